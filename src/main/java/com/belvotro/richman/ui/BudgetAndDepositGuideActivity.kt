/*
 * Shows a guide screen for either creating a budget or creating a deposit plan, picked by the
 * "guideType" intent extra. initData reads that extra into mType, sets the create button's label
 * and adds that type's four guide images. initView wires a checkbox that saves the show-again
 * preference for the current type, and a create button that opens the matching creation screen and
 * closes this one. Both listeners read mType only when the user acts, so they see the value that
 * initData set.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.RCDisplayHelper

class BudgetAndDepositGuideActivity : BaseActivity() {

    private var mType = TYPE_BUDGET

    override fun initView(savedInstanceState: Bundle?) {
        // Ticking the box saves the inverse to the current type's preference: checked stores false
        // (stop showing), unchecked stores true.
        findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, isChecked ->
            when(mType) {
                TYPE_DEPOSIT -> {
                    PreferenceManager.getInstance().setShowGuide(!isChecked, TYPE_DEPOSIT)
                }
                else -> {
                    PreferenceManager.getInstance().setShowGuide(!isChecked, TYPE_BUDGET)
                }
            }
        }
        findViewById<RelativeLayout>(R.id.rl_create).setOnClickListener {
            if(mType == TYPE_DEPOSIT) {
                Internals.internalStartActivity(this, CreateDepositPlanActivity::class.java, emptyArray())
            } else {
                Internals.internalStartActivity(this, CreateBudgetActivity::class.java, emptyArray())
            }
            // Closing the guide after starting the creation screen means Back from that screen
            // does not return here.
            finish()
        }
    }

    override fun initData() {
        // A missing extra gives TYPE_BUDGET. Any value other than 2, such as 5, also follows the
        // budget branches below.
        mType = intent.getIntExtra("guideType", 1)
        val resIds = if (mType == TYPE_DEPOSIT) depositResIds else budgetResIds
        if(mType == TYPE_DEPOSIT) {
            findViewById<TextView>(R.id.txt_create_name).text = "创建计划"
        } else {
            findViewById<TextView>(R.id.txt_create_name).text = "创建预算"
        }
        for(resId in resIds) {
            val imageView = ImageView(this)
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each image gets a 22dp start margin, converted to pixels for the screen density.
            layoutParams.marginStart = RCDisplayHelper.dpToPx(22)
            imageView.layoutParams = layoutParams
            imageView.setImageResource(resId)
            // Images are appended in list order, so the "one" to "four" drawables appear in
            // sequence.
            findViewById<LinearLayout>(R.id.ll_images).addView(imageView)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_budget_guide

    /**
     * Both lists are set when the activity is constructed, so they already exist when initData
     * runs.
     */
    val budgetResIds = arrayListOf<Int>(R.drawable.ic_guide_budget_one, R.drawable.ic_guide_budget_two, R.drawable.ic_guide_budget_three, R.drawable.ic_guide_budget_four)
    val depositResIds = arrayListOf<Int>(R.drawable.ic_guide_deposit_one, R.drawable.ic_guide_deposit_two, R.drawable.ic_guide_deposit_three, R.drawable.ic_guide_deposit_four)

    companion object {
        const val TYPE_BUDGET = 1 // 预算引导
        const val TYPE_DEPOSIT = 2 // 存款计划引导
    }
}
