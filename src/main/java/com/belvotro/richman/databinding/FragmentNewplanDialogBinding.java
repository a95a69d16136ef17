/*
 * Holds typed references to the twelve views of fragment_newplan_dialog under a LinearLayout root.
 * inflate creates the layout, adds it to the parent only when asked, and passes the root to bind.
 * bind looks up each view by id in a fixed order, then either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.progress.PQProgressBar;

/**
 * Keeps no variables or dirty state, unlike the data-binding classes; it only holds the view
 * references.
 */
public final class FragmentNewplanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PQProgressBar progress;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCurCount;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentNewplanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PQProgressBar progress, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull RelativeLayout rlOk, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTotal, @NonNull TextView tvPerMonth,
      @NonNull TextView tvProgress, @NonNull TextView tvIcon,
      @NonNull TextView tvPrice, @NonNull TextView tvCurCount) {
    this.rootView = rootView;
    this.progress = progress;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.rlOk = rlOk;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTotal = tvTotal;
    this.tvPerMonth = tvPerMonth;
    this.tvProgress = tvProgress;
    this.tvIcon = tvIcon;
    this.tvPrice = tvPrice;
    this.tvCurCount = tvCurCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentNewplanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewplanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout root,
    // whereas passing true would make LayoutInflater return the parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_newplan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewplanDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // findViewById searches the root and everything below it. The first null ends the block, so
    // the ids after it are not checked.
    missingId: {
      id = R.id.progress;
      PQProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ll_item_1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.rl_ok;
      RelativeLayout rlOk = rootView.findViewById(id);
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_per_month;
      TextView tvPerMonth = rootView.findViewById(id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_cur_count;
      TextView tvCurCount = rootView.findViewById(id);
      if (tvCurCount == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout. Any other root type throws ClassCastException
      // once all the ids are found.
      return new FragmentNewplanDialogBinding((LinearLayout) rootView, progress, llItem1,
          llItem2, rlOk, tvCancel, tvOk, tvTotal, tvPerMonth, tvProgress, tvIcon,
          tvPrice, tvCurCount);
    }
    // getResourceName gives the full name, for example "com.belvotro.richman:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
