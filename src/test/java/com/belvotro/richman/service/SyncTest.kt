/*
 * Tests sync through the app's own transport. In @Before the same code is used to sign in twice,
 * which gives two tokens for one user: b, then a. DataApi is set to push as a, the database for
 * that user is opened, and the local event queue is emptied so that counts start at zero. Each
 * test tracks events, which are queued asynchronously, so it waits with poll. It then pushes,
 * either with PushMessages.sendData or by letting the main looper pass DataApi's flush interval.
 * Finally it switches DataApi to b and pulls through SynchronizeService, whose results reach the
 * local tables. poll runs main-looper tasks without moving the clock.
 */
package com.belvotro.richman.service

import android.os.Looper
import com.belvotro.analytics.DataApi
import com.belvotro.analytics.data.DbAdapter
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.RCApplication
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.repository.BudgetRepository
import com.belvotro.richman.repository.DepositPlanRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.repository.TransferMoneyRepository
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.TransferMoney
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * Sync through the app's own transport: events tracked on one device (token a) go through DataApi's
 * queue and a push to the server stand-in, and a second sign-in of the same user (token b, which
 * the server doesn't hand its own pushes back to) pulls them.
 */
@RunWith(AppTestRunner::class)
class SyncTest {
    private lateinit var a: String
    private lateinit var b: String
    /**
     * A getter, so each use reads DataApi.sharedInstance() again.
     */
    private val api get() = DataApi.sharedInstance()

    @Before
    fun twoDevices() {
        val code = "t9-" + UUID.randomUUID()
        // b is taken first. The second signIn saves a as the session token, and a is also what
        // DataApi pushes with.
        b = signIn(code).token
        val login = signIn(code)
        a = login.token
        api.userToken = a
        // Pulled rows are written into the file of this uid, the same user the two tokens belong
        // to.
        AppDataBase.initDB(RCApplication.instance, login.uid)
        // Leftover events would throw off the queue counts the tests assert.
        DbAdapter.getInstance().deleteAllEvents()
    }

    @Test
    fun pushedRowsArePulledIntoEachTable() {
        SynchronizeService.trackRecord(Record(id = "r1", name = "午饭", money = 2500, icon = "canyin", recordTime = 7, createTime = 8,
            depositePlanId = "d1", depositeItemId = "i1"), "INSERT")
        SynchronizeService.trackRevenue(Revenue(id = "v1", name = "工资", money = 900000, revenueTime = 9, createTime = 8), "INSERT")
        SynchronizeService.trackBudget(BudgetRecord(id = "b1", name = "吃饭", icon = "canyin", cycleMoney = 100000, createTime = 8, is_archived = 1), "INSERT")
        SynchronizeService.trackNewDepositPlan(NewDepositPlan(id = "p1", name = "旅行", icon = "lvxing", cycleCount = 12, cycleMoney = 50000, createTime = 8), "INSERT")
        SynchronizeService.trackAssetAccount(AssetAccount(id = "c1", name = "花呗", icon = "zhifubao", type = 3, money = 3000, createTime = 8), "INSERT")
        SynchronizeService.trackTransfer(TransferMoney(id = "t1", money = 700, time = 9, icon = "zhuanzhang", createTime = 8, type = 1,
            originAssetAccountId = "c0", originAssetAccountType = 0, originAssetAccountName = "现金",
            targetAssetAccountId = "c1", targetAssetAccountType = 3, targetAssetAccountName = "花呗"), "INSERT")
        // Tracking only enqueues, and asynchronously, so the test waits until all six events are
        // in the queue.
        poll { queued() == 6 }
        // Pushes now, without waiting for the flush interval; a successful push leaves the queue
        // empty.
        runBlocking { PushMessages.getInstance(RCApplication.instance).sendData() }
        assertEquals(0, queued())
        api.userToken = b
        // The result is [next, more, error]; both false means one page held everything and the
        // pull succeeded.
        assertEquals(listOf("false", "false"), pull("").drop(1))
        val revenues = RevenueRepository()
        // Pulled rows reach the tables asynchronously, so the test waits on the revenue sum before
        // reading the other tables.
        poll { runBlocking { revenues.getRevenueMoneySum() } == 900000L }
        runBlocking {
            val record = RecordRepository().getRecordListDirectly().single()
            // recordType is expected as 0 although it was never set, so the pulled row keeps the
            // default.
            assertEquals(listOf("r1", "午饭", 2500L, "canyin", 0, "d1", "i1"),
                listOf(record.id, record.name, record.money, record.icon, record.recordType, record.depositePlanId, record.depositeItemId))
            // The budget was tracked with is_archived = 1 and is found by getBudgetList(1).
            assertEquals("b1", BudgetRepository().getBudgetList(1).single().id)
            assertEquals(12, DepositPlanRepository().getNewDepositPlanList(0).single().cycleCount)
            val account = AssetAccountRepository().getAssetAccountData("c1")!!
            // The account was tracked with icon "zhifubao" but comes back as "alipay" after the
            // pull.
            assertEquals(listOf("alipay", 3000L), listOf(account.icon, account.money))
            assertEquals("花呗", TransferMoneyRepository().getTransferMoneyById("t1").targetAssetAccountName)
        }
    }

    @Test
    fun aRefusedPushKeepsItsEventsForTheNextPush() {
        // A push with this token is refused.
        api.userToken = "unknown"
        SynchronizeService.trackRecord(Record(id = "r2", name = "地铁", money = 300, recordTime = 7, createTime = 8), "INSERT")
        poll { queued() == 1 }
        runBlocking { PushMessages.getInstance(RCApplication.instance).sendData() }
        // After a refused push, the event is still queued.
        assertEquals(1, queued())
        api.userToken = a
        // The same event is retried with a valid token and then leaves the queue.
        runBlocking { PushMessages.getInstance(RCApplication.instance).sendData() }
        assertEquals(0, queued())
    }

    @Test
    fun dataApiPushesTrackedEventsOnceTheFlushIntervalPasses() {
        api.track("INSERT", JSONObject().put("value", JSONArray()))
        // Trace: idling for flushInterval minus 1000 ms leaves the event queued, and one more
        // second reaches the interval and starts the push.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(api.flushInterval - 1000))
        assertEquals(1, queued())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        poll { queued() == 0 }
        api.userToken = b
        // The raw pull body holds one result, the single tracked event.
        assertEquals(1, JSONObject(pullBody("")).getJSONObject("data").getJSONArray("results").length())
    }

    @Test
    fun pullPagesUntilMoreIsFalse() {
        api.userToken = b
        // Before anything is pushed, a pull returns next "0", more false and error false.
        assertEquals(listOf("0", "false", "false"), pull(""))
        api.userToken = a
        // 181 events are more than one pull page holds: the first page reports more true and the
        // second reports false.
        for (logId in 1..181) api.track("INSERT", JSONObject().put("logId", logId).put("value", JSONArray()))
        runBlocking { PushMessages.getInstance(RCApplication.instance).sendData() }
        api.userToken = b
        val first = pull("")
        assertEquals(listOf("true", "false"), first.drop(1))
        val second = pull(first[0])
        assertEquals(listOf("false", "false"), second.drop(1))
        // Each page's next logId is later than the one before.
        assertTrue(second[0].toLong() > first[0].toLong())
        // Pulling again from the last next gives the same triple, because nothing newer exists.
        assertEquals(second, pull(second[0]))
    }

    /** Events in DataApi's local queue. */
    private fun queued(): Int = DbAdapter.getInstance().generateDataString("events", 1000)[1]?.let { JSONArray(it).length() } ?: 0

    /** SynchronizeService's pull from logId, as next, more, error. */
    private fun pull(logId: String): List<String> {
        // The callback runs later, so the result is captured here and waited for with poll.
        var answer: List<String>? = null
        SynchronizeService.pullEventData(logId) { next, more, error -> answer = listOf(next, "$more", "$error") }
        poll { answer != null }
        return answer!!
    }

    private fun pullBody(logId: String): String {
        // An error maps to an empty string, so the wait ends whether the pull succeeds or fails.
        var body: String? = null
        api.pullEventData(logId) { data, error -> body = if (error) "" else data }
        poll { body != null }
        return body!!
    }
}

/** Waits up to 5 s for [done], running due main-looper tasks without moving the clock. */
internal fun poll(done: () -> Boolean) {
    // 250 rounds of 20 ms sleep give about 5 s in all.
    repeat(250) {
        // idle() runs tasks that are already due without moving the looper clock, so
        // flush-interval timers do not fire.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    // One last check after the loop, failing with "timed out" if done is still false.
    assertTrue("timed out", done())
}
