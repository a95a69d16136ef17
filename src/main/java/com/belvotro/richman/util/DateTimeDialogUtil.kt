/*
 * Builds and shows a wheel dialog for picking a date and time. The selectable range runs from the
 * given start, or 1 January 2015 at 00:00, to the given end, or now. Placement and margin are set
 * on the DateTimeWheelDialog class before the instance is created. The dialog is shown first and
 * then given its range, selection, title, layout mode and cancel button.
 */
package com.belvotro.richman.util

import android.view.Gravity

import androidx.activity.ComponentActivity

import com.belvotro.sharelib.utils.RCDisplayHelper
import com.belvotro.sharelib.view.wheel.dialog.DateTimeWheelDialog

import java.util.Calendar
import java.util.Date

object DateTimeDialogUtil {
    /**
     * 显示时间对话框工具
     */
    fun createDialog(type: Int, activity: ComponentActivity, locationConfig: Int = Gravity.BOTTOM, startCalendar: Date? = null, endCalendar: Date? = null, selectDate: Date? = null): DateTimeWheelDialog {
        val mcalendar = Calendar.getInstance()
        // Month 0 is January. Seconds and milliseconds are not reset, so they keep the current
        // time's values.
        mcalendar.set(Calendar.YEAR, 2015)
        mcalendar.set(Calendar.MONTH, 0)
        mcalendar.set(Calendar.DAY_OF_MONTH, 1)
        mcalendar.set(Calendar.HOUR_OF_DAY, 0)
        mcalendar.set(Calendar.MINUTE, 0)


        val date1 = mcalendar.getTime()
        val mincalendar: Date = startCalendar ?: date1
        val date2 = Date()
        val maxcalendar: Date = endCalendar ?: date2
        DateTimeWheelDialog.locationConfig = locationConfig
        // centered dialogs keep a side margin
        if (locationConfig == Gravity.CENTER) {
            // Centered dialogs get a 20 dp side margin, while bottom and other placements get
            // none.
            DateTimeWheelDialog.windowMargin = RCDisplayHelper.dpToPx(20)
        } else {
            DateTimeWheelDialog.windowMargin = 0
        }
        var rcDateWheelDialog = DateTimeWheelDialog(activity).apply {
            show()
            // Types 1 to 4 map to layout modes 0 to 3, so type 3 gives 2. Any other type,
            // including the default, gives 4.
            var configtype = 4
            when (type) {
                1 -> configtype = 0
                2 -> configtype = 1
                3 -> configtype = 2
                4 -> configtype = 3
            }

            // A missing selectDate makes both the range and the highlighted value use the current
            // time.
            setDateArea(mincalendar, maxcalendar, selectDate ?: Date(), true)
            updateSelectedDate(selectDate ?: Date())
            setTitle("选择时间")
            configShowUI(configtype)
            setCancelButton("取消", null)
        }
        return rcDateWheelDialog
    }
}
