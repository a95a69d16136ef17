/*
 * Exposes typed fields for the views of the activity_select_asset_account layout and two bindable
 * variables, an asset-account view model and a selection adapter. Static inflate and bind methods
 * produce instances through ViewDataBinding. The subclass assigns the view fields and carries
 * values from both variables into budgetList.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.belvotro.richman.ui.adapter.SelectAssetAccountAdapter;
import com.belvotro.richman.viewmodel.AssetAccountViewModel;

public abstract class ActivitySelectAssetAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView budgetList;

  @NonNull
  public final EditText edAccountName;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBudgetTitle;

  @NonNull
  public final ImageView txtType;

  /**
   * Set through setUserViewModel; the subclass reads its account-list LiveData from it, so
   * replacing it changes which list is observed.
   */
  @Bindable
  protected AssetAccountViewModel mUserViewModel;

  /**
   * The adapter handed to budgetList; it is null until setSelectAccountAdapter is called.
   */
  @Bindable
  protected SelectAssetAccountAdapter mSelectAccountAdapter;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes.
   */
  protected ActivitySelectAssetAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, RecyclerView budgetList, EditText edAccountName,
      FrameLayout flBg, Toolbar toolbar, TextView txtBudgetTitle, ImageView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.budgetList = budgetList;
    this.edAccountName = edAccountName;
    this.flBg = flBg;
    this.toolbar = toolbar;
    this.txtBudgetTitle = txtBudgetTitle;
    this.txtType = txtType;
  }

  /**
   * Implementations also move the LiveData observation to the new view model on the next pass.
   */
  public abstract void setUserViewModel(@Nullable AssetAccountViewModel userViewModel);

  @Nullable
  public AssetAccountViewModel getUserViewModel() {
    return mUserViewModel;
  }

  /**
   * Implementations store the adapter and schedule a rebind of budgetList.
   */
  public abstract void setSelectAccountAdapter(@Nullable SelectAssetAccountAdapter selectAccountAdapter);

  @Nullable
  public SelectAssetAccountAdapter getSelectAccountAdapter() {
    return mSelectAccountAdapter;
  }

  @NonNull
  public static ActivitySelectAssetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the four-argument overload is deprecated, so new callers use
    // this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAssetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAssetAccountBinding>inflateInternal(inflater, R.layout.activity_select_asset_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAssetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAssetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAssetAccountBinding>inflateInternal(inflater, R.layout.activity_select_asset_account, null, false, component);
  }

  public static ActivitySelectAssetAccountBinding bind(@NonNull View view) {
    // The view must be the root of the activity_select_asset_account layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAssetAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectAssetAccountBinding)bind(component, view, R.layout.activity_select_asset_account);
  }
}
