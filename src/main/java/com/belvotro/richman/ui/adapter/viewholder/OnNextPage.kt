/*
 * Callback for requesting another page of results, given page number and size.
 */
package com.belvotro.richman.ui.adapter.viewholder

interface OnNextPage {
    fun onNextPage(page: Int, size: Int)
}
