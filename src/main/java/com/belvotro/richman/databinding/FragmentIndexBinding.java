/*
 * Declares typed fields for the fragment_index layout, a calendar, a record list, a status
 * container and month labels, on top of ViewDataBinding, adding two bindable variables: a record
 * adapter and a revenue view model. The class is abstract: the two variable setters are left to a
 * subclass, while the getters read the protected fields. The inflate overloads pass the layout ID
 * and a binding component to ViewDataBinding.inflateInternal, and the bind overloads pass them to
 * ViewDataBinding.bind. The no-component forms use DataBindingUtil.getDefaultComponent().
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

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.RecordDetailDataAdapter;
import com.belvotro.richman.ui.view.custom.FlingRecyclerView;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.RevenueViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgRichMine;

  @NonNull
  public final ImageView imgRichTitle;

  @NonNull
  public final ImageView imgTargetAccount;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FlingRecyclerView recordList;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthRecord;

  @NonNull
  public final TextView txtMonthRevenue;

  /**
   * Protected so a subclass's setter can store the value; it stays null until a non-null adapter
   * is set.
   */
  @Bindable
  protected RecordDetailDataAdapter mRecordAdapter;

  /**
   * Backing value for getRecordViewModel; like the adapter it may be null, and both setters accept
   * null.
   */
  @Bindable
  protected RevenueViewModel mRecordViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The view references are stored as
   * given and are not checked here.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ImageView imgRichMine,
      ImageView imgRichTitle, ImageView imgTargetAccount, LinearLayout llMonth,
      LinearLayout llRecord, LinearLayout llRight, FlingRecyclerView recordList,
      StatusContainer statusContainer, TextView txtMonth, TextView txtMonthRecord,
      TextView txtMonthRevenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.imgRichMine = imgRichMine;
    this.imgRichTitle = imgRichTitle;
    this.imgTargetAccount = imgTargetAccount;
    this.llMonth = llMonth;
    this.llRecord = llRecord;
    this.llRight = llRight;
    this.recordList = recordList;
    this.statusContainer = statusContainer;
    this.txtMonth = txtMonth;
    this.txtMonthRecord = txtMonthRecord;
    this.txtMonthRevenue = txtMonthRevenue;
  }

  /**
   * Abstract, so every concrete binding class must say how the adapter is stored and applied to
   * the layout.
   */
  public abstract void setRecordAdapter(@Nullable RecordDetailDataAdapter recordAdapter);

  @Nullable
  public RecordDetailDataAdapter getRecordAdapter() {
    // Returns whatever was last stored in the field, or null before any set.
    return mRecordAdapter;
  }

  public abstract void setRecordViewModel(@Nullable RevenueViewModel recordViewModel);

  @Nullable
  public RevenueViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, inflateInternal attaches the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller pick the component; inflateInternal inflates
    // R.layout.fragment_index and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form that delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static FragmentIndexBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is matched against R.layout.fragment_index, and the returned
    // ViewDataBinding is cast, which throws ClassCastException if the result is not a
    // FragmentIndexBinding.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
