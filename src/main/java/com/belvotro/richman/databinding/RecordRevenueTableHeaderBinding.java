/*
 * Declares the data-binding class for the record_revenue_table_header layout: one view reference,
 * txtMonth, typed as a plain View, and a bindable RecordAndRevenueTable variable. setModel is
 * abstract, so a concrete subclass decides how the model reaches the view. The inflate and bind
 * overloads pass this layout id to ViewDataBinding's inflateInternal or bind, using
 * DataBindingUtil's default component unless one is given.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable;

public abstract class RecordRevenueTableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View txtMonth;

  /**
   * Null until setModel stores a value; getModel just returns it.
   */
  @Bindable
  protected RecordAndRevenueTable mModel;

  protected RecordRevenueTableHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View txtMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMonth = txtMonth;
  }

  public abstract void setModel(@Nullable RecordAndRevenueTable model);

  @Nullable
  public RecordAndRevenueTable getModel() {
    return mModel;
  }

  @NonNull
  public static RecordRevenueTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordRevenueTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordRevenueTableHeaderBinding>inflateInternal(inflater, R.layout.record_revenue_table_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecordRevenueTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordRevenueTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and never attached, so the header's root gets no parent layout params.
    return ViewDataBinding.<RecordRevenueTableHeaderBinding>inflateInternal(inflater, R.layout.record_revenue_table_header, null, false, component);
  }

  public static RecordRevenueTableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordRevenueTableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from record_revenue_table_header; the result is cast to this class.
    return (RecordRevenueTableHeaderBinding)bind(component, view, R.layout.record_revenue_table_header);
  }
}
