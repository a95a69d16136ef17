/*
 * Declares the asset account list screen's binding type: final references to its views, plus a
 * group adapter and a view model as bindable variables. A subclass fills the views through the
 * protected constructor and supplies the two abstract setters; the getters return whatever those
 * setters stored. The static `inflate` and `bind` overloads take either a caller's component or
 * the default one from `DataBindingUtil`, and all of them resolve
 * `R.layout.activity_asset_account_list` before casting the result to this type.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.AssetAccountByGroupAdapter;
import com.belvotro.richman.viewmodel.AssetAccountViewModel;

public abstract class ActivityAssetAccountListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assetAccountList;

  @NonNull
  public final RelativeLayout btnTransfer;

  @NonNull
  public final ImageView imgAddView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final LinearLayout rvSticky;

  @NonNull
  public final TextView tmoney;

  @NonNull
  public final TextView tname;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AssetAccountByGroupAdapter mAccountAdapter;

  @Bindable
  protected AssetAccountViewModel mViewModel;

  /**
   * `_localFieldCount` tells the base class how many observable fields the subclass watches. Each
   * view is assigned once here and is final afterwards.
   */
  protected ActivityAssetAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView assetAccountList, RelativeLayout btnTransfer,
      ImageView imgAddView, LinearLayout llContent, LinearLayout llTitle, RelativeLayout rlEmpty,
      FrameLayout rvContainer, LinearLayout rvSticky, TextView tmoney, TextView tname,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetAccountList = assetAccountList;
    this.btnTransfer = btnTransfer;
    this.imgAddView = imgAddView;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.rlEmpty = rlEmpty;
    this.rvContainer = rvContainer;
    this.rvSticky = rvSticky;
    this.tmoney = tmoney;
    this.tname = tname;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because the subclass decides whether storing a new adapter also marks the binding
   * dirty.
   */
  public abstract void setAccountAdapter(@Nullable AssetAccountByGroupAdapter accountAdapter);

  @Nullable
  public AssetAccountByGroupAdapter getAccountAdapter() {
    return mAccountAdapter;
  }

  public abstract void setViewModel(@Nullable AssetAccountViewModel viewModel);

  @Nullable
  public AssetAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAssetAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from `DataBindingUtil.getDefaultComponent()`, so callers that never set
    // one get the same result as the four-argument form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityAssetAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the list layout and returns the binding registered for it. The
    // cast relies on that binding being a subclass of this type.
    return (ActivityAssetAccountListBinding) inflateInternal(inflater, R.layout.activity_asset_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityAssetAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the caller is responsible for placing the
    // returned root view.
    return (ActivityAssetAccountListBinding) inflateInternal(inflater, R.layout.activity_asset_account_list, null, false, component);
  }

  public static ActivityAssetAccountListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityAssetAccountListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from `activity_asset_account_list`, because the layout id passed here
    // selects which binding class is built.
    return (ActivityAssetAccountListBinding) bind(component, view, R.layout.activity_asset_account_list);
  }
}
