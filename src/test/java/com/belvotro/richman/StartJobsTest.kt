/*
 * Drives the app's real activities under AppTestRunner, mostly through Journey's helpers, and
 * checks outcomes where the app keeps them: preferences, the per-user database, toasts, started
 * intents and visible texts. The prefs getter and the @Before reset both work on the same static
 * instance, so every read reaches this test's app. privacyDialog, reachMain and openAccount run or
 * follow the main looper before looking, because fragments and started screens appear only once it
 * runs. exits lets a test see a request to end the process without ending the JVM. Several tests
 * rely on values the server side supplies, such as the ad wake-up time, the thresholds and a newer
 * version.
 */
package com.belvotro.richman

import android.Manifest
import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.repository.DepositPlanRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.richman.ui.AccountManagerActivity
import com.belvotro.richman.ui.InviteCodeActivity
import com.belvotro.richman.ui.LoginActivity
import com.belvotro.richman.ui.MineActivity
import com.belvotro.richman.ui.SplashActivity
import com.belvotro.richman.ui.UnregisterActivity
import com.belvotro.richman.ui.fragment.BudgetDepositFragment
import com.belvotro.richman.ui.fragment.IndexFragment
import com.belvotro.richman.viewmodel.SplashViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.richman.wxapi.WXEntryActivity
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.datasource.wechat.WechatDataSource
import com.belvotro.sharelib.domain.WechatUseCase
import com.belvotro.sharelib.model.AuthInfo
import com.belvotro.sharelib.model.WXSSOInfo
import com.belvotro.sharelib.net.NetConstant
import com.belvotro.sharelib.result.data
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.UserSessionUtil
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The start jobs from the launcher: privacy terms, WeChat sign-in, automatic sign-in and the
 * splash ad, invite code, account, bottom tabs and back; and the ads and update rules under them.
 */
@RunWith(AppTestRunner::class)
class StartJobsTest {

    /**
     * A getter, not a stored value: each read calls getInstance again, so after the reset below it
     * returns the instance built on this test's app.
     */
    private val prefs get() = PreferenceManager.getInstance()

