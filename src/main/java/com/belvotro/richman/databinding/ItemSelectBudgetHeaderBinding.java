/*
 * Data-binding base for the item_select_budget_header layout. It exposes a checkbox and a name
 * view and holds the bindable budget model, leaving setModel to a generated subclass. Every static
 * factory passes this layout's id to ViewDataBinding's inflateInternal or bind, with the default
 * binding component when the caller supplies none. So which implementation object is returned is
 * decided by the data-binding library.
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

public abstract class ItemSelectBudgetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView txtName;

  /**
   * Holds the model passed to the subclass's setModel and is read back by getModel. It is null
   * until a model is set.
   */
  @Bindable
  protected SelectRecordBudgetModel mModel;

  /**
   * Both views arrive already resolved from the subclass's slot array. _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected ItemSelectBudgetHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.txtName = txtName;
  }

  public abstract void setModel(@Nullable SelectRecordBudgetModel model);

  @Nullable
  public SelectRecordBudgetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectBudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used, and the work is done by the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBudgetHeaderBinding>inflateInternal(inflater, R.layout.item_select_budget_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBudgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, using the given component.
    return ViewDataBinding.<ItemSelectBudgetHeaderBinding>inflateInternal(inflater, R.layout.item_select_budget_header, null, false, component);
  }

  @NonNull
  public static ItemSelectBudgetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBudgetHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the generated binding for the view; the result is cast back to this
    // header type.
    return (ItemSelectBudgetHeaderBinding)bind(component, view, R.layout.item_select_budget_header);
  }
}
