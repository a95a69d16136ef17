/*
 * Plain holder for the grid item view; SubRecordTypeAdapter finds its children with findViewById.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
