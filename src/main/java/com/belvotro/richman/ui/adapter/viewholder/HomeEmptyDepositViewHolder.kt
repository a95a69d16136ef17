/*
 * Binds the home list's empty-deposit placeholder row so that tapping it opens deposit-plan
 * creation; the model and position go unused.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.databinding.HomeItemDepositEmptyBinding
import com.belvotro.richman.ui.CreateDepositPlanActivity
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class HomeEmptyDepositViewHolder(view: View) : DataBindingViewHolder<HomeDataModel>(view) {
    override fun bindData(data: HomeDataModel, position: Int) {
        val bind = DataBindingUtil.bind<ViewDataBinding>(getView())

        requireNotNull(bind) {
            "cannot find the matched layout."
        }
        val itemBinding = bind as HomeItemDepositEmptyBinding
        // The listener is on the whole row rather than a child view, so any tap on the placeholder
        // starts deposit creation.
        getView().setOnClickListener {
            CreateDepositPlanActivity.jumpCreateDeposit(context())
        }
        itemBinding.executePendingBindings()
    }
}
