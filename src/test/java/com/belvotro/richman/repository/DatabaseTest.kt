/*
 * Exercises the per-user Room database and the repositories built on it under Robolectric. Before
 * each test the database for user "42" is opened, and after each test it is closed. Most tests
 * write an entity through one repository instance and read it back through a new one, comparing by
 * equality. Other tests check that a file marked as schema 22 is migrated to 23, that an Rx query
 * emits again after an insert, and that month and day sums are keyed on the booked time. The
 * private time helper turns a local date into milliseconds at noon.
 */
package com.belvotro.richman.repository

import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.Journey
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.TransferMoney
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * The per-user database as the app opens it (AppDataBase.initDB, the kept AppDataBase_Impl) and the
 * repositories over it.
 */
@RunWith(AppTestRunner::class)
class DatabaseTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun openUserDatabase() {
        // The user id selects the file: with "42" the file is rich_database_42.db, which the
        // migration test checks for.
        AppDataBase.initDB(app, "42")
    }

    /**
     * Closing after each test lets the next initDB open the file fresh; the migration test also
     * closes and reopens in the middle.
     */
    @After
    fun closeUserDatabase() = AppDataBase.closeDB()

    @Test
    fun userFileOpensAndVersion22MigratesToValidSchema() {
        // Asking for writableDatabase opens the file, so it exists on disk for the check that
        // follows.
        val file = AppDataBase.getDatabase(app).openHelper.writableDatabase
        assertTrue(app.getDatabasePath("rich_database_42.db").exists())
        // The file as schema 22 left it: BudgetRecord without sort_index.
        file.execSQL("ALTER TABLE BudgetRecord DROP COLUMN sort_index")
        // With the stored version set to 22, the next open sees an older file and Room has to
        // migrate it.
        file.version = 22
        // The migration only runs on the next open, so the current connection must be closed
        // first.
        AppDataBase.closeDB()
        // Room runs m22_23 and then the kept onValidateSchema, which throws on any mismatch.
        assertEquals(23, AppDataBase.initDB(app, "42").openHelper.writableDatabase.version)
    }

    @Test
    fun recordRoundTrips() = runBlocking {
        // The whole list is compared by equals, so every field the entity compares must survive
        // storage, and there must be exactly one row.
        val record = Record(money = 1250, name = "午餐", createTime = 1L, recordTime = 2L, budgetRecordId = "b", assetAccountId = "a")
        RecordRepository().insertRecord2(record)
        assertEquals(listOf(record), RecordRepository().getRecordListDirectly())
    }

    @Test
    fun budgetRoundTrips() = runBlocking {
        val budget = BudgetRecord(name = "餐饮", icon = "food", cycleMoney = 300000, first_cycle_money = 1000)
        BudgetRepository().insertBudgetRecord(budget)
        assertEquals(listOf(budget), BudgetRepository().getBudgetList())
    }

    @Test
    fun planRoundTrips() = runBlocking {
        val plan = NewDepositPlan(name = "旅行", icon = "trip", startTime = 1L, endTime = 2L, cycleMoney = 500, cycleCount = 12)
        DepositPlanRepository().insertNewDepositPlan(plan)
        assertEquals(listOf(plan), DepositPlanRepository().getNewDepositPlanList())
    }

    @Test
    fun accountRoundTrips() = runBlocking {
        val account = AssetAccount(name = "现金", icon = "cash", type = 0, money = 8800, createTime = 3L)
        AssetAccountRepository().addAssetAccount(account)
        // The id is read from the object before the insert, so it is set when the entity is built,
        // not by the database.
        assertEquals(account, AssetAccountRepository().getAssetAccountData(account.id))
    }

    @Test
    fun revenueQueryEmitsAgainAfterInsert() {
        val revenue = Revenue(money = 900000, name = "工资", createTime = 1L, revenueTime = 2L)
        val seen = mutableListOf<List<Revenue>>()
        // Subscribing before the insert means the first emission is the empty result for this id.
        val subscription = RevenueRepository().getRevenueById(revenue.id).subscribe { seen += it }
        // The wait ends only when exactly one emission, an empty list, has arrived.
        assertTrue(Journey.waitFor { seen == listOf(emptyList<Revenue>()) })
        runBlocking { RevenueRepository().insertRevenue2(revenue) }
        // The insert must cause one more emission, which then holds the new row.
        assertTrue(Journey.waitFor { seen.size == 2 })
        assertEquals(listOf(revenue), seen[1])
        // Disposing stops further emissions reaching the list once the test is done.
        subscription.dispose()
    }

    /** Month and day sums go by the date a record is booked for, not the day it was entered. */
    @Test
    fun monthAndDaySumsFollowTheBookedDate() = runBlocking {
        // Trace: budget b has 300 booked on May 15 and 50 booked on April 30; there is 20 with no
        // budget; and a transfer of 70 from account a.
        val may15 = time(2024, 5, 15)
        val recordRepository = RecordRepository()
        recordRepository.insertRecord2(Record(money = 300, budgetRecordId = "b", recordTime = may15, createTime = time(2024, 6, 2)))
        recordRepository.insertRecord2(Record(money = 50, budgetRecordId = "b", recordTime = time(2024, 4, 30), createTime = may15))
        recordRepository.insertRecord2(Record(money = 20, recordTime = may15, createTime = may15))
        TransferMoneyRepository().insert(TransferMoney(money = 70, time = may15, createTime = time(2024, 6, 2), originAssetAccountId = "a", targetAssetAccountId = "c"))

        val budgetRepository = BudgetRepository()
        // Only the 300 counts for May, because the 50 is booked on April 30, even though it was
        // created on May 15.
        assertEquals(300L, budgetRepository.suspendGetRecordSumByBudgetIdAndMonth("b", "2024-05"))
        // The single May day group reports may15, the booked time, as maxCreateTime, not the June
        // 2 createTime.
        assertEquals(may15, budgetRepository.getRecordWithBudgetIdGroupByDays("b", "2024-05").blockingFirst().single().maxCreateTime)
        assertEquals(20L, recordRepository.getRecordMoneySumByMonthWithoutBudgetId("2024-05"))
        // 320 is 300 plus 20, the records booked on May 15 with or without a budget.
        assertEquals(320L, recordRepository.getSomeDayRecordByDay("2024-05-15"))
        assertEquals(70L, TransferMoneyRepository().getFromTotalMoneyByDay("a", "2024-05-15"))
    }

    @Test
    fun planWithNothingSavedHasNothingUsed() = runBlocking {
        val plan = DepositPlan(name = "存钱", icon = "pig", targetMoney = 10000)
        DepositPlanRepository().insertDepositPlan(plan)
        // With no records or items saved, both sums come back as 0 rather than empty.
        assertEquals(0L, DepositPlanRepository().getDepositPlanWithRecordsUsedMoneySum(plan.id))
        assertEquals(0L, DepositPlanRepository().getDepositPlanWithItemsUsedMoneySum(plan.id))
    }

    /** Noon of a local date, as the app stores times: milliseconds. */
    private fun time(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, 12, 0) }.timeInMillis
}
