/*
 * Lays out a RecyclerView in pages of rows x columns equal cells, each page the size of the list
 * minus its padding, and scrolls the pages as one strip along a single axis. Its state is the
 * scroll offset in pixels and the page count. fill rebuilds the views of the pages that overlap
 * the view after each layout and each scroll, and onLayoutChildren clamps the offset when the item
 * count changes. The internal page helpers give PagerGridSnapHelper its distances and target
 * pages.
 */
package com.belvotro.richman.ui.view.pagelayout

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * Lays items out in pages of [rows] x [columns] cells, filled row by row, with the pages side by
 * side ([HORIZONTAL]) or one under another ([VERTICAL]); each page is as big as the list. With a
 * height that is not fixed the list is [rows] times as tall as its first item. Pair it with
 * [PagerGridSnapHelper] so a scroll always ends on a whole page.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    interface PageListener {
        fun onPageSizeChanged(pageSize: Int)

        /** The page at [pageIndex] has come to rest in view. */
        fun onPageSelect(pageIndex: Int)
    }

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }

    private var pageListener: PageListener? = null

    /** How far the pages are scrolled along the paging direction, in pixels. */
    private var offset = 0
    private var pageCount = 0
    /**
     * This is -1 until a page has been reported, so the first layout always reports one.
     */
    private var shownPage = -1
    private val decorInsets = Rect()

    private val cellsPerPage get() = rows * columns
    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom
    private val pageSize get() = if (orientation == HORIZONTAL) pageWidth else pageHeight
    /**
     * This is the offset at which the last page is exactly in view. With 3 pages of 1000 px it is
     * 2000, and it is 0 with one page or none.
     */
    private val maxOffset get() = max(0, (pageCount - 1) * pageSize)

    fun setPageListener(listener: PageListener?) {
        pageListener = listener
    }

    internal fun pageOf(position: Int) = position / cellsPerPage

    /** Pixels to scroll to bring [page] exactly into view. */
    internal fun distanceToPage(page: Int) = page * pageSize - offset

    /** The page that takes up most of the view. */
    internal fun nearestPage() = if (pageSize > 0) (offset + pageSize / 2) / pageSize else 0

    /** The page a fling heading forwards (or backwards) should end on. */
    internal fun flingTargetPage(forward: Boolean): Int {
        if (pageSize <= 0) return 0
        // A fling forwards goes to the page after the one at the start of the view, and a fling
        // backwards to the page before the one at its end. With pageSize 1000, offset 1300 gives 2
        // forwards and 1 backwards. Offset 2000 gives 3 and 1, one page either way.
        val page = if (forward) offset / pageSize + 1 else (offset + pageSize - 1) / pageSize - 1
        return page.coerceIn(0, max(0, pageCount - 1))
    }

    internal fun firstPositionOfPage(page: Int) = page * cellsPerPage

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = orientation == HORIZONTAL

    override fun canScrollVertically() = orientation == VERTICAL

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        if (heightMode == View.MeasureSpec.EXACTLY || state.itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        val width = chooseSize(widthSpec, paddingLeft + paddingRight, minimumWidth)
        // The first item, measured at one cell's width with its own height, sets the row height.
        // The list is then rows times that tall plus padding, capped by an AT_MOST limit. For
        // example, a 100 px item with 8 px of insets and margins in 2 rows gives 216 px.
        val child = recycler.getViewForPosition(0)
        val params = child.layoutParams as RecyclerView.LayoutParams
        calculateItemDecorationsForChild(child, decorInsets)
        val cellWidth = (width - paddingLeft - paddingRight) / columns
        child.measure(
            View.MeasureSpec.makeMeasureSpec(
                max(0, cellWidth - decorInsets.left - decorInsets.right - params.leftMargin - params.rightMargin),
                View.MeasureSpec.EXACTLY
            ),
            getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, 0, params.height, false)
        )
        val rowHeight = child.measuredHeight + decorInsets.top + decorInsets.bottom + params.topMargin + params.bottomMargin
        recycler.recycleView(child)
        var height = rowHeight * rows + paddingTop + paddingBottom
        if (heightMode == View.MeasureSpec.AT_MOST) height = min(height, View.MeasureSpec.getSize(heightSpec))
        setMeasuredDimension(width, height)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.isPreLayout) return
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offset = 0
            updatePageCount(0)
            return
        }
        // This is ceiling division: 13 items in 2 x 3 cells give (13 + 5) / 6 = 3 pages.
        updatePageCount((itemCount + cellsPerPage - 1) / cellsPerPage)
        // Fewer pages, or a jump from scrollToPosition, can leave the offset past the last page.
        // For example, going from 3 pages to 2 at 1000 px pulls offset 2000 back to 1000.
        offset = offset.coerceIn(0, maxOffset)
        fill(recycler)
        // A page is reported on the first layout, or when the offset sits exactly on a page
        // boundary; other layouts leave it to the idle scroll state.
        if (shownPage < 0 || pageSize > 0 && offset % pageSize == 0) dispatchPageSelect()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        // The offset is clamped to 0..maxOffset, and only the amount actually used is returned, so
        // RecyclerView sees an edge at either end.
        val newOffset = (offset + delta).coerceIn(0, maxOffset)
        val consumed = newOffset - offset
        if (consumed != 0) {
            offset = newOffset
            fill(recycler)
        }
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        // This jumps to the start of the position's page; an out-of-range page is clamped in the
        // layout that requestLayout brings.
        offset = pageOf(position) * pageSize
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // LinearSmoothScroller asks computeScrollVectorForPosition which way to go and keeps
        // scrolling until the target view is laid out.
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val direction = sign((pageOf(targetPosition) * pageSize - offset).toFloat())
        return if (orientation == HORIZONTAL) PointF(direction, 0f) else PointF(0f, direction)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) dispatchPageSelect()
    }

    /** Lays out the cells of the pages that are at least partly in view. */
    private fun fill(recycler: RecyclerView.Recycler) {
        // Every view is scrapped and the visible ones are fetched again, so each fill rebuilds the
        // whole view from the offset.
        detachAndScrapAttachedViews(recycler)
        val size = pageSize
        if (size > 0) {
            val cellWidth = pageWidth / columns
            val cellHeight = pageHeight / rows
            // This covers the pages from the one at offset to the one holding its last pixel. With
            // size 1000, offset 1300 covers pages 1 and 2, and offset 2000 only page 2.
            val lastPage = min(pageCount - 1, (offset + size - 1) / size)
            for (page in offset / size..lastPage) {
                for (cell in 0 until cellsPerPage) {
                    val position = page * cellsPerPage + cell
                    if (position >= itemCount) break
                    // Cells go row by row, so with 4 columns, cell 5 is in column 1 of row 1. The
                    // page's distance from the offset then shifts the cell along the paging axis.
                    var left = paddingLeft + cell % columns * cellWidth
                    var top = paddingTop + cell / columns * cellHeight
                    if (orientation == HORIZONTAL) left += page * size - offset else top += page * size - offset
                    val view = recycler.getViewForPosition(position)
                    addView(view)
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    calculateItemDecorationsForChild(view, decorInsets)
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            max(0, cellWidth - decorInsets.left - decorInsets.right - params.leftMargin - params.rightMargin),
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            max(0, cellHeight - decorInsets.top - decorInsets.bottom - params.topMargin - params.bottomMargin),
                            View.MeasureSpec.EXACTLY
                        )
                    )
                    layoutDecoratedWithMargins(view, left, top, left + cellWidth, top + cellHeight)
                }
            }
        }
        // Scrapped views that were not taken again are off screen and get recycled. The list is
        // copied first, since recycling takes views out of it.
        for (holder in recycler.scrapList.toList()) {
            recycler.recycleView(holder.itemView)
        }
    }

    private fun updatePageCount(count: Int) {
        if (count != pageCount) {
            pageCount = count
            pageListener?.onPageSizeChanged(count)
        }
    }

    private fun dispatchPageSelect() {
        val page = nearestPage()
        if (page != shownPage) {
            shownPage = page
            pageListener?.onPageSelect(page)
        }
    }
}
