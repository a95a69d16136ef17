/*
 * Declares the view references and the UserInfoViewModel variable for the fragment_mine layout,
 * plus static factories that inflate that layout or bind an existing view of it. The constructor
 * only stores the views it is given. FragmentMineBindingImpl finds those views, implements
 * setUserModel, and keeps mUserModel current for getUserModel. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.fragment_mine, and uses DataBindingUtil's default
 * component when none is passed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.MineItemView;
import com.belvotro.richman.viewmodel.UserInfoViewModel;

/**
 * Each view field is final and assigned once in the constructor, so callers can keep references
 * for the whole life of the binding.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conHeader;

  @NonNull
  public final ConstraintLayout conTicket;

  @NonNull
  public final ConstraintLayout conUserHeader;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llExportData;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llLearnRich;

  @NonNull
  public final LinearLayout llMineHelp;

  @NonNull
  public final LinearLayout llUserAccount;

  @NonNull
  public final LinearLayout llUserAlert;

  @NonNull
  public final LinearLayout llUserPrivate;

  @NonNull
  public final LinearLayout llUserVip;

  @NonNull
  public final MineItemView mineBudget;

  @NonNull
  public final MineItemView mineDeposit;

  @NonNull
  public final MineItemView mineRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMineVip;

  @NonNull
  public final TextView tvVipLeft;

  @NonNull
  public final TextView txtCommon;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtUsername;

  @Bindable
  protected UserInfoViewModel mUserModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. FragmentMineBindingImpl
   * passes 1 for its single LiveData.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conHeader, ConstraintLayout conTicket, ConstraintLayout conUserHeader,
      ImageView imgAvatar, ImageView imgSetting, LinearLayout llExportData, LinearLayout llItems,
      LinearLayout llLearnRich, LinearLayout llMineHelp, LinearLayout llUserAccount,
      LinearLayout llUserAlert, LinearLayout llUserPrivate, LinearLayout llUserVip,
      MineItemView mineBudget, MineItemView mineDeposit, MineItemView mineRecord, Toolbar toolbar,
      TextView tvMineVip, TextView tvVipLeft, TextView txtCommon, TextView txtDays,
      TextView txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conHeader = conHeader;
    this.conTicket = conTicket;
    this.conUserHeader = conUserHeader;
    this.imgAvatar = imgAvatar;
    this.imgSetting = imgSetting;
    this.llExportData = llExportData;
    this.llItems = llItems;
    this.llLearnRich = llLearnRich;
    this.llMineHelp = llMineHelp;
    this.llUserAccount = llUserAccount;
    this.llUserAlert = llUserAlert;
    this.llUserPrivate = llUserPrivate;
    this.llUserVip = llUserVip;
    this.mineBudget = mineBudget;
    this.mineDeposit = mineDeposit;
    this.mineRecord = mineRecord;
    this.toolbar = toolbar;
    this.tvMineVip = tvMineVip;
    this.tvVipLeft = tvVipLeft;
    this.txtCommon = txtCommon;
    this.txtDays = txtDays;
    this.txtUsername = txtUsername;
  }

  /**
   * In FragmentMineBindingImpl this stores the model, marks it dirty, notifies listeners and
   * requests a rebind, so the change shows on the next pass.
   */
  public abstract void setUserModel(@Nullable UserInfoViewModel userModel);

  @Nullable
  public UserInfoViewModel getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding attached to its
    // root, typed as this class.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached, and a parent's layout parameters are not
    // applied to it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_mine. The layout id tells DataBindingUtil which
    // binding class to build.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
