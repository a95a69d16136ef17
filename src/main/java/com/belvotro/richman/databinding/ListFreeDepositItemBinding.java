/*
 * Base binding for a free deposit row. It holds four TextViews for date, money, name and saved
 * time, plus a DepositFreeDataModel that a subclass turns into text. The views arrive once through
 * the constructor, after the subclass maps them from the inflated layout. The inflate and bind
 * overloads all resolve to R.layout.list_free_deposit_item, and the ones without a component use
 * DataBindingUtil's default component.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.DepositFreeDataModel;

/**
 * Binding for list_free_deposit_item, one free (demand) deposit row: money, icon plus name,
 * saved times and the current year-month, all written by the Impl from a DepositFreeDataModel.
 */
public abstract class ListFreeDepositItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSavedTime;

  /**
   * getModel returns whatever a subclass last stored here, and null before that.
   */
  @Bindable
  protected DepositFreeDataModel mModel;

  /**
   * All four views share the TextView type. Passing them in a different order still compiles, but
   * each value then lands in the wrong view.
   */
  protected ListFreeDepositItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate, TextView txtMoney, TextView txtName, TextView txtSavedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
    this.txtName = txtName;
    this.txtSavedTime = txtSavedTime;
  }

  /**
   * Abstract, so the subclass decides how the model reaches the four views.
   */
  public abstract void setModel(@Nullable DepositFreeDataModel model);

  @Nullable
  public DepositFreeDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListFreeDepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is attached to root only when attachToRoot is true; otherwise root just lends its
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ListFreeDepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFreeDepositItemBinding>inflateInternal(inflater, R.layout.list_free_deposit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListFreeDepositItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFreeDepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListFreeDepositItemBinding>inflateInternal(inflater, R.layout.list_free_deposit_item, null, false, component);
  }

  public static ListFreeDepositItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFreeDepositItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_free_deposit_item layout.
    return (ListFreeDepositItemBinding)bind(component, view, R.layout.list_free_deposit_item);
  }
}
