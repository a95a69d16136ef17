/*
 * Bare RecyclerView holder that only wraps an item view, with no fields.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SubTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
