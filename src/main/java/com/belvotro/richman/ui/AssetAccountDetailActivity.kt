/*
 * Shows one asset account's detail screen. It reads the account passed in the intent and binds a
 * view model whose live data supplies the balance, the stored account row and the entry list. It
 * also wires buttons for editing or deleting, correcting the balance and, for type 3 accounts,
 * transferring. initData requests the account and its entries by the id taken from the intent.
 * Events 18, 26, 27 and 31 reload that data, and event 4 deletes one entry by rebuilding it as a
 * Record, Revenue or TransferMoney. Two copies of the account are kept: the intent copy, whose
 * money follows the live total, and realAccount, the latest loaded row.
 */
package com.belvotro.richman.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ActivityAssetAccountDetailBinding
import com.belvotro.richman.ui.adapter.AssetTransactionAdapter
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.dialog.AccountEditDialogFragment
import com.belvotro.richman.ui.view.status.CommonStatusEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.util.AssetAccountResourceManager
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.AssetAccountViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.richman.viewmodel.TransferMoneyViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.TransferMoney
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.utils.RCDisplayHelper

class AssetAccountDetailActivity : BaseActivity() {

    private lateinit var assetAccountViewModel: AssetAccountViewModel
    private lateinit var transferMoneyViewModel: TransferMoneyViewModel
    private lateinit var mRecordViewModel: RecordViewModel
    private lateinit var mRevenueViewModel: RevenueViewModel
    /**
     * Taken from the intent account; initData passes it with !!, so the intent must carry an
     * account that has an id.
     */
    private var accountId: String? = null
    /**
     * Intent copy of the account; each emitted total overwrites its money, and this copy is what
     * the balance-correction and transfer screens receive.
     */
    private var invalidAccount: AssetAccount? = null
    /**
     * Set only by the userAssetAccountLiveData observer; the edit dialog and its delete callback
     * act on this copy, not on the intent copy.
     */
    var realAccount: AssetAccount? = null

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Must come first: the binding and the observers below read the lateinit view models that
        // initViewModel assigns.
        initViewModel()
        // The cast is to a non-null type, so a missing "accountData" extra throws here instead of
        // leaving invalidAccount null.
        invalidAccount = intent.getSerializableExtra("accountData") as AssetAccount
        accountId = invalidAccount?.id

        //databinding
        val binding = dataBinding as ActivityAssetAccountDetailBinding
        binding.assetViewModel = assetAccountViewModel
        binding.assetTransactionAdapter = AssetTransactionAdapter()
        binding.lifecycleOwner = this

        // Each total is formatted with the label and currency tag from resources. It is also
        // written into the intent copy, so screens opened afterwards receive the current balance
        // rather than the one the intent carried.
        assetAccountViewModel.totalMoney.observe(this,
            Observer { totalMoney ->
                findViewById<TextView>(R.id.txt_current_money).text =
                    "当前余额" + resources.getText(R.string.renmingbi_tag) + CaluateUtils.displayMoney(
                        totalMoney
                    )
                invalidAccount?.money = totalMoney
            })

        //状态设置
        val emptyView =
            CommonStatusEmptyView(context = this, showText = "暂无数据")
        // The status container shows this view with its text when it is in the empty state.
        findViewById<StatusContainer>(R.id.status_container).setEmptyView(emptyView)

        //右上角
        findViewById<TextView>(R.id.txt_more).setOnClickListener {
            // The commit callback soft-deletes: it sets isDeleted to 1, saves the account, updates
            // transfers tied to its id, posts event 18 and closes. Event 18 is also in this
            // screen's own list, so it triggers initData here before finish completes.
            AccountEditDialogFragment.showFragment(this, realAccount!!,
                commitCallBack = {
                    realAccount?.isDeleted = 1
                    assetAccountViewModel.updateAssetAccount(realAccount!!)
                    transferMoneyViewModel.updateTransferMoneyStateByAssetId(realAccount?.id!!)
                    EventManager.notify(18)
                    finish()
                })
        }

        //矫正余额
        findViewById<TextView>(R.id.txt_update_left).setOnClickListener {
            // Passes the intent copy with isUpdate set to true; nothing is read back here, so this
            // screen refreshes only when one of its listened events arrives.
            Internals.internalStartActivity(
                this,
                SetAssetAccountMoneyActivity::class.java,
                arrayOf("assetAccount" to invalidAccount, "isUpdate" to true)
            )
        }

