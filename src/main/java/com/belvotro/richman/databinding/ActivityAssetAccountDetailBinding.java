/*
 * Declares the data-binding class for the activity_asset_account_detail layout: ten view fields
 * and three bindable variables, a transaction adapter, an AssetAccount and a view model. The
 * setters are abstract and left to a generated implementation, which writes the protected fields
 * that the getters read. The inflate and bind overloads all end in ViewDataBinding calls keyed by
 * this layout id, and the short forms use DataBindingUtil's default component.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.AssetTransactionAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.AssetAccountViewModel;
import com.belvotro.sharelib.database.entity.AssetAccount;

/**
 * Abstract so that a generated subclass supplies the setters and binding logic; instances come
 * from the static inflate and bind methods.
 */
public abstract class ActivityAssetAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assetLogList;

  @NonNull
  public final RelativeLayout btnTransfer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtCurrentMoney;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtUpdateLeft;

  /**
   * Set only through the subclass's setAssetTransactionAdapter; null until then.
   */
  @Bindable
  protected AssetTransactionAdapter mAssetTransactionAdapter;

  /**
   * Holds the account entity shown by this screen; null until setData is called.
   */
  @Bindable
  protected AssetAccount mData;

  @Bindable
  protected AssetAccountViewModel mAssetViewModel;

  /**
   * The views arrive already resolved, and the constructor only stores them, so any null check is
   * the caller's job.
   */
  protected ActivityAssetAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assetLogList, RelativeLayout btnTransfer, ImageView imgIcon,
      ConstraintLayout middle, StatusContainer statusContainer, Toolbar toolbar,
      TextView txtAccountName, TextView txtCurrentMoney, TextView txtMore, TextView txtUpdateLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetLogList = assetLogList;
    this.btnTransfer = btnTransfer;
    this.imgIcon = imgIcon;
    this.middle = middle;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
    this.txtAccountName = txtAccountName;
    this.txtCurrentMoney = txtCurrentMoney;
    this.txtMore = txtMore;
    this.txtUpdateLeft = txtUpdateLeft;
  }

  /**
   * Abstract; the implementation decides which bindings a new adapter marks dirty.
   */
  public abstract void setAssetTransactionAdapter(@Nullable AssetTransactionAdapter assetTransactionAdapter);

  @Nullable
  public AssetTransactionAdapter getAssetTransactionAdapter() {
    return mAssetTransactionAdapter;
  }

  /**
   * Abstract; whether a new account triggers a rebind depends on the implementation.
   */
  public abstract void setData(@Nullable AssetAccount data);

  @Nullable
  public AssetAccount getData() {
    return mData;
  }

  public abstract void setAssetViewModel(@Nullable AssetAccountViewModel assetViewModel);

  @Nullable
  public AssetAccountViewModel getAssetViewModel() {
    return mAssetViewModel;
  }

  @NonNull
  public static ActivityAssetAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and otherwise forwards the caller's parent and attach
    // flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent
   * is used (without data binding) or if the default DataBindingComponent is
   * used (using DataBindingUtil).
   */
  @NonNull
  @Deprecated
  public static ActivityAssetAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal with the caller's flag, rather than done by hand as the
    // view-binding classes do.
    return ViewDataBinding.<ActivityAssetAccountDetailBinding>inflateInternal(inflater, R.layout.activity_asset_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent
   * is used (without data binding) or if the default DataBindingComponent is
   * used (using DataBindingUtil).
   */
  @NonNull
  @Deprecated
  public static ActivityAssetAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetAccountDetailBinding>inflateInternal(inflater, R.layout.activity_asset_account_detail, null, false, component);
  }

  @NonNull
  public static ActivityAssetAccountDetailBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated
    // activity_asset_account_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} if the default DataBindingComponent is used (using
   * DataBindingUtil).
   */
  @Deprecated
  public static ActivityAssetAccountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the base bind, keyed by this layout id, returns a binding of this
    // type.
    return (ActivityAssetAccountDetailBinding)bind(component, view, R.layout.activity_asset_account_detail);
  }
}
