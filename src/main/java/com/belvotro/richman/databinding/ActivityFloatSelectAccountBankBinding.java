/*
 * Declares the typed handle for the activity_float_select_account_bank layout. It holds one
 * RecyclerView fixed at construction, plus bindable slots for a FloatSelectAccountBankAdapter and
 * an AssetAccountViewModel. A subclass implements the two abstract setters, and the getters return
 * what those setters stored. The static inflate and bind factories produce the instance through
 * ViewDataBinding.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.FloatSelectAccountBankAdapter;
import com.belvotro.richman.viewmodel.AssetAccountViewModel;

public abstract class ActivityFloatSelectAccountBankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView budgetList;

  /**
   * Holds the adapter last passed to setSelectAccountAdapter; it is null until a setter call.
   */
  @Bindable
  protected FloatSelectAccountBankAdapter mSelectAccountAdapter;

  /**
   * Holds the view model whose account-list LiveData the subclass observes; it is null until
   * setUserViewModel runs.
   */
  @Bindable
  protected AssetAccountViewModel mUserViewModel;

  /**
   * _localFieldCount reserves the base class's observable slots, and budgetList must be the
   * layout's RecyclerView.
   */
  protected ActivityFloatSelectAccountBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView budgetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetList = budgetList;
  }

  public abstract void setSelectAccountAdapter(
      @Nullable FloatSelectAccountBankAdapter selectAccountAdapter);

  @Nullable
  public FloatSelectAccountBankAdapter getSelectAccountAdapter() {
    return mSelectAccountAdapter;
  }

  public abstract void setUserViewModel(@Nullable AssetAccountViewModel userViewModel);

  @Nullable
  public AssetAccountViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static ActivityFloatSelectAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set for the app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatSelectAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFloatSelectAccountBankBinding>inflateInternal(inflater, R.layout.activity_float_select_account_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFloatSelectAccountBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatSelectAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout params.
    return ViewDataBinding.<ActivityFloatSelectAccountBankBinding>inflateInternal(inflater, R.layout.activity_float_select_account_bank, null, false, component);
  }

  public static ActivityFloatSelectAccountBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloatSelectAccountBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an already inflated activity_float_select_account_bank
    // layout.
    return (ActivityFloatSelectAccountBankBinding)bind(component, view, R.layout.activity_float_select_account_bank);
  }
}
