/*
 * Binds one asset account log entry by setting it as the model of its data-binding layout and
 * running the pending bindings at once. If the view was not inflated from that layout, bind
 * returns null and an IllegalArgumentException is thrown.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.databinding.AssetAccountLogListItemBinding
import com.belvotro.sharelib.database.entity.AssetAccountLog
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class AssetAccountLogViewHolder(view: View) : DataBindingViewHolder<AssetAccountLog>(view) {

    override fun bindData(data: AssetAccountLog, position: Int) {
        val binding = DataBindingUtil.bind<AssetAccountLogListItemBinding>(view)
        binding?.run {
            model = data
            executePendingBindings()
        } ?: throw IllegalArgumentException("cannot find the matched layout.")
    }
}
