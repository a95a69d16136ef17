/*
 * Binds one selectable asset-account row: data binding fills the views, the icon comes from the
 * account's resource key, and a click reports the row's position through `checkedChange`.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.os.Handler
import android.view.View
import com.belvotro.richman.databinding.FloatItemAccountBankBinding
import com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel
import com.belvotro.richman.util.AssetAccountResourceManager
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class FloatSelectAccountBankViewHolder(view: View, val checkedChange: (Int) -> Unit) :
    DataBindingViewHolder<SelectAssetAccoutModel>(view) {
    override fun bindData(data: SelectAssetAccoutModel, position: Int) {
        with(bind<FloatItemAccountBankBinding>()) {
            val model: SelectAssetAccoutModel = data
            this.model = model
            executePendingBindings()

            view.setOnClickListener {
                // The position is the one captured at bind time. Posting delays the callback until
                // the current click dispatch has returned.
                Handler().post {
                    checkedChange.invoke(position)
                }
            }

            this.imgIcon.setImageResource(
                AssetAccountResourceManager.getResource(
                    data.assetResource?.key!!
                )
            )

        }
    }

}
