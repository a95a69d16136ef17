/*
 * Gives typed access to the views of the pop_item layout: a LinearLayout root holding an arrow
 * image, a left container, three text views and four WheelView pickers. inflate inflates the
 * layout detached, optionally adds it to the given parent, and passes the result to bind; bind can
 * also be called directly on a view inflated elsewhere. bind looks each view up by id under the
 * root. It either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.wheelview.WheelView;

public final class PopItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wlHour;

  @NonNull
  public final WheelView wlMin;

  @NonNull
  public final WheelView wlWeek;

  @NonNull
  public final WheelView wlYmd;

  private PopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrows,
      @NonNull LinearLayout llLeft, @NonNull TextView tv001, @NonNull TextView tvEndTime,
      @NonNull TextView tvOk, @NonNull WheelView wlHour, @NonNull WheelView wlMin,
      @NonNull WheelView wlWeek, @NonNull WheelView wlYmd) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.llLeft = llLeft;
    this.tv001 = tv001;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.wlHour = wlHour;
    this.wlMin = wlMin;
    this.wlWeek = wlWeek;
    this.wlYmd = wlYmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root itself comes back; attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so only a root
    // holding all nine views reaches the return.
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

      id = R.id.tv_001;
      TextView tv001 = rootView.findViewById(id);
      if (tv001 == null) {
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

      id = R.id.wl_hour;
      WheelView wlHour = rootView.findViewById(id);
      if (wlHour == null) {
        break missingId;
      }

      id = R.id.wl_min;
      WheelView wlMin = rootView.findViewById(id);
      if (wlMin == null) {
        break missingId;
      }

      id = R.id.wl_week;
      WheelView wlWeek = rootView.findViewById(id);
      if (wlWeek == null) {
        break missingId;
      }

      id = R.id.wl_ymd;
      WheelView wlYmd = rootView.findViewById(id);
      if (wlYmd == null) {
        break missingId;
      }

      return new PopItemBinding((LinearLayout) rootView, ivArrows, llLeft, tv001, tvEndTime, tvOk,
          wlHour, wlMin, wlWeek, wlYmd);
    }
    // id still holds the lookup that failed, so the message gives the full resource name of the
    // first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
