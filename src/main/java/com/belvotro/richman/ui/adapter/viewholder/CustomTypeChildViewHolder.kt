/*
 * Shows one group's record types as a six-column vertical staggered grid inside a child row, and
 * passes a tapped type on to typeClickCallBack. On the first bind the grid gets its layout
 * manager, spacing decoration and a new SelectTypeAdapter. When the holder is bound again, the
 * existing adapter is reused instead, with fresh data and a rewired callback.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.SelectTypeAdapter
import com.belvotro.richman.ui.adapter.model.RecordTypeGroup
import com.belvotro.richman.ui.view.expandlistview.viewholders.ChildViewHolder
import com.belvotro.richman.ui.view.itemdecoration.GridSpacingItemDecoration
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.utils.RCDisplayHelper

class CustomTypeChildViewHolder(itemView: View) : ChildViewHolder(itemView) {


    /**
     * Read at tap time, so setting it after binding still works; taps are dropped while it is
     * null.
     */
    var typeClickCallBack : ((model : RecordType) -> Unit)? = null

    fun setCustomListData(data: RecordTypeGroup){
        // Built on every call but attached only in the first-bind branch.
        val layoutmanager = StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)
        val rv_grid_list = itemView.findViewById<RecyclerView>(R.id.grid_list)
        // An existing adapter means setup already ran; repeating addItemDecoration here would
        // stack another spacing on each bind.
        if (rv_grid_list.adapter!=null){
            val adapter  = rv_grid_list.adapter as SelectTypeAdapter
            // The adapter also reports a position, which is dropped; only the RecordType reaches
            // the owner.
            adapter.typeClickCallBack = { model, position ->
                typeClickCallBack?.invoke(model)
            }
            // toMutableList hands the adapter a new list, so the group's own typeList is not
            // shared.
            adapter.setDataList(data.typeList.toMutableList())
        }else{
            rv_grid_list.layoutManager = layoutmanager
            // The 6 here is kept equal to the layout manager's span count of 6.
            rv_grid_list.addItemDecoration(GridSpacingItemDecoration(6, RCDisplayHelper.dpToPx(12), true))
            val adapter = SelectTypeAdapter(data.typeList.toMutableList(),true)
            adapter.typeClickCallBack = { model, position ->
                typeClickCallBack?.invoke(model)
            }
            rv_grid_list.adapter =adapter
        }
    }

}