    /** Work an earlier test left running may have brought its preferences back: this app's are read. */
    @Before
    fun freshPreferences() {
        // The field is private and static, so it is reached by reflection; setting it to null
        // makes the next getInstance build a new instance.
        PreferenceManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun firstStartAsksForTheTermsAndThePhoneStateThenGoesToLogin() {
        // Built directly rather than through Journey.launch, so READ_PHONE_STATE is not granted
        // yet and the splash has to ask for it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A first start with no terms accepted must show the dialog, so a missing fragment or
        // dialog fails here at once.
        val dialog = privacyDialog(splash)!!.dialog!!
        // the two titles in the terms are the links, each whole
        val terms = dialog.findViewById<TextView>(R.id.tv_desc).text as Spanned
        // Sorted by start position so the list compares in reading order.
        val links = terms.getSpans(0, terms.length, ClickableSpan::class.java).sortedBy { terms.getSpanStart(it) }
        // Each link must cover exactly one title, brackets included: a span one character short or
        // long yields a different substring and fails.
        assertEquals(listOf("《Rich记账用户协议》", "《Rich记账隐私政策》"), links.map { terms.substring(terms.getSpanStart(it), terms.getSpanEnd(it)) })
        dialog.findViewById<View>(R.id.rl_ok).performClick()
        assertTrue(prefs.getAppPrivate())
        // The splash asks for exactly one permission; the request code kept here is the one the
        // answer below has to echo.
        val asked = shadowOf(splash).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions)
        // The grant is recorded on the application first, then the result is delivered by hand
        // with the same code, as the system does once the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // the SDKs start once the terms are accepted
        assertSame(RuntimeEnvironment.getApplication(), CrashReport.getContext())
        // reach waits up to ten seconds for the chain of started activities to arrive at
        // LoginActivity.
        Journey.reach(splash, LoginActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingTheTermsEndsTheApp() {
        // Journey.launch grants READ_PHONE_STATE beforehand, so only the terms dialog stands
        // between start and login.
        val splash = Journey.launch() as FragmentActivity
        // Cancelling the terms has to ask for the process to end; exits records that request and
        // refuses it.
        assertTrue(exits { privacyDialog(splash)!!.dialog!!.findViewById<View>(R.id.tv_cancel).performClick() })
        assertTrue(splash.isFinishing)
        // The flag stays false, the same state as a first start.
        assertFalse(prefs.getAppPrivate())
    }

    @Test
    fun weChatSignInNeedsTheAgreementTickedAndOpensTheUsersMainScreen() {
        // signIn calls this lambda for each screen; on LoginActivity it runs before signIn ticks
        // the agreement, so the checkbox is still clear here.
        val main = Journey.signIn("start-wechat") {
            if (it is LoginActivity) {
                it.findViewById<View>(R.id.rl_wechat_login).performClick()
                assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast())
                // Without the tick the click only shows the toast: no activity is waiting to be
                // started, and peek leaves the queue as it is.
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
                it.findViewById<View>(R.id.txt_protol).performClick()
                // The agreement link starts a web page activity; Journey.next builds it from that
                // intent so its WebView can be checked.
                val page = Journey.next(it)!!.findViewById<WebView>(R.id.rc_webview)
                assertEquals(NetConstant.API_RELEASE + "/agreement/user", shadowOf(page).lastLoadedUrl)
            }
        }
        val user = prefs.getUserInfo()!!
        assertTrue(UserSessionUtil.isLogin() && prefs.getAppPrivate())
        // The database file is named after the signed-in user's id, so each user opens only their
        // own data.
        assertEquals("rich_database_${user.id}.db", AppDataBase.getDatabase(main).openHelper.databaseName)
        // The home tab is the one shown first after sign-in.
        assertTrue(shownTab(main) is IndexFragment)
        // texts collects only shown TextViews, so both tab labels plus a shown add button mean the
        // main layout is fully up.
        assertTrue(Journey.waitFor { Journey.texts(main).containsAll(listOf("首页", "预算")) && main.findViewById<View>(R.id.fab_add).isShown })
    }

    @Test
    fun storedTokenSignsInByItselfOnTheNextStart() {
        // Signs in through the use case itself, outside any screen, to obtain a real token and
        // uid; data!! fails the test when the result has none.
        val login = runBlocking { WechatUseCase(WechatDataSource(RuntimeEnvironment.getApplication()))(WXSSOInfo("wechat_android", "start-auto")) }.data!!
        // What an earlier run left behind: the terms accepted and the token stored, no user yet.
        prefs.setAppPrivate(true)
        // Only the token is stored and no user info, so the start has to load the user from the
        // token.
        UserSessionUtil.saveAuthInfo(AuthInfo("", login.token))
        val splash = Journey.launch() as FragmentActivity
        // With the terms accepted the dialog never appears, even after privacyDialog has idled the
        // looper.
        assertNull(privacyDialog(splash))
        val main = reachMain(splash)
        // uid is text while the stored id is a number, hence the toString before comparing.
        assertEquals(login.uid, prefs.getUserInfo()!!.id.toString())
        assertEquals("rich_database_${login.uid}.db", AppDataBase.getDatabase(main).openHelper.databaseName)
        // Ad settings arrive some time after the start, hence the wait; 300000 ms is 300 s, the
        // five minutes the background test below uses.
        assertTrue(Journey.waitFor { prefs.getAdsConfig() != null })
        assertEquals("300000", prefs.getAdsCondition()!!.AD_SCREEN_WAKEUP_TIME)
        assertEquals("ap_000", prefs.getAdsConfig()!!.ad_place)
    }

    @Test
    fun splashAdShowsOnStartAndAfterTimeInTheBackground() {
        Journey.signIn("start-ads")
        // A fresh user crosses no threshold, so the flag settles to false after sign-in.
        assertTrue(Journey.waitFor { !prefs.getShowAds() })
        // The user records 30 entries, the stand-in's threshold: the next start decides on ads.
        runBlocking { repeat(30) { RecordRepository().insertRecord2(Record()) } }
        // The next start decides again, now with 30 records in this user's database.
        val main = reachMain(Journey.launch())
        assertTrue(Journey.waitFor { prefs.getShowAds() })

        // The callback an app gets when its UI leaves the screen; after it getBackgroudTime has a
        // value, which the next step needs.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        // Five minutes in the background (the stand-in's AD_SCREEN_WAKEUP_TIME) pass.
        prefs.setInBackgroundTime(prefs.getBackgroudTime()!! - 300_001)
        // 300001 ms is one millisecond past the 300000 limit, so the check passes whether it
        // compares with > or >=; pausing and resuming then starts the splash again.
        ShadowInstrumentation.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        val back = Journey.next(main) as SplashActivity
        // The returning splash shows the ad and finishes on its own, starting no new screen, so
        // the main screen below it comes back.
        assertTrue(Journey.waitFor { back.isFinishing })
        assertEquals("0000000000000000", adShown(back))
        assertNull(shadowOf(back).nextStartedActivity)

        // A cold start shows the same stored ad too, then goes on to the main screen.
        val splash = Journey.launch() as SplashActivity
        reachMain(splash)
        assertEquals("0000000000000000", adShown(splash))
    }

    @Test
    fun inviteCodeLetsAUserOutsideTheBetaIn() {
        // The steps of Journey.signIn done by hand, because signIn would then wait for
        // MainActivity, which this user does not reach directly.
        val splash = Journey.launch() as FragmentActivity
        privacyDialog(splash)!!.dialog!!.findViewById<View>(R.id.rl_ok).performClick()
        val login = Journey.reach(splash, LoginActivity::class.java)
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.findViewById<View>(R.id.rl_wechat_login).performClick()
        // The stand-in's code of a user outside the beta; the user is in it after this test, until the stand-in restarts.
        Journey.weChatAnswers("not-in-beta")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // For this code the chain from WeChat's entry activity ends on InviteCodeActivity instead
        // of the main screen.
        val invite = Journey.reach(Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get(), InviteCodeActivity::class.java)
        invite.findViewById<EditText>(R.id.ed_invite).setText("RICH-WRONG")
        invite.findViewById<View>(R.id.rl_commit).performClick()
        // The check answers asynchronously, hence the wait; a rejected code keeps the invite
        // screen open for another try.
        assertTrue(Journey.waitFor { ShadowToast.getTextOfLatestToast() == "invalid invite code" })
        assertFalse(invite.isFinishing)
        invite.findViewById<EditText>(R.id.ed_invite).setText("RICH-BETA-0001")
        invite.findViewById<View>(R.id.rl_commit).performClick()
        // An accepted code leads to the main screen, and the login screen left behind has been
        // finished.
        reachMain(invite)
        assertTrue(login.isFinishing)
    }

    @Test
    fun nicknameChangeIsKeptAndSentThenLogOutReturnsToLogin() {
        val main = Journey.signIn("start-account")
        val account = openAccount(main)
        // The account screen fills in the name only once the user info is loaded, so the click
        // waits for it.
        assertTrue(Journey.waitFor { account.findViewById<TextView>(R.id.txt_user_name).text == prefs.getUserInfo()!!.nickname })
        account.findViewById<View>(R.id.txt_user_name).performClick()
        // The rename prompt is a plain Dialog, not a DialogFragment, so ShadowDialog finds it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit).setText("Ann")
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        assertTrue(Journey.waitFor { account.findViewById<TextView>(R.id.txt_user_name).text == "Ann" })
        // The new name is kept locally, and the next check fetches the user from the server until
        // the name arrives there too.
        assertEquals("Ann", prefs.getUserInfo()!!.nickname)
        assertTrue(Journey.waitFor { runBlocking { UserInfoRepository().getRemoteMyUserInfo(null) }?.nickname == "Ann" })

        // Logging out returns to login, ends the session and finishes the main screen below the
        // account screens.
        account.findViewById<View>(R.id.rl_logout).performClick()
        Journey.reach(account, LoginActivity::class.java)
        assertFalse(UserSessionUtil.isLogin())
        assertTrue(main.isFinishing)
    }

    @Test
    fun accountDeletionIsAskedForAndLogsOut() {
        val main = Journey.signIn("start-unregister")
        val unregister = Journey.reach(openAccount(main).apply { findViewById<View>(R.id.cl_unregister).performClick() }, UnregisterActivity::class.java)
        unregister.findViewById<View>(R.id.txt_next_step).performClick()
        // Idling commits the confirmation DialogFragment that the next-step click showed, so
        // exactly one is found.
        shadowOf(Looper.getMainLooper()).idle()
        unregister.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            .dialog!!.findViewById<View>(R.id.txt_confirm).performClick()
        // Confirming ends on LoginActivity with the success toast, no session, and both the main
        // and unregister screens finished.
        Journey.reach(unregister, LoginActivity::class.java)
        assertEquals(UnregisterActivity.UNREGISTER_SUCCESS, ShadowToast.getTextOfLatestToast())
        assertFalse(UserSessionUtil.isLogin())
        assertTrue(main.isFinishing && unregister.isFinishing)
    }

    @Test
    fun tabsKeepTheirOwnScreensAndBackTwiceEnds() {
        val main = Journey.signIn("start-tabs")
        // Kept before switching so the same instance can be checked once it is hidden.
        val index = main.supportFragmentManager.fragments.single { it is IndexFragment }
        main.findViewById<View>(R.id.budget_deposit).performClick()
        val budget = shownTab(main)
        // The old tab is hidden, not removed: it stays added, so its screen and state are kept.
        assertTrue(budget is BudgetDepositFragment && index.isHidden && index.isAdded)
        main.findViewById<View>(R.id.home).performClick()
        // Going home shows that same instance again and hides the budget tab in turn.
        assertTrue(index.isVisible && budget.isHidden)

        // The first back press only warns with a toast; the second, right after it, asks to exit
        // and finishes the activity.
        assertFalse(exits { main.onBackPressed() })
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertTrue(exits { main.onBackPressed() })
        assertTrue(main.isFinishing)
    }

    @Test
    fun adsNeedOneThresholdReachedAndNoVip() {
        val main = Journey.signIn("start-rules")
        // A new user reaches no threshold (7 days, 3 plans, 30 records): no ads.
        assertTrue(Journey.waitFor { prefs.getAdsCondition() != null && !prefs.getShowAds() })
        val user = prefs.getUserInfo()!!
        // Rewrites the stored user's creation time to that many days and a minute ago; for days =
        // 7 that is 604800000 + 60000 ms back. Plans and records in the database are left as they
        // are.
        fun matchWith(days: Int, vip: Boolean = false): Boolean {
            val createAt = Date(Date().time - days * 86_400_000L - 60_000)
            prefs.setUserInfo(user.copy(createAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(createAt), vip = vip))
            return runBlocking { main.matchAdsCondition() }
        }
        // Six days is under the seven-day threshold, seven days and a minute over it.
        assertFalse(matchWith(6))
        assertTrue(matchWith(7))
        // A VIP user gets no ads even past the threshold.
        assertFalse(matchWith(7, vip = true))
        runBlocking { repeat(2) { DepositPlanRepository().insertDepositPlan(DepositPlan(name = "plan", icon = "")) } }
        // Two plans with a user created now reach no threshold.
        assertFalse(matchWith(0))
        runBlocking { DepositPlanRepository().insertDepositPlan(DepositPlan(name = "plan", icon = "")) }
        // The third plan alone reaches the plan threshold at zero days, so one threshold is
        // enough.
        assertTrue(matchWith(0))
    }

    @Test
    fun updatePromptShowsAtMostOnceADay() {
        // The stand-in offers version 2 of this version 1 app.
        val main = Journey.signIn("start-update")
        // The prompt fragment is awaited first, then its title and change note once its dialog is
        // laid out.
        assertTrue(Journey.waitFor { updatePrompt(main) != null })
        assertTrue(Journey.waitFor { Journey.texts(main).containsAll(listOf("发现新版本", "修复已知问题")) })
        // A new start the same day shows no prompt, even after reachMain's two-second wait.
        assertNull(updatePrompt(reachMain(Journey.launch())))
        // Moving the stored prompt time back 86400000 ms, one day, makes the next start treat a
        // day as passed.
        prefs.setAppUpdateTime(prefs.getAppUpdateTime() - 86_400_000)
        val dayLater = reachMain(Journey.launch())
        assertTrue(Journey.waitFor { updatePrompt(dayLater) != null })
    }

    /**
     * Found by its tag; null while the prompt is not added.
     */
    private fun updatePrompt(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("UpdateFragment")

    /**
     * single fails unless exactly one content fragment is visible, so it also checks that tabs
     * hide each other.
     */
    private fun shownTab(main: MainActivity) = main.supportFragmentManager.fragments.single { it.isVisible && it !is DialogFragment }

    private fun privacyDialog(activity: Activity): DialogFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        // Idled first so a dialog committed from a pending transaction is in the manager before
        // the tag lookup; null means none was shown.
        return (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("UserPrivateFragment") as DialogFragment?
    }

    /** MainActivity started from [from], once its start-up work (ads decision, sync) is through, as in Journey.signIn. */
    private fun reachMain(from: Activity) = Journey.reach(from, MainActivity::class.java).also { Journey.waitFor(2) { false } }

    /** MineActivity from the main screen's profile icon, then its user header. */
    private fun openAccount(main: MainActivity): AccountManagerActivity {
        main.findViewById<View>(R.id.img_rich_mine).performClick()
        // Each step clicks, then reach waits for the started activity and builds it.
        val mine = Journey.reach(main, MineActivity::class.java)
        mine.findViewById<View>(R.id.con_user_header).performClick()
        return Journey.reach(mine, AccountManagerActivity::class.java)
    }

    /** The deal id of the stored ad the splash asked the ad SDKs for. */
    private fun adShown(splash: SplashActivity) =
        ViewModelProvider(splash, ViewModelFactory()).get(SplashViewModel::class.java).adsResps.value?.single()?.deal_id

    /** Runs [action] and tells whether it asked the JVM to exit (which is refused). */
    @Suppress("DEPRECATION")
    private fun exits(action: () -> Unit): Boolean {
        var asked = false
        System.setSecurityManager(object : SecurityManager() {
            // Left empty so every other permission check passes and only exit is intercepted.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                asked = true
                // Throwing stops System.exit from ending the JVM; asked records that it was
                // requested.
                throw SecurityException("exit $status")
            }
        })
        try {
            action()
        } catch (e: SecurityException) {
        } finally {
            // Removed in finally so later code and tests run without this manager.
            System.setSecurityManager(null)
        }
        // True only if an exit was requested during action; any other SecurityException also lands
        // in the catch above.
        return asked
    }
}
