/*
 * Declares the data-binding base for the custom record type screen: an add button, a list and a
 * toolbar, plus a bindable CustomRecordTypeAdapter variable. Unlike the other bindings here, it
 * extends ViewDataBinding, so inflation and binding go through the data binding library's
 * inflateInternal and bind. Concrete subclasses must supply setRecordTypeAdapter.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.CustomRecordTypeAdapter;

public abstract class ActivityCustomRecordTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final RecyclerView customList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getRecordTypeAdapter returns this field as is, so it yields null until something assigns it.
   */
  @Bindable
  protected CustomRecordTypeAdapter mRecordTypeAdapter;

  protected ActivityCustomRecordTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnAdd, RecyclerView customList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.customList = customList;
    this.toolbar = toolbar;
  }

  public abstract void setRecordTypeAdapter(@Nullable CustomRecordTypeAdapter recordTypeAdapter);

  @Nullable
  public CustomRecordTypeAdapter getRecordTypeAdapter() {
    return mRecordTypeAdapter;
  }

  @NonNull
  public static ActivityCustomRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so a component
    // set as the default applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_custom_record_type and returns the binding the data
    // binding library creates for it. It attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCustomRecordTypeBinding>inflateInternal(inflater, R.layout.activity_custom_record_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomRecordTypeBinding>inflateInternal(inflater, R.layout.activity_custom_record_type, null, false, component);
  }

  public static ActivityCustomRecordTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomRecordTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind is given this layout's id and returns a ViewDataBinding, which is cast
    // to this class.
    return (ActivityCustomRecordTypeBinding)bind(component, view, R.layout.activity_custom_record_type);
  }
}
