/*
 * Fills one child row of the expandable asset account list with the account's name, its money
 * formatted by CaluateUtils behind a fixed prefix character, and an icon looked up by
 * AssetAccountResourceManager. It then makes the whole row open the account detail screen for that
 * account.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.AssetAccountDetailActivity
import com.belvotro.richman.ui.adapter.model.AssetAccountListModel
import com.belvotro.richman.ui.view.expandlistview.viewholders.ChildViewHolder
import com.belvotro.richman.util.AssetAccountResourceManager
import com.belvotro.richman.util.CaluateUtils

class AssetAccountChildViewHolder(itemView: View) : ChildViewHolder(itemView) {

    fun setAssetAccount(data: AssetAccountListModel) {
        itemView.findViewById<TextView>(R.id.txt_title).text = data.assetAccount?.name
        // If the account or its money is null, this throws NullPointerException. A missing icon
        // does the same below, so callers must always supply all three.
        itemView.findViewById<TextView>(R.id.txt_money).text =
            '\uffe5' + CaluateUtils.displayMoney(data.assetAccount?.money ?: throw NullPointerException())
        itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(
            AssetAccountResourceManager.getResource(
                data.assetAccount?.icon ?: throw NullPointerException()
            )
        )
        itemView.setOnClickListener {
            // The account is passed under the "accountData" key. Each bind replaces the row's
            // earlier listener, so a recycled row opens its current account.
            Internals.internalStartActivity(itemView.context, AssetAccountDetailActivity::class.java, arrayOf("accountData" to data.assetAccount))
        }
    }
}
