/*
 * Declares the views and bindable variables of the floating record layout: a record-item adapter,
 * a revenue view model and seven view fields that a subclass constructor supplies. Callers get an
 * instance through the inflate or bind factories. They then supply data only through the two
 * abstract setters, whose implementation marks the bindings dirty, while the getters return the
 * last value stored.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.RecordDetailDataAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.RevenueViewModel;

public abstract class ActivityFloatingRecordBinding extends ViewDataBinding {

    /**
     * 绑定适配器
     * @see RecordDetailDataAdapter
     */
    @Bindable
    protected RecordDetailDataAdapter mRecordItemAdapter;

    /**
     * 绑定 viewModel
     * @see RevenueViewModel
     */
    @Bindable
    protected RevenueViewModel mRevenueViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llAddRecord;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordItemList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recordTitle;
    @NonNull
    public final com.belvotro.richman.ui.view.status.StatusContainer statusContainer;
    @NonNull
    public final TextView txtRecordDate;
    @NonNull
    public final TextView txtRecordSum;
    @NonNull
    public final View viewLine;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already located and cast by the subclass.
     */
    protected ActivityFloatingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llAddRecord, RecyclerView recordItemList, ConstraintLayout recordTitle, StatusContainer statusContainer, TextView txtRecordDate, TextView txtRecordSum, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddRecord = llAddRecord;
        this.recordItemList = recordItemList;
        this.recordTitle = recordTitle;
        this.statusContainer = statusContainer;
        this.txtRecordDate = txtRecordDate;
        this.txtRecordSum = txtRecordSum;
        this.viewLine = viewLine;
    }

    /**
     * Implementations must store the value and schedule a rebind; writing the field directly would
     * set no dirty bit and would not refresh the views.
     */
    public abstract void setRecordItemAdapter(@Nullable RecordDetailDataAdapter RecordItemAdapter);

    @Nullable
    public RecordDetailDataAdapter getRecordItemAdapter() {
        return mRecordItemAdapter;
    }

    public abstract void setRevenueViewModel(@Nullable RevenueViewModel RevenueViewModel);

    @Nullable
    public RevenueViewModel getRevenueViewModel() {
        return mRevenueViewModel;
    }

    @NonNull
    public static ActivityFloatingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component; attachToRoot decides whether the new root view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFloatingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFloatingRecordBinding>inflateInternal(inflater, R.layout.activity_floating_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFloatingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFloatingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout with no parent and without attaching it.
        return ViewDataBinding.<ActivityFloatingRecordBinding>inflateInternal(inflater, R.layout.activity_floating_record, null, false, component);
    }
    public static ActivityFloatingRecordBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; binds it using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFloatingRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_floating_record.
        return (ActivityFloatingRecordBinding)bind(component, view, com.belvotro.richman.R.layout.activity_floating_record);
    }
}
