/*
 * Shows one saved entry (an expense Record, an income Revenue or a TransferMoney) and lets the
 * user delete it, change its budget, or open the matching editor. initData reads which id the
 * intent carries, sets type to 1, 2 or 3, and asks the matching view model to load that entry. The
 * LiveData observers registered in initView then fill the shared money, icon, remark and name
 * views. Events 26 and 29 repeat those loads so the screen follows changes made elsewhere.
 * initData uses the view models that initView creates, so initView has to run first.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ActivityEditRecordBinding
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.richman.viewmodel.TransferMoneyViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.TransferMoney
import com.belvotro.sharelib.event.EventManager
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * initData sets only one of recordId, revenueId and transferId, so normally only the matching
 * observer fires. The delete handler still checks all three loaded fields.
 */
class RecordEditActivity : BaseActivity() {
    /**
     * For an income entry, transRecord replaces this with a Record built from mRevenue. A non-null
     * value therefore does not by itself mean that an expense is shown.
     */
    var mRecord: Record? = null
    var mRevenue: Revenue? = null
    /**
     * Budget loaded for the record's budgetRecordId. When it is non-null, the edit button passes
     * it on as budgetData.
     */
    private var mBudgetData: BudgetRecord? = null

    private lateinit var mRecordViewModel: RecordViewModel
    private lateinit var mBudgetViewModel: BudgetRecordViewModel
    private lateinit var mRevenueViewModel: RevenueViewModel

    private lateinit var tranferMoneyViewModel: TransferMoneyViewModel
    /**
     * Which kind of entry the intent named: 1 for a record, 2 for a revenue, 3 for a transfer. It
     * stays 1 if the intent carries none of the three ids.
     */
    private var type = 1
    private var recordId: String? = null
    private var revenueId: String? = null
    private var transferId: String? = null
    private var transferMoney: TransferMoney? = null

    /**
     * Mode last chosen by transRecord. The value 0 means transRecord has not run yet, which makes
     * its first call pick a mode.
     */
    private var mRecordType = 0

    /**
     * Used only by the 余额更新 branches, to look up the account name for the loaded entry's
     * assetAccountId.
     */
    var assetAccountRepository: AssetAccountRepository = AssetAccountRepository()


    /**
     * Reloads from the stored id instead of reusing the held object, so the observers redraw with
     * current data. Event 26 covers both records and revenues, since at most one of those two ids
     * is set. Event 29 covers transfers.
     */
    override fun onEvent(event: Int, vararg args: Any?) {
        if (event == 26) {
            if (recordId != null) {
                mRecordViewModel.getRecordById(recordId!!)
            }
            if (revenueId != null) {
                mRevenueViewModel.getRevenueById(revenueId!!)
            }
        } else if (event == 29) {
            if (transferId != null) {
                tranferMoneyViewModel.getTransferMoneyById(transferId!!)
            }
        }
    }

    /**
     * These are the ids that onEvent handles. 26 is also the event the budget result handler posts
     * after it updates a record.
     */
    override fun listEvents(): IntArray {
        return intArrayOf(26, 29)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_record
    }

