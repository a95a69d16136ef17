package com.belvotro.richman

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Method

/**
 * Robolectric as a fresh app process for each test. It adds what Android's runtime gives every app
 * process and a plain JVM lacks: a default uncaught-exception handler, which RCApplication's crash
 * handling chains to. And since Robolectric keeps one class loader for many tests, after each test
 * it drops the app's process-wide singletons, as the end of a process would.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler(processHandler)
        }
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // The ended process's crash handling goes with it: work it left running must not end the
        // test JVM through the app's exit.
        Thread.setDefaultUncaughtExceptionHandler(processHandler)
        val loader = bootstrappedMethod.declaringClass.classLoader
        // Background work of the test that is still finishing hands its results to the main thread
        // now, while its app is still there, and not in the next test.
        repeat(10) {
            Thread.sleep(50)
            runCatching { loader.loadClass("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper").invoke(null) }
        }
        fun field(type: String, name: String) =
            loader.loadClass(type).getDeclaredField(name).apply { isAccessible = true }
        runCatching {
            val companion = loader.loadClass("com.belvotro.sharelib.database.AppDataBase\$Companion")
            companion.getMethod("closeDB").invoke(field("com.belvotro.sharelib.database.AppDataBase", "Companion").get(null))
        }
        field("com.belvotro.sharelib.database.AppDataBase", "INSTANCE").set(null, null)
        field("com.belvotro.sharelib.database.AppDataBase", "mCurrentUser").set(null, "")
        field("com.belvotro.sharelib.utils.PreferenceManager", "instance").set(null, null)
        field("com.belvotro.richman.util.WXService", "instance").set(null, null)
        field("com.belvotro.analytics.DataApi", "sInstance").set(null, null)
        field("com.belvotro.analytics.data.DbAdapter", "sInstance").set(null, null)
        field("com.belvotro.sharelib.webview.JsInvoker", "instance").set(null, null)
        // FileProvider caches the folders of the first app it served; each test's app has its own.
        field("androidx.core.content.FileProvider", "sCache").get(null).let { it.javaClass.getMethod("clear").invoke(it) }
        field("com.belvotro.sharelib.event.EventManager", "OBSERVER_ARRAY").get(null).let { it.javaClass.getMethod("clear").invoke(it) }
        super.afterTest(method, bootstrappedMethod)
    }

    private companion object {
        val processHandler = Thread.UncaughtExceptionHandler { thread, e ->
            System.err.println("uncaught in ${thread.name}: $e")
        }
    }
}
