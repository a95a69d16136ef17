/*
 * Asks the user to confirm unregistering in a centered dialog. Confirm closes the dialog and then
 * runs the callback passed to showFragment, while cancel only closes it.
 */
package com.belvotro.richman.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.sharelib.update.BaseDialogFragment

class UnregisterDialogFragment : BaseDialogFragment() {

    var unregisterCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The position is set before super.onCreate runs.
        setLocal(BaseDialogFragment.Local.CENTER)
        super.onCreate(savedInstanceState)
    }

    override fun bindView(view: View) {
        val confirmBtn = view.findViewById<TextView>(R.id.txt_confirm)
        val cancelBtn = view.findViewById<TextView>(R.id.txt_cancel)

        confirmBtn.setOnClickListener {
            // Because dismissal comes first, the dialog is already closed by the time the callback
            // runs, even if the callback throws.
            dismissDialog()
            unregisterCallback?.invoke()
        }

        cancelBtn.setOnClickListener {
            dismissDialog()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_unregister_dialog
    }

    override fun isCancel(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0.5F
    }

    companion object {
        /**
         * A null callback is allowed; confirm then only closes the dialog.
         */
        fun showFragment(activity: FragmentActivity, callback: (() -> Unit)?) {
            val fragment = UnregisterDialogFragment()
            fragment.unregisterCallback = callback
            fragment.show(activity.supportFragmentManager)
        }
    }
}
