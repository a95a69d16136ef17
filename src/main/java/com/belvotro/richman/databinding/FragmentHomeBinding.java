/*
 * Declares the binding surface for the fragment_home layout. Six views are exposed as final
 * fields, and four bindable variables (a budget-record model, a record model, the home model and a
 * home adapter) are held in protected fields that the concrete subclass fills through its setters.
 * Callers get an instance from the inflate or bind factories and then assign variables; a getter
 * read before its setter has run returns null.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.HomeDataAdapter;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;
import com.belvotro.richman.viewmodel.HomeViewModel;
import com.belvotro.richman.viewmodel.RecordViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conData;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final ImageView imgRichTitle;

  @NonNull
  public final TextView txtMonthBudget;

  @NonNull
  public final TextView txtRecordTitle;

  @NonNull
  public final TextView txtTodayBudget;

  @Bindable
  protected BudgetRecordViewModel mViewModel;

  @Bindable
  protected RecordViewModel mRecordViewModel;

  @Bindable
  protected HomeViewModel mHomeModel;

  @Bindable
  protected HomeDataAdapter mHomeAdapter;

  /**
   * Receives the views the subclass has already located in the inflated hierarchy;
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conData, RecyclerView homeList, ImageView imgRichTitle,
      TextView txtMonthBudget, TextView txtRecordTitle, TextView txtTodayBudget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conData = conData;
    this.homeList = homeList;
    this.imgRichTitle = imgRichTitle;
    this.txtMonthBudget = txtMonthBudget;
    this.txtRecordTitle = txtRecordTitle;
    this.txtTodayBudget = txtTodayBudget;
  }

  /**
   * Abstract so the subclass decides whether assigning this variable marks views dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BudgetRecordViewModel viewModel);

  @Nullable
  public BudgetRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecordViewModel(@Nullable RecordViewModel recordViewModel);

  @Nullable
  public RecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  public abstract void setHomeModel(@Nullable HomeViewModel homeModel);

  @Nullable
  public HomeViewModel getHomeModel() {
    return mHomeModel;
  }

  public abstract void setHomeAdapter(@Nullable HomeDataAdapter homeAdapter);

  @Nullable
  public HomeDataAdapter getHomeAdapter() {
    return mHomeAdapter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so the deprecated overload is needed only when a
    // caller supplies its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for it; with
    // attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is unattached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from fragment_home, because
    // the lookup is keyed by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
