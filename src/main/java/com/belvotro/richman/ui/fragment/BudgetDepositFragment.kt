/*
 * Shows a budget and deposit summary. It binds HomeViewModel into the layout and observes two of
 * its lists: the budget list controls the header and a delayed hint popup, and the deposit list
 * feeds a summed amount. refreshView starts a main-thread coroutine that shows this month's
 * revenue minus this month's records, then asks HomeViewModel to reload both lists, whose results
 * come back through the observers. refreshView runs when the view is created, on every subscribed
 * EventManager event and on refreshData. Event registration starts in onCreateView and ends in
 * onDestroy, which also cancels a pending popup post.
 */
package com.belvotro.richman.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.popwindow.BeautyPopup
import com.belvotro.richman.commonutils.popwindow.TriangleDrawable
import com.belvotro.richman.databinding.FragmentBudgetDepositBinding
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.CreateBudgetActivity
import com.belvotro.richman.ui.LeftMoneyListActivity
import com.belvotro.richman.ui.NewDepositPlanListActivity
import com.belvotro.richman.ui.OffBudgetActivity
import com.belvotro.richman.ui.WebViewActivity
import com.belvotro.richman.ui.adapter.IndexBudgetListDataAdapter
import com.belvotro.richman.ui.base.BaseFragment
import com.belvotro.richman.ui.view.status.IndexBudgetStatusEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.RCDisplayHelper
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BudgetDepositFragment : BaseFragment(),EventObserver, MainActivity.IRefresh {
    /**
     * Null until initPop runs, so the runnable's ?. call does nothing before then.
     */
    private var mPop: BeautyPopup? = null
    private val honmeViewModel: HomeViewModel by activityViewModels()

    private val mRevenueViewModel: RevenueViewModel by activityViewModels()

    private val mRecordViewModel: RecordViewModel by activityViewModels()

    /**
     * Set in onResume and cleared in onPause, so a popup post that lands while the fragment is
     * paused is skipped.
     */
    private var isResume = false
    /**
     * Queues the delayed popup runnable; onDestroy removes any run that is still pending.
     */
    private var handler = Handler()
    // Shows the budget popup next to the budget icon while the fragment is resumed
    private var runnable = object :Runnable{
        override fun run() {
            // A skipped run is not posted again; the popup only returns on a later budget-list
            // emission.
            if (!isResume) {
                return
            }
            mPop?.showAtAnchorView(
                    requireView().findViewById(R.id.budget_name_icon), 0,
                    2,
                    RCDisplayHelper.dp2px(requireContext(), 4), 0
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        com.belvotro.sharelib.event.EventManager.register(this)
        // The cast gives access to the generated homeModel and budgetAdapter properties set below.
        val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.fragment_budget_deposit, container, false
                ) as FragmentBudgetDepositBinding
        binding.homeModel = honmeViewModel
        binding.budgetAdapter = IndexBudgetListDataAdapter()
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }
    companion object {
        fun newInstance() = BudgetDepositFragment()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }


    override fun onPause() {
        super.onPause()
        isResume = false
    }

    private fun initView(view: View) {
        // Observed with the view's lifecycle as owner, so this observer lives only as long as this
        // fragment's view.
        honmeViewModel.budgetListLiveData.observe(viewLifecycleOwner, Observer {
            // An empty budget list hides the header; a non-empty one shows it and may schedule the
            // popup.
            if (it.isEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.con_budget_header).visibility = View.GONE
            } else {
                // The popup is scheduled only while the stored budget-pop-clicked flag is false,
                // 500 ms after the list arrives.
                if (!PreferenceManager.getInstance().getBudgetPopClicked()) {
                    handler.postDelayed(runnable, 500)
                }
                requireView().findViewById<ConstraintLayout>(R.id.con_budget_header).visibility = View.VISIBLE
            }

        })
        honmeViewModel.newDepositListLiveData.observe(viewLifecycleOwner, Observer {
            // Only the first group's items are summed, and an empty list leaves the previous text
            // on screen.
            if (it.isNotEmpty()) {
                var totalCycleMoney: Long = 0
                it[0].items.forEach { item ->
                    val distanceMonth: Int = DateUtil.getDistanceMonthForTime(item.deposit?.startTime!!, System.currentTimeMillis())
                    // Each deposit that started in an earlier month adds its cycleMoney once,
                    // whatever the month count. For example, cycleMoney 500 started two months ago
                    // plus 300 started this month gives 500.
                    if (distanceMonth > 0) {
                        totalCycleMoney += item.deposit?.cycleMoney!!
                    }
                    val nextMonth: Int = distanceMonth + 1
                    if (nextMonth <= item.deposit?.cycleCount!!) {
                        item.deposit?.cycleMoney!!
                    }
                }
                //预计到账
                requireView().findViewById<TextView>(R.id.txt_deposit_numbers).text = "￥" + CaluateUtils.displayMoney(totalCycleMoney)
            }
        })
        // Opens budget creation and logs the click with page set to budgetandplan.
        requireView().findViewById<ImageView>(R.id.img_create_budget).setOnClickListener {
            CreateBudgetActivity.jumpCreateBudget(requireActivity())
            DataAnalysisService.trackEvent(TrackEvent.BUDGET_CREATING_CLICK, mutableMapOf("page" to "budgetandplan"))
        }
        requireView().findViewById<ConstraintLayout>(R.id.con_deposit).setOnClickListener {
            com.belvotro.richman.commonutils.Internals.internalStartActivity(
                    requireActivity(),
                    NewDepositPlanListActivity::class.java
            )
        }
        // Opens the trend chart as a web page at AppConfig.TENDENCY, with the action bar hidden.
        requireView().findViewById<ConstraintLayout>(R.id.con_chart).setOnClickListener {
            com.belvotro.richman.commonutils.Internals.internalStartActivity(
                    requireActivity(),
                    WebViewActivity::class.java,
                    "EXTRAS_TITLE" to "趋势图",
                    "EXTRAS_URL" to com.belvotro.richman.commonutils.AppConfig.TENDENCY,
                    "isShowActionBar" to false
            )
            DataAnalysisService.trackEvent(TrackEvent.TREND_PAGE_CLICK)
        }
        // StatusContainer shows this view in its empty state.
        val statusEmptyView = IndexBudgetStatusEmptyView(requireActivity())
        requireView().findViewById<StatusContainer>(R.id.status_container).setEmptyView(statusEmptyView)
        refreshView()
        initPop()
        requireView().findViewById<LinearLayout>(R.id.ll_toTotalMoney).setOnClickListener {
            com.belvotro.richman.commonutils.Internals.internalStartActivity(requireActivity(), OffBudgetActivity::class.java)
        }
    }

    /**
     * Reloads the month balance and requests both HomeViewModel lists.
     */
    private fun refreshView(){
        // GlobalScope is not cancelled with the fragment, so the coroutine can finish after the
        // view is gone.
        GlobalScope.launch(Dispatchers.Main) {
            val pattern = "yyyy-MM"
            // The yyyy-MM key uses the default locale and time zone, so it matches whatever month
            // format the view models compare against.
            val simpleDateFormat = SimpleDateFormat(pattern)
            val date = Date(System.currentTimeMillis())
            val format = simpleDateFormat.format(date)
            val totalRevenue = mRevenueViewModel.getRevenuesSumByMonth(format)
            val totalRecord = mRecordViewModel.getRecordsSumByMonth(format)
            // For example, revenue 8000 minus records 5500 shows 2500; spending above revenue
            // gives a negative balance.
            val leftMoney = totalRevenue - totalRecord
            // Returns without updating when the view was destroyed while the sums were loading,
            // since requireView would throw.
            if (view == null) return@launch
            requireView().findViewById<TextView>(R.id.txt_left_money).text = ("￥" + CaluateUtils.displayMoney(leftMoney))
            // Each refresh sets this listener again, replacing the previous one.
            requireView().findViewById<ConstraintLayout>(R.id.con_left_money).setOnClickListener {
                DataAnalysisService.trackEvent(TrackEvent.BALANCE_PAGE_CLICK)
                com.belvotro.richman.commonutils.Internals.internalStartActivity(
                        requireActivity(),
                        LeftMoneyListActivity::class.java
                )
            }
        }
        // These run right after the coroutine is launched, without waiting for it; their results
        // arrive through the observers set up in initView.
        honmeViewModel.getBudgetList()
        honmeViewModel.getNewDepositList()
    }


    /**
     * Every subscribed event triggers the same full refresh; eventType and args are ignored.
     */
    override fun onEvent(eventType: Int, vararg args: Any?) {
        refreshView()
    }

    override fun listEvents(): IntArray {
        // Event type ids this observer subscribes to through EventManager.
        return intArrayOf(21, 23, 25, 26, 22, 24, 20, 32, 19)
    }

    override fun onDestroy() {
        super.onDestroy()
        com.belvotro.sharelib.event.EventManager.unregister(this)
        // Drops a pending popup run so it cannot fire after the fragment is destroyed.
        handler.removeCallbacks(runnable)
    }

    /**
     * Entry point for MainActivity's refresh requests, routed to the same refresh as events.
     */
    override fun refreshData() {
        refreshView()
    }

    private fun initPop() {
        // Builds the popup once per view. Its arrow is a black TriangleDrawable of size 14, and
        // its jump row opens OffBudgetActivity and then closes the popup.
        mPop = BeautyPopup.create()
                .setContext(requireContext())
                .setContentView(R.layout.layout_budget_total_pop)
                .setAnimationStyle(R.style.RightTop2PopAnim)
                .setOnViewListener(object : BeautyPopup.OnViewListener {
                    override fun initViews(view: View, basePopup: BeautyPopup?) {
                        view.findViewById<View>(R.id.v_arrow).background =
                                TriangleDrawable(14, Color.parseColor("#000000"))
                        view.findViewById<LinearLayout>(R.id.ll_jump).setOnClickListener {
                            com.belvotro.richman.commonutils.Internals.internalStartActivity(
                                    requireActivity(),
                                    OffBudgetActivity::class.java
                            )
                            // basePopup is nullable in the listener's signature, hence the ?.
                            // call.
                            basePopup?.dismiss()
                        }
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply()
    }
}
