/*
 * Shows toasts inflated from a custom layout and keeps only the latest one. Each call cancels the
 * toast held in mToast, then builds a new one from the application context. It then sets the title
 * text and shows it.
 */
package com.belvotro.richman.commonutils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

object ToastUtils {

    private var mToast: Toast? = null

    private fun createToast(context: Context): Toast {
        // The application context keeps this singleton from holding on to an Activity.
        val appContext = context.applicationContext
        val view = LayoutInflater.from(appContext).inflate(R.layout.common_view_toast, null, false)
        mToast = Toast(appContext).apply {
            duration = Toast.LENGTH_SHORT
            setView(view)
            setMargin(0f, 0f)
            setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
        }
        return mToast!!
    }

    fun showToast(context: Context?, sequence: CharSequence?) {
        // Cancelling comes before the null check, so a null context still dismisses the current
        // toast.
        mToast?.cancel()
        context ?: return
        this.mToast = createToast(context)
            .apply {
                (view?.findViewById<View>(R.id.tv_toast_title) as TextView).text = sequence
            }
        mToast?.show()
    }

    fun showToast(context: Context?, resId: Int) {
        mToast?.cancel()
        context ?: return
        this.mToast = createToast(context).apply {
            view?.findViewById<TextView>(R.id.tv_toast_title)?.setText(resId)
        }
        mToast?.show()
    }
}
