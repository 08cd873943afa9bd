package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model2.ProfileInfo;

import java.util.List;

/**
 * Saves and lists ProfileInfo records.
 */
public interface ProfileInfoDao {

    void save(ProfileInfo info);

    List<ProfileInfo> getProfileInfoAsList();


}
