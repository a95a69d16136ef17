/*
 * Abstract data-binding type for budget_detail_list_item. It holds final references to ten views
 * of a budget row and keeps a bindable BudgetDetailModel in mModel, the same model type that
 * BudgetDetailListHeaderBinding uses. Every static factory ends in a library call keyed by
 * R.layout.budget_detail_list_item. Since the class is abstract, each factory returns a concrete
 * subclass that implements setModel.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel;

public abstract class BudgetDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ConstraintLayout recordTitle;

  @NonNull
  public final SwipeRevealLayout swipeReveal;

  @NonNull
  public final TextView txtDelete;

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
  protected BudgetDetailModel mModel;

  /**
   * The view arguments must match the layout's views in this order. _localFieldCount is the number
   * of observable fields the concrete binding tracks.
   */
  protected BudgetDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRecord, ConstraintLayout recordTitle, SwipeRevealLayout swipeReveal,
      TextView txtDelete, TextView txtRecordDate, TextView txtRecordMoney, TextView txtRecordName,
      TextView txtRecordRemark, TextView txtRecordSum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRecord = imgRecord;
    this.recordTitle = recordTitle;
    this.swipeReveal = swipeReveal;
    this.txtDelete = txtDelete;
    this.txtRecordDate = txtRecordDate;
    this.txtRecordMoney = txtRecordMoney;
    this.txtRecordName = txtRecordName;
    this.txtRecordRemark = txtRecordRemark;
    this.txtRecordSum = txtRecordSum;
    this.viewLine = viewLine;
  }

  /**
   * Abstract: the concrete binding returned by the factories decides how and when the model
   * reaches the views.
   */
  public abstract void setModel(@Nullable BudgetDetailModel model);

  @Nullable
  public BudgetDetailModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default DataBindingComponent. If attachToRoot is true the new row is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static BudgetDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API purpose only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BudgetDetailListItemBinding)ViewDataBinding.<BudgetDetailListItemBinding>inflateInternal(inflater, R.layout.budget_detail_list_item, root, attachToRoot, component);
  }

  /**
   * Creates the row without a parent, so it has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static BudgetDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API purpose only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BudgetDetailListItemBinding)ViewDataBinding.<BudgetDetailListItemBinding>inflateInternal(inflater, R.layout.budget_detail_list_item, null, false, component);
  }

  /**
   * Wraps an existing view from budget_detail_list_item, for a row that was inflated elsewhere.
   */
  @NonNull
  public static BudgetDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for API purpose only.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BudgetDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BudgetDetailListItemBinding)bind(component, view, R.layout.budget_detail_list_item);
  }
}
