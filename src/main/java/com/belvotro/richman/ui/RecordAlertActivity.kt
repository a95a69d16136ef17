/*
 * Lets the user pick the hour of a daily bookkeeping reminder on a wheel of 24 hour labels plus a
 * final "off" entry, then saves the choice and schedules or cancels the notification alarm.
 * initView wires the save button and runs the notification and battery checks; initData builds the
 * wheel, restores the saved choice and keeps mSelectIndex, the switch and the title in step with
 * the wheel. hasShowSet ensures the battery-whitelist guidance appears at most once per activity
 * instance, whether from the opening check or from the save button.
 */
package com.belvotro.richman.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.belvotro.richman.R
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.dialog.AutoStartGuideFragment
import com.belvotro.richman.ui.dialog.PushGuideFragment
import com.belvotro.richman.util.IntentWrapper
import com.belvotro.richman.util.NotificationServiceUtil
import com.belvotro.sharelib.model.RecordAlertObj
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.RCDisplayHelper
import com.belvotro.sharelib.view.wheel.base.IWheel
import com.belvotro.sharelib.view.wheel.base.WheelItem
import com.belvotro.sharelib.view.wheel.base.WheelItemView
import com.belvotro.sharelib.view.wheel.base.WheelView
import kotlinx.android.synthetic.main.activity_record_alert.*
import java.util.Calendar
import java.util.Date

/**
 * 记账提醒设置
 */
class RecordAlertActivity : BaseActivity() {

    /**
     * Created in initData, so setItems and the selection code rely on initData having run first.
     */
    private lateinit var wheelItemView0: WheelItemView

    /**
     * When the opening check shows the battery guide, this is set, so the first save tap saves at
     * once instead of opening the whitelist flow.
     */
    private var hasShowSet = false

    /**
     * Index equals hour of day for 0..23; index 24 is the "off" entry.
     */
    val arrayItems: MutableList<WheelItem> = mutableListOf()

    /**
     * Read as the alarm hour on save, so it must always mirror the wheel's selection.
     */
    var mSelectIndex = 0

