/*
 * Declares the typed view handles for the archived-deposit screen and the static factories that
 * create them. A caller either inflates R.layout.activity_new_deposit_archive_list or wraps a root
 * that is already inflated with bind. Both paths end in a ViewDataBinding call that builds the
 * concrete subclass, which looks up the three views by id and hands them to the protected
 * constructor. The only mutable field is mViewModel: the abstract setter writes it and
 * getViewModel reads it.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.HomeViewModel;

/**
 * Binding for activity_new_deposit_archive_list: the archived deposit plans in a list inside a
 * status container. The activity fills the list itself; viewModel is only held.
 */
public abstract class ActivityNewDepositArchiveListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it keeps pointing at the same RecyclerView for the life
   * of the binding.
   */
  @NonNull
  public final RecyclerView depositList;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Only a subclass can call this; ActivityNewDepositArchiveListBindingImpl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected ActivityNewDepositArchiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView depositList, StatusContainer statusContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depositList = depositList;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns null until setViewModel, or setVariable with the viewModel id, has stored a model.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewDepositArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDepositArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding made for that new view tree.
    return ViewDataBinding.<ActivityNewDepositArchiveListBinding>inflateInternal(inflater, R.layout.activity_new_deposit_archive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDepositArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDepositArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewDepositArchiveListBinding>inflateInternal(inflater, R.layout.activity_new_deposit_archive_list, null, false, component);
  }

  /**
   * Use this for a view that already exists, such as the content view of an activity; the default
   * component is filled in here.
   */
  public static ActivityNewDepositArchiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDepositArchiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_new_deposit_archive_list layout.
    return (ActivityNewDepositArchiveListBinding)bind(component, view, R.layout.activity_new_deposit_archive_list);
  }
}
