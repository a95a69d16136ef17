/*
 * Lets the user pick which budget an expense record belongs to, then either returns that choice to
 * the calling screen or saves the record. initData reads the record and an update flag from the
 * launching intent and asks the budget view model to load the budget list. When the user ticks an
 * adapter item, the check callback writes the chosen budget id into the shared mRecord and
 * refreshes the labels. The confirm button then either sets a result intent (update mode) or saves
 * mRecord through the record view model. initData relies on the view models and the adapter that
 * initView creates.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.databinding.ActivitySelectBudgetBinding
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.adapter.SelectBudgetAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.event.EventManager
import java.io.Serializable

class SelectBudgetActivity : BaseActivity() {

    private lateinit var mBudgetViewModel: BudgetRecordViewModel
    var mBudgetData: BudgetRecord? = null
    var mRecord: Record? = null
    lateinit var mRecordViewModel: RecordViewModel
    /**
     * Read from the launching intent in initData; when true, confirming returns a result instead
     * of saving mRecord.
     */
    var isUpdate = false

    /**
     * The view models are created first because the binding's budgetViewModel variable is assigned
     * from mBudgetViewModel straight after.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        val selectBudgetBinding = getDataBinding() as ActivitySelectBudgetBinding
        selectBudgetBinding.run {
            selectBudgetAdapter = SelectBudgetAdapter()
            budgetViewModel = mBudgetViewModel
            lifecycleOwner = this@SelectBudgetActivity
        }
        // Only the first selected item counts. A type 1 item clears budgetRecordId, another
        // selected item sets it to that budget's id, and no selection clears it too. The !! throws
        // if the adapter or its list is null.
        selectBudgetBinding.selectBudgetAdapter?.checkedCallBack = { checked ->
            DataAnalysisService.trackEvent(TrackEvent.RECORD_BUDGET_CLICK)
            val selectTypes = selectBudgetBinding.selectBudgetAdapter?.currentList?.filter { it.isSelected }!!
            if (selectTypes.isNotEmpty() && selectTypes[0].type == 1) {
                findViewById<TextView>(R.id.txt_record_desc).visibility = View.GONE
                selectBudgetBinding.txtSelectBudget.text = "不属于任何预算的支出"

                mRecord?.budgetRecordId = null
            } else if (selectTypes.isNotEmpty()) {
                selectBudgetBinding.txtSelectBudget.text = selectTypes[0].budget?.icon + " " + selectTypes[0].budget?.name
                // Needs mRecord and its money to be non-null, so initData must already have run.
                findViewById<TextView>(R.id.txt_record_desc).text = "预算支出 -￥${CaluateUtils.displayMoney(mRecord?.money!!)}"
                findViewById<TextView>(R.id.txt_record_desc).visibility = View.VISIBLE
                mRecord?.budgetRecordId = selectTypes[0].budget?.id
            } else {
                findViewById<TextView>(R.id.txt_record_desc).visibility = View.GONE
                selectBudgetBinding.txtSelectBudget.text = "选择该笔支出所属的预算"
                mRecord?.budgetRecordId = null
            }
        }
        findViewById<TextView>(R.id.txt_create_record).setOnClickListener {
            if (isUpdate) {
                val selectTypes = (getDataBinding() as ActivitySelectBudgetBinding).selectBudgetAdapter?.currentList?.filter { it.isSelected }
                // Only a type 0 selection returns a budget. A type 1 item or an empty selection
                // falls through to the noBudget result below.
                if (selectTypes != null && selectTypes.isNotEmpty() && selectTypes[0].type == 0) {
                    mBudgetData = selectTypes[0].budget
                    val intent = Intent()
                    intent.action = "selectBudget"
                    // The caller tells the two outcomes apart by the intent action; only
                    // "selectBudget" carries the budget extra.
                    intent.putExtra("selectData", mBudgetData as Serializable?)
                    this.setResult(Activity.RESULT_OK, intent)
                    finish()
                    return@setOnClickListener
                }
                val intent = Intent()
                intent.action = "noBudget"
                this.setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                DataAnalysisService.trackEvent(TrackEvent.RECORD_CREATING_BUGGET)
                // In create mode the record is saved with whatever budgetRecordId the check
                // callback last set. The toast, the event notification and finish run only in the
                // completion lambda.
                mRecordViewModel.addRecordData(mRecord!!) {
                    toast("支出已创建成功", this)
                    EventManager.notify(25)
                    finish()
                }
            }
        }
        findViewById<ImageView>(R.id.img_create_budget).setOnClickListener {
            CreateBudgetActivity.jumpCreateBudget(this)
            DataAnalysisService.trackEvent(TrackEvent.BUDGET_CREATING_CLICK, mutableMapOf("page" to "create"))
        }
    }

    private fun initViewModel() {
        // Both view models come from this activity's ViewModelProvider, so they are kept across
        // configuration changes.
        mBudgetViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
        mRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_budget
    }

    override fun supportDataBinding(): Boolean {
        return true
    }

    override fun initData() {
        // The non-null cast throws if the "record" extra is missing, so every launcher must supply
        // it.
        mRecord = intent.getSerializableExtra("record") as Record
        isUpdate = intent.getBooleanExtra("isUpdate", false)
        if (isUpdate) {
            findViewById<TextView>(R.id.txt_create_record).text = "更新预算"
        }
        mBudgetViewModel.getBudgetListForBudgetModel()
        (getDataBinding() as ActivitySelectBudgetBinding).selectBudgetAdapter?.setRecord(mRecord!!)
    }

}
