/*
 * Declares the typed handle for the activity_float_asset layout. It holds five view references
 * fixed at construction and two bindable slots, one for an AssetAccountAdapter and one for an
 * AssetAccountViewModel. The static factories inflate or bind the layout through ViewDataBinding,
 * which returns a concrete subclass. That subclass implements the two abstract setters, and the
 * getters return only what those setters stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.AssetAccountAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.AssetAccountViewModel;

public abstract class ActivityFloatAssetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAssetBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the adapter last passed to setAssetAdapter; it is null until a setter call.
   */
  @Bindable
  protected AssetAccountAdapter mAssetAdapter;

  /**
   * Holds the view model last passed to setUserViewModel; it is null until then, and the subclass
   * reads its LiveData from here.
   */
  @Bindable
  protected AssetAccountViewModel mUserViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * must be the inflated layout's views in this exact order.
   */
  protected ActivityFloatAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAssetBack, LinearLayout llHeader, RecyclerView rvAccountList,
      StatusContainer statusContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAssetBack = ivAssetBack;
    this.llHeader = llHeader;
    this.rvAccountList = rvAccountList;
    this.statusContainer = statusContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setAssetAdapter(@Nullable AssetAccountAdapter assetAdapter);

  @Nullable
  public AssetAccountAdapter getAssetAdapter() {
    return mAssetAdapter;
  }

  public abstract void setUserViewModel(@Nullable AssetAccountViewModel userViewModel);

  @Nullable
  public AssetAccountViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static ActivityFloatAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set for the app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_float_asset, and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFloatAssetBinding>inflateInternal(inflater, R.layout.activity_float_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFloatAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityFloatAssetBinding>inflateInternal(inflater, R.layout.activity_float_asset, null, false, component);
  }

  public static ActivityFloatAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloatAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated activity_float_asset layout.
    return (ActivityFloatAssetBinding)bind(component, view, R.layout.activity_float_asset);
  }
}
