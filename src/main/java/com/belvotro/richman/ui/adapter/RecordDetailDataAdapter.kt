/*
 * Shows record detail rows through a data binding list adapter. With the default itemType, models
 * without revenueAndRecord become ad rows. With itemType 2, every row uses the floating layout.
 * getItemViewType picks a view type, layout maps it to a layout, and viewHolder builds the holder
 * and wires its callbacks. Deleting a row or closing the ad submits a copy of currentList without
 * that entry.
 */
package com.belvotro.richman.ui.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.AppConfig
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.WebViewActivity
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.richman.ui.adapter.viewholder.FloatRecordDetailViewHolder
import com.belvotro.richman.ui.adapter.viewholder.OnNextPage
import com.belvotro.richman.ui.adapter.viewholder.RecordDetailViewHolder
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.utils.PreferenceManager

/**
 * Any view type other than RECORD_DETAIL_ITEM_TYPE is treated as an ad, so this value only needs
 * to differ from it.
 */
const val ADS = 1073741824
const val RECORD_DETAIL_ITEM_TYPE = 1

class RecordDetailDataAdapter(
    var maxItemCount: Int = -1,
    val itemType: Int = RECORD_DETAIL_ITEM_TYPE
) : DataBindingListAdapter<RecordAndRevenueDetailModel>(CALLBACK) {
    companion object {
        /**
         * Both checks return false, so DiffUtil never pairs old and new items: each submitList
         * removes all old rows and inserts all new ones.
         */
        val CALLBACK = object : DiffUtil.ItemCallback<RecordAndRevenueDetailModel>() {
            override fun areItemsTheSame(
                oldItem: RecordAndRevenueDetailModel,
                newItem: RecordAndRevenueDetailModel
            ): Boolean = false

            override fun areContentsTheSame(
                oldItem: RecordAndRevenueDetailModel,
                newItem: RecordAndRevenueDetailModel
            ): Boolean = false

        }
    }

    /**
     * Copied into each RecordDetailViewHolder when it is created, so holders built before a later
     * assignment keep the old value.
     */
    var onNextPage: OnNextPage? = null

    override fun layout(viewType: Int): Int {
        return when (viewType) {
            RECORD_DETAIL_ITEM_TYPE ->
                // 2: floating record list
                if (itemType == 2)
                    R.layout.float_record_detail_list_item else R.layout.record_detail_list_item
            else -> R.layout.index_item_ads
        }
    }

    override fun viewHolder(
        viewType: Int,
        view: View
    ): DataBindingViewHolder<RecordAndRevenueDetailModel> {
        return when (viewType) {
            RECORD_DETAIL_ITEM_TYPE -> {
                if (itemType == 2) {
                    FloatRecordDetailViewHolder(view)
                } else {
                    RecordDetailViewHolder(
                        view,
                        this
                    ).apply {
                        // Gets the row index; the model is read before removal so event 4 can
                        // carry it after the shortened copy is submitted.
                        deleteItemCallback = {
                            val model = currentList[it]
                            val list = currentList.toMutableList().also { list ->
                                list.removeAt(it)
                            }
                            this@RecordDetailDataAdapter.submitList(list)
                            // 4: a record was removed
                            EventManager.notify(4, model)
                        }
                        onNextPage = this@RecordDetailDataAdapter.onNextPage
                    }
                }
            }
            else -> {
                HeaderViewHolder(view).apply {
                    onClickListener = {
                        if (it == R.id.ads_close) {
                            // Drops index 0, relying on the ad row being first.
                            val list = currentList.toMutableList().also { list ->
                                list.removeAt(0)
                            }
                            this@RecordDetailDataAdapter.submitList(list)
                            PreferenceManager.getInstance()?.setAdsTag()
                        } else if (it == R.id.cl_vip) {
                            Internals.internalStartActivity(
                                itemView.context,
                                WebViewActivity::class.java,
                                arrayOf(
                                    "EXTRAS_TITLE" to "Rich记账",
                                    "EXTRAS_URL" to AppConfig.VIP,
                                    "isShowActionBar" to true
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With itemType 2, this is never an ad, so every row uses the record layout.
        return if (itemType == RECORD_DETAIL_ITEM_TYPE && currentList[position].revenueAndRecord == null) {
            ADS
        } else {
            RECORD_DETAIL_ITEM_TYPE
        }
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // -1 means no cap; for example, maxItemCount 3 shows 3 of 10 items, 2 of 2 items, and 0
        // shows none.
        return if (maxItemCount == -1 || itemCount < maxItemCount) itemCount else maxItemCount
    }

}
