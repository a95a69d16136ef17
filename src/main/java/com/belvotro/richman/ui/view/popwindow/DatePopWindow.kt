/*
 * Month picker popup. A companion factory inflates a layout with year and month wheels and OK and
 * Cancel buttons, sizes it to four fifths of the screen width and fills the wheels. On OK the
 * chosen year and month become a yyyy-MM-01 string passed to selectCallBack before the popup
 * closes. showAtLocation dims the host activity window to 0.7 alpha and dismiss sets it back to 1.
 */
package com.belvotro.richman.ui.view.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import com.belvotro.richman.R
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.wheelview.WheelView
import com.belvotro.richman.ui.view.wheelview.adapter.NumericWheelAdapter
import com.belvotro.sharelib.utils.RCDisplayHelper
import java.util.Calendar

class DatePopWindow : PopupWindow {

    val activity: BaseActivity
    /**
     * Receives the formatted date on OK; if it is null, the choice is dropped but the popup still
     * closes.
     */
    var selectCallBack: ((String) -> Unit)? = null

    constructor(popupWindowView: View, width: Int, height: Int, isFocus: Boolean, activity: BaseActivity)
            : super(popupWindowView, width, height, isFocus) {
        this.activity = activity
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // Window attributes are changed only while the activity is not finishing; the popup is
        // shown either way.
        if (!activity.isFinishing) {
            val windowManager = activity.window
            val layoutParams = windowManager.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.alpha = 0.7f
            windowManager.attributes = layoutParams
        }
        super.showAtLocation(parent, gravity, x, y)
    }

    /**
     * OK, Cancel and outside taps all end here, so the alpha set by showAtLocation is put back.
     */
    override fun dismiss() {
        if (!activity.isFinishing) {
            val windowManager = activity.window
            val layoutParams = windowManager.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.alpha = 1.0f
            windowManager.attributes = layoutParams
        }
        super.dismiss()
    }

    /**
     * Unlike showAtLocation, this path leaves the alpha unchanged, so the activity is not dimmed.
     */
    override fun showAsDropDown(anchor: View?) {
        if (!activity.isFinishing) {
            val windowManager = activity.window
            val layoutParams = windowManager.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            windowManager.attributes = layoutParams
        }
        super.showAsDropDown(anchor)
    }

    companion object {
        fun initPopWindow(activity: BaseActivity): DatePopWindow {

            val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = layoutInflater.inflate(R.layout.pop_date_select, null)
            val btn_ok: Button = popupView.findViewById(R.id.btn_ok)
            val btn_cancel: Button = popupView.findViewById(R.id.btn_cancel)
            // Width is 4/5 of the screen, for example 864 px on a 1080 px screen; height wraps the
            // layout.
            val popupWindow = DatePopWindow(popupView, RCDisplayHelper.getScreenWidth(activity) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, true, activity)
            //设置背景
            popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
            popupWindow.setOutsideTouchable(true)

            initWheelView(popupView, activity)

            btn_ok.setOnClickListener {
                val currentDate: Calendar = Calendar.getInstance()
                val selectYear = currentDate.get(Calendar.YEAR)
                val selectMonth = currentDate.get(Calendar.MONTH)
                val day = 1

                val wl_year: WheelView = popupView.findViewById(R.id.wl_year)
                val wl_month: WheelView = popupView.findViewById(R.id.wl_month)

                // The year adapter starts at the current year, so the wheel index is an offset:
                // index 2 gives the current year plus two.
                val yearNumber = selectYear + wl_year.getCurrentItem()
                // Month index 0..11 maps to 1..12; with the day fixed at 1, index 2 yields a
                // string of the form YYYY-03-01.
                val monthNumber = wl_month.getCurrentItem() + 1


                val returnDate = yearNumber.toString() + "-" + String.format("%02d", monthNumber) + "-" + String.format("%02d", day)

                popupWindow.selectCallBack?.invoke(returnDate)

                popupWindow.dismiss()
            }

            btn_cancel.setOnClickListener {
                popupWindow.dismiss()
            }

            return popupWindow
        }

        private fun initWheelView(popupView: View, activity: BaseActivity) {

            // Calendar months are zero-based, hence + 1 here and - 1 when the month wheel is
            // positioned.
            val currentDate = Calendar.getInstance()
            val currentYear: Int = currentDate.get(Calendar.YEAR)
            val currentMonth: Int = currentDate.get(Calendar.MONTH) + 1

            //年
            val wl_year: WheelView = popupView.findViewById(R.id.wl_year)
            // Years run from the current one to 2100, so index 0 is this year.
            val adapterYear = NumericWheelAdapter(activity, currentYear, 2100)
            adapterYear.setLabel("年")
            wl_year.setViewAdapter(adapterYear)
            adapterYear.setTextColor(R.color.black)
            adapterYear.setTextSize(20)
            wl_year.setCyclic(false)

            //月
            val wl_month: WheelView = popupView.findViewById(R.id.wl_month)
            // The %02d format shows months as 01 to 12, matching the zero-padded result string.
            val adapterMonth = NumericWheelAdapter(activity, 1, 12, "%02d")
            adapterMonth.setLabel("月")
            wl_month.setViewAdapter(adapterMonth)
            adapterMonth.setTextColor(R.color.black)
            adapterMonth.setTextSize(20)
            wl_month.setCyclic(false)

            // Both wheels open on the current year and month.
            wl_year.currentItem = 0
            wl_month.currentItem = currentMonth - 1
        }
    }
}
