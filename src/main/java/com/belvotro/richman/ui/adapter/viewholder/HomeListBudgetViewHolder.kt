/*
 * Binds one budget row. It colours the progress bar by the share of the cycle budget still left,
 * sets the bar's range to the cycle amount with the remaining money as progress, and opens
 * BudgetDetailActivity on tap.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.R
import com.belvotro.richman.databinding.HomeListItemBudgetBinding
import com.belvotro.richman.ui.BudgetDetailActivity
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.utils.Internals

class HomeListBudgetViewHolder(view: View) : DataBindingViewHolder<HomeBudgetModel>(view) {

    override fun bindData(data: HomeBudgetModel, position: Int) {
        val binding = requireNotNull(DataBindingUtil.bind<HomeListItemBudgetBinding>(view)) { "cannot find the matched layout." }
        binding.model = data
        binding.executePendingBindings()
        val leftMoney = data.leftBudgetMoney
        // The cycle amount is truncated to Int and forced non-null, so a missing budgetRecord or
        // cycleMoney throws NullPointerException.
        val cycleMoney = data.budgetRecord?.cycleMoney?.toInt()!!
        val leftRate = leftMoney / cycleMoney
        // A ratio of at most 0.15 shows red, at most 0.5 shows yellow, and above 0.5 shows the
        // primary colour. For example, a ratio of 0.4 falls in yellow.
        if (leftRate <= 0.15) {
            binding.budgetProgressBar.progressColor = context().resources.getColor(R.color.red)
        } else if (leftRate <= 0.5) {
            binding.budgetProgressBar.progressColor = context().resources.getColor(R.color.yellow)
        } else if (leftRate > 0.5) {
            binding.budgetProgressBar.progressColor = context().resources.getColor(R.color.colorPrimary)
        } else {
            binding.budgetProgressBar.progressColor = context().resources.getColor(R.color.red)
        }
        binding.budgetProgressBar.run {
            // The bar spans the whole cycle amount, so a fuller bar means more money remaining,
            // not more spent.
            maxValue = cycleMoney
            // Any fractional part of the remaining money is dropped before it is shown as
            // progress.
            progress = leftMoney.toInt()
        }
        binding.root.setOnClickListener {
            // The budget id is passed under the key "budgetId" and is null when budgetRecord is
            // null.
            Internals.internalStartActivity(context(), BudgetDetailActivity::class.java,
                    arrayOf("budgetId" to data.budgetRecord?.id))
        }

    }

}
