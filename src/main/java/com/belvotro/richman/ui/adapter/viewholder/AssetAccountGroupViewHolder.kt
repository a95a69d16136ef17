/*
 * Binds the header of one group in the expandable asset account list. The label is a fixed text
 * chosen from the group type, and the money field shows the group's title. The add button opens
 * the account selection screen for that group type, so a new account can be added to this group.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.SelectAssetAccountActivity
import com.belvotro.richman.ui.adapter.model.AssetAccountGroup
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import com.belvotro.richman.ui.view.expandlistview.viewholders.GroupViewHolder
import com.belvotro.sharelib.database.entity.AssetAccount

class AssetAccountGroupViewHolder(itemView: View) : GroupViewHolder(itemView) {

    fun setAssetAccountItemGroupData(data: ExpandableGroup<AssetAccountGroup>) {
        // The cast expects every group passed in to be an AssetAccountGroup, and any other
        // ExpandableGroup throws ClassCastException. A group type outside the four listed cases
        // leaves the label text unchanged.
        when ((data as AssetAccountGroup).groupType) {
            AssetAccount.GROUP_TYPE_CASH -> {
                itemView.findViewById<TextView>(R.id.txt_account_title).text = "资金账户"
            }
            AssetAccount.GROUP_TYPE_CREDIT -> {
                itemView.findViewById<TextView>(R.id.txt_account_title).text = "信用账户"
            }
            AssetAccount.GROUP_TYPE_INVESTMENT -> {
                itemView.findViewById<TextView>(R.id.txt_account_title).text = "投资账户"
            }
            AssetAccount.GROUP_TYPE_STORED -> {
                itemView.findViewById<TextView>(R.id.txt_account_title).text = "储值账户"
            }
        }
        // The title string is shown as given, and no sum is worked out here.
        itemView.findViewById<TextView>(R.id.txt_group_money).text = data.title

        itemView.findViewById<ImageView>(R.id.img_add_view).setOnClickListener {
            // After the cast above, data is smart-cast to AssetAccountGroup, so its group type can
            // be read here. It is sent under the "accountGroup" key.
            Internals.internalStartActivity(itemView.context, SelectAssetAccountActivity::class.java, arrayOf("accountGroup" to data.groupType))
        }
    }
}
