/*
 * Shows deposit types as a grid of labels with one selected item at a time. A click clears every
 * selection flag, marks the clicked item, redraws the whole list and then passes the item to
 * typeClickCallBack. The background of each row is set from its flag on every bind.
 */
package com.belvotro.richman.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.DepositType

class DepositTypeAdapter(private val dataList:MutableList<DepositType> = mutableListOf()):RecyclerView.Adapter<DepositTypeViewHolder>() {

    /**
     * Called after the selection flags have been updated, with the clicked item.
     */
    var typeClickCallBack : ((DepositType)->Unit)?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositTypeViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_grid_deposit_type, parent, false)
        return DepositTypeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: DepositTypeViewHolder, position: Int) {
        val data = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.txt_type).text = data.type
        holder.itemView.setOnClickListener {
            for (type in dataList){
                type.isSelected = false
            }
            // data is the same element the loop just cleared, so its flag is false here and the
            // item always ends up selected. For example, clicking an already-selected A leaves A
            // selected.
            dataList[position].isSelected = data.isSelected.not()
            // A full redraw is needed because any other row may have just lost its highlight.
            notifyDataSetChanged()
            typeClickCallBack?.invoke(data)
        }
        // The background is cleared as well as set because recycled views keep the previous row's
        // background.
        if (data.isSelected){
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.drawable.item_deposit_type_background)
        }else {
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).background = null
        }
    }

}
