package com.belvotro.richman.ui.view.pagelayout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Makes a list laid out by [PagerGridLayoutManager] come to rest on a whole page: a fling turns
 * one page in its direction, a drag settles on the page that shows most.
 */
class PagerGridSnapHelper : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val distance = IntArray(2)
        if (layoutManager is PagerGridLayoutManager) {
            val toPage = layoutManager.distanceToPage(layoutManager.pageOf(layoutManager.getPosition(targetView)))
            if (layoutManager.canScrollHorizontally()) distance[0] = toPage else distance[1] = toPage
        }
        return distance
    }

    /** Any shown cell of the page that takes up most of the view. */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is PagerGridLayoutManager) return null
        val page = layoutManager.nearestPage()
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            if (layoutManager.pageOf(layoutManager.getPosition(child)) == page) return child
        }
        return null
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is PagerGridLayoutManager || layoutManager.itemCount == 0) return RecyclerView.NO_POSITION
        val velocity = if (layoutManager.canScrollHorizontally()) velocityX else velocityY
        return layoutManager.firstPositionOfPage(layoutManager.flingTargetPage(velocity > 0))
    }
}
