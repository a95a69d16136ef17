/*
 * Collects a name and an emoji icon for a deposit plan, either creating a new plan or editing one
 * passed in as "depositData". The icon grid is a five-column staggered list, and its click
 * callback writes the chosen type into txt_type. That text is what addDepositPlan saves as the
 * icon. In create mode the new plan is handed to SetDepositMoneyActivity rather than stored here.
 * In edit mode the plan is updated through DepositPlanViewModel and an event is broadcast.
 * initData sets isEditState and depositPlan together, and they pick the branch in addDepositPlan.
 */
package com.belvotro.richman.ui

import android.content.Context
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
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.utils.PreferenceManager

class CreateDepositPlanActivity : BaseActivity(), PagerGridLayoutManager.PageListener {

    private lateinit var mDepositPlanViewModel: DepositPlanViewModel
    private var depositPlan: DepositPlan? = null
    private var isEditState = false

    companion object {
        fun jumpCreateDeposit(activity: Context) {
            // Same guide gate as the budget launcher, with guideType 2. A null preference instance
            // falls through to opening this screen directly.
            if (PreferenceManager.getInstance()?.getShowGuide(2) == true) {
                Internals.internalStartActivity(activity, BudgetAndDepositGuideActivity::class.java, "guideType" to 2)
            } else {
                Internals.internalStartActivity(activity, CreateDepositPlanActivity::class.java)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        findViewById<TextView>(R.id.btn_next).setOnClickListener {
            addDepositPlan()
        }
        val gridLayoutManager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.type_list).layoutManager = gridLayoutManager

        val emojiMaps = EmojiResourceManager.emojiResList
        val adapter = DepositTypeAdapter(emojiMaps.toMutableList())
        adapter.typeClickCallBack = { type: DepositType ->
            findViewById<TextView>(R.id.txt_type).text = type.type
        }
        // Preselects the first emoji's type so the icon check in addDepositPlan passes without a
        // tap. This reads index 0, so emojiResList must not be empty.
        findViewById<TextView>(R.id.txt_type).text = emojiMaps[0].type
        findViewById<RecyclerView>(R.id.type_list).adapter = adapter

        findViewById<EditText>(R.id.ed_plan_name).requestFocus()
    }

    private fun addDepositPlan() {
        val planName = findViewById<EditText>(R.id.ed_plan_name).text.toString()
        val iconName = findViewById<TextView>(R.id.txt_type).text.toString()
        // The name is checked before the icon, so with both empty only the name prompt appears. A
        // name made only of spaces passes, because isEmpty tests only length.
        if (TextUtils.isEmpty(planName)) {
            "请输入计划名称".toast(this)
            return
        }
        if (TextUtils.isEmpty(iconName)) {
            "请选择计划图标".toast(this)
            return
        }
        if (isEditState) {
            // The plan deserialized from the intent is changed in place and handed to the view
            // model. Then event 24 is sent and the screen closes.
            if (depositPlan != null) {
                depositPlan!!.name = planName
                depositPlan!!.icon = iconName
                mDepositPlanViewModel.updateDepositPlanData(depositPlan!!)
                EventManager.notify(24)
                finish()
            }
        } else {
            // The plan is not saved here. Its state is set to 0 before it is passed on under
            // "deposit", and the analytics event is sent only on this create path.
            val event = DepositPlan(name = planName, icon = iconName)
            event.state = 0
            DataAnalysisService.trackEvent(TrackEvent.PLAN_CREATING_NAME)
            Internals.internalStartActivity(this, SetDepositMoneyActivity::class.java,
                    "deposit" to event)
            finish()
        }
    }

    private fun initViewModel() {
        mDepositPlanViewModel = ViewModelProvider(this,
                ViewModelFactory()).get(DepositPlanViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_deposit
    }

    override fun initData() {
        // The extra is cast with as, so a value of another type under this key throws
        // ClassCastException.
        if (intent.hasExtra("depositData")) {
            depositPlan = intent.getSerializableExtra("depositData") as DepositPlan
            findViewById<EditText>(R.id.ed_plan_name).setText(depositPlan?.name)
            // Replaces the icon text with the plan's own icon, so saving without a new tap keeps
            // the existing icon.
            findViewById<TextView>(R.id.txt_type).text = depositPlan?.icon
            isEditState = true
        }
        // Only edit mode relabels the button, since in create mode it leads on to
        // SetDepositMoneyActivity.
        if (isEditState) {
            findViewById<TextView>(R.id.btn_next).text = "完成"
        }
    }

    override fun onPageSizeChanged(pageSize: Int) {
    }

    override fun onPageSelect(pageIndex: Int) {
    }
}
