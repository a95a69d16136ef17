/*
 * Declares the typed handles for one deposit row, its progress bar and three text views, plus a
 * HomeDataModel slot held in mModel. A row is built either by inflating R.layout.home_item_deposit
 * or by binding an existing root; both routes go through ViewDataBinding, which creates the
 * subclass that fills the four final view fields. The abstract setModel writes mModel and getModel
 * reads it back, so a holder sets the model first and reads it later from the same binding.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.HomeDataModel;
import com.belvotro.richman.ui.view.progress.PQProgressBar;

/**
 * Typed view holder for R.layout.home_item_deposit: one deposit plan of a HomeDataModel. The
 * Impl writes the name and the saved money; the holder sets the rate text and the progress.
 */
public abstract class HomeItemDepositBinding extends ViewDataBinding {
  /**
   * A custom progress view rather than a framework one, so only PQProgressBar's own methods can
   * drive it.
   */
  @NonNull
  public final PQProgressBar depositProgressBar;

  @NonNull
  public final TextView txtDepositMoney;

  @NonNull
  public final TextView txtDepositName;

  @NonNull
  public final TextView txtDepositRate;

  @Bindable
  protected HomeDataModel mModel;

  /**
   * The three TextViews are passed in alphabetical order of their field names. Because they share
   * one type, putting them in the wrong order compiles but shows the money, name and rate in the
   * wrong views.
   */
  protected HomeItemDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PQProgressBar depositProgressBar, TextView txtDepositMoney, TextView txtDepositName,
      TextView txtDepositRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depositProgressBar = depositProgressBar;
    this.txtDepositMoney = txtDepositMoney;
    this.txtDepositName = txtDepositName;
    this.txtDepositRate = txtDepositRate;
  }

  /**
   * The subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setModel(@Nullable HomeDataModel model);

  /**
   * Returns the model most recently given to setModel, or null before the first call.
   */
  @Nullable
  public HomeDataModel getModel() {
    return mModel;
  }

  /**
   * In an adapter, pass the parent with attachToRoot false so the row gets that parent's layout
   * params but is not added to it.
   */
  @NonNull
  public static HomeItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemDepositBinding>inflateInternal(inflater, R.layout.home_item_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached, with no parent and no layout params from one.
    return ViewDataBinding.<HomeItemDepositBinding>inflateInternal(inflater, R.layout.home_item_deposit, null, false, component);
  }

  /**
   * Binds to a row view that was already inflated from this layout, using the default component.
   */
  public static HomeItemDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_item_deposit layout.
    return (HomeItemDepositBinding)bind(component, view, R.layout.home_item_deposit);
  }
}
