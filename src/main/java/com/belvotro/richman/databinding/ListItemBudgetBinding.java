/*
 * Declares the view fields and the inflate and bind entry points for the budget list row, and
 * leaves setModel to a subclass that writes the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the list_item_budget layout, and the bind overloads cast
 * the binding obtained for an existing view. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ListItemBudgetBinding extends ViewDataBinding {
  @NonNull
  public final PQProgressBar budgetProgressBar;

  @NonNull
  public final TextView imgBudget;

  @NonNull
  public final TextView txtBudgetMoney;

  @NonNull
  public final TextView txtBudgetName;

  @NonNull
  public final TextView txtLeftMoney;

  @Bindable
  protected HomeBudgetModel mModel;

  protected ListItemBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PQProgressBar budgetProgressBar, TextView imgBudget, TextView txtBudgetMoney,
      TextView txtBudgetName, TextView txtLeftMoney) {
    // The local field count is forwarded to ViewDataBinding, which sizes its observable tracking
    // from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetProgressBar = budgetProgressBar;
    this.imgBudget = imgBudget;
    this.txtBudgetMoney = txtBudgetMoney;
    this.txtBudgetName = txtBudgetName;
    this.txtLeftMoney = txtLeftMoney;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind. Null is allowed.
   */
  public abstract void setModel(@Nullable HomeBudgetModel Model);

  @Nullable
  public HomeBudgetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used to create layout parameters, but the inflated
    // row is not added to it.
    return ViewDataBinding.<ListItemBudgetBinding>inflateInternal(inflater, R.layout.list_item_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<ListItemBudgetBinding>inflateInternal(inflater, R.layout.list_item_budget, null, false, component);
  }

  public static ListItemBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_budget layout for the cast to the budget binding to
    // hold.
    return (ListItemBudgetBinding)bind(component, view, R.layout.list_item_budget);
  }
}
