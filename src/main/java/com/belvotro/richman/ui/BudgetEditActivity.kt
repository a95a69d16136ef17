/*
 * Lets the user edit one budget record. It loads the record by the id in the intent and shows its
 * first-cycle amount and archive state, then saves, archives, unarchives or soft-deletes it.
 * initData uses mBudgetViewModel, which is created in initView, so initView must have run first.
 * The LiveData observer fills mBudgetData, which every click handler reads and changes in place.
 * Each write goes through updateBudgetRecord and is reported to SynchronizeService.trackBudget;
 * the handler then notifies an EventManager code and finishes the activity.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.databinding.ActivityBudgetEditBinding
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.view.dialog.CommonAlertDialog
import java.text.SimpleDateFormat
import java.util.Date

class BudgetEditActivity : BaseActivity() {


    /**
     * Filled from the "budgetId" intent extra in initData; if the extra is absent, the !! there
     * throws a NullPointerException.
     */
    private var budgetId: String? = ""
    private lateinit var mBudgetViewModel: BudgetRecordViewModel
    /**
     * Stays null until budgetDataLiveData first delivers. Handlers change fields on this same
     * object before passing it back to updateBudgetRecord.
     */
    var mBudgetData: BudgetRecord? = null


    /**
     * Reacts only to event 30, which is the one code returned by listEvents. It casts args[0] to
     * BudgetRecord and copies only first_cycle_money into the held record and the label, leaving
     * every other field as loaded.
     */
    override fun onEvent(event: Int, vararg args: Any?) {
           if(event == 30){
               var res = args[0] as BudgetRecord
               mBudgetData?.first_cycle_money = res.first_cycle_money

               // Uses !!, so the incoming record must carry a non-null first_cycle_money.
               findViewById<TextView>(R.id.item_money_first).text = "¥${CaluateUtils.displayMoney(res.first_cycle_money!!) }"

           }
    }

    private fun initViewModel(){
        mBudgetViewModel = ViewModelProvider(this,ViewModelFactory()).get(    BudgetRecordViewModel::class.java )

        // Runs on every emission, not just the first, so mBudgetData, the first-cycle row and the
        // archive labels follow each reload.
        mBudgetViewModel.budgetDataLiveData.observe(this, object : Observer<BudgetRecord> {
            override fun onChanged(t: BudgetRecord) {
                mBudgetData = t
                // Only year and month are compared, using the default locale and time zone. For
                // example, a record created on the last day of one month and viewed on the first
                // day of the next formats differently, so the row is hidden.
                val format = SimpleDateFormat("yyyy-MM")
                var date =  format.format( mBudgetData?.createTime)
                var currentDate = format.format( Date() )


                // The first-cycle amount row is shown only for budgets created in the current month
                if(date == currentDate){
                    findViewById<ConstraintLayout>(R.id.con_budget_first).visibility = View.VISIBLE

                    // With no stored first-cycle amount, the full cycleMoney is shown in its
                    // place.
                    if(t.first_cycle_money == null){
                        findViewById<TextView>(R.id.item_money_first).text = "¥${ CaluateUtils.displayMoney(t.cycleMoney) }"

                    }else{
                        findViewById<TextView>(R.id.item_money_first).text = "¥${ CaluateUtils.displayMoney(t.first_cycle_money!!) }"
                    }


                }else{
                    findViewById<ConstraintLayout>(R.id.con_budget_first).visibility = View.GONE

                }

                showArchived()
            }

        })
    }

    /**
     * An is_archived value of 0 shows the archive wording. Any other value, or a null record,
     * shows the unarchive wording.
     */
    private fun showArchived(){

        if(mBudgetData != null && mBudgetData?.is_archived   == 0){
            findViewById<TextView>(R.id.txt_achrive).text = "预算归档"
            findViewById<TextView>(R.id.txt_achrive_desc).text = "已经不再使用这个预算了。归档后可以在个人主页-我的预算中查看到历史归档预算。"

        }else{

            findViewById<TextView>(R.id.txt_achrive).text = "取消归档"
            findViewById<TextView>(R.id.txt_achrive_desc).text = "将原本已经归档的预算，恢复"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {



        initViewModel()

        // The binding gets the view model and this activity as lifecycle owner, so layout
        // expressions can observe its LiveData.
        getDataBinding<ActivityBudgetEditBinding>() .apply {

            budgetViewModel = mBudgetViewModel
            lifecycleOwner = this@BudgetEditActivity

        }

        findViewById<TextView>(R.id.save_budget).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A blank name stops the save before any write or sync.
                if(TextUtils.isEmpty(findViewById<TextView>(R.id.ed_plan_name).text.toString())){
                    "预算名称不能为空".toast(this@BudgetEditActivity)
                    return
                }
                // Clamps the first-cycle amount to the cycle amount. For example, a first-cycle
                // amount of 800 with a cycle amount of 500 is saved as 500. A null first-cycle
                // amount is left unchanged.
                if(mBudgetData?.first_cycle_money != null && mBudgetData?.first_cycle_money!! > mBudgetData?.cycleMoney!!){
                    mBudgetData?.first_cycle_money = mBudgetData?.cycleMoney
                }

                // This requires the record to have loaded, because the !! throws if the observer
                // has not yet delivered.
                mBudgetViewModel.updateBudgetRecord(  mBudgetData!! )
                SynchronizeService.trackBudget(mBudgetData!!,"UPDATE")

                "编辑成功".toast(this@BudgetEditActivity)
                EventManager.notify(23)

                finish()
            }

        })

        findViewById<ConstraintLayout>(R.id.con_budget_money).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The budget record is passed under the key "budget", the same key used for the
                // name screen below.
                Internals.internalStartActivity(this@BudgetEditActivity, SetBudgetMoneyActivity::class.java, arrayOf("budget" to mBudgetData))
            }
        })

        findViewById<TextView>(R.id.ed_plan_name).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Internals.internalStartActivity(this@BudgetEditActivity, SetBudgetNameActivity::class.java, arrayOf("budget" to mBudgetData))
            }
        })

        findViewById<RelativeLayout>(R.id.rl_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Tapping delete before the record loads does nothing.
                mBudgetData?.let {

                        CommonAlertDialog("确认删除当前预算吗").apply {
                            commonDialogCallBack = { dialog, oper ->
                                if (oper == CommonAlertDialog.OPER_CANCEL) {
                                    dialog.cancel()
                                } else if (oper == CommonAlertDialog.OPER_COMMIT) {
                                    // The delete is soft: the record is flagged isDeleted = 1 and
                                    // written back, then its schedules are removed by budget id.
                                    // Only after both calls is the sync told "DELETE".
                                    it.isDeleted = 1
                                    mBudgetViewModel.updateBudgetRecord(it)
                                    mBudgetViewModel.deleteSchedulesByBudgetId(it.id)
                                    SynchronizeService.trackBudget( it,"DELETE")


                                    "删除成功".toast(this@BudgetEditActivity)

                                    // Delete notifies code 19, while save, archive and unarchive
                                    // notify 23.
                                    EventManager.notify(19)

                                    finish()
                                }
                            }
                        }.show(supportFragmentManager,"common")



                }
            }

        })

        findViewById<ConstraintLayout>(R.id.con_budget_first).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This screen uses the key "budgetData" plus "fromPop" set to false, unlike the
                // "budget" key used by the other two screens.
                Internals.internalStartActivity(this@BudgetEditActivity, SetBudgetFirstMonthMoneyActivity::class.java, arrayOf("budgetData" to mBudgetData
                    ,"fromPop" to false))
            }
        })

    }

    override fun initData() {
        budgetId = intent.getStringExtra("budgetId")

        mBudgetViewModel.getBudgetDataById(budgetId!!)


        // The budget is read when tapped, not when the listener is registered, so the loaded
        // record is used. A tap before loading does nothing.
        findViewById<ConstraintLayout>(R.id.con_archive).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                val budget = mBudgetData
                if(budget != null){
                    // Only the value 1 leads to the unarchive dialog. Any other value opens the
                    // archive dialog, which sets is_archived to 1.
                    if(budget.is_archived == 1){
                        CommonAlertDialog("确认取消归档该预算").apply {
                            commonDialogCallBack = { dialog, oper ->
                                if (oper == CommonAlertDialog.OPER_CANCEL) {
                                    dialog.cancel()
                                } else if (oper == CommonAlertDialog.OPER_COMMIT) {
                                    budget.is_archived =0
                                    mBudgetViewModel.updateBudgetRecord(budget)
                                    SynchronizeService.trackBudget(budget,"UPDATE")

                                    "取消归档成功".toast(this@BudgetEditActivity)
                                    EventManager.notify(23)
                                    finish()

                                }
                            }

                        }.show(supportFragmentManager,"common")

                    }else{

                        CommonAlertDialog("确认归档当前预算吗").apply {
                            commonDialogCallBack = { dialog, oper ->
                                if (oper == CommonAlertDialog.OPER_CANCEL) {
                                    dialog.cancel()
                                } else if (oper == CommonAlertDialog.OPER_COMMIT) {
                                    budget.is_archived =1
                                    mBudgetViewModel.updateBudgetRecord(budget)
                                    SynchronizeService.trackBudget(budget,"UPDATE")


                                    "归档成功".toast(this@BudgetEditActivity)
                                    EventManager.notify(23)
                                    finish()

                                }
                            }

                        }.show(supportFragmentManager,"common")
                    }
                }

            }
        })

    }

    override fun getLayoutId(): Int = R.layout.activity_budget_edit
    override fun supportDataBinding(): Boolean = true

    /**
     * Registering only event 30 keeps onEvent from receiving other codes.
     */
    override fun listEvents(): IntArray {
        return intArrayOf(30)
    }
}
