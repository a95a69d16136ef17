/*
 * Screen for entering a new expense or income record: an on-screen calculator supplies the amount,
 * a list supplies the category, and a wheel dialog supplies the date. Most decisions are handed to
 * CreatePresenter, which shares one CommonProps object with the activity; the activity fills that
 * object with view models after the presenter is built. initView must run before initData, because
 * initData relies on the presenter, the view models and the adapter that initView creates. An
 * event bus subscription rebuilds the category list or closes the screen, and onDestroy undoes
 * that subscription.
 */
package com.belvotro.richman.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.ExpandRecordTypeAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.CommonProps
import com.belvotro.richman.util.CreatePresenter
import com.belvotro.richman.util.DateTimeDialogUtil
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.RevenueViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.view.wheel.dialog.DateTimeWheelDialog
import kotlinx.android.synthetic.main.activity_create_record.*
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 创建收入支出账单
 */
class CreateRecordActivity : BaseActivity(), EventObserver {

    private lateinit var mRecordViewModel: RecordViewModel
    private lateinit var mBudgetViewModel: BudgetRecordViewModel
    private lateinit var mDepositViewModel: DepositPlanViewModel
    private lateinit var mRevenueViewModel: RevenueViewModel
    private lateinit var mPresenter: CreatePresenter

    /**
     * Holds either MODE_RECORD (1, the default) or MODE_REVENUE (2), so onEvent can rebuild the
     * list for the side currently chosen.
     */
    private var createMode = 1
    private val MODE_RECORD = 1
    /**
     * Replaced by a new instance on every initRecordTypeList call, so any reference kept to an
     * older adapter stops reflecting the list on screen.
     */
    lateinit var adapter: ExpandRecordTypeAdapter
    private val MODE_REVENUE = 2
    private var props: CommonProps = CommonProps()
    private var alphaAnimationCursor: ValueAnimator? = null
    /**
     * Stays true until the calculator first reports a formula containing "+", "-" or "="; after
     * that, plain results are mirrored into the expression field as well.
     */
    private var isFirst = true

    override fun getLayoutId(): Int {
        return R.layout.activity_create_record
    }


