/*
 * Stores, removes and looks up redemption-history rows in the redeemHistoryData SQLite table
 * through Room. The constructor builds two statement adapters that share the database passed in:
 * an insert over all fourteen columns, and a delete keyed on uid. insert and delete each wrap one
 * adapter call in its own transaction. getById runs a query bound to ssoid and turns each cursor
 * row back into a RedeemHistoryData through its fourteen-argument constructor. The column order in
 * the insert SQL, the bind positions and the constructor arguments must stay in step.
 */
package com.vellelia.android.trueyou.data.local.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vellelia.android.trueyou.domain.model.database.RedeemHistoryData;

import java.util.ArrayList;
import java.util.List;

public final class RedeemHistoryDao_Impl implements RedeemHistoryDao {
  /**
   * Shared with both adapters; each method checks it is not inside a suspending transaction before
   * using it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<RedeemHistoryData> __insertionAdapterOfRedeemHistoryData;

  private final EntityDeletionOrUpdateAdapter<RedeemHistoryData> __deletionAdapterOfRedeemHistoryData;

  public RedeemHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills the fourteen placeholders by position, so the column list order decides which
    // getter fills which column.
    this.__insertionAdapterOfRedeemHistoryData = new EntityInsertionAdapter<RedeemHistoryData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint failure aborts the statement and the insert throws instead
        // of replacing the row; this covers a uid already present or a NULL in one of the NOT NULL
        // columns.
        return "INSERT OR ABORT INTO `redeemHistoryData` (`uid`,`ssoid`,`merchant_id`,`merchant_name`,`card_type`,`privilege_name`,`privilege_id`,`privilege_redeem_point`,`coupon_message`,`coupon_code`,`time_stamp`,`image_info`,`expire_date`,`history_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedeemHistoryData value) {
        // A null uid binds NULL into the INTEGER PRIMARY KEY AUTOINCREMENT column, so SQLite
        // assigns the next rowid; if the largest uid ever used is 7, the new row gets 8 and insert
        // returns 8.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // The string getters may return null and are then bound as NULL, but every one of these
        // columns is NOT NULL in the table, so such a row fails when the insert executes, not
        // here.
        if (value.getSsoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSsoId());
        }
        if (value.getMerchantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMerchantId());
        }
        if (value.getMerchantName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMerchantName());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardType());
        }
        if (value.getPrivilegeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrivilegeName());
        }
        if (value.getPrivilegeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrivilegeId());
        }
        if (value.getPrivilegeRedeemPoint() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrivilegeRedeemPoint());
        }
        if (value.getCouponMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCouponMessage());
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCouponCode());
        }
        // time_stamp comes from a primitive long, so it has no null branch and is always bound.
        stmt.bindLong(11, value.getTimeStamp());
        if (value.getImageInfo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageInfo());
        }
        if (value.getExpireDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExpireDate());
        }
        if (value.getHistoryType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHistoryType());
        }
      }
    };
    // Matches rows by uid only; the other fields of the passed object play no part in the delete.
    this.__deletionAdapterOfRedeemHistoryData = new EntityDeletionOrUpdateAdapter<RedeemHistoryData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `redeemHistoryData` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedeemHistoryData value) {
        // With a null uid the clause becomes uid = NULL, which in SQL matches no row, so nothing
        // is deleted.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  @Override
  public long insert(RedeemHistoryData data) {
    // Throws if called while a suspending transaction is in progress, because this call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gave the new row, which is the uid column.
      long _result = __insertionAdapterOfRedeemHistoryData.insertAndReturnId(data);
      // Without this mark, endTransaction in the finally block rolls back, so an exception before
      // this line leaves the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RedeemHistoryData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds uid and runs the DELETE; the count of affected rows it yields is discarded
      // here.
      __deletionAdapterOfRedeemHistoryData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RedeemHistoryData> getById(String id) {
    // Filters on ssoid, not uid, so one id can return many rows or none.
    final String _sql = "SELECT * FROM redeemHistoryData WHERE ssoid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and ssoid = NULL matches nothing, giving an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than partway through the rows.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSsoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoid");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfPrivilegeName = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_name");
      final int _cursorIndexOfPrivilegeId = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_id");
      final int _cursorIndexOfPrivilegeRedeemPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_redeem_point");
      final int _cursorIndexOfCouponMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_message");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_code");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfImageInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "image_info");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final int _cursorIndexOfHistoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "history_type");
      // Presized from the row count; an empty cursor yields an empty, non-null list.
      final List<RedeemHistoryData> _result = new ArrayList<RedeemHistoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RedeemHistoryData _item;
        final Long _tmpUid;
        // uid is the only column checked for NULL because it maps to a boxed Long and is the only
        // nullable column in the table.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final String _tmpSsoId;
        _tmpSsoId = _cursor.getString(_cursorIndexOfSsoId);
        final String _tmpMerchantId;
        _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
        final String _tmpMerchantName;
        _tmpMerchantName = _cursor.getString(_cursorIndexOfMerchantName);
        final String _tmpCardType;
        _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        final String _tmpPrivilegeName;
        _tmpPrivilegeName = _cursor.getString(_cursorIndexOfPrivilegeName);
        final String _tmpPrivilegeId;
        _tmpPrivilegeId = _cursor.getString(_cursorIndexOfPrivilegeId);
        final String _tmpPrivilegeRedeemPoint;
        _tmpPrivilegeRedeemPoint = _cursor.getString(_cursorIndexOfPrivilegeRedeemPoint);
        final String _tmpCouponMessage;
        _tmpCouponMessage = _cursor.getString(_cursorIndexOfCouponMessage);
        final String _tmpCouponCode;
        _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpImageInfo;
        _tmpImageInfo = _cursor.getString(_cursorIndexOfImageInfo);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        final String _tmpHistoryType;
        _tmpHistoryType = _cursor.getString(_cursorIndexOfHistoryType);
        // Arguments must follow the constructor's parameter order; swapping two String arguments
        // would still compile and put data in the wrong fields.
        _item = new RedeemHistoryData(_tmpUid,_tmpSsoId,_tmpMerchantId,_tmpMerchantName,_tmpCardType,_tmpPrivilegeName,_tmpPrivilegeId,_tmpPrivilegeRedeemPoint,_tmpCouponMessage,_tmpCouponCode,_tmpTimeStamp,_tmpImageInfo,_tmpExpireDate,_tmpHistoryType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even when mapping
      // throws; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
