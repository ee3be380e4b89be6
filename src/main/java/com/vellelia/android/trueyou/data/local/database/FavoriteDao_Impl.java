/*
 * Stores and reads favorite records in the `favoriteData` table through Room's SQLite statement
 * API. The constructor builds four reusable statements on the one RoomDatabase: an
 * insert-or-replace adapter covering all 16 columns, a delete-by-id adapter, and two shared delete
 * statements. Each write method wraps its statement in begin / setTransactionSuccessful / end, so
 * an exception leaves the transaction unmarked and it rolls back. The read methods return RxJava
 * types whose callable runs the query on subscription and maps columns by name into FavoriteData.
 * Flowable reads re-query whenever `favoriteData` changes, and Single reads signal
 * `EmptyResultSetException` when no row comes back.
 */
package com.vellelia.android.trueyou.data.local.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.vellelia.android.trueyou.domain.model.database.FavoriteData;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // The database that owns every statement and transaction below. All adapters and shared
  // statements are created against this same instance.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that conflicts with an existing key replaces the stored row
  // instead of raising a constraint error.
  private final EntityInsertionAdapter<FavoriteData> __insertionAdapterOfFavoriteData;

  // Deletes by the `id` column only. The other fields of the passed record play no part in
  // matching.
  private final EntityDeletionOrUpdateAdapter<FavoriteData> __deletionAdapterOfFavoriteData;

  // A shared statement is compiled once and reused. Each use must pair `acquire` with `release`,
  // as `deleteById` does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAll;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indexes 1 to 16 follow the column order in the INSERT text. Adding, removing or
    // reordering a column means changing both the query and every index here.
    this.__insertionAdapterOfFavoriteData = new EntityInsertionAdapter<FavoriteData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favoriteData` (`id`,`content_favorite_id`,`content_id`,`content_type`,`content_title`,`content_detail`,`content_create_date`,`content_expire_date`,`content_image_logo_small`,`content_image_logo_middle`,`content_image_thumbnail`,`content_image_banner`,`content_image_highlight`,`content_condition`,`content_redeem_point`,`content_term_and_condition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteData value) {
        // A null id is bound as SQL NULL instead of a number. The nullable string fields follow
        // the same null-to-NULL pattern.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The favorite id is a primitive long and is bound without a null check. The create-date
        // timestamp at index 7 works the same way.
        stmt.bindLong(2, value.getContentFavoriteId());
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentType());
        }
        if (value.getContentTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentTitle());
        }
        if (value.getContentDetail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentDetail());
        }
        // The timestamp property is written to the `content_create_date` column. The read methods
        // map that column back to the same property.
        stmt.bindLong(7, value.getContentCreateDateTs());
        if (value.getContentExpireDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentExpireDate());
        }
        if (value.getContentImageLogoSmall() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentImageLogoSmall());
        }
        if (value.getContentImageLogoMiddle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContentImageLogoMiddle());
        }
        if (value.getContentImageThumbnail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentImageThumbnail());
        }
        if (value.getContentImageBanner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContentImageBanner());
        }
        if (value.getContentImageHighLight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentImageHighLight());
        }
        if (value.getContentCondition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentCondition());
        }
        if (value.getContentRedeemPoint() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContentRedeemPoint());
        }
        if (value.getContentTermAndCondition() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContentTermAndCondition());
        }
      }
    };
    this.__deletionAdapterOfFavoriteData = new EntityDeletionOrUpdateAdapter<FavoriteData>(__db) {
      @Override
      public String createQuery() {
        // A record whose id is null binds NULL here. In SQL, `id = NULL` is never true, so
        // deleting such a record removes no row.
        return "DELETE FROM `favoriteData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on `content_id`, not on the primary key, so every row with that content id is
        // removed.
        final String _query = "DELETE FROM favoriteData WHERE content_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it empties the whole table.
        final String _query = "DELETE FROM favoriteData ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteData favorite) {
    // Room check that this blocking call is not being made from inside a coroutine-based
    // transaction. It comes before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
      // write back.
      __insertionAdapterOfFavoriteData.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FavoriteData> favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction, so either all rows are stored or none are. For
      // example, with three items where the third insert throws, none of the three remain.
      __insertionAdapterOfFavoriteData.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteData favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete-by-id statement for the record. A record with no matching row changes
      // nothing and raises no error.
      __deletionAdapterOfFavoriteData.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final List<FavoriteData> favorite) {
    // Runs the interface's default update logic inside one transaction. If that logic calls this
    // DAO's own write methods, their transactions nest inside this one and commit only when this
    // outer transaction ends successfully.
    __db.beginTransaction();
    try {
      FavoriteDao.DefaultImpls.updateData(this, favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String awardId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after `endTransaction`. This returns it to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and `content_id = NULL` matches nothing, so no row is deleted.
    if (awardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, awardId);
    }
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so callers cannot tell whether anything was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FavoriteData>> getAllFavorite() {
    final String _sql = "SELECT * FROM favoriteData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The `false` argument means the query does not run inside a transaction. The table array
    // tells Room to run the callable again, and emit a new list, after every change committed to
    // `favoriteData`.
    return RxRoom.createFlowable(__db, false, new String[]{"favoriteData"}, new Callable<List<FavoriteData>>() {
      @Override
      public List<FavoriteData> call() throws Exception {
        // Returns the raw cursor rather than a copy, with no cancellation signal. The cursor is
        // closed in the finally block after mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the column order of `SELECT *`
          // does not matter. Any missing column makes the lookup throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_favorite_id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "content_title");
          final int _cursorIndexOfContentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_detail");
          final int _cursorIndexOfContentCreateDateTs = CursorUtil.getColumnIndexOrThrow(_cursor, "content_create_date");
          final int _cursorIndexOfContentExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "content_expire_date");
          final int _cursorIndexOfContentImageLogoSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_logo_small");
          final int _cursorIndexOfContentImageLogoMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_logo_middle");
          final int _cursorIndexOfContentImageThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_thumbnail");
          final int _cursorIndexOfContentImageBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_banner");
          final int _cursorIndexOfContentImageHighLight = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_highlight");
          final int _cursorIndexOfContentCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "content_condition");
          final int _cursorIndexOfContentRedeemPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "content_redeem_point");
          final int _cursorIndexOfContentTermAndCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "content_term_and_condition");
          // The list is sized from the cursor's row count, so an empty table yields an empty list
          // rather than null.
          final List<FavoriteData> _result = new ArrayList<FavoriteData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteData _item;
            final Long _tmpId;
            // The id is checked for NULL so that a null id stays null. The string getters already
            // return null for NULL cells, while `getLong` on the primitive columns gives 0 for
            // NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpContentFavoriteId;
            _tmpContentFavoriteId = _cursor.getLong(_cursorIndexOfContentFavoriteId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final String _tmpContentTitle;
            _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
            final String _tmpContentDetail;
            _tmpContentDetail = _cursor.getString(_cursorIndexOfContentDetail);
            final long _tmpContentCreateDateTs;
            _tmpContentCreateDateTs = _cursor.getLong(_cursorIndexOfContentCreateDateTs);
            final String _tmpContentExpireDate;
            _tmpContentExpireDate = _cursor.getString(_cursorIndexOfContentExpireDate);
            final String _tmpContentImageLogoSmall;
            _tmpContentImageLogoSmall = _cursor.getString(_cursorIndexOfContentImageLogoSmall);
            final String _tmpContentImageLogoMiddle;
            _tmpContentImageLogoMiddle = _cursor.getString(_cursorIndexOfContentImageLogoMiddle);
            final String _tmpContentImageThumbnail;
            _tmpContentImageThumbnail = _cursor.getString(_cursorIndexOfContentImageThumbnail);
            final String _tmpContentImageBanner;
            _tmpContentImageBanner = _cursor.getString(_cursorIndexOfContentImageBanner);
            final String _tmpContentImageHighLight;
            _tmpContentImageHighLight = _cursor.getString(_cursorIndexOfContentImageHighLight);
            final String _tmpContentCondition;
            _tmpContentCondition = _cursor.getString(_cursorIndexOfContentCondition);
            final String _tmpContentRedeemPoint;
            _tmpContentRedeemPoint = _cursor.getString(_cursorIndexOfContentRedeemPoint);
            final String _tmpContentTermAndCondition;
            _tmpContentTermAndCondition = _cursor.getString(_cursorIndexOfContentTermAndCondition);
            _item = new FavoriteData(_tmpId,_tmpContentFavoriteId,_tmpContentId,_tmpContentType,_tmpContentTitle,_tmpContentDetail,_tmpContentCreateDateTs,_tmpContentExpireDate,_tmpContentImageLogoSmall,_tmpContentImageLogoMiddle,_tmpContentImageThumbnail,_tmpContentImageBanner,_tmpContentImageHighLight,_tmpContentCondition,_tmpContentRedeemPoint,_tmpContentTermAndCondition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must survive, because the Flowable
          // runs this callable again on each table change.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable is garbage-collected, because no single
      // run owns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<FavoriteData> getFavoriteIdByContentId(final String contentId) {
    final String _sql = "SELECT * FROM favoriteData WHERE content_id = ?";
    // The query is acquired with one argument slot, and the id is bound now, before subscription.
    // Every subscription therefore runs the same bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // Unlike the Flowable reads, this runs once per subscription and does not watch the table for
    // changes.
    return RxRoom.createSingle(new Callable<FavoriteData>() {
      @Override
      public FavoriteData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_favorite_id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "content_title");
          final int _cursorIndexOfContentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_detail");
          final int _cursorIndexOfContentCreateDateTs = CursorUtil.getColumnIndexOrThrow(_cursor, "content_create_date");
          final int _cursorIndexOfContentExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "content_expire_date");
          final int _cursorIndexOfContentImageLogoSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_logo_small");
          final int _cursorIndexOfContentImageLogoMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_logo_middle");
          final int _cursorIndexOfContentImageThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_thumbnail");
          final int _cursorIndexOfContentImageBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_banner");
          final int _cursorIndexOfContentImageHighLight = CursorUtil.getColumnIndexOrThrow(_cursor, "content_image_highlight");
          final int _cursorIndexOfContentCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "content_condition");
          final int _cursorIndexOfContentRedeemPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "content_redeem_point");
          final int _cursorIndexOfContentTermAndCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "content_term_and_condition");
          final FavoriteData _result;
          // Only the first row is read. If several rows share the content id, the others are
          // ignored.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpContentFavoriteId;
            _tmpContentFavoriteId = _cursor.getLong(_cursorIndexOfContentFavoriteId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final String _tmpContentTitle;
            _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
            final String _tmpContentDetail;
            _tmpContentDetail = _cursor.getString(_cursorIndexOfContentDetail);
            final long _tmpContentCreateDateTs;
            _tmpContentCreateDateTs = _cursor.getLong(_cursorIndexOfContentCreateDateTs);
            final String _tmpContentExpireDate;
            _tmpContentExpireDate = _cursor.getString(_cursorIndexOfContentExpireDate);
            final String _tmpContentImageLogoSmall;
            _tmpContentImageLogoSmall = _cursor.getString(_cursorIndexOfContentImageLogoSmall);
            final String _tmpContentImageLogoMiddle;
            _tmpContentImageLogoMiddle = _cursor.getString(_cursorIndexOfContentImageLogoMiddle);
            final String _tmpContentImageThumbnail;
            _tmpContentImageThumbnail = _cursor.getString(_cursorIndexOfContentImageThumbnail);
            final String _tmpContentImageBanner;
            _tmpContentImageBanner = _cursor.getString(_cursorIndexOfContentImageBanner);
            final String _tmpContentImageHighLight;
            _tmpContentImageHighLight = _cursor.getString(_cursorIndexOfContentImageHighLight);
            final String _tmpContentCondition;
            _tmpContentCondition = _cursor.getString(_cursorIndexOfContentCondition);
            final String _tmpContentRedeemPoint;
            _tmpContentRedeemPoint = _cursor.getString(_cursorIndexOfContentRedeemPoint);
            final String _tmpContentTermAndCondition;
            _tmpContentTermAndCondition = _cursor.getString(_cursorIndexOfContentTermAndCondition);
            _result = new FavoriteData(_tmpId,_tmpContentFavoriteId,_tmpContentId,_tmpContentType,_tmpContentTitle,_tmpContentDetail,_tmpContentCreateDateTs,_tmpContentExpireDate,_tmpContentImageLogoSmall,_tmpContentImageLogoMiddle,_tmpContentImageThumbnail,_tmpContentImageBanner,_tmpContentImageHighLight,_tmpContentCondition,_tmpContentRedeemPoint,_tmpContentTermAndCondition);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no match is reported through the error path. For
          // example, an unknown content id reaches `onError` with this exception instead of
          // `onSuccess`.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getFavoriteCount() {
    // `COUNT(*)` always returns one row, even for an empty table, so an empty table yields 0
    // instead of the empty-result error below.
    final String _sql = "SELECT COUNT(*) FROM favoriteData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The count is read at column index 0, the only column selected.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<String>> getAllFavoriteIds() {
    // Only the one column is selected, so each row is read at index 0. A NULL `content_id` shows
    // up as a null entry in the list.
    final String _sql = "SELECT content_id FROM favoriteData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same table as `getAllFavorite`, so any favorite insert or delete makes it emit a
    // fresh id list.
    return RxRoom.createFlowable(__db, false, new String[]{"favoriteData"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reads, the pooled query is released only when the callable is collected,
      // not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
