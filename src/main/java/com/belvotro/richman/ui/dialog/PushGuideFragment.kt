/*
 * Bottom guide dialog with one button that runs the open callback and then closes. onCreate sets
 * the no-title BottomDialog2 style before the dialog exists. onStart then lays the window full
 * width at the bottom. isCancel returns false, and showFragment does nothing for a null activity.
 */
package com.belvotro.richman.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.sharelib.update.BaseDialogFragment

class PushGuideFragment : BaseDialogFragment() {
    companion object {
        fun showFragment(activity: FragmentActivity?, callBack: (() -> Unit)?) {
            activity?.also {
                PushGuideFragment().also {
                    it.openCallBack = callBack
                }.show(it.supportFragmentManager)
            }
        }
    }


    /**
     * Not saved with the fragment state, so after recreation the button only dismisses.
     */
    var openCallBack: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before the dialog is created, or the style is not applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog2)
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window = dialog!!.window ?: return
        val lp = dialogWindow.attributes
        lp.dimAmount = dimAmount
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // A height of zero or less from the base class means WRAP_CONTENT, letting the layout
        // decide.
        lp.height = if (height > 0) height else WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
    }

    override fun bindView(view: View) {
        view.findViewById<TextView>(R.id.txt_open).setOnClickListener {
            openCallBack?.invoke()
            dismissDialog()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_alert_guide
    }

    override fun isCancel(): Boolean {
        return false
    }
}
