/*
 * Turns a list of budget total models into RecyclerView rows, and a view-binding holder fills each
 * row from its model. Until setData is called the list is null and the adapter reports no rows.
 * After that, each bind looks up the model at its position and passes it to bindData. bindData
 * picks a fixed label and icon from the model's type and shows the used amount.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.richman.databinding.ItemBudgetTotalMoneyBinding
import com.belvotro.richman.ui.adapter.model.BudgetTotalMoneyModel
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.sharelib.databinding.ViewBindingViewHolder

class OffBudgetMoneyAdapter : RecyclerView.Adapter<OffBudgetMoneyAdapter.OffBudgetViewHolder>() {

    /**
     * Stays null until setData is first called. getItemCount treats null as an empty list, so no
     * row is bound before data arrives.
     */
    private var totalMoneyList: List<BudgetTotalMoneyModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffBudgetMoneyAdapter.OffBudgetViewHolder {
        return OffBudgetViewHolder(parent)
    }


    override fun getItemCount(): Int {
        return totalMoneyList?.size ?: 0
    }

    /**
     * Keeps the caller's list by reference, not a copy. notifyDataSetChanged then rebinds every
     * row, because there is no diffing.
     */
    fun setData(data: List<BudgetTotalMoneyModel>) {
        this.totalMoneyList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OffBudgetMoneyAdapter.OffBudgetViewHolder, position: Int) {
        totalMoneyList?.let {
            // The position is always within bounds, because getItemCount reports the size of this
            // same list.
            val data = it[position]
            data?.let { holder.bindData(it) }
        }
    }

    class OffBudgetViewHolder(parent: ViewGroup) : ViewBindingViewHolder<ItemBudgetTotalMoneyBinding, BudgetTotalMoneyModel>(
        parent,
        ItemBudgetTotalMoneyBinding::inflate
    ) {
        override fun bindData(data: BudgetTotalMoneyModel) {
            // Only types 0, 1 and 2 set any views. A holder reused for any other type keeps the
            // text and icon from its previous bind.
            when(data.type){
                0 -> {
                    with(binding) {
                        tvName.text = "月度预算"
                        // The amount shown is the used money, formatted by
                        // CaluateUtils.displayMoney and given a yen sign prefix.
                        tvMoneyLeft.text = "¥" + CaluateUtils.displayMoney(data.currentMonthTotalUsedMoney)
                        // All three branches hide the total and show the description, so the rows
                        // differ only in label and icon.
                        tvMoneyTotal.visibility = View.GONE
                        tvMoneyTotal.text = "¥" + CaluateUtils.displayMoney(data.currentMonthTotalMoney)
                        tvDesc.visibility = View.VISIBLE
                        ivIcon.setImageResource(R.drawable.ic_month_budget)
                    }
                }
                1 -> {
                    with(binding) {
                        tvName.text = "专项预算"
                        tvMoneyLeft.text = "¥" + CaluateUtils.displayMoney(data.currentMonthTotalUsedMoney)
                        tvMoneyTotal.visibility = View.GONE
                        tvDesc.visibility = View.VISIBLE
                        ivIcon.setImageResource(R.drawable.ic_special)
                    }
                }
                2 -> {
                    with(binding) {
                        tvName.text = "预算外支出"
                        tvMoneyLeft.text = "¥" + CaluateUtils.displayMoney(data.currentMonthTotalUsedMoney)
                        tvMoneyTotal.visibility = View.GONE
                        tvDesc.visibility = View.VISIBLE
                        ivIcon.setImageResource(R.drawable.ic_out_budget)
                    }
                }
            }
        }
    }

}
