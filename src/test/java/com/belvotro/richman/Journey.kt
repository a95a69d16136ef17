package com.belvotro.richman

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.ui.LoginActivity
import com.belvotro.richman.ui.SplashActivity
import com.belvotro.richman.wxapi.WXEntryActivity
import com.belvotro.sharelib.utils.AppManager
import com.belvotro.sharelib.utils.PreferenceManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A user's way through the app under Robolectric: the activities it starts are followed, the main
 * looper runs, and WeChat's side of the sign-in (the app that answers the SDK's request) is played
 * by [weChatAnswers].
 */
object Journey {

    /** Runs the main looper until [done] holds or [seconds] pass; work on IO threads gets time. */
    fun waitFor(seconds: Long = 5, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Starts the launcher activity as the system does. */
    fun launch(): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** Creates the activity that [from] started last, or null when it started none. */
    fun next(from: Activity): Activity? {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows started activities until one of [type] is up. */
    fun <T : Activity> reach(from: Activity, type: Class<T>, seconds: Long = 10): T {
        var current = from
        waitFor(seconds) {
            while (!type.isInstance(current)) current = next(current) ?: break
            type.isInstance(current)
        }
        return type.cast(current) ?: throw AssertionError("${type.simpleName} never started after ${current.javaClass.simpleName}")
    }

    /** The system rebuilds [activity] from its saved state, as after a rotation; the new instance. */
    fun <T : Activity> rotate(activity: T): T {
        activity.recreate()
        waitFor(2) { AppManager.getTopActivity() !== activity }
        return activity.javaClass.cast(AppManager.getTopActivity())
    }

    /**
     * A new user's first start: accepts the privacy terms, ticks the agreement on LoginActivity,
     * signs in with WeChat as [code] and returns the main screen; [onScreen] sees each screen.
     */
    fun signIn(code: String, onScreen: (Activity) -> Unit = {}): MainActivity {
        // Work an earlier test left running may have made the preferences' instance on its own app.
        PreferenceManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val splash = launch()
        waitFor(1) { false }
        onScreen(splash)
        (splash as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstOrNull()?.dialog?.findViewById<View>(R.id.rl_ok)?.performClick()
        val login = reach(splash, LoginActivity::class.java)
        onScreen(login)
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.findViewById<View>(R.id.rl_wechat_login).performClick()
        weChatAnswers(code)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        return reach(entry, MainActivity::class.java).also { waitFor(2) { false } }
    }

    /** WeChat answers the SDK's sign-in request with [code], through the SDK's own channel. */
    fun weChatAnswers(code: String) {
        val app = RuntimeEnvironment.getApplication()
        val resp = SendAuth.Resp().apply { this.code = code; errCode = 0 }
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = Bundle().also {
                resp.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        }
        MMessageActV2.send(app, args)
    }

    /** The visible texts of an activity and of the dialog fragments over it. */
    fun texts(activity: Activity): List<String> {
        val roots = mutableListOf(activity.window.decorView)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView }?.let { roots += it }
        return roots.flatMap { collect(it) }
    }

    private fun collect(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
