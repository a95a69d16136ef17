/*
 * Gives the empty-budget row a typed binding that exposes no view fields of its own. The factories
 * resolve R.layout.home_item_budget_empty. The public overloads choose the default component and
 * forward to the deprecated overloads, which call ViewDataBinding. The only handle a caller gets
 * is the inherited root view.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

/**
 * Binding for home_item_budget_empty, the row shown when there is no budget. It has no
 * views with ids and no variables; the whole row is the tap target.
 */
public abstract class HomeItemBudgetEmptyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the subclass finds nothing by id beyond the root.
   */
  protected HomeItemBudgetEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root and attachToRoot act as in LayoutInflater: the row is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static HomeItemBudgetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBudgetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBudgetEmptyBinding>inflateInternal(inflater, R.layout.home_item_budget_empty, root, attachToRoot, component);
  }

  /**
   * Creates the row detached and with no parent, using the default component.
   */
  @NonNull
  public static HomeItemBudgetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBudgetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemBudgetEmptyBinding>inflateInternal(inflater, R.layout.home_item_budget_empty, null, false, component);
  }

  public static HomeItemBudgetEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBudgetEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_item_budget_empty layout.
    return (HomeItemBudgetEmptyBinding)bind(component, view, R.layout.home_item_budget_empty);
  }
}
