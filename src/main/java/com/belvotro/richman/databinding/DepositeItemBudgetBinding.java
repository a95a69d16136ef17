/*
 * Declares the data-binding holder for the deposite_item_budget layout: three typed view fields
 * plus an observable SelectRecordBudgetModel slot. Unlike plain view bindings, a subclass supplies
 * setModel, and inflation and binding go through ViewDataBinding. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil's default component and delegate to the overloads that
 * take an explicit component. Those overloads pass the deposite_item_budget layout id to the
 * library.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel;

public abstract class DepositeItemBudgetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtBudgetMoney;

  @NonNull
  public final TextView txtBudgetName;

  @Bindable
  protected SelectRecordBudgetModel mModel;

  /**
   * _localFieldCount and _bindingComponent go unchanged to ViewDataBinding, which uses them to
   * track observed fields and the binding component for this layout.
   */
  protected DepositeItemBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView txtBudgetMoney, TextView txtBudgetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.txtBudgetMoney = txtBudgetMoney;
    this.txtBudgetName = txtBudgetName;
  }

  /**
   * Abstract because the concrete subclass both stores the model in mModel and schedules the
   * layout expressions that read it.
   */
  public abstract void setModel(@Nullable SelectRecordBudgetModel model);

  @Nullable
  public SelectRecordBudgetModel getModel() {
    // Returns null until setModel has been called with a non-null model.
    return mModel;
  }

  @NonNull
  public static DepositeItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositeItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates deposite_item_budget and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DepositeItemBudgetBinding>inflateInternal(inflater, R.layout.deposite_item_budget, root, attachToRoot, component);
  }

  @NonNull
  public static DepositeItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositeItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with null as the parent, so the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<DepositeItemBudgetBinding>inflateInternal(inflater, R.layout.deposite_item_budget, null, false, component);
  }

  public static DepositeItemBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositeItemBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for an existing view inflated from
    // deposite_item_budget, and the cast narrows it to this type.
    return (DepositeItemBudgetBinding)bind(component, view, R.layout.deposite_item_budget);
  }
}
