/*
 * Gets or replaces the single stored user record.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.UserBasicData;

public interface UserInfoDao {
    UserBasicData getUserInfo();

    void save(UserBasicData userBasicData);
}
