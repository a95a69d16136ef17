/*
 * Puts coloured gaps between the cells of a RecyclerView grid. getItemOffsets reserves a gap of
 * horizontalSpan to the right of each cell outside the last column, and a gap of verticalSpan
 * below each cell outside the last row. onDraw paints a strip of that size to the right of and
 * below every child, all with one paint. The column count and a cell's column come from a
 * GridLayoutManager or a StaggeredGridLayoutManager; any other layout manager counts as one
 * column.
 */
package com.belvotro.richman.ui.view.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Grid lines: a gap of [horizontalSpan] pixels between columns and of [verticalSpan] pixels
 * between rows, painted in [color]; none on the outside. Made with [Builder].
 */
class GridItemDecoration private constructor(
    private val horizontalSpan: Int,
    private val verticalSpan: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Builder sets the colour to transparent by default, so the gaps stay invisible unless
     * setColorResource is called.
     */
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCountOf(parent)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Cells in the last row get no bottom gap, and rows are counted from the position. For
        // example, with 7 items in 3 columns, 7 % 3 = 1, so only position 6 is in the last row and
        // positions 0 to 5 get a gap below. With 6 items the last row holds 3.
        val lastRowCount = if (itemCount % spanCount == 0) spanCount else itemCount % spanCount
        // The last column, span index spanCount - 1, gets no gap on its right.
        if (spanIndexOf(view, position, spanCount) < spanCount - 1) outRect.right = horizontalSpan
        if (position < itemCount - lastRowCount) outRect.bottom = verticalSpan
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val right = child.right + params.rightMargin
            val bottom = child.bottom + params.bottomMargin
            // The gap right of the cell, down to the bottom of the gap below it, then the gap below.
            canvas.drawRect(right.toFloat(), child.top.toFloat(), (right + horizontalSpan).toFloat(), (bottom + verticalSpan).toFloat(), paint)
            canvas.drawRect(child.left.toFloat(), bottom.toFloat(), right.toFloat(), (bottom + verticalSpan).toFloat(), paint)
        }
    }

    private fun spanCountOf(parent: RecyclerView) = when (val layoutManager = parent.layoutManager) {
        is StaggeredGridLayoutManager -> layoutManager.spanCount
        is GridLayoutManager -> layoutManager.spanCount
        else -> 1
    }

    /**
     * A negative span index, as before the layout has given the cell a span, falls back to
     * position modulo spanCount.
     */
    private fun spanIndexOf(view: View, position: Int, spanCount: Int) = when (val params = view.layoutParams) {
        is StaggeredGridLayoutManager.LayoutParams -> if (params.spanIndex >= 0) params.spanIndex else position % spanCount
        is GridLayoutManager.LayoutParams -> if (params.spanIndex >= 0) params.spanIndex else position % spanCount
        else -> position % spanCount
    }

    class Builder(private val context: Context) {
        private var color = Color.TRANSPARENT
        private var horizontalSpan = 0
        private var verticalSpan = 0

        fun setColorResource(@ColorRes resource: Int): Builder {
            color = ContextCompat.getColor(context, resource)
            return this
        }

        /** Gap between columns, from a dimension resource. */
        fun setHorizontalSpan(@DimenRes resource: Int): Builder {
            horizontalSpan = context.resources.getDimensionPixelSize(resource)
            return this
        }

        /** Gap between rows, from a dimension resource. */
        fun setVerticalSpan(@DimenRes resource: Int): Builder {
            verticalSpan = context.resources.getDimensionPixelSize(resource)
            return this
        }

        fun build() = GridItemDecoration(horizontalSpan, verticalSpan, color)
    }
}
