package com.belvotro.richman.service

import android.app.Dialog
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belvotro.analytics.DataApi
import com.belvotro.analytics.data.DbAdapter
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.Journey
import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import com.belvotro.richman.RCApplication
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.sharelib.datasource.wechat.WechatDataSource
import com.belvotro.sharelib.domain.WechatUseCase
import com.belvotro.sharelib.model.WXSSOInfo
import com.belvotro.sharelib.net.NetConstant
import com.belvotro.sharelib.result.data
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.utils.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowNetwork
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.Permission
import java.time.Duration
import java.net.URL
import java.util.UUID

/**
 * Refuses System.exit, which the app's crash handler calls, so that a crash fails the test instead
 * of ending the test JVM; [asked] tells whether it was called.
 */
class NoExit : ExternalResource() {
    @Volatile var asked = false

    @Suppress("DEPRECATION")
    override fun before() = System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) {
            asked = true
            throw SecurityException("exit $status")
        }
    })

    @Suppress("DEPRECATION")
    override fun after() = System.setSecurityManager(null)
}

/**
 * Sync as the app runs it: what one start of a user pushes shows on
 * another start's home tab after MainActivity's pull, and the one-time data fix after an upgrade.
 */
@RunWith(AppTestRunner::class)
class SyncJobsTest {
    @get:Rule val exit = NoExit()

    private val app get() = RCApplication.instance
    private val prefs get() = PreferenceManager.getInstance()

    private fun queued() = DbAdapter.getInstance().generateDataString("events", 1000)[1]?.let { JSONArray(it).length() } ?: 0

    /** A start from the launcher of a user already signed in. */
    private fun restart() = Journey.reach(Journey.launch(), MainActivity::class.java)

    @Test
    fun recordsOfOneDeviceArePulledPageByPageOntoAnotherDevicesHomeTab() {
        val code = "j16-sync-" + UUID.randomUUID()
        val first = Journey.signIn(code)
        val records = ViewModelProvider(first, ViewModelFactory()).get(RecordViewModel::class.java)
        val now = System.currentTimeMillis()
        // one more than a pull page (180)
        repeat(181) { records.addRecordData(Record(name = "午饭", money = 100, icon = "canyin", createTime = now, recordTime = now)) {} }
        assertTrue(Journey.waitFor(20) { queued() == 181 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DataApi.sharedInstance().flushInterval))
        assertTrue(Journey.waitFor(20) { queued() == 0 })

        // another phone: nothing of the first start is kept on it
        val user = prefs.getUserInfo()!!.id
        UserService.logout()
        app.deleteDatabase("rich_database_$user.db")
        app.getSharedPreferences(prefs.PREFERENCE_NAME, 0).edit().clear().commit()
        val second = Journey.signIn(code)
        val total = second.findViewById<TextView>(R.id.txt_month_record)
        assertTrue(total.text.toString(), Journey.waitFor(20) { total.text == "￥181.00" })
        assertEquals(181, runBlocking { RecordRepository().getRecordListDirectly() }.size)
        val loading = ShadowDialog.getShownDialogs().filter(::showsProgress)
        assertEquals(1, loading.size)
        assertFalse(loading.single().isShowing)
        assertFalse(exit.asked)
    }

    @Test
    fun changesQueuedWhileOfflineArePushedWhenTheNetworkComesBack() {
        val code = "j16-net-" + UUID.randomUUID()
        val main = Journey.signIn(code)
        val now = System.currentTimeMillis()
        ViewModelProvider(main, ViewModelFactory()).get(RecordViewModel::class.java)
            .addRecordData(Record(id = "net-1", name = "晚饭", money = 300, icon = "canyin", createTime = now, recordTime = now)) {}
        // From here the main looper's clock stands still, so DataApi's flush interval never passes.
        poll { queued() == 1 }
        // The same user's other phone, whose pulls get what this one pushed.
        val other = runBlocking { WechatUseCase(WechatDataSource(app))(WXSSOInfo("wechat_android", code)) }.data!!.token
        // The first report is the one registration gives; the second is the network coming back.
        val network = ShadowNetwork.newInstance(1)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onAvailable(network); it.onAvailable(network) }
        poll { queued() == 0 }
        val pull = URL(NetConstant.API_RELEASE + "/syncer/pull/?logId=0").openConnection().apply { setRequestProperty("Authorization", "Bearer $other") }
        assertTrue(pull.getInputStream().reader().readText().contains("net-1"))
    }

    private fun showsProgress(dialog: Dialog): Boolean {
        val root = dialog.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ViewGroup
        return root?.getChildAt(0) is ProgressBar
    }

    @Test
    fun dataFixRunsOnceAfterAnUpgrade() {
        Journey.signIn("j16-fix-" + UUID.randomUUID())
        val accounts = AssetAccountRepository()
        runBlocking {
            accounts.addAssetAccount(AssetAccount(id = "card", name = "花呗", type = 3, money = 500))
            RecordRepository().insertRecord2(Record(id = "fix", name = "余额更新", money = 100))
        }
        // what the version before the fix left: no flag
        app.getSharedPreferences(prefs.PREFERENCE_NAME, 0).edit().remove("data_handled").commit()
        restart()
        assertTrue(Journey.waitFor { runBlocking { accounts.getAssetAccountData("card") }!!.money == -500L })
        assertEquals(1, runBlocking { RecordRepository().getRecordListDirectly() }.single().recordType)
        assertTrue(Journey.waitFor { prefs.getDataResolved() })
        restart()
        Journey.waitFor(3) { false }
        assertEquals(-500L, runBlocking { accounts.getAssetAccountData("card") }!!.money)
        assertFalse(exit.asked)
    }
}
