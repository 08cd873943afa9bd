/*
 * Stores favourite products and the attribute rows saved with them in two SQLite tables through a
 * Room database, and reads them back as ProductDetails objects. Writes go through two insertion
 * adapters and two reusable delete statements, and each write runs in its own transaction. Each
 * read that returns ProductDetails makes two passes over one cursor. The first pass collects
 * favouriteProductId keys into a LongSparseArray of empty lists, then
 * loadUserSavedDataByProductIds fills those lists from FavoriteProductUserSavedData by matching
 * its productId column, and the second pass builds one ProductDetails per row around the filled
 * list.
 */
package com.bradavio.dfs.sdk.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavio.dfs.sdk.model2.ProductAttribute;
import com.bradavio.dfs.sdk.model2.ProductDetails;
import com.bradavio.dfs.sdk.model2.ProductInfo;
import com.bradavio.dfs.sdk.util.OptionDataConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method acquires its own statement or query object and returns it in a finally block,
 * and all fields are final and set once in the constructor, so no per-call state is kept between
 * calls.
 */
public final class FavoriteProductDaoImpl extends FavoriteProductDao {
  /**
   * Database that runs every statement and query below, and that opens and closes the transactions
   * each public method uses.
   */
  private final RoomDatabase __db;

  /**
   * Writes one ProductInfo as a FavoriteProduct row. Its twelve placeholders follow the column
   * list in createQuery, so bind must use the same order: index 1 is favouriteProductId and index
   * 12 is created.
   */
  private final EntityInsertionAdapter<ProductInfo> __insertionAdapterOfFavoriteProduct;

  /**
   * Writes ProductAttribute objects as FavoriteProductUserSavedData rows. The long productId it
   * stores is the value that later reads match against a favourite's favouriteProductId.
   */
  private final EntityInsertionAdapter<ProductAttribute> __insertionAdapterOfFavoriteProductUserSavedData;

