package com.belvotro.richman.ui.view.itemdecoration

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * [GridSpacingItemDecoration] for the staggered grid of saving periods: cells may differ in
 * height, so a cell's column is the one the layout gave it rather than one counted from its
 * position.
 */
class TimeGridSpacingItemDecoration(spanCount: Int, spacing: Int, includeEdge: Boolean) :
    GridSpacingItemDecoration(spanCount, spacing, includeEdge) {

    override fun columnOf(view: View, position: Int): Int {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        return if (params == null || params.spanIndex < 0) super.columnOf(view, position) else params.spanIndex
    }
}
