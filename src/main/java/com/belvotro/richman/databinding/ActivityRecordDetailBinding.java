/*
 * Typed handle for the activity_record_detail layout. Its final fields expose the toolbar, month
 * header, calendar, record list, status container and add button. Three bindable slots hold two
 * RecordDetailDataAdapter instances and a RevenueViewModel. Their setters are abstract, so the
 * concrete binding decides which of them mark work pending and request a rebind. Every inflate and
 * bind factory forwards the layout id to ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.RecordDetailDataAdapter;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.RevenueViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView fabAdd;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthRecord;

  /**
   * Returned by getRecordAdapter and written only through the subclass setter.
   */
  @Bindable
  protected RecordDetailDataAdapter mRecordAdapter;

  /**
   * A second slot of the same adapter type, kept separate from mRecordAdapter with its own setter
   * and getter.
   */
  @Bindable
  protected RecordDetailDataAdapter mRecordItemAdapter;

  /**
   * Returned by getRecordViewModel. The concrete binding reads its LiveData when it binds the list
   * and the status view.
   */
  @Bindable
  protected RevenueViewModel mRecordViewModel;

  /**
   * The subclass passes each located view in exactly this parameter order, together with the count
   * of observable fields it may register.
   */
  protected ActivityRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, CalendarLayout calendarLayout,
      CalendarView calendarView, ImageView fabAdd, LinearLayout llMonth, LinearLayout llRecord,
      RecyclerView recordList, StatusContainer statusContainer, Toolbar toolbar, TextView txtMonth,
      TextView txtMonthRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.fabAdd = fabAdd;
    this.llMonth = llMonth;
    this.llRecord = llRecord;
    this.recordList = recordList;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
    this.txtMonth = txtMonth;
    this.txtMonthRecord = txtMonthRecord;
  }

  /**
   * Implementations store the adapter. Whether a rebind follows is up to the concrete binding.
   */
  public abstract void setRecordAdapter(@Nullable RecordDetailDataAdapter recordAdapter);

  @Nullable
  public RecordDetailDataAdapter getRecordAdapter() {
    return mRecordAdapter;
  }

  /**
   * Implementations store the second adapter in mRecordItemAdapter.
   */
  public abstract void setRecordItemAdapter(
      @Nullable RecordDetailDataAdapter recordItemAdapter);

  @Nullable
  public RecordDetailDataAdapter getRecordItemAdapter() {
    return mRecordItemAdapter;
  }

  /**
   * Implementations store the view model that the bound views read from.
   */
  public abstract void setRecordViewModel(@Nullable RevenueViewModel recordViewModel);

  @Nullable
  public RevenueViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, R.layout.activity_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, R.layout.activity_record_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from activity_record_detail, the layout id passed to
    // the library.
    return (ActivityRecordDetailBinding)bind(component, view, R.layout.activity_record_detail);
  }
}
