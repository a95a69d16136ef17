/*
 * Gives the more-budgets cell a typed binding. Inflate overloads create the cell from
 * home_list_budget_more, and bind overloads wrap an existing cell. The ones without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the work.
 * Callers use the result for its root.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

/**
 * Binding for home_list_budget_more, the last cell of the home budget list that leads to the
 * full budget list. No views with ids and no variables.
 */
public abstract class HomeListBudgetMoreBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded as is; the extending binding shown passes 0.
   */
  protected HomeListBudgetMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeListBudgetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated cell is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListBudgetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeListBudgetMoreBinding>inflateInternal(inflater, R.layout.home_list_budget_more, root, attachToRoot, component);
  }

  @NonNull
  public static HomeListBudgetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the cell comes back detached, and its root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListBudgetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeListBudgetMoreBinding>inflateInternal(inflater, R.layout.home_list_budget_more, null, false, component);
  }

  public static HomeListBudgetMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListBudgetMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_list_budget_more layout.
    return (HomeListBudgetMoreBinding)bind(component, view, R.layout.home_list_budget_more);
  }
}
