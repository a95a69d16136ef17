package com.belvotro.sharelib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts activities with extras given as key to value pairs, e.g.
 * internalStartActivity(ctx, WebViewActivity::class.java, "EXTRAS_TITLE" to title, "EXTRAS_URL" to url).
 */
object Internals {

    /**
     * Extras as an array, e.g. arrayOf("budgetId" to id), or arrayOf() for none.
     */
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        params.forEach { (key, value) -> putExtra(intent, key, value) }
        // Outside an activity (application, service) there is no task to start into.
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }

    /**
     * Extras as separate pairs, or none.
     */
    @JvmName("internalStartActivityWithPairs")
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, vararg params: Pair<String, Any?>) {
        internalStartActivity(ctx, activity, params)
    }

    /**
     * Puts the value with the putExtra overload of its type, so the started activity reads it back
     * with the matching getXxxExtra. A null value is stored as a null extra.
     */
    private fun putExtra(intent: Intent, key: String, value: Any?) {
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has unsupported type ${value.javaClass.name}")
        }
    }
}
