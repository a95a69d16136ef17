/*
 * Popup wrapper that takes a ready-made content view, size and focus flag, gives it a transparent
 * background and marks it outside-touchable.
 */
package com.belvotro.richman.ui.view.popwindow

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

class BasePopupWindow : PopupWindow {
    private var activity: Activity? = null
    constructor(activity: Activity,
                rootView: View,
                width: Int,
                height: Int,
                isFocus: Boolean): super(rootView, width, height, isFocus) {
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isOutsideTouchable = true
        contentView = rootView
    }

    fun showFromBottom() {
    }

}
