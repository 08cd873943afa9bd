/*
 * Declares the Room database with one accessor for each DAO; Room supplies implementations such as
 * AppPropertyDaoImpl.
 */
package com.bradavio.dfs.sdk.dao;

import androidx.room.RoomDatabase;

public abstract class DfsDatabase extends RoomDatabase {

    /**
     * Gives access to DeviceProfile storage in the DfsAppProperty table.
     */
    public abstract AppPropertyDao applicationStateDao();

    public abstract ProfileInfoDao getProfileInfoDao();

    public abstract DisbursementTypeDao getDisbursementTypeDao();

    public abstract FavoriteNumbersDao getFavoriteNumbersDao();

    public abstract MnoInfoDao getMnoInfoDao();

    public abstract RecentTransactionDao getRecentTransactionDao();

    public abstract FavoriteProductDao getFavoriteProductDao();
}
