/*
 * Binds one row of custom record types: the parent's data binding, its icon, an open indicator
 * shown only when subtypes exist, and a nested list of subtypes. Taps on the row, the edit icon
 * and a subtype report adapterPosition as read at tap time, so they follow the row if items shift.
 * The nested list gets a copy of the subtypes, plus an add-subtype entry while fewer than five
 * exist. The list and its arrow are shown or hidden from data.isExpanded.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.R
import com.belvotro.richman.databinding.ItemCustomTypeListBinding
import com.belvotro.richman.ui.adapter.RecordChildAdapter
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class CustomTypeViewHolder(view: View) : DataBindingViewHolder<RecordType>(view) {

    var onItemClickCallback: ((position: Int, view: View) -> Unit)? = null
    var onEditClickCallback: ((position: Int, view: View) -> Unit)? = null
    /**
     * childPosition indexes the nested list, where the appended entry, if present, is last; with 3
     * subtypes it is index 3.
     */
    var onChildClickCallback: ((position: Int, childPosition: Int) -> Unit)? = null

    override fun bindData(data: RecordType, position: Int) {

        // A null binding is turned into IllegalArgumentException.
        val binding = DataBindingUtil.bind<ItemCustomTypeListBinding>(view)
            ?: throw IllegalArgumentException("cannot find the matched layout.")

        binding.parentData = data

        binding.rootView.setOnClickListener {
            // Evaluated on click, so it can be RecyclerView.NO_POSITION (-1) if the row has been
            // removed.
            onItemClickCallback?.invoke(adapterPosition, it)
        }

        binding.ivEdit.setOnClickListener {
            onEditClickCallback?.invoke(adapterPosition, it)
        }

        binding.imgIcon.setImageResource(data.typeIcon)

        // A copy, so appending the add entry below never changes data.subList.
        val subitemdata = data.subList.toMutableList()
        Log.e("subitemdata", "bindData: $subitemdata")
        // Checked before the add entry is appended, so the indicator reflects real subtypes only.
        if (subitemdata.size > 0) {
            binding.ivOpen.visibility = View.VISIBLE
        } else {
            binding.ivOpen.visibility = View.GONE
        }

        // Forces the parentData binding to apply now rather than on the next frame.
        binding.executePendingBindings()

        // Append the "add subtype" entry while fewer than five subtypes exist
        if (subitemdata.size < 5) {
            // Example: 4 subtypes give a 5-item list ending in the add entry; 5 or more are shown
            // unchanged.
            subitemdata.add(
                RecordType(
                    "添加子类",
                    typeIcon = R.drawable.icon_zidingyi
                )
            )
        }

        // A new child adapter is built on every bind; its callback gives only the child index,
        // which is paired here with the row position.
        val subItemAdapter = RecordChildAdapter(subitemdata)
        subItemAdapter.onChildClickCallback = {
            onChildClickCallback?.invoke(adapterPosition, it)
        }

        binding.rvSubItem.adapter = subItemAdapter

        // Both the list and the arrow follow isExpanded at bind time; a change to the flag shows
        // only after this row is bound again.
        if (data.isExpanded) {
            binding.rvSubItem.visibility = View.VISIBLE
            binding.ivArrow.setImageResource(R.drawable.icon_unfold)
        } else {
            binding.rvSubItem.visibility = View.GONE
            binding.ivArrow.setImageResource(R.drawable.icon_fold)
        }


    }

}
