/*
 * Wraps a deposit-plan list row: a FrameLayout root with a PQProgressBar, an ImageView, two
 * LinearLayouts and six TextViews. inflate creates the tree from newdeposit_list_item and passes
 * it to bind. bind resolves all ten children by id and throws on the first one it cannot find. The
 * binding only holds references, so callers fill the views themselves.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.progress.PQProgressBar;

public final class NewdepositListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PQProgressBar depositProgressBar;

  @NonNull
  public final ImageView imgCompleted;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final TextView txtCycleCount;

  @NonNull
  public final TextView txtCycleMoney;

  @NonNull
  public final TextView txtDepositRate;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPlanTargmoney;

  @NonNull
  public final TextView txtStartMonth;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private NewdepositListItemBinding(@NonNull FrameLayout rootView,
      @NonNull PQProgressBar depositProgressBar, @NonNull ImageView imgCompleted,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull TextView txtCycleCount,
      @NonNull TextView txtCycleMoney, @NonNull TextView txtDepositRate,
      @NonNull TextView txtPlanName, @NonNull TextView txtPlanTargmoney,
      @NonNull TextView txtStartMonth) {
    this.rootView = rootView;
    this.depositProgressBar = depositProgressBar;
    this.imgCompleted = imgCompleted;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.txtCycleCount = txtCycleCount;
    this.txtCycleMoney = txtCycleMoney;
    this.txtDepositRate = txtDepositRate;
    this.txtPlanName = txtPlanName;
    this.txtPlanTargmoney = txtPlanTargmoney;
    this.txtStartMonth = txtStartMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewdepositListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewdepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the row as the binding root while
    // parent supplies layout parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.newdeposit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewdepositListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten lookups run in the order written. findViewById searches the whole subtree of
    // rootView, so the views may sit at any depth.
    missingId: {
      id = R.id.deposit_progress_bar;
      PQProgressBar depositProgressBar = rootView.findViewById(id);
      if (depositProgressBar == null) {
        break missingId;
      }

      id = R.id.img_completed;
      ImageView imgCompleted = rootView.findViewById(id);
      if (imgCompleted == null) {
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

      id = R.id.txt_cycle_count;
      TextView txtCycleCount = rootView.findViewById(id);
      if (txtCycleCount == null) {
        break missingId;
      }

      id = R.id.txt_cycle_money;
      TextView txtCycleMoney = rootView.findViewById(id);
      if (txtCycleMoney == null) {
        break missingId;
      }

      id = R.id.txt_deposit_rate;
      TextView txtDepositRate = rootView.findViewById(id);
      if (txtDepositRate == null) {
        break missingId;
      }

      id = R.id.txt_plan_name;
      TextView txtPlanName = rootView.findViewById(id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txt_plan_targmoney;
      TextView txtPlanTargmoney = rootView.findViewById(id);
      if (txtPlanTargmoney == null) {
        break missingId;
      }

      id = R.id.txt_start_month;
      TextView txtStartMonth = rootView.findViewById(id);
      if (txtStartMonth == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException here.
      return new NewdepositListItemBinding((FrameLayout) rootView, depositProgressBar, imgCompleted,
          llItem1, llItem2, txtCycleCount, txtCycleMoney, txtDepositRate, txtPlanName,
          txtPlanTargmoney, txtStartMonth);
    }
    // For example, if txt_cycle_money is the first id absent, the message ends with
    // ":id/txt_cycle_money" and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
