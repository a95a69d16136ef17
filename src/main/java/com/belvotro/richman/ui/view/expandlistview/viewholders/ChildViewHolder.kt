package com.belvotro.richman.ui.view.expandlistview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row of one item inside a group.
 */
open class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
