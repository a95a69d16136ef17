/*
 * Data-binding base for the item_select_budget layout. It exposes a checkbox and four text views
 * (name, recorded money, remaining money and its description) plus the bindable budget model. Its
 * setModel is left to a generated subclass. Every static factory passes this layout's id to
 * ViewDataBinding's inflateInternal or bind, using the default binding component when the caller
 * gives none. Only the generated subclass fills some of these views from the model; the rest are
 * left for calling code to set.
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

public abstract class ItemSelectBudgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView txtLeftMoney;

  @NonNull
  public final TextView txtLeftMoneyDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRecordMoney;

  /**
   * Holds the model last given to the subclass's setModel; getModel returns it, and it is null
   * before any model is set.
   */
  @Bindable
  protected SelectRecordBudgetModel mModel;

  /**
   * The views come already resolved from the subclass's slot array, in this parameter order rather
   * than layout order. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemSelectBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextView txtLeftMoney, TextView txtLeftMoneyDesc, TextView txtName,
      TextView txtRecordMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.txtLeftMoney = txtLeftMoney;
    this.txtLeftMoneyDesc = txtLeftMoneyDesc;
    this.txtName = txtName;
    this.txtRecordMoney = txtRecordMoney;
  }

  public abstract void setModel(@Nullable SelectRecordBudgetModel model);

  @Nullable
  public SelectRecordBudgetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBudgetBinding>inflateInternal(inflater, R.layout.item_select_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached (null root, false) with the given component.
    return ViewDataBinding.<ItemSelectBudgetBinding>inflateInternal(inflater, R.layout.item_select_budget, null, false, component);
  }

  @NonNull
  public static ItemSelectBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the generated binding for this view; the result is cast
    // to this base type.
    return (ItemSelectBudgetBinding)bind(component, view, R.layout.item_select_budget);
  }
}
