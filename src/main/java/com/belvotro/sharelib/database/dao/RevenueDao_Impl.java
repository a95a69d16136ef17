/*
 * Implements the revenue data-access interface over a Room database: writes to the Revenue table,
 * plus read queries that also draw on the record and transfer_money tables. The constructor builds
 * three adapters whose bind methods copy Revenue getters into numbered placeholders. Each write
 * method runs one adapter call inside a transaction and returns the result as an Rx Single, a
 * coroutine result or a blocking int. Read methods acquire a pooled RoomSQLiteQuery, bind
 * arguments in placeholder order, map cursor rows into result objects, then close the cursor and
 * release the statement. Times are treated as epoch milliseconds, divided by 1000 and read in
 * local time.
 */
package com.belvotro.sharelib.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvotro.sharelib.database.entity.RecordAndRevenueTable;
import com.belvotro.sharelib.database.entity.RecordNameGroup;
import com.belvotro.sharelib.database.entity.Revenue;
import com.belvotro.sharelib.database.entity.RevenueAndRecord;
import com.belvotro.sharelib.database.entity.RevenueAndRecordWithDays;
import com.belvotro.sharelib.database.entity.RevenueDetailForChart;
import com.belvotro.sharelib.database.entity.TrendData;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class RevenueDao_Impl implements RevenueDao {
  /**
   * Database shared by the three adapters and every query. Each write method's begin,
   * set-successful and end calls run on this same instance and must stay paired on it, or a
   * transaction would be left open.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Revenue row with INSERT OR REPLACE. A Revenue that collides with an existing
   * row on a uniqueness constraint replaces that row instead of failing, and insertAndReturnId
   * then reports the SQLite row id of the written row.
   */
  private final EntityInsertionAdapter<Revenue> __insertionAdapterOfRevenue;

  /**
   * Deletes by the id column only. Every other field of the Revenue handed in is ignored, so an
   * object carrying just the right id is enough to remove the row.
   */
  private final EntityDeletionOrUpdateAdapter<Revenue> __deletionAdapterOfRevenue;

  /**
   * Rewrites every column of the row whose id matches. UPDATE OR ABORT makes a constraint
   * violation abort this statement with an exception; the exception skips
   * setTransactionSuccessful, so endTransaction rolls the write back.
   */
  private final EntityDeletionOrUpdateAdapter<Revenue> __updateAdapterOfRevenue;

  /**
   * Stores the database and builds the adapters; no statement runs here. Each adapter pairs an SQL
   * string from createQuery with a bind method, and the bind method's placeholder indices must
   * follow that string's column order.
   */
  public RevenueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRevenue = new EntityInsertionAdapter<Revenue>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns and eighteen placeholders. The bind method below fills index 1 with id
        // through index 18 with asset_account_name in exactly this order, so adding or moving a
        // column means editing both this list and every bind index after it.
        return "INSERT OR REPLACE INTO `Revenue` (`id`,`money`,`name`,`remark`,`type`,`create_time`,`revenue_time`,`revenue_type_key`,`deposite_plan_id`,`deposite_item_id`,`budget_record_id`,`asset_account_id`,`icon`,`sub_name`,`sub_icon`,`revenue_type`,`enable_show`,`asset_account_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Revenue value) {
        // Nullable string fields bind an explicit NULL when the getter returns null, because
        // Android's SQLite statements reject a null passed to bindString. Without the branch, a
        // Revenue with a missing id or text field could not be written.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Money, type, create_time, revenue_time, revenue_type and enable_show come from getters
        // bound with bindLong and have no null branch, so they are always written as integers;
        // money is therefore stored as a whole number.
        stmt.bindLong(2, value.getMoney());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getRevenueTime());
        if (value.getRevenueTypeKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRevenueTypeKey());
        }
        if (value.getDepositePlanId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepositePlanId());
        }
        if (value.getDepositeItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDepositeItemId());
        }
        if (value.getBudgetRecordId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBudgetRecordId());
        }
        if (value.getAssetAccountId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAssetAccountId());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon());
        }
        if (value.getSubName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubName());
        }
        if (value.getSubIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubIcon());
        }
        // revenue_type is the column most read queries below filter on, with revenue_type = 0.
        // enable_show is written here, but no query in this class filters on it; it only comes
        // back through the SELECT * reads.
        stmt.bindLong(16, value.getRevenueType());
        stmt.bindLong(17, value.getEnableShow());
        if (value.getAssetAccountName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAssetAccountName());
        }
      }
    };
    this.__deletionAdapterOfRevenue = new EntityDeletionOrUpdateAdapter<Revenue>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Revenue` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Revenue value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL. Deleting a Revenue without
        // an id therefore removes nothing, and the delete methods return 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRevenue = new EntityDeletionOrUpdateAdapter<Revenue>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: the first eighteen set every column, including id itself, and the
        // nineteenth feeds the WHERE clause. The row is found by its current id, and id is
        // rewritten with the same value.
        return "UPDATE OR ABORT `Revenue` SET `id` = ?,`money` = ?,`name` = ?,`remark` = ?,`type` = ?,`create_time` = ?,`revenue_time` = ?,`revenue_type_key` = ?,`deposite_plan_id` = ?,`deposite_item_id` = ?,`budget_record_id` = ?,`asset_account_id` = ?,`icon` = ?,`sub_name` = ?,`sub_icon` = ?,`revenue_type` = ?,`enable_show` = ?,`asset_account_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Revenue value) {
        // Indices 1 to 18 mirror the insertion adapter's binding exactly. A column change has to
        // be repeated in both bind methods and in both SQL strings, or the two writes would put
        // values into different columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getMoney());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getRevenueTime());
        if (value.getRevenueTypeKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRevenueTypeKey());
        }
        if (value.getDepositePlanId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepositePlanId());
        }
        if (value.getDepositeItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDepositeItemId());
        }
        if (value.getBudgetRecordId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBudgetRecordId());
        }
        if (value.getAssetAccountId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAssetAccountId());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon());
        }
        if (value.getSubName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubName());
        }
        if (value.getSubIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubIcon());
        }
        stmt.bindLong(16, value.getRevenueType());
        stmt.bindLong(17, value.getEnableShow());
        if (value.getAssetAccountName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAssetAccountName());
        }
        // Index 19 binds the id again for the WHERE clause and must stay last, because it matches
        // the final placeholder. A null id here matches no row, so the update reports 0 rows
        // changed.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
      }
    };
  }

  @Override
  public Single<Long> insertRevenue(final Revenue revenue) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the write back. The exception then reaches the Single's
        // subscriber as an error.
        __db.beginTransaction();
        try {
          // Android's statement insert reports -1 when no row was inserted, so a caller can test
          // the emitted id against -1 to detect a write that did not happen without an exception.
          long _result = __insertionAdapterOfRevenue.insertAndReturnId(revenue);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertRevenue2(final Revenue revenue, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit begin and end pair gives the same rollback-on-exception behaviour as
        // insertRevenue, so both insert paths leave the table unchanged when binding or writing
        // fails.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRevenue.insertAndReturnId(revenue);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRevenue(final Revenue revenue, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // _total starts at 0 and adds handle's changed-row count. With a single entity this is
          // that count; an exception skips both the sum and the commit.
          int _total = 0;
          _total += __deletionAdapterOfRevenue.handle(revenue);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int deleteRevenueD(final Revenue revenue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Declared before the try so the count is returned only after the finally block has committed
    // or rolled back the delete.
    int _result;
    try {
      int _total = 0;
      _total += __deletionAdapterOfRevenue.handle(revenue);
      __db.setTransactionSuccessful();
      _result = _total;
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public Object updateRevenue(final Revenue revenue, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfRevenue.handle(revenue);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int updateRevenueD(final Revenue revenue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    int _result;
    try {
      int _total = 0;
      // handle binds all nineteen placeholders through the update adapter and executes once; its
      // return value is the count of rows the UPDATE touched.
      _total += __updateAdapterOfRevenue.handle(revenue);
      __db.setTransactionSuccessful();
      _result = _total;
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public Object getRevenueListDirectly(
      Continuation<? super List<Revenue>> $completion) {
    final String _sql = "SELECT * FROM revenue where name ='余额更新' ";
    // Zero arguments are acquired because the name literal is written into the SQL itself. The
    // pooled statement must be released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine abort the running query instead of waiting for
    // the whole cursor to be read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around the read, which is enough for one SELECT
    // statement.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Revenue>>() {
      @Override
      public List<Revenue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if SELECT * no longer yields a column of that name, so a renamed column fails
          // here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfRevenueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_time");
          final int _cursorIndexOfRevenueTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_type_key");
          final int _cursorIndexOfDepositePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposite_plan_id");
          final int _cursorIndexOfDepositeItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposite_item_id");
          final int _cursorIndexOfBudgetRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_record_id");
          final int _cursorIndexOfAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_account_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
          final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_icon");
          final int _cursorIndexOfRevenueType = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_type");
          final int _cursorIndexOfEnableShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_show");
          final int _cursorIndexOfAssetAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_account_name");
          // The list is presized to the cursor's row count, so it does not grow while being
          // filled.
          final List<Revenue> _result = new ArrayList<Revenue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Revenue _item;
            final String _tmpId;
            // Text columns are null-checked before reading. The integer columns below (money,
            // type, the two times, revenue_type, enable_show) are read directly and are expected
            // never to hold NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpRevenueTime;
            _tmpRevenueTime = _cursor.getLong(_cursorIndexOfRevenueTime);
            final String _tmpRevenueTypeKey;
            if (_cursor.isNull(_cursorIndexOfRevenueTypeKey)) {
              _tmpRevenueTypeKey = null;
            } else {
              _tmpRevenueTypeKey = _cursor.getString(_cursorIndexOfRevenueTypeKey);
            }
            final String _tmpDepositePlanId;
            if (_cursor.isNull(_cursorIndexOfDepositePlanId)) {
              _tmpDepositePlanId = null;
            } else {
              _tmpDepositePlanId = _cursor.getString(_cursorIndexOfDepositePlanId);
            }
            final String _tmpDepositeItemId;
            if (_cursor.isNull(_cursorIndexOfDepositeItemId)) {
              _tmpDepositeItemId = null;
            } else {
              _tmpDepositeItemId = _cursor.getString(_cursorIndexOfDepositeItemId);
            }
            final String _tmpBudgetRecordId;
            if (_cursor.isNull(_cursorIndexOfBudgetRecordId)) {
              _tmpBudgetRecordId = null;
            } else {
              _tmpBudgetRecordId = _cursor.getString(_cursorIndexOfBudgetRecordId);
            }
            final String _tmpAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfAssetAccountId)) {
              _tmpAssetAccountId = null;
            } else {
              _tmpAssetAccountId = _cursor.getString(_cursorIndexOfAssetAccountId);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpSubName;
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            final String _tmpSubIcon;
            if (_cursor.isNull(_cursorIndexOfSubIcon)) {
              _tmpSubIcon = null;
            } else {
              _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
            }
            final int _tmpRevenueType;
            _tmpRevenueType = _cursor.getInt(_cursorIndexOfRevenueType);
            final int _tmpEnableShow;
            _tmpEnableShow = _cursor.getInt(_cursorIndexOfEnableShow);
            final String _tmpAssetAccountName;
            if (_cursor.isNull(_cursorIndexOfAssetAccountName)) {
              _tmpAssetAccountName = null;
            } else {
              _tmpAssetAccountName = _cursor.getString(_cursorIndexOfAssetAccountName);
            }
            // Arguments follow the Revenue constructor's parameter order, with money second and
            // type fifth. Several neighbouring parameters share a type, so a swapped pair would
            // still compile and quietly mix up fields.
            _item = new Revenue(_tmpId,_tmpMoney,_tmpName,_tmpRemark,_tmpType,_tmpCreateTime,_tmpRevenueTime,_tmpRevenueTypeKey,_tmpDepositePlanId,_tmpDepositeItemId,_tmpBudgetRecordId,_tmpAssetAccountId,_tmpIcon,_tmpSubName,_tmpSubIcon,_tmpRevenueType,_tmpEnableShow,_tmpAssetAccountName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool. Both steps run even
          // when mapping throws, and the statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecordAndRevenueCount(Continuation<? super Integer> $completion) {
    final String _sql = "select sum(num) from (select count(*) as num from record union all select count(*) as num from revenue )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY yields exactly one row, and SUM over two counts is a
          // number. So the first branch runs and returns the total; the other branches handle an
          // empty or NULL result.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueAndRecordGroupByDays(String month,
      Continuation<? super List<RevenueAndRecordWithDays>> $completion) {
    // UNION, not UNION ALL, drops repeated (time, create_time) pairs, so two entries with
    // identical time and create_time count once. HAVING and ORDER BY use the bare column time.
    // HAVING holds for the whole group because every row of a day lies in the same month, and
    // ordering by it still puts later days first.
    final String _sql = "select strftime('%Y-%m-%d',time/1000,'unixepoch', 'localtime') as days,MAX(create_time) as maxCreateTime,COUNT(*) as total from (select revenue_time as time, create_time from revenue where revenue_type = 0 union select record_time as time, create_time from record where record_type = 0 union select time, create_time from transfer_money where state = 1 ) group by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') having strftime('%Y-%m', time/1000, 'unixepoch', 'localtime') = ? order by time desc";
    // One placeholder, filled by month in the HAVING clause; the other date strings are built from
    // stored times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RevenueAndRecordWithDays>>() {
      @Override
      public List<RevenueAndRecordWithDays> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The looked-up names are the aliases days, maxCreateTime and total from the outer
          // SELECT; renaming an alias in the SQL requires renaming it here.
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfMaxCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCreateTime");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final List<RevenueAndRecordWithDays> _result = new ArrayList<RevenueAndRecordWithDays>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RevenueAndRecordWithDays _item;
            final String _tmpDays;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmpDays = null;
            } else {
              _tmpDays = _cursor.getString(_cursorIndexOfDays);
            }
            final long _tmpMaxCreateTime;
            // maxCreateTime is the latest create_time of the day, and total is the day's row
            // count. A day appears only if it has rows, so total is at least 1.
            _tmpMaxCreateTime = _cursor.getLong(_cursorIndexOfMaxCreateTime);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            // The constructor takes days, then total, then maxCreateTime, which is not the order
            // the columns are read in. Keep this argument order when editing.
            _item = new RevenueAndRecordWithDays(_tmpDays,_tmpTotal,_tmpMaxCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueAndRecordByAssetIdGroupByDays(String assetAccountId,
      Continuation<? super List<RevenueAndRecordWithDays>> $completion) {
    final String _sql = "select strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') as days,MAX(create_time) as maxCreateTime,COUNT(*) as total from (select revenue_time as time,create_time from revenue where asset_account_id = ? union select record_time as time, create_time from record where asset_account_id = ?  union select time, create_time from transfer_money where state = 1 and (original_asset_account_id = ? or target_asset_account_id =?)) group by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') order by time desc ";
    // Four placeholders all take the same assetAccountId, bound in SQL order: revenue, record,
    // transfer origin, transfer target. A null id binds NULL in all four and yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    _argIndex = 2;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    _argIndex = 3;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    _argIndex = 4;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RevenueAndRecordWithDays>>() {
      @Override
      public List<RevenueAndRecordWithDays> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfMaxCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCreateTime");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          // Rows are mapped exactly as in the month-wide day grouping, so both methods must change
          // together if the aliases or the result type change.
          final List<RevenueAndRecordWithDays> _result = new ArrayList<RevenueAndRecordWithDays>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RevenueAndRecordWithDays _item;
            final String _tmpDays;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmpDays = null;
            } else {
              _tmpDays = _cursor.getString(_cursorIndexOfDays);
            }
            final long _tmpMaxCreateTime;
            _tmpMaxCreateTime = _cursor.getLong(_cursorIndexOfMaxCreateTime);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            _item = new RevenueAndRecordWithDays(_tmpDays,_tmpTotal,_tmpMaxCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueAndRecordListByMonth(String month,
      Continuation<? super List<RevenueAndRecord>> $completion) {
    // Transfer rows get the fixed name literal, type 3, and NULL typeKey and asset_account_id;
    // their own type column comes out as isTransfer. The other two branches always leave
    // isTransfer NULL, so a non-null value marks a transfer. Within a day, rows sort by
    // create_time descending, not by their own time.
    final String _sql = "select id,name,asset_account_id, time ,remark,type,money,typeKey,create_time,icon,sub_name,sub_icon,from_a_name,to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,isTransfer from(select id,record_time as time,name,remark,type,money,record_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer from record where record_type = 0  union select id,revenue_time as time,name,remark,type,money,revenue_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer  from revenue  where revenue_type = 0  union select id,time,'转账' as name, remark,3 as type,money,null as typeKey,create_time,icon,null as sub_name,null as sub_icon,null as asset_account_id,original_asset_account_name as from_a_name,target_asset_account_name as to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,type as isTransfer from transfer_money where state = 1 ) where strftime('%Y-%m', time/1000, 'unixepoch', 'localtime') = ? order by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') desc,create_time desc";
    // One placeholder, the month, used by the outer WHERE after the three sources are merged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RevenueAndRecord>>() {
      @Override
      public List<RevenueAndRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices refer to the outer SELECT's column names. typeKey, from_a_name, to_a_name and
          // isTransfer exist only as aliases, so they must be spelled as in the SQL.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_account_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
          final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_icon");
          final int _cursorIndexOfFromAName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_a_name");
          final int _cursorIndexOfToAName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_a_name");
          final int _cursorIndexOfTargetAssetAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "target_asset_account_type");
          final int _cursorIndexOfTargetAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_asset_account_id");
          final int _cursorIndexOfOriginalAssetAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_asset_account_type");
          final int _cursorIndexOfOriginalAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_asset_account_id");
          final int _cursorIndexOfIsTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isTransfer");
          final List<RevenueAndRecord> _result = new ArrayList<RevenueAndRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RevenueAndRecord _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfAssetAccountId)) {
              _tmpAssetAccountId = null;
            } else {
              _tmpAssetAccountId = _cursor.getString(_cursorIndexOfAssetAccountId);
            }
            // time holds record_time, revenue_time or the transfer time, depending on which source
            // produced the row, in epoch milliseconds.
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final String _tmpTypeKey;
            if (_cursor.isNull(_cursorIndexOfTypeKey)) {
              _tmpTypeKey = null;
            } else {
              _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpSubName;
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            final String _tmpSubIcon;
            if (_cursor.isNull(_cursorIndexOfSubIcon)) {
              _tmpSubIcon = null;
            } else {
              _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
            }
            final String _tmpFromAName;
            if (_cursor.isNull(_cursorIndexOfFromAName)) {
              _tmpFromAName = null;
            } else {
              _tmpFromAName = _cursor.getString(_cursorIndexOfFromAName);
            }
            final String _tmpToAName;
            if (_cursor.isNull(_cursorIndexOfToAName)) {
              _tmpToAName = null;
            } else {
              _tmpToAName = _cursor.getString(_cursorIndexOfToAName);
            }
            // Account types and isTransfer are read into Integer, so the NULLs coming from record
            // and revenue rows stay null instead of becoming a number.
            final Integer _tmpTargetAssetAccountType;
            if (_cursor.isNull(_cursorIndexOfTargetAssetAccountType)) {
              _tmpTargetAssetAccountType = null;
            } else {
              _tmpTargetAssetAccountType = _cursor.getInt(_cursorIndexOfTargetAssetAccountType);
            }
            final String _tmpTargetAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfTargetAssetAccountId)) {
              _tmpTargetAssetAccountId = null;
            } else {
              _tmpTargetAssetAccountId = _cursor.getString(_cursorIndexOfTargetAssetAccountId);
            }
            final Integer _tmpOriginalAssetAccountType;
            if (_cursor.isNull(_cursorIndexOfOriginalAssetAccountType)) {
              _tmpOriginalAssetAccountType = null;
            } else {
              _tmpOriginalAssetAccountType = _cursor.getInt(_cursorIndexOfOriginalAssetAccountType);
            }
            final String _tmpOriginalAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfOriginalAssetAccountId)) {
              _tmpOriginalAssetAccountId = null;
            } else {
              _tmpOriginalAssetAccountId = _cursor.getString(_cursorIndexOfOriginalAssetAccountId);
            }
            final Integer _tmpIsTransfer;
            if (_cursor.isNull(_cursorIndexOfIsTransfer)) {
              _tmpIsTransfer = null;
            } else {
              _tmpIsTransfer = _cursor.getInt(_cursorIndexOfIsTransfer);
            }
            // Literal nulls fill constructor slots that this query has no column for. The other
            // arguments follow the RevenueAndRecord constructor order: money second, name third,
            // create_time fifth, type sixth, time seventh.
            _item = new RevenueAndRecord(_tmpId,_tmpMoney,_tmpName,_tmpRemark,_tmpCreateTime,_tmpType,_tmpTime,_tmpTypeKey,null,null,null,_tmpIcon,_tmpSubName,_tmpSubIcon,null,_tmpAssetAccountId,_tmpFromAName,_tmpToAName,_tmpTargetAssetAccountType,_tmpTargetAssetAccountId,_tmpOriginalAssetAccountType,_tmpOriginalAssetAccountId,_tmpIsTransfer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueAndRecordListByMonth(String month, int limit, int start,
      Continuation<? super List<RevenueAndRecord>> $completion) {
    final String _sql = "select id,name,asset_account_id, time ,remark,type,money,typeKey,create_time,icon,sub_name,sub_icon,from_a_name,to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,isTransfer from(select id,record_time as time,name,remark,type,money,record_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer from record where record_type = 0  union select id,revenue_time as time,name,remark,type,money,revenue_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer  from revenue where revenue_type = 0  union select id,time,'转账' as name, remark,3 as type,money,null as typeKey,create_time,icon,null as sub_name,null as sub_icon,null as asset_account_id,original_asset_account_name as from_a_name,target_asset_account_name as to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,type as isTransfer from transfer_money where state = 1 ) where strftime('%Y-%m', time/1000, 'unixepoch', 'localtime') = ? order by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') desc,create_time desc limit ?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    // The binding order is month, start, limit, which differs from the parameter order month,
    // limit, start. Swapping these two binds would page with the wrong offset and size.
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RevenueAndRecord>>() {
      @Override
      public List<RevenueAndRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_account_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
          final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_icon");
          final int _cursorIndexOfFromAName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_a_name");
          final int _cursorIndexOfToAName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_a_name");
          final int _cursorIndexOfTargetAssetAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "target_asset_account_type");
          final int _cursorIndexOfTargetAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_asset_account_id");
          final int _cursorIndexOfOriginalAssetAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_asset_account_type");
          final int _cursorIndexOfOriginalAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_asset_account_id");
          final int _cursorIndexOfIsTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isTransfer");
          final List<RevenueAndRecord> _result = new ArrayList<RevenueAndRecord>(_cursor.getCount());
          // Each row is mapped exactly as in the unpaged month list; a change to the column list
          // must be made in both methods.
          while (_cursor.moveToNext()) {
            final RevenueAndRecord _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfAssetAccountId)) {
              _tmpAssetAccountId = null;
            } else {
              _tmpAssetAccountId = _cursor.getString(_cursorIndexOfAssetAccountId);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final String _tmpTypeKey;
            if (_cursor.isNull(_cursorIndexOfTypeKey)) {
              _tmpTypeKey = null;
            } else {
              _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpSubName;
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            final String _tmpSubIcon;
            if (_cursor.isNull(_cursorIndexOfSubIcon)) {
              _tmpSubIcon = null;
            } else {
              _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
            }
            final String _tmpFromAName;
            if (_cursor.isNull(_cursorIndexOfFromAName)) {
              _tmpFromAName = null;
            } else {
              _tmpFromAName = _cursor.getString(_cursorIndexOfFromAName);
            }
            final String _tmpToAName;
            if (_cursor.isNull(_cursorIndexOfToAName)) {
              _tmpToAName = null;
            } else {
              _tmpToAName = _cursor.getString(_cursorIndexOfToAName);
            }
            final Integer _tmpTargetAssetAccountType;
            if (_cursor.isNull(_cursorIndexOfTargetAssetAccountType)) {
              _tmpTargetAssetAccountType = null;
            } else {
              _tmpTargetAssetAccountType = _cursor.getInt(_cursorIndexOfTargetAssetAccountType);
            }
            final String _tmpTargetAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfTargetAssetAccountId)) {
              _tmpTargetAssetAccountId = null;
            } else {
              _tmpTargetAssetAccountId = _cursor.getString(_cursorIndexOfTargetAssetAccountId);
            }
            final Integer _tmpOriginalAssetAccountType;
            if (_cursor.isNull(_cursorIndexOfOriginalAssetAccountType)) {
              _tmpOriginalAssetAccountType = null;
            } else {
              _tmpOriginalAssetAccountType = _cursor.getInt(_cursorIndexOfOriginalAssetAccountType);
            }
            final String _tmpOriginalAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfOriginalAssetAccountId)) {
              _tmpOriginalAssetAccountId = null;
            } else {
              _tmpOriginalAssetAccountId = _cursor.getString(_cursorIndexOfOriginalAssetAccountId);
            }
            final Integer _tmpIsTransfer;
            if (_cursor.isNull(_cursorIndexOfIsTransfer)) {
              _tmpIsTransfer = null;
            } else {
              _tmpIsTransfer = _cursor.getInt(_cursorIndexOfIsTransfer);
            }
            _item = new RevenueAndRecord(_tmpId,_tmpMoney,_tmpName,_tmpRemark,_tmpCreateTime,_tmpType,_tmpTime,_tmpTypeKey,null,null,null,_tmpIcon,_tmpSubName,_tmpSubIcon,null,_tmpAssetAccountId,_tmpFromAName,_tmpToAName,_tmpTargetAssetAccountType,_tmpTargetAssetAccountId,_tmpOriginalAssetAccountType,_tmpOriginalAssetAccountId,_tmpIsTransfer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueAndRecordListByAssetId(String assetAccountId,
      Continuation<? super List<RevenueAndRecord>> $completion) {
    final String _sql = "select id,name, time ,remark,type,money,typeKey,create_time,icon,sub_name,sub_icon,from_a_name,to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,isTransfer   from(select id,asset_account_id,record_time as time,name,remark,type,money,record_type_key as typeKey,create_time,icon,sub_name,sub_icon,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer from record where asset_account_id = ? union select id,asset_account_id,revenue_time as time,name,remark,type,money,revenue_type_key as typeKey,create_time,icon,sub_name,sub_icon,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as target_asset_account_id,null as original_asset_account_type,null as original_asset_account_id,null as isTransfer from revenue where asset_account_id = ? union select id,null as asset_account_id,time,'转账' as name, remark,3 as type,money,null as typeKey,create_time,icon,null as sub_name,null as sub_icon,original_asset_account_name as from_a_name,target_asset_account_name as to_a_name,target_asset_account_type,target_asset_account_id,original_asset_account_type,original_asset_account_id,type as isTransfer from transfer_money where state = 1 and (original_asset_account_id = ? or target_asset_account_id =? )) order by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') desc,create_time desc";
    // As in the per-day asset query, one id fills all four placeholders in SQL order; a null id
    // makes every branch match nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    _argIndex = 2;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    _argIndex = 3;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    _argIndex = 4;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RevenueAndRecord>>() {
      @Override
      public List<RevenueAndRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
          final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_icon");
          final int _cursorIndexOfFromAName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_a_name");
          final int _cursorIndexOfToAName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_a_name");
          final int _cursorIndexOfTargetAssetAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "target_asset_account_type");
          final int _cursorIndexOfTargetAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_asset_account_id");
          final int _cursorIndexOfOriginalAssetAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_asset_account_type");
          final int _cursorIndexOfOriginalAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_asset_account_id");
          final int _cursorIndexOfIsTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isTransfer");
          // Ordering is by local day descending, then create_time descending, so entries recorded
          // later within the same day come first.
          final List<RevenueAndRecord> _result = new ArrayList<RevenueAndRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RevenueAndRecord _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final String _tmpTypeKey;
            if (_cursor.isNull(_cursorIndexOfTypeKey)) {
              _tmpTypeKey = null;
            } else {
              _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpSubName;
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            final String _tmpSubIcon;
            if (_cursor.isNull(_cursorIndexOfSubIcon)) {
              _tmpSubIcon = null;
            } else {
              _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
            }
            final String _tmpFromAName;
            if (_cursor.isNull(_cursorIndexOfFromAName)) {
              _tmpFromAName = null;
            } else {
              _tmpFromAName = _cursor.getString(_cursorIndexOfFromAName);
            }
            final String _tmpToAName;
            if (_cursor.isNull(_cursorIndexOfToAName)) {
              _tmpToAName = null;
            } else {
              _tmpToAName = _cursor.getString(_cursorIndexOfToAName);
            }
            final Integer _tmpTargetAssetAccountType;
            if (_cursor.isNull(_cursorIndexOfTargetAssetAccountType)) {
              _tmpTargetAssetAccountType = null;
            } else {
              _tmpTargetAssetAccountType = _cursor.getInt(_cursorIndexOfTargetAssetAccountType);
            }
            final String _tmpTargetAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfTargetAssetAccountId)) {
              _tmpTargetAssetAccountId = null;
            } else {
              _tmpTargetAssetAccountId = _cursor.getString(_cursorIndexOfTargetAssetAccountId);
            }
            final Integer _tmpOriginalAssetAccountType;
            if (_cursor.isNull(_cursorIndexOfOriginalAssetAccountType)) {
              _tmpOriginalAssetAccountType = null;
            } else {
              _tmpOriginalAssetAccountType = _cursor.getInt(_cursorIndexOfOriginalAssetAccountType);
            }
            final String _tmpOriginalAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfOriginalAssetAccountId)) {
              _tmpOriginalAssetAccountId = null;
            } else {
              _tmpOriginalAssetAccountId = _cursor.getString(_cursorIndexOfOriginalAssetAccountId);
            }
            final Integer _tmpIsTransfer;
            if (_cursor.isNull(_cursorIndexOfIsTransfer)) {
              _tmpIsTransfer = null;
            } else {
              _tmpIsTransfer = _cursor.getInt(_cursorIndexOfIsTransfer);
            }
            // The sixteenth argument is null because the outer query does not return
            // asset_account_id, unlike the month lists, which pass the read value there.
            _item = new RevenueAndRecord(_tmpId,_tmpMoney,_tmpName,_tmpRemark,_tmpCreateTime,_tmpType,_tmpTime,_tmpTypeKey,null,null,null,_tmpIcon,_tmpSubName,_tmpSubIcon,null,null,_tmpFromAName,_tmpToAName,_tmpTargetAssetAccountType,_tmpTargetAssetAccountId,_tmpOriginalAssetAccountType,_tmpOriginalAssetAccountId,_tmpIsTransfer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueAndRecordByDay(String month,
      Continuation<? super List<RevenueAndRecord>> $completion) {
    // Of the transfer account details, only the two names and target_asset_account_type are
    // selected; transfer account ids and the origin account type are not.
    final String _sql = "select id,name,time ,remark,type,money,typeKey,create_time,icon,sub_name,sub_icon,from_a_name,to_a_name,target_asset_account_type,isTransfer from(select id, record_time as time,name,remark,type,money,record_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as isTransfer from record where record_type = 0  union select id,revenue_time as time,name,remark,type,money,revenue_type_key as typeKey,create_time,icon,sub_name,sub_icon,asset_account_id,null as from_a_name,null as to_a_name,null as target_asset_account_type,null as isTransfer from revenue where revenue_type = 0 union select id,time,'转账' as name, remark,3 as type,money,null as typeKey,create_time,icon,null as sub_name,null as sub_icon,null as asset_account_id,original_asset_account_name as from_a_name,target_asset_account_name as to_a_name,target_asset_account_type,type as isTransfer from transfer_money where state = 1 ) where strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') = ? order by strftime('%Y-%m-%d', time/1000, 'unixepoch', 'localtime') desc,create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RevenueAndRecord>>() {
      @Override
      public List<RevenueAndRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
          final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_icon");
          final int _cursorIndexOfFromAName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_a_name");
          final int _cursorIndexOfToAName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_a_name");
          final int _cursorIndexOfTargetAssetAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "target_asset_account_type");
          final int _cursorIndexOfIsTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isTransfer");
          // No filter on asset account is applied; every qualifying entry of the day from the
          // three sources is returned.
          final List<RevenueAndRecord> _result = new ArrayList<RevenueAndRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RevenueAndRecord _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final String _tmpTypeKey;
            if (_cursor.isNull(_cursorIndexOfTypeKey)) {
              _tmpTypeKey = null;
            } else {
              _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpSubName;
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            final String _tmpSubIcon;
            if (_cursor.isNull(_cursorIndexOfSubIcon)) {
              _tmpSubIcon = null;
            } else {
              _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
            }
            final String _tmpFromAName;
            if (_cursor.isNull(_cursorIndexOfFromAName)) {
              _tmpFromAName = null;
            } else {
              _tmpFromAName = _cursor.getString(_cursorIndexOfFromAName);
            }
            final String _tmpToAName;
            if (_cursor.isNull(_cursorIndexOfToAName)) {
              _tmpToAName = null;
            } else {
              _tmpToAName = _cursor.getString(_cursorIndexOfToAName);
            }
            final Integer _tmpTargetAssetAccountType;
            if (_cursor.isNull(_cursorIndexOfTargetAssetAccountType)) {
              _tmpTargetAssetAccountType = null;
            } else {
              _tmpTargetAssetAccountType = _cursor.getInt(_cursorIndexOfTargetAssetAccountType);
            }
            final Integer _tmpIsTransfer;
            if (_cursor.isNull(_cursorIndexOfIsTransfer)) {
              _tmpIsTransfer = null;
            } else {
              _tmpIsTransfer = _cursor.getInt(_cursorIndexOfIsTransfer);
            }
            // Nulls are passed for the asset account id, the target and origin account ids and the
            // origin account type, which this query does not select, in addition to the slots the
            // month list also leaves null.
            _item = new RevenueAndRecord(_tmpId,_tmpMoney,_tmpName,_tmpRemark,_tmpCreateTime,_tmpType,_tmpTime,_tmpTypeKey,null,null,null,_tmpIcon,_tmpSubName,_tmpSubIcon,null,null,_tmpFromAName,_tmpToAName,_tmpTargetAssetAccountType,null,null,null,_tmpIsTransfer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueByMonth(String month, Continuation<? super Long> $completion) {
    final String _sql = "select TOTAL(money) from revenue where strftime('%Y-%m',revenue_time/1000,'unixepoch', 'localtime') = ? and revenue_type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // TOTAL always returns a floating-point value, which getLong converts to a whole number;
          // sums of whole amounts stay exact while below 2^53.
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueMoney(Continuation<? super Long> $completion) {
    // Same TOTAL-based sum over all time for revenue_type 0; an empty table returns 0, not null.
    final String _sql = "select TOTAL(money) from revenue where revenue_type = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSomeDayRevenueByDay(String day, Continuation<? super Long> $completion) {
    final String _sql = "select TOTAL(money) from revenue where strftime('%Y-%m-%d',revenue_time/1000,'unixepoch', 'localtime') = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flowable<List<Revenue>> getRevenueById(String revenueId) {
    final String _sql = "SELECT * FROM REVENUE where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (revenueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, revenueId);
    }
    // false means the query does not run in a transaction. The table-name array is what the
    // Flowable watches, so writes to other tables do not trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"REVENUE"}, new Callable<List<Revenue>>() {
      @Override
      public List<Revenue> call() throws Exception {
        // The same bound statement is re-run on every emission, so the cursor is closed after each
        // run while the statement stays acquired.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfRevenueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_time");
          final int _cursorIndexOfRevenueTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_type_key");
          final int _cursorIndexOfDepositePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposite_plan_id");
          final int _cursorIndexOfDepositeItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposite_item_id");
          final int _cursorIndexOfBudgetRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "budget_record_id");
          final int _cursorIndexOfAssetAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_account_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
          final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_icon");
          final int _cursorIndexOfRevenueType = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_type");
          final int _cursorIndexOfEnableShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_show");
          final int _cursorIndexOfAssetAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_account_name");
          final List<Revenue> _result = new ArrayList<Revenue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Revenue _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpMoney;
            _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpRevenueTime;
            _tmpRevenueTime = _cursor.getLong(_cursorIndexOfRevenueTime);
            final String _tmpRevenueTypeKey;
            if (_cursor.isNull(_cursorIndexOfRevenueTypeKey)) {
              _tmpRevenueTypeKey = null;
            } else {
              _tmpRevenueTypeKey = _cursor.getString(_cursorIndexOfRevenueTypeKey);
            }
            final String _tmpDepositePlanId;
            if (_cursor.isNull(_cursorIndexOfDepositePlanId)) {
              _tmpDepositePlanId = null;
            } else {
              _tmpDepositePlanId = _cursor.getString(_cursorIndexOfDepositePlanId);
            }
            final String _tmpDepositeItemId;
            if (_cursor.isNull(_cursorIndexOfDepositeItemId)) {
              _tmpDepositeItemId = null;
            } else {
              _tmpDepositeItemId = _cursor.getString(_cursorIndexOfDepositeItemId);
            }
            final String _tmpBudgetRecordId;
            if (_cursor.isNull(_cursorIndexOfBudgetRecordId)) {
              _tmpBudgetRecordId = null;
            } else {
              _tmpBudgetRecordId = _cursor.getString(_cursorIndexOfBudgetRecordId);
            }
            final String _tmpAssetAccountId;
            if (_cursor.isNull(_cursorIndexOfAssetAccountId)) {
              _tmpAssetAccountId = null;
            } else {
              _tmpAssetAccountId = _cursor.getString(_cursorIndexOfAssetAccountId);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpSubName;
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            final String _tmpSubIcon;
            if (_cursor.isNull(_cursorIndexOfSubIcon)) {
              _tmpSubIcon = null;
            } else {
              _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
            }
            final int _tmpRevenueType;
            _tmpRevenueType = _cursor.getInt(_cursorIndexOfRevenueType);
            final int _tmpEnableShow;
            _tmpEnableShow = _cursor.getInt(_cursorIndexOfEnableShow);
            final String _tmpAssetAccountName;
            if (_cursor.isNull(_cursorIndexOfAssetAccountName)) {
              _tmpAssetAccountName = null;
            } else {
              _tmpAssetAccountName = _cursor.getString(_cursorIndexOfAssetAccountName);
            }
            _item = new Revenue(_tmpId,_tmpMoney,_tmpName,_tmpRemark,_tmpType,_tmpCreateTime,_tmpRevenueTime,_tmpRevenueTypeKey,_tmpDepositePlanId,_tmpDepositeItemId,_tmpBudgetRecordId,_tmpAssetAccountId,_tmpIcon,_tmpSubName,_tmpSubIcon,_tmpRevenueType,_tmpEnableShow,_tmpAssetAccountName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the garbage collector finalizes this callable,
      // because the Flowable may re-run the query for as long as it is subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getRevenueAndRecordByMonth(
      Continuation<? super List<RecordAndRevenueTable>> $completion) {
    // year and month come from the bare time column, which works because every row in an amonths
    // group shares that year and month. ORDER BY time desc therefore lists later months first.
    final String _sql = "select strftime('%Y-%m',time/1000,'unixepoch', 'localtime') as amonths, strftime('%Y',time/1000,'unixepoch', 'localtime') as year,  strftime('%m',time/1000,'unixepoch', 'localtime') as month,SUM(record_money) as record_sum,  SUM(revenue_money) as revenue_sum,(SUM(revenue_money) - SUM(record_money)) as leftMoney from(select revenue_time as time,0 as record_money, money as revenue_money from revenue where revenue_type = 0    union all SELECT record_time as time,money as record_money,0 as revenue_money from record where record_type = 0  )  group by amonths  order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordAndRevenueTable>>() {
      @Override
      public List<RecordAndRevenueTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The names are the SELECT aliases, with amonths holding the combined year-month string
          // alongside the separate year and month parts.
          final int _cursorIndexOfAmonths = CursorUtil.getColumnIndexOrThrow(_cursor, "amonths");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfRecordSum = CursorUtil.getColumnIndexOrThrow(_cursor, "record_sum");
          final int _cursorIndexOfRevenueSum = CursorUtil.getColumnIndexOrThrow(_cursor, "revenue_sum");
          final int _cursorIndexOfLeftMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "leftMoney");
          final List<RecordAndRevenueTable> _result = new ArrayList<RecordAndRevenueTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordAndRevenueTable _item;
            // RecordAndRevenueTable is filled through setters after a no-argument constructor,
            // unlike the other result types here, so each column is set right after it is read.
            _item = new RecordAndRevenueTable();
            final String _tmpAmonths;
            if (_cursor.isNull(_cursorIndexOfAmonths)) {
              _tmpAmonths = null;
            } else {
              _tmpAmonths = _cursor.getString(_cursorIndexOfAmonths);
            }
            _item.setAmonths(_tmpAmonths);
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            _item.setYear(_tmpYear);
            final String _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            }
            _item.setMonth(_tmpMonth);
            final long _tmpRecord_sum;
            // The other source contributes 0s, so record_sum and revenue_sum are numbers even when
            // a month has only one kind of entry. For example, a month with only revenue gives
            // record_sum 0.
            _tmpRecord_sum = _cursor.getLong(_cursorIndexOfRecordSum);
            _item.setRecord_sum(_tmpRecord_sum);
            final long _tmpRevenue_sum;
            _tmpRevenue_sum = _cursor.getLong(_cursorIndexOfRevenueSum);
            _item.setRevenue_sum(_tmpRevenue_sum);
            final long _tmpLeftMoney;
            _tmpLeftMoney = _cursor.getLong(_cursorIndexOfLeftMoney);
            _item.setLeftMoney(_tmpLeftMoney);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTrendBetweenTime(String format, long startTime, long endTime,
      Continuation<? super List<TrendData>> $completion) {
    // timeStamp is a bare column, so each bucket reports the time of one of its rows rather than
    // the bucket start. balanceMoney is revenue minus record: revenue 300 and records 120 give
    // 180.
    final String _sql = "select timeStamp,             SUM(record_money) as recordMoney,             SUM(revenue_money) as revenueMoney,             (SUM(revenue_money) - SUM(record_money)) as balanceMoney             from(select revenue_time as timeStamp,0 as record_money, money as revenue_money from revenue                 WHERE revenue.revenue_time >= (?) AND revenue.revenue_time <= (?) and revenue.revenue_type = 0                  union all                  select record_time as timeStamp,money as record_money,0 as revenue_money from record                 WHERE record.record_time >= (?) AND record.record_time <= (?) and record.record_type = 0 )            group by strftime(?,timeStamp/1000,'unixepoch', 'localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Placeholders are filled in SQL order: revenue range, record range, then format. The same
    // start and end are bound twice so both sources share one window. A null format makes strftime
    // return NULL for every row, which puts the whole window into one bucket.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 5;
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrendData>>() {
      @Override
      public List<TrendData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfRecordMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMoney");
          final int _cursorIndexOfRevenueMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "revenueMoney");
          final int _cursorIndexOfBalanceMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceMoney");
          final List<TrendData> _result = new ArrayList<TrendData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrendData _item;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final long _tmpRecordMoney;
            _tmpRecordMoney = _cursor.getLong(_cursorIndexOfRecordMoney);
            final long _tmpRevenueMoney;
            _tmpRevenueMoney = _cursor.getLong(_cursorIndexOfRevenueMoney);
            final long _tmpBalanceMoney;
            _tmpBalanceMoney = _cursor.getLong(_cursorIndexOfBalanceMoney);
            // TrendData takes record, revenue and balance money before the timestamp, the reverse
            // of the read order.
            _item = new TrendData(_tmpRecordMoney,_tmpRevenueMoney,_tmpBalanceMoney,_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueNameGroupList(long startTime, long endTime,
      Continuation<? super List<RecordNameGroup>> $completion) {
    final String _sql = "SELECT name, icon as iconName,SUM(money) as money,             COUNT(*) as count,            COUNT(sub_name) as subCateCount             FROM Revenue             WHERE revenue_time >= ? AND revenue_time <= ? and revenue_type = 0            GROUP BY name ,icon ORDER BY money DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordNameGroup>>() {
      @Override
      public List<RecordNameGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfSubCateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subCateCount");
          final List<RecordNameGroup> _result = new ArrayList<RecordNameGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordNameGroup _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconName;
            if (_cursor.isNull(_cursorIndexOfIconName)) {
              _tmpIconName = null;
            } else {
              _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
            }
            // Money and the counts are read as boxed values with null checks, so a NULL in the
            // result stays null instead of becoming 0.
            final Long _tmpMoney;
            if (_cursor.isNull(_cursorIndexOfMoney)) {
              _tmpMoney = null;
            } else {
              _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            }
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final Integer _tmpSubCateCount;
            if (_cursor.isNull(_cursorIndexOfSubCateCount)) {
              _tmpSubCateCount = null;
            } else {
              _tmpSubCateCount = _cursor.getInt(_cursorIndexOfSubCateCount);
            }
            // Constructor order is name, money, count, iconName, subCateCount, which differs from
            // the column order in the SQL.
            _item = new RecordNameGroup(_tmpName,_tmpMoney,_tmpCount,_tmpIconName,_tmpSubCateCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueSubNameGroupList(long startTime, long endTime, String cateName,
      String iconName, Continuation<? super List<RecordNameGroup>> $completion) {
    final String _sql = "SELECT sub_name as name, sub_icon as iconName,SUM(money) as money,COUNT(*) as count FROM revenue WHERE revenue_time >= ? AND revenue_time <= ? AND name = ? AND icon = ? and revenue_type = 0 GROUP BY sub_name,sub_icon order by money DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bound in SQL order: start, end, cateName, iconName, which matches the parameter order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (cateName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cateName);
    }
    _argIndex = 4;
    if (iconName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iconName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordNameGroup>>() {
      @Override
      public List<RecordNameGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final List<RecordNameGroup> _result = new ArrayList<RecordNameGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordNameGroup _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconName;
            if (_cursor.isNull(_cursorIndexOfIconName)) {
              _tmpIconName = null;
            } else {
              _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
            }
            final Long _tmpMoney;
            if (_cursor.isNull(_cursorIndexOfMoney)) {
              _tmpMoney = null;
            } else {
              _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            }
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            // The fifth argument is null because this query has no sub-category count column.
            _item = new RecordNameGroup(_tmpName,_tmpMoney,_tmpCount,_tmpIconName,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueTotalMoneyByAssetId(String assetAccountId,
      Continuation<? super Long> $completion) {
    final String _sql = "select SUM(money) from Revenue where asset_account_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // This is the branch that turns the no-row SUM into a null result.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSumMoneyByDayByAssetId(String day, String assetAccountId,
      Continuation<? super Long> $completion) {
    final String _sql = "select SUM(money) from Revenue where asset_account_id = ? and strftime('%Y-%m-%d',revenue_time/1000,'unixepoch','localtime') = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (assetAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetAccountId);
    }
    _argIndex = 2;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRevenueDetailForChart(SupportSQLiteQuery _internalQuery,
      Continuation<? super List<RevenueDetailForChart>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RevenueDetailForChart>>() {
      @Override
      public List<RevenueDetailForChart> call() throws Exception {
        // The caller owns _internalQuery, so only the cursor is closed; this method neither
        // acquires nor releases a pooled statement.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndex(_cursor, "money");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(_cursor, "remark");
          final int _cursorIndexOfRevenueTime = CursorUtil.getColumnIndex(_cursor, "revenueTime");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "iconName");
          final int _cursorIndexOfSubIconName = CursorUtil.getColumnIndex(_cursor, "subIconName");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndex(_cursor, "subName");
          final List<RevenueDetailForChart> _result = new ArrayList<RevenueDetailForChart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RevenueDetailForChart _item;
            final String _tmpName;
            // The -1 test comes first, so isNull is never called with a missing column's index.
            if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpMoney;
            // money and revenueTime fall back to 0 only when the column is missing; when the
            // column is present its value is read directly with getLong.
            if (_cursorIndexOfMoney == -1) {
              _tmpMoney = 0;
            } else {
              _tmpMoney = _cursor.getLong(_cursorIndexOfMoney);
            }
            final String _tmpRemark;
            if (_cursorIndexOfRemark == -1 || _cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final long _tmpRevenueTime;
            if (_cursorIndexOfRevenueTime == -1) {
              _tmpRevenueTime = 0;
            } else {
              _tmpRevenueTime = _cursor.getLong(_cursorIndexOfRevenueTime);
            }
            final String _tmpIconName;
            if (_cursorIndexOfIconName == -1 || _cursor.isNull(_cursorIndexOfIconName)) {
              _tmpIconName = null;
            } else {
              _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
            }
            final String _tmpSubIconName;
            if (_cursorIndexOfSubIconName == -1 || _cursor.isNull(_cursorIndexOfSubIconName)) {
              _tmpSubIconName = null;
            } else {
              _tmpSubIconName = _cursor.getString(_cursorIndexOfSubIconName);
            }
            final String _tmpSubName;
            if (_cursorIndexOfSubName == -1 || _cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            // Constructor order is name, money, remark, revenueTime, iconName, subIconName,
            // subName, matching the lookup order above.
            _item = new RevenueDetailForChart(_tmpName,_tmpMoney,_tmpRemark,_tmpRevenueTime,_tmpIconName,_tmpSubIconName,_tmpSubName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every value bound or read in this class is a plain string or
   * integer, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
