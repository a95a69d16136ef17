/*
 * Dialog with one action that runs the caller's callback and then closes. showFragment does
 * nothing for a null activity. The callback lives only in a field, so a recreated fragment has
 * none, and the button then just dismisses.
 */
package com.belvotro.richman.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.sharelib.update.BaseDialogFragment

class AccountTargetDialogFragment : BaseDialogFragment() {
    companion object {
        fun showFragment(activity: FragmentActivity?,  commitCallBack: (() -> Unit)? = null) {
            activity?.also {
                AccountTargetDialogFragment().also {
                    it.commitCallBack = commitCallBack
                }.show(it.supportFragmentManager)
            }
        }
    }

    var commitCallBack: (() -> Unit)? = null

    override fun bindView(view: View) {
        view.findViewById<TextView>(R.id.txt_set_new_target).setOnClickListener {
            commitCallBack?.invoke()
            dismissDialog()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_account_target_dialog
    }

    override fun isCancel(): Boolean {
        return true
    }
}
