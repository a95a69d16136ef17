/*
 * Shows a list of record types, given once at construction, as clickable sub-items with a name and
 * an icon. A click reports the item's position through onChildClickCallback, and the caller looks
 * up the matching entry itself.
 */
package com.belvotro.richman.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.sharelib.database.entity.RecordType
import kotlinx.android.synthetic.main.custom_record_sub_item.view.*

class RecordChildAdapter(dataList: List<RecordType>) :
    RecyclerView.Adapter<TypeViewHolder>() {

    private var data: List<RecordType> = dataList

    // Set by the caller after construction. While it is null, clicks on a row do nothing.
    var onChildClickCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_record_sub_item, parent, false)
        return TypeViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val entity = data[position]

        // An empty name falls back to the type value, so a row never shows blank text.
        if (entity.name.isNotEmpty()) {
            holder.itemView.txt_name.text = entity.name
        } else {
            holder.itemView.txt_name.text = entity.type
        }

        with(holder) {
            itemView.img_icon.setImageResource(entity.typeIcon)
            itemView.setOnClickListener {
                // The position is captured at bind time. This list is never replaced after
                // construction, so the index stays valid for it.
                onChildClickCallback?.invoke(position)
            }
        }
    }

}
