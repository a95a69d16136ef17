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
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable;

/**
 * Base binding for the record_revenue_table_item layout. txtMonth is the only view exposed;
 * subclasses write the other texts from mModel.
 */
public abstract class RecordRevenueTableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMonth;

  @Bindable
  protected RecordAndRevenueTable mModel;

  protected RecordRevenueTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMonth = txtMonth;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable RecordAndRevenueTable model);

  @Nullable
  public RecordAndRevenueTable getModel() {
    return mModel;
  }

  @NonNull
  public static RecordRevenueTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is mainly used from data binding internals.
   * You probably want to use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RecordRevenueTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflation, unlike the view bindings, which attach the root by
    // hand.
    return ViewDataBinding.<RecordRevenueTableItemBinding>inflateInternal(inflater, com.belvotro.richman.R.layout.record_revenue_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordRevenueTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is mainly used from data binding internals.
   * You probably want to use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RecordRevenueTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes from the XML are not applied against a
    // parent.
    return ViewDataBinding.<RecordRevenueTableItemBinding>inflateInternal(inflater, com.belvotro.richman.R.layout.record_revenue_table_item, null, false, component);
  }

  public static RecordRevenueTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method is mainly used from data binding internals.
   * You probably want to use {@link #bind(View)}.
   */
  @Deprecated
  public static RecordRevenueTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of record_revenue_table_item, because the result is cast to this
    // type.
    return (RecordRevenueTableItemBinding)bind(component, view, com.belvotro.richman.R.layout.record_revenue_table_item);
  }
}
