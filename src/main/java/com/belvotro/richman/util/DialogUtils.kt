/*
 * Shows an AlertDialog built from a layout with a text field and two buttons, passes the entered
 * text or a negative click to the caller's listener, then dismisses that dialog.
 */
package com.belvotro.richman.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.belvotro.richman.R

/**
 * Holds the most recently shown dialog until it is dismissed. Each call's button listeners
 * dismiss the dialog created by that same call.
 */
object DialogUtils {
    private var dialog: AlertDialog? = null

    fun showAlertDialog(
        activity: Activity?,
        cancelableTouchOut: Boolean,
        alertDialogBtnClickListener: AlertDialogBtnClickListener
    ) {
        val mContext: Context? = activity

        val view: View = LayoutInflater.from(mContext).inflate(
            R.layout.dialog_layout,
            null
        )
        val text: EditText = view.findViewById(R.id.edit)
        val positiveButton: Button = view.findViewById(R.id.positiveButton)

        val negativeButton: Button = view.findViewById(R.id.negativeButton)
        // Declared before the dialog exists so the click listeners can capture it; they read it
        // only on a click, after it is assigned below.
        lateinit var current: AlertDialog

        positiveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                alertDialogBtnClickListener.clickPositive(text.text.toString())
                current.dismiss()
            }
        })
        negativeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                alertDialogBtnClickListener.clickNegative()
                current.dismiss()
            }
        })
        // The activity must be non-null.
        val alertDialogBuilder = AlertDialog.Builder(mContext!!)
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setCancelable(true)
        current = alertDialogBuilder.create()
        dialog = current
        // The identity check keeps an older dialog's dismissal from clearing a newer one stored in
        // the shared field.
        current.setOnDismissListener { if (dialog === current) dialog = null }
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Touch-outside cancelling is set separately from the general cancelable flag above.
        dialog!!.setCanceledOnTouchOutside(cancelableTouchOut)
        dialog!!.show()
    }


    /**
     * Both callbacks run before the dialog is dismissed.
     */
    interface AlertDialogBtnClickListener {
        fun clickPositive(msg: String)

        fun clickNegative()
    }
}
