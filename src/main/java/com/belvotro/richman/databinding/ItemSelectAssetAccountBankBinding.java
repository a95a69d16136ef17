/*
 * Data-binding base for the item_select_asset_account_bank layout. It holds the icon and title
 * views and the bindable model, and leaves setModel to a generated subclass that pushes model
 * changes into the views. Every static factory passes this layout's id to ViewDataBinding's
 * inflateInternal or bind, using the default binding component when the caller gives none. So the
 * concrete object returned is chosen by the data-binding library, not by this class.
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
import com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel;

public abstract class ItemSelectAssetAccountBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setModel and read back by getModel. It stays null until a model is
   * set.
   */
  @Bindable
  protected SelectAssetAccoutModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come already resolved from the subclass's slot array.
   */
  protected ItemSelectAssetAccountBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable SelectAssetAccoutModel model);

  @Nullable
  public SelectAssetAccoutModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectAssetAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one. The four-argument
    // overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAssetAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAssetAccountBankBinding>inflateInternal(inflater, R.layout.item_select_asset_account_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAssetAccountBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAssetAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAssetAccountBankBinding>inflateInternal(inflater, R.layout.item_select_asset_account_bank, null, false, component);
  }

  @NonNull
  public static ItemSelectAssetAccountBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAssetAccountBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which generated binding to build for the view. The result is
    // then cast back to this base type.
    return (ItemSelectAssetAccountBankBinding)bind(component, view, R.layout.item_select_asset_account_bank);
  }
}