    override fun initView(savedInstanceState: Bundle?) {
        // props is passed here while still empty; initViewModel fills its fields on the same
        // object just after, so the presenter sees them later.
        mPresenter = CreatePresenter(this, props)
        mPresenter.initView()
        initViewModel()
        EventManager.register(this)

        type_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        view_hor.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Starts on the expense side, matching createMode's default of MODE_RECORD.
        initRecordTypeList("record")

        radiogroup.setOnCheckedChangeListener { group, checkId ->
            if (checkId == R.id.radiobutton_record) {
                mPresenter.setCreateMode(MODE_RECORD)
                setCreateMode(MODE_RECORD)
                (type_list.adapter as ExpandRecordTypeAdapter).setSelectedColor(R.drawable.item_record_type_background_selected) //支出类型选择背景色
                initRecordTypeList("record")
                // Both branches update the presenter's mode and this activity's createMode, then
                // rebuild the list with the matching key and calculator colour.
                calautor_view.setColorTheme(R.color.black)
            } else if (checkId == R.id.radiobutton_revenue) {
                mPresenter.setCreateMode(MODE_REVENUE)
                setCreateMode(MODE_REVENUE)
                initRecordTypeList("revenue")
                calautor_view.setColorTheme(R.color.colorPrimary)
            }
        }

        img_back.setOnClickListener {
            finish()
        }

        ll_month.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dialog = DateTimeDialogUtil.createDialog(3, this@CreateRecordActivity)
                dialog?.setOKButton("确定", object : DateTimeWheelDialog.OnClickCallBack {
                    override fun callBack(v: View?, selectedDate: Date): Boolean {
                        // Dates in the current year are shown without the year, for example
                        // "03月15日"; other years include it, for example "2021年03月15日".
                        if (DateUtil.isThisYear(selectedDate.time)) {
                            txt_month.setText(SimpleDateFormat("MM月dd日").format(selectedDate))
                        } else {
                            txt_month.setText(SimpleDateFormat("yyyy年MM月dd日").format(selectedDate))
                        }
                        mPresenter.onDateChange(selectedDate)
                        return false
                    }

                })
                dialog?.show()
            }
        })
    }

    private fun initRecordTypeList(mCustomType: String) {
        // The "!!" throws if the key has no entry in customResList. The list is copied first, so
        // appending the extra "管理" item does not change the shared resource list.
        val customTypes = RecordResourceManager.customResList[mCustomType]!!.toMutableList()
        val recordType = RecordType("管理", "", R.drawable.icon_manage,
                "", false, false, false, mutableListOf())
        customTypes.add(recordType)
        adapter = ExpandRecordTypeAdapter(customTypes, mCustomType)
        // The custom type is set to "record" first and is overridden only on the revenue path, so
        // any key other than "revenue" is treated as an expense.
        mPresenter.setCustomType("record")
        if (mCustomType == "revenue") {
            mPresenter.setCustomType("revenue") //收入处理
            adapter.setSelectedColor(R.drawable.item_record_type_background_selected_green)
        }
        adapter.callback = mPresenter.callback
        type_list.adapter = adapter
    }

    private fun initViewModel() {
        mRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)
        mBudgetViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
        mDepositViewModel = ViewModelProvider(this, ViewModelFactory()).get(DepositPlanViewModel::class.java)
        mRevenueViewModel = ViewModelProvider(this, ViewModelFactory()).get(RevenueViewModel::class.java)
        props.mRecordViewModel = mRecordViewModel
        props.mRevenueViewModel = mRevenueViewModel
        props.mBudgetViewModel = mBudgetViewModel
    }


    /**
     * Cancels any running animator first, so repeated calls do not stack blinkers. In each 1000 ms
     * cycle the cursor is visible for values 0 to 0.5 and hidden for the rest, so it blinks about
     * 500 ms on and 500 ms off after a 200 ms delay.
     */
    fun viewCusorAnim() {
        alphaAnimationCursor?.cancel()
        alphaAnimationCursor = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimationCursor?.duration = 1000
        alphaAnimationCursor?.setRepeatCount(ValueAnimator.INFINITE)
        alphaAnimationCursor?.setRepeatMode(ValueAnimator.RESTART)
        alphaAnimationCursor?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            if (value >= 0 && value <= 0.5f) {
                view_cusor.visibility = View.VISIBLE
            } else {
                view_cusor.visibility = View.GONE
            }
        }
        alphaAnimationCursor?.startDelay = 200
        alphaAnimationCursor?.start()
    }

    override fun initData() {
        viewCusorAnim()
        view_cusor.visibility = View.VISIBLE

        // The presenter reads the intent and fills props.one and props.two, which the next line
        // uses to preselect an item in the adapter built by initView.
        mPresenter.handleArguments(intent)

        adapter.setSelectItem(props.one, props.two)
        adapter.notifyDataSetChanged()

        mBudgetViewModel.getBudgetListForBudgetModel()
        mDepositViewModel.getDepositPlanList_2()

        // An empty result restarts the blinking cursor, and any other result hides it. Calculated
        // results go straight to the presenter. For typed input, "12+3" is only shown as the
        // expression; a plain "15" then goes to the presenter and the result field, and also
        // replaces the expression because a formula was shown earlier.
        calautor_view.calcResult = { result: String, iscalc: Boolean ->
            if (TextUtils.isEmpty(result)) {
                view_cusor.visibility = View.VISIBLE;//重置光标的显示
                viewCusorAnim()
            } else {
                alphaAnimationCursor?.cancel()
                view_cusor.visibility = View.GONE
            }
            if (iscalc) {
                mPresenter.onCaculateResult(result, iscalc)
            } else {
                if (result.contains("+") || result.contains("-") || result.contains("=")) {//存在“-” “+” "="  只展示计算公式 不作为记录
                    isFirst = false
                    txt_number_expr.setText(result)
                } else {
                    mPresenter.onCaculateResult(result, iscalc)
                    number_result.setText(result)
                    if (!isFirst) {//存在公式
                        txt_number_expr.setText(result)
                    }
                }
            }
        }
        calautor_view.finishCalculator = mPresenter.finish
    }

    /**
     * Only clicking is turned off; the checked-change listener still fires if the checked state is
     * changed in code.
     */
    fun shieldRadioBtn() {
        radiobutton_revenue.isClickable = false
        radiobutton_record.isClickable = false
        radiogroup.isClickable = false
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity starts.
     * Only RESULT_OK results reach the presenter, and their data may be null.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            mPresenter.handleActivityResult(data)
        }
    }

    override fun onEvent(eventType: Int, vararg parameters: Any?) {
        when (eventType) {
            // Any of these four events rebuilds the category list for the current side. Event 25
            // closes the screen. These codes must stay in step with listEvents.
            5, 11, 10, 12 -> {
                if (createMode == MODE_REVENUE) {
                    initRecordTypeList("revenue")
                } else {
                    initRecordTypeList("record")
                }
            }
            25 -> {
                finish()
            }
        }
    }

    /**
     * Lists exactly the event types onEvent handles; an event added there must also be added here.
     */
    override fun listEvents() =
            intArrayOf(5, 11, 10, 12, 25)

    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
        mPresenter.onDestroy()
        // Removes the pending values for events 14 and 16 so they are not left behind after this
        // screen is gone.
        EventManager.clearEvent(14)
        EventManager.clearEvent(16)
        // The animator repeats forever, so it has to be cancelled here, or its listener would keep
        // touching view_cusor after the activity is destroyed.
        alphaAnimationCursor?.cancel()
    }

    fun setCreateMode(createMode: Int) {
        this.createMode = createMode
    }
}
