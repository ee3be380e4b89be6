/*
 * Defines the two-table SQLite schema behind TrueyouDatabase and hands out its two DAOs.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema at version 1. It also records an identity hash that Room checks on each open. onOpen
 * stores the database handle and starts the invalidation tracker, which watches both tables.
 * clearAllTables empties both tables in one transaction and then compacts the file, while the DAO
 * getters build each DAO lazily, once per database instance, and share it across threads.
 */
package com.vellelia.android.trueyou.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TrueyouDatabase_Impl extends TrueyouDatabase {
  /**
   * volatile so that threads reading without the lock see a DAO published under it in redeemDao
   * only once it is fully built.
   */
  private volatile RedeemHistoryDao _redeemHistoryDao;

  private volatile FavoriteDao _favoriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The first string after the delegate is the identity hash that
    // createAllTables also writes into room_master_table, and the second is a legacy hash; a
    // stored hash that matches neither makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These NOT NULL constraints and column types are what onValidateSchema expects; changing
        // only one side makes validation fail on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `redeemHistoryData` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `ssoid` TEXT NOT NULL, `merchant_id` TEXT NOT NULL, `merchant_name` TEXT NOT NULL, `card_type` TEXT NOT NULL, `privilege_name` TEXT NOT NULL, `privilege_id` TEXT NOT NULL, `privilege_redeem_point` TEXT NOT NULL, `coupon_message` TEXT NOT NULL, `coupon_code` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `image_info` TEXT NOT NULL, `expire_date` TEXT NOT NULL, `history_type` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content_favorite_id` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, `content_title` TEXT NOT NULL, `content_detail` TEXT NOT NULL, `content_create_date` INTEGER NOT NULL, `content_expire_date` TEXT NOT NULL, `content_image_logo_small` TEXT NOT NULL, `content_image_logo_middle` TEXT NOT NULL, `content_image_thumbnail` TEXT NOT NULL, `content_image_banner` TEXT NOT NULL, `content_image_highlight` TEXT NOT NULL, `content_condition` TEXT NOT NULL, `content_redeem_point` TEXT NOT NULL, `content_term_and_condition` TEXT NOT NULL)");
        // Room reads this table on open to compare the stored identity hash with the one passed to
        // RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the row instead of adding one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6b866e6fa82204a7e40933d13d3d4c6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; registered callbacks are then told a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `redeemHistoryData`");
        _db.execSQL("DROP TABLE IF EXISTS `favoriteData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker is initialised and before the callbacks run, so both see the open
        // handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: every column except uid is NOT NULL, and uid alone has primary-key
        // position 1. TableInfo.read builds the same structure from the file, and equals compares
        // the two.
        final HashMap<String, TableInfo.Column> _columnsRedeemHistoryData = new HashMap<String, TableInfo.Column>(14);
        _columnsRedeemHistoryData.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("ssoid", new TableInfo.Column("ssoid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("merchant_id", new TableInfo.Column("merchant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("merchant_name", new TableInfo.Column("merchant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("card_type", new TableInfo.Column("card_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("privilege_name", new TableInfo.Column("privilege_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("privilege_id", new TableInfo.Column("privilege_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("privilege_redeem_point", new TableInfo.Column("privilege_redeem_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("coupon_message", new TableInfo.Column("coupon_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("coupon_code", new TableInfo.Column("coupon_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("image_info", new TableInfo.Column("image_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("expire_date", new TableInfo.Column("expire_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedeemHistoryData.put("history_type", new TableInfo.Column("history_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedeemHistoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedeemHistoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedeemHistoryData = new TableInfo("redeemHistoryData", _columnsRedeemHistoryData, _foreignKeysRedeemHistoryData, _indicesRedeemHistoryData);
        final TableInfo _existingRedeemHistoryData = TableInfo.read(_db, "redeemHistoryData");
        // Validation stops at the first table that differs and returns the expected and found
        // descriptions, so favoriteData is not checked when redeemHistoryData already differs.
        if (! _infoRedeemHistoryData.equals(_existingRedeemHistoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "redeemHistoryData(com.vellelia.android.trueyou.domain.model.database.RedeemHistoryData).\n"
                  + " Expected:\n" + _infoRedeemHistoryData + "\n"
                  + " Found:\n" + _existingRedeemHistoryData);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteData = new HashMap<String, TableInfo.Column>(16);
        _columnsFavoriteData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_favorite_id", new TableInfo.Column("content_favorite_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_title", new TableInfo.Column("content_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_detail", new TableInfo.Column("content_detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_create_date", new TableInfo.Column("content_create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_expire_date", new TableInfo.Column("content_expire_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_image_logo_small", new TableInfo.Column("content_image_logo_small", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_image_logo_middle", new TableInfo.Column("content_image_logo_middle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_image_thumbnail", new TableInfo.Column("content_image_thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_image_banner", new TableInfo.Column("content_image_banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_image_highlight", new TableInfo.Column("content_image_highlight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_condition", new TableInfo.Column("content_condition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_redeem_point", new TableInfo.Column("content_redeem_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("content_term_and_condition", new TableInfo.Column("content_term_and_condition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteData = new TableInfo("favoriteData", _columnsFavoriteData, _foreignKeysFavoriteData, _indicesFavoriteData);
        final TableInfo _existingFavoriteData = TableInfo.read(_db, "favoriteData");
        if (! _infoFavoriteData.equals(_existingFavoriteData)) {
          return new RoomOpenHelper.ValidationResult(false, "favoriteData(com.vellelia.android.trueyou.domain.model.database.FavoriteData).\n"
                  + " Expected:\n" + _infoFavoriteData + "\n"
                  + " Found:\n" + _existingFavoriteData);
        }
        // Reached only when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c6b866e6fa82204a7e40933d13d3d4c6", "99544c645406549e72ee35b9f3a2a8e7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete helper; the callback above drives
    // creation, migration and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views, so the tracker observes only
    // the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "redeemHistoryData","favoriteData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the deletes, the checkpoint and VACUUM below all block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `redeemHistoryData`");
      _db.execSQL("DELETE FROM `favoriteData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends and checkpoints the write-ahead log so VACUUM can shrink
      // the file; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RedeemHistoryDao redeemDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock keeps two threads from each creating a DAO.
    if (_redeemHistoryDao != null) {
      return _redeemHistoryDao;
    } else {
      synchronized(this) {
        if(_redeemHistoryDao == null) {
          _redeemHistoryDao = new RedeemHistoryDao_Impl(this);
        }
        return _redeemHistoryDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        // Same pattern as redeemDao, guarded by the same lock on this database instance.
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
