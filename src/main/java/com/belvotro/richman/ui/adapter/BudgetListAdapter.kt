/*
 * Renders each budget as a row showing the amount left against the cycle total, with a progress
 * bar coloured by the share remaining. setData stores the list and forces a full refresh.
 * onBindViewHolder passes each position's model to bindData, which fills the labels, sets the
 * bar's range and colour, and makes the row open BudgetDetailActivity for that budget's id.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ItemBudgetTotalListBinding
import com.belvotro.richman.ui.BudgetDetailActivity
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.ui.view.progress.PQProgressBar
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.databinding.ViewBindingViewHolder

class BudgetListAdapter : RecyclerView.Adapter<BudgetListAdapter.BudgetListViewHolder>() {

    class BudgetListViewHolder(parent: ViewGroup) :
        ViewBindingViewHolder<ItemBudgetTotalListBinding, HomeBudgetModel>(parent, ItemBudgetTotalListBinding::inflate) {

        override fun bindData(data: HomeBudgetModel) {
            var leftBudgetMoney = data.leftBudgetMoney
            // Every bound model needs a budgetRecord with cycleMoney set, because the !! throws
            // otherwise.
            var longValue = data.budgetRecord?.cycleMoney!!
            data.budgetRecord?.let { budgetRecord: BudgetRecord ->

                val isThisMonth =
                    DateUtil.isThisMonth(budgetRecord.createTime) && budgetRecord.first_cycle_money != null
                // A budget created in the current month with first_cycle_money set is measured
                // against that amount instead, e.g. 400 rather than a cycleMoney of 1000.
                if (isThisMonth) {
                    longValue = budgetRecord.first_cycle_money!!
                }
                // This label shows leftBudgetMoney before the clamp below, so an overspent budget
                // still reads negative here.
                binding.tvUsedMoney.text = "¥" + CaluateUtils.displayMoney(leftBudgetMoney) +" / "
                binding.tvTotalMoney.text = "¥" + CaluateUtils.displayMoney(longValue)
                binding.tvName.text = budgetRecord.name
                binding.tvIcon.text = budgetRecord.icon

                // Both branches set visibility because recycled holders keep the previous row's
                // state.
                if (budgetRecord.type == 0) {
                    binding.tvSpecial.visibility = View.GONE
                } else {
                    binding.tvSpecial.visibility = View.VISIBLE
                }
            }


            if (leftBudgetMoney < 0) {
                leftBudgetMoney = 0.0
            }
            binding.budgetProgressBar.mValue = 0
            //进度条颜色设置
            val percent = leftBudgetMoney / longValue
            if (percent <= 0.25) {
                binding.budgetProgressBar.setProgressColor(itemView.context.resources.getColor(R.color.red))
            } else if (percent <= 0.5) {
                binding.budgetProgressBar.findViewById<PQProgressBar>(R.id.budget_progress_bar).setProgressColor(
                    itemView.context.resources.getColor(R.color.yellow)
                )
            } else if (percent <= 0.75) {
                binding.budgetProgressBar.findViewById<PQProgressBar>(R.id.budget_progress_bar).setProgressColor(
                    itemView.context.resources.getColor(R.color.colorPrimary)
                )
            } else {
                binding.budgetProgressBar.findViewById<PQProgressBar>(R.id.budget_progress_bar).setProgressColor(
                    itemView.context.resources.getColor(R.color.colorPrimary)
                )
            }
            // toInt truncates both values, so 999.9 left of 1000 becomes progress 999 on a max of
            // 1000.
            binding.budgetProgressBar.setMaxValue(longValue.toInt())
            binding.budgetProgressBar.setProgress(
                leftBudgetMoney.toInt()
            )

            // Passes the record id under the key budgetId.
            itemView.setOnClickListener {
                Internals.internalStartActivity(
                    itemView.context,
                    BudgetDetailActivity::class.java,
                    arrayOf("budgetId" to data.budgetRecord?.id)
                )
            }
        }
    }

    /**
     * Null until setData runs, which getItemCount reports as zero rows.
     */
    private var totalMoneyList: List<HomeBudgetModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BudgetListViewHolder {
        return BudgetListViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return totalMoneyList?.size ?: 0
    }

    fun setData(data: List<HomeBudgetModel>) {
        this.totalMoneyList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BudgetListViewHolder, position: Int) {
        totalMoneyList?.get(position)?.let {
            holder.bindData(it)
        }
    }
}
