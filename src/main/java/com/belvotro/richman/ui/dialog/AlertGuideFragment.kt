/*
 * Shows a dialog pinned to the bottom of the screen with one open action, which runs a callback
 * the caller supplies and then closes the dialog. showFragment creates the fragment, stores the
 * callback in openCallBack and shows it. onCreate applies the BottomDialog2 style without a title,
 * and onStart sizes the window once it exists.
 */
package com.belvotro.richman.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.sharelib.update.BaseDialogFragment

class AlertGuideFragment : BaseDialogFragment() {
    var openCallBack: (() -> Unit)? = null

    companion object {
        fun showFragment(activity: FragmentActivity?, callBack: (() -> Unit)?) {
            // With a null activity nothing is created or shown.
            activity?.let { safeActivity ->
                val guideFragment = AlertGuideFragment()
                guideFragment.openCallBack = callBack
                guideFragment.show(safeActivity.supportFragmentManager)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog2)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_alert_guide
    }

    override fun bindView(view: View) {
        view.findViewById<TextView>(R.id.txt_open).setOnClickListener {
            // The callback runs before the dialog is dismissed; if none was given, the tap only
            // dismisses.
            openCallBack?.invoke()
            dismissDialog()
        }
    }


    override fun onStart() {
        super.onStart()
        // The changed attributes object is assigned back to the window so the window applies it.
        // For example, a getHeight() of 0 or less falls back to wrap-content height.
        dialog!!.window?.attributes?.apply {
            // 用于设置dialog的背景阴影
            dimAmount = getDimAmount()
            // 设置界面的大小
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = if (getHeight() > 0) {
                getHeight()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // 设置界面的位置
            gravity = Gravity.BOTTOM
        }?.let {
            dialog!!.window?.attributes = it
        }
    }

    override fun isCancel(): Boolean {
        return false
    }

}
