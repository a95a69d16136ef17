/*
 * Abstract binding holder for the edit record layout, exposing nineteen views as final fields: the
 * delete and edit containers, the budget and transfer rows, the toolbar, the text views and the
 * divider lines. It carries three bindable view models (budget, record and revenue), with getters
 * here and abstract setters that the concrete binding implements. The inflate overloads create the
 * activity_edit_record layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;
import com.belvotro.richman.viewmodel.RecordViewModel;
import com.belvotro.richman.viewmodel.RevenueViewModel;

public abstract class ActivityEditRecordBinding extends ViewDataBinding {
  /**
   * The three view model fields are protected so that the concrete setters can store a value
   * before notifying its property id and requesting a rebind.
   */
  @Bindable
  protected BudgetRecordViewModel mBudgetViewModel;

  @Bindable
  protected RecordViewModel mRecordViewModel;

  @Bindable
  protected RevenueViewModel mRevenueViewModel;

  @NonNull
  public final ConstraintLayout conDelete;

  @NonNull
  public final ConstraintLayout conEdit;

  @NonNull
  public final TextView ctName;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final RelativeLayout rlBudget;

  @NonNull
  public final RelativeLayout rlTransfer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTransferDesc;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtBudget;

  @NonNull
  public final TextView txtDeleteDesc;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtRecordMark;

  @NonNull
  public final TextView txtRecordName;

  @NonNull
  public final ImageView txtType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Arguments arrive in the order the concrete binding casts its slot array, and each field is
   * assigned exactly once here, since all of them are final.
   */
  protected ActivityEditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conDelete, ConstraintLayout conEdit, TextView ctName, FrameLayout flBg,
      RelativeLayout rlBudget, RelativeLayout rlTransfer, Toolbar toolbar, TextView tvFrom,
      TextView tvTo, TextView tvTransferDesc, TextView txtAccount, TextView txtBudget,
      TextView txtDeleteDesc, TextView txtMoney, TextView txtRecordMark, TextView txtRecordName,
      ImageView txtType, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conDelete = conDelete;
    this.conEdit = conEdit;
    this.ctName = ctName;
    this.flBg = flBg;
    this.rlBudget = rlBudget;
    this.rlTransfer = rlTransfer;
    this.toolbar = toolbar;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.tvTransferDesc = tvTransferDesc;
    this.txtAccount = txtAccount;
    this.txtBudget = txtBudget;
    this.txtDeleteDesc = txtDeleteDesc;
    this.txtMoney = txtMoney;
    this.txtRecordMark = txtRecordMark;
    this.txtRecordName = txtRecordName;
    this.txtType = txtType;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Each getter returns the value last given to the matching setter, or null before any setter
   * call.
   */
  public RecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  public RevenueViewModel getRevenueViewModel() {
    return mRevenueViewModel;
  }

  public BudgetRecordViewModel getBudgetViewModel() {
    return mBudgetViewModel;
  }

  /**
   * Abstract setters leave it to the concrete binding to mark the state dirty and request a
   * rebind; assigning the field directly would leave the views unchanged.
   */
  public abstract void setRecordViewModel(@Nullable RecordViewModel recordViewModel);

  public abstract void setRevenueViewModel(@Nullable RevenueViewModel revenueViewModel);

  public abstract void setBudgetViewModel(@Nullable BudgetRecordViewModel budgetViewModel);

  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off returns a detached root, which the caller must add to a
    // container itself.
    return ViewDataBinding.<ActivityEditRecordBinding>inflateInternal(inflater, R.layout.activity_edit_record, null, false, component);
  }

  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach choice with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal attaches the inflated layout to root, and the
    // binding still wraps the layout's own views.
    return ViewDataBinding.<ActivityEditRecordBinding>inflateInternal(inflater, R.layout.activity_edit_record, root, attachToRoot, component);
  }

  public static ActivityEditRecordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from activity_edit_record, the layout id that
    // selects which binding class is built.
    return (ActivityEditRecordBinding)bind(component, view, R.layout.activity_edit_record);
  }
}
