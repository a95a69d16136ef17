/*
 * Fills a plan summary from the plan held in the arguments. It shows the total amount (per-cycle
 * amount times cycle count), the per-cycle amount, cycles counted so far over the total, and a
 * percentage. Cancel closes the dialog. The OK tap hands control to the caller's callback.
 */
package com.belvotro.richman.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.richman.ui.view.progress.PQProgressBar
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.update.BaseDialogFragment

/**
 * Summary of a deposit plan. Tapping OK runs the callback but does not close the dialog. The plan
 * is kept in the arguments, so the summary rebuilt after a rotation shows the same one; the
 * callback is not kept.
 */
class NewPlanDialogFragment() : BaseDialogFragment() {
    constructor(newDepositPlan: NewDepositPlan) : this() {
        arguments = Bundle().apply { putSerializable("newDepositPlan", newDepositPlan) }
    }

    /**
     * Read from the arguments on every access. It fails the same way as any missing argument if
     * the no-argument constructor was used alone.
     */
    private val newDepositPlan get() = requireArguments().getSerializable("newDepositPlan") as NewDepositPlan

    companion object {
        fun showFragment(activity: FragmentActivity?, newDepositPlan: NewDepositPlan, commitCallBack: (() -> Unit)? = null) {
            activity?.also {
                NewPlanDialogFragment(newDepositPlan).also {
                    it.commitCallBack = commitCallBack
                }.show(it.supportFragmentManager)
            }
        }
    }

    var commitCallBack: (() -> Unit)? = null


    override fun bindView(view: View) {
        val rlOk = view.findViewById<RelativeLayout>(R.id.rl_ok)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvIcon = view.findViewById<TextView>(R.id.tv_icon)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val tvPerMonth = view.findViewById<TextView>(R.id.tv_per_month)
        val tvTotal = view.findViewById<TextView>(R.id.tv_total)
        val tvCurCount = view.findViewById<TextView>(R.id.tv_cur_count)
        val tvProgress = view.findViewById<TextView>(R.id.tv_progress)
        val progress = view.findViewById<PQProgressBar>(R.id.progress)
        tvCancel.setOnClickListener {
            dismissDialog()
        }
        // Exceptions from the callback are caught and printed, so a failing callback leaves the
        // dialog open instead of crashing.
        rlOk.setOnClickListener {
            try {
                commitCallBack?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        tvIcon.text = "${newDepositPlan.icon} ${newDepositPlan.name}"
        // For example, 500 per cycle over 12 cycles passes 6000 to displayMoney.
        tvPrice.text = "￥${CaluateUtils.displayMoney(newDepositPlan.cycleMoney * newDepositPlan.cycleCount)}"
        tvPerMonth.text = "￥${CaluateUtils.displayMoney(newDepositPlan.cycleMoney)}"
        // curCount is only ever 0 or 1. It counts the first cycle when the plan starts this month,
        // and no later months.
        var curCount = 0
        if (DateUtil.isThisMonth(newDepositPlan.startTime)) {
            tvCurCount.text = "本月开始"
            curCount += 1
        } else {
            tvCurCount.text = "次月开始"
        }
        tvTotal.text = "$curCount/${newDepositPlan.cycleCount}"
        DateUtil.getDistanceMonthForTime(System.currentTimeMillis(), newDepositPlan.endTime)
        // Float division: 1 of 12 gives about 8.33, and the bar gets 8 by truncation. A cycleCount
        // of 0 yields NaN or Infinity instead of throwing.
        val curProgress = (curCount.toFloat() / newDepositPlan.cycleCount) * 100
        // Uses Float's own toString, so a whole value shows as, for example, 100.0%.
        tvProgress.text = "${curProgress}%"
        progress.progress = curProgress.toInt()


    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_newplan_dialog
    }

    override fun isCancel(): Boolean {
        return true
    }
}
