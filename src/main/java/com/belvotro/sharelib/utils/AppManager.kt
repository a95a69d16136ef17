/*
 * Keeps one process-wide stack of activities and finishes them singly, by class, or all at once,
 * treating the newest entry as the top. Only addActivity creates the stack, so every method that
 * dereferences it with !! throws until an activity has been added.
 */
package com.belvotro.sharelib.utils

import android.app.Activity
import java.util.Stack

/**
 * class AppManager
 * app页面管理对象
 */
object AppManager {

    var activityStack: Stack<Activity>? = null
        get() = field
        private set

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack?.add(activity)
    }

    /**
     * 移除Activity栈
     */
    fun removeActivity(activity: Activity) {
        activityStack?.remove(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun getTopActivity(): Activity {
        // lastElement throws EmptyStackException once every activity has been removed.
        return activityStack!!.lastElement()
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishTopActivity() {
        val activity = activityStack!!.lastElement()
        finishActivity(activity)
    }


    /**
     * 结束指定类名的Activity
     */
    private fun finishActivity(cls: Class<*>) {
        // Removing through the iterator avoids a ConcurrentModificationException during the scan;
        // every instance of exactly this class is finished, while subclasses do not match.
        val iterator = activityStack!!.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass == cls) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    fun finishAllActivity() {
        for (i in 0 until activityStack!!.size) {
            if (activityStack!![i] != null) {
                activityStack!![i].finish()
            }
        }
        // Clearing only after the loop keeps the indices valid while each entry is finished.
        activityStack!!.clear()
    }

    /***
     * 退出应用程序
     *
     */
    fun appExit() {
        // Any exception, such as the stack not existing yet, is discarded and System.exit is then
        // skipped.
        try {
            finishAllActivity()
            System.exit(0)
        } catch (e: Exception) {
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        activity?.apply {
            activityStack!!.remove(activity)
            activity.finish()
        }
    }
}
