/*
 * Hosts a multi-step budget creation flow as fragments switched with show/hide transactions. The
 * launcher jumpCreateBudget decides whether a guide screen opens instead and whether a preset
 * budget type is passed. When a type arrives, getRootFragmentProvider stores it in the shared
 * BudgetRecordViewModel cache and starts at step 1, skipping CreateBudgetFragment0. Otherwise all
 * three fragments are provided. That method reads mBudgetViewModel, so initViewModel must already
 * have run or the lateinit access throws.
 */
package com.belvotro.richman.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.base.BaseFragmentActivity
import com.belvotro.richman.ui.fragment.CreateBudgetFragment0
import com.belvotro.richman.ui.fragment.CreateBudgetFragmentStep1
import com.belvotro.richman.ui.fragment.CreateBudgetFragmentStep2
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.fragmentmanager.NavigatorConfiguration
import com.belvotro.sharelib.fragmentmanager.transaction.NavigatorTransaction
import com.belvotro.sharelib.utils.PreferenceManager

class CreateBudgetActivity : BaseFragmentActivity() {

    private lateinit var mBudgetViewModel: BudgetRecordViewModel

    override fun getRootFragmentProvider(): List<() -> Fragment> {
        // Example: jumpCreateBudget(ctx, 2) adds budgetType=2. The cache then gets type 2 and the
        // flow holds only Step1 and Step2.
        if (intent.hasExtra("budgetType")) {
            val budgetType = intent.getIntExtra("budgetType", 0)
            // A record already in the cache keeps its other fields, and only its type is
            // overwritten.
            if (mBudgetViewModel.budgetDataCache != null) {
                mBudgetViewModel.budgetDataCache!!.type = budgetType
            } else {
                val budgetRecord = BudgetRecord(type = budgetType)
                mBudgetViewModel.budgetDataCache = budgetRecord
            }
            return listOf(
                    { CreateBudgetFragmentStep1.newInstance() },
                    { CreateBudgetFragmentStep2.newInstance() },
            )
        }
        return listOf(
                { CreateBudgetFragment0.newInstance() },
                { CreateBudgetFragmentStep1.newInstance() },
                { CreateBudgetFragmentStep2.newInstance() },
        )
    }

    override fun onTabChanged(tabIndex: Int) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
    }

    private fun initViewModel() {
        mBudgetViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
    }

    override fun initData() {

    }

    override fun getNavigatorConfiguration(): NavigatorConfiguration {
        return NavigatorConfiguration(transaction = NavigatorTransaction.SHOW_HIDE)
    }

    override fun getLayoutFragmanagerContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_budget
    }

    companion object {
        fun jumpCreateBudget(activity: Context, bugetType: Int = -1) {
            // A null preference instance makes this comparison false, so the guide is skipped.
            // When the guide opens, guideType 1 is passed and any requested budget type is
            // dropped.
            if (PreferenceManager.getInstance()?.getShowGuide(1) == true) {
                Internals.internalStartActivity(activity, BudgetAndDepositGuideActivity::class.java, "guideType" to 1)
            } else {
                // -1 is the default and means no preset type. No extra is added, so the flow
                // starts at CreateBudgetFragment0.
                when (bugetType) {
                    -1 -> Internals.internalStartActivity(activity, CreateBudgetActivity::class.java)
                    else -> Internals.internalStartActivity(activity, CreateBudgetActivity::class.java, "budgetType" to bugetType)
                }
            }
        }
    }
}
