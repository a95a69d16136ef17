/*
 * Binds a header row of the asset-account selection list. It attaches the model to the
 * data-binding layout and sets the icon from the model's resource path. A tap on the row opens
 * FloatingSelectAccountBankActivity with the resource name passed under name.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ItemSelectAssetAccountBankBinding
import com.belvotro.richman.ui.FloatingSelectAccountBankActivity
import com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class SelectAssetAccountHeaderViewHolder(view: View) :
    DataBindingViewHolder<SelectAssetAccoutModel>(view) {

    override fun bindData(data: SelectAssetAccoutModel, position: Int) {
        val binding = DataBindingUtil.bind<ItemSelectAssetAccountBankBinding>(view)
            ?: throw IllegalArgumentException(
                "cannot find the matched layout."
            )
        binding.model = data
        binding.executePendingBindings()
        // The name is read when the tap happens. If assetResource is null, the extra carries a
        // null name.
        view.setOnClickListener {
            Internals.internalStartActivity(
                context(),
                FloatingSelectAccountBankActivity::class.java,
                arrayOf(
                    "name" to data.assetResource?.name
                )
            )
        }
        // Throws if assetResource or its path is null. By then the click listener has already been
        // set.
        binding.imgIcon.setImageResource(data.assetResource!!.path!!)
    }

}
