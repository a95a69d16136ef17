/*
 * Binds one row of a selectable asset account list through data binding, then sets the icon, title
 * and money views by hand, because the header row stands for choosing no account. Selection is not
 * changed here. A tap only reports it to the owner through checkedChange.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.R
import com.belvotro.richman.databinding.AssetAccountBinding
import com.belvotro.richman.util.AssetAccountResourceManager
import com.belvotro.sharelib.database.bean.AssetAccountData
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class AssetAccountViewHolder(
    view: View,
    val checkedChange: (Boolean, Int) -> Unit
) : DataBindingViewHolder<AssetAccountData>(view) {

    override fun bindData(data: AssetAccountData, position: Int) {
        val binding = DataBindingUtil.bind<AssetAccountBinding>(view)
        binding?.run {
            model = data
            executePendingBindings()
        } ?: throw IllegalArgumentException("cannot find the matched layout.")

        view.setOnClickListener {
            // Tapping a row that is already selected does nothing, so checkedChange only ever gets
            // true. The position it gets is the one captured at bind time.
            if (!data.isSelected) {
                checkedChange.invoke(true, position)
            }
        }

        // The header row stands for choosing no account
        if (data.isHeader) {
            view.findViewById<TextView>(R.id.txt_money).visibility = View.GONE
            view.findViewById<TextView>(R.id.txt_title).text = "不选择账户"
            view.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.icon_cross)
        }

        // Normal rows show the money view again, because a header bind may have hidden it on a
        // recycled view. A normal row with no account or no icon throws NullPointerException.
        if (!data.isHeader) {
            view.findViewById<ImageView>(R.id.img_icon).setImageResource(
                AssetAccountResourceManager.getResource(
                    data.assetAccount?.icon ?: throw NullPointerException()
                )
            )
            view.findViewById<TextView>(R.id.txt_money).visibility = View.VISIBLE
        }

    }
}
