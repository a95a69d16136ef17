/*
 * Lazily created, thread-safe singleton that remembers the last Activity passed to it through a
 * weak reference, so it never keeps that Activity from being collected.
 */
package com.belvotro.richman.commonutils

import android.app.Activity

import java.lang.ref.WeakReference

import kotlin.LazyThreadSafetyMode

/**
 * 记录当前的Activity
 *
 */
class ActivityManager private constructor() {
    private var wf: WeakReference<Activity>? = null

    companion object {
        val instance: ActivityManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityManager()  }
    }

    val currentActiveActivity: Activity?
        get() = wf?.get()


    fun setCurrentActiveActivity(activity: Activity) {
        wf = WeakReference(activity)
    }




}
