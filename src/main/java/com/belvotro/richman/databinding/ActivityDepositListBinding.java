/*
 * Holds typed references to the deposit list layout's views and to its two bindable variables, a
 * HomeViewModel and a DepositListDataAdapter. Instances come from the static inflate and bind
 * methods, which load or attach to R.layout.activity_deposit_list. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated versions. The setters are
 * abstract, leaving dirty tracking and rebinding to the subclass.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.DepositListDataAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.HomeViewModel;

public abstract class ActivityDepositListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conHeader;

  @NonNull
  public final RecyclerView depositList;

  @NonNull
  public final ImageView imgCreateDeposit;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass can assign it in its setter and read it during binding.
   */
  @Bindable
  protected HomeViewModel mHomeModel;

  /**
   * Holds the adapter the subclass attaches to depositList during binding.
   */
  @Bindable
  protected DepositListDataAdapter mDepositAdapter;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this layout; the
   * views arrive already resolved and are only stored.
   */
  protected ActivityDepositListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conHeader, RecyclerView depositList, ImageView imgCreateDeposit,
      StatusContainer statusContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conHeader = conHeader;
    this.depositList = depositList;
    this.imgCreateDeposit = imgCreateDeposit;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
  }

  public abstract void setHomeModel(@Nullable HomeViewModel homeModel);

  @Nullable
  public HomeViewModel getHomeModel() {
    return mHomeModel;
  }

  public abstract void setDepositAdapter(@Nullable DepositListDataAdapter depositAdapter);

  @Nullable
  public DepositListDataAdapter getDepositAdapter() {
    return mDepositAdapter;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; the default component is
   * supplied here.
   */
  @NonNull
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositListBinding>inflateInternal(inflater, R.layout.activity_deposit_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositListBinding>inflateInternal(inflater, R.layout.activity_deposit_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_deposit_list.
   */
  @NonNull
  public static ActivityDepositListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepositListBinding)bind(component, view, R.layout.activity_deposit_list);
  }
}
