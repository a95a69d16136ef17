/*
 * Abstract binding holder for the deposit budget selection layout, exposing its budget list,
 * create icon, commit row, status container and title. It carries two bindable variables, a
 * selection adapter and a budget view model, with getters here and abstract setters. In the
 * concrete binding, each setter stores the value, sets a dirty bit and requests a rebind, and
 * executeBindings pushes the values to the views. The inflate and bind overloads create or wrap
 * the activity_deposit_select_budget layout, and those without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.SelectDepositBudgetAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;

public abstract class ActivityDepositSelectBudgetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView budgetList;
  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final RelativeLayout rlCommit;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final TextView txtBudgetTitle;

  /**
   * _localFieldCount is the number of observable slots; the concrete binding passes 1, for the
   * view model's selection live data.
   */
  protected ActivityDepositSelectBudgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView budgetList, ImageView imgCreate, RelativeLayout rlCommit,
      StatusContainer statusContainer, TextView txtBudgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
      this.budgetList = budgetList;
      this.imgCreate = imgCreate;
    this.rlCommit = rlCommit;
      this.statusContainer = statusContainer;
      this.txtBudgetTitle = txtBudgetTitle;
  }

    @Bindable
    protected SelectDepositBudgetAdapter mSelectBudgetAdapter;

  /**
   * Returns whatever the last setBudgetViewModel call stored, or null before any call.
   */
  public BudgetRecordViewModel getBudgetViewModel() {
    return mBudgetViewModel;
  }

    /**
     * The concrete setter writes this field and then notifies property id 7.
     */
    @Bindable
    protected BudgetRecordViewModel mBudgetViewModel;

  /**
   * Assigning the field directly would not update the views; only this setter sets the dirty bit
   * and requests a rebind.
   */
  public abstract void setSelectBudgetAdapter(@Nullable SelectDepositBudgetAdapter mSelectBudgetAdapter);

  public abstract void setBudgetViewModel(@Nullable BudgetRecordViewModel mBudgetViewModel);

  /**
   * Returns the adapter stored by the last setSelectBudgetAdapter call, or null before any call.
   */
  public SelectDepositBudgetAdapter getSelectBudgetAdapter() {
        return mSelectBudgetAdapter;
    }

  @NonNull
  public static ActivityDepositSelectBudgetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
  public static ActivityDepositSelectBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // A null parent with attaching off returns a detached root, which the caller must add to a
      // container itself.
      return ViewDataBinding.<ActivityDepositSelectBudgetBinding>inflateInternal(inflater, R.layout.activity_deposit_select_budget, null, false, component);
    }

    @NonNull
    public static ActivityDepositSelectBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
  public static ActivityDepositSelectBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityDepositSelectBudgetBinding>inflateInternal(inflater, R.layout.activity_deposit_select_budget, root, attachToRoot, component);
    }

  public static ActivityDepositSelectBudgetBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static ActivityDepositSelectBudgetBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on the view being inflated from activity_deposit_select_budget, the layout
      // id that selects which binding class is built.
      return (ActivityDepositSelectBudgetBinding)bind(component, view, R.layout.activity_deposit_select_budget);
    }
}
