/*
 * Declares the typed handle for a budget-list cell: four views taken from home_list_item_budget,
 * plus the HomeBudgetModel variable. The binding that extends it fills the final fields through
 * the protected constructor and implements setModel, which stores mModel and schedules a rebind.
 * getModel then returns that stored value. The inflate and bind overloads differ only in whether a
 * parent and a component are given, falling back to the default component.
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

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel;
import com.belvotro.richman.ui.view.progress.PQProgressBar;

/**
 * Typed view holder for one cell of the home budget list, home_list_item_budget. The Impl
 * writes the icon, the name and the money left; the holder drives budgetProgressBar.
 */
public abstract class HomeListItemBudgetBinding extends ViewDataBinding {
  @NonNull
  public final PQProgressBar budgetProgressBar;

  /**
   * Though named like an image, this is a TextView, so the icon is shown as text.
   */
  @NonNull
  public final TextView imgBudget;

  @NonNull
  public final TextView txtBudgetName;

  @NonNull
  public final TextView txtLeftMoney;

  /**
   * Holds the last model given to setModel; it is null until one is set.
   */
  @Bindable
  protected HomeBudgetModel mModel;

  /**
   * The view parameters must come in this order, since the extending binding passes bindings[4],
   * [1], [2] and [3] in this sequence.
   */
  protected HomeListItemBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PQProgressBar budgetProgressBar, TextView imgBudget, TextView txtBudgetName,
      TextView txtLeftMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetProgressBar = budgetProgressBar;
    this.imgBudget = imgBudget;
    this.txtBudgetName = txtBudgetName;
    this.txtLeftMoney = txtLeftMoney;
  }

  public abstract void setModel(@Nullable HomeBudgetModel model);

  @Nullable
  public HomeBudgetModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeListItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeListItemBudgetBinding>inflateInternal(inflater, R.layout.home_list_item_budget, root, attachToRoot, component);
  }

  @NonNull
  public static HomeListItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeListItemBudgetBinding>inflateInternal(inflater, R.layout.home_list_item_budget, null, false, component);
  }

  public static HomeListItemBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListItemBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_list_item_budget layout.
    return (HomeListItemBudgetBinding)bind(component, view, R.layout.home_list_item_budget);
  }
}
