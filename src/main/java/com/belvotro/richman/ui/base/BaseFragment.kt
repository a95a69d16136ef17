/*
 * Base fragment that takes the host BaseFragmentActivity's MultipleStackNavigator on attach. It
 * also reports show and hide changes to DataAnalysisService and inflates data-binding layouts for
 * subclasses.
 */
package com.belvotro.richman.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.sharelib.fragmentmanager.MultipleStackNavigator

open class BaseFragment : Fragment() {
    var multipleStackNavigator: MultipleStackNavigator? = null
    val pageName: String = javaClass.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initStackNavigator(context)
    }

    private fun initStackNavigator(context: Context) {
        if (context is BaseFragmentActivity) {
            // A navigator that is already set is kept. The activity's navigator is copied only
            // when none exists, and it stays null under any other kind of host.
            if (multipleStackNavigator == null) {
                multipleStackNavigator = context.multipleStackNavigator
            }
        }
    }

    /**
     * Only hide() and show() on the fragment trigger this callback, so it tracks switching between
     * visible fragments.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            DataAnalysisService.onPageEnd(requireContext(), pageName)
        } else {
            DataAnalysisService.onPageStart(requireContext(), pageName)
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : ViewDataBinding> binding(
        inflater: LayoutInflater,
        @LayoutRes resId: Int,
        container: ViewGroup?
    ): T =
        DataBindingUtil.inflate(inflater, resId, container, false)
}
