/*
 * Connects RecyclerViews and status containers to data-binding layout attributes. Most lists use a
 * pair of attributes: an adapter binding installs the adapter and often removes the item animator,
 * and a list binding looks that adapter up on the RecyclerView, casts it, and hands it a fresh
 * mutable copy of the bound data through submitList. The adapter binding must already have run.
 * The strict list bindings throw a RuntimeException when the RecyclerView holds no adapter or one
 * of another type, while the home, home budget and deposit list bindings do nothing in that case.
 * Most strict list bindings also register a one-shot layout listener that scrolls back to the
 * first item after the next layout.
 */
package com.belvotro.richman.ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.DepositListDataAdapter
import com.belvotro.richman.ui.adapter.HomeBudgetListDataAdapter
import com.belvotro.richman.ui.adapter.HomeDataAdapter
import com.belvotro.richman.ui.adapter.AssetAccountAdapter
import com.belvotro.richman.ui.adapter.AssetTransactionAdapter
import com.belvotro.richman.ui.adapter.BudgetDetailDataAdapter
import com.belvotro.richman.ui.adapter.BudgetListDataAdapter
import com.belvotro.richman.ui.adapter.CustomRecordTypeAdapter
import com.belvotro.richman.ui.adapter.FloatSelectAccountBankAdapter
import com.belvotro.richman.ui.adapter.FreeDataAdapter
import com.belvotro.richman.ui.adapter.IndexBudgetListDataAdapter
import com.belvotro.richman.ui.adapter.RecordAndRevenueTableDataAdapter
import com.belvotro.richman.ui.adapter.RecordDetailDataAdapter
import com.belvotro.richman.ui.adapter.SelectAssetAccountAdapter
import com.belvotro.richman.ui.adapter.SelectBudgetAdapter
import com.belvotro.richman.ui.adapter.SelectDepositBudgetAdapter
import com.belvotro.richman.ui.adapter.SortRecordTypeAdapter
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel
import com.belvotro.richman.ui.adapter.model.DepositFreeDataModel
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel
import com.belvotro.richman.ui.view.itemdecoration.GridItemDecoration
import com.belvotro.richman.ui.view.status.Status
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.sharelib.database.bean.AssetAccountData
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable
import com.belvotro.sharelib.utils.LogUtil

/**
 * Chooses the setup by layout manager. A StaggeredGridLayoutManager gets grid lines drawn with the
 * grey colour and the column and row padding dimensions. A LinearLayoutManager is switched to
 * horizontal scrolling, and a GridLayoutManager, being a LinearLayoutManager subclass, takes that
 * branch too. Any other manager, or none, is left untouched.
 */
@BindingAdapter("budget_list_adapter")
fun bindBudgetAdapter(recyclerView: RecyclerView, adapter: BudgetListDataAdapter) {
    if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
        recyclerView.addItemDecoration(
                GridItemDecoration.Builder(recyclerView.context)
                        .setColorResource(R.color.grid_line_grey)
                        .setHorizontalSpan(R.dimen.common_vew_column_padding)
                        .setVerticalSpan(R.dimen.common_vew_raw_padding)
                        .build()
        )
    } else if (recyclerView.layoutManager is LinearLayoutManager) {

        (recyclerView.layoutManager as LinearLayoutManager).orientation = RecyclerView.HORIZONTAL
    }
    // Setting the animator to null turns off add, remove, move and change animations, so updates
    // from the paired list binding appear at once.
    recyclerView.itemAnimator = null
    recyclerView.adapter = adapter
}

/**
 * Installs the index budget adapter with item animations off; its list arrives through
 * budget_index_list_adapterList.
 */
@BindingAdapter("budget_index_list_adapter")
fun bindIndexBudgetAdapter(recyclerView: RecyclerView, adapter: IndexBudgetListDataAdapter) {
    recyclerView.itemAnimator = null
    recyclerView.adapter = adapter
}

/**
 * Same as the index budget binding, for the adapter that leftmoney_list_adapterList feeds.
 */
@BindingAdapter("leftmoney_list_adapter")
fun bindLeftMoneyAdapter(recyclerView: RecyclerView, adapter: RecordAndRevenueTableDataAdapter) {


    recyclerView.itemAnimator = null
    recyclerView.adapter = adapter
}

/**
 * Fills the BudgetListDataAdapter installed by budget_list_adapter. A null list submits nothing
 * but still schedules the scroll to the top.
 */
