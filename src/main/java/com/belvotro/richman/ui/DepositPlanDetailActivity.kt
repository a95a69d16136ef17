/*
 * Shows one deposit plan, whose id comes from the "depositId" intent extra, and keeps the screen
 * in step with DepositPlanViewModel through LiveData observers. initView must run before initData,
 * because initView creates the view model that initData uses to start loading. Loading the plan
 * triggers a budget lookup, and the budget's deleted flag drives the tip banner. Grouped items
 * fill the list or switch the status container to its empty view. Events 7 and 3 either close the
 * screen or reload both queries.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.DTApplication
import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityDepositDetailBinding
import com.belvotro.richman.ui.adapter.DepositItemByGroupAdapter
import com.belvotro.richman.ui.adapter.model.DepositDetailGroup
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.CommonTipView
import com.belvotro.richman.ui.view.progress.PQProgressBar
import com.belvotro.richman.ui.view.status.CommonStatusEmptyView
import com.belvotro.richman.ui.view.status.Status
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.utils.Internals

class DepositPlanDetailActivity : BaseActivity() {
    /**
     * Read from the intent in initData; the click listeners and onEvent assert it is non-null with
     * !!.
     */
    private var depositPlanId: String? = ""
    private lateinit var mDepositPlanViewModel: DepositPlanViewModel
    /**
     * Cached by the depositPlan observer so the budget observer can later read its start time, end
     * time and id.
     */
    private var mDepositPlan: DepositPlan? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_deposit_detail
    }

    private fun initViewModel() {
        mDepositPlanViewModel = ViewModelProvider(this, ViewModelFactory()).get(DepositPlanViewModel::class.java)
        // Each emission builds a new adapter over a copy of the list, or shows the empty view when
        // nothing is grouped.
        mDepositPlanViewModel.depositPlanGroup.observe(this, object : Observer<List<DepositDetailGroup>> {
            override fun onChanged(temp: List<DepositDetailGroup>) {
                if (temp.isEmpty())
                    findViewById<StatusContainer>(R.id.status_container).setStatus(Status.STATUS_EMPTY)
                else {
                    findViewById<RecyclerView>(R.id.deposit_list).adapter = DepositItemByGroupAdapter(temp.toMutableList())
                    findViewById<StatusContainer>(R.id.status_container).setStatus(Status.STATUS_NORMAL)
                }
            }

        })

        // Stores the plan before asking for its budget, so mDepositPlan is already set when
        // budgetRecordForPlan fires.
        mDepositPlanViewModel.depositPlan.observe(this, object : Observer<DepositPlan> {
            override fun onChanged(data: DepositPlan) {
                mDepositPlan = data
                mDepositPlanViewModel.getBudgetRecordByBudgetId(data.budgetRecordId!!)
            }
        })


        mDepositPlanViewModel.budgetRecordForPlan.observe(this, object : Observer<BudgetRecord> {
            override fun onChanged(data: BudgetRecord) {
                //如果所属预算已删除，则显示提醒
                //设置计划可以存款的期数
                if (data.isDeleted == 1) {
                    findViewById<CommonTipView>(R.id.tip_view).setTipText("该计划所属预算已删除，无法继续计划存款")
                    findViewById<CommonTipView>(R.id.tip_view).visibility = View.VISIBLE
                    // Inclusive month span: with a start month of 11 and an end month of 2 in the
                    // following year, 2 − 11 + 1 + 1×12 = 4 periods.
                    val totalMonth = DateUtil.getMonthofDate(mDepositPlan?.endTime!!) - DateUtil.getMonthofDate(mDepositPlan?.startTime!!) + 1 + (DateUtil.getYearofDate(mDepositPlan?.endTime!!) - DateUtil.getYearofDate(mDepositPlan?.startTime!!)) * 12
                    mDepositPlanViewModel.setSaveTimes(mDepositPlan?.id!!, totalMonth)
                } else {
                    findViewById<CommonTipView>(R.id.tip_view).visibility = View.GONE
                }
            }
        })

        mDepositPlanViewModel.depositPlanMonthRateLiveData.observe(this, object : Observer<Double> {
            override fun onChanged(data: Double) {
                // The rate is scaled to a whole-number percent and truncated, so 0.456 becomes 45.
                findViewById<PQProgressBar>(R.id.deposit_month_progress_bar).setProgress((data * 100f).toInt())
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        findViewById<StatusContainer>(R.id.status_container).setEmptyView(CommonStatusEmptyView(this, showText = "本计划下还没有计划事项"))
        var binding = dataBinding as ActivityDepositDetailBinding
        binding.setDepositViewModel(mDepositPlanViewModel)
        // Without a lifecycle owner, the LiveData bound in the layout would not refresh the views.
        binding.setLifecycleOwner(this)

        // Both buttons pass the same plan id under the "depositId" key that this screen itself
        // reads.
        findViewById<ImageView>(R.id.fab_add).setOnClickListener {
            Internals.internalStartActivity(this, CreatePlanItemActivity::class.java,
                    arrayOf("depositId" to depositPlanId!!))
        }
        findViewById<TextView>(R.id.btn_edit).setOnClickListener {
            Internals.internalStartActivity(this, DepositPlanEditActivity::class.java,
                    arrayOf("depositId" to depositPlanId!!))
        }
    }

    override fun initData() {
        depositPlanId = intent.getStringExtra("depositId")
        // Starts the grouped-items and plan loads; the plan load then chains into the budget
        // lookup.
        mDepositPlanViewModel.getDepositWithItemsForDepositPlanDetail(depositPlanId!!)
        mDepositPlanViewModel.getDepositPlanById(depositPlanId!!)
    }

    override fun listEvents(): IntArray {
        return intArrayOf(7, 3)
    }

    /**
     * Code 7 closes the screen; code 3 re-runs both loads so edits made elsewhere appear.
     */
    override fun onEvent(code: Int, vararg args: Any?) {
        if (code == 7) {
            finish()
        } else if (code == 3) {
            mDepositPlanViewModel.getDepositPlanById(depositPlanId!!)
            mDepositPlanViewModel.getDepositWithItemsForDepositPlanDetail(depositPlanId!!)
        }
    }

    override fun supportDataBinding(): Boolean {
        return true
    }
}
