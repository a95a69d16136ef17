/*
 * Wrap-content popup that shows an alert layout on a transparent background. When its content is
 * tapped, it opens MineActivity with showAlertSetting set to true and then dismisses itself.
 */
package com.belvotro.richman.ui.view.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.MineActivity

class AlertPopWindow : PopupWindow {

    constructor(context: Context): super(context){

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // Fully transparent colour, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0x00000000))

        val popView = LayoutInflater.from(context).inflate(R.layout.pop_alert, null, false)
        contentView = popView

        popView.setOnClickListener {
            Internals.internalStartActivity(context, MineActivity::class.java, arrayOf("showAlertSetting" to true))
            dismiss()
        }

    }

}
