package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model2.UserProfile;

import java.util.List;

/**
 * Saves and lists UserProfile records.
 */
public interface ProfileInfoDao {

    void save(UserProfile info);

    List<UserProfile> getProfileInfoAsList();


}