    override fun supportDataBinding(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(
            RecordViewModel::class.java
        )
        mBudgetViewModel = ViewModelProvider(this, ViewModelFactory()).get(
            BudgetRecordViewModel::class.java
        )
        mRevenueViewModel = ViewModelProvider(this, ViewModelFactory()).get(
            RevenueViewModel::class.java
        )
        tranferMoneyViewModel = ViewModelProvider(this, ViewModelFactory()).get(
            TransferMoneyViewModel::class.java
        )


        // The layout binds the three view models. Setting lifecycleOwner lets bound LiveData
        // expressions update while this activity is active.
        val dataBinding = dataBinding as ActivityEditRecordBinding
        dataBinding.recordViewModel = mRecordViewModel
        dataBinding.revenueViewModel = mRevenueViewModel
        dataBinding.budgetViewModel = mBudgetViewModel
        dataBinding.lifecycleOwner = this


        // Fires after getRecordById, both from initData and from event 26. money is forced with
        // !!, so a Record with null money throws here.
        mRecordViewModel.getRecordByIdLiveData.observe(this, Observer {
            mRecord = it
            // initial show money
            val amount = "¥" + CaluateUtils.displayMoney(mRecord?.money!!)
            findViewById<TextView>(R.id.txt_money).text = amount

            // The sub-category icon wins over the main one; if both are empty, the icon and name
            // views keep what they had. With a remark, the remark takes the main line and the
            // category name moves to the second line. Without one, the category name takes the
            // main line and the second line is hidden.
            if (!TextUtils.isEmpty(it.subIcon)) {
                this.findViewById<ImageView>(R.id.txt_type)
                    .setImageResource(DataUtils.getResIdFromFilename(it.subIcon!!))

                if (!TextUtils.isEmpty(it.remark)) {
                    findViewById<TextView>(R.id.txt_record_mark).text = it.remark
                    findViewById<TextView>(R.id.txt_record_name).text = it.subName
                    findViewById<TextView>(R.id.txt_record_name).visibility = View.VISIBLE

                } else {
                    findViewById<TextView>(R.id.txt_record_mark).text = it.subName
                    findViewById<TextView>(R.id.txt_record_name).visibility = View.GONE

                }
            } else if (!TextUtils.isEmpty(it.icon)) {
                this.findViewById<ImageView>(R.id.txt_type)
                    .setImageResource(DataUtils.getResIdFromFilename(it.icon!!))

                if (!TextUtils.isEmpty(it.remark)) {
                    findViewById<TextView>(R.id.txt_record_mark).text = it.remark
                    findViewById<TextView>(R.id.txt_record_name).text = it.name
                    findViewById<TextView>(R.id.txt_record_name).visibility = View.VISIBLE

                } else {
                    findViewById<TextView>(R.id.txt_record_mark).text = it.name
                    findViewById<TextView>(R.id.txt_record_name).visibility = View.GONE

                }

                // An entry named 余额更新 reuses the budget row to show its asset account: the label
                // changes, the row is shown, and the account name replaces the budget text with
                // its drawables removed. This check sits only in the main-icon branch, so an entry
                // that has a sub-icon never reaches it.
                if (it.name == "余额更新") {
                    findViewById<TextView>(R.id.ct_name).text = "所属账户"
                    findViewById<RelativeLayout>(R.id.rl_budget).visibility = View.VISIBLE
                    // The repository call runs in a coroutine on the main dispatcher. The view is
                    // written only if an account is found; otherwise the row keeps its previous
                    // text.
                    MainScope().launch(Dispatchers.Main) {
                        val assetAccount:AssetAccount? = assetAccountRepository.getAssetAccountData(it.assetAccountId!!)
                        if(assetAccount != null){
                            findViewById<TextView>(R.id.txt_budget).text = assetAccount.name
                            findViewById<TextView>(R.id.txt_budget).setCompoundDrawables(null, null, null, null)
                        }
                    }
                }
            }

            // Requesting the budget here makes the budget observer fill txt_budget once the lookup
            // answers.
            if (it.budgetRecordId != null) {
                mBudgetViewModel.getBudgetDataById(it.budgetRecordId!!)
            }
        })
        // Follows the same display rules as the record observer, with three differences. No budget
        // is looked up. The 余额更新 branch also strips the drawables from the money view. It also
        // shows the budget row that initData hid for income.
        mRevenueViewModel.getRevenueByIdLiveData.observe(this, Observer {
            mRevenue = it
            // initial show money
            val amount = "¥" + CaluateUtils.displayMoney(mRevenue?.money!!)
            findViewById<TextView>(R.id.txt_money).text = amount

            if (!TextUtils.isEmpty(it.subIcon)) {
                this.findViewById<ImageView>(R.id.txt_type)
                    .setImageResource(DataUtils.getResIdFromFilename(it.subIcon!!))

                if (!TextUtils.isEmpty(it.remark)) {
                    findViewById<TextView>(R.id.txt_record_mark).text = it.remark
                    findViewById<TextView>(R.id.txt_record_name).text = it.subName
                    findViewById<TextView>(R.id.txt_record_name).visibility = View.VISIBLE

                } else {
                    findViewById<TextView>(R.id.txt_record_mark).text = it.subName
                    findViewById<TextView>(R.id.txt_record_name).visibility = View.GONE

                }
            } else if (!TextUtils.isEmpty(it.icon)) {
                this.findViewById<ImageView>(R.id.txt_type)
                    .setImageResource(DataUtils.getResIdFromFilename(it.icon!!))

                if (!TextUtils.isEmpty(it.remark)) {
                    findViewById<TextView>(R.id.txt_record_mark).text = it.remark
                    this.findViewById<TextView>(R.id.txt_record_name).text = it.name
                    this.findViewById<TextView>(R.id.txt_record_name).visibility = View.VISIBLE

                } else {
                    findViewById<TextView>(R.id.txt_record_mark).text = it.name
                    findViewById<TextView>(R.id.txt_record_name).visibility = View.GONE

                }

                if (it.name == "余额更新") {
                    findViewById<RelativeLayout>(R.id.rl_budget).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.txt_money).setCompoundDrawables(null, null, null, null)
                    findViewById<TextView>(R.id.ct_name).text = "所属账户"
                    MainScope().launch(Dispatchers.Main) {
                        val assetAccount:AssetAccount? = assetAccountRepository.getAssetAccountData(it.assetAccountId!!)
                        if(assetAccount != null){
                            findViewById<TextView>(R.id.txt_budget).setCompoundDrawables(null, null, null, null)
                            findViewById<TextView>(R.id.txt_budget).text = assetAccount.name
                        }
                    }
                }
            }

        })
        // Only a non-null budget changes the text, so a lookup that returns null leaves the row as
        // it was. Unlike the result handler, this shows only the name, without the icon.
        mBudgetViewModel.budgetDataLiveData.observe(this, Observer {
            mBudgetData = it
            if (mBudgetData != null) {
                findViewById<TextView>(R.id.txt_budget).text = mBudgetData!!.name
            }
        })

