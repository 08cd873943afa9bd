/*
 * Implements DfsDatabase on top of Room's runtime classes. createOpenHelper builds the SQLite open
 * helper, and its RoomOpenHelper delegate creates, drops, validates and opens nine tables at
 * schema version 12. The invalidation tracker watches the same nine table names. Each DAO accessor
 * returns one cached instance, created under a lock on this object the first time it is asked for.
 * clearAllTables empties all nine tables in one transaction, then checkpoints the log and vacuums
 * the file. The same table list appears in clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and onValidateSchema, so adding or renaming a table means
 * changing all five.
 */
package com.bradavio.dfs.sdk.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DfsDatabase_Impl extends DfsDatabase {
  // Cached AppPropertyDao returned by applicationStateDao(). It is volatile so that a reference
  // written inside the synchronized block is visible to threads that read it on the lock-free fast
  // path; without volatile a thread could see a reference to a partly built object.
  private volatile AppPropertyDao applicationStateDao;

  // Cache for getRecentTransactionDao(), filled lazily with the same volatile double-checked
  // pattern as applicationStateDao.
  private volatile RecentTransactionDao recentTransactionDao;

  // Cache for getProfileInfoDao(); null until the first call, then fixed for the life of this
  // database object.
  private volatile ProfileInfoDao profileInfoDao;

  // Cache for getFavoriteNumbersDao(), same lazy volatile pattern.
  private volatile FavoriteNumbersDao favoriteNumbersDao;

  // Cache for getMnoInfoDao(), same lazy volatile pattern.
  private volatile MnoInfoDao mnoInfoDao;

  // Cache for getDisbursementTypeDao(), same lazy volatile pattern.
  private volatile DisbursementTypeDao disbursementTypeDao;

  // Cache for getFavoriteProductDao(), same lazy volatile pattern.
  private volatile FavoriteProductDao favoriteProductDao;

  // Returns the single AppPropertyDaoImpl for this database. The first caller builds it, passing
  // this object so the DAO runs its queries through this database; later callers get the same
  // reference.
  @Override
  public AppPropertyDao applicationStateDao() {
    // Fast path: once the field is set, no lock is taken.
    if (applicationStateDao != null) {
      return applicationStateDao;
    } else {
      synchronized(this) {
        // The second check is needed because another thread may have built the DAO while this one
        // waited for the monitor. Without it, two instances could be created and the first
        // caller's reference replaced.
        if(applicationStateDao == null) {
          applicationStateDao = new AppPropertyDaoImpl(this);
        }
        return applicationStateDao;
      }
    }
  }

  // Deletes every row from all nine tables while keeping the schema. The rows go as one unit:
  // either all tables are emptied or, if a statement fails, none are.
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the deletes and the VACUUM below can block
    // for a long time.
    super.assertNotMainThread();
    // The writable connection is fetched once so the DELETEs, checkpoint and VACUUM all run on it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the RoomDatabase wrapper, not _db directly, so the
      // wrapper's bookkeeping such as the invalidation tracker runs around it, and observers of
      // these tables learn of the change when it commits.
      super.beginTransaction();
      // DELETE leaves AUTOINCREMENT counters in sqlite_sequence in place. For example, if
      // RecentTransaction last issued trxId 40, the next insert after clearing gets 41, not 1. The
      // delete order has no effect on constraints, because no foreign keys are declared.
      _db.execSQL("DELETE FROM `DfsAppProperty`");
      _db.execSQL("DELETE FROM `RecentTransaction`");
      _db.execSQL("DELETE FROM `Recipient`");
      _db.execSQL("DELETE FROM `ProfileInfo`");
      _db.execSQL("DELETE FROM `FavoriteNumbers`");
      _db.execSQL("DELETE FROM `MnoInfo`");
      _db.execSQL("DELETE FROM `DisbursementType`");
      _db.execSQL("DELETE FROM `FavoriteProduct`");
      _db.execSQL("DELETE FROM `FavoriteProductUserSavedData`");
      // This line is reached only if every DELETE succeeded. If one throws, endTransaction in the
      // finally block rolls back the earlier ones too.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing it or rolling it back, before the cleanup below
      // runs.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction. In that case endTransaction above only closed the inner level.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the pages freed by the deletes are returned and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // The empty maps mean there are no FTS shadow tables and no views to resolve. The tracker only
  // reports changes for the names listed, which must match the tables created in createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DfsAppProperty","RecentTransaction","Recipient","ProfileInfo","FavoriteNumbers","MnoInfo","DisbursementType","FavoriteProduct","FavoriteProductUserSavedData");
  }

  // Wires this database's schema logic into a platform open helper. RoomOpenHelper decides, from
  // the stored version and identity hash, whether to create, migrate or simply validate before
  // onOpen runs.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 12 is the schema version. Opening a file stored at a lower version needs a migration path to
    // 12 in the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // createAllTables runs for a brand-new file. IF NOT EXISTS keeps it from failing where a
        // table is already present. Each column's type, nullability and key must equal what
        // onValidateSchema expects for that table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DfsAppProperty` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appState` TEXT, `basicCardId` TEXT, `basicCardPar` TEXT, `basicCardBalance` TEXT, `notificationCount` INTEGER NOT NULL, `securityStatus` INTEGER NOT NULL, `osVersion` TEXT, `osFirmwireBuild` TEXT)");
        // trxId uses AUTOINCREMENT, so SQLite never reuses an id, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTransaction` (`trxId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipientNo` TEXT, `transactionType` TEXT, `timeStamp` INTEGER NOT NULL, `logoUrl` TEXT, `name` TEXT, `billerId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Recipient` (`receiptId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `mobileNo` TEXT, `transactionType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileInfo` (`profileId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emailId` TEXT, `userName` TEXT, `interest` TEXT, `imageUrl` TEXT)");
        // The mobile number is the whole primary key, so inserting the same number twice conflicts
        // instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteNumbers` (`mobileNumber` TEXT NOT NULL, PRIMARY KEY(`mobileNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MnoInfo` (`mobileNumber` TEXT NOT NULL, `mnoType` TEXT, PRIMARY KEY(`mobileNumber`))");
        // id is the key but has no AUTOINCREMENT, so SQLite keeps no sqlite_sequence counter for
        // this table, unlike RecentTransaction or ProfileInfo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DisbursementType` (`id` INTEGER NOT NULL, `keyName` TEXT, `keyId` TEXT, `status` TEXT, `approvalStatus` TEXT, `titleEN` TEXT, `titleBN` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteProduct` (`favouriteProductId` INTEGER NOT NULL, `productId` TEXT, `productLogoUrl` TEXT, `productName` TEXT, `productLocalizedNameEn` TEXT, `productLocalizedNameBn` TEXT, `productNumber` TEXT, `productType` TEXT, `referenceMobileNo` TEXT, `referenceName` TEXT, `status` TEXT, `created` TEXT, PRIMARY KEY(`favouriteProductId`))");
        // productId here is an INTEGER with no foreign key declared to FavoriteProduct, so any
        // link between the two tables is kept only by the code that writes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteProductUserSavedData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `attributeKey` TEXT, `attributeValue` TEXT, `displayNameEn` TEXT, `displayNameBn` TEXT, `displayTxt` INTEGER NOT NULL, `displayType` TEXT, `optionData` TEXT)");
        // room_master_table holds the identity hash that RoomOpenHelper compares on every open to
        // detect a schema that differs from this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 plus INSERT OR REPLACE keeps exactly one row. The hash written here must
        // be the same string passed as the identity hash to RoomOpenHelper below, or later opens
        // will fail the check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0000c44647e0a2a4d5f019e0f63148a1')");
      }

      // Used when the schema is rebuilt destructively instead of migrated. Dropping all nine
      // tables discards their data before createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DfsAppProperty`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `Recipient`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteNumbers`");
        _db.execSQL("DROP TABLE IF EXISTS `MnoInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `DisbursementType`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteProductUserSavedData`");
        // mCallbacks is null when no callbacks were registered. An index loop visits each one in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist on a new file, so registered callbacks can seed data into a
      // complete schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after create or migration and validation have succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before the tracker starts, so later work on this object uses this
        // open connection.
        mDatabase = _db;
        // The tracker is set up on this connection before user callbacks run, so writes a callback
        // makes are observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops the FTS content-sync triggers, if any exist, before migrations run, so table changes
      // are not blocked by them; no FTS tables are declared here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // For each table in turn, builds the expected TableInfo, reads the actual one from the file,
      // and stops at the first difference with an invalid result. The result message shows both so
      // the mismatch can be found. Tables are checked in the same order as in createAllTables, so
      // an earlier bad table hides later ones.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's capacity of 9 equals the number of columns in DfsAppProperty.
        final HashMap<String, TableInfo.Column> _columnsDfsAppProperty = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, affinity, notNull, primary-key position and default
        // value. Here entryId is not null and is column 1 of the key; position 0, as in the lines
        // below, means the column is not part of the key.
        _columnsDfsAppProperty.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDfsAppProperty.put("appState", new TableInfo.Column("appState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDfsAppProperty.put("basicCardId", new TableInfo.Column("basicCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDfsAppProperty.put("basicCardPar", new TableInfo.Column("basicCardPar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDfsAppProperty.put("basicCardBalance", new TableInfo.Column("basicCardBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true to match INTEGER NOT NULL in the CREATE statement. If the two disagree,
        // validation fails on every open.
        _columnsDfsAppProperty.put("notificationCount", new TableInfo.Column("notificationCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDfsAppProperty.put("securityStatus", new TableInfo.Column("securityStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDfsAppProperty.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDfsAppProperty.put("osFirmwireBuild", new TableInfo.Column("osFirmwireBuild", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets expect no foreign keys and no indices on this table, matching its CREATE
        // statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDfsAppProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDfsAppProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDfsAppProperty = new TableInfo("DfsAppProperty", _columnsDfsAppProperty, _foreignKeysDfsAppProperty, _indicesDfsAppProperty);
        // Reads the table's actual columns, keys and indices from the open file.
        final TableInfo _existingDfsAppProperty = TableInfo.read(_db, "DfsAppProperty");
        // Any difference from the expected columns, keys or indices ends validation here with a
        // failure.
        if (! _infoDfsAppProperty.equals(_existingDfsAppProperty)) {
          // The message names the table and its entity class, followed by the expected and found
          // layouts.
          return new RoomOpenHelper.ValidationResult(false, "DfsAppProperty(com.bradavio.dfs.sdk.entity.DfsAppProperty).\n"
                  + " Expected:\n" + _infoDfsAppProperty + "\n"
                  + " Found:\n" + _existingDfsAppProperty);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentTransaction = new HashMap<String, TableInfo.Column>(7);
        _columnsRecentTransaction.put("trxId", new TableInfo.Column("trxId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTransaction.put("recipientNo", new TableInfo.Column("recipientNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTransaction.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timeStamp is the only NOT NULL column besides the key, so the expected entry marks it
        // notNull.
        _columnsRecentTransaction.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTransaction.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTransaction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTransaction.put("billerId", new TableInfo.Column("billerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTransaction = new TableInfo("RecentTransaction", _columnsRecentTransaction, _foreignKeysRecentTransaction, _indicesRecentTransaction);
        final TableInfo _existingRecentTransaction = TableInfo.read(_db, "RecentTransaction");
        if (! _infoRecentTransaction.equals(_existingRecentTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentTransaction(com.bradavio.dfs.sdk.entity.RecentTransaction).\n"
                  + " Expected:\n" + _infoRecentTransaction + "\n"
                  + " Found:\n" + _existingRecentTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsRecipient = new HashMap<String, TableInfo.Column>(4);
        // The key column is named receiptId, and the expected layout uses that exact name.
        _columnsRecipient.put("receiptId", new TableInfo.Column("receiptId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipient.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipient.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipient.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipient = new TableInfo("Recipient", _columnsRecipient, _foreignKeysRecipient, _indicesRecipient);
        final TableInfo _existingRecipient = TableInfo.read(_db, "Recipient");
        if (! _infoRecipient.equals(_existingRecipient)) {
          return new RoomOpenHelper.ValidationResult(false, "Recipient(com.bradavio.dfs.sdk.entity.Recipient).\n"
                  + " Expected:\n" + _infoRecipient + "\n"
                  + " Found:\n" + _existingRecipient);
        }
        final HashMap<String, TableInfo.Column> _columnsProfileInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsProfileInfo.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileInfo.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileInfo.put("interest", new TableInfo.Column("interest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileInfo = new TableInfo("ProfileInfo", _columnsProfileInfo, _foreignKeysProfileInfo, _indicesProfileInfo);
        final TableInfo _existingProfileInfo = TableInfo.read(_db, "ProfileInfo");
        if (! _infoProfileInfo.equals(_existingProfileInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileInfo(com.bradavio.dfs.sdk.entity.ProfileInfo).\n"
                  + " Expected:\n" + _infoProfileInfo + "\n"
                  + " Found:\n" + _existingProfileInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteNumbers = new HashMap<String, TableInfo.Column>(1);
        // A TEXT primary key is still expected at position 1 and not null, because the CREATE
        // statement declares it NOT NULL.
        _columnsFavoriteNumbers.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteNumbers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteNumbers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteNumbers = new TableInfo("FavoriteNumbers", _columnsFavoriteNumbers, _foreignKeysFavoriteNumbers, _indicesFavoriteNumbers);
        final TableInfo _existingFavoriteNumbers = TableInfo.read(_db, "FavoriteNumbers");
        if (! _infoFavoriteNumbers.equals(_existingFavoriteNumbers)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteNumbers(com.bradavio.dfs.sdk.entity.FavoriteNumbers).\n"
                  + " Expected:\n" + _infoFavoriteNumbers + "\n"
                  + " Found:\n" + _existingFavoriteNumbers);
        }
        final HashMap<String, TableInfo.Column> _columnsMnoInfo = new HashMap<String, TableInfo.Column>(2);
        // Same key layout as FavoriteNumbers, plus one nullable mnoType column.
        _columnsMnoInfo.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMnoInfo.put("mnoType", new TableInfo.Column("mnoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMnoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMnoInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMnoInfo = new TableInfo("MnoInfo", _columnsMnoInfo, _foreignKeysMnoInfo, _indicesMnoInfo);
        final TableInfo _existingMnoInfo = TableInfo.read(_db, "MnoInfo");
        if (! _infoMnoInfo.equals(_existingMnoInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MnoInfo(com.bradavio.dfs.sdk.entity.MnoInfo).\n"
                  + " Expected:\n" + _infoMnoInfo + "\n"
                  + " Found:\n" + _existingMnoInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDisbursementType = new HashMap<String, TableInfo.Column>(7);
        // id is expected at key position 1 even though it has no AUTOINCREMENT; AUTOINCREMENT is
        // not part of what is compared.
        _columnsDisbursementType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisbursementType.put("keyName", new TableInfo.Column("keyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisbursementType.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisbursementType.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisbursementType.put("approvalStatus", new TableInfo.Column("approvalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisbursementType.put("titleEN", new TableInfo.Column("titleEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisbursementType.put("titleBN", new TableInfo.Column("titleBN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisbursementType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisbursementType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisbursementType = new TableInfo("DisbursementType", _columnsDisbursementType, _foreignKeysDisbursementType, _indicesDisbursementType);
        final TableInfo _existingDisbursementType = TableInfo.read(_db, "DisbursementType");
        if (! _infoDisbursementType.equals(_existingDisbursementType)) {
          return new RoomOpenHelper.ValidationResult(false, "DisbursementType(com.bradavio.dfs.sdk.entity.DisbursementType).\n"
                  + " Expected:\n" + _infoDisbursementType + "\n"
                  + " Found:\n" + _existingDisbursementType);
        }
        // Twelve columns are expected, matching the twelve in the FavoriteProduct CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsFavoriteProduct = new HashMap<String, TableInfo.Column>(12);
        _columnsFavoriteProduct.put("favouriteProductId", new TableInfo.Column("favouriteProductId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("productLogoUrl", new TableInfo.Column("productLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("productLocalizedNameEn", new TableInfo.Column("productLocalizedNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("productLocalizedNameBn", new TableInfo.Column("productLocalizedNameBn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("productNumber", new TableInfo.Column("productNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("referenceMobileNo", new TableInfo.Column("referenceMobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("referenceName", new TableInfo.Column("referenceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteProduct = new TableInfo("FavoriteProduct", _columnsFavoriteProduct, _foreignKeysFavoriteProduct, _indicesFavoriteProduct);
        final TableInfo _existingFavoriteProduct = TableInfo.read(_db, "FavoriteProduct");
        if (! _infoFavoriteProduct.equals(_existingFavoriteProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteProduct(com.bradavio.dfs.sdk.entity.FavoriteProduct).\n"
                  + " Expected:\n" + _infoFavoriteProduct + "\n"
                  + " Found:\n" + _existingFavoriteProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteProductUserSavedData = new HashMap<String, TableInfo.Column>(9);
        _columnsFavoriteProductUserSavedData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // productId is expected as a non-null INTEGER that is not part of the key, as declared in
        // createAllTables.
        _columnsFavoriteProductUserSavedData.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProductUserSavedData.put("attributeKey", new TableInfo.Column("attributeKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProductUserSavedData.put("attributeValue", new TableInfo.Column("attributeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProductUserSavedData.put("displayNameEn", new TableInfo.Column("displayNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProductUserSavedData.put("displayNameBn", new TableInfo.Column("displayNameBn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // displayTxt is stored as a non-null INTEGER, so the expected entry marks it notNull.
        _columnsFavoriteProductUserSavedData.put("displayTxt", new TableInfo.Column("displayTxt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProductUserSavedData.put("displayType", new TableInfo.Column("displayType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProductUserSavedData.put("optionData", new TableInfo.Column("optionData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteProductUserSavedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteProductUserSavedData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteProductUserSavedData = new TableInfo("FavoriteProductUserSavedData", _columnsFavoriteProductUserSavedData, _foreignKeysFavoriteProductUserSavedData, _indicesFavoriteProductUserSavedData);
        final TableInfo _existingFavoriteProductUserSavedData = TableInfo.read(_db, "FavoriteProductUserSavedData");
        if (! _infoFavoriteProductUserSavedData.equals(_existingFavoriteProductUserSavedData)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteProductUserSavedData(com.bradavio.dfs.sdk.entity.FavoriteProductUserSavedData).\n"
                  + " Expected:\n" + _infoFavoriteProductUserSavedData + "\n"
                  + " Found:\n" + _existingFavoriteProductUserSavedData);
        }
        // Reached only when all nine tables match, which lets RoomOpenHelper finish opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because there are no FTS sync triggers to recreate after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "0000c44647e0a2a4d5f019e0f63148a1", "686154045225b32fe62f7163c6adb301");
    // The file name comes from the configuration; with the platform helper, a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the SQLite implementation behind the helper
    // returned here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The empty list means there are no auto-migrations, so moving to version 12 relies on Migration
  // objects or fallback settings supplied in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // No AutoMigrationSpec classes are required, so none need to be supplied when the database is
  // built.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO type, and ConverterSource, to the type converters its implementation declares.
  // Room checks these against the converters supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppPropertyDao.class, AppPropertyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConverterSource.class, ConverterSourceImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentTransactionDao.class, RecentTransactionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProfileInfoDao.class, ProfileInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteNumbersDao.class, FavoriteNumbersDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MnoInfoDao.class, MnoInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DisbursementTypeDao.class, DisbursementTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteProductDao.class, FavoriteProductDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the single DisbursementTypeDaoImpl, built on first use under the lock on this object.
  @Override
  public DisbursementTypeDao getDisbursementTypeDao() {
    if (disbursementTypeDao != null) {
      return disbursementTypeDao;
    } else {
      synchronized(this) {
        // The re-check under the lock stops two racing callers from each creating an instance.
        if(disbursementTypeDao == null) {
          disbursementTypeDao = new DisbursementTypeDaoImpl(this);
        }
        return disbursementTypeDao;
      }
    }
  }

  // Returns the single FavoriteNumbersDaoImpl, created lazily with the same double-checked locking
  // as the other accessors.
  @Override
  public FavoriteNumbersDao getFavoriteNumbersDao() {
    if (favoriteNumbersDao != null) {
      return favoriteNumbersDao;
    } else {
      synchronized(this) {
        if(favoriteNumbersDao == null) {
          favoriteNumbersDao = new FavoriteNumbersDaoImpl(this);
        }
        return favoriteNumbersDao;
      }
    }
  }

  // Returns the single FavoriteProductDaoImpl; the first call builds it under the lock and later
  // calls take the lock-free path.
  @Override
  public FavoriteProductDao getFavoriteProductDao() {
    if (favoriteProductDao != null) {
      return favoriteProductDao;
    } else {
      synchronized(this) {
        if(favoriteProductDao == null) {
          favoriteProductDao = new FavoriteProductDaoImpl(this);
        }
        return favoriteProductDao;
      }
    }
  }

  // Returns the single MnoInfoDaoImpl, built on first use and cached in the volatile field.
  @Override
  public MnoInfoDao getMnoInfoDao() {
    if (mnoInfoDao != null) {
      return mnoInfoDao;
    } else {
      synchronized(this) {
        if(mnoInfoDao == null) {
          mnoInfoDao = new MnoInfoDaoImpl(this);
        }
        return mnoInfoDao;
      }
    }
  }

  // Returns the single ProfileInfoDaoImpl, built on first use and cached in the volatile field.
  @Override
  public ProfileInfoDao getProfileInfoDao() {
    if (profileInfoDao != null) {
      return profileInfoDao;
    } else {
      synchronized(this) {
        if(profileInfoDao == null) {
          profileInfoDao = new ProfileInfoDaoImpl(this);
        }
        return profileInfoDao;
      }
    }
  }

  // Returns the single RecentTransactionDaoImpl; the instance is bound to this database and reused
  // for every later call.
  @Override
  public RecentTransactionDao getRecentTransactionDao() {
    if (recentTransactionDao != null) {
      return recentTransactionDao;
    } else {
      synchronized(this) {
        if(recentTransactionDao == null) {
          recentTransactionDao = new RecentTransactionDaoImpl(this);
        }
        return recentTransactionDao;
      }
    }
  }
}