@BindingAdapter("budget_list_adapterList")
fun bindBudgetListAdapterList(recyclerView: RecyclerView, data: List<HomeBudgetModel>?) {
    if (recyclerView.adapter is BudgetListDataAdapter) {
        // toMutableList always builds a new list, so the adapter gets its own copy, and later
        // changes to the bound list do not reach it until the binding runs again.
        data?.let { (recyclerView.adapter as BudgetListDataAdapter).submitList(it.toMutableList()) }
        // Scroll back to the top once the new list has been laid out
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {


            // Runs on the first layout after registration. Removing itself first stops it from
            // scrolling to the top on later layout passes. Each binding call registers its own
            // listener, so two updates before one layout leave two listeners, and each fires once
            // and removes itself.
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        // Reached both when no adapter is set and when the adapter is another type, since the is
        // check also fails for null.
        throw RuntimeException(" adapter is null")
    }

}

/**
 * Unlike the other strict list bindings, a null list is not skipped: null itself is passed to
 * submitList.
 */
@BindingAdapter("budget_index_list_adapterList")
fun bindBudgetIndexListAdapterList(recyclerView: RecyclerView, data: List<HomeBudgetModel>?) {
    if (recyclerView.adapter is IndexBudgetListDataAdapter) {
        (recyclerView.adapter as IndexBudgetListDataAdapter).submitList(data?.toMutableList())
        // Logs at error level on every update of this list.
        LogUtil.logError("budgetlisthasbeenupdated")
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        throw RuntimeException(" adapter is null")
    }
}

/**
 * Feeds RecordAndRevenueTable rows to the adapter installed by leftmoney_list_adapter. A null list
 * submits nothing, and a missing or different adapter throws.
 */
@BindingAdapter("leftmoney_list_adapterList")
fun bindLeftMoneyListAdapterList(recyclerView: RecyclerView, data: List<RecordAndRevenueTable>?) {

    if (recyclerView.adapter is RecordAndRevenueTableDataAdapter) {

        data?.let { (recyclerView.adapter as RecordAndRevenueTableDataAdapter).submitList(it.toMutableList()) }

        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {


            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        throw RuntimeException(" adapter is null")
    }
}

/**
 * Installs the record detail adapter with item animations off; record_adapterList supplies its
 * rows.
 */
@BindingAdapter("record_adapter")
fun bindRecordAdapter(recyclerView: RecyclerView, adapter: RecordDetailDataAdapter) {
    recyclerView.itemAnimator = null
    recyclerView.adapter = adapter
}

/**
 * Unlike most adapter bindings here, this one keeps the RecyclerView's current item animator.
 */
@BindingAdapter("asset_adapter")
fun bindAssetAdapter(recyclerView: RecyclerView, adapter: AssetAccountAdapter) {

    recyclerView.adapter = adapter

}

/**
 * This is the only strict list binding that registers no scroll-to-top listener, so the asset list
 * keeps its scroll position across updates.
 */
@BindingAdapter("asset_adapterList")
fun bindAssetAdapterList(recyclerView: RecyclerView, data: List<AssetAccountData>?) {
    if (recyclerView.adapter is AssetAccountAdapter) {
        data?.let {
            (recyclerView.adapter as AssetAccountAdapter).submitList(it.toMutableList())
            // The size is logged only when a non-null list was submitted.
            LogUtil.logError("asset adapter list size is :" + it.size)
        }
    } else {
        throw RuntimeException("adapter is null")
    }

}

/**
 * Submits record detail rows to the adapter from record_adapter, then scrolls to the first item
 * after the next layout.
 */
@BindingAdapter("record_adapterList")
fun bindRecordAdapterList(recyclerView: RecyclerView, data: List<RecordAndRevenueDetailModel>?) {
    if (recyclerView.adapter is RecordDetailDataAdapter) {

        data?.let { (recyclerView.adapter as RecordDetailDataAdapter).submitList(it.toMutableList()) }
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {


            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        throw RuntimeException(" adapter is null")
    }
}

/**
 * Installs the free deposit adapter with animations off; free_deposit_adapterList supplies its
 * data.
 */
@BindingAdapter("free_deposit_adapter")
fun bindFreeDepositAdapter(recyclerView: RecyclerView, adapter: FreeDataAdapter) {
    recyclerView.itemAnimator = null
    recyclerView.adapter = adapter
}

/**
 * Follows the same pattern as the other strict list bindings, for DepositFreeDataModel items.
 */
@BindingAdapter("free_deposit_adapterList")
fun bindFreeDepositAdapterList(recyclerView: RecyclerView, data: List<DepositFreeDataModel>?) {
    if (recyclerView.adapter is FreeDataAdapter) {

        data?.let { (recyclerView.adapter as FreeDataAdapter).submitList(it.toMutableList()) }
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        throw RuntimeException(" adapter is null")
    }
}

/**
 * Shares its Kotlin name with the budget_list_adapter binding. The parameter type tells the two
 * overloads apart, and the layout attribute decides which one data binding calls.
 */
@BindingAdapter("budget_adapter")
fun bindBudgetAdapter(recyclerView: RecyclerView, adapter: BudgetDetailDataAdapter) {
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // Clearing the animator removes every item animation, change animations included.
    recyclerView.itemAnimator = null

    recyclerView.adapter = adapter

}

/**
 * Submits BudgetDetailModel items to the BudgetDetailDataAdapter from budget_adapter.
 */
@BindingAdapter("budget_adapterList")
fun bindBudgetAdapterList(recyclerView: RecyclerView, data: List<BudgetDetailModel>?) {
    if (recyclerView.adapter is BudgetDetailDataAdapter) {

        data?.let { (recyclerView.adapter as BudgetDetailDataAdapter).submitList(it.toMutableList()) }
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {

        throw RuntimeException(" adapter is null")
    }
}

/**
 * This adapter binding and the next share a Kotlin name and differ only in adapter type; neither
 * touches the item animator.
 */
@BindingAdapter("record_type_adapter")
fun bindRecordTypeAdapter(recyclerView: RecyclerView, adapter: CustomRecordTypeAdapter) {
    recyclerView.adapter = adapter
}

@BindingAdapter("sort_type_adapter")
fun bindRecordTypeAdapter(recyclerView: RecyclerView, adapter: SortRecordTypeAdapter) {
    recyclerView.adapter = adapter
}

/**
 * This select adapter binding and the following ones only attach the adapter; their data comes
 * from the matching list bindings.
 */
@BindingAdapter("select_record_budget_adapter")
fun bindSelectRecordBudgetAdapter(recyclerView: RecyclerView, adapter: SelectBudgetAdapter) {
    recyclerView.adapter = adapter
}

@BindingAdapter("select_asset_account_adapter")
fun bindSelectAssetAccountAdapter(recyclerView: RecyclerView, adapter: SelectAssetAccountAdapter) {
    recyclerView.adapter = adapter
}

/**
 * Submits SelectRecordBudgetModel items. select_deposit_budget_adapterList takes the same model
 * type but requires a SelectDepositBudgetAdapter instead.
 */
@BindingAdapter("select_record_budget_adapterList")
fun bindSelectRecordBudgetAdapterList(recyclerView: RecyclerView, data: List<SelectRecordBudgetModel>?) {
    if (recyclerView.adapter is SelectBudgetAdapter) {

        data?.let { (recyclerView.adapter as SelectBudgetAdapter).submitList(it.toMutableList()) }
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        throw RuntimeException(" adapter is null")
    }
}

/**
 * Takes the same SelectAssetAccoutModel type as select_float_account_adapterList but requires a
 * SelectAssetAccountAdapter rather than a FloatSelectAccountBankAdapter.
 */
@BindingAdapter("select_asset_account_adapterList")
fun bindSelectAssetAccountAdapterList(recyclerView: RecyclerView, data: List<SelectAssetAccoutModel>?) {
    if (recyclerView.adapter is SelectAssetAccountAdapter) {
        data?.let { (recyclerView.adapter as SelectAssetAccountAdapter).submitList(it.toMutableList()) }
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        throw RuntimeException(" adapter is null")
    }
}

@BindingAdapter("select_deposit_budget_adapter")
fun bindSelectDepositBudgetAdapter(recyclerView: RecyclerView, adapter: SelectDepositBudgetAdapter) {
    recyclerView.adapter = adapter
}

@BindingAdapter("select_float_account_adapter")
fun bindSelectFloatAccountAdapter(recyclerView: RecyclerView, adapter: FloatSelectAccountBankAdapter) {
    recyclerView.adapter = adapter
}

/**
 * Despite the account log attribute name, the installed adapter is an AssetTransactionAdapter, fed
 * by select_account_log_adapterList.
 */
@BindingAdapter("select_account_log_adapter")
fun bindAccountLogAdapter(recyclerView: RecyclerView, adapter: AssetTransactionAdapter) {
    recyclerView.adapter = adapter
}


@BindingAdapter("select_deposit_budget_adapterList")
fun bindSelectDepositBudgetAdapterList(recyclerView: RecyclerView, data: List<SelectRecordBudgetModel>?) {
    if (recyclerView.adapter is SelectDepositBudgetAdapter) {

        data?.let { (recyclerView.adapter as SelectDepositBudgetAdapter).submitList(it.toMutableList()) }
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        throw RuntimeException(" adapter is null")
    }
}

@BindingAdapter("select_float_account_adapterList")
fun bindSelectFloatAccountAdapterList(recyclerView: RecyclerView, data: List<SelectAssetAccoutModel>?) {
    if (recyclerView.adapter is FloatSelectAccountBankAdapter) {

        data?.let { (recyclerView.adapter as FloatSelectAccountBankAdapter).submitList(it.toMutableList()) }
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        throw RuntimeException(" adapter is null")
    }
}

/**
 * Logs the incoming size before the type check. A null list logs the text null through string
 * concatenation, and the log line appears even when the binding then throws.
 */
@BindingAdapter("select_account_log_adapterList")
fun bindAccountLogAdapterList(recyclerView: RecyclerView, data: List<RecordAndRevenueDetailModel>?) {
    LogUtil.logError("account_transaction_data is :" + data?.size)
    if (recyclerView.adapter is AssetTransactionAdapter) {

        data?.let { (recyclerView.adapter as AssetTransactionAdapter).submitList(it.toMutableList()) }
        recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                recyclerView.scrollToPosition(0)
            }

        })
    } else {
        throw RuntimeException(" adapter is null")
    }
}

/**
 * Maps the bound list to a container status. For example, null gives STATUS_EMPTY and emptyList()
 * gives STATUS_EMPTY. listOf(null) gives STATUS_NORMAL, because a list holding only a null element
 * still has size 1.
 */
@BindingAdapter("statusData")
fun bindStatusData(statusContainer: StatusContainer, data: List<Any?>?) {
    if (data != null && data.isEmpty()) {
        statusContainer.setStatus(Status.STATUS_EMPTY)
    } else if (data == null) {
        statusContainer.setStatus(Status.STATUS_EMPTY)
    } else {
        statusContainer.setStatus(Status.STATUS_NORMAL)
    }
}

/**
 * Uses the same mapping as statusData under a separate attribute name.
 */
@BindingAdapter("assetData")
fun bindAssetData(statusContainer: StatusContainer, data: List<Any?>?) {
    if (data != null && data.isEmpty()) {
        statusContainer.setStatus(Status.STATUS_EMPTY)
    } else if (data == null) {
        statusContainer.setStatus(Status.STATUS_EMPTY)
    } else {
        statusContainer.setStatus(Status.STATUS_NORMAL)
    }
}

/**
 * Accepts a null adapter, which detaches any adapter; home_adapterList then finds no
 * HomeDataAdapter and does nothing.
 */
@BindingAdapter("home_adapter")
fun bindAdapter(recyclerView: RecyclerView, adapter: HomeDataAdapter?) {
    recyclerView.itemAnimator = null
    recyclerView.adapter = adapter
}

/**
 * The safe cast yields null when no HomeDataAdapter is attached, so the call is skipped instead of
 * throwing. No scroll-to-top is scheduled here.
 */
@BindingAdapter("home_adapterList")
fun bindAdapterList(recyclerView: RecyclerView, data: List<HomeDataModel>?) {
    data?.let { (recyclerView.adapter as? HomeDataAdapter)?.submitList(it.toMutableList()) }
}

/**
 * Nullable like home_adapter, and turns off item animations so list updates appear at once.
 */
@BindingAdapter("home_budget_adapter")
fun bindHomeBudgetAdapter(recyclerView: RecyclerView, adapter: HomeBudgetListDataAdapter?) {
    recyclerView.itemAnimator = null
    recyclerView.adapter = adapter
}

/**
 * Does nothing when the list is null or the adapter is not a HomeBudgetListDataAdapter.
 */
@BindingAdapter("home_budget_adapterList")
fun bindHomeBudgetListAdapterList(recyclerView: RecyclerView, data: List<HomeBudgetModel>?) {
    data?.let { (recyclerView.adapter as? HomeBudgetListDataAdapter)?.submitList(it.toMutableList()) }
}

/**
 * Installs the deposit list adapter, or detaches any adapter when given null, and turns off item
 * animations.
 */
@BindingAdapter("deposit_adapter")
fun bindDepositAdapter(recyclerView: RecyclerView, adapter: DepositListDataAdapter?) {
    recyclerView.itemAnimator = null
    recyclerView.adapter = adapter
}

/**
 * Takes HomeDataModel items, the same type as home_adapterList, but forwards them only to a
 * DepositListDataAdapter; with any other adapter nothing happens.
 */
@BindingAdapter("deposit_adapterList")
fun bindDepositListAdapterList(recyclerView: RecyclerView, data: List<HomeDataModel>?) {
    data?.let { (recyclerView.adapter as? DepositListDataAdapter)?.submitList(it.toMutableList()) }
}
