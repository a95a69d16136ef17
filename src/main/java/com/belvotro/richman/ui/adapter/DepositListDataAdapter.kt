/*
 * Binds home deposit rows from HomeDataModel items through a DiffUtil-backed list adapter.
 * Whatever itemType a model carries, viewHolder and layout both fall back to HomeDepositViewHolder
 * and home_item_deposit, so every row renders as a deposit.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.richman.ui.adapter.viewholder.HomeDepositViewHolder
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class DepositListDataAdapter : DataBindingListAdapter<HomeDataModel>(CALLBACK) {
    override fun viewHolder(
            type: Int,
            view: View
    ): DataBindingViewHolder<HomeDataModel> {
        return when (type) {
            else -> HomeDepositViewHolder(view)
        }
    }

    /**
     * The model's itemType is still returned, which keeps RecyclerView's recycled views apart by
     * type but does not change the layout chosen.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun layout(type: Int): Int {
        return when (type) {
            else -> R.layout.home_item_deposit
        }
    }

    companion object {
        val CALLBACK = object : DiffUtil.ItemCallback<HomeDataModel>() {
            override fun areItemsTheSame(oldItem: HomeDataModel, newItem: HomeDataModel): Boolean {
                // Items match by deposit plan id; two models with no deposit plan both give null
                // and count as the same item.
                return oldItem.depositData?.depositPlan?.id == newItem.depositData?.depositPlan?.id
            }

            // Rows are rebound whenever the models are not equal.
            override fun areContentsTheSame(oldItem: HomeDataModel, newItem: HomeDataModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
