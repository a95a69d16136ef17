/*
 * Backs a drag-to-sort list of RecordType rows on top of DataBindingListAdapter, and every row
 * uses the same layout and SortTypeViewHolder. While a drag runs, each swap is applied to a
 * private working copy (mListData), animated with notifyItemMoved and reported through
 * itemChangedCallBack. When the drag is released, onItemClear submits that copy as the adapter's
 * list and discards it. Swaps are therefore expected to come before a single onItemClear for each
 * drag.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.viewholder.SortTypeViewHolder
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.databinding.DataBindingListAdapter
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import java.util.Collections

class SortRecordTypeAdapter(

) : DataBindingListAdapter<RecordType>(CALLBACK), IDragSwipe {
    override fun viewHolder(layout: Int, view: View): DataBindingViewHolder<RecordType> {
        return SortTypeViewHolder(view)
    }

    /**
     * Working copy used during a drag; it is null between drags and is created from currentList on
     * the first swap.
     */
    var mListData: List<RecordType>? = null

    /**
     * Receives the whole reordered working list after every successful swap.
     */
    var itemChangedCallBack: ((List<RecordType>) -> Unit)? = null


    override fun onItemSwapped(fromPosition: Int, toPosition: Int) {
        // A bad index makes Collections.swap throw; the exception is printed and ignored, so the
        // callback is skipped for that swap.
        try {
            // The copy is made only once per drag, so later swaps build on earlier ones instead of
            // starting again from the unchanged currentList.
            if (mListData == null) {
                mListData = currentList.toMutableList()
            }
            Collections.swap(mListData, fromPosition, toPosition)
            // The row is moved directly because the submitted list does not change until the drag
            // is released.
            notifyItemMoved(fromPosition, toPosition)
            itemChangedCallBack?.invoke(mListData!!)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    override fun onItemClear(fromPosition: Int) {
        // A submit happens only if a swap made a copy, and clearing it lets the next drag start
        // from the new currentList.
        mListData?.run {
            submitList(mListData)
        }
        mListData = null
    }

    override fun onItemDeleted(position: Int) {
        val list = currentList.toMutableList()
        list.removeAt(position)
        notifyItemRemoved(position)
    }


    /**
     * Takes the row out of a copy of currentList, announces the removal and then submits the
     * shorter list.
     */
    override fun onItemDone(position: Int) {
        val list = currentList.toMutableList()
        list.removeAt(position)
        notifyItemRemoved(position)
        submitList(list)
    }

    override fun layout(position: Int): Int {
        return R.layout.item_sort_type_list
    }

    companion object {
        /**
         * Both checks return true for every pair, so DiffUtil reports no content changes, and rows
         * update only through size differences or the explicit notify calls above.
         */
        val CALLBACK = object : DiffUtil.ItemCallback<RecordType>() {
            override fun areItemsTheSame(oldItem: RecordType, newItem: RecordType): Boolean {
                return true
            }


            override fun areContentsTheSame(
                oldItem: RecordType,
                newItem: RecordType
            ): Boolean = true

        }
    }

}
