/*
 * Gives typed access to the views of the activity_record_sort layout and holds one bindable
 * variable, the sort adapter. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding. The concrete subclass fills the view fields and handles
 * setRecordTypeAdapter.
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
import com.belvotro.richman.ui.adapter.SortRecordTypeAdapter;

public abstract class ActivityRecordSortBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnSaveSort;

  @NonNull
  public final RecyclerView customList;

  @NonNull
  public final RelativeLayout rvSort;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last adapter passed to setRecordTypeAdapter, and getRecordTypeAdapter reads it back;
   * it is null until one is set.
   */
  @Bindable
  protected SortRecordTypeAdapter mRecordTypeAdapter;

  /**
   * The subclass locates these views in the inflated tree and passes them in; _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected ActivityRecordSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnSaveSort, RecyclerView customList, RelativeLayout rvSort,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSort = btnSaveSort;
    this.customList = customList;
    this.rvSort = rvSort;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the adapter and schedule a rebind, so it reaches the list on the next
   * binding pass rather than at once.
   */
  public abstract void setRecordTypeAdapter(@Nullable SortRecordTypeAdapter recordTypeAdapter);

  @Nullable
  public SortRecordTypeAdapter getRecordTypeAdapter() {
    return mRecordTypeAdapter;
  }

  @NonNull
  public static ActivityRecordSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordSortBinding>inflateInternal(inflater, R.layout.activity_record_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordSortBinding>inflateInternal(inflater, R.layout.activity_record_sort, null, false, component);
  }

  public static ActivityRecordSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_record_sort layout; the result is cast to this
    // type.
    return (ActivityRecordSortBinding)bind(component, view, R.layout.activity_record_sort);
  }
}
