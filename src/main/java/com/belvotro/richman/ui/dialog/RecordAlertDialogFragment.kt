/*
 * Shows a confirmation dialog with an OK and a not-OK button. showFragment puts the caller's
 * optional callback on a new instance before showing it. OK runs the callback and then closes the
 * dialog, while not-OK only closes it.
 */
package com.belvotro.richman.ui.dialog

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.sharelib.update.BaseDialogFragment

class RecordAlertDialogFragment : BaseDialogFragment() {

    var commitCallBack: (() -> Unit)? = null

    override fun bindView(view: View) {
        view.apply {
            val okBtn = findViewById<RelativeLayout>(R.id.rl_ok)

            findViewById<RelativeLayout>(R.id.rl_not_ok).setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    dismissDialog()
                }

            })

            okBtn.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    // If the callback throws, the exception is only printed and dismissDialog is
                    // skipped, so the dialog stays open.
                    try {
                        commitCallBack?.let {
                            it.invoke()
                        }
                        dismissDialog()
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }

                }

            })


        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_record_alert_dialog
    }

    override fun isCancel(): Boolean {
        return true
    }

    companion object {

        fun showFragment(activity: FragmentActivity?, commitCallBack: (() -> Unit)? = null) {
            // With a null activity nothing is shown and the callback is dropped.
            activity?.let {
                val fragment = RecordAlertDialogFragment()
                fragment.commitCallBack = commitCallBack
                fragment.show(it.supportFragmentManager)
            }

        }

    }
}
