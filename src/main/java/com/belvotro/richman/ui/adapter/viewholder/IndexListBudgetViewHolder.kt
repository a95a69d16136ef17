/*
 * Binds one budget row of the index list. The model goes into the binding, and a budget total is
 * chosen: cycleMoney, or first_cycle_money for a record created this month. Rows are striped by
 * position. A progress bar uses that total as its maximum and as the divisor for its colour band.
 * Tapping the row opens budget detail with the record id.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.IndexListItemBudgetBinding
import com.belvotro.richman.ui.BudgetDetailActivity
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class IndexListBudgetViewHolder(view: View) : DataBindingViewHolder<HomeBudgetModel>(view) {
    override
    fun bindData(data: HomeBudgetModel, position: Int) {
        val bind = DataBindingUtil.bind<ViewDataBinding>(getView())

        requireNotNull(bind) {
            "cannot find the matched layout."
        }
        val itemBinding = bind as IndexListItemBudgetBinding

        itemBinding.model = data

        val leftBudgetMoney = data.leftBudgetMoney
        val budgetRecord = data.budgetRecord
        //总额，本月新建且有 first_cycle_money 时以其为准
        var max = budgetRecord!!.cycleMoney.toInt()

        val budgetRecord1 = data.budgetRecord
        // With first_cycle_money present, only a record created this month overrides the shown
        // total and max. An older record keeps max from cycleMoney, and the text is not set here.
        budgetRecord1?.run {
            if (first_cycle_money!=null){
                if (DateUtil.isThisMonth(budgetRecord1.createTime)) {
                    itemBinding.txtBudgetMoney.text = CaluateUtils.displayMoney(budgetRecord1.first_cycle_money!!)
                    max = budgetRecord1.first_cycle_money!!.toInt()
                }
            }else{
                itemBinding.txtBudgetMoney.text = CaluateUtils.displayMoney(budgetRecord1.cycleMoney)
            }

           }
        itemBinding.executePendingBindings()

        // Even positions are white and odd positions light grey, so adjacent rows alternate.
        if (position % 2 == 0) {
            getView().setBackgroundColor(ContextCompat.getColor(context(), R.color.white))
        } else {
            getView().setBackgroundColor(ContextCompat.getColor(context(), R.color.color_grey_f8f9fA))
        }

        itemBinding.budgetProgressBar.mValue = 0

        //剩余金额
        var value = if (leftBudgetMoney < 0) 0.0 else leftBudgetMoney
        // Negative remaining money is first clamped to 0, so an overspent budget gives 0 and a red
        // bar. For example, 300 left of 1000 gives 0.3, which lands in the yellow band.
        val percent = value.div(max)
        // Each band includes its upper edge: up to 0.25 is red, up to 0.5 is yellow, and anything
        // above is colorPrimary.
        if (percent <= 0.25) {
            itemBinding.budgetProgressBar.setProgressColor(context().resources.getColor(R.color.red))
        } else if (percent <= 0.5) {
            itemBinding.budgetProgressBar.setProgressColor(context().resources.getColor(R.color.yellow))
        } else if (percent <= 0.75) {
            itemBinding.budgetProgressBar.setProgressColor(context().resources.getColor(R.color.colorPrimary))
        } else {
            itemBinding.budgetProgressBar.setProgressColor(context().resources.getColor(R.color.colorPrimary))
        }

        itemBinding.budgetProgressBar.setMaxValue(max)
        // Progress is the clamped remaining amount truncated to Int, on the same scale as the max
        // set above.
        itemBinding.budgetProgressBar.progress = value.toInt()



        // The detail screen receives the record id under the key "budgetId".
        itemBinding.root.setOnClickListener {
            Internals.internalStartActivity(context(),BudgetDetailActivity::class.java,
                    "budgetId" to data.budgetRecord?.id)
        }
    }

}
