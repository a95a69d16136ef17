/*
 * One page of results: items, total count, next start offset and a more flag defaulting true.
 */
package com.belvotro.richman.ui.adapter.model

data class PageModel<T>(
        var more: Boolean = true,
        var nextStart: Long = 0,
        var objectList: List<T>? = ArrayList<T>(),
        var total: Int = 0
)
