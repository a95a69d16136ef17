/*
 * Shows, in a bottom-anchored popup window, the revenue and spending records for the day of a
 * timestamp passed in the launching intent, and lets the user start a new record from there. The
 * timestamp is read in initData and kept in mCreateTime, which both the day query and the
 * create-record button use. initView must run before initData because it assigns the view model
 * that initData queries. Events 25 and 26 re-run the same day query so the list refreshes while
 * the popup stays open.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ActivityFloatingRecordBinding
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.adapter.RecordDetailDataAdapter
import com.belvotro.richman.ui.base.FloatActivity
import com.belvotro.richman.ui.view.status.FloatRecordStatusEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory

class FloatingRecordActivity : FloatActivity() {
    /**
     * Timestamp in milliseconds taken from the "create_time" extra; it moves forward by 1000 on
     * each add-record click.
     */
    private var mCreateTime: Long = 0L

    private lateinit var mRevenueViewModel: RevenueViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // Full width but only as tall as the content, and pinned to the bottom, so the activity
        // shows as a bottom sheet over the caller.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        initViewModel()

        // The cast holds only because supportDataBinding returns true and the layout is
        // activity_floating_record.
        val binding = dataBinding as ActivityFloatingRecordBinding
        binding.recordItemAdapter = RecordDetailDataAdapter(itemType = 2)
        binding.revenueViewModel = mRevenueViewModel
        binding.lifecycleOwner = this

        mRevenueViewModel.currentRevenueAndRecordsListItem.observe(this, Observer {
            if (it != null) {
                if (it.isEmpty()) {
                }
            }
        })


        val statusContainer: StatusContainer = findViewById(R.id.status_container)
        statusContainer.setEmptyView(FloatRecordStatusEmptyView(this, showText = "无消费记录"))

        val  addRecordDialog: ConstraintLayout = findViewById(R.id.ll_add_record)
        addRecordDialog.setOnClickListener {
            // If the intent carried T, the first click passes T+1000 and the second passes T+2000.
            // Later refreshes in onEvent use this moved value, so the queried day changes only if
            // the added seconds cross midnight.
            mCreateTime += 1000

            Internals.internalStartActivity(this, CreateRecordActivity::class.java, arrayOf("record_time" to mCreateTime))

            DataAnalysisService.trackEvent(topName = TrackEvent.RECORD_CREATING_CLICK, mutableMapOf("page" to "replenish"))
        }
        // A tap outside the bottom sheet closes the activity.
        setFinishOnTouchOutside(true)
    }

    private fun initViewModel() {
        mRevenueViewModel = ViewModelProvider(this, ViewModelFactory()).get(RevenueViewModel::class.java)
    }

    override fun initData() {
        // With no extra, this defaults to 0, so the query runs for the day of epoch zero.
        mCreateTime = intent.getLongExtra("create_time",0)
        mRevenueViewModel.getRevenueAndRecordListByDay(DateUtil.getYearOfMonthOfDay(mCreateTime))
    }

    /**
     * Only these two event codes reach onEvent, and both re-run the same query.
     */
    override fun listEvents(): IntArray = intArrayOf(25, 26)

    override fun onEvent(event: Int, vararg args: Any?) {
        when (event) {
            25 -> {
                mRevenueViewModel.getRevenueAndRecordListByDay(DateUtil.getYearOfMonthOfDay(mCreateTime))
            }

            26 ->{
                mRevenueViewModel.getRevenueAndRecordListByDay(DateUtil.getYearOfMonthOfDay(mCreateTime))
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_floating_record

    override fun supportDataBinding(): Boolean = true
}
