package com.belvotro.richman.ui.view.expandlistview.models

/**
 * The groups of an ExpandableRecyclerViewAdapter, which of them are expanded, and how a flat row
 * position maps to a group and a child: each group's row is followed by its children's rows while
 * it is expanded. Groups start expanded.
 */
class ExpandableList(val groups: List<ExpandableGroup<*>>) {
    val expandedGroupIndexes = BooleanArray(groups.size) { true }

    val visibleItemCount: Int
        get() = groups.indices.sumOf { 1 + visibleChildren(it) }

    /** Index of the group whose row, or one of whose children's rows, is at [flatPosition]. */
    fun groupIndexOf(flatPosition: Int) = locate(flatPosition)[0]

    /** Index within its group of the child at [flatPosition], or -1 for a group's own row. */
    fun childIndexOf(flatPosition: Int) = locate(flatPosition)[1]

    fun flatPositionOfGroup(groupIndex: Int) = (0 until groupIndex).sumOf { 1 + visibleChildren(it) }

    private fun visibleChildren(groupIndex: Int) = if (expandedGroupIndexes[groupIndex]) groups[groupIndex].itemCount else 0

    private fun locate(flatPosition: Int): IntArray {
        var rest = flatPosition
        for (groupIndex in groups.indices) {
            if (rest == 0) return intArrayOf(groupIndex, -1)
            rest--
            val children = visibleChildren(groupIndex)
            if (rest < children) return intArrayOf(groupIndex, rest)
            rest -= children
        }
        throw IndexOutOfBoundsException("No row at $flatPosition")
    }
}
