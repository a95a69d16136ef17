/*
 * Builds the asset account screen's list from a flat list of AssetAccountListData, where each
 * entry's type field picks the row kind: an account row, an empty placeholder, a header, or a
 * group total. getItemViewType passes that type straight to onCreateViewHolder. onBindViewHolder
 * fills only account and group-total rows, because header and empty rows reuse views supplied from
 * outside. setData must come before setHeaderView and addEmptyView, because those two insert
 * marker entries into whatever list is current and setData replaces it. Tapping an account row or
 * a group's add icon starts another activity with that row's data as an extra.
 */
package com.belvotro.richman.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.AssetAccountDetailActivity
import com.belvotro.richman.ui.SelectAssetAccountActivity
import com.belvotro.richman.ui.adapter.model.AssetAccountListData
import com.belvotro.richman.util.AssetAccountResourceManager
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.utils.RCDisplayHelper

class AssetAccountListAdapter : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Must be set through setHeaderView before any type-2 entry is laid out, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerView: View
    /**
     * Same rule as headerView: addEmptyView must set it before a type-1 entry is laid out.
     */
    private lateinit var emptyView: View
    /**
     * setData replaces this by reference, so the adapter shares the caller's list instead of
     * copying it.
     */
    var list = mutableListOf<AssetAccountListData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // 0: account item, 1: empty view, 2: header, anything else: group total
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.asset_account_list_item, parent, false)
                AssetNormalHolder(view)
            }
            1 -> {
                AssetEmptyHolder(emptyView)
            }
            2 -> {
                AssetHeaderHolder(headerView)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.asset_account_list_group_item, parent, false)
                AssetTotalHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Header and empty rows have nothing to bind, and types above 3 get a total holder that is
        // never filled.
        when (list[position].type) {
            0 -> {
                val holder = (holder as AssetNormalHolder)
                holder.bindData(list[position])
            }
            3 -> {
                val holder = (holder as AssetTotalHolder)
                holder.bindData(list[position])
            }
        }
    }

    fun setData(list: MutableList<AssetAccountListData>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setHeaderView(header: View) {
        this.headerView = header
        // Each call inserts one more type-2 entry at the front of the current list.
        list.add(0, AssetAccountListData(type = 2))
        notifyDataSetChanged()
    }

    fun addEmptyView(empty: View) {
        this.emptyView = empty
        // Index 1 assumes the header entry already sits at 0, and on an empty list this throws
        // IndexOutOfBoundsException. Example: [header, A, B] becomes [header, empty, A, B].
        list.add(1, AssetAccountListData(type = 1))
        notifyDataSetChanged()
    }

    class AssetNormalHolder internal constructor(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        fun bindData(data: AssetAccountListData) {
            // The !! calls below throw if a type-0 entry has no account, or if its account has no
            // money or icon.
            itemView.findViewById<TextView>(R.id.txt_title).text = data.assetAccount?.name
            itemView.findViewById<TextView>(R.id.txt_money).text =
                "￥" + CaluateUtils.displayMoney(data.assetAccount?.money!!)
            itemView.findViewById<ImageView>(R.id.img_icon)
                .setImageResource(AssetAccountResourceManager.getResource(data.assetAccount?.icon!!))
            itemView.setOnClickListener {
                Internals.internalStartActivity(
                    itemView.context,
                    AssetAccountDetailActivity::class.java,
                    arrayOf("accountData" to data.assetAccount)
                )
            }
            // Holders are recycled, so the else branch resets the margin. Without it, a reused
            // view would keep the 20dp gap meant for the last row.
            if (data.isLast) {
                val param = itemView.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
                param.bottomMargin = RCDisplayHelper.dp2px(itemView.context, 20)
                itemView.layoutParams = param
            } else {
                val param = itemView.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
                param.bottomMargin = 0
                itemView.layoutParams = param
            }
        }
    }

    class AssetEmptyHolder internal constructor(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
    class AssetHeaderHolder internal constructor(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
    class AssetTotalHolder internal constructor(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        fun bindData(data: AssetAccountListData) {
            // A groupType outside these four leaves the title untouched, so a recycled view keeps
            // its previous text.
            when (data.groupType) {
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
            // Shown with toString, without the ￥ prefix and displayMoney formatting that account
            // rows use.
            itemView.findViewById<TextView>(R.id.txt_group_money).text = data.totalMoney.toString()
            itemView.findViewById<ImageView>(R.id.img_add_view).setOnClickListener {
                Internals.internalStartActivity(
                    itemView.context,
                    SelectAssetAccountActivity::class.java,
                    arrayOf("accountGroup" to data.groupType)
                )
            }
        }
    }
}
