package com.belvotro.sharelib.fragmentmanager

import android.os.Bundle

/**
 * Fragment navigation with one back stack per root tab.
 */
interface Navigator {

    /**
     * Shows the initial tab, or takes back the state saved by onSaveInstanceState.
     */
    fun initialize(savedState: Bundle?)

    fun switchTab(tabIndex: Int)

    /**
     * True while goBack has something to go back to inside this navigator.
     */
    fun canGoBack(): Boolean

    fun goBack()

    fun onSaveInstanceState(outState: Bundle)

    interface NavigatorListener {

        /**
         * Called after another tab became the shown one.
         */
        fun onTabChanged(tabIndex: Int)
    }
}
