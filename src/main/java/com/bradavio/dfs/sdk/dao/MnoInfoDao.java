/*
 * Saves a mobile number's mnoType and looks it up again.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model2.MnoTypeInfo;

public interface MnoInfoDao {

    void saveMnoType(MnoTypeInfo numberInfo);

    String getMnoTypeByMobileNumber(String mobileNumber);

}