        //判断是否需要显示转账按钮，只有类型为3的账户才显示
        if (invalidAccount?.type == 3) {
            findViewById<RelativeLayout>(R.id.btn_transfer).visibility = View.VISIBLE
            // The cast assumes the list sits in a LinearLayout; other layout params would throw.
            // 64 dp is added below the list only when the transfer button is made visible.
            val listParams =
                findViewById<RecyclerView>(R.id.asset_log_list).layoutParams as LinearLayout.LayoutParams
            listParams.bottomMargin = RCDisplayHelper.dp2px(this, 64)
            // Reassigning layoutParams makes the view request a new layout, so the changed margin
            // takes effect.
            findViewById<RecyclerView>(R.id.asset_log_list).layoutParams = listParams
            findViewById<RelativeLayout>(R.id.btn_transfer).setOnClickListener {
                Internals.internalStartActivity(
                    this,
                    AssetTransferActivity::class.java,
                    arrayOf("assetAccount" to invalidAccount)
                )
            }
        }
    }

    /**
     * Each provider uses this activity as the owner, so every get returns the instance scoped to
     * this screen.
     */
    private fun initViewModel() {
        assetAccountViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(AssetAccountViewModel::class.java)
        transferMoneyViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(TransferMoneyViewModel::class.java)
        mRecordViewModel =
            ViewModelProvider(
                this,
                ViewModelFactory()
            ).get(RecordViewModel::class.java)
        mRevenueViewModel =
            ViewModelProvider(
                this,
                ViewModelFactory()
            ).get(RevenueViewModel::class.java)

        // Each non-null row becomes realAccount and the binding's data, then sets the name and
        // icon. The icon lookup uses !!, so a row with a null icon throws here.
        assetAccountViewModel.userAssetAccountLiveData.observe(
            this,
            Observer {
                // A deleted account reloads as null (event 18) while this screen is closing.
                if (it == null) return@Observer
                realAccount = it
                (dataBinding as ActivityAssetAccountDetailBinding).data = it
                findViewById<TextView>(R.id.txt_account_name).text = realAccount?.name
                findViewById<ImageView>(R.id.img_icon)
                    .setImageResource(AssetAccountResourceManager.getResource(realAccount?.icon!!))
            })
    }

    override fun initData() {
        // Both requests use the id from the intent; the results arrive through the live data
        // observed in initView and initViewModel.
        assetAccountViewModel.getRecordAndRevenueByAssetId(accountId!!)
        assetAccountViewModel.getAssetAccountData(accountId!!)
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        when (event) {
            // These events only reload the entries and the account.
            18, 27, 31, 26 -> {
                initData()
            }
            4 -> {
                // Event 4 carries the entry model in args[0]. Its type selects the entity: 1
                // becomes a Record deleted through the record view model, 2 a Revenue, and 3 a
                // TransferMoney, both deleted through the revenue view model. Other argument
                // classes and other types are ignored.
                if (args[0] is RecordAndRevenueDetailModel) {
                    val recordModel = args[0] as RecordAndRevenueDetailModel
                    if (recordModel.revenueAndRecord?.type == 1) {
                        // Fields are renamed on the way: time becomes recordTime and create_time
                        // becomes createTime; the deposit and budget ids are copied unchanged.
                        val record = Record(
                            id = recordModel.revenueAndRecord?.id!!,
                            name = recordModel.revenueAndRecord.name,
                            money = recordModel.revenueAndRecord.money,
                            type = 1,
                            createTime = recordModel.revenueAndRecord.create_time,
                            recordTime = recordModel.revenueAndRecord.time,
                            remark = recordModel.revenueAndRecord.remark,
                            depositePlanId = recordModel.revenueAndRecord.depositePlanId,
                            depositeItemId = recordModel.revenueAndRecord.depositeItemId,
                            budgetRecordId = recordModel.revenueAndRecord.budgetRecordId
                        )
                        mRecordViewModel.deleteRecord(record)
                    } else if (recordModel.revenueAndRecord?.type == 2) {
                        // Same mapping as for records, except time becomes revenueTime and typeKey
                        // becomes revenueTypeKey.
                        val revenue = Revenue(
                            id = recordModel.revenueAndRecord?.id!!,
                            name = recordModel.revenueAndRecord.name,
                            money = recordModel.revenueAndRecord.money,
                            type = 2,
                            createTime = recordModel.revenueAndRecord.create_time,
                            revenueTime = recordModel.revenueAndRecord.time,
                            remark = recordModel.revenueAndRecord.remark,
                            revenueTypeKey = recordModel.revenueAndRecord.typeKey,
                            depositePlanId = recordModel.revenueAndRecord.depositePlanId,
                            depositeItemId = recordModel.revenueAndRecord.depositeItemId,
                            budgetRecordId = recordModel.revenueAndRecord.budgetRecordId
                        )
                        mRevenueViewModel.deleteRevenue(revenue)
                    } else if (recordModel.revenueAndRecord?.type == 3) {
                        // The transfer is rebuilt with state = 0. Its type is copied from the
                        // entry, which is 3 in this branch. Deletion goes through the revenue view
                        // model.
                        val transfer = TransferMoney(
                            id = recordModel.revenueAndRecord?.id!!,
                            money = recordModel.revenueAndRecord!!.money,
                            time = recordModel.revenueAndRecord.time,
                            icon = recordModel.revenueAndRecord.icon,
                            createTime = recordModel.revenueAndRecord.create_time,
                            remark = recordModel.revenueAndRecord.remark,
                            type = recordModel.revenueAndRecord.type,
                            state = 0,
                            originAssetAccountId = recordModel.revenueAndRecord.original_asset_account_id,
                            originAssetAccountName = recordModel.revenueAndRecord.from_a_name,
                            originAssetAccountType = recordModel.revenueAndRecord.original_asset_account_type,
                            targetAssetAccountId = recordModel.revenueAndRecord.target_asset_account_id,
                            targetAssetAccountName = recordModel.revenueAndRecord.to_a_name,
                            targetAssetAccountType = recordModel.revenueAndRecord.target_asset_account_type
                        )
                        mRevenueViewModel.deleteTransferMoney(transfer)
                    }
                }
            }
        }
    }

    override fun listEvents(): IntArray {
        // Lists the same five ids that onEvent's branches handle; an id handled there but missing
        // here, or the reverse, would leave the two out of step.
        return intArrayOf(
            18, 4, 26, 31, 27
        )
    }

    override fun getLayoutId(): Int {
        // initView and the account observer cast dataBinding to ActivityAssetAccountDetailBinding,
        // which belongs to this layout.
        return R.layout.activity_asset_account_detail
    }

    override fun supportDataBinding(): Boolean {
        // Returning true goes with initView's and initViewModel's use of dataBinding.
        return true
    }

}
