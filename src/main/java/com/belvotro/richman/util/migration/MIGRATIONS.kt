/*
 * Holds the Room schema migrations that take the local database from version 10 to version 23.
 * Each one is a Migration object whose migrate method runs raw SQL on the SupportSQLiteDatabase
 * that Room passes in. Room picks migrations by their start and end versions, not by the order
 * they are declared here, so an upgrade from 12 to 16 runs m12_13, m13_14, m14_15 and m15_16 in
 * turn. Later steps depend on earlier ones: m15_16 alters the AccumulatePlan table that m14_15
 * creates, and m20_21 drops the UserInfo table that several earlier steps extend.
 */
package com.belvotro.richman.util.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.UUID

/**
 * After a migration, Room checks the resulting tables against the schema it expects, so the column
 * names, types, nullability and defaults here must agree with its entity definitions.
 */
object MIGRATIONS {

    val m10_11 =
        object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The UUID is generated once, when this Kotlin string is built, so the id default
                // written into the table is one fixed literal rather than a fresh value for each
                // row.
                val createIncomeTable = """ CREATE TABLE Revenue (
                    id TEXT PRIMARY KEY NOT NULL DEFAULT '${UUID.randomUUID()}',
                    money INTEGER NOT NULL DEFAULT 0,
                    name TEXT ,                    remark TEXT ,                    create_time INTEGER NOT NULL DEFAULT 0,                    revenue_time INTEGER NOT NULL DEFAULT 0,                    revenue_type_key TEXT ,                    deposite_plan_id TEXT ,                    deposite_item_id TEXT ,                    budget_record_id TEXT                 )"""
                database.execSQL(createIncomeTable)
            }
        }

    val m14_15: Migration = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val createTable = """ CREATE TABLE AccumulatePlan (
                    id TEXT PRIMARY KEY NOT NULL DEFAULT '${UUID.randomUUID()}',
                    cycle_money INTEGER NOT NULL DEFAULT 0,
                    cycle_count INTEGER NOT NULL DEFAULT 0,
                    name TEXT NOT NULL DEFAULT '',                    icon TEXT NOT NULL DEFAULT '',                    create_time INTEGER NOT NULL DEFAULT 0,                    start_time INTEGER NOT NULL DEFAULT 0,                    end_time INTEGER NOT NULL DEFAULT 0                )"""

            database.execSQL(createTable)
        }
    }

    val m15_16: Migration = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite fills a new NOT NULL column with its default for every existing row, so all
            // existing plans and budget records start with is_archived set to 0. SQLite rejects
            // adding a NOT NULL column that has no default.
            database.execSQL("ALTER TABLE AccumulatePlan  ADD COLUMN is_archived INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE BudgetRecord  ADD COLUMN is_archived INTEGER NOT NULL DEFAULT 0")
        }
    }

    val m11_12: Migration = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Revenue  ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
            // Each ALTER supplies its own default, so existing Record rows get type 1 while
            // existing Revenue and BudgetRecord rows get type 0.
            database.execSQL("ALTER TABLE Record  ADD COLUMN type INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE BudgetRecord  ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
        }
    }

    val m12_13: Migration = object : Migration(12, 13) {
        // The body is empty, but the object still has to exist, because without a step covering 12
        // to 13 Room finds no migration path across that version.
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema change between these versions.
        }
    }

    val m13_14: Migration = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // budget_id is a nullable TEXT column with no foreign key, so nothing in the schema
            // ties a log row to an existing budget.
            val createTable = """ CREATE TABLE BudgetLog (
                    id TEXT PRIMARY KEY NOT NULL DEFAULT '${UUID.randomUUID()}',
                    cycle_money INTEGER NOT NULL DEFAULT 0,
                    log_time INTEGER NOT NULL DEFAULT 0,                    budget_id TEXT                 )"""
            database.execSQL(createTable)
        }
    }

    val m16_17: Migration = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing UserInfo rows receive an empty string as their logId.
            database.execSQL("ALTER TABLE UserInfo  ADD COLUMN logId TEXT NOT NULL DEFAULT ''")
        }
    }

    val m17_18: Migration = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both tables reuse the one-time UUID default pattern. AssetAccountLog refers to
            // accounts only through plain id and type columns and declares no foreign key.
            val assetAccountCreateSql = """ CREATE TABLE AssetAccount (
                    id TEXT PRIMARY KEY NOT NULL DEFAULT '${UUID.randomUUID()}',                    money INTEGER NOT NULL DEFAULT 0,                    name TEXT,                    icon TEXT,                    create_time INTEGER NOT NULL DEFAULT 0,                    type INTEGER NOT NULL DEFAULT 0,                    is_deleted INTEGER NOT NULL DEFAULT 0                )"""
            val assetAccountLogCreateSql = """ CREATE TABLE AssetAccountLog (
                    id TEXT PRIMARY KEY NOT NULL DEFAULT '${UUID.randomUUID()}',                    money INTEGER NOT NULL DEFAULT 0,                    type INTEGER NOT NULL DEFAULT 0,                    original_account_id TEXT,                    original_account_type INTEGER NOT NULL DEFAULT 0,                    target_account_id TEXT,                    target_account_type INTEGER INTEGER NOT NULL DEFAULT 0,                    time INTEGER NOT NULL DEFAULT 0                )"""
            database.execSQL(assetAccountCreateSql)
            database.execSQL(assetAccountLogCreateSql)
            database.execSQL("ALTER TABLE UserInfo  ADD COLUMN target INTEGER NOT NULL DEFAULT 0")
        }
    }

    val m18_19: Migration = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // These columns are nullable and have no default, so existing rows simply hold NULL in
            // them.
            database.execSQL("ALTER TABLE Revenue  ADD COLUMN icon TEXT")
            database.execSQL("ALTER TABLE Revenue  ADD COLUMN sub_icon TEXT")
            database.execSQL("ALTER TABLE Revenue  ADD COLUMN sub_name TEXT")
            database.execSQL("ALTER TABLE Record  ADD COLUMN icon TEXT")
            database.execSQL("ALTER TABLE Record  ADD COLUMN sub_icon TEXT")
            database.execSQL("ALTER TABLE Record  ADD COLUMN sub_name TEXT")
            database.execSQL("ALTER TABLE UserInfo ADD COLUMN clientInfo TEXT")
            database.execSQL("ALTER TABLE UserInfo ADD COLUMN clientVersion TEXT")
            database.execSQL("ALTER TABLE UserInfo ADD COLUMN os TEXT")
            database.execSQL("ALTER TABLE UserInfo ADD COLUMN osVersion TEXT")
        }
    }

    val m19_20: Migration = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Record ADD COLUMN asset_account_id TEXT")
            database.execSQL("ALTER TABLE Record ADD COLUMN record_type INTEGER NOT NULL DEFAULT 0")
            // Every existing row starts with enable_show set to 1, while record_type and
            // revenue_type start at 0.
            database.execSQL("ALTER TABLE Record ADD COLUMN enable_show INTEGER  NOT NULL DEFAULT 1 ")
            database.execSQL("ALTER TABLE Revenue ADD COLUMN asset_account_id TEXT")
            database.execSQL("ALTER TABLE Revenue ADD COLUMN revenue_type INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE Revenue ADD COLUMN enable_show INTEGER NOT NULL DEFAULT 1 ")
        }
    }

    val m20_21: Migration = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF EXISTS keeps this step from failing when the table is absent. Dropping the table
            // discards all its rows along with the columns added in m16_17 through m18_19.
            database.execSQL("DROP TABLE IF EXISTS UserInfo")
        }
    }
    val m21_22: Migration = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The CREATE statement is built by joining raw strings into one SQL text. Apart from
            // id, and state with its default of 1, every column is nullable and has no default.
            database.execSQL(""" CREATE TABLE transfer_money (
id TEXT PRIMARY KEY NOT NULL DEFAULT '${UUID.randomUUID()}',money INTEGER """ + """,time INTEGER""" + """,icon TEXT """ + """,create_time INTEGER""" + """,remark TEXT """ + """,type INTEGER""" + """,state INTEGER NOT NULL DEFAULT 1 """ + """,original_asset_account_id TEXT """ + """,original_asset_account_type INTEGER """ + """,original_asset_account_name TEXT """ + """,target_asset_account_id TEXT """ + """,target_asset_account_type INTEGER """ + """,target_asset_account_name TEXT  )""")


            // Existing budget records get NULL in first_cycle_money, unlike the NOT NULL integer
            // columns added in earlier steps.
            database.execSQL("ALTER TABLE BudgetRecord ADD COLUMN first_cycle_money INTEGER DEFAULT NULL ")
            database.execSQL("ALTER TABLE Record ADD COLUMN asset_account_name TEXT")
            database.execSQL("ALTER TABLE Revenue ADD COLUMN asset_account_name TEXT")
        }
    }


    val m22_23: Migration = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite keywords are case-insensitive, so the lower-case form works. Existing budget
            // records get NULL as their sort_index.
            database.execSQL("alter table BudgetRecord add column sort_index integer default null")
        }

    }
}
