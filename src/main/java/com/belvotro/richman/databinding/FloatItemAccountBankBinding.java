/*
 * Abstract base for the float_item_account_bank layout that exposes its icon and title views and a
 * bindable SelectAssetAccoutModel. The concrete subclass supplies setModel and the work of pushing
 * model values into views. Every static inflate and bind variant funnels into ViewDataBinding. The
 * two-argument bind and the component-less inflate calls use DataBindingUtil's default component,
 * and the library maps the layout id to the concrete binding class. The caller receives that
 * instance typed as this base.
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

public abstract class FloatItemAccountBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * mModel is written only by the subclass's setModel; getModel returns null until a model has
   * been set.
   */
  @Bindable
  protected SelectAssetAccoutModel mModel;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0, so
   * model changes only show after setModel is called again.
   */
  protected FloatItemAccountBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtTitle) {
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
  public static FloatItemAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot carry the usual LayoutInflater meaning; the layout is inflated with
    // the binding attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatItemAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatItemAccountBankBinding>inflateInternal(inflater, R.layout.float_item_account_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FloatItemAccountBankBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds a detached row with no parent, which a list adapter can attach later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatItemAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloatItemAccountBankBinding>inflateInternal(inflater, R.layout.float_item_account_bank, null, false, component);
  }

  public static FloatItemAccountBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatItemAccountBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type; it matches only for views inflated from
    // float_item_account_bank.
    return (FloatItemAccountBankBinding)bind(component, view, R.layout.float_item_account_bank);
  }
}
