package com.belvotro.sharelib.view.wheel.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.FrameLayout

/**
 * One picker column as placed on screen: a [WheelView] with two thin lines marking its middle,
 * selected row. [initialIndex] is the row selected once items are set.
 */
class WheelItemView(context: Context, initialIndex: Int = 0) : FrameLayout(context) {

    private val wheelView = WheelView(context)
    private val linePaint = Paint().apply {
        color = 0xFFE5E5E5.toInt()
        strokeWidth = resources.displayMetrics.density
    }

    var showCount: Int
        get() = wheelView.showCount
        set(value) {
            wheelView.showCount = value
        }

    /** Pixels of room above and below the text of each row, together. */
    var itemVerticalSpace: Int
        get() = wheelView.itemVerticalSpace
        set(value) {
            wheelView.itemVerticalSpace = value
        }

    /** Text size in pixels. */
    var textSize: Int
        get() = wheelView.textSize
        set(value) {
            wheelView.textSize = value
        }

    var selectedIndex: Int
        get() = wheelView.selectedIndex
        set(value) {
            wheelView.selectedIndex = value
        }

    init {
        wheelView.selectedIndex = initialIndex
        addView(wheelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setWillNotDraw(false)
    }

    fun selectedIndex(index: Int, smooth: Boolean) {
        wheelView.selectedIndex(index, smooth)
    }

    fun setItems(items: Array<out IWheel?>) {
        wheelView.setItems(items)
    }

    fun setOnSelectedListener(listener: WheelView.OnSelectedListener?) {
        wheelView.setOnSelectedListener(listener)
    }

    fun setTotalOffsetX(totalOffsetX: Int) {
        wheelView.totalOffsetX = totalOffsetX
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val row = wheelView.rowHeight
        val top = wheelView.top + (wheelView.height - row) / 2f
        canvas.drawLine(0f, top, width.toFloat(), top, linePaint)
        canvas.drawLine(0f, top + row, width.toFloat(), top + row, linePaint)
    }
}