  /**
   * Reusable compiled delete for FavoriteProduct rows. Each acquire must be paired with a release
   * so the statement can be handed out again on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteProductById;

  /**
   * Reusable compiled delete for saved-attribute rows, keyed on their productId. It never touches
   * the FavoriteProduct table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteProductUserSavedDataById;

  /**
   * Only connects the four statement holders to the given database. No SQL is executed in the
   * constructor.
   */
  public FavoriteProductDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteProduct = new EntityInsertionAdapter<ProductInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing row on a primary or unique
        // key removes the old row instead of failing. Saving the same favourite twice therefore
        // keeps a single row with the latest values.
        return "INSERT OR REPLACE INTO `FavoriteProduct` (`favouriteProductId`,`productId`,`productLogoUrl`,`productName`,`productLocalizedNameEn`,`productLocalizedNameBn`,`productNumber`,`productType`,`referenceMobileNo`,`referenceName`,`status`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductInfo value) {
        // favouriteProductId is a primitive long, so a value is always bound and 0 is stored as 0.
        // The other eleven columns are strings, and each maps null to SQL NULL.
        long _tmp;
        _tmp = value.getFavouriteProductId();
        stmt.bindLong(1, _tmp);
        // Every nullable string takes this same check, because bindString is never given null and
        // NULL has to be bound explicitly with bindNull.
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        if (value.getProductLogoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductLogoUrl());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getProductLocalizedNameEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductLocalizedNameEn());
        }
        if (value.getProductLocalizedNameBn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductLocalizedNameBn());
        }
        if (value.getProductNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductNumber());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductType());
        }
        if (value.getReferenceMobileNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReferenceMobileNo());
        }
        if (value.getReferenceName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReferenceName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated());
        }
      }
    };
    this.__insertionAdapterOfFavoriteProductUserSavedData = new EntityInsertionAdapter<ProductAttribute>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored, so an attribute whose id
        // was never set does not write the literal key 0; any other id is kept. OR ABORT makes a
        // conflicting row fail the statement with an exception instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `FavoriteProductUserSavedData` (`id`,`productId`,`attributeKey`,`attributeValue`,`displayNameEn`,`displayNameBn`,`displayTxt`,`displayType`,`optionData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductAttribute value) {
        long _tmp;
        _tmp = value.getId();
        stmt.bindLong(1, _tmp);
        // productId is a primitive long and is always bound. It is the link that
        // loadUserSavedDataByProductIds later groups attributes by.
        _tmp = value.getProductId();
        stmt.bindLong(2, _tmp);
        if (value.getAttributeKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttributeKey());
        }
        if (value.getAttributeValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttributeValue());
        }
        if (value.displayNameEn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.displayNameEn);
        }
        if (value.displayNameBn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.displayNameBn);
        }
        // The boolean is stored as 1 or 0. The read side treats any non-zero integer as true.
        final int _tmp_1;
        _tmp_1 = value.displayTxt ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getDisplayType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayType());
        }
        // OptionDataConverter turns the option map into one string before binding, and its
        // fromString counterpart reverses this on read. A null from the converter is stored as SQL
        // NULL.
        final String _tmp_2;
        _tmp_2 = OptionDataConverter.fromStringMap(value.getOptionData());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteFavoriteProductById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL table names are case-insensitive, so favoriteproduct here addresses the
        // FavoriteProduct table that the insertion adapter writes.
        final String _query = "Delete from favoriteproduct Where favouriteProductId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavoriteProductUserSavedDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed on productId, the column that links attributes to a favourite, so one execution
        // removes every attribute saved for that favourite.
        final String _query = "Delete from favoriteproductusersaveddata Where productId == ?";
        return _query;
      }
    };
  }

  /**
   * Reports no type converter classes that must be supplied for this DAO. OptionDataConverter is
   * called here only through its static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes the FavoriteProduct row but not its saved attributes. A caller that wants both gone
   * must also call deleteFavoriteProductUserSavedDataById.
   */
  @Override
  void deleteFavoriteProductById(final String id) {
    // Throws when the calling thread is inside a suspending Room transaction, which this blocking
    // call must not be mixed into. Every public method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteProductById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and NULL == NULL is never true in SQL, so a null id deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The delete runs inside a transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, inside finally, so the next call can
      // acquire the same compiled statement even if this delete failed.
      __preparedStmtOfDeleteFavoriteProductById.release(_stmt);
    }
  }

  /**
   * Deletes every saved-attribute row whose productId equals the argument, which is the same
   * column that loadUserSavedDataByProductIds groups by.
   */
  @Override
  void deleteFavoriteProductUserSavedDataById(final String productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteProductUserSavedDataById.acquire();
    int _argIndex = 1;
    // A null productId binds NULL, which == never matches, so nothing is deleted.
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoriteProductUserSavedDataById.release(_stmt);
    }
  }

  /**
   * Returns the favourite whose favouriteProductId equals id together with its saved attributes,
   * or null when no row matches. The favourite query and the attribute query run inside one
   * transaction, so both see the same database state.
   */
  @Override
  public ProductDetails getFavoriteProduct(final String id) {
    // LIMIT 1 allows at most one row, so the first pass below registers at most one key.
    final String _sql = "Select * From favoriteproduct Where favouriteProductId == ? Limit 1";
    // The pooled query object is acquired with room for one argument. It is released in the inner
    // finally and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true argument lets DBUtil copy the rows into memory when needed, because this cursor
      // is read twice and the attribute query runs between the two passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up by name because the query is Select *, so their order follows the
        // table rather than this code. A missing column throws instead of reading the wrong field.
        final int _cursorIndexOfFavouriteProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteProductId");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogoUrl");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductLocalizedNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocalizedNameEn");
        final int _cursorIndexOfProductLocalizedNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocalizedNameBn");
        final int _cursorIndexOfProductNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "productNumber");
        final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
        final int _cursorIndexOfReferenceMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceMobileNo");
        final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        // Maps each favouriteProductId to the list its attributes will be added to. The first pass
        // puts empty lists in it, and loadUserSavedDataByProductIds fills them.
        final LongSparseArray<ArrayList<ProductAttribute>> _collectionProductAttributeList = new LongSparseArray<ArrayList<ProductAttribute>>();
        while (_cursor.moveToNext()) {
          // A row with a NULL favouriteProductId gets no entry, so it later receives a fresh empty
          // list. A repeated key reuses the list already in the map, so every row sharing that key
          // gets the same list object.
          if (!_cursor.isNull(_cursorIndexOfFavouriteProductId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfFavouriteProductId);
            ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedDataCollection = _collectionProductAttributeList.get(_tmpKey);
            if (_tmpFavoriteProductUserSavedDataCollection == null) {
              _tmpFavoriteProductUserSavedDataCollection = new ArrayList<ProductAttribute>();
              _collectionProductAttributeList.put(_tmpKey, _tmpFavoriteProductUserSavedDataCollection);
            }
          }
        }
        // Rewinds to before the first row. Without this, the second pass would start past the last
        // row and build nothing.
        _cursor.moveToPosition(-1);
        // Must run after the key pass and before the build pass. It appends matching attributes to
        // the lists already in the map, and the build pass then hands those lists out unchanged.
        loadUserSavedDataByProductIds(_collectionProductAttributeList);
        final ProductDetails _result;
        // moveToFirst fails only on an empty result, which makes the method return null. It
        // positions the cursor directly, so the earlier rewind does not affect this branch.
        if (_cursor.moveToFirst()) {
          final ProductInfo _tmpProductInfo;
          // ProductInfo is left null only when all twelve columns are NULL. If any single column
          // is non-null, the object is built, and favouriteProductId is read with getLong even if
          // that column is NULL.
          if (_cursor.isNull(_cursorIndexOfFavouriteProductId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductLogoUrl) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductLocalizedNameEn) && _cursor.isNull(_cursorIndexOfProductLocalizedNameBn) && _cursor.isNull(_cursorIndexOfProductNumber) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfReferenceMobileNo) && _cursor.isNull(_cursorIndexOfReferenceName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated)) {
            _tmpProductInfo = null;
          } else {
            _tmpProductInfo = new ProductInfo();
            final long _tmpFavouriteProductId;
            _tmpFavouriteProductId = _cursor.getLong(_cursorIndexOfFavouriteProductId);
            _tmpProductInfo.setFavouriteProductId(_tmpFavouriteProductId);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _tmpProductInfo.setProductId(_tmpProductId);
            final String _tmpProductLogoUrl;
            if (_cursor.isNull(_cursorIndexOfProductLogoUrl)) {
              _tmpProductLogoUrl = null;
            } else {
              _tmpProductLogoUrl = _cursor.getString(_cursorIndexOfProductLogoUrl);
            }
            _tmpProductInfo.setProductLogoUrl(_tmpProductLogoUrl);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _tmpProductInfo.setProductName(_tmpProductName);
            final String _tmpProductLocalizedNameEn;
            if (_cursor.isNull(_cursorIndexOfProductLocalizedNameEn)) {
              _tmpProductLocalizedNameEn = null;
            } else {
              _tmpProductLocalizedNameEn = _cursor.getString(_cursorIndexOfProductLocalizedNameEn);
            }
            _tmpProductInfo.setProductLocalizedNameEn(_tmpProductLocalizedNameEn);
            final String _tmpProductLocalizedNameBn;
            if (_cursor.isNull(_cursorIndexOfProductLocalizedNameBn)) {
              _tmpProductLocalizedNameBn = null;
            } else {
              _tmpProductLocalizedNameBn = _cursor.getString(_cursorIndexOfProductLocalizedNameBn);
            }
            _tmpProductInfo.setProductLocalizedNameBn(_tmpProductLocalizedNameBn);
            final String _tmpProductNumber;
            if (_cursor.isNull(_cursorIndexOfProductNumber)) {
              _tmpProductNumber = null;
            } else {
              _tmpProductNumber = _cursor.getString(_cursorIndexOfProductNumber);
            }
            _tmpProductInfo.setProductNumber(_tmpProductNumber);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _tmpProductInfo.setProductType(_tmpProductType);
            final String _tmpReferenceMobileNo;
            if (_cursor.isNull(_cursorIndexOfReferenceMobileNo)) {
              _tmpReferenceMobileNo = null;
            } else {
              _tmpReferenceMobileNo = _cursor.getString(_cursorIndexOfReferenceMobileNo);
            }
            _tmpProductInfo.setReferenceMobileNo(_tmpReferenceMobileNo);
            final String _tmpReferenceName;
            if (_cursor.isNull(_cursorIndexOfReferenceName)) {
              _tmpReferenceName = null;
            } else {
              _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            }
            _tmpProductInfo.setReferenceName(_tmpReferenceName);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpProductInfo.setStatus(_tmpStatus);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _tmpProductInfo.setCreated(_tmpCreated);
          }
          // The NULL check is repeated for the lookup because a NULL key was never put into the
          // map, so it has no list to look up.
          ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedDataCollection_1 = null;
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfFavouriteProductId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfFavouriteProductId);
            _tmpFavoriteProductUserSavedDataCollection_1 = _collectionProductAttributeList.get(_tmpKey_1);
          }
          // attributes is never null. A parent with no saved attributes, or with a NULL
          // key, gets a new empty list.
          final ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedData = _tmpFavoriteProductUserSavedDataCollection_1 != null ? _tmpFavoriteProductUserSavedDataCollection_1 : new ArrayList<ProductAttribute>();
          // product may be null under the all-NULL rule above, while attributes always comes from
          // the lookup or its fallback.
          _result = new ProductDetails();
          _result.product = _tmpProductInfo;
          _result.attributes = _tmpFavoriteProductUserSavedData;
        } else {
          _result = null;
        }
        // The transaction is marked successful before returning. The finally blocks then close the
        // cursor, release the query and end the transaction, in that order.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists every favourite of one productType, ordered by created descending, each with its saved
   * attributes. It uses the same two-pass flow and single transaction as getFavoriteProduct, but
   * every row becomes a list entry.
   */
  @Override
  public List<ProductDetails> getFavoriteProductWithUserSavedData(final String productType) {
    final String _sql = "Select * From favoriteproduct Where productType == ? Order By created desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productType binds NULL, which == never matches, so the result is an empty list.
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfFavouriteProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteProductId");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogoUrl");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductLocalizedNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocalizedNameEn");
        final int _cursorIndexOfProductLocalizedNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocalizedNameBn");
        final int _cursorIndexOfProductNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "productNumber");
        final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
        final int _cursorIndexOfReferenceMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceMobileNo");
        final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final LongSparseArray<ArrayList<ProductAttribute>> _collectionProductAttributeList = new LongSparseArray<ArrayList<ProductAttribute>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfFavouriteProductId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfFavouriteProductId);
            ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedDataCollection = _collectionProductAttributeList.get(_tmpKey);
            if (_tmpFavoriteProductUserSavedDataCollection == null) {
              _tmpFavoriteProductUserSavedDataCollection = new ArrayList<ProductAttribute>();
              _collectionProductAttributeList.put(_tmpKey, _tmpFavoriteProductUserSavedDataCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        loadUserSavedDataByProductIds(_collectionProductAttributeList);
        // The list is sized to the row count so it does not grow while entries are added. It is
        // empty, not null, when no row matches.
        final List<ProductDetails> _result = new ArrayList<ProductDetails>(_cursor.getCount());
        // Second pass: one ProductDetails per row, in cursor order, so the created-descending sort
        // from the SQL is kept.
        while (_cursor.moveToNext()) {
          final ProductInfo _item;
          if (_cursor.isNull(_cursorIndexOfFavouriteProductId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductLogoUrl) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductLocalizedNameEn) && _cursor.isNull(_cursorIndexOfProductLocalizedNameBn) && _cursor.isNull(_cursorIndexOfProductNumber) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfReferenceMobileNo) && _cursor.isNull(_cursorIndexOfReferenceName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated)) {
            _item = null;
          } else {
            _item = new ProductInfo();
            final long _tmpFavouriteProductId;
            _tmpFavouriteProductId = _cursor.getLong(_cursorIndexOfFavouriteProductId);
            _item.setFavouriteProductId(_tmpFavouriteProductId);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductLogoUrl;
            if (_cursor.isNull(_cursorIndexOfProductLogoUrl)) {
              _tmpProductLogoUrl = null;
            } else {
              _tmpProductLogoUrl = _cursor.getString(_cursorIndexOfProductLogoUrl);
            }
            _item.setProductLogoUrl(_tmpProductLogoUrl);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpProductLocalizedNameEn;
            if (_cursor.isNull(_cursorIndexOfProductLocalizedNameEn)) {
              _tmpProductLocalizedNameEn = null;
            } else {
              _tmpProductLocalizedNameEn = _cursor.getString(_cursorIndexOfProductLocalizedNameEn);
            }
            _item.setProductLocalizedNameEn(_tmpProductLocalizedNameEn);
            final String _tmpProductLocalizedNameBn;
            if (_cursor.isNull(_cursorIndexOfProductLocalizedNameBn)) {
              _tmpProductLocalizedNameBn = null;
            } else {
              _tmpProductLocalizedNameBn = _cursor.getString(_cursorIndexOfProductLocalizedNameBn);
            }
            _item.setProductLocalizedNameBn(_tmpProductLocalizedNameBn);
            final String _tmpProductNumber;
            if (_cursor.isNull(_cursorIndexOfProductNumber)) {
              _tmpProductNumber = null;
            } else {
              _tmpProductNumber = _cursor.getString(_cursorIndexOfProductNumber);
            }
            _item.setProductNumber(_tmpProductNumber);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final String _tmpReferenceMobileNo;
            if (_cursor.isNull(_cursorIndexOfReferenceMobileNo)) {
              _tmpReferenceMobileNo = null;
            } else {
              _tmpReferenceMobileNo = _cursor.getString(_cursorIndexOfReferenceMobileNo);
            }
            _item.setReferenceMobileNo(_tmpReferenceMobileNo);
            final String _tmpReferenceName;
            if (_cursor.isNull(_cursorIndexOfReferenceName)) {
              _tmpReferenceName = null;
            } else {
              _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
            }
            _item.setReferenceName(_tmpReferenceName);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _item.setCreated(_tmpCreated);
          }
          // Same lookup as in getFavoriteProduct. A NULL favouriteProductId, or a key with no
          // attribute rows, falls back to a new empty list.
          ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedDataCollection_1 = null;
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfFavouriteProductId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfFavouriteProductId);
            _tmpFavoriteProductUserSavedDataCollection_1 = _collectionProductAttributeList.get(_tmpKey_1);
          }
          final ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedData = _tmpFavoriteProductUserSavedDataCollection_1 != null ? _tmpFavoriteProductUserSavedDataCollection_1 : new ArrayList<ProductAttribute>();
          final ProductDetails _item_1 = new ProductDetails();
          _item_1.product = _item;
          _item_1.attributes = _tmpFavoriteProductUserSavedData;
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes or replaces one favourite row only. Its attributes are saved separately with
   * insertFavoriteProductUserSavedData, in a transaction of their own.
   */
  @Override
  public void insertFavoriteProduct(final ProductInfo productInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds productInfo through bind above and executes once. A failure leaves the
      // transaction unmarked, so endTransaction rolls it back.
      __insertionAdapterOfFavoriteProduct.insert(productInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, with the adapter running the insert once per
   * element. If any element fails under OR ABORT, the exception skips setTransactionSuccessful and
   * endTransaction undoes the rows already written from this list. For example, if the third of
   * three attributes conflicts, none of the three is stored.
   */
  @Override
  public void insertFavoriteProductUserSavedData(final List<ProductAttribute> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteProductUserSavedData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the productId of the favourite with this favouriteProductId, or null. A null result
   * means either that no such row exists or that the row's productId is NULL, and the return value
   * cannot tell these apart.
   */
  @Override
  public String isItemExist(final String favouriteProductId) {
    // Selects only productId with LIMIT 1, so no attribute lookup takes place.
    final String _sql = "Select productId From favoriteproduct Where favouriteProductId == ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (favouriteProductId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, favouriteProductId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the first row is read, and there is no second pass, so the copy flag is false here.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        if (_cursor.moveToFirst()) {
          // Index 0 is the only column, because the query selects just productId.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds favourites of one productType whose referenceName or referenceMobileNo contains text,
   * ordered by created descending, and loads each one's attributes with the same two-pass flow.
   * For example, text "ab" matches a referenceName of "Cab" or a referenceMobileNo that contains
   * "ab".
   */
  @Override
  public List<ProductDetails> searchFavoriteProductByRefAndMobileNumber(final String productType,
      final String text) {
    // Each term matches when text appears anywhere in the column. LIKE treats % and _ inside text as
    // wildcards, and for ASCII letters SQLite's LIKE ignores case by default. A null text makes
    // both concatenations NULL, so no row matches and the result is an empty list.
    final String _sql = "Select * From favoriteproduct Where productType == ? And (referenceName Like '%' || ? || '%' OR referenceMobileNo Like '%' || ? || '%') Order By created desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // The same text is bound to both the second and the third placeholder, so one search text is
    // tested against both columns.
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    // No transaction is opened in this method, so the favourite rows and the attribute rows are
    // read by two separate statements. The copy flag is true because the cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFavouriteProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteProductId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogoUrl");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductLocalizedNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocalizedNameEn");
      final int _cursorIndexOfProductLocalizedNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocalizedNameBn");
      final int _cursorIndexOfProductNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "productNumber");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfReferenceMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceMobileNo");
      final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final LongSparseArray<ArrayList<ProductAttribute>> _collectionProductAttributeList = new LongSparseArray<ArrayList<ProductAttribute>>();
      // First pass, as in getFavoriteProduct: register one shared empty list per non-NULL
      // favouriteProductId.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfFavouriteProductId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfFavouriteProductId);
          ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedDataCollection = _collectionProductAttributeList.get(_tmpKey);
          if (_tmpFavoriteProductUserSavedDataCollection == null) {
            _tmpFavoriteProductUserSavedDataCollection = new ArrayList<ProductAttribute>();
            _collectionProductAttributeList.put(_tmpKey, _tmpFavoriteProductUserSavedDataCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      loadUserSavedDataByProductIds(_collectionProductAttributeList);
      // Capacity comes from getCount. An empty match gives an empty list, never null.
      final List<ProductDetails> _result = new ArrayList<ProductDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductInfo _item;
        if (_cursor.isNull(_cursorIndexOfFavouriteProductId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductLogoUrl) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductLocalizedNameEn) && _cursor.isNull(_cursorIndexOfProductLocalizedNameBn) && _cursor.isNull(_cursorIndexOfProductNumber) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfReferenceMobileNo) && _cursor.isNull(_cursorIndexOfReferenceName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated)) {
          _item = null;
        } else {
          _item = new ProductInfo();
          final long _tmpFavouriteProductId;
          _tmpFavouriteProductId = _cursor.getLong(_cursorIndexOfFavouriteProductId);
          _item.setFavouriteProductId(_tmpFavouriteProductId);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpProductLogoUrl;
          if (_cursor.isNull(_cursorIndexOfProductLogoUrl)) {
            _tmpProductLogoUrl = null;
          } else {
            _tmpProductLogoUrl = _cursor.getString(_cursorIndexOfProductLogoUrl);
          }
          _item.setProductLogoUrl(_tmpProductLogoUrl);
          final String _tmpProductName;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          }
          _item.setProductName(_tmpProductName);
          final String _tmpProductLocalizedNameEn;
          if (_cursor.isNull(_cursorIndexOfProductLocalizedNameEn)) {
            _tmpProductLocalizedNameEn = null;
          } else {
            _tmpProductLocalizedNameEn = _cursor.getString(_cursorIndexOfProductLocalizedNameEn);
          }
          _item.setProductLocalizedNameEn(_tmpProductLocalizedNameEn);
          final String _tmpProductLocalizedNameBn;
          if (_cursor.isNull(_cursorIndexOfProductLocalizedNameBn)) {
            _tmpProductLocalizedNameBn = null;
          } else {
            _tmpProductLocalizedNameBn = _cursor.getString(_cursorIndexOfProductLocalizedNameBn);
          }
          _item.setProductLocalizedNameBn(_tmpProductLocalizedNameBn);
          final String _tmpProductNumber;
          if (_cursor.isNull(_cursorIndexOfProductNumber)) {
            _tmpProductNumber = null;
          } else {
            _tmpProductNumber = _cursor.getString(_cursorIndexOfProductNumber);
          }
          _item.setProductNumber(_tmpProductNumber);
          final String _tmpProductType;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
          }
          _item.setProductType(_tmpProductType);
          final String _tmpReferenceMobileNo;
          if (_cursor.isNull(_cursorIndexOfReferenceMobileNo)) {
            _tmpReferenceMobileNo = null;
          } else {
            _tmpReferenceMobileNo = _cursor.getString(_cursorIndexOfReferenceMobileNo);
          }
          _item.setReferenceMobileNo(_tmpReferenceMobileNo);
          final String _tmpReferenceName;
          if (_cursor.isNull(_cursorIndexOfReferenceName)) {
            _tmpReferenceName = null;
          } else {
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
          }
          _item.setReferenceName(_tmpReferenceName);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          _item.setCreated(_tmpCreated);
        }
        ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedDataCollection_1 = null;
        final long _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfFavouriteProductId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfFavouriteProductId);
          _tmpFavoriteProductUserSavedDataCollection_1 = _collectionProductAttributeList.get(_tmpKey_1);
        }
        final ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedData = _tmpFavoriteProductUserSavedDataCollection_1 != null ? _tmpFavoriteProductUserSavedDataCollection_1 : new ArrayList<ProductAttribute>();
        final ProductDetails _item_1 = new ProductDetails();
        _item_1.product = _item;
        _item_1.attributes = _tmpFavoriteProductUserSavedData;
        _result.add(_item_1);
      }
      // Returned without setTransactionSuccessful because no transaction was started here.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the mobile-number search, except the second column tested is productName. serviceName
   * is bound to both LIKE terms, so a favourite matches when either referenceName or productName
   * contains it. A null productType or a null serviceName matches nothing, which gives an empty
   * list.
   */
  @Override
  public List<ProductDetails> searchFavoriteProductByRefAndServiceName(final String productType,
      final String serviceName) {
    final String _sql = "Select * From favoriteproduct Where productType == ? And (referenceName Like '%' || ? || '%' OR productName Like '%' || ? || '%') Order By created desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    _argIndex = 2;
    if (serviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceName);
    }
    _argIndex = 3;
    if (serviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceName);
    }
    __db.assertNotSuspendingTransaction();
    // The copy flag is true as in the other relation reads, since the cursor is rewound and walked
    // again after loadUserSavedDataByProductIds.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFavouriteProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteProductId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogoUrl");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductLocalizedNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocalizedNameEn");
      final int _cursorIndexOfProductLocalizedNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocalizedNameBn");
      final int _cursorIndexOfProductNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "productNumber");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfReferenceMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceMobileNo");
      final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final LongSparseArray<ArrayList<ProductAttribute>> _collectionProductAttributeList = new LongSparseArray<ArrayList<ProductAttribute>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfFavouriteProductId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfFavouriteProductId);
          ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedDataCollection = _collectionProductAttributeList.get(_tmpKey);
          if (_tmpFavoriteProductUserSavedDataCollection == null) {
            _tmpFavoriteProductUserSavedDataCollection = new ArrayList<ProductAttribute>();
            _collectionProductAttributeList.put(_tmpKey, _tmpFavoriteProductUserSavedDataCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      loadUserSavedDataByProductIds(_collectionProductAttributeList);
      // Builds the rows as the other searches do. product is null only for an all-NULL row, and
      // attributes falls back to an empty list.
      final List<ProductDetails> _result = new ArrayList<ProductDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductInfo _item;
        if (_cursor.isNull(_cursorIndexOfFavouriteProductId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductLogoUrl) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductLocalizedNameEn) && _cursor.isNull(_cursorIndexOfProductLocalizedNameBn) && _cursor.isNull(_cursorIndexOfProductNumber) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfReferenceMobileNo) && _cursor.isNull(_cursorIndexOfReferenceName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated)) {
          _item = null;
        } else {
          _item = new ProductInfo();
          final long _tmpFavouriteProductId;
          _tmpFavouriteProductId = _cursor.getLong(_cursorIndexOfFavouriteProductId);
          _item.setFavouriteProductId(_tmpFavouriteProductId);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpProductLogoUrl;
          if (_cursor.isNull(_cursorIndexOfProductLogoUrl)) {
            _tmpProductLogoUrl = null;
          } else {
            _tmpProductLogoUrl = _cursor.getString(_cursorIndexOfProductLogoUrl);
          }
          _item.setProductLogoUrl(_tmpProductLogoUrl);
          final String _tmpProductName;
          if (_cursor.isNull(_cursorIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          }
          _item.setProductName(_tmpProductName);
          final String _tmpProductLocalizedNameEn;
          if (_cursor.isNull(_cursorIndexOfProductLocalizedNameEn)) {
            _tmpProductLocalizedNameEn = null;
          } else {
            _tmpProductLocalizedNameEn = _cursor.getString(_cursorIndexOfProductLocalizedNameEn);
          }
          _item.setProductLocalizedNameEn(_tmpProductLocalizedNameEn);
          final String _tmpProductLocalizedNameBn;
          if (_cursor.isNull(_cursorIndexOfProductLocalizedNameBn)) {
            _tmpProductLocalizedNameBn = null;
          } else {
            _tmpProductLocalizedNameBn = _cursor.getString(_cursorIndexOfProductLocalizedNameBn);
          }
          _item.setProductLocalizedNameBn(_tmpProductLocalizedNameBn);
          final String _tmpProductNumber;
          if (_cursor.isNull(_cursorIndexOfProductNumber)) {
            _tmpProductNumber = null;
          } else {
            _tmpProductNumber = _cursor.getString(_cursorIndexOfProductNumber);
          }
          _item.setProductNumber(_tmpProductNumber);
          final String _tmpProductType;
          if (_cursor.isNull(_cursorIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
          }
          _item.setProductType(_tmpProductType);
          final String _tmpReferenceMobileNo;
          if (_cursor.isNull(_cursorIndexOfReferenceMobileNo)) {
            _tmpReferenceMobileNo = null;
          } else {
            _tmpReferenceMobileNo = _cursor.getString(_cursorIndexOfReferenceMobileNo);
          }
          _item.setReferenceMobileNo(_tmpReferenceMobileNo);
          final String _tmpReferenceName;
          if (_cursor.isNull(_cursorIndexOfReferenceName)) {
            _tmpReferenceName = null;
          } else {
            _tmpReferenceName = _cursor.getString(_cursorIndexOfReferenceName);
          }
          _item.setReferenceName(_tmpReferenceName);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          _item.setCreated(_tmpCreated);
        }
        ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedDataCollection_1 = null;
        final long _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfFavouriteProductId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfFavouriteProductId);
          _tmpFavoriteProductUserSavedDataCollection_1 = _collectionProductAttributeList.get(_tmpKey_1);
        }
        final ArrayList<ProductAttribute> _tmpFavoriteProductUserSavedData = _tmpFavoriteProductUserSavedDataCollection_1 != null ? _tmpFavoriteProductUserSavedDataCollection_1 : new ArrayList<ProductAttribute>();
        final ProductDetails _item_1 = new ProductDetails();
        _item_1.product = _item;
        _item_1.attributes = _tmpFavoriteProductUserSavedData;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the lists held in _map with the attribute rows whose productId is one of its keys. It
   * never adds or removes keys and only appends to the existing lists, so callers see the results
   * through the same list objects they placed in the map.
   */
  private void loadUserSavedDataByProductIds(
      final LongSparseArray<ArrayList<ProductAttribute>> _map) {
    // An empty map returns at once, because an IN list with no placeholders would have nothing to
    // bind.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are loaded in chunks of 999
    if (_map.size() > 999) {
      // For example, 2500 keys are sent as batches of 999, 999 and 502. Each batch map holds the
      // same list objects as _map, so attributes added during the recursive calls land in the
      // caller's lists.
      LongSparseArray<ArrayList<ProductAttribute>> _tmpInnerMap = new LongSparseArray<ArrayList<ProductAttribute>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is loaded, then replaced by a new map. Reusing the old map would send its
        // keys again with the next batch.
        if (_tmpIndex == 999) {
          loadUserSavedDataByProductIds(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ProductAttribute>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partial batch. With exactly 1998 keys, _tmpIndex is 0 here and no further
      // call runs.
      if (_tmpIndex > 0) {
        loadUserSavedDataByProductIds(_tmpInnerMap);
      }
      // Returns so that the oversized _map is never bound in a single statement below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`productId`,`attributeKey`,`attributeValue`,`displayNameEn`,`displayNameBn`,`displayTxt`,`displayType`,`optionData` FROM `FavoriteProductUserSavedData` WHERE `productId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key: three keys give IN (?,?,?), and _argCount matches that count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for LongSparseArray is ascending key order.
    // Result rows are matched to lists by value, so this order decides only the placeholder
    // positions.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is false because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early, leaving every list as it was, if the result has no productId column. The
      // fixed SELECT list above always includes that column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "productId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the explicit column list in the SELECT above, so changing
      // that list means changing these indexes.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProductId = 1;
      final int _cursorIndexOfAttributeKey = 2;
      final int _cursorIndexOfAttributeValue = 3;
      final int _cursorIndexOfDisplayNameEn = 4;
      final int _cursorIndexOfDisplayNameBn = 5;
      final int _cursorIndexOfDisplayTxt = 6;
      final int _cursorIndexOfDisplayType = 7;
      final int _cursorIndexOfOptionData = 8;
      while (_cursor.moveToNext()) {
        // A row is added only when its productId is non-NULL and is a key of _map. Any other row
        // is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ProductAttribute> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ProductAttribute _item_1 = new ProductAttribute();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _item_1.setProductId(_tmpProductId);
            final String _tmpAttributeKey;
            if (_cursor.isNull(_cursorIndexOfAttributeKey)) {
              _tmpAttributeKey = null;
            } else {
              _tmpAttributeKey = _cursor.getString(_cursorIndexOfAttributeKey);
            }
            _item_1.setAttributeKey(_tmpAttributeKey);
            final String _tmpAttributeValue;
            if (_cursor.isNull(_cursorIndexOfAttributeValue)) {
              _tmpAttributeValue = null;
            } else {
              _tmpAttributeValue = _cursor.getString(_cursorIndexOfAttributeValue);
            }
            _item_1.setAttributeValue(_tmpAttributeValue);
            if (_cursor.isNull(_cursorIndexOfDisplayNameEn)) {
              _item_1.displayNameEn = null;
            } else {
              _item_1.displayNameEn = _cursor.getString(_cursorIndexOfDisplayNameEn);
            }
            if (_cursor.isNull(_cursorIndexOfDisplayNameBn)) {
              _item_1.displayNameBn = null;
            } else {
              _item_1.displayNameBn = _cursor.getString(_cursorIndexOfDisplayNameBn);
            }
            final int _tmp;
            // Any non-zero stored integer reads as true, so 1 and 2 both give true and only 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfDisplayTxt);
            _item_1.displayTxt = _tmp != 0;
            final String _tmpDisplayType;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmpDisplayType = null;
            } else {
              _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
            }
            _item_1.setDisplayType(_tmpDisplayType);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptionData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOptionData);
            }
            // The stored string, or null, is turned back into the option map by
            // OptionDataConverter. What comes back for null is up to that converter.
            _item_1.setOptionData(OptionDataConverter.fromString(_tmp_1));
            // Appends to the list shared with the caller's map, in the order the query returns
            // rows. No ORDER BY is given, so that order is not fixed by this SQL.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when a read throws. The exception then reaches the calling read
      // method, whose own finally blocks still run.
      _cursor.close();
    }
  }
}
