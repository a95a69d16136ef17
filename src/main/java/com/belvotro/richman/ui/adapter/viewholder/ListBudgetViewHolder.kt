/*
 * Binds one budget row of the budget list. The model goes into the binding, then a progress bar is
 * sized by the record's cycleMoney and filled with the remaining money, coloured by the share
 * left. Unlike the index list row, it has no first-cycle total and no striping.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ListItemBudgetBinding
import com.belvotro.richman.ui.BudgetDetailActivity
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class ListBudgetViewHolder(view: View) : DataBindingViewHolder<HomeBudgetModel>(view) {
    override fun bindData(data: HomeBudgetModel, position: Int) {
        val bind = DataBindingUtil.bind<ViewDataBinding>(getView())

        requireNotNull(bind) {
            "cannot find the matched layout."
        }
        val itemBinding = bind as ListItemBudgetBinding

        itemBinding.model = data

        itemBinding.executePendingBindings()

        val leftBudgetMoney = data.leftBudgetMoney
        val budgetRecord = data.budgetRecord
        //总额
        val max = budgetRecord!!.cycleMoney.toInt()
        //剩余金额
        var value = if (leftBudgetMoney < 0) 0.0 else leftBudgetMoney
        // Remaining money below zero becomes 0 before dividing by the cycle total. For example,
        // 600 left of 800 gives 0.75, the top of the third band.
        val percent = value.div(max)
        itemBinding.budgetProgressBar.mValue = 0
        // Bands include their upper edge: up to 0.25 is red, up to 0.5 is yellow, and above that
        // is colorPrimary.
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
        // Progress is the clamped remaining amount truncated to Int.
        itemBinding.budgetProgressBar.progress = value.toInt()



        // A tap opens budget detail with the record id under "budgetId".
        itemBinding.root.setOnClickListener {
            Internals.internalStartActivity(context(),
                    BudgetDetailActivity::class.java,
            "budgetId" to data.budgetRecord?.id)
        }
    }

}