        // Transfers always take their image from icon, which is forced with !!, so a transfer
        // without an icon throws. An icon equal to icon_zhuanzhang picks the 转账 labels; any other
        // icon picks 还款.
        tranferMoneyViewModel.transferMoneyLiveData.observe(this, Observer {
            transferMoney = it
            // initial show money
            val amount = "¥" + CaluateUtils.displayMoney(transferMoney?.money!!)
            findViewById<TextView>(R.id.txt_money).text = amount

            this.findViewById<ImageView>(R.id.txt_type)
                .setImageResource(DataUtils.getResIdFromFilename(it!!.icon!!))

            if (!TextUtils.isEmpty(it.remark)) {
                findViewById<TextView>(R.id.txt_record_mark).text = it.remark
                if (it.icon == "icon_zhuanzhang") {
                    this.findViewById<TextView>(R.id.txt_record_name).text = "转账"
                    this.findViewById<TextView>(R.id.tv_transfer_desc).text = "转账去向"

                } else {
                    this.findViewById<TextView>(R.id.txt_record_name).text = "还款"
                    this.findViewById<TextView>(R.id.tv_transfer_desc).text = "还款去向"

                }
                findViewById<TextView>(R.id.txt_record_name).visibility = View.VISIBLE

            } else {
                if (it.icon == "icon_zhuanzhang") {
                    findViewById<TextView>(R.id.txt_record_mark).text = "转账"
                    this.findViewById<TextView>(R.id.tv_transfer_desc).text = "转账去向"

                } else {
                    findViewById<TextView>(R.id.txt_record_mark).text = "还款"
                    this.findViewById<TextView>(R.id.tv_transfer_desc).text = "还款去向"

                }

                findViewById<TextView>(R.id.txt_record_name).visibility = View.GONE
            }

            // The source and target account names are read from the transfer itself, so no account
            // lookup is needed.
            this.findViewById<TextView>(R.id.tv_from).text = transferMoney?.originAssetAccountName
            this.findViewById<TextView>(R.id.tv_to).text = transferMoney?.targetAssetAccountName

        })

