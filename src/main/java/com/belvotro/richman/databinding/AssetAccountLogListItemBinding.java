/*
 * Abstract data binding for the asset_account_log_list_item layout, exposing the icon and time
 * views and a bindable AssetAccountLog model. A concrete subclass implements setModel, and
 * getModel returns whatever was last stored in mModel. The inflate and bind overloads either
 * supply DataBindingUtil's default component or take one typed as Object. All of them end in
 * ViewDataBinding with R.layout.asset_account_log_list_item and cast the result to this type.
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
import com.belvotro.sharelib.database.entity.AssetAccountLog;

public abstract class AssetAccountLogListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTime;

  /**
   * Null until setModel runs; getModel returns null before then.
   */
  @Bindable
  protected AssetAccountLog mModel;

  /**
   * Only the views with public fields are passed here. Other bound views of the layout are kept by
   * the subclass.
   */
  protected AssetAccountLogListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtTime = txtTime;
  }

  public abstract void setModel(@Nullable AssetAccountLog model);

  @Nullable
  public AssetAccountLog getModel() {
    return mModel;
  }

  @NonNull
  public static AssetAccountLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AssetAccountLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the log row into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<AssetAccountLogListItemBinding>inflateInternal(inflater, R.layout.asset_account_log_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AssetAccountLogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is available; the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AssetAccountLogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row has no parent layout params.
    return ViewDataBinding.<AssetAccountLogListItemBinding>inflateInternal(inflater, R.layout.asset_account_log_list_item, null, false, component);
  }

  @NonNull
  public static AssetAccountLogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AssetAccountLogListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from asset_account_log_list_item; a view of another layout
    // fails here.
    return (AssetAccountLogListItemBinding)bind(component, view, R.layout.asset_account_log_list_item);
  }
}
