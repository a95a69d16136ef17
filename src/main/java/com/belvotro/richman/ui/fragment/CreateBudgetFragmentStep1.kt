/*
 * Runs the first step of a budget-creation flow: it collects a budget name and an icon type, then
 * stores them in a BudgetRecord cached on an activity-scoped BudgetRecordViewModel. onViewCreated
 * fills a five-column grid with the emoji list from EmojiResourceManager, and tapping an item
 * copies its type into txt_type, which starts as the first item's type. The next button checks
 * both fields, writes them into the cached record (creating the record if it is absent), tracks an
 * event and asks multipleStackNavigator to switch tab. The tab it picks depends on whether the
 * activity intent carries a budgetType extra. The name field is focused and the soft keyboard
 * shown when the view is set up and each time the fragment is unhidden.
 */
package com.belvotro.richman.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.CreateBudgetActivity
import com.belvotro.richman.ui.adapter.DepositTypeAdapter
import com.belvotro.richman.ui.base.BaseFragment
import com.belvotro.richman.ui.view.pagelayout.PagerGridLayoutManager
import com.belvotro.richman.util.EmojiResourceManager
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.sharelib.database.entity.BudgetRecord

class CreateBudgetFragmentStep1: BaseFragment(),PagerGridLayoutManager.PageListener {

    companion object {
        fun newInstance() = CreateBudgetFragmentStep1()
    }

    /**
     * Scoped to the hosting activity, so budgetDataCache outlives this fragment and is shared with
     * any fragment of that activity that requests the same view model.
     */
    private val viewModel: BudgetRecordViewModel by activityViewModels()

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_create_budget_step1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initView(view)

        val layoutManager: StaggeredGridLayoutManager =
            StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)

        val recycleView = requireView().findViewById<RecyclerView>(R.id.type_list)

        recycleView.layoutManager = layoutManager

        val emojList = EmojiResourceManager.emojiResList

       // Preselects the first item's type, so the list must be non-empty, and the icon check on
       // next normally passes even if the user taps nothing.
       requireView().findViewById<TextView>(R.id.txt_type).text = emojList[0].type
        val adapter = DepositTypeAdapter(emojList.toMutableList())

        adapter.typeClickCallBack = {
            requireView().findViewById<TextView>(R.id.txt_type).text = it.type

        }
        requireView().findViewById<RecyclerView>(R.id.type_list).adapter = adapter

    }

    private fun initView(view: View) {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {

                multipleStackNavigator?.goBack()

            }

        requireView().findViewById<TextView>(R.id.btn_next)
            .setOnClickListener {

                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.ed_budget_name).text.toString())) {

                   "请输入预算名称".toast(requireActivity())
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.txt_type).text.toString())) {

                     "填选择预算图标".toast(requireActivity())
                    return@setOnClickListener
                }

                val name = requireView().findViewById<EditText>(R.id.ed_budget_name).text.toString()
                val icon = requireView().findViewById<TextView>(R.id.txt_type).text.toString()

                // Updating an existing cached record in place keeps any other fields already set
                // on it, for example when the user comes back to this step; only a missing record
                // gets a fresh BudgetRecord.
                val record = viewModel.budgetDataCache
                if (record != null) {
                    record.name = name
                    record.icon = icon
                }else {
                    viewModel.budgetDataCache = BudgetRecord(name = name, icon = icon)

                }

                DataAnalysisService.trackEvent(TrackEvent.BUDGET_CREATING_NAME)

                // Only the presence of the extra, not its value, picks the tab.
                if((requireActivity() as CreateBudgetActivity).intent.hasExtra("budgetType")) {

                    multipleStackNavigator?.switchTab(1)
                } else {
                    multipleStackNavigator?.switchTab(2)
                }
            }

        showSoftInput()


    }

    /**
     * onViewCreated runs once per view, so this repeats the focus and keyboard prompt whenever the
     * fragment becomes visible again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            showSoftInput()
        }
    }

    private fun showSoftInput() {
        // Focus is requested first because InputMethodManager shows the keyboard only for a view
        // that has focus.
        requireView().findViewById<EditText>(R.id.ed_budget_name).requestFocus()
        val inputManager: InputMethodManager = requireView().findViewById<EditText>(R.id.ed_budget_name).context
            .getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        inputManager.showSoftInput(requireView().findViewById<EditText>(R.id.ed_budget_name), 0)
    }

    /**
     * Required by PageListener; page changes need no handling here.
     */
    override fun onPageSizeChanged(pageSize: Int) {

    }

    override fun onPageSelect(pageIndex: Int) {

    }
}
