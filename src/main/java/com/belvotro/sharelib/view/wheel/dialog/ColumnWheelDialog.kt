package com.belvotro.sharelib.view.wheel.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.belvotro.sharelib.view.wheel.base.IWheel
import com.belvotro.sharelib.view.wheel.base.WheelItemView

/**
 * A bottom dialog of up to five picker columns side by side, each filled by [setItems] (a column
 * given no items is hidden), under a bar with cancel, title and OK.
 */
class ColumnWheelDialog<T0 : IWheel, T1 : IWheel, T2 : IWheel, T3 : IWheel, T4 : IWheel>(context: Context) :
    Dialog(context) {

    interface OnClickCallBack<T0, T1, T2, T3, T4> {
        /**
         * Gets the tapped button and the item picked in each column (null for a hidden column).
         * Returning true keeps the dialog open; false closes it.
         */
        fun callBack(pView: View, pItem0: T0?, pItem1: T1?, pItem2: T2?, pItem3: T3?, pItem4: T4?): Boolean
    }

    private val columns = List(5) { WheelItemView(context).apply { visibility = View.GONE } }
    private val items = arrayOfNulls<Array<out IWheel?>>(5)
    private val barViews = setWheelContent(columns, Gravity.BOTTOM, 0)

    fun setItemVerticalSpace(itemVerticalSpace: Int) {
        columns.forEach { it.itemVerticalSpace = itemVerticalSpace }
    }

    /** Text size of the rows, in pixels. */
    fun setTextSize(textSize: Int) {
        columns.forEach { it.textSize = textSize }
    }

    fun setItems(
        items0: Array<out T0?>?,
        items1: Array<out T1?>?,
        items2: Array<out T2?>?,
        items3: Array<out T3?>?,
        items4: Array<out T4?>?
    ) {
        listOf<Array<out IWheel?>?>(items0, items1, items2, items3, items4).forEachIndexed { column, columnItems ->
            items[column] = columnItems
            columns[column].visibility = if (columnItems == null) View.GONE else View.VISIBLE
            columnItems?.let { columns[column].setItems(it) }
        }
    }

    override fun setTitle(title: CharSequence?) {
        barViews[1].text = title
    }

    fun setCancelButton(text: String, callBack: OnClickCallBack<T0, T1, T2, T3, T4>?) {
        setButton(barViews[0], text, callBack)
    }

    fun setOKButton(text: String, callBack: OnClickCallBack<T0, T1, T2, T3, T4>?) {
        setButton(barViews[2], text, callBack)
    }

    @Suppress("UNCHECKED_CAST")
    private fun setButton(button: TextView, text: String, callBack: OnClickCallBack<T0, T1, T2, T3, T4>?) {
        button.text = text
        button.setOnClickListener { view ->
            val keepOpen = callBack?.callBack(
                view, picked(0) as T0?, picked(1) as T1?, picked(2) as T2?, picked(3) as T3?, picked(4) as T4?
            )
            if (keepOpen != true) dismiss()
        }
    }

    private fun picked(column: Int): IWheel? =
        if (columns[column].visibility == View.VISIBLE) items[column]?.getOrNull(columns[column].selectedIndex) else null
}

/**
 * Fills a wheel dialog: a bar with cancel on the left, the title in the middle and OK on the
 * right, over [columns] side by side (a hidden column takes no room). The dialog sits at
 * [location] (a Gravity) with [margin] pixels left free on either side. Returns the cancel, title
 * and OK views.
 */
internal fun Dialog.setWheelContent(columns: List<View>, location: Int, margin: Int): List<TextView> {
    val density = context.resources.displayMetrics.density
    val barHeight = (48 * density).toInt()
    val space = (16 * density).toInt()
    val bar = listOf(0xFF999999, 0xFF333333, 0xFF3F7CF7).zip(listOf("取消", "", "确定")).map { (color, word) ->
        TextView(context).apply {
            text = word
            textSize = 16f
            setTextColor(color.toInt())
            gravity = Gravity.CENTER
            setPadding(space, 0, space, 0)
        }
    }
    val barRow = LinearLayout(context).apply {
        addView(bar[0], LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight))
        addView(bar[1], LinearLayout.LayoutParams(0, barHeight, 1f))
        addView(bar[2], LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight))
    }
    val wheels = LinearLayout(context).apply {
        setPadding(space / 2, 0, space / 2, space)
        columns.forEach { addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
    }
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 12 * density
        }
        addView(barRow)
        addView(wheels)
    }
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(root)
    window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(location)
        setLayout(context.resources.displayMetrics.widthPixels - 2 * margin, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    return bar
}
