package com.belvotro.richman

import org.robolectric.RobolectricTestRunner

/**
 * Robolectric with what Android's runtime gives every app process and a plain JVM lacks: a default
 * uncaught-exception handler, which RCApplication's crash handling chains to.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        }
    }
}
