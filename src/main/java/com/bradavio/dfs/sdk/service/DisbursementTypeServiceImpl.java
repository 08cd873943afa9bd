/*
 * Loads the disbursement type titles from the platform DAO. Each title entry becomes a ConfigItem
 * that holds its ids, status fields and an English and a Bangla title. The list is built inside
 * the asynchronous success handler and passed to the DisbursementTypeCallback in the order the
 * response gives.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.DisbursementTypeCallback;
import com.bradavio.dfs.sdk.enums.Language2;
import com.bradavio.dfs.sdk.model.ConfigItem;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.DisbursementTypeTitleResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DisbursementTypeServiceImpl implements DisbursementApi {
    @Inject
    MobilePlatformDao platformDao;

    @Inject
    public DisbursementTypeServiceImpl() {
    }

    @Override
    public void getDisbursementType(DisbursementTypeCallback callback) {
        platformDao.getDisbursementTypeTitles(new ApiGateWayCallback<DisbursementTypeTitleResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                // The callback is required: neither handler checks it for null before calling it.
                callback.onFailure(response.getReason(), response.getMessage());

            }

            @Override
            public void onSuccess(DisbursementTypeTitleResponse response, Response okHttpResponse ) {
                // One ConfigItem is made for each TitleTypeConfig. An empty title list still
                // reaches the caller, as an empty list through onSuccess.
                List<ConfigItem> disbursementes = new ArrayList<>();
                for (DisbursementTypeTitleResponse.TitleTypeConfig titleTypeConfig : response.getTitleTypeConfigList()) {

                    ConfigItem disbursementConfig = new ConfigItem();
                    disbursementConfig.setId(titleTypeConfig.getId());
                    disbursementConfig.setKeyId(titleTypeConfig.getKeyId());
                    disbursementConfig.setKeyName(titleTypeConfig.getKeyName());
                    disbursementConfig.setStatus(titleTypeConfig.getStatus());
                    disbursementConfig.setApprovalStatus(titleTypeConfig.getApprovalStatus());


                    // Titles are matched by a case-insensitive comparison of language codes. For
                    // example, an entry with models for the English code, the Bangla code and a
                    // third language gets titleEN and titleBN set, and the third model is ignored.
                    // If two models share a language, the later one wins, and a language with no
                    // model leaves that title unset.
                    for (DisbursementTypeTitleResponse.ConfigModel configModel : titleTypeConfig.getConfigModelList()) {
                        if (configModel.getLang().equalsIgnoreCase(Language2.ENGLISH.getCode())) {
                            disbursementConfig.setTitleEN(configModel.getTitle());
                        } else if (configModel.getLang().equalsIgnoreCase(Language2.BANGLA.getCode())) {
                            disbursementConfig.setTitleBN(configModel.getTitle());
                        }
                    }

                    disbursementes.add(disbursementConfig);
                }
                callback.onSuccess(disbursementes);
            }
        });

    }


}
