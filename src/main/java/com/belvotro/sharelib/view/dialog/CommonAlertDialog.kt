/*
 * Shows a confirm/cancel alert as a DialogFragment whose onCreateDialog builds an AlertDialog from
 * the hosting activity and sends each button click to commonDialogCallBack with OPER_COMMIT or
 * OPER_CANCEL.
 */
package com.belvotro.sharelib.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.belvotro.sharelib.R

class CommonAlertDialog(
  val title: String = ""
) : DialogFragment() {
    /**
     * Receives the clicked dialog and an operation code; while null, the buttons do nothing beyond
     * the dialog's own handling.
     */
    var commonDialogCallBack: ((DialogInterface, Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.run {
            val builder = AlertDialog.Builder(this)

            // An empty title falls back to the resource text, which is set as the message rather
            // than as a title.
            if (TextUtils.isEmpty(title)) {
                builder.setMessage(R.string.dialog_title)
            } else {
                builder.setMessage(title)
            }
            builder.setPositiveButton(R.string.commit, object :
                DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, id: Int) {
                    commonDialogCallBack?.invoke(dialog, OPER_COMMIT)
                }
            })
                .setNegativeButton(R.string.cancel, object :
                    DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, id: Int) {
                        commonDialogCallBack?.invoke(dialog, OPER_CANCEL)
                    }
                })
            // Create the AlertDialog object and return it
            return builder.create()
        }
        // Reached only when no activity is attached, because the run block otherwise returns from
        // the function.
        throw IllegalStateException("Activity cannot be null")

    }

    companion object {
        /**
         * Codes passed to the callback; the private setters keep other code from reassigning them.
         */
        var OPER_COMMIT = 1 //确定
            private set
        var OPER_CANCEL = 2 //取消
            private set
    }
}
