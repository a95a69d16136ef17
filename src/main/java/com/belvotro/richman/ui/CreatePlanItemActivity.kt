/*
 * Collects the fields of one new item for a deposit plan and saves it through
 * DepositPlanViewModel. initView builds a paged grid of record types, a name field and a
 * calculator panel, and their callbacks fill the shared mDepositItem and mSelectMoney. The
 * keyboard and the calculator panel are switched so that only one of them is shown at a time.
 * initData reads the plan id, then wires btn_next to validate, fill in the remaining fields, save,
 * raise event 3 and close.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.DTApplication
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.RecordTypeAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.pagelayout.PagerGridLayoutManager
import com.belvotro.richman.ui.view.pagelayout.PagerGridSnapHelper
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.DeposiItem
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.event.EventManager
import kotlinx.android.synthetic.main.activity_create_plan_item.*

class CreatePlanItemActivity : BaseActivity() , PagerGridLayoutManager.PageListener {
    // Page callbacks from the grid layout manager take no action here.
    override fun onPageSelect(pageIndex: Int) {

    }

    override fun onPageSizeChanged(pageSize: Int) {

    }

    // Read from the "depositId" intent extra in initData and copied onto the item when it is
    // saved.
    private var depositPlanId: String? = ""

    private var mSelectMoney = ""

    // A single item that is filled in over time: type taps set itemType, and btn_next sets every
    // other field before saving.
    private var mDepositItem = DeposiItem()


    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        val manager = PagerGridLayoutManager(2,5,1)
        manager.setPageListener(this)

        type_list.layoutManager = manager
        val snapHelper = PagerGridSnapHelper()
        snapHelper.attachToRecyclerView(type_list)

        // toMutableList makes a new list, so appending the extra entry leaves the list in
        // customResList unchanged.
        val recordList = RecordResourceManager.customResList["record"]?.toMutableList()
        recordList?.add(RecordType("自定义","",R.drawable.icon_zidingyi))
        val adapter = RecordTypeAdapter(recordList!!)
        adapter.isShowCircleBg = true
        // A tap stores the tapped type's key on the item and changes the header icon to match it.
        adapter.typeClickCallBack = {
            type, _ ->
            mDepositItem.itemType = type!!.type
            txt_type.setImageResource(RecordResourceManager.getResource(type.type))
        }
        adapter.setSelectedItem(0)
        type_list.adapter = adapter

        ed_plan_name.requestFocus()
        // The keyboard is closed before the calculator is shown, so the two never overlap.
        money_result.setOnClickListener {
            closeKeybord()
            calautor_item.visibility = View.VISIBLE
        }
        // IME Done moves the user from the name field to the calculator; returning true consumes
        // the action, and any other action falls through to the default handling.
        ed_plan_name.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if(EditorInfo.IME_ACTION_DONE == actionId) {
                closeKeybord()
                ed_plan_name.clearFocus()
                calautor_item.visibility = View.VISIBLE
                true
            }else{
                false
            }

        }

        // Grouping commas are stripped first; for example "1,234.5" becomes "1234.5", and its
        // fractional part "5" has at most two digits, so the label shows it with the currency
        // sign. mSelectMoney is updated from realMoney in every case, even when the label is not.
        calautor_item.calcResult = { result, _ ->
            val realMoney = result.replace(",","")
            if (realMoney.contains(".")) {
                // only shown while there are at most two decimals
                val numbers = realMoney.split(".")
                if (numbers[1].length <= 2) {
                    money_result.text = "￥"+realMoney
                }
            }else{
                money_result.text = "￥"+realMoney
            }
            mSelectMoney = CaluateUtils.displayCurrentMoney(realMoney,2)
        }

        // Tapping the name field hides the calculator so the keyboard can be used.
        ed_plan_name.setOnClickListener {
            calautor_item.visibility = View.GONE
        }
    }

    override fun initData() {
        depositPlanId = intent.getStringExtra("depositId")
        mDepositViewModel.depositPlan.observe(this, Observer {
        })
        mDepositViewModel.getDepositPlanById(depositPlanId!!)

        // Checks run in the order name, then amount, then type, and the first one that fails shows
        // a toast and stops. The amount is then converted to cents with rounding, so "12.34"
        // becomes 1234 even if 12.34*100 comes out as 1233.999….
        btn_next.setOnClickListener {
            val itemName = ed_plan_name.text.toString()
            if (TextUtils.isEmpty(itemName)) {
                "请输入事项的名称".toast(this)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mSelectMoney)) {
                "请输入事项的预计金额".toast(this)
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(mDepositItem.itemType)){
                "请选择类目".toast(this)
                return@setOnClickListener
            }
            // stored in cents
            mDepositItem.itemMoney = Math.round(mSelectMoney.toDouble()*100)
            mDepositItem.name = itemName
            mDepositItem.createTime = System.currentTimeMillis()
            mDepositItem.depositPlanId = depositPlanId
            mDepositItem.state = 0
            // After the save completes, event 3 is raised so that listeners such as
            // DepositListActivity reload, and then the screen closes.
            mDepositViewModel.addDepositPlanItem(mDepositItem) {
                "计划事项已创建成功".toast(this)
                EventManager.notify(3)
                finish()
            }
        }
    }

    private lateinit var mDepositViewModel: DepositPlanViewModel
    private fun initViewModel(){
        mDepositViewModel = ViewModelProvider(
            this, ViewModelFactory()
        ).get(DepositPlanViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_plan_item
    }
}
