/*
 * Stores DeviceProfile rows and reads them back as a list.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model2.DeviceProfile;

import java.util.List;

public interface AppPropertyDao {

    void save(DeviceProfile info);

    List<DeviceProfile> getDfsAppPropertyAsList();

}
