package com.belvotro.sharelib.fragmentmanager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.belvotro.sharelib.fragmentmanager.tag.TagCreator
import com.belvotro.sharelib.fragmentmanager.tag.UniqueTagCreator
import com.belvotro.sharelib.fragmentmanager.transaction.TransactionType

/**
 * One fragment stack per root tab, all in one container. The tab's root fragment is made by its
 * provider the first time the tab is shown; after that the tab keeps its fragments, hidden or
 * detached (as the configuration's transaction says) while another tab is shown. Fragments are
 * found again by the tags TagCreator gives them, so the FragmentManager's own restored fragments
 * are reused after recreation.
 */
class MultipleStackNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val rootFragmentProvider: List<() -> Fragment>,
    private val navigatorListener: Navigator.NavigatorListener?,
    private val navigatorConfiguration: NavigatorConfiguration
) : Navigator {

    companion object {
        private const val KEY_TAB_HISTORY = "navigator_tab_history"
        private const val KEY_STACK_PREFIX = "navigator_stack_"
    }

    private val tagCreator: TagCreator = UniqueTagCreator()

    /**
     * Fragment tags of each tab, root first; the index is the tab index.
     */
    private val fragmentTagStacks = List(rootFragmentProvider.size) { ArrayList<String>() }

    /**
     * Tabs in the order they were last shown, each once; the last one is the current tab.
     */
    private var tabHistory = ArrayList<Int>()

    private val currentTab: Int
        get() = tabHistory.lastOrNull() ?: -1

    override fun initialize(savedState: Bundle?) {
        if (savedState == null) {
            showTab(navigatorConfiguration.initialTabIndex)
            return
        }
        // The FragmentManager restores the fragments themselves; only the tags are needed back.
        tabHistory = savedState.getIntegerArrayList(KEY_TAB_HISTORY) ?: ArrayList()
        fragmentTagStacks.forEachIndexed { index, stack ->
            stack.clear()
            savedState.getStringArrayList(KEY_STACK_PREFIX + index)?.let { stack.addAll(it) }
        }
        if (tabHistory.isEmpty()) {
            showTab(navigatorConfiguration.initialTabIndex)
        }
    }

    override fun switchTab(tabIndex: Int) {
        if (tabIndex == currentTab) {
            return
        }
        showTab(tabIndex)
        navigatorListener?.onTabChanged(tabIndex)
    }

    override fun canGoBack(): Boolean {
        if (currentTab < 0) {
            return false
        }
        if (fragmentTagStacks[currentTab].size > 1) {
            return true
        }
        if (navigatorConfiguration.alwaysExitFromInitialTab && currentTab == navigatorConfiguration.initialTabIndex) {
            return false
        }
        return tabHistory.size > 1
    }

    /**
     * Pops the current tab's top fragment; on a tab's root it returns to the tab shown before.
     */
    override fun goBack() {
        if (!canGoBack()) {
            return
        }
        val stack = fragmentTagStacks[currentTab]
        if (stack.size > 1) {
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.findFragmentByTag(stack.removeAt(stack.size - 1))?.let { transaction.remove(it) }
            showFragment(transaction, stack.last())
            transaction.commitNowAllowingStateLoss()
            return
        }
        val leftTab = currentTab
        val previousTab = tabHistory[tabHistory.size - 2]
        showTab(previousTab)
        // The tab left is dropped from the history; its fragments stay for a later switchTab.
        tabHistory.remove(leftTab)
        navigatorListener?.onTabChanged(previousTab)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putIntegerArrayList(KEY_TAB_HISTORY, tabHistory)
        fragmentTagStacks.forEachIndexed { index, stack ->
            outState.putStringArrayList(KEY_STACK_PREFIX + index, stack)
        }
    }

    /**
     * Hides the current tab's top fragment and shows the tab's own, creating its root fragment
     * the first time; the tab becomes the last in the history.
     */
    private fun showTab(tabIndex: Int) {
        val transaction = fragmentManager.beginTransaction()
        if (currentTab >= 0) {
            fragmentTagStacks[currentTab].lastOrNull()?.let { tag ->
                fragmentManager.findFragmentByTag(tag)?.let { hideFragment(transaction, it) }
            }
        }
        val stack = fragmentTagStacks[tabIndex]
        if (stack.isEmpty()) {
            val fragment = rootFragmentProvider[tabIndex].invoke()
            val tag = tagCreator.create(fragment)
            stack.add(tag)
            transaction.add(containerId, fragment, tag)
        } else {
            showFragment(transaction, stack.last())
        }
        transaction.commitNowAllowingStateLoss()
        tabHistory.remove(tabIndex)
        tabHistory.add(tabIndex)
    }

    private fun showFragment(transaction: FragmentTransaction, tag: String) {
        val fragment = fragmentManager.findFragmentByTag(tag) ?: return
        when (navigatorConfiguration.transaction.transactionType) {
            TransactionType.SHOW_HIDE -> transaction.show(fragment)
            TransactionType.ATTACH_DETACH -> transaction.attach(fragment)
        }
    }

    private fun hideFragment(transaction: FragmentTransaction, fragment: Fragment) {
        when (navigatorConfiguration.transaction.transactionType) {
            TransactionType.SHOW_HIDE -> transaction.hide(fragment)
            TransactionType.ATTACH_DETACH -> transaction.detach(fragment)
        }
    }
}
