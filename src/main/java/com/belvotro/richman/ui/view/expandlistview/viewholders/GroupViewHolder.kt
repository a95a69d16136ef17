package com.belvotro.richman.ui.view.expandlistview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row of a group. The adapter calls [expand] or [collapse] when it binds the row and when the
 * group is toggled by a tap, so the row can show its state, e.g. by turning an arrow.
 */
open class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun expand() {}

    open fun collapse() {}
}
