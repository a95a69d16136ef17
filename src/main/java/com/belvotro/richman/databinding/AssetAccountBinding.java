/*
 * Declares the data-binding contract for the asset_account layout: three child views plus a
 * bindable AssetAccountData model. Subclasses implement setModel to store the model into mModel,
 * and getModel reads it back. The inflate and bind overloads that take no component supply
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which hand
 * the layout id to ViewDataBinding and cast the resulting binding to this type.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.sharelib.database.bean.AssetAccountData;

public abstract class AssetAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stays null until setModel is called, so getModel returns null before then.
   */
  @Bindable
  protected AssetAccountData mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks; the
   * child views arrive already resolved from the layout.
   */
  protected AssetAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtMoney, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtMoney = txtMoney;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable AssetAccountData model);

  @Nullable
  public AssetAccountData getModel() {
    return mModel;
  }

  @NonNull
  public static AssetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AssetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.asset_account into root (attaching only if
    // attachToRoot) and returns the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<AssetAccountBinding>inflateInternal(inflater, R.layout.asset_account, root, attachToRoot, component);
  }

  @NonNull
  public static AssetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AssetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false: the row is inflated detached.
    return ViewDataBinding.<AssetAccountBinding>inflateInternal(inflater, R.layout.asset_account, null, false, component);
  }

  @NonNull
  public static AssetAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AssetAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from asset_account, so that the binding found
    // for it is an AssetAccountBinding.
    return (AssetAccountBinding)bind(component, view, R.layout.asset_account);
  }
}
