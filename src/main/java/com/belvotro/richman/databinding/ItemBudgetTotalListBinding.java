/*
 * Binds the item_budget_total_list layout by finding a progress bar and five text views by id
 * under a ConstraintLayout root and holding them as final fields for callers to fill. inflate
 * always passes through bind, so a missing view surfaces as an exception at inflation time, not as
 * a null field later.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.progress.PQProgressBar;

/**
 * A view binding class for the layout {@code item_budget_total_list.xml}.
 */
public final class ItemBudgetTotalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because findViewById returns a generic type that is checked when assigned, a view of another
   * class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final PQProgressBar budgetProgressBar;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUsedMoney;

  private ItemBudgetTotalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PQProgressBar budgetProgressBar, @NonNull TextView tvIcon, @NonNull TextView tvName,
      @NonNull TextView tvSpecial, @NonNull TextView tvTotalMoney, @NonNull TextView tvUsedMoney) {
    this.rootView = rootView;
    this.budgetProgressBar = budgetProgressBar;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvSpecial = tvSpecial;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUsedMoney = tvUsedMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemBudgetTotalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetTotalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attachToParent then decides
    // whether the root is added to parent.
    View root = inflater.inflate(R.layout.item_budget_total_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetTotalListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run from budget_progress_bar to tv_used_money, and id always holds the one being
    // searched. A break therefore leaves the first missing id; for example, if tv_name and
    // tv_special are both absent, the error names tv_name.
    missingId: {
      id = R.id.budget_progress_bar;
      PQProgressBar budgetProgressBar = rootView.findViewById(id);
      if (budgetProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_used_money;
      TextView tvUsedMoney = rootView.findViewById(id);
      if (tvUsedMoney == null) {
        break missingId;
      }

      // All six views were found; the root is cast to ConstraintLayout.
      return new ItemBudgetTotalListBinding((ConstraintLayout) rootView, budgetProgressBar, tvIcon,
          tvName, tvSpecial, tvTotalMoney, tvUsedMoney);
    }
    // The thrown message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
