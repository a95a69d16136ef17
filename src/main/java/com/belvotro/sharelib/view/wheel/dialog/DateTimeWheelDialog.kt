package com.belvotro.sharelib.view.wheel.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import com.belvotro.sharelib.view.wheel.base.WheelItem
import com.belvotro.sharelib.view.wheel.base.WheelItemView
import com.belvotro.sharelib.view.wheel.base.WheelView
import java.util.Calendar
import java.util.Date

/**
 * A dialog to pick a date and time between two limits, with columns for year, month, day, hour
 * and minute ([configShowUI] says how many show), under a bar with cancel, title and OK. Columns
 * to the right of a turned one are refilled so only dates inside the limits can be picked.
 */
class DateTimeWheelDialog(context: Context) : Dialog(context) {

    fun interface OnClickCallBack {
        /** Gets the tapped button and the picked date; returning true keeps the dialog open. */
        fun callBack(v: View?, selectedDate: Date): Boolean
    }

    companion object {
        /** Where dialogs built from now on sit: a Gravity, BOTTOM or CENTER. */
        var locationConfig = Gravity.BOTTOM

        /** Pixels left free on either side of dialogs built from now on. */
        var windowMargin = 0

        private val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE
        )
        private val FORMATS = arrayOf("%d年", "%02d月", "%02d日", "%02d时", "%02d分")

        private fun fieldsOf(date: Date): IntArray {
            val calendar = Calendar.getInstance().apply { time = date }
            return IntArray(FIELDS.size) { calendar.get(FIELDS[it]) }
        }
    }

    private val columns = List(FIELDS.size) { WheelItemView(context) }
    private val barViews = setWheelContent(columns, locationConfig, windowMargin)

    // Year, month (0 to 11), day, hour and minute of the limits and of the pick.
    private var startValues = fieldsOf(Date(0))
    private var endValues = fieldsOf(Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31, 23, 59) }.time)
    private val values = fieldsOf(Date())

    // Value of each column's first row, and its row count.
    private val lowest = IntArray(FIELDS.size)
    private val counts = IntArray(FIELDS.size)

    init {
        columns.forEachIndexed { column, view ->
            view.setOnSelectedListener(object : WheelView.OnSelectedListener {
                override fun onSelected(context: Context, selectedIndex: Int) {
                    values[column] = lowest[column] + selectedIndex
                    refresh()
                }
            })
        }
        refresh()
    }

    /** Shows the columns up to [config]: 0 year, 1 month, 2 day, 3 hour, 4 minute. */
    fun configShowUI(config: Int) {
        columns.forEachIndexed { column, view -> view.visibility = if (column <= config) View.VISIBLE else View.GONE }
    }

    /**
     * Limits the pick to [startDate]..[endDate]. With [keepLastSelected] [selectedDate] is picked,
     * otherwise [startDate]; either is moved inside the limits.
     */
    fun setDateArea(startDate: Date, endDate: Date, selectedDate: Date, keepLastSelected: Boolean) {
        startValues = fieldsOf(startDate)
        endValues = fieldsOf(endDate)
        fieldsOf(if (keepLastSelected) selectedDate else startDate).copyInto(values)
        refresh()
    }

    fun updateSelectedDate(selectedDate: Date) {
        fieldsOf(selectedDate).copyInto(values)
        refresh()
    }

    override fun setTitle(title: CharSequence?) {
        barViews[1].text = title
    }

    fun setCancelButton(text: String, callBack: OnClickCallBack?) {
        setButton(0, text, callBack)
    }

    fun setOKButton(text: String, callBack: OnClickCallBack?) {
        setButton(2, text, callBack)
    }

    private fun setButton(bar: Int, text: String, callBack: OnClickCallBack?) {
        barViews[bar].text = text
        barViews[bar].setOnClickListener { view ->
            if (callBack?.callBack(view, pickedDate()) != true) dismiss()
        }
    }

    private fun pickedDate(): Date = Calendar.getInstance().apply {
        clear()
        set(values[0], values[1], values[2], values[3], values[4], 0)
    }.time

    /** Works out each column's rows from the limits and the columns to its left, keeping the pick inside. */
    private fun refresh() {
        // While every column so far sits on a limit's value, the next column is bounded by it.
        var atStart = true
        var atEnd = true
        for (column in FIELDS.indices) {
            val low = if (atStart) startValues[column] else smallest(column)
            val high = maxOf(low, if (atEnd) endValues[column] else largest(column))
            values[column] = values[column].coerceIn(low, high)
            if (lowest[column] != low || counts[column] != high - low + 1) {
                lowest[column] = low
                counts[column] = high - low + 1
                val shown = if (column == 1) 1 else 0
                columns[column].setItems(Array(counts[column]) { WheelItem(FORMATS[column].format(low + it + shown)) })
            }
            if (columns[column].selectedIndex != values[column] - low) {
                columns[column].selectedIndex = values[column] - low
            }
            atStart = atStart && values[column] == startValues[column]
            atEnd = atEnd && values[column] == endValues[column]
        }
    }

    private fun smallest(column: Int) = if (column == 2) 1 else 0

    private fun largest(column: Int) = when (column) {
        1 -> 11
        2 -> Calendar.getInstance().apply {
            clear()
            set(values[0], values[1], 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        3 -> 23
        else -> 59
    }
}
