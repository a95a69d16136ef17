/*
 * Shows one deposit plan and lets the user rename, save, archive, unarchive or delete it. initData
 * reads the plan id from the launching intent and asks DepositPlanViewModel to load it. The view
 * model's newDepositPlanLiveData then fills mDepositPlanData and the summary texts, so every
 * button handler works on that cached plan. Renaming goes through CreateNewDepositPlanActivity and
 * comes back via startForResult, which replaces the cached plan. Changes are written through the
 * view model and announced with EventManager codes, and code 24 also makes this screen reload its
 * own plan.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.databinding.ActivityNewPlanEditBinding
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.view.dialog.CommonAlertDialog

class NewDepositEditActivity : BaseActivity(), EventObserver {

    /**
     * Taken from the "depositId" extra in initData and reused in onEvent, so every reload fetches
     * the same plan.
     */
    private var depositPlanId: String? = null
    private lateinit var mDepositPlanViewModel: DepositPlanViewModel

    /**
     * The plan every handler reads. It is set by the LiveData observer and by the rename result,
     * and stays null until the first load arrives.
     */
    var mDepositPlanData: NewDepositPlan? = null
    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val bundle = intent?.extras
                // Only results with action "deposit" and a non-null "depositData" extra are used;
                // any other RESULT_OK result leaves the screen unchanged.
                if ("deposit" == intent?.action) {
                    if (bundle?.get("depositData") != null) {
                        val newDepositPlan = bundle
                            .getSerializable("depositData") as NewDepositPlan
                        val tv = findViewById<TextView>(R.id.ed_plan_name)
                        // Only the name line is refreshed here; the month and date texts keep the
                        // values from the last LiveData emission.
                        tv.text = newDepositPlan.icon + " " + newDepositPlan.name
                        // Replacing the cached plan means a later save writes the renamed plan
                        // rather than the one first loaded.
                        mDepositPlanData = newDepositPlan
                    }
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_plan_edit
    }

    override fun supportDataBinding(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initData and onEvent both call mDepositPlanViewModel, so it has to be assigned here
        // before either of them runs.
        mDepositPlanViewModel = ViewModelProvider(this, ViewModelFactory())
            .get(DepositPlanViewModel::class.java)
        val binding = getDataBinding() as ActivityNewPlanEditBinding
        binding.depositViewModel = mDepositPlanViewModel
        binding.lifecycleOwner = this@NewDepositEditActivity
        // Each emission replaces mDepositPlanData, so a reload triggered by event 24 overwrites
        // any unsaved local change to the plan.
        mDepositPlanViewModel.newDepositPlanLiveData.observe(
            this
        ) { newDepositPlan: NewDepositPlan ->
            mDepositPlanData = newDepositPlan
            val txt_month_money = findViewById<TextView>(R.id.txt_month_monty_desc)
            // Joins the cycle count with the per-cycle amount formatted by
            // CaluateUtils.displayMoney; for example, cycleCount 12 gives "12" followed by the
            // month label and the formatted amount.
            txt_month_money.text = newDepositPlan.cycleCount.toString() + "个月  |  每期储蓄￥" +
                CaluateUtils.displayMoney(
                    newDepositPlan.cycleMoney
                )
            val txt_time_distance = findViewById<TextView>(R.id.txt_time_distance)
            // Both ends are formatted with the same year-month pattern and joined with a hyphen.
            txt_time_distance.text =
                DateUtil.getYearOfMonth(newDepositPlan.startTime, "yyyy年MM月") +
                    "-" +
                    DateUtil.getYearOfMonth(newDepositPlan.endTime, "yyyy年MM月")
            // The archive labels depend on is_archived, so they are redrawn on every emission.
            showArchived()
        }
        val mBtnSave = findViewById<TextView>(R.id.save_plan)
        // Does nothing until the plan has arrived from newDepositPlanLiveData; until then
        // mDepositPlanData is null.
        mBtnSave.setOnClickListener {
            mDepositPlanViewModel.updateNewDepositPlanData(
                mDepositPlanData ?: return@setOnClickListener
            )
            // 24: deposit plan changed
            EventManager.notify(24)
            finish()
        }
        val mBtnDelete = findViewById<RelativeLayout>(R.id.rl_delete)
        mBtnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dialog = CommonAlertDialog("确认删除当前计划吗")
                dialog.commonDialogCallBack = { dialog, operatorCode ->
                    if (operatorCode == CommonAlertDialog.OPER_CANCEL) {
                        dialog.cancel()
                    } else if (operatorCode == CommonAlertDialog.OPER_COMMIT && mDepositPlanData != null) {
                        mDepositPlanViewModel.deleteNewDepositPlan(mDepositPlanData?.id!!)
                        // Reports the removed plan to SynchronizeService with the "DELETE" tag.
                        SynchronizeService.trackNewDepositPlan(mDepositPlanData!!, "DELETE")
                        toast("删除成功", this@NewDepositEditActivity)
                        // 20: deposit plan list changed
                        EventManager.notify(20)
                        finish()
                    }
                }
                dialog.show(supportFragmentManager, "common")
            }
        })
        val conEdName = findViewById<ConstraintLayout>(R.id.con_deposit_name)
        conEdName.setOnClickListener {
            val intent = Intent(
                this@NewDepositEditActivity,
                CreateNewDepositPlanActivity::class.java
            )
            // Sends the current plan as a serializable extra. It can be null if the load has not
            // finished yet.
            intent.putExtra("depositData", mDepositPlanData)
            startForResult.launch(intent)
        }
        val conEdArchive = findViewById<ConstraintLayout>(R.id.con_archive)
        conEdArchive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps before the plan has loaded are ignored. An is_archived value of 1 offers
                // unarchiving; any other value offers archiving.
                mDepositPlanData?.let {
                    if (it?.is_archived == 1) {
                        val dialog = CommonAlertDialog("确认取消归档该计划")
                        dialog.commonDialogCallBack = { dialog, operatorCode ->
                            if (operatorCode == CommonAlertDialog.OPER_CANCEL) {
                                dialog.cancel()
                            } else if (operatorCode == CommonAlertDialog.OPER_COMMIT) {
                                // The flag is changed on the cached plan object itself and then
                                // saved, announced with code 24, and the screen closes.
                                it?.is_archived = 0
                                mDepositPlanViewModel.updateNewDepositPlanData(it!!)
                                toast("取消归档成功", this@NewDepositEditActivity)
                                EventManager.notify(24)
                                finish()
                            }
                        }
                        dialog.show(supportFragmentManager, "common")
                    } else {
                        val dialog =
                            CommonAlertDialog("确认归档当前计划吗")
                        dialog.commonDialogCallBack = { dialog, operatorCode ->
                            if (operatorCode == CommonAlertDialog.OPER_CANCEL) {
                                dialog.cancel()
                            } else if (operatorCode == CommonAlertDialog.OPER_COMMIT) {
                                it?.is_archived = 1
                                mDepositPlanViewModel.updateNewDepositPlanData(it!!)
                                toast("归档成功", this@NewDepositEditActivity)
                                EventManager.notify(24)
                                finish()
                            }
                        }
                        dialog.show(supportFragmentManager, "common")
                    }
                }
            }
        })
    }

    private fun showArchived() {
        // A null plan yields null, not 0, so the unarchive labels show until a plan with
        // is_archived 0 arrives; any non-zero value shows them too.
        if (mDepositPlanData?.let { it?.is_archived } == 0) {
            val txt_achrive = findViewById<TextView>(R.id.txt_achrive)
            txt_achrive.text = "计划归档"
            val txt_achrive_desc = findViewById<TextView>(R.id.txt_achrive_desc)
            txt_achrive_desc.text = "已经不再使用这个计划了。归档后可以在个人主页-我的计划中查看到历史归档计划。"
        } else {
            val txt_achrive = findViewById<TextView>(R.id.txt_achrive)
            txt_achrive.text = "取消归档"
            val txt_achrive_desc = findViewById<TextView>(R.id.txt_achrive_desc)
            txt_achrive_desc.text = "将原本已经归档的计划，恢复"
        }
    }

    override fun initData() {
        depositPlanId = intent.getStringExtra("depositId")
        // The loaded plan reaches the screen only through the newDepositPlanLiveData observer set
        // up in initView.
        mDepositPlanViewModel.getNewDepositPlanById(depositPlanId!!)
    }

    /**
     * Reloads the plan by id when code 24 arrives, including the code 24 this screen sends itself
     * after saving or changing the archive state.
     */
    override fun onEvent(eventCode: Int, vararg args: Any?) {
        if (eventCode == 24) {
            mDepositPlanViewModel.getNewDepositPlanById(depositPlanId!!)
        }
    }

    /**
     * Only code 24 is subscribed, so code 20 sent after deletion does not reach this screen.
     */
    override fun listEvents(): IntArray {
        return intArrayOf(24)
    }
}
