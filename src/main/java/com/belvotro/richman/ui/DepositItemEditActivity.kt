/*
 * Shows one deposit plan item and lets the user either complete it or delete it. initData reads
 * the item id from the intent and asks DepositPlanViewModel to load that item. The depositItem
 * observer then keeps the item and fills mRecord from it. Calculator and date-picker callbacks
 * overwrite the record's amount and time before completeItem saves the record, updates the item
 * and finishes. initData uses mDepositPlanViewModel, so it relies on initView having already run
 * initViewModel.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.databinding.ActivityPlanItemEditBinding
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.DateTimeDialogUtil
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.DeposiItem
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.view.wheel.dialog.DateTimeWheelDialog
import kotlinx.android.synthetic.main.activity_plan_item_edit.*
import java.text.SimpleDateFormat
import kotlin.math.roundToLong

class DepositItemEditActivity : BaseActivity() {

    /**
     * Last entered amount as text with commas removed, e.g. "1,234.5" becomes "1234.5".
     */
    private var mSelectMoney: String = ""
    private var depositPlanItemId: String? = ""

    /**
     * Stays null until the observer delivers the item; completing or deleting before then fails on
     * the !! below.
     */
    private var mDepositItemData: DeposiItem? = null

    /**
     * Record that completeItem saves; the observer fills it, then amount and date edits overwrite
     * its fields.
     */
    private var mRecord: Record = Record()

    private lateinit var mDepositPlanViewModel: DepositPlanViewModel
    private lateinit var mRecordViewModel: RecordViewModel

    private fun initViewModel() {
        mDepositPlanViewModel = ViewModelProvider(this, ViewModelFactory()).get(DepositPlanViewModel::class.java)
        mRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)

        // Copies the loaded item into mRecord, so the record starts with the item's type and its
        // icon, name, ids and amount, and with the current time as its record time.
        mDepositPlanViewModel.depositItem.observe(this, Observer {
            mDepositItemData = it
            // Requires itemType to be non-null, otherwise !! throws.
            txt_type.setImageResource(RecordResourceManager.getResource(it.itemType!!))
            mRecord.name = it.itemType
            mRecord.icon = DataUtils.getFilenameFromResId(RecordResourceManager.getResource(it.itemType!!))
            mRecord.remark = it.name
            mRecord.depositePlanId = it.depositPlanId
            mRecord.depositeItemId = it.id
            mRecord.money = it.itemMoney
            mRecord.createTime = System.currentTimeMillis()
            mRecord.recordTime = System.currentTimeMillis()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        val activityAddRecordBinding: ActivityPlanItemEditBinding = getDataBinding() as ActivityPlanItemEditBinding
        activityAddRecordBinding.depositViewModel = mDepositPlanViewModel
        activityAddRecordBinding.lifecycleOwner = this

        con_finish.setOnClickListener {
            completeItem()
        }

        // isResult true means exp is a final value, so it is shown as the amount directly.
        calautor_view.calcResult = { exp, isResult ->
            if (isResult) {
                showMoneyValue(exp)
            } else {
                // While the input still contains operators, show it as an expression
                if (exp.contains("+") || exp.contains("-") || exp.contains("=")) {
                    txt_number_expr.visibility = View.VISIBLE
                    txt_number_expr.text = exp
                } else {
                    showMoneyValue(exp)
                }
            }
        }
        calautor_view.finishCalculator = {
            completeItem()
        }
        item_money_result.setOnClickListener {
            calautor_view.visibility = View.VISIBLE
        }
        txt_date.setOnClickListener {
            showDatePop()
        }
        con_delete.setOnClickListener {
            // Deletes the loaded item and sends event 24, the same number completeItem sends.
            mDepositPlanViewModel.deleteDepositItem(mDepositItemData!!)
            EventManager.notify(24)

            "删除成功".toast(this)
            finish()
        }
    }

    private fun showMoneyValue(exp: String) {
        txt_number_expr.visibility = View.GONE
        item_money_result.text = "￥$exp"
        mSelectMoney = exp.replace(",", "")
        mDepositItemData?.let {
            // Amounts are kept in hundredths, e.g. 1234.5 * 100 rounds to 123450.
            it.itemMoney = (mSelectMoney.toDouble() * 100).roundToLong()
        }
        mRecord.money = (mSelectMoney.toDouble() * 100).roundToLong()
    }

    private fun completeItem() {
        // The callback copies mRecord.id into the item's recordId.
        mRecordViewModel.addRecordData(mRecord) {
            mDepositItemData?.recordId = mRecord.id
        }

        // Sets the item's state to 1 before saving it; the !! requires the item to have loaded.
        mDepositItemData?.state = 1
        mDepositPlanViewModel.updateDepositItem(mDepositItemData!!)

        EventManager.notify(24)

        "已完成事项".toast(this@DepositItemEditActivity)
        finish()
    }


    private fun showDatePop() {
        // Hides the calculator before the date dialog opens.
        calautor_view.visibility = View.GONE
        val dateTimeDialog = DateTimeDialogUtil.createDialog(3, this)
        dateTimeDialog?.setOKButton("确定", DateTimeWheelDialog.OnClickCallBack { view, selectedDate ->
            mRecord.recordTime = selectedDate.time
            txt_date.text = SimpleDateFormat("yyyy年MM月dd日").format(selectedDate)
            false
        })
        dateTimeDialog?.show()
    }

    override fun initData() {
        // Requires the "depositItemId" extra; if it is missing, the !! below throws.
        depositPlanItemId = intent.getStringExtra("depositItemId")
        mDepositPlanViewModel.getPlanItemById(depositPlanItemId!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_plan_item_edit
    }

    override fun supportDataBinding(): Boolean {
        return true
    }


}
