/*
 * Abstract data-binding type for budget_detail_list_header, holding one view, txtTotalMoney, and a
 * bindable BudgetDetailModel in mModel. Its static inflate and bind factories pass
 * R.layout.budget_detail_list_header to the library and return a concrete subclass that implements
 * setModel. In BudgetDetailListHeaderBindingImpl, setModel marks the binding dirty so the total is
 * written on the next pass.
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
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel;

public abstract class BudgetDetailListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTotalMoney;

  /**
   * Set only through setModel and null until then; getModel returns it unchanged.
   */
  @Bindable
  protected BudgetDetailModel mModel;

  protected BudgetDetailListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTotalMoney = txtTotalMoney;
  }

  public abstract void setModel(@Nullable BudgetDetailModel model);

  @Nullable
  public BudgetDetailModel getModel() {
    return mModel;
  }

  /**
   * Overload that uses the default component. root and attachToRoot have the usual LayoutInflater
   * meaning: the parent view and whether to attach to it.
   */
  @NonNull
  public static BudgetDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API purpose only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BudgetDetailListHeaderBinding)ViewDataBinding.<BudgetDetailListHeaderBinding>inflateInternal(inflater, R.layout.budget_detail_list_header, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the header is created detached.
   */
  @NonNull
  public static BudgetDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API purpose only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BudgetDetailListHeaderBinding)ViewDataBinding.<BudgetDetailListHeaderBinding>inflateInternal(inflater, R.layout.budget_detail_list_header, null, false, component);
  }

  /**
   * Binds a view already inflated from budget_detail_list_header instead of creating a new one.
   */
  @NonNull
  public static BudgetDetailListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API purpose only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetDetailListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BudgetDetailListHeaderBinding)bind(component, view, R.layout.budget_detail_list_header);
  }
}
