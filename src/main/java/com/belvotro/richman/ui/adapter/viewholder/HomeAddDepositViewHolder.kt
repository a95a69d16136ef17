/*
 * Binds the home list's add-deposit row. It attaches a data binding to the row view and makes the
 * image open deposit-plan creation. The model and position are not read.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.databinding.HomeItemAddDepositBinding
import com.belvotro.richman.ui.CreateDepositPlanActivity
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class HomeAddDepositViewHolder(view: View) : DataBindingViewHolder<HomeDataModel>(view) {
    override fun bindData(data: HomeDataModel, position: Int) {
        // DataBindingUtil.bind returns null when the view's layout has no generated binding, and
        // requireNotNull then throws.
        val bind = DataBindingUtil.bind<ViewDataBinding>(getView())

        requireNotNull(bind) {
            "cannot find the matched layout."
        }
        val itemBinding = bind as HomeItemAddDepositBinding
        // Only the image gets the listener, so taps elsewhere in the row do nothing here.
        itemBinding.imgCreateDeposit.setOnClickListener {
            CreateDepositPlanActivity.jumpCreateDeposit(context())
        }
        itemBinding.executePendingBindings()
    }
}
