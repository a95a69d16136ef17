/*
 * Binds one selectable asset-account row. Data binding fills the layout from the model, the icon
 * is looked up by AssetAccountResourceManager from the resource key, and the checkbox mirrors
 * isSelected. A tap on the row flips the checkbox and passes the new state and the bound position
 * to checkedChange, which the owning adapter supplies.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.databinding.ItemSelectAssetAccountBinding
import com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel
import com.belvotro.richman.util.AssetAccountResourceManager
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class SelectAssetAccountViewHolder(
    view: View,
    val checkedChange: (Boolean, Int) -> Unit
) :

    DataBindingViewHolder<SelectAssetAccoutModel>(view) {

    override fun bindData(data: SelectAssetAccoutModel, position: Int) {
        val binder = DataBindingUtil.bind<ViewDataBinding>(view)
            ?: throw IllegalArgumentException("cannot find the matched layout.")

        binder as ItemSelectAssetAccountBinding
        binder.model = data
        binder.executePendingBindings()

        // Tapping toggles both ways, and the position is captured at bind time.
        view.setOnClickListener {
            binder.checkbox.isChecked = !binder.checkbox.isChecked
            checkedChange(binder.checkbox.isChecked, position)
        }
        binder.imgIcon.setImageResource(
            AssetAccountResourceManager.getResource(
                data.assetResource?.key!!
            )
        )
        binder.checkbox.isChecked = data.isSelected
    }

}
