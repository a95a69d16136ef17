/*
 * Declares the typed handle for the activity_plan_item_edit layout. Its public final fields hold
 * the layout's views, and the subclass constructor passes them in once. A bindable
 * DepositPlanViewModel slot has an abstract setter that the concrete binding implements. Every
 * static inflate and bind factory forwards the layout id to ViewDataBinding, so the library
 * decides which concrete binding class comes back. The shorter overloads supply DataBindingUtil's
 * default component, and the deprecated ones take an explicit component.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.calautorview.CalculatorViewNumber;
import com.belvotro.richman.viewmodel.DepositPlanViewModel;

public abstract class ActivityPlanItemEditBinding extends ViewDataBinding {
  @NonNull
  public final CalculatorViewNumber calautorView;

  @NonNull
  public final ConstraintLayout conDelete;

  @NonNull
  public final ConstraintLayout conFinish;

  @NonNull
  public final TextView edPlanName;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final TextView itemMoneyResult;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNumberExpr;

  @NonNull
  public final ImageView txtType;

  @NonNull
  public final View viewLine;

  @Bindable
  protected DepositPlanViewModel mDepositViewModel;

  /**
   * The int count tells the base class how many observable fields the binding may register
   * listeners on. Each view argument is stored in a final non-null field, so the subclass must
   * have located every one of them in the inflated tree.
   */
  protected ActivityPlanItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalculatorViewNumber calautorView, ConstraintLayout conDelete, ConstraintLayout conFinish,
      TextView edPlanName, FrameLayout flBg, ImageView imgFinish, TextView itemMoneyResult,
      LinearLayout llTitle, Toolbar toolbar, TextView txtDate, TextView txtNumberExpr,
      ImageView txtType, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calautorView = calautorView;
    this.conDelete = conDelete;
    this.conFinish = conFinish;
    this.edPlanName = edPlanName;
    this.flBg = flBg;
    this.imgFinish = imgFinish;
    this.itemMoneyResult = itemMoneyResult;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtNumberExpr = txtNumberExpr;
    this.txtType = txtType;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and request a rebind, so the views bound to it refresh on the
   * next pass.
   */
  public abstract void setDepositViewModel(@Nullable DepositPlanViewModel depositViewModel);

  @Nullable
  public DepositPlanViewModel getDepositViewModel() {
    return mDepositViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityPlanItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanItemEditBinding>inflateInternal(inflater, R.layout.activity_plan_item_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply and the caller attaches the root
   * itself.
   */
  @NonNull
  public static ActivityPlanItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanItemEditBinding>inflateInternal(inflater, R.layout.activity_plan_item_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPlanItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from activity_plan_item_edit. The library uses that
    // layout id to pick the matching binding class.
    return (ActivityPlanItemEditBinding)bind(component, view, R.layout.activity_plan_item_edit);
  }
}
