/*
 * Holds typed references to the views of the deposit detail layout and to the two bindable
 * variables that layout reads: a DepositPlanViewModel and a DepositItemByGroupAdapter. The static
 * inflate and bind methods create an instance from R.layout.activity_deposit_detail, either by
 * inflating it or by attaching to an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component on to their deprecated twins. The setters are abstract, so a
 * subclass decides how a new value is stored and when views refresh; the getters just return the
 * protected fields.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.DepositItemByGroupAdapter;
import com.belvotro.richman.ui.view.CommonTipView;
import com.belvotro.richman.ui.view.progress.PQProgressBar;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.DepositPlanViewModel;

public abstract class ActivityDepositDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RecyclerView depositList;

  @NonNull
  public final PQProgressBar depositMonthProgressBar;

  @NonNull
  public final ImageView fabAdd;

  @NonNull
  public final TextView imgBudgetIcon;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final CommonTipView tipView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBudgetName;

  @NonNull
  public final TextView txtDuringMonths;

  @NonNull
  public final TextView txtFrezMoney;

  @NonNull
  public final TextView txtLeftDesc;

  @NonNull
  public final TextView txtLeftMoney;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPlanTargetMoney;

  @NonNull
  public final TextView txtSaveMoneyDesc;

  /**
   * Protected so the subclass setter can assign it and the subclass binding pass can read it.
   */
  @Bindable
  protected DepositPlanViewModel mDepositViewModel;

  /**
   * Protected for the same reason as mDepositViewModel; the getter below returns whatever the
   * subclass setter stored here.
   */
  @Bindable
  protected DepositItemByGroupAdapter mDepositAdapter;

  /**
   * Views arrive already resolved by the subclass in this fixed parameter order and are only
   * stored. _localFieldCount tells the base class how many observable fields it must track for
   * this layout.
   */
  protected ActivityDepositDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit, RecyclerView depositList, PQProgressBar depositMonthProgressBar,
      ImageView fabAdd, TextView imgBudgetIcon, StatusContainer statusContainer,
      CommonTipView tipView, Toolbar toolbar, TextView txtBudgetName, TextView txtDuringMonths,
      TextView txtFrezMoney, TextView txtLeftDesc, TextView txtLeftMoney, TextView txtPlanName,
      TextView txtPlanTargetMoney, TextView txtSaveMoneyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.depositList = depositList;
    this.depositMonthProgressBar = depositMonthProgressBar;
    this.fabAdd = fabAdd;
    this.imgBudgetIcon = imgBudgetIcon;
    this.statusContainer = statusContainer;
    this.tipView = tipView;
    this.toolbar = toolbar;
    this.txtBudgetName = txtBudgetName;
    this.txtDuringMonths = txtDuringMonths;
    this.txtFrezMoney = txtFrezMoney;
    this.txtLeftDesc = txtLeftDesc;
    this.txtLeftMoney = txtLeftMoney;
    this.txtPlanName = txtPlanName;
    this.txtPlanTargetMoney = txtPlanTargetMoney;
    this.txtSaveMoneyDesc = txtSaveMoneyDesc;
  }

  /**
   * Abstract, so each concrete binding decides whether assigning the view model marks views dirty
   * and schedules a rebind.
   */
  public abstract void setDepositViewModel(@Nullable DepositPlanViewModel depositViewModel);

  @Nullable
  public DepositPlanViewModel getDepositViewModel() {
    return mDepositViewModel;
  }

  public abstract void setDepositAdapter(@Nullable DepositItemByGroupAdapter depositAdapter);

  @Nullable
  public DepositItemByGroupAdapter getDepositAdapter() {
    return mDepositAdapter;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one. With attachToRoot
   * true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositDetailBinding>inflateInternal(inflater, R.layout.activity_deposit_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and no attaching.
   */
  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositDetailBinding>inflateInternal(inflater, R.layout.activity_deposit_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_deposit_detail; the layout id lets the base
   * bind produce the matching binding type.
   */
  @NonNull
  public static ActivityDepositDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepositDetailBinding)bind(component, view, R.layout.activity_deposit_detail);
  }
}
