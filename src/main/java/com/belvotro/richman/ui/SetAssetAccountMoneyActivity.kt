/*
 * Lets the user enter or correct an asset account's balance on a calculator keypad. initData reads
 * the account and an update flag from the intent, keeps the starting balance and shows it. The
 * calculator callback set up in initView rewrites the account's money on each input and keeps
 * d_value as the change from that starting balance. On commit, a new account is saved through the
 * view model. An update instead turns a nonzero change into one Record or one Revenue, which is
 * inserted and tracked for sync, and then the screen closes.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.calautorview.CalculatorViewNumber
import com.belvotro.richman.util.CaluateUtils.displayMoney
import com.belvotro.richman.util.CaluateUtils.timesOneHundred
import com.belvotro.richman.viewmodel.AssetAccountViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.event.EventManager

class SetAssetAccountMoneyActivity : BaseActivity() {

    /**
     * Replaced in initData by the account passed in the intent; the calculator and commit handlers
     * both edit this same object.
     */
    var mAssetAccountData: AssetAccount? = AssetAccount()
    lateinit var assetAccountViewModel: AssetAccountViewModel


    override fun getLayoutId(): Int = R.layout.create_asset_account_money

    override fun initView(savedInstanceState: Bundle?) {
        assetAccountViewModel = ViewModelProvider(this,ViewModelFactory()).get(AssetAccountViewModel::class.java)

        val mCalautorView = findViewById<CalculatorViewNumber>(R.id.calautor_item)
        // Called with the keypad text and a finish flag that is not used here; commas are removed
        // before timesOneHundred scales the amount by one hundred.
        mCalautorView.calcResult = { origin_result,isFinish ->
            val result = origin_result.replace(",","")
            if (mAssetAccountData?.type ==3){
                // Accounts of type 3 store the entered amount negated, so both the saved money and
                // d_value use the negative figure. Example: origin -2000 and input 30 give money
                // -3000 and d_value -1000.
                mAssetAccountData?.money =-timesOneHundred(result)
                findViewById<TextView>(R.id.account_money_result).text = "￥"+displayMoney(mAssetAccountData?.money!!)
                d_value = -timesOneHundred(result)-origin_money!!
            }else{
                mAssetAccountData?.money = timesOneHundred(result)
                findViewById<TextView>(R.id.account_money_result).text = "￥"+displayMoney(timesOneHundred(result))
                // Example: origin 5000 and input 80 give money 8000, so d_value is 3000 and the
                // label reads as an increase.
                d_value = timesOneHundred(result)-origin_money!!

            }
            if (d_value>=0) {
                // Zero counts as an increase; for a decrease, the first character of the formatted
                // negative amount is cut off.
                findViewById<TextView>(R.id.txt_dvalue).text = "余额增加"+ displayMoney(d_value)
            } else
                findViewById<TextView>(R.id.txt_dvalue).text = "余额减少"+ displayMoney(d_value).substring(1)

        }

        // Before any input d_value is 0, so the label starts as an increase of zero.
        findViewById<TextView>(R.id.txt_dvalue).text = "余额增加"+displayMoney(d_value)

        //保存资产账户信息
        findViewById<TextView>(R.id.btn_commit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (mAssetAccountData != null) {
                    // A new account only needs its creation time set before being added; the
                    // balance difference is used only when updating.
                    if (!isUpdate) {
                        mAssetAccountData!!.createTime = System.currentTimeMillis()
                        assetAccountViewModel.addAssetAccountInfo(mAssetAccountData!!)
                    }else{
                        // A drop in balance becomes a Record of the positive amount with
                        // recordType 1 and enableShow 0; a d_value of exactly 0 inserts nothing.
                        if (d_value<0) {
                            val record = Record()
                            record.name = "余额更新"
                            record.icon = "icon_change_money"
                            record.recordType = 1
                            record.money = -d_value
                            record.enableShow = 0
                            //更新时间 = 记录时间
                            record.recordTime = System.currentTimeMillis()
                            record.assetAccountId = mAssetAccountData?.id
                            record.assetAccountName =mAssetAccountData?.name?:null
                            record.createTime = System.currentTimeMillis()
                            val repository = RecordRepository()
                            repository.insertRecord(record).subscribe({
                                // Event 18 carries the account's new money once the insert
                                // succeeds; insert errors are ignored.
                                EventManager.notify(18, mAssetAccountData?.money);
                            }, {

                            })
                            // Called after subscribe returns, whether or not the insert succeeded.
                            SynchronizeService.trackRecord(record, "INSERT")
                        }else if(d_value>0){
                            val revenue = Revenue()
                            revenue.name ="余额更新"
                            revenue.icon = "icon_change_money"
                            revenue.revenueType =1
                            //不展示在增加收入页
                            revenue.enableShow = 0
                            revenue.money = d_value
                            //更新时间 = 记录时间
                            revenue.revenueTime = System.currentTimeMillis()
                            revenue.createTime = System.currentTimeMillis()
                            revenue.assetAccountId = mAssetAccountData?.id
                            revenue.assetAccountName = mAssetAccountData?.name ?: null
                            val revenueSource = RevenueRepository()
                            // Unlike the Record branch, sync tracking here is called before the
                            // insert is subscribed.
                            SynchronizeService.trackRevenue(revenue, "INSERT")
                            revenueSource.insertRevenue(revenue).subscribe(
                                {
                                    EventManager.notify(18,  mAssetAccountData?.money);
                                },
                                {

                                })
                        }
                    }
                    // Closes the screen on every commit with a non-null account, whichever branch
                    // ran.
                    finish()
                }
            }
        })
    }

    var isUpdate = false
    var d_value = 0L
    /**
     * Balance read in initData before any edit; the baseline that d_value is measured from.
     */
    private var origin_money: Long? = null
    override fun initData() {
        // The intent must carry the account under "assetAccount"; its money is shown right away
        // below.
        mAssetAccountData = intent.getSerializableExtra("assetAccount") as AssetAccount

        if (intent.hasExtra("isUpdate")) {
            // Stays false when the extra is absent, so the screen then acts as account creation.
            isUpdate = intent.getBooleanExtra("isUpdate", false)
        }

        if (isUpdate){
            findViewById<Toolbar>(R.id.toolbar).title = "更新余额"
            findViewById<TextView>(R.id.txt_money_desc).text = "请修改更新后的账户余额"
        } else {
            findViewById<TextView>(R.id.txt_money_desc).text = "请输入账户余额"
        }
        findViewById<TextView>(R.id.btn_commit).text = "完成"

        origin_money = mAssetAccountData?.money

        findViewById<TextView>(R.id.account_money_result).text = "￥"+displayMoney(mAssetAccountData?.money!!)

        // The change label is shown only when updating an existing balance.
        if (isUpdate) {
            findViewById<TextView>(R.id.txt_dvalue).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.txt_dvalue).visibility = View.GONE
        }
    }
}
