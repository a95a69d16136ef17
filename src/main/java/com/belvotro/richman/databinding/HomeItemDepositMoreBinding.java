/*
 * Gives the more-deposits row a typed binding. Every inflate overload ends in inflateInternal with
 * home_item_deposit_more, and every bind overload ends in the base bind with the same id.
 * Overloads that lack a component supply the default one first. The binding declares no views or
 * variables, so only its root is of use.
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
 * Binding for home_item_deposit_more, the row that leads to the full deposit list. No views
 * with ids and no variables.
 */
public abstract class HomeItemDepositMoreBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the extending binding shown uses 0, so nothing
   * is observed.
   */
  protected HomeItemDepositMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemDepositMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDepositMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemDepositMoreBinding>inflateInternal(inflater, R.layout.home_item_deposit_more, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDepositMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDepositMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached. The layout_
    // attributes on its root XML element are not turned into layout params.
    return ViewDataBinding.<HomeItemDepositMoreBinding>inflateInternal(inflater, R.layout.home_item_deposit_more, null, false, component);
  }

  public static HomeItemDepositMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDepositMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_item_deposit_more layout.
    return (HomeItemDepositMoreBinding)bind(component, view, R.layout.home_item_deposit_more);
  }
}
