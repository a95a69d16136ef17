/*
 * Declares the typed binding for the budget detail layout, with each named view exposed as a final
 * field and two bindable variables, a BudgetDetailDataAdapter and a BudgetRecordViewModel, feeding
 * the layout's expressions. Callers get an instance from inflate or bind, which pass the layout id
 * to ViewDataBinding and return the concrete subclass it creates. That subclass implements the two
 * setters, storing the variable and scheduling a rebind, so the getters here only return what
 * those setters stored.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.BudgetDetailDataAdapter;
import com.belvotro.richman.ui.view.BudgetFrozenMoneyView;
import com.belvotro.richman.ui.view.progress.PQProgressBar;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;

public abstract class ActivityBudgetDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RecyclerView budgetList;

  @NonNull
  public final PQProgressBar budgetMonthProgressBar;

  @NonNull
  public final PQProgressBar budgetProgressBar;

  @NonNull
  public final ImageView fabAdd;

  @NonNull
  public final BudgetFrozenMoneyView freeMoney;

  @NonNull
  public final TextView imgBudget;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBudgetLeftDesc;

  @NonNull
  public final TextView txtBudgetMoney;

  @NonNull
  public final TextView txtBudgetType;

  @NonNull
  public final TextView txtCostMoney;

  @NonNull
  public final TextView txtDaysMoney;

  @NonNull
  public final TextView txtFm;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthLeft;

  @NonNull
  public final TextView txtMonthLeftDesc;

  @NonNull
  public final TextView txtOverspend;

  @NonNull
  public final TextView txtProgressPercent;

  @NonNull
  public final TextView txtTodayLeft;

  @NonNull
  public final TextView txtTodayLeftDesc;

  /**
   * Adapter last passed to setBudgetAdapter, or null until then; the subclass hands it to the
   * RecyclerView only when its dirty bit is set.
   */
  @Bindable
  protected BudgetDetailDataAdapter mBudgetAdapter;

  /**
   * View model whose LiveData values drive the money texts, the record name and icon, the list and
   * the status container; while it is null those views get null text, a null list and amounts
   * computed from zero.
   */
  @Bindable
  protected BudgetRecordViewModel mBudgetViewModel;

  /**
   * Stores views the subclass has already located in the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for LiveData observers.
   */
  protected ActivityBudgetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit, RecyclerView budgetList, PQProgressBar budgetMonthProgressBar,
      PQProgressBar budgetProgressBar, ImageView fabAdd, BudgetFrozenMoneyView freeMoney,
      TextView imgBudget, LinearLayout llMonth, StatusContainer statusContainer, Toolbar toolbar,
      TextView txtBudgetLeftDesc, TextView txtBudgetMoney, TextView txtBudgetType,
      TextView txtCostMoney, TextView txtDaysMoney, TextView txtFm, TextView txtMonth,
      TextView txtMonthLeft, TextView txtMonthLeftDesc, TextView txtOverspend,
      TextView txtProgressPercent, TextView txtTodayLeft, TextView txtTodayLeftDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.budgetList = budgetList;
    this.budgetMonthProgressBar = budgetMonthProgressBar;
    this.budgetProgressBar = budgetProgressBar;
    this.fabAdd = fabAdd;
    this.freeMoney = freeMoney;
    this.imgBudget = imgBudget;
    this.llMonth = llMonth;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
    this.txtBudgetLeftDesc = txtBudgetLeftDesc;
    this.txtBudgetMoney = txtBudgetMoney;
    this.txtBudgetType = txtBudgetType;
    this.txtCostMoney = txtCostMoney;
    this.txtDaysMoney = txtDaysMoney;
    this.txtFm = txtFm;
    this.txtMonth = txtMonth;
    this.txtMonthLeft = txtMonthLeft;
    this.txtMonthLeftDesc = txtMonthLeftDesc;
    this.txtOverspend = txtOverspend;
    this.txtProgressPercent = txtProgressPercent;
    this.txtTodayLeft = txtTodayLeft;
    this.txtTodayLeftDesc = txtTodayLeftDesc;
  }

  /**
   * Implemented by the subclass, which also marks the adapter dirty and requests a rebind; writing
   * mBudgetAdapter directly would skip both, and the views would not update.
   */
  public abstract void setBudgetAdapter(@Nullable BudgetDetailDataAdapter budgetAdapter);

  @Nullable
  public BudgetDetailDataAdapter getBudgetAdapter() {
    return mBudgetAdapter;
  }

  public abstract void setBudgetViewModel(@Nullable BudgetRecordViewModel budgetViewModel);

  @Nullable
  public BudgetRecordViewModel getBudgetViewModel() {
    return mBudgetViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new hierarchy is added to root,
   * otherwise root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityBudgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component and inflates the layout id through ViewDataBinding;
   * the other inflate overload with a parent delegates here.
   */
  @NonNull
  @Deprecated
  public static ActivityBudgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBudgetDetailBinding>inflateInternal(inflater, R.layout.activity_budget_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityBudgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBudgetDetailBinding>inflateInternal(inflater, R.layout.activity_budget_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one; the cast below
   * relies on the view being the root of activity_budget_detail.
   */
  public static ActivityBudgetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBudgetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBudgetDetailBinding)bind(component, view, R.layout.activity_budget_detail);
  }
}
