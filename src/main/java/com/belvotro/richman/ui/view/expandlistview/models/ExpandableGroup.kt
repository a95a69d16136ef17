package com.belvotro.richman.ui.view.expandlistview.models

/**
 * A titled group of items for an ExpandableRecyclerViewAdapter: the group is one row, its items
 * the rows under it while it is expanded.
 */
open class ExpandableGroup<T>(val title: String, val items: List<T>) {
    val itemCount: Int
        get() = items.size
}
