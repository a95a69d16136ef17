/*
 * Declares the data-binding class for the record_detail_list_item layout. It holds public
 * references to the row's views, among them a swipe-reveal row with edit and delete texts, a title
 * block, and record name, date, sum, remark and money texts. It also holds one bindable variable,
 * a RecordAndRevenueDetailModel. The static inflate and bind methods all pass this layout id to
 * ViewDataBinding's inflateInternal or bind, using the default binding component unless one is
 * given. setModel is left abstract; the generated subclass stores the model and schedules the view
 * updates.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel;

public abstract class RecordDetailListItemBinding extends ViewDataBinding {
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
  public final SwipeRevealLayout swipeReveal;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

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
   * Written only through setModel; getModel returns null until a model is set, and again after
   * setModel(null).
   */
  @Bindable
  protected RecordAndRevenueDetailModel mModel;

  protected RecordDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountFrom, TextView accountTo, ConstraintLayout conDetail, ImageView imgRecord,
      LinearLayout llTransfer, ConstraintLayout recordTitle, TextView rightBottom,
      SwipeRevealLayout swipeReveal, TextView txtDelete, TextView txtEdit, TextView txtRecordDate,
      TextView txtRecordMoney, TextView txtRecordName, TextView txtRecordRemark,
      TextView txtRecordSum, View viewLine) {
    // _localFieldCount is the number of observable fields the binding listens to; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFrom = accountFrom;
    this.accountTo = accountTo;
    this.conDetail = conDetail;
    this.imgRecord = imgRecord;
    this.llTransfer = llTransfer;
    this.recordTitle = recordTitle;
    this.rightBottom = rightBottom;
    this.swipeReveal = swipeReveal;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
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
  public static RecordDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, then calls the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<RecordDetailListItemBinding>inflateInternal(inflater, R.layout.record_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the item gets no parent layout params.
    return ViewDataBinding.<RecordDetailListItemBinding>inflateInternal(inflater, R.layout.record_detail_list_item, null, false, component);
  }

  public static RecordDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view coming from
    // record_detail_list_item.
    return (RecordDetailListItemBinding)bind(component, view, R.layout.record_detail_list_item);
  }
}
