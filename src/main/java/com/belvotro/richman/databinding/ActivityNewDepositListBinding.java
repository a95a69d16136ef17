/*
 * Declares typed handles for the seven views of the deposit-plan list screen, plus the static
 * factories that produce them. inflate builds the view tree from
 * R.layout.activity_new_deposit_list, and bind attaches to a root that is already inflated. In
 * both cases ViewDataBinding builds the concrete subclass, which finds each view by id and passes
 * it to the protected constructor in a fixed order. mViewModel is the only mutable state: the
 * abstract setter writes it and getViewModel reads it.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.HomeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_new_deposit_list: the grouped deposit plans, this month's and next
 * month's saving sums, the archive entry and the add button. Every view is reached by id;
 * viewModel is only held.
 */
public abstract class ActivityNewDepositListBinding extends ViewDataBinding {
  @NonNull
  public final TextView archiveDeposit;

  @NonNull
  public final RecyclerView depositList;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCurrentMonthSaveMoney;

  @NonNull
  public final TextView txtNextMonthMoney;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order. The two sum TextViews come last, and
   * archiveDeposit, also a TextView, comes first. Swapping any of these compiles cleanly but binds
   * the wrong label to each field.
   */
  protected ActivityNewDepositListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView archiveDeposit, RecyclerView depositList,
      FloatingActionButton fabAdd, StatusContainer statusContainer, Toolbar toolbar,
      TextView txtCurrentMonthSaveMoney, TextView txtNextMonthMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveDeposit = archiveDeposit;
    this.depositList = depositList;
    this.fabAdd = fabAdd;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
    this.txtCurrentMonthSaveMoney = txtCurrentMonthSaveMoney;
    this.txtNextMonthMoney = txtNextMonthMoney;
  }

  /**
   * setVariable with the viewModel id calls this too, so both routes end in the same store.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is left
   * detached.
   */
  @NonNull
  @Deprecated
  public static ActivityNewDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewDepositListBinding>inflateInternal(inflater, R.layout.activity_new_deposit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view tree is created detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityNewDepositListBinding>inflateInternal(inflater, R.layout.activity_new_deposit_list, null, false, component);
  }

  public static ActivityNewDepositListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDepositListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_new_deposit_list layout.
    return (ActivityNewDepositListBinding)bind(component, view, R.layout.activity_new_deposit_list);
  }
}
