/*
 * Abstract data-binding holder for the item_expand_sub_item layout. It exposes the layout's two
 * RecyclerViews and three LinearLayouts as final fields, plus a GroupRecordType variable, mList.
 * Callers either inflate a fresh view tree or bind an existing one. Every path ends in the data
 * binding library with this layout's id, optionally with a component supplied by the caller. The
 * concrete subclass decides what setList does with the value.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.sharelib.database.entity.GroupRecordType;

public abstract class ItemExpandSubItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChildGroup;

  @NonNull
  public final LinearLayout llFiveGroup;

  @NonNull
  public final LinearLayout llTriangle;

  @NonNull
  public final RecyclerView rvMainGroup;

  @NonNull
  public final RecyclerView rvSubGroup;

  /**
   * Read by getList and written only by the subclass's setList, so getList returns null until that
   * has been called.
   */
  @Bindable
  protected GroupRecordType mList;

  /**
   * Stores each view once; the fields are final, so a rebind never swaps them.
   */
  protected ItemExpandSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChildGroup, LinearLayout llFiveGroup, LinearLayout llTriangle,
      RecyclerView rvMainGroup, RecyclerView rvSubGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChildGroup = llChildGroup;
    this.llFiveGroup = llFiveGroup;
    this.llTriangle = llTriangle;
    this.rvMainGroup = rvMainGroup;
    this.rvSubGroup = rvSubGroup;
  }

  /**
   * The subclass reaches this through setVariable with variable id 12.
   */
  public abstract void setList(@Nullable GroupRecordType list);

  @Nullable
  public GroupRecordType getList() {
    return mList;
  }

  @NonNull
  public static ItemExpandSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form is deprecated, so this is the form to
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates for the new views.
    return ViewDataBinding.<ItemExpandSubItemBinding>inflateInternal(inflater, R.layout.item_expand_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is never attached here.
    return ViewDataBinding.<ItemExpandSubItemBinding>inflateInternal(inflater, R.layout.item_expand_sub_item, null, false, component);
  }

  public static ItemExpandSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_expand_sub_item; the cast relies on the library returning
    // this binding type for that layout.
    return (ItemExpandSubItemBinding)bind(component, view, R.layout.item_expand_sub_item);
  }
}
