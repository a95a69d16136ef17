package com.belvotro.sharelib.fragmentmanager

import com.belvotro.sharelib.fragmentmanager.transaction.NavigatorTransaction

/**
 * Settings of a MultipleStackNavigator.
 * initialTabIndex: the tab shown first.
 * alwaysExitFromInitialTab: back on the initial tab's root leaves the screen even when other tabs
 * were visited before; when false, back first returns to those tabs.
 * transaction: how the fragments of tabs are swapped (show/hide keeps their views alive,
 * attach/detach drops them).
 */
data class NavigatorConfiguration(
    val initialTabIndex: Int = 0,
    val alwaysExitFromInitialTab: Boolean = true,
    val transaction: NavigatorTransaction = NavigatorTransaction.ATTACH_DETACH
)
