/*
 * Base binding for the deposit selection row. It holds the row's checkbox and name views plus a
 * SelectRecordBudgetModel, and a subclass writes the model into the views. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_select_deposit, so
 * the layout id and this type must stay paired. Callers inflate, then call setModel, and getModel
 * just returns what was last stored.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel;

/**
 * Binding for item_select_deposit: a deposit plan row with a checkbox, fed the same
 * SelectRecordBudgetModel type as the budget rows. The Impl writes the plan's name.
 */
public abstract class ItemSelectDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected SelectRecordBudgetModel mModel;

  /**
   * The Impl passes 0 for _localFieldCount because it watches no observable fields. It also hands
   * over the checkbox and name views it found in the inflated layout.
   */
  protected ItemSelectDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.txtName = txtName;
  }

  /**
   * In ItemSelectDepositBindingImpl this stores the model, marks it dirty and requests a rebind.
   * txtName then changes on the scheduled rebind, or at once if executePendingBindings is called.
   */
  public abstract void setModel(@Nullable SelectRecordBudgetModel model);

  @Nullable
  public SelectRecordBudgetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemSelectDepositBinding>inflateInternal(inflater, R.layout.item_select_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDepositBinding>inflateInternal(inflater, R.layout.item_select_deposit, null, false, component);
  }

  public static ItemSelectDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_select_deposit, or the cast to this binding type
    // fails.
    return (ItemSelectDepositBinding)bind(component, view, R.layout.item_select_deposit);
  }
}
