/*
 * Base binding for a record type row in the sort list. It keeps the icon and name views and a
 * RecordType, and leaves writing the text to a subclass. The static inflate and bind overloads all
 * resolve to R.layout.item_sort_type_list, and the non-deprecated ones use DataBindingUtil's
 * default component.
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
import com.belvotro.sharelib.database.entity.RecordType;

/**
 * Binding base for item_sort_type_list, one draggable row of the record type sort list. The
 * holder sets the icon; the Impl shows parentData's name in txtName.
 */
public abstract class ItemSortTypeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtName;

  /**
   * Null until setParentData runs. The Impl then shows its name, or its type when the name is
   * empty.
   */
  @Bindable
  protected RecordType mParentData;

  /**
   * The Impl finds imgIcon by its id and txtName by its binding tag. It passes 0 local fields, so
   * no observed field triggers a rebind on its own.
   */
  protected ItemSortTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  /**
   * The Impl marks the value dirty, notifies property id 14 and requests a rebind; setVariable
   * with id 14 also routes here.
   */
  public abstract void setParentData(@Nullable RecordType parentData);

  @Nullable
  public RecordType getParentData() {
    return mParentData;
  }

  @NonNull
  public static ItemSortTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortTypeListBinding>inflateInternal(inflater, R.layout.item_sort_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no parent layout parameters at
    // inflate time.
    return ViewDataBinding.<ItemSortTypeListBinding>inflateInternal(inflater, R.layout.item_sort_type_list, null, false, component);
  }

  public static ItemSortTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_sort_type_list layout.
    return (ItemSortTypeListBinding)bind(component, view, R.layout.item_sort_type_list);
  }
}
