/*
 * Gives the add-deposit row a typed binding with a single handle, imgCreateDeposit. Rows come
 * either from inflating R.layout.home_item_add_deposit or from binding a root that already exists.
 * Each public overload picks the default component and forwards to a deprecated overload. That
 * overload calls into ViewDataBinding, which builds the subclass that passes the image view to the
 * protected constructor.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

/**
 * Binding for the add-deposit row, home_item_add_deposit. It declares no variables; only
 * imgCreateDeposit is listened on.
 */
public abstract class HomeItemAddDepositBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCreateDeposit;

  /**
   * Receives the view found by id img_create_deposit; the field is final, so the handle never
   * changes after construction.
   */
  protected HomeItemAddDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCreateDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCreateDeposit = imgCreateDeposit;
  }

  /**
   * Passing a parent with attachToRoot false lets the row size itself against that parent without
   * being added to it yet.
   */
  @NonNull
  public static HomeItemAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemAddDepositBinding>inflateInternal(inflater, R.layout.home_item_add_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemAddDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is not attached.
    return ViewDataBinding.<HomeItemAddDepositBinding>inflateInternal(inflater, R.layout.home_item_add_deposit, null, false, component);
  }

  /**
   * Wraps an existing row view, using the default component.
   */
  public static HomeItemAddDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemAddDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemAddDepositBinding)bind(component, view, R.layout.home_item_add_deposit);
  }
}
