package com.belvotro.richman.ui.view.drag

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belvotro.richman.ui.adapter.IDragSwipe

/**
 * Lets the rows of a list be reordered by long-pressing and dragging them; each step of the drag
 * is reported to [dragSwipe] as a swap of neighbours, and the drop as [IDragSwipe.onItemClear].
 * Rows of a grid can be dragged sideways too. Swiping rows away is off.
 */
class DragSwipeCallback(private val dragSwipe: IDragSwipe?) : ItemTouchHelper.Callback() {

    /** Position the dragged row started from. */
    private var dragFrom = RecyclerView.NO_POSITION

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val grid = recyclerView.layoutManager is GridLayoutManager || recyclerView.layoutManager is StaggeredGridLayoutManager
        val dragFlags = if (grid) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled() = true

    override fun isItemViewSwipeEnabled() = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        // A move across several rows (in a grid) is made of swaps of neighbours, so the rows in
        // between shift by one and keep their order.
        if (from < to) {
            for (i in from until to) dragSwipe?.onItemSwapped(i, i + 1)
        } else {
            for (i in from downTo to + 1) dragSwipe?.onItemSwapped(i, i - 1)
        }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragFrom = viewHolder.bindingAdapterPosition
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        dragSwipe?.onItemClear(dragFrom)
        dragFrom = RecyclerView.NO_POSITION
    }
}
