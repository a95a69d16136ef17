/*
 * Builds the home screen from a data-binding layout and starts its data loads. onCreateView binds
 * three activity-scoped view models and a new HomeDataAdapter to the layout. onViewCreated then
 * attaches the month-sum observer, requests the month sum, today's sum and the home list, and
 * registers the fragment with EventManager, listing event 3.
 */
package com.belvotro.richman.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.belvotro.richman.R
import com.belvotro.richman.databinding.FragmentHomeBinding
import com.belvotro.richman.ui.adapter.HomeDataAdapter
import com.belvotro.richman.ui.base.BaseFragment
import com.belvotro.richman.util.AutoIncrementUtil
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver

class HomeFragment : BaseFragment(), EventObserver {

    /**
     * activityViewModels returns the instance held by the host activity, so every fragment of that
     * activity that uses these types sees the same state.
     */
    private val mBudgetViewModel: BudgetRecordViewModel by activityViewModels()


    private val mRecordViewModel: RecordViewModel by activityViewModels()


    private val mHomeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding =
            DataBindingUtil.inflate<FragmentHomeBinding>(
                inflater,
                R.layout.fragment_home,
                container,
                false
            )
        binding.viewModel = mBudgetViewModel
        binding.homeModel = mHomeViewModel
        binding.recordViewModel = mRecordViewModel
        binding.homeAdapter = HomeDataAdapter()
        // Bindings follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        EventManager.register(this)
    }

    private fun initView(view: View) {
        // The observer is tied to the fragment's view. Each month sum it receives is animated into
        // txt_month_budget with a "￥" prefix and a duration argument of 1000.
        mHomeViewModel.currentMonthRecords.observe(viewLifecycleOwner,
            Observer<Long> { balance ->
                val monthBudgetView = requireView().findViewById<TextView>(R.id.txt_month_budget)
                AutoIncrementUtil.startAnimation("FloatType", monthBudgetView, balance, "￥", 1000)
            })
        // These requests run each time the view is created, so returning to the fragment reloads
        // all three values.
        mHomeViewModel.getCurrentMonthRecordsSum()
        mHomeViewModel.getCurrentDaysRecordSum()
        mHomeViewModel.getHomeDataList()
    }

    override fun listEvents(): IntArray? {
        return intArrayOf(3)
    }

    override fun onEvent(event: Int, vararg args: Any?) {

    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
