/*
 * Compares the device's current OS version, firmware build and rooting result with the values
 * stored locally, and sends an update request to the server only when one of them differs. The
 * rooting result comes from KonaShieldManager. The stored rooted flag is bit 0 of an integer
 * security status kept in LocalDataRepository. Local values are overwritten only in the success
 * callback, so a failed request leaves the old values in place, and the next call sees the same
 * difference and sends again. The PIN passed to updateDeviceInfo is used only to obtain the
 * KonaShieldManager instance.
 */
package com.bradavio.dfs.sdk.service;

import android.content.Context;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.util.TxAmountUtil;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.UpdateDeviceInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;

import javax.inject.Inject;

import konashield.security.bradavio.com.konashield.security.KonaShieldManager;

public class DeviceInfoUpdaterImpl implements DeviceInfoUpdater {
    @Inject
    MobilePlatformDao platformDao;
    @Inject
    KonaPaymentDataProvider dataProvider;
    @Inject
    LocalDataRepository deviceSecurity;
    @Inject
    Context context;

    @Inject
    public DeviceInfoUpdaterImpl() {

    }

    /**
     * Any positive result from runRootingCheck counts as rooted; zero or a negative result counts
     * as not rooted.
     */
    private boolean isRooted(String userpin) {
        KonaShieldManager manager = KonaShieldManager.getInstance(context, userpin);
        int stat = manager.runRootingCheck();
        if (stat > 0) {
            return true;
        }
        return false;
    }

    /**
     * Reads the whole status, changes only bit 0 through TxAmountUtil, and writes the result back,
     * so the other bits of the stored status are preserved.
     */
    private void updateSecurityFlag(boolean flag) {
        int binarySecurityFlag = deviceSecurity.findSecurityStatus();
        if (flag) {
            binarySecurityFlag = TxAmountUtil.setBit(binarySecurityFlag, 0);
        } else {
            binarySecurityFlag = TxAmountUtil.clearBit(binarySecurityFlag, 0);
        }
        deviceSecurity.updateSecurityStatus(binarySecurityFlag);
    }

    private boolean isSecurityFlagSet() {
        int binarySecurityFlag = deviceSecurity.findSecurityStatus();
        return TxAmountUtil.isBitSet(binarySecurityFlag, 0);
    }

    @Override
    public void updateDeviceInfo(String userpin) {


        // All current and stored values are read before comparing, and the rooting check runs on
        // every call, even when the OS data is unchanged.
        String userId = dataProvider.getUserBasicData().getUserId();
        String currentOsVersion = dataProvider.getMobileDeviceInfo().getOsVersion();
        String currentOsBuild = dataProvider.getMobileDeviceInfo().getOsFirmWareBuild();
        String oldOsBuild = deviceSecurity.getOsFirmwireBuild();
        String oldOsVersion = deviceSecurity.getOsVerision();
        boolean oldRootedFlag = isSecurityFlagSet();
        boolean isCurrentRooted = isRooted(userpin);

        // currentOsBuild and currentOsVersion are the receivers of equals, so a null from the
        // device info provider throws here, while a null stored value simply counts as a change;
        // for example, stored version "13" against current "14" triggers an update even when the
        // rooted flag matches.
        if (!currentOsBuild.equals(oldOsBuild) || !currentOsVersion.equals(oldOsVersion)
                || oldRootedFlag != isCurrentRooted) {

            UpdateDeviceInfoRequest request = new UpdateDeviceInfoRequest();
            request.setUserId(userId);
            request.setRooted(isCurrentRooted);
            request.setOsFirmwireBuild(currentOsBuild);
            request.setOsVersion(currentOsVersion);


            // send current info to server and set the current value in local database
            platformDao.updateDeviceInfo(request, new ApiGateWayCallback<ApiGateWayResponse>() {
                // The failure is ignored and nothing local is written, so the mismatch remains and
                // a later call sends the request again.
                @Override
                public void onFailure(ApiGateWayResponse retrofitError, ApiError errorBody) {
                    // do nothing
                }

                @Override
                public void onSuccess(ApiGateWayResponse response, Response retrofitResponse) {
                    // The values captured before the request are stored, not fresh reads, so the
                    // database holds exactly what was sent in the accepted request.
                    deviceSecurity.updateOsVersion(currentOsVersion);
                    deviceSecurity.updateOsFirmWireBuild(currentOsBuild);
                    updateSecurityFlag(isCurrentRooted);
                }
            });

        }
    }

}
