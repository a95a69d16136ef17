/*
 * Shows a month calendar with that month's record and revenue sums and a detail list, and marks
 * every day that has entries as a multi-selected day. Swiping the calendar, the wheel dialog,
 * refreshData and most listened events all end in getData: it asks the revenue view model to
 * regroup the month's entries by day, then reloads both sums into their text views. Both view
 * models are shared with the host activity, and their LiveData drive the day marks and the sums.
 * currentDateString keeps the month last reached by swiping and stays empty until then; while it
 * is empty, the current month is used. The fragment is registered with EventManager only while its
 * view exists, and event 4 deletes an entry, picking the entity by its type.
 */
package com.belvotro.richman.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.FragmentIndexBinding
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.AssetAccountListActivity
import com.belvotro.richman.ui.FloatingRecordActivity
import com.belvotro.richman.ui.MineActivity
import com.belvotro.richman.ui.adapter.RecordDetailDataAdapter
import com.belvotro.richman.ui.adapter.model.PageModel
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.richman.ui.base.BaseFragment
import com.belvotro.richman.ui.view.popwindow.AlertPopWindow
import com.belvotro.richman.ui.view.status.CommonStatusEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateTimeDialogUtil
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.RevenueAndRecordWithDays
import com.belvotro.sharelib.database.entity.TransferMoney
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.RCDisplayHelper
import com.belvotro.sharelib.view.wheel.dialog.DateTimeWheelDialog
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class IndexFragment : BaseFragment(), CalendarView.OnCalendarMultiSelectListener,
    CalendarView.OnCalendarInterceptListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarSelectListener, EventObserver, MainActivity.IRefresh {

    /**
     * Holds the day last passed to onCalendarMultiSelect and may be null.
     */
    private var mSelectCalendar: Calendar? = null
    /**
     * Month in yyyy-MM form. Only onMonthChange writes it; every reload that finds it empty uses
     * the current month instead.
     */
    private var currentDateString: String = ""

    /**
     * Activity-scoped, so this is the same instance the activity holds. It supplies the day
     * grouping, the revenue sums and the deletes for revenues and transfers.
     */
    private val mIndexViewModel: RevenueViewModel by activityViewModels()

    /**
     * Also activity-scoped; used for record sums and record deletes.
     */
    private val mRecordViewModel: RecordViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        var binding = DataBindingUtil.inflate<FragmentIndexBinding>(
            inflater,
            R.layout.fragment_index,
            container, false
        )
        binding.recordAdapter = RecordDetailDataAdapter()
        binding.recordViewModel = mIndexViewModel
        // Using the view's lifecycle means the layout's LiveData bindings stop updating once the
        // view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)

        // Registering here and unregistering in onDestroyView limits event delivery to the time
        // the view exists, which onEvent needs because it reaches views through requireView.
        EventManager.register(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Wires the clicks and calendar listeners, starts both observers, sets the first month label
     * and loads the current month. The view parameter is not used; requireView returns the same
     * view at this point because onCreateView has already returned.
     */
    private fun initView(view: View) {
        val container = requireView().findViewById<StatusContainer>(R.id.status_container)
        // Shown when the status container is empty, placed 100dp from the top.
        container.setEmptyView(CommonStatusEmptyView(requireContext(), showText = "本月还没有收支记录"))
            .setMarginTop(RCDisplayHelper.dpToPx(100))

        // Up to 32 multi-selected days, which covers every day of a month of at most 31 days.
        requireView().findViewById<CalendarView>(R.id.calendarView).setMaxMultiSelectSize(32)
        // Each day row is 40dp high.
        requireView().findViewById<CalendarView>(R.id.calendarView).setCalendarItemHeight(
            RCDisplayHelper.dpToPx(
                40
            )
        )
        requireView().findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener(this)
        requireView().findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(this)
        requireView().findViewById<CalendarView>(R.id.calendarView)
            .setOnCalendarMultiSelectListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_month).setOnClickListener {
            showDatePop()
        }
        requireView().findViewById<ImageView>(R.id.img_target_account).setOnClickListener {
            // Opens the account list with no extras.
            Internals.internalStartActivity(requireActivity(), AssetAccountListActivity::class.java, arrayOf())
        }
        requireView().findViewById<ImageView>(R.id.img_rich_mine).setOnClickListener {
            Internals.internalStartActivity(requireActivity(), MineActivity::class.java, arrayOf())
            // The tap is tracked after the profile screen is started.
            DataAnalysisService.trackEvent(TrackEvent.PROFILE_PAGE_CLICK)
        }

        // 收支具体记录数据
        mIndexViewModel.currentRecordsDetail.observe(
            viewLifecycleOwner,
            Observer { model: PageModel<RecordAndRevenueDetailModel>? ->
                if (TextUtils.isEmpty(currentDateString)) {
                    // Any change to the detail page, null included, only reloads both sums; the
                    // page value is not read here. Without a swiped month, the current month is
                    // formatted as yyyy-MM.
                    var sdf: SimpleDateFormat? = null
                    sdf = SimpleDateFormat("yyyy-MM")
                    var monthString = sdf.format(Date())
                    getRecordAndRevenueSum(monthString)
                } else
                    getRecordAndRevenueSum(currentDateString)
            })

        // 有收支记录的日集合
        mIndexViewModel.currentRecordWithDaysDetail.observe(
            viewLifecycleOwner,
            Observer { list: List<RevenueAndRecordWithDays>? ->
                if (list != null) {
                    // Marks are rebuilt from scratch: all selections are cleared, then each listed
                    // day is selected, so days that lost their entries lose their mark.
                    if (!list.isEmpty()) {
                        requireView().findViewById<CalendarView>(R.id.calendarView).clearMultiSelect()
                        for (i in list) {
                            requireView().findViewById<CalendarView>(R.id.calendarView)
                                .setSelectedCalendar(i.days)
                            // Redraws after each day that is set.
                            requireView().findViewById<CalendarView>(R.id.calendarView)
                                .invalidateView()
                        }
                    } else {
                        // An empty list only clears the marks and redraws.
                        requireView().findViewById<CalendarView>(R.id.calendarView).clearMultiSelect()
                        requireView().findViewById<CalendarView>(R.id.calendarView).invalidateView()
                    }
                } else {
                    // A null list is handled like an empty one.
                    requireView().findViewById<CalendarView>(R.id.calendarView).clearMultiSelect()
                    requireView().findViewById<CalendarView>(R.id.calendarView).invalidateView()
                }

            })

        // The label shows the month number from DateUtil followed by the month suffix, without
        // zero padding.
        var month = DateUtil.getMonthofDate(System.currentTimeMillis())
        val txtMonth = requireView().findViewById<TextView>(R.id.txt_month)
        txtMonth.setText("${month}月")
        refreshVIew(Date())
        // The hint check runs on every view creation but can show the pop-up only once, because of
        // the preference flag.
        showRecordHint()
    }

    /**
     * Opens a date wheel dialog of kind 2. On OK, it sets the label, scrolls the calendar to the
     * chosen year, month and day count and loads that month. currentDateString is left as it was.
     */
    private fun showDatePop() {
        val wheelDialog = DateTimeDialogUtil.createDialog(2, requireActivity())
        wheelDialog?.setOKButton("确定", DateTimeWheelDialog.OnClickCallBack { view, millis ->
            val txtMonth = requireView().findViewById<TextView>(R.id.txt_month)
            // The MM pattern pads, so month 3 shows as 03 here, unlike the unpadded labels from
            // initView and onMonthChange.
            txtMonth.setText(SimpleDateFormat("MM月").format(millis))

            requireView().findViewById<CalendarView>(R.id.calendarView)
                .scrollToCalendar(
                    DateUtil.getYearofDate(millis.time), DateUtil.getMonthofDate(millis.time),
                    DateUtil.getDaysOfMonth(millis)
                )
            refreshVIew(millis)
            false
        })
        // If createDialog returned null, the safe call skips both the callback and the show.
        wheelDialog?.show()
    }

    /**
     * Formats any date as yyyy-MM, so only its year and month matter, and loads that month.
     */
    private fun refreshVIew(selectedDate: Date) {
        val sdf = SimpleDateFormat("yyyy-MM")
        var monthString = sdf.format(selectedDate)
        getData(monthString)
    }

    /**
     * Shows the alert pop-up under the profile icon once at least 72 hours (72*60*60*1000 =
     * 259,200,000 ms) have passed since install, the app has a record, and the alert was not shown
     * before. It throws if the preference instance or the install time is null.
     */
    fun showRecordHint() {
        var curTime = System.currentTimeMillis()
        val installTime = PreferenceManager.getInstance()?.getAppInstallTime()
            ?: throw NullPointerException()
        if ((curTime - installTime) >= 72 * 60 * 60 * 1000L) {
            if (PreferenceManager.getInstance().isAppHasRecord() && !PreferenceManager.getInstance().isAppRecordAlertShow()) {
                val mine = requireView().findViewById<ImageView>(R.id.img_rich_mine)
                // Runs 800 ms later. By then the fragment may be gone or the icon may be
                // off-window, so the runnable checks again and does nothing in that case.
                mine.postDelayed(Runnable {
                    var activity = if (isAdded && mine.isAttachedToWindow) requireActivity() else null
                    if(activity!=null){
                        var pop = AlertPopWindow(activity)
                        // Anchors the pop-up below the icon with zero offsets and start gravity.
                        PopupWindowCompat.showAsDropDown(
                            pop,
                            mine,
                            0,
                            0,
                            Gravity.START
                        )
                        // The flag is set only after the pop-up is shown, so a skipped attempt can
                        // show it on a later view creation.
                        PreferenceManager.getInstance()?.setAppRecordAlertShow(true)
                    }
                }, 800)
            }
        }

    }

    /**
     * Called by the calendar with the new year and month. The month is zero-padded into
     * currentDateString: 3 becomes "-03" and 11 stays "-11". The label keeps the month unpadded.
     */
    override fun onMonthChange(year: Int, month: Int) {
        val txtMonth = requireView().findViewById<TextView>(R.id.txt_month)
        txtMonth.setText("$month 月")
        currentDateString =
            year.toString() + "-" + if (month <= 9) "0$month" else month.toString()
        getData(currentDateString)
    }

    /**
     * Starts the view model's day grouping for the month, then reloads the sums directly, without
     * waiting for that grouping.
     */
    private fun getData(monthString: String) {
        mIndexViewModel.getRecordAndRevenueWithGroupByDays(monthString)
        getRecordAndRevenueSum(monthString)
    }

    /**
     * Launched in GlobalScope on the main dispatcher, so it is not tied to the view's lifecycle.
     * If the view is gone when the code reaches requireView, the exception is caught and printed,
     * and neither text changes. The two sums are fetched in order; each is turned into a Long,
     * formatted by displayMoney and prefixed with the currency sign.
     */
    private fun getRecordAndRevenueSum(monthString: String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val monthRecord =
                    requireView().findViewById<TextView>(R.id.txt_month_record)
                monthRecord.setText(
                    ("￥" + CaluateUtils.displayMoney(
                        mRecordViewModel.getRecordsSumByMonth(
                            monthString
                        )
                            .toLong()
                    ))
                )

                val monthRevenue =
                    requireView().findViewById<TextView>(R.id.txt_month_revenue)
                monthRevenue.setText(
                    ("￥" + CaluateUtils.displayMoney(
                        mIndexViewModel.getRevenuesSumByMonth(
                            monthString
                        )
                            .toLong()
                    ))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * Tapping a day in multi-select mode opens the floating record screen and passes that day's
     * millis as create_time, which is null when calendar is null.
     */
    override fun onCalendarMultiSelect(calendar: Calendar?, curSize: Int, maxSize: Int) {
        mSelectCalendar = calendar

        Internals.internalStartActivity(
            requireActivity(),
            FloatingRecordActivity::class.java, arrayOf(
                Pair("create_time", calendar?.timeInMillis)
            )
        )
    }

    /**
     * Returns true for days before today. Each date is packed as year*10000 + month*100 + day:
     * month 3 day 5 adds 305 and month 12 day 1 adds 1201, so the packed values order dates
     * correctly. A null calendar throws.
     */
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        if (null == calendar) {
            throw NullPointerException()
        }
        val calendarView = requireView().findViewById<CalendarView>(R.id.calendarView)
        return calendar.year * 10000 + calendar.month * 100 + calendar.day <
                calendarView.curYear * 10000 + calendarView.curMonth * 100 + calendarView.curDay

    }

    /**
     * This and the remaining listener callbacks below do nothing.
     */
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {}

    override fun onCalendarMultiSelectOutOfRange(calendar: Calendar?) {}

    override fun onMultiSelectOutOfSize(calendar: Calendar?, maxSize: Int) {
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {}

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {}

    override fun onYearChange(year: Int) {

    }

    /**
     * Event 4 with a detail model as its first info deletes that entry according to its type: 1, 2
     * or 3. Any other type is ignored. The listed refresh events reload the swiped month, or the
     * current one if no month was swiped.
     */
    override fun onEvent(event: Int, vararg infos: Any?) {
        if (event == 4 && infos[0] is RecordAndRevenueDetailModel) {
            // 删除记录
            val model = infos[0] as RecordAndRevenueDetailModel
            // A null id throws. The !! reads cannot fail here, because a matching type already
            // shows revenueAndRecord is non-null.
            if (model.revenueAndRecord?.type == 1) {
                // The record is rebuilt with its type fixed to 1 and its plan, item and budget ids
                // copied over from the detail.
                mRecordViewModel.deleteRecord(
                    Record(
                        model.revenueAndRecord?.id ?: throw NullPointerException(),
                        model.revenueAndRecord!!.money,
                        model.revenueAndRecord?.name,
                        model.revenueAndRecord?.remark,
                        1,
                        model.revenueAndRecord!!.create_time,
                        model.revenueAndRecord!!.time,
                        depositePlanId = model.revenueAndRecord?.depositePlanId,
                        depositeItemId = model.revenueAndRecord?.depositeItemId,
                        budgetRecordId = model.revenueAndRecord?.budgetRecordId
                    )
                )
            } else if (model.revenueAndRecord?.type == 2) {
                // The same rebuild for a revenue: type 2, plus the typeKey.
                mIndexViewModel.deleteRevenue(
                    Revenue(
                        model.revenueAndRecord?.id ?: throw NullPointerException(),
                        model.revenueAndRecord!!.money,
                        model.revenueAndRecord?.name,
                        model.revenueAndRecord?.remark,
                        2,
                        model.revenueAndRecord!!.create_time,
                        model.revenueAndRecord!!.time,
                        model.revenueAndRecord?.typeKey,
                        depositePlanId = model.revenueAndRecord?.depositePlanId,
                        depositeItemId = model.revenueAndRecord?.depositeItemId,
                        budgetRecordId = model.revenueAndRecord?.budgetRecordId
                    )
                )
            } else if (model.revenueAndRecord?.type == 3) {
                // A transfer keeps its own type from the detail and carries both account ids,
                // types and names.
                mIndexViewModel.deleteTransferMoney(
                    TransferMoney(
                        model.revenueAndRecord?.id
                            ?: throw  NullPointerException(),
                        model.revenueAndRecord?.money,
                        model.revenueAndRecord?.time,
                        model.revenueAndRecord?.icon,
                        model.revenueAndRecord?.create_time,
                        model.revenueAndRecord?.remark,
                        model.revenueAndRecord?.type,
                        0,
                        model.revenueAndRecord?.original_asset_account_id,
                        model.revenueAndRecord?.original_asset_account_type,
                        model.revenueAndRecord?.from_a_name,
                        model.revenueAndRecord?.target_asset_account_id,
                        model.revenueAndRecord?.target_asset_account_type,
                        model.revenueAndRecord?.to_a_name
                    )
                )
            }
        } else if (event == 26 || event == 25
            || event == 28 || event == 18
            || event == 27 || event == 29
            || event == 31
        ) {
            // Same reload rule as in the observers: without a swiped month, the current month is
            // used.
            if (TextUtils.isEmpty(currentDateString))
                refreshVIew(Date())
            else
                getData(currentDateString)

        } else if (event == 9) {
            // Event 9 takes the same reload path as the group above.
            if (TextUtils.isEmpty(currentDateString))
                refreshVIew(Date())
            else
                getData(currentDateString)
        }
    }

    /**
     * Lists exactly the ids that onEvent handles: 4, 9, 18, 25 to 29 and 31.
     */
    override fun listEvents(): IntArray {
        return intArrayOf(
            4,
            26,
            25,
            27, 28,
            9, 18,
            29, 31
        )
    }

    /**
     * Called by the activity through IRefresh. It always loads the current month, even after a
     * swipe, and does not reset currentDateString.
     */
    override fun refreshData() {
        refreshVIew(Date())
    }

    companion object {
        private const val TAG = "IndexFragment"
        /**
         * Takes no arguments and puts nothing in the fragment's arguments.
         */
        fun newInstance(): IndexFragment {
            return IndexFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so a re-created view registers once more
        // without leaving a stale registration.
        EventManager.unregister(this)
    }
}
