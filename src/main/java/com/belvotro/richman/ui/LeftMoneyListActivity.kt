/*
 * Shows a month-by-month table of revenues and records, and above it two balances: one for the
 * current month and one running total. The table comes from RevenueViewModel bound through data
 * binding. The balances are worked out in a coroutine that reads sums from both view models and
 * writes the text views directly. The coroutine is held in mSumJob so that onDestroy can cancel
 * it.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityLeftMoneyListBinding
import com.belvotro.richman.ui.adapter.RecordAndRevenueTableDataAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.status.CommonStatusEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LeftMoneyListActivity : BaseActivity() {

    private lateinit var mRevenueViewModel: RevenueViewModel
    private lateinit var mRecordViewModel: RecordViewModel
    /**
     * The coroutine started in initData is kept here, because GlobalScope does not cancel it when
     * the activity is destroyed.
     */
    private var mSumJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()

        val binding = dataBinding as ActivityLeftMoneyListBinding
        binding.model = mRevenueViewModel
        binding.tableAdapter = RecordAndRevenueTableDataAdapter()
        binding.lifecycleOwner = this

        val statusContainer: StatusContainer = findViewById(R.id.status_container)
        statusContainer.setEmptyView(CommonStatusEmptyView(this, showText = "暂无结余数据"))


    }

    private fun initViewModel() {
        mRevenueViewModel = ViewModelProvider(this, ViewModelFactory()).get(RevenueViewModel::class.java)
        mRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)
    }

    override fun initData() {
        mRevenueViewModel.getRecordAndRevenueByMonth()

        // The coroutine runs on the main dispatcher, so the findViewById and text writes below
        // happen on the UI thread.
        mSumJob = GlobalScope.launch(Dispatchers.Main) {

            // The pattern yields a four-digit year and a two-digit month joined by a hyphen; this
            // is the key both monthly sum calls take.
            val format = SimpleDateFormat("yyyy-MM")
            val now = format.format(Date(System.currentTimeMillis()))
            val revenueMoney = mRevenueViewModel.getRevenuesSumByMonth(now)
            val recordMoney = mRecordViewModel.getRecordsSumByMonth(now)
            // For example, revenue of 500 and records of 320 give 180, shown as ￥ followed by
            // displayMoney's form of 180. A negative result is shown when records exceed revenue.
            val leftMoney = revenueMoney - recordMoney
            findViewById<TextView>(R.id.txt_total_left_money).text = "￥" + CaluateUtils.displayMoney(leftMoney)
            // Unlike the line above, this uses the totals from getRevenueMoneySum and
            // getRecordMoneySum, not the month key.
            findViewById<TextView>(R.id.txt_sum_left_money).text =
                "累计结余￥" + CaluateUtils.displayMoney(mRevenueViewModel.getRevenueMoneySum() - mRecordViewModel.getRecordMoneySum())
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops the coroutine from writing to views of a
        // destroyed activity.
        mSumJob?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_left_money_list

    override fun supportDataBinding(): Boolean = true
}
