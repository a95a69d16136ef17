/*
 * Declares the binding for the home_item_budget layout. It exposes the layout's RecyclerView and
 * holds a HomeDataModel and a HomeBudgetListDataAdapter, which the concrete subclass assigns
 * through its setters and turns into list bindings.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.HomeBudgetListDataAdapter;
import com.belvotro.richman.ui.adapter.model.HomeDataModel;

public abstract class HomeItemBudgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView budgetList;

  @Bindable
  protected HomeDataModel mModel;

  @Bindable
  protected HomeBudgetListDataAdapter mBudgetAdapter;

  /**
   * budgetList is the only view passed up; the subclass passes 0 for _localFieldCount because it
   * registers nothing observable.
   */
  protected HomeItemBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView budgetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetList = budgetList;
  }

  /**
   * Abstract so the subclass can mark the model dirty and request a rebind when it changes.
   */
  public abstract void setModel(@Nullable HomeDataModel model);

  @Nullable
  public HomeDataModel getModel() {
    return mModel;
  }

  public abstract void setBudgetAdapter(@Nullable HomeBudgetListDataAdapter budgetAdapter);

  @Nullable
  public HomeBudgetListDataAdapter getBudgetAdapter() {
    return mBudgetAdapter;
  }

  @NonNull
  public static HomeItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_item_budget; for list items, passing the parent with attachToRoot
    // false lets the item use the parent's layout params without being added to it.
    return ViewDataBinding.<HomeItemBudgetBinding>inflateInternal(inflater, R.layout.home_item_budget, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemBudgetBinding>inflateInternal(inflater, R.layout.home_item_budget, null, false, component);
  }

  public static HomeItemBudgetBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent; the deprecated overload is for a caller-supplied
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to home_item_budget.
    return (HomeItemBudgetBinding)bind(component, view, R.layout.home_item_budget);
  }
}
