/*
 * Reads and writes one UserBasicData as JSON directly through HexUtils rather than SdkStore. It
 * uses the same preference file as the other stores, so clearAllData removes it too.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.image.CryptoHelper;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;
import com.google.gson.Gson;

/** The signed-in user's basic data, kept as JSON in the SDK's preference file. */
public class UserInfoDaoImpl implements UserInfoDao {
    private static final String USER_INFO = "USER_INFO";
    private final Gson gson = new Gson();

    @Override
    public UserBasicData getUserInfo() {
        String json = HexUtils.getString(USER_INFO, CryptoHelper.PREFERENCE_FILE);
        // Returns null when nothing is stored, rather than an empty object.
        return json == null ? null : gson.fromJson(json, UserBasicData.class);
    }

    @Override
    public void save(UserBasicData userBasicData) {
        // A null user is passed on as null in place of JSON.
        HexUtils.storeString(USER_INFO, userBasicData == null ? null : gson.toJson(userBasicData), CryptoHelper.PREFERENCE_FILE);
    }
}
