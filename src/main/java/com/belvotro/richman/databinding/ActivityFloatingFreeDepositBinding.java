/*
 * Declares the typed handle for the activity_floating_free_deposit layout. It holds a list, a
 * status container, a total-money TextView and a divider view, all fixed at construction, plus
 * bindable slots for a FreeDataAdapter and a BudgetRecordViewModel. A subclass supplies setAdapter
 * and setViewModel, and the getters return what those stored. The static inflate and bind
 * factories build the instance through ViewDataBinding, and the deprecated overloads take an
 * explicit component.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.FreeDataAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;

public abstract class ActivityFloatingFreeDepositBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordItemList;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final View viewLine;

  /**
   * Holds the adapter last passed to setAdapter; it is null until then.
   */
  @Bindable
  protected FreeDataAdapter mAdapter;

  /**
   * Holds the view model last passed to setViewModel; it is null until then.
   */
  @Bindable
  protected BudgetRecordViewModel mViewModel;

  /**
   * The view arguments must be the inflated layout's views in this order, and _localFieldCount
   * reserves the base class's observable slots.
   */
  protected ActivityFloatingFreeDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordItemList, StatusContainer statusContainer,
      TextView txtTotalMoney, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordItemList = recordItemList;
    this.statusContainer = statusContainer;
    this.txtTotalMoney = txtTotalMoney;
    this.viewLine = viewLine;
  }

  public abstract void setAdapter(@Nullable FreeDataAdapter adapter);

  @Nullable
  public FreeDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BudgetRecordViewModel viewModel);

  @Nullable
  public BudgetRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFloatingFreeDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set for the app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatingFreeDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFloatingFreeDepositBinding>inflateInternal(inflater, R.layout.activity_floating_free_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFloatingFreeDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatingFreeDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout params.
    return ViewDataBinding.<ActivityFloatingFreeDepositBinding>inflateInternal(inflater, R.layout.activity_floating_free_deposit, null, false, component);
  }

  public static ActivityFloatingFreeDepositBinding bind(@NonNull View view) {
    // Uses the default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloatingFreeDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an already inflated activity_floating_free_deposit layout.
    return (ActivityFloatingFreeDepositBinding)bind(component, view, R.layout.activity_floating_free_deposit);
  }
}
