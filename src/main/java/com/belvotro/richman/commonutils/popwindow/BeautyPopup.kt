package com.belvotro.richman.commonutils.popwindow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.widget.PopupWindowCompat

/**
 * A small popup made from a layout and shown beside an anchor view, such as a one-time tip.
 * It is set up step by step: create(), then the setters, then apply().
 */
class BeautyPopup private constructor() {

    interface OnViewListener {
        /** Called by apply() with the inflated layout, to fill it in and hook up its clicks. */
        fun initViews(view: View, basePopup: BeautyPopup?)
    }

    companion object {
        // Vertical placements besides 0, centred on the anchor: above, below, top or bottom edges lined up.
        private const val ABOVE = 1
        private const val BELOW = 2
        private const val ALIGN_TOP = 3
        private const val ALIGN_BOTTOM = 4

        // Horizontal placements besides 0, centred on the anchor: left of it, right of it, left or right edges lined up.
        private const val LEFT = 1
        private const val RIGHT = 2
        private const val ALIGN_LEFT = 3
        private const val ALIGN_RIGHT = 4

        fun create() = BeautyPopup()
    }

    private var context: Context? = null
    private var layoutId = 0
    private var animationStyle = 0
    private var onViewListener: OnViewListener? = null
    private var focusAndOutsideEnable = true
    private var popupWindow: PopupWindow? = null

    fun setContext(context: Context): BeautyPopup {
        this.context = context
        return this
    }

    fun setContentView(@LayoutRes layoutId: Int): BeautyPopup {
        this.layoutId = layoutId
        return this
    }

    fun setAnimationStyle(@StyleRes animationStyle: Int): BeautyPopup {
        this.animationStyle = animationStyle
        return this
    }

    fun setOnViewListener(listener: OnViewListener?): BeautyPopup {
        onViewListener = listener
        return this
    }

    /** With true, the popup takes the focus and a touch outside it closes it. */
    fun setFocusAndOutsideEnable(enable: Boolean): BeautyPopup {
        focusAndOutsideEnable = enable
        return this
    }

    /** Builds the popup from the settings; call it before showing. */
    fun apply(): BeautyPopup {
        val context = requireNotNull(context) { "setContext must come before apply" }
        val view = LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            if (animationStyle != 0) it.animationStyle = animationStyle
            it.isFocusable = focusAndOutsideEnable
            it.isOutsideTouchable = focusAndOutsideEnable
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        onViewListener?.initViews(view, this)
        return this
    }

    /**
     * Shows the popup beside [anchor]. [vertGravity]: 0 centred on it, 1 above, 2 below, 3 top
     * edges lined up, 4 bottom edges lined up. [horizGravity]: 0 centred on it, 1 to its left,
     * 2 to its right, 3 left edges lined up, 4 right edges lined up. [x] and [y] then move it.
     */
    fun showAtAnchorView(anchor: View, vertGravity: Int, horizGravity: Int, x: Int, y: Int) {
        val popup = popupWindow ?: return
        val host = context
        if (anchor.windowToken == null || (host is Activity && host.isFinishing)) return
        val content = popup.contentView
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        content.measure(unspecified, unspecified)
        val width = content.measuredWidth
        val height = content.measuredHeight
        // Offsets count from the anchor's bottom left corner.
        val xOffset = when (horizGravity) {
            LEFT -> -width
            RIGHT -> anchor.width
            ALIGN_LEFT -> 0
            ALIGN_RIGHT -> anchor.width - width
            else -> (anchor.width - width) / 2
        }
        val yOffset = when (vertGravity) {
            ABOVE -> -(anchor.height + height)
            BELOW -> 0
            ALIGN_TOP -> -anchor.height
            ALIGN_BOTTOM -> -height
            else -> -(anchor.height + height) / 2
        }
        PopupWindowCompat.showAsDropDown(popup, anchor, xOffset + x, yOffset + y, Gravity.NO_GRAVITY)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }
}
