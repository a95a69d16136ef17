/*
 * Holds the views of budget_detail_free_money: a LinearLayout root and one required TextView,
 * txtTotalMoney. inflate passes the new tree to bind, which throws if txtTotalMoney cannot be
 * found.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class BudgetDetailFreeMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTotalMoney;

  private BudgetDetailFreeMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTotalMoney) {
    this.rootView = rootView;
    this.txtTotalMoney = txtTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetDetailFreeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true.
   * parent must be non-null in that case.
   */
  @NonNull
  public static BudgetDetailFreeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.budget_detail_free_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetDetailFreeMoneyBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the block is exited with id still set to R.id.txt_total_money, and its
    // resource name is put into the exception message.
    missingId: {
      id = R.id.txt_total_money;
      TextView txtTotalMoney = rootView.findViewById(R.id.txt_total_money);
      if (txtTotalMoney == null) {
        break missingId;
      }

      return new BudgetDetailFreeMoneyBinding((LinearLayout) rootView, txtTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
