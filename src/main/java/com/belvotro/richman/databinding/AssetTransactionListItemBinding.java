/*
 * Declares the abstract data-binding type for the asset_transaction_list_item layout. It holds
 * final references to the row's views and keeps the bound RecordAndRevenueDetailModel in mModel.
 * Every static inflate and bind factory ends in a library call keyed by
 * R.layout.asset_transaction_list_item. Because this class is abstract, each factory returns a
 * concrete subclass that implements setModel. Callers then hand a model to setModel, and the
 * subclass turns it into view updates on a later binding pass.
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

public abstract class AssetTransactionListItemBinding extends ViewDataBinding {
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

  @Bindable
  protected RecordAndRevenueDetailModel mModel;

  /**
   * Each view argument must be the matching view from the inflated layout, in this order. The
   * final fields fix these references for the binding's lifetime. _localFieldCount is the number
   * of observable fields the concrete binding tracks.
   */
  protected AssetTransactionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountFrom, TextView accountTo, ConstraintLayout conDetail, ImageView imgRecord,
      LinearLayout llTransfer, ConstraintLayout recordTitle, TextView rightBottom,
      SwipeRevealLayout swipeReveal, TextView txtDelete, TextView txtEdit, TextView txtRecordDate,
      TextView txtRecordMoney, TextView txtRecordName, TextView txtRecordRemark, TextView txtRecordSum,
      View viewLine) {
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

  /**
   * Abstract. In AssetTransactionListItemBindingImpl it stores the model, marks the binding dirty
   * and requests a rebind, so the views change on the next pass rather than inside this call.
   */
  public abstract void setModel(@Nullable RecordAndRevenueDetailModel model);

  @Nullable
  public RecordAndRevenueDetailModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. If attachToRoot is true the new row is added to root;
   * if it is false, root only supplies layout parameters.
   */
  @NonNull
  public static AssetTransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API purpose only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AssetTransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetTransactionListItemBinding)ViewDataBinding.<AssetTransactionListItemBinding>inflateInternal(inflater, R.layout.asset_transaction_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static AssetTransactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API purpose only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AssetTransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetTransactionListItemBinding)ViewDataBinding.<AssetTransactionListItemBinding>inflateInternal(inflater, R.layout.asset_transaction_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from asset_transaction_list_item instead of inflating a
   * new one.
   */
  @NonNull
  public static AssetTransactionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API purpose only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AssetTransactionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssetTransactionListItemBinding)bind(component, view, R.layout.asset_transaction_list_item);
  }
}