        // For 余额更新 entries this row shows an account, so clicks do nothing. Otherwise the budget
        // picker opens in update mode with the current record, and its answer comes back through
        // startForResult.
        findViewById<TextView>(R.id.txt_budget).setOnClickListener {
            if (mRecord?.name == "余额更新" || mRevenue?.name == "余额更新") {

            } else {
                val intent = Intent(
                    this,
                    SelectBudgetActivity::class.java
                )
                intent.putExtra("isUpdate", true)
                intent.putExtra("record", mRecord as Serializable?)
                startForResult.launch(intent)
            }
        }

        // Each non-null entry is deleted, then the screen closes at once without waiting for the
        // deletes to report back. A transfer gets state 0 before it is passed to the revenue view
        // model's delete call.
        findViewById<ConstraintLayout>(R.id.con_delete).setOnClickListener {
            if (mRecord != null) {
                mRecordViewModel.deleteRecord(mRecord!!)
            }

            if (mRevenue != null) {
                mRevenueViewModel.deleteRevenue(mRevenue!!)
            }

            if (transferMoney != null) {
                transferMoney?.state = 0
                mRevenueViewModel.deleteTransferMoney(transferMoney!!)
            }

            finish()
        }
        // Edits of 余额更新 entries are ignored. For records and revenues, transRecord has to run
        // before mRecord is read. arrayOf builds its elements in order, so for income the rebuilt
        // Record, and its recordTime taken from revenueTime, are what reach CreateRecordActivity.
        // budgetData is added only when a budget was loaded.
        findViewById<ConstraintLayout>(R.id.con_edit).setOnClickListener {
            if (mRecord?.name == "余额更新" || mRevenue?.name == "余额更新") {

            } else {
                when (type) {
                    1 -> {
                        if (mBudgetData == null) {
                            Internals.internalStartActivity(
                                this,
                                CreateRecordActivity::class.java,
                                arrayOf(
                                    ("type_mode" to transRecord()),
                                    "recordData" to mRecord,
                                    "create_time" to mRecord?.recordTime
                                )
                            )
                        } else {
                            Internals.internalStartActivity(
                                this,
                                CreateRecordActivity::class.java,
                                arrayOf(
                                    ("type_mode" to transRecord()),
                                    "recordData" to mRecord,
                                    "budgetData" to mBudgetData,
                                    "create_time" to mRecord?.recordTime
                                )
                            )
                        }
                    }
                    2 -> {
                        if (mBudgetData == null) {
                            Internals.internalStartActivity(
                                this,
                                CreateRecordActivity::class.java,
                                arrayOf(
                                    ("type_mode" to transRecord()),
                                    "recordData" to mRecord,
                                    "create_time" to mRecord?.recordTime
                                )
                            )
                        } else {
                            Internals.internalStartActivity(
                                this,
                                CreateRecordActivity::class.java,
                                arrayOf(
                                    ("type_mode" to transRecord()),
                                    "recordData" to mRecord,
                                    "budgetData" to mBudgetData,
                                    "create_time" to mRecord?.recordTime
                                )
                            )
                        }
                    }
                    // A transfer opens AssetTransferActivity. If the transfer has not loaded yet,
                    // the click does nothing.
                    3 -> {
                        transferMoney?.let { it1 ->
                            Internals.internalStartActivity(
                                this,
                                AssetTransferActivity::class.java,
                                arrayOf(
                                    "editTransfer" to it1,
                                    "create_time" to transferMoney?.createTime
                                )
                            )
                        }
                    }
                }
            }
        }