    override fun getLayoutId(): Int
        = R.layout.activity_record_alert

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RelativeLayout>(R.id.rl_save).setOnClickListener {
            run {
                // On API 23+ without an earlier guide, the first tap only opens the whitelist flow
                // and saves nothing; a second tap is needed.
                if (Build.VERSION.SDK_INT >= 23 && !hasShowSet) {
                    hasShowSet = true
                    Handler().postDelayed({
                        IntentWrapper.whiteListMatters(
                            this@RecordAlertActivity,
                            "开启Rich每日提醒记账 "
                        )
                    }, 100)
                } else {
                    // Saving is blocked until notifications are enabled; the guide's callback
                    // opens the push settings.
                    if (!NotificationServiceUtil.isNotificationEnabled(this@RecordAlertActivity)) {
                        PushGuideFragment.showFragment(this) {
                            NotificationServiceUtil.openPush(this)
                        }
                    } else {
                        // Because index equals hour, index 20 ("晚上8点") gives 20:00 today with
                        // minute zero.
                        val selectTime = mSelectIndex
                        val instance = Calendar.getInstance()
                        instance.time = Date()
                        instance[Calendar.HOUR_OF_DAY] = selectTime
                        instance[Calendar.MINUTE] = 0
                        // The switch, not the index, decides between scheduling and cancelling.
                        if (switch_alert.isChecked) {
                            PreferenceManager.getInstance()
                                ?.setRecordAlertMessage(RecordAlertObj(true, mSelectIndex))
                            NotificationServiceUtil.invokeTimerNotification(this, instance)
                        } else {
                            // 1001 is the request code handed to the cancel call.
                            NotificationServiceUtil.cancleAlarmManager(this, 1001)
                            PreferenceManager.getInstance()
                                ?.setRecordAlertMessage(RecordAlertObj(false, mSelectIndex))
                        }
                        // Reached only after an actual save, so the screen stays open while a
                        // guide is shown.
                        finish()
                    }
                }
            }
        }
        checkNotificationAndBatteryOptimization()
    }

    private fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    private fun checkBatteryOptimization() {
        if (Build.VERSION.SDK_INT >= 23 && !hasShowSet) {
            AutoStartGuideFragment.showFragment(this) {
                IntentWrapper.whiteListMatters(this, "开启Rich每日提醒记账 ")
            }
            hasShowSet = true
        }
    }

    /**
     * Notifications are checked first; the battery guide is offered only when notifications are
     * already on.
     */
    private fun checkNotificationAndBatteryOptimization() {
        if (!NotificationServiceUtil.isNotificationEnabled(this)) {
            PushGuideFragment.showFragment(this) {
                NotificationServiceUtil.openPush(this)
            }
        } else {
            checkBatteryOptimization()
        }
    }

    override fun initData() {
        wheelItemView0 = WheelItemView(
            findViewById<LinearLayout>(R.id.wheel_id_picker_container).context,
            21
        )
        findViewById<LinearLayout>(R.id.wheel_id_picker_container).addView(
            wheelItemView0,
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        )
        // Each i matches exactly one range, so one label per hour keeps index equal to hour;
        // afternoon and evening use 12-hour numbers, e.g. i=15 gives "下午3点".
        for (i in 0..23) {
            if (i >= 0 && 4 >= i) {
                arrayItems.add(WheelItem("凌晨${i}点"))
            }
            if (5 <= i && 7 >= i) {
                arrayItems.add(WheelItem("早上${i}点"))
            }
            if (8 <= i && 11 >= i) {
                arrayItems.add(WheelItem("上午${i}点"))
            }
            if (i == 12) {
                arrayItems.add(WheelItem("中午${i}点"))
            }
            if (13 <= i && 18 >= i) {
                arrayItems.add(WheelItem("下午${i - 12}点"))
            }
            if (19 <= i && 23 >= i) {
                arrayItems.add(WheelItem("晚上${i - 12}点"))
            }
        }
        arrayItems.add(WheelItem("关闭，无需提醒"))
        wheelItemView0.showCount = 5
        wheelItemView0.itemVerticalSpace = RCDisplayHelper.dpToPx(20)
        wheelItemView0.textSize = RCDisplayHelper.sp2px(this@RecordAlertActivity, 18)
        // -1 makes setItems fall back to the dimension resource for the offset.
        setItems(arrayItems.toTypedArray(), -1)
        // A saved enabled reminder selects its timeIndex; a saved disabled one selects the last
        // ("off") item; with nothing saved, index 21 ("晚上9点") is selected.
        PreferenceManager.getInstance().getRecordAlertMessage()?.also {
            if (it.isShow) {
                wheelItemView0.selectedIndex = it.timeIndex
            } else {
                wheelItemView0.selectedIndex = arrayItems.size - 1
            }
            switch_alert.isChecked = it.isShow
        }
            ?: wheelItemView0.selectedIndex(21, false)
        // Copied here so saving without scrolling uses the restored index.
        mSelectIndex = wheelItemView0.selectedIndex
        wheelItemView0.setOnSelectedListener(object : WheelView.OnSelectedListener {
            override fun onSelected(context: Context, i: Int) {
                mSelectIndex = i
                // Picking the last item turns the switch off; any other item turns it on and shows
                // e.g. "每天晚上9点，提醒我记账".
                if (i == arrayItems.size - 1) {
                    switch_alert.isChecked = false
                    txt_alert_title.text = "无需提醒我记账"
                } else {
                    switch_alert.isChecked = true
                    txt_alert_title.text = "每天${arrayItems[i].showText}，提醒我记账"
                }
            }
        })
    }

    /**
     * A totalOffsetX of -1 means "use the default dimension"; any other value is used as given.
     */
    fun setItems(items: Array<WheelItem>, totalOffsetX: Int) {
        val offsetX =
            if (totalOffsetX == -1) resources.getDimensionPixelSize(R.dimen.wheel_picker_total_offset_x) else totalOffsetX
        wheelItemView0.setItems(items as Array<out IWheel>)
        updateOffsetX(offsetX)
    }

    private fun updateOffsetX(totalOffsetX: Int) {
        val list = arrayListOf<WheelItemView>()
        for (i in 0 until list.size) {
            list[i].setTotalOffsetX(0)
        }
        if (list.size > 2) {
            list[0].setTotalOffsetX(totalOffsetX)
            list[list.size - 1].setTotalOffsetX(-totalOffsetX)
        }
    }
}
