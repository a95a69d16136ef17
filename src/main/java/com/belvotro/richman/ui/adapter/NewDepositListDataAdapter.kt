/*
 * Shows a fixed list of NewDepositListModel rows using the same row layout and
 * NewDepositChildViewHolder as the grouped deposit list, one row per model in list order. The list
 * comes only from the constructor, defaulting to empty, and no method here replaces it or notifies
 * changes.
 */
package com.belvotro.richman.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.NewDepositListModel
import com.belvotro.richman.ui.adapter.viewholder.NewDepositChildViewHolder

class NewDepositListDataAdapter(
    private val dataList: List<NewDepositListModel> = arrayListOf()
) : RecyclerView.Adapter<NewDepositChildViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewDepositChildViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.newdeposit_list_item, parent, false)
        return NewDepositChildViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.dataList.count()
    }

    override fun onBindViewHolder(holder: NewDepositChildViewHolder, position: Int) {
        // position is below getItemCount, which is the size of dataList, so the lookup stays in
        // range.
        val depositModel = this.dataList[position]
        holder.setDeposiItemData(depositModel)
    }
}
