package com.belvotro.richman.util

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.ui.CreateRecordActivity
import com.belvotro.richman.ui.FloatAssetActivity
import com.belvotro.richman.ui.FloatEditorActivity
import com.belvotro.richman.ui.view.calautorview.CalculatorView
import com.belvotro.sharelib.database.bean.AssetAccountData
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.RecordType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 创建/编辑收入支出账单：把页面上的选择写进props.mRecord，完成时交给RecordCreateState或RecordEditState
 */
class CreatePresenter(private val activity: CreateRecordActivity, private val props: CommonProps) {

    private val MODE_RECORD = 1
    private val MODE_REVENUE = 2

    /**
     * True when the screen was opened with "recordData"; finishing then updates that entry instead
     * of creating one.
     */
    private var isEditMode = false

    private val scope = MainScope()

    /**
     * Called by the type list for a tap and for its preselection. three is the child index, or -1
     * when a parent type itself was picked.
     */
    val callback: (RecordType, Int, Int, Int) -> Unit = { recordType, one, two, three ->
        if (three == -1) {
            // Picking the parent already chosen keeps its sub type, so an edited entry keeps it.
            if (typeName(recordType) != props.mRecord.name) {
                props.mRecord.subName = null
                props.mRecord.subIcon = null
            }
            props.mRecord.name = typeName(recordType)
            props.mRecord.icon = DataUtils.getFilenameFromResId(recordType.typeIcon)
        } else {
            // 二级类目：名称和图标取自所在的一级类目，5个一行
            RecordResourceManager.customResList[props.mCustomType ?: "record"]
                ?.getOrNull(one * 5 + two)?.let { parent ->
                    props.mRecord.name = typeName(parent)
                    props.mRecord.icon = DataUtils.getFilenameFromResId(parent.typeIcon)
                }
            props.mRecord.subName = typeName(recordType)
            props.mRecord.subIcon = DataUtils.getFilenameFromResId(recordType.typeIcon)
        }
        activity.findViewById<ImageView>(R.id.iv_icon).setImageResource(recordType.typeIcon)
    }

    /**
     * The calculator's commit key.
     */
    val finish: () -> Unit = {
        if (TextUtils.isEmpty(props.mRecord.name)) {
            "请选择类目".toast(activity)
        } else if (props.mRecord.money <= 0) {
            "请输入金额".toast(activity)
        } else {
            // Without a chosen date the entry is booked now.
            if (props.mRecord.recordTime == 0L) {
                props.mRecord.recordTime = System.currentTimeMillis()
            }
            if (isEditMode) {
                RecordEditState(props.mRecord, props.mRecordViewModel!!, props.mRevenueViewModel!!,
                        props.createMode, activity).handleFinish()
            } else {
                RecordCreateState(props.mRecord, props.mRecordViewModel!!, props.mRevenueViewModel!!,
                        props.mBudgetViewModel!!, props.createMode, activity).handleFnish()
            }
        }
    }

    fun initView() {
        // 备注
        activity.findViewById<LinearLayout>(R.id.ll_input_remark).setOnClickListener {
            val intent = Intent(activity, FloatEditorActivity::class.java)
            intent.putExtra("remark", props.mRecord.remark)
            activity.startForResult.launch(intent)
        }
        // 选择账户
        activity.findViewById<RelativeLayout>(R.id.ll_select_account).setOnClickListener {
            val intent = Intent(activity, FloatAssetActivity::class.java)
            intent.putExtra("CREATE_MODE", props.createMode)
            activity.startForResult.launch(intent)
        }
    }

