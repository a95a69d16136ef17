/*
 * Gives typed fields for the views of the activity_select_budget layout, which includes an
 * ExpandView. It also declares two bindable variables, a budget selection adapter and a budget
 * record view model. Static inflate and bind methods create instances through ViewDataBinding. The
 * subclass assigns the ten view fields and routes both variables into budgetList.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.SelectBudgetAdapter;
import com.belvotro.richman.ui.view.custom.ExpandView;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;

public abstract class ActivitySelectBudgetBinding extends ViewDataBinding {
  @NonNull
  public final ExpandView budgetExpand;

  @NonNull
  public final RecyclerView budgetList;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ImageView imgCreateBudget;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBudgetTitle;

  @NonNull
  public final TextView txtCreateRecord;

  @NonNull
  public final TextView txtRecordDesc;

  @NonNull
  public final TextView txtSelectBudget;

  /**
   * The adapter the subclass binds to budgetList; it is null until setSelectBudgetAdapter runs.
   */
  @Bindable
  protected SelectBudgetAdapter mSelectBudgetAdapter;

  /**
   * The view model whose selection LiveData the subclass observes; replacing it moves that
   * observation.
   */
  @Bindable
  protected BudgetRecordViewModel mBudgetViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the views come from
   * its bindings array.
   */
  protected ActivitySelectBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandView budgetExpand, RecyclerView budgetList, ConstraintLayout conBottom,
      ImageView imgCreateBudget, LinearLayout llBudget, Toolbar toolbar, TextView txtBudgetTitle,
      TextView txtCreateRecord, TextView txtRecordDesc, TextView txtSelectBudget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetExpand = budgetExpand;
    this.budgetList = budgetList;
    this.conBottom = conBottom;
    this.imgCreateBudget = imgCreateBudget;
    this.llBudget = llBudget;
    this.toolbar = toolbar;
    this.txtBudgetTitle = txtBudgetTitle;
    this.txtCreateRecord = txtCreateRecord;
    this.txtRecordDesc = txtRecordDesc;
    this.txtSelectBudget = txtSelectBudget;
  }

  /**
   * Implementations store the adapter and schedule a rebind of budgetList.
   */
  public abstract void setSelectBudgetAdapter(@Nullable SelectBudgetAdapter selectBudgetAdapter);

  @Nullable
  public SelectBudgetAdapter getSelectBudgetAdapter() {
    return mSelectBudgetAdapter;
  }

  /**
   * Implementations store the view model; its list is read on the next binding pass.
   */
  public abstract void setBudgetViewModel(@Nullable BudgetRecordViewModel budgetViewModel);

  @Nullable
  public BudgetRecordViewModel getBudgetViewModel() {
    return mBudgetViewModel;
  }

  @NonNull
  public static ActivitySelectBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBudgetBinding>inflateInternal(inflater, R.layout.activity_select_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBudgetBinding>inflateInternal(inflater, R.layout.activity_select_budget, null, false, component);
  }

  public static ActivitySelectBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_select_budget layout; the result is cast to this
    // type.
    return (ActivitySelectBudgetBinding)bind(component, view, R.layout.activity_select_budget);
  }
}
