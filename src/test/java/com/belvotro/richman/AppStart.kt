package com.belvotro.richman

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app's start command (see README): launches SplashActivity, the launcher activity, with
 * RCApplication under Robolectric against the server stand-in, and goes the way a new user goes:
 * accepts the privacy terms, signs in with WeChat (WeChat's answer played by Journey), and reaches
 * the main screen, printing what each screen shows. Not a test: surefire runs it only by name.
 */
@RunWith(AppTestRunner::class)
class AppStart {

    @Test
    fun start() {
        show(Journey.signIn("start-command", ::show))
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        Journey.texts(activity).forEach { println("  $it") }
    }
}