    /**
     * Extras: "create_time" or "record_time" (the entry's date), "type_mode" (1 spending, 2
     * income; locks the switch), "recordData" (the entry to edit) and "budgetData" (its budget).
     */
    fun handleArguments(intent: Intent) {
        val recordTime = intent.getLongExtra("create_time", intent.getLongExtra("record_time", 0L))
        if (recordTime != 0L) {
            props.mRecord.recordTime = recordTime
            showDate(Date(recordTime))
        }

        if (intent.hasExtra("type_mode")) {
            // Checking the income button runs the activity's switch listener, which sets the mode
            // and rebuilds the type list.
            if (intent.getIntExtra("type_mode", MODE_RECORD) == MODE_REVENUE) {
                activity.findViewById<RadioButton>(R.id.radiobutton_revenue).isChecked = true
            }
            activity.shieldRadioBtn()
        }

        (intent.getSerializableExtra("recordData") as? Record)?.let { record ->
            isEditMode = true
            // The date shown and saved stays the one passed in, if any.
            if (recordTime != 0L) {
                record.recordTime = recordTime
            } else if (record.recordTime != 0L) {
                showDate(Date(record.recordTime))
            }
            props.mRecord = record

            activity.findViewById<TextView>(R.id.number_result).text = CaluateUtils.displayMoney(record.money)
            activity.findViewById<CalculatorView>(R.id.calautor_view).setBaseValue(CaluateUtils.div(record.money, 100L))

            if (!TextUtils.isEmpty(record.remark)) {
                activity.findViewById<TextView>(R.id.txt_remark).text = record.remark
            }
            showAccount(record)

            // 选中原来的类目（5个一行）
            val index = RecordResourceManager.getIndex(props.createMode, record.name)
            if (index >= 0) {
                props.one = index / 5
                props.two = index % 5
            }
        }

        (intent.getSerializableExtra("budgetData") as? BudgetRecord)?.let { budget ->
            if (TextUtils.isEmpty(props.mRecord.budgetRecordId)) {
                props.mRecord.budgetRecordId = budget.id
            }
        }
    }

    fun setCreateMode(mode: Int) {
        props.createMode = mode
    }

    fun setCustomType(customType: String) {
        props.mCustomType = customType
    }

    fun onDateChange(date: Date) {
        props.mRecord.recordTime = date.time
    }

    /**
     * result is the calculator's text. Thousands separators are dropped and the amount is kept in
     * cents, so "1,234.5" becomes 123450.
     */
    fun onCaculateResult(result: String, iscalc: Boolean) {
        if (iscalc) {
            activity.findViewById<TextView>(R.id.number_result).text = result
        }
        val amount = result.replace(",", "").toDoubleOrNull() ?: 0.0
        props.mRecord.money = CaluateUtils.mul(amount, 100.0).toLong()
    }

    /**
     * Results of the remark editor (action "remark", extra "remarkData") and of the account picker
     * (action "asset", extra "data"; its header row, "不选择账户", clears the account).
     */
    fun handleActivityResult(data: Intent?) {
        if ("asset" == data?.action) {
            val accountData = data.getSerializableExtra("data") as? AssetAccountData ?: return
            val account = accountData.assetAccount
            if (accountData.isHeader || account == null) {
                props.mRecord.assetAccountId = null
                props.mRecord.assetAccountName = null
                activity.findViewById<TextView>(R.id.txt_select_account).text = "选择账户"
            } else {
                props.mRecord.assetAccountId = account.id
                props.mRecord.assetAccountName = account.name
                activity.findViewById<TextView>(R.id.txt_select_account).text = account.name
            }
        } else if (data?.hasExtra("remarkData") == true) {
            val remark = data.getStringExtra("remarkData")
            props.mRecord.remark = remark
            activity.findViewById<TextView>(R.id.txt_remark).text = if (TextUtils.isEmpty(remark)) "添加备注" else remark
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    private fun showDate(date: Date) {
        // Dates in the current year drop the year, as in the date dialog.
        val pattern = if (DateUtil.isThisYear(date.time)) "MM月dd日" else "yyyy年MM月dd日"
        activity.findViewById<TextView>(R.id.txt_month).text = SimpleDateFormat(pattern).format(date)
    }

    private fun showAccount(record: Record) {
        val accountId = record.assetAccountId ?: return
        if (!TextUtils.isEmpty(record.assetAccountName)) {
            activity.findViewById<TextView>(R.id.txt_select_account).text = record.assetAccountName
            return
        }
        scope.launch {
            val account = AssetAccountRepository().getAssetAccountData(accountId) ?: return@launch
            activity.findViewById<TextView>(R.id.txt_select_account).text = account.name
        }
    }

    /**
     * Types from the server carry their name in name, built-in ones in type.
     */
    private fun typeName(recordType: RecordType): String {
        return if (!TextUtils.isEmpty(recordType.name)) recordType.name else recordType.type
    }
}
