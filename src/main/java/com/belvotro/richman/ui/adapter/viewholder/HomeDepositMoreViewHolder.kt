/*
 * Binds a "more deposits" row in the home list. Tapping anywhere on the row opens
 * DepositListActivity with no extras, and the HomeDataModel passed in is not used.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.databinding.HomeItemDepositMoreBinding
import com.belvotro.richman.ui.DepositListActivity
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.utils.Internals

class HomeDepositMoreViewHolder(view: View) : DataBindingViewHolder<HomeDataModel>(view) {

    override fun bindData(data: HomeDataModel, position: Int) {
        // The binding is obtained only to flush pending bindings. No model is set here, so the
        // row's content comes from the layout itself.
        val binding = requireNotNull(DataBindingUtil.bind<HomeItemDepositMoreBinding>(view)) { "cannot find the matched layout." }
        view.setOnClickListener {
            Internals.internalStartActivity(context(), DepositListActivity::class.java, arrayOf())
        }
        binding.executePendingBindings()
    }

}
