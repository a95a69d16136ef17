/*
 * Lets the user name a deposit plan and pick an emoji icon from a grid, either creating a new plan
 * or editing one passed in through the "depositData" extra. initView wires the grid and the submit
 * button, and initData switches the screen into edit state when that extra is present. On submit,
 * addDepositPlan reads the name and the icon text shown in txt_type. In edit state it returns the
 * changed plan as the activity result; otherwise it builds a fresh NewDepositPlan and forwards it
 * to SetNewDepositMoneyActivity.
 */
package com.belvotro.richman.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.adapter.DepositTypeAdapter
import com.belvotro.richman.ui.adapter.model.DepositType
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.pagelayout.PagerGridLayoutManager
import com.belvotro.richman.util.EmojiResourceManager
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.NewDepositPlan

class CreateNewDepositPlanActivity : BaseActivity(), PagerGridLayoutManager.PageListener {


    /**
     * Non-null only when the activity was launched with "depositData"; it is changed in place and
     * sent back as the result.
     */
    private var depositPlan: NewDepositPlan? = null

    /**
     * Set only by initData, and chooses between the edit branch and the create branch in
     * addDepositPlan.
     */
    private var isEditState = false

    private lateinit var mDepositPlanViewModel: DepositPlanViewModel

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()

        findViewById<TextView>(R.id.btn_next).setOnClickListener {
            addDepositPlan()
        }
        // Lays the emoji choices out as a vertical grid with five columns.
        val manager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.type_list).layoutManager = manager
        val emojiResList = EmojiResourceManager.emojiResList
        val adapter = DepositTypeAdapter(emojiResList.toMutableList())
        // The selected emoji is shown in txt_type and used as the plan icon
        adapter.typeClickCallBack = { depositType: DepositType ->
            findViewById<TextView>(R.id.txt_type).text = depositType.type
        }
        // Shows the first emoji as the default so the icon check passes without a tap; this
        // requires emojiResList to be non-empty.
        findViewById<TextView>(R.id.txt_type).text = emojiResList[0].type
        findViewById<RecyclerView>(R.id.type_list).adapter = adapter

        findViewById<EditText>(R.id.ed_plan_name).requestFocus()
    }

    private fun addDepositPlan() {
        val dName = findViewById<EditText>(R.id.ed_plan_name).text.toString()
        val dIcon = findViewById<TextView>(R.id.txt_type).text.toString()
        // The name is checked before the icon, and each failed check shows a toast and returns,
        // leaving the screen open.
        if (TextUtils.isEmpty(dName)) {
            toast("请输入计划名称", this)
            return
        }
        if (TextUtils.isEmpty(dIcon)) {
            toast("请选择计划图标", this)
            return
        }
        if (isEditState) {
            if (depositPlan != null) {
                depositPlan!!.name = dName
                depositPlan!!.icon = dIcon
                val intent = Intent()
                // The plan goes back under the same "depositData" key that initData reads.
                intent.action = "deposit"
                intent.putExtra("depositData", depositPlan)
                setResult(RESULT_OK, intent)
                finish()
            }
        } else {
            // Only the name and icon are set here; the rest of the plan is filled in on the next
            // screen.
            val newDepositPlan = NewDepositPlan(name = dName, icon = dIcon)
            DataAnalysisService.trackEvent(TrackEvent.PLAN_CREATING_NAME)
            Internals.internalStartActivity(
                this,
                SetNewDepositMoneyActivity::class.java,
                arrayOf("deposit" to newDepositPlan)
            )
            // Finishing removes this screen from the back stack once the next one starts.
            finish()
        }

    }

    private fun initViewModel() {
        mDepositPlanViewModel = ViewModelProvider(this, ViewModelFactory())
            .get(DepositPlanViewModel::class.java)
    }

    override fun initData() {
        if (intent.hasExtra("depositData")) {
            depositPlan = intent.getSerializableExtra("depositData") as NewDepositPlan
            findViewById<EditText>(R.id.ed_plan_name).setText(depositPlan?.name)
            findViewById<TextView>(R.id.txt_type).text = depositPlan?.icon
            isEditState = true
        }
        if (isEditState) {
            // Relabels the submit button so the user can tell editing apart from creating.
            findViewById<TextView>(R.id.btn_next).text = "完成"
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_deposit
    }


    /**
     * Both page callbacks are required by PageListener but do nothing here.
     */
    override fun onPageSizeChanged(pageSize: Int) {

    }

    override fun onPageSelect(pageIndex: Int) {

    }

}
