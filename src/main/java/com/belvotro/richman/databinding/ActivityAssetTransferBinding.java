/*
 * Holds typed references to the asset transfer screen's views, using plain lookups with no
 * observers. `inflate` builds the `activity_asset_transfer` layout and passes its root to `bind`.
 * `bind` searches that root by id for each of the 20 child views. It builds the binding only when
 * every one is found; otherwise it throws a `NullPointerException` naming the first missing id.
 * Because the constructor is private and reached only from `bind`, every field of a built binding
 * refers to a view that was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.calautorview.CalculatorView;

public final class ActivityAssetTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalculatorView calautorView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llTransferRemark;

  @NonNull
  public final TextView monthTransfer;

  @NonNull
  public final TextView numberResult;

  @NonNull
  public final ImageView oneIcon;

  @NonNull
  public final TextView oneTitle;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlTo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout selectMonth;

  @NonNull
  public final ImageView transferBack;

  @NonNull
  public final TextView transferRemark;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final ImageView twoIcon;

  @NonNull
  public final TextView twoTitle;

  @NonNull
  public final View viewCusor;

  @NonNull
  public final View viewDashLine;

  /**
   * Reached only from `bind`, after all 20 lookups have succeeded.
   */
  private ActivityAssetTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalculatorView calautorView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llTransferRemark,
      @NonNull TextView monthTransfer, @NonNull TextView numberResult, @NonNull ImageView oneIcon,
      @NonNull TextView oneTitle, @NonNull RelativeLayout rlFrom, @NonNull RelativeLayout rlTo,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout selectMonth,
      @NonNull ImageView transferBack, @NonNull TextView transferRemark, @NonNull TextView tvDesc,
      @NonNull TextView tvRmb, @NonNull ImageView twoIcon, @NonNull TextView twoTitle,
      @NonNull View viewCusor, @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.calautorView = calautorView;
    this.llBottom = llBottom;
    this.llDesc = llDesc;
    this.llTransferRemark = llTransferRemark;
    this.monthTransfer = monthTransfer;
    this.numberResult = numberResult;
    this.oneIcon = oneIcon;
    this.oneTitle = oneTitle;
    this.rlFrom = rlFrom;
    this.rlTo = rlTo;
    this.rlTop = rlTop;
    this.selectMonth = selectMonth;
    this.transferBack = transferBack;
    this.transferRemark = transferRemark;
    this.tvDesc = tvDesc;
    this.tvRmb = tvRmb;
    this.twoIcon = twoIcon;
    this.twoTitle = twoTitle;
    this.viewCusor = viewCusor;
    this.viewDashLine = viewDashLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up layout parameters from
    // that parent. It also makes the call return the root itself rather than the parent, which
    // `bind` needs.
    View root = inflater.inflate(R.layout.activity_asset_transfer, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each `break missingId` jumps past the end of this block to the throw below. A successful run
    // leaves the method through the return inside the block, so the throw runs only on a failed
    // lookup.
    missingId: {
      id = R.id.calautor_view;
      CalculatorView calautorView = rootView.findViewById(R.id.calautor_view);
      if (calautorView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(R.id.ll_desc);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_transfer_remark;
      LinearLayout llTransferRemark = rootView.findViewById(R.id.ll_transfer_remark);
      if (llTransferRemark == null) {
        break missingId;
      }

      id = R.id.month_transfer;
      TextView monthTransfer = rootView.findViewById(R.id.month_transfer);
      if (monthTransfer == null) {
        break missingId;
      }

      id = R.id.number_result;
      TextView numberResult = rootView.findViewById(R.id.number_result);
      if (numberResult == null) {
        break missingId;
      }

      id = R.id.one_icon;
      ImageView oneIcon = rootView.findViewById(R.id.one_icon);
      if (oneIcon == null) {
        break missingId;
      }

      id = R.id.one_title;
      TextView oneTitle = rootView.findViewById(R.id.one_title);
      if (oneTitle == null) {
        break missingId;
      }

      id = R.id.rl_from;
      RelativeLayout rlFrom = rootView.findViewById(R.id.rl_from);
      if (rlFrom == null) {
        break missingId;
      }

      id = R.id.rl_to;
      RelativeLayout rlTo = rootView.findViewById(R.id.rl_to);
      if (rlTo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.select_month;
      LinearLayout selectMonth = rootView.findViewById(R.id.select_month);
      if (selectMonth == null) {
        break missingId;
      }

      id = R.id.transfer_back;
      ImageView transferBack = rootView.findViewById(R.id.transfer_back);
      if (transferBack == null) {
        break missingId;
      }

      id = R.id.transfer_remark;
      TextView transferRemark = rootView.findViewById(R.id.transfer_remark);
      if (transferRemark == null) {
        break missingId;
      }

      // This id is taken from the `R` class of `com.belvotro.analytics`, not this app's `R`, so
      // the lookup matches a child whose id equals that constant.
      id = com.belvotro.analytics.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(com.belvotro.analytics.R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.two_icon;
      ImageView twoIcon = rootView.findViewById(R.id.two_icon);
      if (twoIcon == null) {
        break missingId;
      }

      id = R.id.two_title;
      TextView twoTitle = rootView.findViewById(R.id.two_title);
      if (twoTitle == null) {
        break missingId;
      }

      id = R.id.view_cusor;
      View viewCusor = rootView.findViewById(R.id.view_cusor);
      if (viewCusor == null) {
        break missingId;
      }

      id = R.id.view_dash_line;
      View viewDashLine = rootView.findViewById(R.id.view_dash_line);
      if (viewDashLine == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout`, so a root of any other type fails here with a
      // `ClassCastException`.
      return new ActivityAssetTransferBinding((ConstraintLayout) rootView, calautorView, llBottom,
          llDesc, llTransferRemark, monthTransfer, numberResult, oneIcon, oneTitle, rlFrom, rlTo,
          rlTop, selectMonth, transferBack, transferRemark, tvDesc, tvRmb, twoIcon, twoTitle,
          viewCusor, viewDashLine);
    }
    // `getResourceName` turns the last attempted id into its `package:type/entry` name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
