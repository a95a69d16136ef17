/*
 * Abstract data-binding holder for the item_custom_type_list layout. It exposes the layout's views
 * as final fields and keeps the RecordType currently shown in mParentData. The static inflate
 * overloads create the view tree and the binding together, while bind attaches to a view that is
 * already inflated. Every path goes through the default binding component unless one is passed in.
 * The subclass implements setParentData so that changing the record schedules the views to update.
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
import com.belvotro.sharelib.database.entity.RecordType;

public abstract class ItemCustomTypeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout ivEdit;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubItem;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected RecordType mParentData;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; each view is
   * stored once and never reassigned.
   */
  protected ItemCustomTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView ivArrow, LinearLayout ivEdit, ImageView ivOpen,
      LinearLayout rootView, RecyclerView rvSubItem, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.ivOpen = ivOpen;
    this.rootView = rootView;
    this.rvSubItem = rvSubItem;
    this.txtName = txtName;
  }

  public abstract void setParentData(@Nullable RecordType parentData);

  @Nullable
  public RecordType getParentData() {
    return mParentData;
  }

  @NonNull
  public static ItemCustomTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers that need no
    // custom component use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_custom_type_list and returns the binding built for that
    // layout, typed by the type argument.
    return ViewDataBinding.<ItemCustomTypeListBinding>inflateInternal(inflater, R.layout.item_custom_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomTypeListBinding>inflateInternal(inflater, R.layout.item_custom_type_list, null, false, component);
  }

  public static ItemCustomTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_custom_type_list; the layout id tells the library
    // which binding to build, and the result is cast to this type.
    return (ItemCustomTypeListBinding)bind(component, view, R.layout.item_custom_type_list);
  }
}
