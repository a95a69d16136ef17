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
 * View binding for fragment_newplan_dialog. All twelve child views are required, and there is no
 * observable state.
 */
public final class FragmentNewplanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PQProgressBar depositProgressBar;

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

  private FragmentNewplanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PQProgressBar depositProgressBar, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull RelativeLayout rlOk, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView txtCycleCount, @NonNull TextView txtCycleMoney,
      @NonNull TextView txtDepositRate, @NonNull TextView txtPlanName,
      @NonNull TextView txtPlanTargmoney, @NonNull TextView txtStartMonth) {
    this.rootView = rootView;
    this.depositProgressBar = depositProgressBar;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.rlOk = rlOk;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.txtCycleCount = txtCycleCount;
    this.txtCycleMoney = txtCycleMoney;
    this.txtDepositRate = txtDepositRate;
    this.txtPlanName = txtPlanName;
    this.txtPlanTargmoney = txtPlanTargmoney;
    this.txtStartMonth = txtStartMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewplanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewplanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so its layout params apply, then the root is added
    // by hand. attachToParent true with a null parent throws at addView.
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
    // A null lookup leaves the block with id still set to that view, so the first missing view in
    // field order is the one reported.
    missingId: {
      id = R.id.depositProgressBar;
      PQProgressBar depositProgressBar = rootView.findViewById(id);
      if (depositProgressBar == null) {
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

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentNewplanDialogBinding((LinearLayout) rootView, depositProgressBar, llItem1,
          llItem2, rlOk, tvCancel, tvOk, txtCycleCount, txtCycleMoney, txtDepositRate, txtPlanName,
          txtPlanTargmoney, txtStartMonth);
    }
    // getResourceName gives the full name, for example "com.belvotro.richman:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
