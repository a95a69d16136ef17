/*
 * Provides a Room database with one file per user, kept as a process-wide singleton. getDatabase
 * returns the cached instance or, under a lock, builds one through initDB for the last known user.
 * initDB resolves the user id, derives the file name, plugs in a custom SQLite open helper and the
 * schema migrations, then caches the result. closeDB closes and clears the cache, so the next
 * getDatabase opens the file again for the current user, or initDB can first switch to another
 * user.
 */
package com.belvotro.sharelib.database

import android.content.Context
import android.text.TextUtils
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.belvotro.richman.util.migration.MIGRATIONS
import com.belvotro.sharelib.database.dao.AssetAccountDao
import com.belvotro.sharelib.database.dao.BudgetDao
import com.belvotro.sharelib.database.dao.BudgetLogDao
import com.belvotro.sharelib.database.dao.DeposiItemDao
import com.belvotro.sharelib.database.dao.DepositPlanDao
import com.belvotro.sharelib.database.dao.RecordDao
import com.belvotro.sharelib.database.dao.RevenueDao
import com.belvotro.sharelib.database.dao.ScheduleDao
import com.belvotro.sharelib.database.dao.TransferMoneyDao
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.AssetAccountLog
import com.belvotro.sharelib.database.entity.BudgetLog
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.DeposiItem
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.Schedule
import com.belvotro.sharelib.database.entity.TransferMoney
import com.belvotro.sharelib.database.framework.DTFrameworkSQLiteOpenHelperFactory
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.PreferenceManager

/**
 * Any entity schema change needs a higher version and a matching migration registered in initDB,
 * or Room fails when opening an older file.
 */
@Database(
        entities = [
            AssetAccount::class,
            AssetAccountLog::class,
            BudgetRecord::class,
            BudgetLog::class,
            Record::class,
            Revenue::class,
            DepositPlan::class,
            DeposiItem::class,
            NewDepositPlan::class,
            Schedule::class,
            TransferMoney::class
        ], version = 23, exportSchema = true
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(CollectionTypeConverter::class)
abstract class AppDataBase : RoomDatabase() {

    abstract fun assetAccountDao(): AssetAccountDao

    abstract fun recordDao(): RecordDao

    abstract fun scheduleDao(): ScheduleDao

    abstract fun budgetRecordDao(): BudgetDao

    abstract fun budgetLogDao(): BudgetLogDao

    abstract fun depositPlanItemDao(): DeposiItemDao

    abstract fun depositPlanDao(): DepositPlanDao

    abstract fun revenueDao(): RevenueDao

    abstract fun transferMoneyDao(): TransferMoneyDao

    companion object {
        private const val TAG = "AppDataBase"
        /**
         * Volatile lets the unlocked read in getDatabase see an instance written by another
         * thread.
         */
        @Volatile
        private var INSTANCE: AppDataBase? = null
        /**
         * User id that names the database file; it is empty until initDB first runs.
         */
        private var mCurrentUser = ""

        fun getDatabase(context: Context): AppDataBase {
            // Copies the field to a local so the check and the return use the same read.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            // If two threads both saw null, the lock makes the second one re-read INSTANCE and
            // reuse the first one's result.
            synchronized(this) {
                return INSTANCE ?: initDB(context, mCurrentUser)
            }
        }

        fun closeDB() {
            // Nothing happens unless an instance exists and is open; otherwise INSTANCE stays as
            // it is.
            if (INSTANCE != null) {
                if (INSTANCE!!.isOpen) {
                    INSTANCE?.close()
                    INSTANCE = null
                }
            }
        }

        /**
         * Init DB
         */
        fun initDB(context: Context, userId: String): AppDataBase {
            // An explicit userId takes precedence, and an empty one falls back to the saved user
            // info.
            mCurrentUser = userId
            if (TextUtils.isEmpty(mCurrentUser)) {
                val userInfo = PreferenceManager.getInstance()
                        .getUserInfo()
                if (userInfo != null) {
                    mCurrentUser = userInfo.id.toString()
                }
            }
            // Fails when neither the argument nor the stored user gives an id.
            if (TextUtils.isEmpty(mCurrentUser)) {
                throw IllegalArgumentException("the database name must have been initialed with a username not empty or null")
            }
            // For example, user id 42 gives "rich_database_42.db", so each user gets a separate
            // file.
            val databaseName = String.format("rich_database_%1\$s.db", mCurrentUser)
            LogUtil.logInfo("db name = $databaseName")
            // This factory creates the SQLite open helper in place of Room's default one.
            val factory = DTFrameworkSQLiteOpenHelperFactory()
            val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDataBase::class.java,
                    databaseName
            )
                    .openHelperFactory(factory)
                    .addMigrations(MIGRATIONS.m18_19)
                    .addMigrations(MIGRATIONS.m19_20)
                    .addMigrations(MIGRATIONS.m20_21)
                    .addMigrations(MIGRATIONS.m21_22)
                    .addMigrations(MIGRATIONS.m22_23)
                    .build()
            // Calling initDB directly replaces whatever instance getDatabase returned before.
            INSTANCE = instance
            return instance
        }
    }
}
