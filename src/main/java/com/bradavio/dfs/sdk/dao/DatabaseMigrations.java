/*
 * Holds the Room migrations that step the database schema from version 6 up to version 12, one
 * version per object. Once registered with Room they chain by version, so a database at version 8
 * runs MIGRATION_8_9, then 9_10, 10_11 and 11_12. The steps only create tables or add columns;
 * none copies or removes data.
 */
package com.bradavio.dfs.sdk.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public interface DatabaseMigrations {

    /**
     * Migrate from version 6 to version 7.
     */
    Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets the step run without failing on a database that already has these
            // tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS FavoriteNumbers ( "
                    + "mobileNumber TEXT PRIMARY KEY NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS MnoInfo ( mobileNumber TEXT PRIMARY KEY NOT NULL, mnoType TEXT)");
        }
    };

    /**
     * Migrate from version 7 to version 8.
     */
    Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing RecentTransaction rows get NULL in the new logoUrl column.
            database.execSQL("ALTER TABLE RecentTransaction ADD COLUMN logoUrl TEXT");
        }
    };

    /**
     * Migrate from version 8 to version 9.
     */
    Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get NULL in billerId, since no default is given.
            database.execSQL("ALTER TABLE RecentTransaction ADD COLUMN billerId TEXT");
        }
    };


    /**
     * Migrate from version 9 to version 10.
     */
    Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // These column names must match the columns DisbursementTypeDaoImpl inserts: id,
            // keyName, keyId, status, approvalStatus, titleEN and titleBN.
            database.execSQL("CREATE TABLE IF NOT EXISTS DisbursementType ( "
                    + "id INT PRIMARY KEY NOT NULL, "
                    + "keyName TEXT, "
                    + "keyId TEXT, "
                    + "status TEXT, "
                    + "approvalStatus TEXT, "
                    + "titleEN TEXT, "
                    + "titleBN TEXT)");
        }
    };

    /**
     * Migrate from version 10 to version 11.
     */
    Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Two tables are created in one step; FavoriteProductDao writes and deletes rows in
            // both of them together.
            database.execSQL("CREATE TABLE IF NOT EXISTS FavoriteProduct ( "
                    + "favouriteProductId INT PRIMARY KEY NOT NULL, "
                    + "productId TEXT, "
                    + "productLogoUrl TEXT, "
                    + "productName TEXT, "
                    + "productLocalizedNameEn TEXT, "
                    + "productLocalizedNameBn TEXT, "
                    + "productNumber TEXT, "
                    + "productType TEXT, "
                    + "referenceMobileNo TEXT, "
                    + "referenceName TEXT, "
                    + "status TEXT, "
                    + "created TEXT)");
            // productId is INTEGER NOT NULL here, while FavoriteProduct stores its own productId
            // as TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS FavoriteProductUserSavedData ( "
                    + "id INTEGER PRIMARY KEY NOT NULL, "
                    + "productId INTEGER NOT NULL, "
                    + "attributeKey TEXT, "
                    + "attributeValue TEXT, "
                    + "displayNameEn TEXT, "
                    + "displayNameBn TEXT, "
                    + "displayTxt INTEGER NOT NULL, "
                    + "displayType TEXT, "
                    + "optionData TEXT)");
        }
    };

    /**
     * Migrate from version 11 to version 12.
     */
    Migration MIGRATION_11_12 = new Migration(11, 12) {
        // Raises the version number without any SQL, so a version 11 database opens as version 12
        // with its data and schema unchanged.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema change.
        }
    };

}
