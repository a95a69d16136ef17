/*
 * Binds one 活期 deposit row only through data binding. It sets the model and runs the pending
 * bindings at once, so the views show the new row before it appears on screen.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import com.belvotro.richman.databinding.ListFreeDepositItemBinding
import com.belvotro.richman.ui.adapter.model.DepositFreeDataModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

/**
 * 活期 item
 */
class FreeDepositViewHolder(view: View) :
    DataBindingViewHolder<DepositFreeDataModel>(view) {

    override fun bindData(data: DepositFreeDataModel, position: Int) {
        with(bind<ListFreeDepositItemBinding>()) {
            model = data
            executePendingBindings()
        }
    }
}
