/*
 * Declares the data-binding base for activity_budget_list: five view references, three bindable
 * variables and static factories. The setters are abstract; ActivityBudgetListBindingImpl stores
 * each value and decides which ones request a rebind. The getters here only return the stored
 * field. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_budget_list, the non-deprecated ones first filling in DataBindingUtil's
 * default component.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.BudgetListDataAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;
import com.belvotro.richman.viewmodel.HomeViewModel;

public abstract class ActivityBudgetListBinding extends ViewDataBinding {
  @NonNull
  public final TextView archiveBudget;

  @NonNull
  public final RecyclerView budgetList;

  @NonNull
  public final ImageView imgCreateBudget;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass setters; the getter returns it as stored, possibly null.
   */
  @Bindable
  protected BudgetRecordViewModel mViewModel;

  @Bindable
  protected HomeViewModel mHomeModel;

  @Bindable
  protected BudgetListDataAdapter mBudgetAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityBudgetListBindingImpl passes 1.
   */
  protected ActivityBudgetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archiveBudget, RecyclerView budgetList, ImageView imgCreateBudget,
      StatusContainer statusContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveBudget = archiveBudget;
    this.budgetList = budgetList;
    this.imgCreateBudget = imgCreateBudget;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model; whether a rebind follows is up to them.
   */
  public abstract void setViewModel(@Nullable BudgetRecordViewModel viewModel);

  @Nullable
  public BudgetRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHomeModel(@Nullable HomeViewModel homeModel);

  @Nullable
  public HomeViewModel getHomeModel() {
    return mHomeModel;
  }

  public abstract void setBudgetAdapter(
      @Nullable BudgetListDataAdapter budgetAdapter);

  @Nullable
  public BudgetListDataAdapter getBudgetAdapter() {
    return mBudgetAdapter;
  }

  @NonNull
  public static ActivityBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads supply the default component and defer to their
    // deprecated counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityBudgetListBinding>inflateInternal(inflater, R.layout.activity_budget_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBudgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ActivityBudgetListBinding>inflateInternal(inflater, R.layout.activity_budget_list, null, false, component);
  }

  public static ActivityBudgetListBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBudgetListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the activity_budget_list binding of view and casts the result to
    // this class.
    return (ActivityBudgetListBinding)bind(component, view, R.layout.activity_budget_list);
  }
}
