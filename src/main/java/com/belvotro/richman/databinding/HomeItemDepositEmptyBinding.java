/*
 * Gives the empty-deposit row a typed binding. The inflate overloads build the view tree from
 * home_item_deposit_empty, and the bind overloads wrap a tree that already exists. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass the layout id to the base class. The binding declares no views or variables, so
 * callers use the result for its root.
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
 * Binding for home_item_deposit_empty, the row shown when there is no deposit plan. It has
 * no views with ids and no variables; the whole row is the tap target.
 */
public abstract class HomeItemDepositEmptyBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base class; the binding that extends this one
   * passes 0.
   */
  protected HomeItemDepositEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemDepositEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDepositEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the row, but the row is
    // not added to it.
    return ViewDataBinding.<HomeItemDepositEmptyBinding>inflateInternal(inflater, R.layout.home_item_deposit_empty, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDepositEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDepositEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemDepositEmptyBinding>inflateInternal(inflater, R.layout.home_item_deposit_empty, null, false, component);
  }

  public static HomeItemDepositEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDepositEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_item_deposit_empty layout.
    return (HomeItemDepositEmptyBinding)bind(component, view, R.layout.home_item_deposit_empty);
  }
}
