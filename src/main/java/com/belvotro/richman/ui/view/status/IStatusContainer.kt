package com.belvotro.richman.ui.view.status

import android.view.View

/**
 * These Int codes match Status by name only. STATUS_RELOAD is 3 and STATUS_LOADING is 4 here, the
 * reverse of the enum ordinals, so never convert via ordinal.
 */
const val STATUS_NORMAL = 0
const val STATUS_EMPTY = 1
const val STATUS_ERROR = 2
const val STATUS_RELOAD = 3
const val STATUS_LOADING = 4
const val STATUS_NO_LOGIN = 5

interface IStatusContainer {
    fun setEmptyView(emptyView: View): IStatusContainer //display a page indicates nothing
    fun setMarginTop(margin: Int): IStatusContainer //set topMargin of attached container
    fun setErrorView(errorView: View?): IStatusContainer //display a page indicates load error
    fun setLoadingView(loadingView: View): IStatusContainer //display a page with loading anim
    fun setReloadView(reloadView: View): IStatusContainer //display a page with reload button
    fun setNoLoginView(noLoginView: View): IStatusContainer
    fun setStatus(status: Status)

    interface OnStatusChangedListener {
        fun onStatusChanged(formerStatus: Status, currentStatus: Status)
    }
}
