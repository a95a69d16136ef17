/*
 * Declares the typed binding for the budget edit layout: its named views become final fields, and
 * a single bindable BudgetRecordViewModel is held for the layout's expressions. inflate and bind
 * pass the layout id to ViewDataBinding, which creates the concrete subclass that implements
 * setBudgetViewModel; the view model should therefore be set through that method rather than by
 * writing the field.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;

public abstract class ActivityBudgetEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conArchive;

  @NonNull
  public final ConstraintLayout conBudgetFirst;

  @NonNull
  public final ConstraintLayout conBudgetMoney;

  @NonNull
  public final TextView edPlanName;

  @NonNull
  public final TextView itemMoneyFirst;

  @NonNull
  public final TextView itemMoneyResult;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView saveBudget;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAchrive;

  @NonNull
  public final TextView txtAchriveDesc;

  @NonNull
  public final View viewLine;

  /**
   * View model available to the layout's expressions; null until setBudgetViewModel stores it.
   */
  @Bindable
  protected BudgetRecordViewModel mBudgetViewModel;

  /**
   * Stores views the subclass has already located in the inflated layout; _localFieldCount is the
   * number of observable slots the base class reserves.
   */
  protected ActivityBudgetEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conArchive, ConstraintLayout conBudgetFirst,
      ConstraintLayout conBudgetMoney, TextView edPlanName, TextView itemMoneyFirst,
      TextView itemMoneyResult, RelativeLayout rlDelete, TextView saveBudget, Toolbar toolbar,
      TextView txtAchrive, TextView txtAchriveDesc, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conArchive = conArchive;
    this.conBudgetFirst = conBudgetFirst;
    this.conBudgetMoney = conBudgetMoney;
    this.edPlanName = edPlanName;
    this.itemMoneyFirst = itemMoneyFirst;
    this.itemMoneyResult = itemMoneyResult;
    this.rlDelete = rlDelete;
    this.saveBudget = saveBudget;
    this.toolbar = toolbar;
    this.txtAchrive = txtAchrive;
    this.txtAchriveDesc = txtAchriveDesc;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the view model and schedules a rebind, which writing the field
   * directly would skip.
   */
  public abstract void setBudgetViewModel(@Nullable BudgetRecordViewModel budgetViewModel);

  @Nullable
  public BudgetRecordViewModel getBudgetViewModel() {
    return mBudgetViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBudgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBudgetEditBinding>inflateInternal(inflater, R.layout.activity_budget_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityBudgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBudgetEditBinding>inflateInternal(inflater, R.layout.activity_budget_edit, null, false, component);
  }

  /**
   * Wraps an already inflated view, which the cast below requires to be the root of
   * activity_budget_edit.
   */
  public static ActivityBudgetEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBudgetEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBudgetEditBinding)bind(component, view, R.layout.activity_budget_edit);
  }
}
