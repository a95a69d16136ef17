/*
 * Shows deposit free-data models in a list, binding each one with FreeDepositViewHolder on the
 * list_free_deposit_item layout. Items are diffed by deposit id alone.
 */
package com.belvotro.richman.ui.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.DepositFreeDataModel
import com.belvotro.richman.ui.adapter.viewholder.FreeDepositViewHolder
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class FreeDataAdapter : DataBindingListAdapter<DepositFreeDataModel>(CALLBACK) {
    companion object {
        val CALLBACK = object : DiffUtil.ItemCallback<DepositFreeDataModel>() {
            // Two models with no depositData compare equal here, because null == null.
            override fun areItemsTheSame(oldItem: DepositFreeDataModel, newItem: DepositFreeDataModel) =
                (oldItem.depositData?.id == newItem.depositData?.id
                        )

            // Contents always count as equal, so a matched item keeps its old binding even when
            // its fields change in a newly submitted list.
            override fun areContentsTheSame(oldItem: DepositFreeDataModel, newItem: DepositFreeDataModel) =
                true
        }
    }

    override fun viewHolder(
        type: Int,
        view: View
    ): DataBindingViewHolder<DepositFreeDataModel> =
        FreeDepositViewHolder(view)

    override fun layout(type: Int): Int {
        return R.layout.list_free_deposit_item
    }
}
