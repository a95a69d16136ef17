/*
 * Implements the abstract AppDataBase as a concrete Room database over eleven SQLite tables, all
 * keyed by a TEXT id. createOpenHelper installs a RoomOpenHelper delegate that creates, drops and
 * validates those tables at schema version 23. When the file opens, the delegate gives the
 * connection to the base class and to the invalidation tracker. The eleven table names appear four
 * times, in creation, dropping, change tracking and clearing, and each column is defined twice, in
 * its CREATE statement and in the validation maps, so these lists must be changed together. Each
 * DAO accessor lazily builds one implementation bound to this instance, and clearAllTables empties
 * every table in one transaction before compacting the file.
 */
package com.belvotro.sharelib.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belvotro.sharelib.database.dao.AssetAccountDao;
import com.belvotro.sharelib.database.dao.AssetAccountDao_Impl;
import com.belvotro.sharelib.database.dao.BudgetDao;
import com.belvotro.sharelib.database.dao.BudgetDao_Impl;
import com.belvotro.sharelib.database.dao.BudgetLogDao;
import com.belvotro.sharelib.database.dao.BudgetLogDao_Impl;
import com.belvotro.sharelib.database.dao.DeposiItemDao;
import com.belvotro.sharelib.database.dao.DeposiItemDao_Impl;
import com.belvotro.sharelib.database.dao.DepositPlanDao;
import com.belvotro.sharelib.database.dao.DepositPlanDao_Impl;
import com.belvotro.sharelib.database.dao.RecordDao;
import com.belvotro.sharelib.database.dao.RecordDao_Impl;
import com.belvotro.sharelib.database.dao.RevenueDao;
import com.belvotro.sharelib.database.dao.RevenueDao_Impl;
import com.belvotro.sharelib.database.dao.ScheduleDao;
import com.belvotro.sharelib.database.dao.ScheduleDao_Impl;
import com.belvotro.sharelib.database.dao.TransferMoneyDao;
import com.belvotro.sharelib.database.dao.TransferMoneyDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is written at most once, inside the synchronized block of its
  // accessor. volatile lets other threads see the finished object on the unlocked fast path
  // without taking the lock.
  private volatile RecordDao _recordDao;

  private volatile BudgetDao _budgetDao;

  private volatile BudgetLogDao _budgetLogDao;

  private volatile DepositPlanDao _depositPlanDao;

  private volatile DeposiItemDao _deposiItemDao;

  private volatile RevenueDao _revenueDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile AssetAccountDao _assetAccountDao;

  private volatile TransferMoneyDao _transferMoneyDao;

  // The base class calls this with the builder's configuration. The returned helper is what
  // getOpenHelper later hands out, and the delegate below only runs when a readable or writable
  // database is first requested from it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 23 with the version stored in the file. A new file goes
    // through createAllTables and onCreate. An older file goes through the configured migrations,
    // or through dropAllTables then createAllTables when destructive fallback is allowed.
    // onValidateSchema then checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This runs only on an empty file or after a destructive drop, and IF NOT EXISTS keeps a
        // repeat from failing. No id is an INTEGER rowid alias, so SQLite never fills in a key and
        // every insert must supply its own TEXT id. The types and NOT NULL flags here must match
        // the maps in onValidateSchema column for column, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`id` TEXT NOT NULL, `money` INTEGER NOT NULL, `name` TEXT, `remark` TEXT, `type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `record_type_key` TEXT, `deposite_plan_id` TEXT, `deposite_item_id` TEXT, `budget_record_id` TEXT, `asset_account_id` TEXT, `icon` TEXT, `sub_name` TEXT, `sub_icon` TEXT, `record_type` INTEGER NOT NULL, `enable_show` INTEGER NOT NULL, `asset_account_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BudgetRecord` (`id` TEXT NOT NULL, `sort_index` INTEGER, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `desc` TEXT, `create_time` INTEGER NOT NULL, `record_cycle` TEXT, `cycle_money` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `type` INTEGER NOT NULL, `first_cycle_money` INTEGER, `is_archived` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The columns startTime, endTime, targetMoney and planMoney are camelCase, unlike the
        // snake_case used elsewhere. SQLite is case-insensitive about these names, but the
        // validation maps key on the exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DepositPlan` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `state` INTEGER NOT NULL, `desc` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `targetMoney` INTEGER NOT NULL, `planMoney` INTEGER NOT NULL, `budget_record_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeposiItem` (`id` TEXT NOT NULL, `name` TEXT, `itemType` TEXT, `state` INTEGER NOT NULL, `deposit_plan_id` TEXT, `create_time` INTEGER, `record_id` TEXT, `itemMoney` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`id` TEXT NOT NULL, `money` INTEGER NOT NULL, `trigger_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `plan_id` TEXT NOT NULL, `budget_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Revenue` (`id` TEXT NOT NULL, `money` INTEGER NOT NULL, `name` TEXT, `remark` TEXT, `type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `revenue_time` INTEGER NOT NULL, `revenue_type_key` TEXT, `deposite_plan_id` TEXT, `deposite_item_id` TEXT, `budget_record_id` TEXT, `asset_account_id` TEXT, `icon` TEXT, `sub_name` TEXT, `sub_icon` TEXT, `revenue_type` INTEGER NOT NULL, `enable_show` INTEGER NOT NULL, `asset_account_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BudgetLog` (`id` TEXT NOT NULL, `cycle_money` INTEGER NOT NULL, `log_time` INTEGER NOT NULL, `budget_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssetAccount` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `type` INTEGER NOT NULL, `money` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssetAccountLog` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `money` INTEGER NOT NULL, `original_account_id` TEXT, `original_account_type` INTEGER NOT NULL, `target_account_id` TEXT, `target_account_type` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccumulatePlan` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `cycle_money` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `cycle_count` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In this table every column except id and state may hold NULL, including money and time,
        // which are NOT NULL in the other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transfer_money` (`id` TEXT NOT NULL, `money` INTEGER, `time` INTEGER, `icon` TEXT, `create_time` INTEGER, `remark` TEXT, `type` INTEGER, `state` INTEGER NOT NULL, `original_asset_account_id` TEXT, `original_asset_account_type` INTEGER, `original_asset_account_name` TEXT, `target_asset_account_id` TEXT, `target_asset_account_type` INTEGER, `target_asset_account_name` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity that RoomOpenHelper reads back on every
        // open. If the stored string differs from the identity hash passed to the constructor, the
        // open fails instead of using a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so running creation again
        // overwrites the hash rather than adding a duplicate. The quoted string must equal the
        // first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b472e403e4fcbcf9c64e729b26bbf769')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on the destructive path, in the same order the tables are created. No table
        // declares foreign keys, so the order imposes no constraint. room_master_table is left in
        // place, and createAllTables later overwrites its single row.
        _db.execSQL("DROP TABLE IF EXISTS `Record`");
        _db.execSQL("DROP TABLE IF EXISTS `BudgetRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `DepositPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `DeposiItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `Revenue`");
        _db.execSQL("DROP TABLE IF EXISTS `BudgetLog`");
        _db.execSQL("DROP TABLE IF EXISTS `AssetAccount`");
        _db.execSQL("DROP TABLE IF EXISTS `AssetAccountLog`");
        _db.execSQL("DROP TABLE IF EXISTS `AccumulatePlan`");
        _db.execSQL("DROP TABLE IF EXISTS `transfer_money`");
        // Callbacks run only after all eleven tables are gone, so a callback that inspects or
        // reseeds the database sees the empty state. The null check covers a builder that
        // registered no callbacks.
        if (mCallbacks != null) {
          // The size is read once before looping, so a callback added to the list during the loop
          // is not visited in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this right after createAllTables on a new file, which lets builder
      // callbacks seed first-run data into the freshly made tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // This runs on every successful open, after creation or migration and after the schema has
      // been validated, so the steps below always see a checked schema.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class keeps this handle as mDatabase. It is assigned first so that tracker
        // setup and any callback already find an open database through the base class.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection, so that later writes
        // to the tables listed in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this before any migration step, and it removes any FTS sync triggers
      // present in the file before migration SQL runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // This is left empty because createAllTables defines only ordinary tables, so no FTS
      // triggers need rebuilding after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, this builds the expected TableInfo, reads the live one and
      // compares them. It returns at the first mismatch, so a message reports only one table even
      // if several differ. A false result makes RoomOpenHelper stop the open and show the message
      // built here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Column arguments are, in order: name, SQL type, NOT NULL flag, primary-key position,
        // default value and source marker. The position is 1 for id and 0 for every other column,
        // and no column has a default. The initial capacity of 18 equals the number of columns put
        // below.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(18);
        _columnsRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRecord.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRecord.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("record_type_key", new TableInfo.Column("record_type_key", "TEXT", false, 0, null, 1));
        _columnsRecord.put("deposite_plan_id", new TableInfo.Column("deposite_plan_id", "TEXT", false, 0, null, 1));
        _columnsRecord.put("deposite_item_id", new TableInfo.Column("deposite_item_id", "TEXT", false, 0, null, 1));
        _columnsRecord.put("budget_record_id", new TableInfo.Column("budget_record_id", "TEXT", false, 0, null, 1));
        _columnsRecord.put("asset_account_id", new TableInfo.Column("asset_account_id", "TEXT", false, 0, null, 1));
        _columnsRecord.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsRecord.put("sub_name", new TableInfo.Column("sub_name", "TEXT", false, 0, null, 1));
        _columnsRecord.put("sub_icon", new TableInfo.Column("sub_icon", "TEXT", false, 0, null, 1));
        _columnsRecord.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("enable_show", new TableInfo.Column("enable_show", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("asset_account_name", new TableInfo.Column("asset_account_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo("Record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
        // TableInfo.read queries the live file's metadata for this table. A missing table reads
        // back with no columns, so it also fails the comparison below.
        final TableInfo _existingRecord = TableInfo.read(_db, "Record");
        // Equality covers column names, types, NOT NULL flags, key positions, foreign keys and
        // indices. For example, if a migration created Record.name as TEXT NOT NULL, the expected
        // column has notNull false, equals returns false, and the message prints both
        // descriptions.
        if (!_infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "Record(com.belvotro.sharelib.database.entity.Record).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }
        // In BudgetRecord, sort_index and first_cycle_money are the nullable INTEGER columns,
        // while name and icon are NOT NULL TEXT. These flags must match the table's CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsBudgetRecord = new HashMap<String, TableInfo.Column>(12);
        _columnsBudgetRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBudgetRecord.put("sort_index", new TableInfo.Column("sort_index", "INTEGER", false, 0, null, 1));
        _columnsBudgetRecord.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBudgetRecord.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsBudgetRecord.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsBudgetRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsBudgetRecord.put("record_cycle", new TableInfo.Column("record_cycle", "TEXT", false, 0, null, 1));
        _columnsBudgetRecord.put("cycle_money", new TableInfo.Column("cycle_money", "INTEGER", true, 0, null, 1));
        _columnsBudgetRecord.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsBudgetRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsBudgetRecord.put("first_cycle_money", new TableInfo.Column("first_cycle_money", "INTEGER", false, 0, null, 1));
        _columnsBudgetRecord.put("is_archived", new TableInfo.Column("is_archived", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBudgetRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBudgetRecord = new TableInfo("BudgetRecord", _columnsBudgetRecord, _foreignKeysBudgetRecord, _indicesBudgetRecord);
        final TableInfo _existingBudgetRecord = TableInfo.read(_db, "BudgetRecord");
        if (!_infoBudgetRecord.equals(_existingBudgetRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "BudgetRecord(com.belvotro.sharelib.database.entity.BudgetRecord).\n"
                  + " Expected:\n" + _infoBudgetRecord + "\n"
                  + " Found:\n" + _existingBudgetRecord);
        }
        // The camelCase keys must be spelled exactly as in the CREATE statement, since the live
        // table read from the file reports the names as they were created.
        final HashMap<String, TableInfo.Column> _columnsDepositPlan = new HashMap<String, TableInfo.Column>(10);
        _columnsDepositPlan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDepositPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDepositPlan.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsDepositPlan.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsDepositPlan.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsDepositPlan.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsDepositPlan.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsDepositPlan.put("targetMoney", new TableInfo.Column("targetMoney", "INTEGER", true, 0, null, 1));
        _columnsDepositPlan.put("planMoney", new TableInfo.Column("planMoney", "INTEGER", true, 0, null, 1));
        _columnsDepositPlan.put("budget_record_id", new TableInfo.Column("budget_record_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepositPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepositPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepositPlan = new TableInfo("DepositPlan", _columnsDepositPlan, _foreignKeysDepositPlan, _indicesDepositPlan);
        final TableInfo _existingDepositPlan = TableInfo.read(_db, "DepositPlan");
        if (!_infoDepositPlan.equals(_existingDepositPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "DepositPlan(com.belvotro.sharelib.database.entity.DepositPlan).\n"
                  + " Expected:\n" + _infoDepositPlan + "\n"
                  + " Found:\n" + _existingDepositPlan);
        }
        // Unlike the other tables, DeposiItem allows NULL in create_time, so the false flag here
        // must stay in step with its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDeposiItem = new HashMap<String, TableInfo.Column>(8);
        _columnsDeposiItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDeposiItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDeposiItem.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, 1));
        _columnsDeposiItem.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsDeposiItem.put("deposit_plan_id", new TableInfo.Column("deposit_plan_id", "TEXT", false, 0, null, 1));
        _columnsDeposiItem.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, 1));
        _columnsDeposiItem.put("record_id", new TableInfo.Column("record_id", "TEXT", false, 0, null, 1));
        _columnsDeposiItem.put("itemMoney", new TableInfo.Column("itemMoney", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeposiItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeposiItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeposiItem = new TableInfo("DeposiItem", _columnsDeposiItem, _foreignKeysDeposiItem, _indicesDeposiItem);
        final TableInfo _existingDeposiItem = TableInfo.read(_db, "DeposiItem");
        if (!_infoDeposiItem.equals(_existingDeposiItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DeposiItem(com.belvotro.sharelib.database.entity.DeposiItem).\n"
                  + " Expected:\n" + _infoDeposiItem + "\n"
                  + " Found:\n" + _existingDeposiItem);
        }
        // In Schedule, plan_id is NOT NULL while budget_id is nullable. A migration that relaxes
        // or tightens either one must match these flags.
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(6);
        _columnsSchedule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSchedule.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("trigger_time", new TableInfo.Column("trigger_time", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsSchedule.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, 1));
        _columnsSchedule.put("budget_id", new TableInfo.Column("budget_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final TableInfo _existingSchedule = TableInfo.read(_db, "Schedule");
        if (!_infoSchedule.equals(_existingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "Schedule(com.belvotro.sharelib.database.entity.Schedule).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        // Revenue has the same 18-column layout as Record, with revenue_time, revenue_type_key and
        // revenue_type in place of the record_ columns. A change to one table's definition does
        // not carry over to the other.
        final HashMap<String, TableInfo.Column> _columnsRevenue = new HashMap<String, TableInfo.Column>(18);
        _columnsRevenue.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRevenue.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, 1));
        _columnsRevenue.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRevenue.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsRevenue.put("revenue_time", new TableInfo.Column("revenue_time", "INTEGER", true, 0, null, 1));
        _columnsRevenue.put("revenue_type_key", new TableInfo.Column("revenue_type_key", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("deposite_plan_id", new TableInfo.Column("deposite_plan_id", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("deposite_item_id", new TableInfo.Column("deposite_item_id", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("budget_record_id", new TableInfo.Column("budget_record_id", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("asset_account_id", new TableInfo.Column("asset_account_id", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("sub_name", new TableInfo.Column("sub_name", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("sub_icon", new TableInfo.Column("sub_icon", "TEXT", false, 0, null, 1));
        _columnsRevenue.put("revenue_type", new TableInfo.Column("revenue_type", "INTEGER", true, 0, null, 1));
        _columnsRevenue.put("enable_show", new TableInfo.Column("enable_show", "INTEGER", true, 0, null, 1));
        _columnsRevenue.put("asset_account_name", new TableInfo.Column("asset_account_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRevenue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRevenue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRevenue = new TableInfo("Revenue", _columnsRevenue, _foreignKeysRevenue, _indicesRevenue);
        final TableInfo _existingRevenue = TableInfo.read(_db, "Revenue");
        if (!_infoRevenue.equals(_existingRevenue)) {
          return new RoomOpenHelper.ValidationResult(false, "Revenue(com.belvotro.sharelib.database.entity.Revenue).\n"
                  + " Expected:\n" + _infoRevenue + "\n"
                  + " Found:\n" + _existingRevenue);
        }
        // BudgetLog checks the smallest table here, with four columns, only budget_id nullable,
        // and a capacity matching that count.
        final HashMap<String, TableInfo.Column> _columnsBudgetLog = new HashMap<String, TableInfo.Column>(4);
        _columnsBudgetLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBudgetLog.put("cycle_money", new TableInfo.Column("cycle_money", "INTEGER", true, 0, null, 1));
        _columnsBudgetLog.put("log_time", new TableInfo.Column("log_time", "INTEGER", true, 0, null, 1));
        _columnsBudgetLog.put("budget_id", new TableInfo.Column("budget_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBudgetLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBudgetLog = new TableInfo("BudgetLog", _columnsBudgetLog, _foreignKeysBudgetLog, _indicesBudgetLog);
        final TableInfo _existingBudgetLog = TableInfo.read(_db, "BudgetLog");
        if (!_infoBudgetLog.equals(_existingBudgetLog)) {
          return new RoomOpenHelper.ValidationResult(false, "BudgetLog(com.belvotro.sharelib.database.entity.BudgetLog).\n"
                  + " Expected:\n" + _infoBudgetLog + "\n"
                  + " Found:\n" + _existingBudgetLog);
        }
        // AssetAccount has seven columns, with name and icon nullable and the rest NOT NULL. The
        // map's capacity of 7 matches that count.
        final HashMap<String, TableInfo.Column> _columnsAssetAccount = new HashMap<String, TableInfo.Column>(7);
        _columnsAssetAccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAssetAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAssetAccount.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsAssetAccount.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsAssetAccount.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, 1));
        _columnsAssetAccount.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsAssetAccount.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetAccount = new TableInfo("AssetAccount", _columnsAssetAccount, _foreignKeysAssetAccount, _indicesAssetAccount);
        final TableInfo _existingAssetAccount = TableInfo.read(_db, "AssetAccount");
        if (!_infoAssetAccount.equals(_existingAssetAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "AssetAccount(com.belvotro.sharelib.database.entity.AssetAccount).\n"
                  + " Expected:\n" + _infoAssetAccount + "\n"
                  + " Found:\n" + _existingAssetAccount);
        }
        // In AssetAccountLog, both account ids are nullable but both account types are NOT NULL,
        // so rows must always carry type values even when an id is absent.
        final HashMap<String, TableInfo.Column> _columnsAssetAccountLog = new HashMap<String, TableInfo.Column>(8);
        _columnsAssetAccountLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAssetAccountLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsAssetAccountLog.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, 1));
        _columnsAssetAccountLog.put("original_account_id", new TableInfo.Column("original_account_id", "TEXT", false, 0, null, 1));
        _columnsAssetAccountLog.put("original_account_type", new TableInfo.Column("original_account_type", "INTEGER", true, 0, null, 1));
        _columnsAssetAccountLog.put("target_account_id", new TableInfo.Column("target_account_id", "TEXT", false, 0, null, 1));
        _columnsAssetAccountLog.put("target_account_type", new TableInfo.Column("target_account_type", "INTEGER", true, 0, null, 1));
        _columnsAssetAccountLog.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetAccountLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetAccountLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetAccountLog = new TableInfo("AssetAccountLog", _columnsAssetAccountLog, _foreignKeysAssetAccountLog, _indicesAssetAccountLog);
        final TableInfo _existingAssetAccountLog = TableInfo.read(_db, "AssetAccountLog");
        if (!_infoAssetAccountLog.equals(_existingAssetAccountLog)) {
          return new RoomOpenHelper.ValidationResult(false, "AssetAccountLog(com.belvotro.sharelib.database.entity.AssetAccountLog).\n"
                  + " Expected:\n" + _infoAssetAccountLog + "\n"
                  + " Found:\n" + _existingAssetAccountLog);
        }
        // The failure message below names the entity class NewDepositPlan, which maps to the
        // AccumulatePlan table. Search by that class name when tracing a mismatch here.
        final HashMap<String, TableInfo.Column> _columnsAccumulatePlan = new HashMap<String, TableInfo.Column>(9);
        _columnsAccumulatePlan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAccumulatePlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAccumulatePlan.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsAccumulatePlan.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsAccumulatePlan.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsAccumulatePlan.put("cycle_money", new TableInfo.Column("cycle_money", "INTEGER", true, 0, null, 1));
        _columnsAccumulatePlan.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsAccumulatePlan.put("cycle_count", new TableInfo.Column("cycle_count", "INTEGER", true, 0, null, 1));
        _columnsAccumulatePlan.put("is_archived", new TableInfo.Column("is_archived", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccumulatePlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccumulatePlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccumulatePlan = new TableInfo("AccumulatePlan", _columnsAccumulatePlan, _foreignKeysAccumulatePlan, _indicesAccumulatePlan);
        final TableInfo _existingAccumulatePlan = TableInfo.read(_db, "AccumulatePlan");
        if (!_infoAccumulatePlan.equals(_existingAccumulatePlan)) {
          return new RoomOpenHelper.ValidationResult(false, "AccumulatePlan(com.belvotro.sharelib.database.entity.NewDepositPlan).\n"
                  + " Expected:\n" + _infoAccumulatePlan + "\n"
                  + " Found:\n" + _existingAccumulatePlan);
        }
        // Here only id and state carry true NOT NULL flags, matching the mostly nullable
        // transfer_money definition.
        final HashMap<String, TableInfo.Column> _columnsTransferMoney = new HashMap<String, TableInfo.Column>(14);
        _columnsTransferMoney.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTransferMoney.put("money", new TableInfo.Column("money", "INTEGER", false, 0, null, 1));
        _columnsTransferMoney.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsTransferMoney.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsTransferMoney.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, 1));
        _columnsTransferMoney.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsTransferMoney.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsTransferMoney.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsTransferMoney.put("original_asset_account_id", new TableInfo.Column("original_asset_account_id", "TEXT", false, 0, null, 1));
        _columnsTransferMoney.put("original_asset_account_type", new TableInfo.Column("original_asset_account_type", "INTEGER", false, 0, null, 1));
        _columnsTransferMoney.put("original_asset_account_name", new TableInfo.Column("original_asset_account_name", "TEXT", false, 0, null, 1));
        _columnsTransferMoney.put("target_asset_account_id", new TableInfo.Column("target_asset_account_id", "TEXT", false, 0, null, 1));
        _columnsTransferMoney.put("target_asset_account_type", new TableInfo.Column("target_asset_account_type", "INTEGER", false, 0, null, 1));
        _columnsTransferMoney.put("target_asset_account_name", new TableInfo.Column("target_asset_account_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferMoney = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransferMoney = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransferMoney = new TableInfo("transfer_money", _columnsTransferMoney, _foreignKeysTransferMoney, _indicesTransferMoney);
        final TableInfo _existingTransferMoney = TableInfo.read(_db, "transfer_money");
        if (!_infoTransferMoney.equals(_existingTransferMoney)) {
          return new RoomOpenHelper.ValidationResult(false, "transfer_money(com.belvotro.sharelib.database.entity.TransferMoney).\n"
                  + " Expected:\n" + _infoTransferMoney + "\n"
                  + " Found:\n" + _existingTransferMoney);
        }
        // This point is reached only when all eleven tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b472e403e4fcbcf9c64e729b26bbf769", "f58b92c660357ca1834c70d6b4e82729");
    // A null configuration.name gives an in-memory database. The callback is the RoomOpenHelper
    // built above, so creation, upgrade and open events all route through that delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // there rather than in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this once while the database is set up, and the tracker is then used to notify
  // observers of writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is an FTS table with shadow tables and no views
    // are declared. The vararg list names every table whose writes can notify observers. Observers
    // of a table left out of it would never hear about its changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Record","BudgetRecord","DepositPlan","DeposiItem","Schedule","Revenue","BudgetLog","AssetAccount","AssetAccountLog","AccumulatePlan","transfer_money");
  }

  // Removes every row from all eleven tables but keeps their schema, and room_master_table is not
  // touched.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // getWritableDatabase opens the file first if needed, which may run creation, migration and
    // validation before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all eleven deletes. If any execSQL throws, setTransactionSuccessful
      // is skipped and the endTransaction in finally rolls back every delete, so no table is left
      // half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Record`");
      _db.execSQL("DELETE FROM `BudgetRecord`");
      _db.execSQL("DELETE FROM `DepositPlan`");
      _db.execSQL("DELETE FROM `DeposiItem`");
      _db.execSQL("DELETE FROM `Schedule`");
      _db.execSQL("DELETE FROM `Revenue`");
      _db.execSQL("DELETE FROM `BudgetLog`");
      _db.execSQL("DELETE FROM `AssetAccount`");
      _db.execSQL("DELETE FROM `AssetAccountLog`");
      _db.execSQL("DELETE FROM `AccumulatePlan`");
      _db.execSQL("DELETE FROM `transfer_money`");
      super.setTransactionSuccessful();
    } finally {
      // This runs on both success and failure, committing when the transaction was marked
      // successful and rolling back otherwise.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file so the VACUUM that follows
      // can reclaim the freed pages. The cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction above only closed the nested level, inTransaction stays true, and
      // compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks for. The base class
  // checks these against the converters registered on the builder, so a missing converter is
  // reported when the database is built rather than at the first query.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BudgetDao.class, BudgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BudgetLogDao.class, BudgetLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DepositPlanDao.class, DepositPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeposiItemDao.class, DeposiItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RevenueDao.class, RevenueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetAccountDao.class, AssetAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferMoneyDao.class, TransferMoneyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Uses double-checked locking. The unlocked read returns an existing DAO at no cost, and the
  // second null check inside the lock stops two threads that both saw null from each building one.
  // For example, if two threads call at once, the first builds RecordDao_Impl and the second then
  // finds it set and returns that same object.
  @Override
  public RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  // The method name says budgetRecord, but it fills the _budgetDao field and builds a
  // BudgetDao_Impl, using the same once-only locking as recordDao.
  @Override
  public BudgetDao budgetRecordDao() {
    if (_budgetDao != null) {
      return _budgetDao;
    } else {
      synchronized(this) {
        if(_budgetDao == null) {
          _budgetDao = new BudgetDao_Impl(this);
        }
        return _budgetDao;
      }
    }
  }

  // Builds the BudgetLogDao_Impl at most once under the lock. Every later caller gets that same
  // instance from the volatile field without locking.
  @Override
  public BudgetLogDao budgetLogDao() {
    if (_budgetLogDao != null) {
      return _budgetLogDao;
    } else {
      synchronized(this) {
        if(_budgetLogDao == null) {
          _budgetLogDao = new BudgetLogDao_Impl(this);
        }
        return _budgetLogDao;
      }
    }
  }

  // Fills _depositPlanDao on first use. The check inside the lock keeps concurrent first calls
  // from creating two implementations.
  @Override
  public DepositPlanDao depositPlanDao() {
    if (_depositPlanDao != null) {
      return _depositPlanDao;
    } else {
      synchronized(this) {
        if(_depositPlanDao == null) {
          _depositPlanDao = new DepositPlanDao_Impl(this);
        }
        return _depositPlanDao;
      }
    }
  }

  // The method name depositPlanItemDao differs from the field and type, which are _deposiItemDao
  // and DeposiItemDao. It follows the same lazy pattern and returns one shared instance.
  @Override
  public DeposiItemDao depositPlanItemDao() {
    if (_deposiItemDao != null) {
      return _deposiItemDao;
    } else {
      synchronized(this) {
        if(_deposiItemDao == null) {
          _deposiItemDao = new DeposiItemDao_Impl(this);
        }
        return _deposiItemDao;
      }
    }
  }

  // Builds RevenueDao_Impl on the first call only, binding it to this database instance for its
  // transactions and invalidation tracking.
  @Override
  public RevenueDao revenueDao() {
    if (_revenueDao != null) {
      return _revenueDao;
    } else {
      synchronized(this) {
        if(_revenueDao == null) {
          _revenueDao = new RevenueDao_Impl(this);
        }
        return _revenueDao;
      }
    }
  }

  // Fills _scheduleDao once. The synchronized(this) block shares its lock with the other
  // accessors, so first calls to different DAOs briefly wait on each other.
  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Creates AssetAccountDao_Impl on first request and returns it from the volatile field
  // afterwards. It is never rebuilt for the life of this database object.
  @Override
  public AssetAccountDao assetAccountDao() {
    if (_assetAccountDao != null) {
      return _assetAccountDao;
    } else {
      synchronized(this) {
        if(_assetAccountDao == null) {
          _assetAccountDao = new AssetAccountDao_Impl(this);
        }
        return _assetAccountDao;
      }
    }
  }

  // This last accessor follows the same pattern for transfer_money. Later callers, including those
  // on other threads, all share the one TransferMoneyDao_Impl.
  @Override
  public TransferMoneyDao transferMoneyDao() {
    if (_transferMoneyDao != null) {
      return _transferMoneyDao;
    } else {
      synchronized(this) {
        if(_transferMoneyDao == null) {
          _transferMoneyDao = new TransferMoneyDao_Impl(this);
        }
        return _transferMoneyDao;
      }
    }
  }
}
