/*
 * Gives typed access to the views of the pop_term_select layout: six WheelView pickers named for a
 * start and an end year, month and day, text views for start time, end time and confirm, and the
 * containers around them. inflate inflates the layout detached, may add it to a parent, then hands
 * it to bind. bind can also take a view inflated elsewhere. It looks up all eighteen child views
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.wheelview.WheelView;

public final class PopTermSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as RelativeLayout despite the ll prefix; the lookup in bind casts to this type, so the
   * layout must declare a RelativeLayout or subclass for ll_time_picker or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTimePicker;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv003;

  @NonNull
  public final TextView tv005;

  @NonNull
  public final TextView tv006;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final WheelView wlEndDay;

  @NonNull
  public final WheelView wlEndMonth;

  @NonNull
  public final WheelView wlEndYear;

  @NonNull
  public final WheelView wlStartDay;

  @NonNull
  public final WheelView wlStartMonth;

  @NonNull
  public final WheelView wlStartYear;

  /**
   * Private, so instances come only from bind, after every one of the eighteen views has been
   * found non-null.
   */
  private PopTermSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrows,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout llTimePicker, @NonNull TextView tv001, @NonNull TextView tv003,
      @NonNull TextView tv005, @NonNull TextView tv006, @NonNull TextView tvEndTime,
      @NonNull TextView tvOk, @NonNull TextView tvStartTime, @NonNull WheelView wlEndDay,
      @NonNull WheelView wlEndMonth, @NonNull WheelView wlEndYear, @NonNull WheelView wlStartDay,
      @NonNull WheelView wlStartMonth, @NonNull WheelView wlStartYear) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTime = llTime;
    this.llTimePicker = llTimePicker;
    this.tv001 = tv001;
    this.tv003 = tv003;
    this.tv005 = tv005;
    this.tv006 = tv006;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.tvStartTime = tvStartTime;
    this.wlEndDay = wlEndDay;
    this.wlEndMonth = wlEndMonth;
    this.wlEndYear = wlEndYear;
    this.wlStartDay = wlStartDay;
    this.wlStartMonth = wlStartMonth;
    this.wlStartYear = wlStartYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTermSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTermSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, is returned; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_term_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTermSelectBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error
    int id;
    // A null from any lookup breaks out of this labeled block straight to the throw, skipping all
    // later lookups; only a root containing all eighteen views reaches the return.
    missingId: {
      id = R.id.iv_arrows;
      ImageView ivArrows = rootView.findViewById(id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_picker;
      RelativeLayout llTimePicker = rootView.findViewById(id);
      if (llTimePicker == null) {
        break missingId;
      }

      id = R.id.tv_001;
      TextView tv001 = rootView.findViewById(id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv_003;
      TextView tv003 = rootView.findViewById(id);
      if (tv003 == null) {
        break missingId;
      }

      id = R.id.tv_005;
      TextView tv005 = rootView.findViewById(id);
      if (tv005 == null) {
        break missingId;
      }

      id = R.id.tv_006;
      TextView tv006 = rootView.findViewById(id);
      if (tv006 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.wl_end_day;
      WheelView wlEndDay = rootView.findViewById(id);
      if (wlEndDay == null) {
        break missingId;
      }

      id = R.id.wl_end_month;
      WheelView wlEndMonth = rootView.findViewById(id);
      if (wlEndMonth == null) {
        break missingId;
      }

      id = R.id.wl_end_year;
      WheelView wlEndYear = rootView.findViewById(id);
      if (wlEndYear == null) {
        break missingId;
      }

      id = R.id.wl_start_day;
      WheelView wlStartDay = rootView.findViewById(id);
      if (wlStartDay == null) {
        break missingId;
      }

      id = R.id.wl_start_month;
      WheelView wlStartMonth = rootView.findViewById(id);
      if (wlStartMonth == null) {
        break missingId;
      }

      id = R.id.wl_start_year;
      WheelView wlStartYear = rootView.findViewById(id);
      if (wlStartYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a LinearLayout root; any other root
      // type throws ClassCastException after all lookups have succeeded.
      return new PopTermSelectBinding((LinearLayout) rootView, ivArrows, llLeft, llRight, llTime,
          llTimePicker, tv001, tv003, tv005, tv006, tvEndTime, tvOk, tvStartTime, wlEndDay,
          wlEndMonth, wlEndYear, wlStartDay, wlStartMonth, wlStartYear);
    }
    // Because the checks run in field order, a layout missing several ids reports only the
    // earliest one, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
