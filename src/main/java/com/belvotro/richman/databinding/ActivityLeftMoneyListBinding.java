/*
 * Declares the view fields and two bindable variables, a revenue view model and a table adapter,
 * for the left-money list layout. A subclass constructor supplies the five views and the count of
 * observable local fields. Callers create instances through the inflate or bind factories and then
 * supply data through setModel and setTableAdapter, which subclasses implement. The getters return
 * the last stored values, which are null before any setter runs.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.RecordAndRevenueTableDataAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.RevenueViewModel;

public abstract class ActivityLeftMoneyListBinding extends ViewDataBinding {

    @Bindable
    protected RevenueViewModel mModel;

    @Bindable
    protected RecordAndRevenueTableDataAdapter mTableAdapter;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView depositList;
    @NonNull
    public final com.belvotro.richman.ui.view.status.StatusContainer statusContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView txtSumLeftMoney;
    @NonNull
    public final TextView txtTotalLeftMoney;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount is passed
     * straight to the base class.
     */
    protected ActivityLeftMoneyListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView depositList, StatusContainer statusContainer, Toolbar toolbar, TextView txtSumLeftMoney, TextView txtTotalLeftMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositList = depositList;
        this.statusContainer = statusContainer;
        this.toolbar = toolbar;
        this.txtSumLeftMoney = txtSumLeftMoney;
        this.txtTotalLeftMoney = txtTotalLeftMoney;
    }

    /**
     * Implementations must both store the value and request a rebind, so changing the model goes
     * through this method rather than a direct field write.
     */
    public abstract void setModel(@Nullable RevenueViewModel Model);
    @Nullable
    public RevenueViewModel getModel() {
        return mModel;
    }

    public abstract void setTableAdapter(@Nullable RecordAndRevenueTableDataAdapter TableAdapter);
    @Nullable
    public RecordAndRevenueTableDataAdapter getTableAdapter() {
        return mTableAdapter;
    }

    @NonNull
    public static ActivityLeftMoneyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the new root view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeftMoneyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeftMoneyListBinding>inflateInternal(inflater, R.layout.activity_left_money_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLeftMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeftMoneyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates activity_left_money_list with no parent and without attaching it.
        return ViewDataBinding.<ActivityLeftMoneyListBinding>inflateInternal(inflater, R.layout.activity_left_money_list, null, false, component);
    }
    public static ActivityLeftMoneyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLeftMoneyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from activity_left_money_list.
        return (ActivityLeftMoneyListBinding)bind(component, view, com.belvotro.richman.R.layout.activity_left_money_list);
    }
}
