/*
 * Declares the data-binding class for the activity_archive_budget_list layout: three view fields
 * plus three bindable variables, a view model, a home model and a list adapter. The setters are
 * abstract and are implemented by the generated subclass, which writes the protected fields that
 * the getters here return. Every inflate and bind overload ends in a ViewDataBinding call with
 * this layout id, and the short forms supply DataBindingUtil's default component.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Abstract so that a generated subclass supplies the setters and the binding logic; callers obtain
 * instances through the static inflate and bind methods.
 */
public abstract class ActivityArchiveBudgetListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView budgetList;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setters; null until a setter has run.
   */
  @Bindable
  protected BudgetRecordViewModel mViewModel;

  @Bindable
  protected HomeViewModel mHomeModel;

  @Bindable
  protected BudgetListDataAdapter mBudgetAdapter;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding, and
   * the subclass passes its own count.
   */
  protected ActivityArchiveBudgetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView budgetList, StatusContainer statusContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetList = budgetList;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; each implementation decides whether setting a value marks bindings dirty and
   * schedules a rebind.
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

  public abstract void setBudgetAdapter(@Nullable BudgetListDataAdapter budgetAdapter);

  @Nullable
  public BudgetListDataAdapter getBudgetAdapter() {
    return mBudgetAdapter;
  }

  @NonNull
  public static ActivityArchiveBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent
   * is used (without data binding) or if the default DataBindingComponent is
   * used (using DataBindingUtil).
   */
  @NonNull
  @Deprecated
  public static ActivityArchiveBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the type argument gives the
    // result this class's type.
    return ViewDataBinding.<ActivityArchiveBudgetListBinding>inflateInternal(inflater, R.layout.activity_archive_budget_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchiveBudgetListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent
   * is used (without data binding) or if the default DataBindingComponent is
   * used (using DataBindingUtil).
   */
  @NonNull
  @Deprecated
  public static ActivityArchiveBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArchiveBudgetListBinding>inflateInternal(inflater, R.layout.activity_archive_budget_list, null, false, component);
  }

  /**
   * Unlike the inflate methods, this is not marked NonNull.
   */
  public static ActivityArchiveBudgetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} if the default DataBindingComponent is used (using
   * DataBindingUtil).
   */
  @Deprecated
  public static ActivityArchiveBudgetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from this layout id, so that the base bind
    // produces a binding of this type.
    return (ActivityArchiveBudgetListBinding)bind(component, view, R.layout.activity_archive_budget_list);
  }
}
