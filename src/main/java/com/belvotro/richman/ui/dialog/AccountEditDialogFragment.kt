/*
 * Bottom sheet for one asset account. Edit starts SelectAssetAccountActivity in update mode with
 * the account's type and the account. Delete runs the caller's callback. Both then dismiss.
 * showFragment sets bottom placement and the callback before showing, and does nothing when the
 * activity is null. onStart then stretches the window across the screen and pins it to the bottom.
 */
package com.belvotro.richman.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.SelectAssetAccountActivity
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.update.BaseDialogFragment

/**
 * Bottom sheet offering edit or delete for one account passed in through the constructor. The
 * account is kept in the arguments, so the sheet rebuilt after a rotation shows the same one; the
 * delete callback is not kept.
 */
class AccountEditDialogFragment() : BaseDialogFragment() {
    constructor(account: AssetAccount) : this() {
        arguments = Bundle().apply { putSerializable("account", account) }
    }

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was built
     * with the no-argument constructor, and the cast fails if the key holds no account.
     */
    private val account get() = requireArguments().getSerializable("account") as AssetAccount

    companion object {
        fun showFragment(activity: FragmentActivity?, account: AssetAccount, commitCallBack: (() -> Unit)? = null) {
            activity?.also {
                AccountEditDialogFragment(account).also {
                    it.local = BaseDialogFragment.Local.BOTTOM
                    it.commitCallBack = commitCallBack
                }.show(it.supportFragmentManager)
            }
        }
    }

    var commitCallBack: (() -> Unit)? = null


    override fun onStart() {
        super.onStart()
        // dialog!! throws if onStart runs with no dialog. A null window returns early and leaves
        // the default layout.
        val dialogWindow: Window = dialog!!.window ?: return
        val lp = dialogWindow.attributes
        lp.dimAmount = dimAmount
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // height comes from the base class. Zero or a negative value falls back to WRAP_CONTENT.
        lp.height = if (height > 0) height else WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
    }

    override fun bindView(view: View) {
        val txtEditAccount = view.findViewById<TextView>(R.id.txt_edit_account)
        val txtDeleteAccount = view.findViewById<TextView>(R.id.txt_delete_account)
        txtEditAccount.setOnClickListener {
            context?.also {
                Internals.internalStartActivity(it, SelectAssetAccountActivity::class.java, "accountGroup" to account.type, "isUpdate" to true,"account" to account)
            }
            dismissDialog()
        }
        // The callback does the deletion work, if any, and runs before the dismiss. When it is
        // null, as after recreation, the tap only closes the sheet.
        txtDeleteAccount.setOnClickListener {
            commitCallBack?.invoke()
            dismissDialog()
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_edit_account_dialog
    }

    override fun isCancel(): Boolean {
        return true
    }
}