        // Opens the transfer editor like the edit button does, but without create_time.
        findViewById<RelativeLayout>(R.id.rl_transfer).setOnClickListener {
            transferMoney?.let { it1 ->
                Internals.internalStartActivity(
                    this,
                    AssetTransferActivity::class.java,
                    arrayOf("editTransfer" to it1)
                )
            }
        }
    }

    /**
     * Registered as a property initializer so that it exists before the activity starts, which the
     * Activity Result API requires.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Accepts only results whose action is selectBudget and that carry selectData. A
                // BudgetRecord sets budgetRecordId and a DepositPlan sets depositePlanId. Any
                // other type changes no field, but the record is still saved.
                if ("selectBudget" == result.data?.action) {
                    if (result.data?.extras?.get("selectData") != null) {
                        val budgetData = result.data?.extras?.get("selectData")

                        if (budgetData is BudgetRecord) {
                            mRecord?.budgetRecordId = (budgetData!!.id)
                            findViewById<TextView>(R.id.txt_budget).text =
                                "${budgetData.icon} ${budgetData.name}"
                        } else if (budgetData is DepositPlan) {
                            mRecord?.depositePlanId = budgetData.id
                            findViewById<TextView>(R.id.txt_budget).text =
                                "${budgetData.icon} ${budgetData.name}"
                        }

                        // mRecord is forced with !! here. Posting 26, which listEvents includes,
                        // lets onEvent reload the record so the screen redraws from the saved
                        // data.
                        mRecordViewModel.updateRecord(mRecord!!)
                        EventManager.notify(26)

                    }

                }
            }
        }

    /**
     * Picks the edit mode for CreateRecordActivity: 1 for an expense, 2 for income. For income it
     * builds a Record from mRevenue. In income mode the Record is rebuilt on every call so that it
     * follows the latest revenue; the mode is chosen from type, not from whether mRecord is filled.
     */
    private fun transRecord(): Int {
        // Example: for an expense, the first call finds mRecordType 0, falls to the else branch,
        // stores 1 and returns 1. Later calls return the stored 1 through this shortcut. Income
        // skips the shortcut because type is 2.
        if (mRecord != null && mRecordType != 0 && type != 2) {
            return mRecordType
        }
        if (type == 2) {
            // The placeholder values are overwritten just below. createTime, revenueTime, money
            // and id are forced with !!, while remark, name and assetAccountId are copied as they
            // are, so a revenue missing any of the first four throws.
            mRecord = Record(money = 0, name = "", remark = "", type = 1)
            mRecord?.let { rd ->
                rd.createTime = mRevenue?.createTime!!
                rd.recordTime = mRevenue?.revenueTime!!
                rd.money = mRevenue?.money!!
                rd.remark = mRevenue?.remark
                rd.name = mRevenue?.name
                // The Record takes the revenue's id, so CreateRecordActivity receives the income's
                // own id.
                rd.id = mRevenue?.id!!
                rd.assetAccountId = mRevenue?.assetAccountId
            }
            mRecordType = 2
            return 2
        } else {
            mRecordType = 1
            return 1
        }
    }

    /**
     * The extras are checked in the order recordId, revenueId, transferId, and only the first one
     * present is taken. For example, an intent with both recordId and transferId is treated as an
     * expense, and transferId stays null.
     */
    override fun initData() {
        if (intent.hasExtra("recordId")) {
            type = 1
            recordId = intent.getStringExtra("recordId")
        } else if (intent.hasExtra("revenueId")) {
            type = 2
            revenueId = intent.getStringExtra("revenueId")
        } else if (intent.hasExtra("transferId")) {
            type = 3
            transferId = intent.getStringExtra("transferId")
        }

        // Each block starts the load whose observer fills the views, then sets the title, the
        // delete text and which rows show for that kind. Transfers keep the layout's own title and
        // delete text.
        if (recordId != null) {
            mRecordViewModel.getRecordById(recordId!!)
            findViewById<Toolbar>(R.id.toolbar).title = "支出编辑"
            findViewById<TextView>(R.id.txt_delete_desc).text = "删除该笔支出"
            findViewById<RelativeLayout>(R.id.rl_budget).visibility = View.VISIBLE
        }
        if (revenueId != null) {
            mRevenueViewModel.getRevenueById(revenueId!!)
            findViewById<Toolbar>(R.id.toolbar).title = "收入编辑"
            findViewById<RelativeLayout>(R.id.rl_budget).visibility = View.GONE
            findViewById<TextView>(R.id.txt_delete_desc).text = "删除该笔收入"

        }

        if (transferId != null) {
            tranferMoneyViewModel.getTransferMoneyById(transferId!!)
            // The transfer row is shown only for transfers and displays the source and target
            // accounts.
            findViewById<RelativeLayout>(R.id.rl_budget).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_transfer).visibility = View.VISIBLE
        }
    }
}
