/*
 * Holds the views of the record-detail list header layout and a bindable
 * RecordAndRevenueDetailModel, and offers static factories that either inflate that layout or bind
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.float_record_detail_list_item_header and cast the result to this type.
 * setModel is abstract, so the subclass decides how storing a model marks the views for refresh,
 * while getModel only reads the protected field.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel;

public abstract class FloatRecordDetailListItemHeaderBinding extends ViewDataBinding {
  /**
   * The subclass sets this row to VISIBLE or GONE from the model's isHeadData flag.
   */
  @NonNull
  public final ConstraintLayout recordTitle;

  @NonNull
  public final TextView txtRecordDate;

  @NonNull
  public final TextView txtRecordSum;

  @NonNull
  public final View viewLine;

  /**
   * Written only through the subclass's setModel, so it stays null until a model is set, and
   * getModel returns it unchanged.
   */
  @Bindable
  protected RecordAndRevenueDetailModel mModel;

  /**
   * _localFieldCount is the number of observable-field slots the subclass tracks; the header
   * subclass passes 0 because its model is not observed.
   */
  protected FloatRecordDetailListItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout recordTitle, TextView txtRecordDate,
      TextView txtRecordSum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTitle = recordTitle;
    this.txtRecordDate = txtRecordDate;
    this.txtRecordSum = txtRecordSum;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable RecordAndRevenueDetailModel model);

  @Nullable
  public RecordAndRevenueDetailModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent, so container layout params are not applied and the returned root is
   * not attached anywhere.
   */
  @NonNull
  public static FloatRecordDetailListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FloatRecordDetailListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the binding's root view to a
    // container itself.
    return ViewDataBinding.<FloatRecordDetailListItemHeaderBinding>inflateInternal(inflater, R.layout.float_record_detail_list_item_header, null, false, component);
  }

  @NonNull
  public static FloatRecordDetailListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FloatRecordDetailListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatRecordDetailListItemHeaderBinding>inflateInternal(inflater, R.layout.float_record_detail_list_item_header, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from float_record_detail_list_item_header, because the deprecated
   * overload casts the result to this type.
   */
  public static FloatRecordDetailListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FloatRecordDetailListItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FloatRecordDetailListItemHeaderBinding)bind(component, view, R.layout.float_record_detail_list_item_header);
  }
}
