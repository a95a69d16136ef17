/*
 * Abstract base for the float_item_record_detail_list_item layout. It exposes the layout's
 * thirteen views and a bindable RecordAndRevenueDetailModel, while the concrete subclass supplies
 * setModel and all view updates. Static inflate and bind variants route through ViewDataBinding
 * with the default DataBindingComponent unless a component is given. The library maps the layout
 * id to the concrete class and returns it typed as this base.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel;

public abstract class FloatRecordDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountFrom;

  @NonNull
  public final TextView accountTo;

  @NonNull
  public final ConstraintLayout conDetail;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final ConstraintLayout recordTitle;

  @NonNull
  public final TextView rightBottom;

  @NonNull
  public final TextView txtRecordDate;

  @NonNull
  public final TextView txtRecordMoney;

  @NonNull
  public final TextView txtRecordName;

  @NonNull
  public final TextView txtRecordRemark;

  @NonNull
  public final TextView txtRecordSum;

  @NonNull
  public final View viewLine;

  /**
   * Set only by the subclass's setModel; getModel returns null before the first model is bound.
   */
  @Bindable
  protected RecordAndRevenueDetailModel mModel;

  /**
   * The view arguments are stored in declaration order, and the subclass passes array slots in
   * exactly this order, so reordering parameters silently binds the wrong views.
   */
  protected FloatRecordDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountFrom, TextView accountTo, ConstraintLayout conDetail,
      ImageView imgRecord, LinearLayout llTransfer, ConstraintLayout recordTitle,
      TextView rightBottom, TextView txtRecordDate, TextView txtRecordMoney,
      TextView txtRecordName, TextView txtRecordRemark, TextView txtRecordSum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFrom = accountFrom;
    this.accountTo = accountTo;
    this.conDetail = conDetail;
    this.imgRecord = imgRecord;
    this.llTransfer = llTransfer;
    this.recordTitle = recordTitle;
    this.rightBottom = rightBottom;
    this.txtRecordDate = txtRecordDate;
    this.txtRecordMoney = txtRecordMoney;
    this.txtRecordName = txtRecordName;
    this.txtRecordRemark = txtRecordRemark;
    this.txtRecordSum = txtRecordSum;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable RecordAndRevenueDetailModel model);

  @Nullable
  public RecordAndRevenueDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FloatRecordDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated row is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatRecordDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatRecordDetailListItemBinding>inflateInternal(inflater, R.layout.float_record_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FloatRecordDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is built with no parent and not attached, ready for a list adapter to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatRecordDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloatRecordDetailListItemBinding>inflateInternal(inflater, R.layout.float_record_detail_list_item, null, false, component);
  }

  public static FloatRecordDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatRecordDetailListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from float_record_detail_list_item.
    return (FloatRecordDetailListItemBinding)bind(component, view, R.layout.float_record_detail_list_item);
  }
}
