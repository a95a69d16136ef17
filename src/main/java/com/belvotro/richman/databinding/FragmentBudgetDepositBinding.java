/*
 * Holds the budget and deposit screen's views (budget list, header, chart, deposit and balance
 * areas, toolbar, status container) and two bindable variables: a HomeViewModel and an
 * IndexBudgetListDataAdapter. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_budget_deposit and cast the result to this type. Both setters are abstract. In
 * the subclass, each set becomes dirty bits and a rebind, and the view model's budget list
 * LiveData is fed to budgetList and statusContainer.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.IndexBudgetListDataAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.HomeViewModel;

public abstract class FragmentBudgetDepositBinding extends ViewDataBinding {
  /**
   * In the subclass this RecyclerView receives both the adapter and the budget list value through
   * RecycleViewBindingKt helpers.
   */
  @NonNull
  public final RecyclerView budgetList;

  @NonNull
  public final TextView budgetName;

  @NonNull
  public final ImageView budgetNameIcon;

  @NonNull
  public final ConstraintLayout conBudgetHeader;

  @NonNull
  public final ConstraintLayout conChart;

  @NonNull
  public final ConstraintLayout conDeposit;

  @NonNull
  public final ConstraintLayout conLeftMoney;

  @NonNull
  public final ImageView imgChart;

  @NonNull
  public final ImageView imgCreateBudget;

  @NonNull
  public final LinearLayout llToTotalMoney;

  /**
   * Given the same budget list value as budgetList, through RecycleViewBindingKt.bindStatusData.
   */
  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDepositNumbers;

  @NonNull
  public final TextView txtLeftMoney;

  /**
   * Supplies budgetListLiveData; the subclass observes that LiveData, so a new list value triggers
   * a rebind without setHomeModel being called again.
   */
  @Bindable
  protected HomeViewModel mHomeModel;

  /**
   * Only the adapter binding in the subclass reads this; it does not depend on the home model.
   */
  @Bindable
  protected IndexBudgetListDataAdapter mBudgetAdapter;

  /**
   * _localFieldCount sizes the observer slots; the subclass passes 1, used for the budget list
   * LiveData.
   */
  protected FragmentBudgetDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView budgetList, TextView budgetName,
      ImageView budgetNameIcon, ConstraintLayout conBudgetHeader, ConstraintLayout conChart,
      ConstraintLayout conDeposit, ConstraintLayout conLeftMoney, ImageView imgChart,
      ImageView imgCreateBudget, LinearLayout llToTotalMoney, StatusContainer statusContainer,
      RelativeLayout toolbar, TextView txtDepositNumbers, TextView txtLeftMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetList = budgetList;
    this.budgetName = budgetName;
    this.budgetNameIcon = budgetNameIcon;
    this.conBudgetHeader = conBudgetHeader;
    this.conChart = conChart;
    this.conDeposit = conDeposit;
    this.conLeftMoney = conLeftMoney;
    this.imgChart = imgChart;
    this.imgCreateBudget = imgCreateBudget;
    this.llToTotalMoney = llToTotalMoney;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
    this.txtDepositNumbers = txtDepositNumbers;
    this.txtLeftMoney = txtLeftMoney;
  }

  /**
   * Replacing the model makes the subclass re-register its LiveData observer on the new model's
   * list, or clear it when the model or its list is null.
   */
  public abstract void setHomeModel(@Nullable HomeViewModel homeModel);

  @Nullable
  public HomeViewModel getHomeModel() {
    return mHomeModel;
  }

  /**
   * Setting only the adapter rebinds the adapter but not the list data.
   */
  public abstract void setBudgetAdapter(@Nullable IndexBudgetListDataAdapter budgetAdapter);

  @Nullable
  public IndexBudgetListDataAdapter getBudgetAdapter() {
    return mBudgetAdapter;
  }

  /**
   * No parent is given, so container layout params are not applied and the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBudgetDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBudgetDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast-free generic call still relies on the library returning a binding for
    // fragment_budget_deposit.
    return ViewDataBinding.<FragmentBudgetDepositBinding>inflateInternal(inflater, R.layout.fragment_budget_deposit, null, false, component);
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null only when
   * nothing is attached.
   */
  @NonNull
  public static FragmentBudgetDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBudgetDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetDepositBinding>inflateInternal(inflater, R.layout.fragment_budget_deposit, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_budget_deposit, because the deprecated overload casts
   * the result to this type.
   */
  public static FragmentBudgetDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBudgetDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBudgetDepositBinding)bind(component, view, R.layout.fragment_budget_deposit);
  }
}
