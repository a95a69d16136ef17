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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.status.StatusContainer;

/**
 * A view binding class for the layout named budget_list_total_money.
 */
public final class BudgetListTotalMoneyBinding implements ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A required view. bind fails if it is absent from the layout.
   */
  @NonNull
  public final RecyclerView budgetList;

  /**
   * The view with the ID budget_name in the associated layout file.
   */
  @NonNull
  public final TextView budgetName;

  /**
   * A required view. bind fails if it is absent from the layout.
   */
  @NonNull
  public final ConstraintLayout conBudgetHeader;

  /**
   * The view with the ID img_sort_budget in the associated layout file.
   */
  @NonNull
  public final ImageView imgSortBudget;

  /**
   * A required view. bind fails if it is absent from the layout.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The view with the ID ll_toSortBudget in the associated layout file.
   */
  @NonNull
  public final LinearLayout llToSortBudget;

  /**
   * The view with the ID rv_money in the associated layout file.
   */
  @NonNull
  public final RecyclerView rvMoney;

  /**
   * A required view. bind fails if it is absent from the layout.
   */
  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The view with the ID tv_desc in the associated layout file.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BudgetListTotalMoneyBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView budgetList,
      @NonNull TextView budgetName,
      @NonNull ConstraintLayout conBudgetHeader,
      @NonNull ImageView imgSortBudget,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llToSortBudget,
      @NonNull RecyclerView rvMoney,
      @NonNull StatusContainer statusContainer,
      @NonNull RelativeLayout toolbar,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.budgetList = budgetList;
    this.budgetName = budgetName;
    this.conBudgetHeader = conBudgetHeader;
    this.imgSortBudget = imgSortBudget;
    this.ivBack = ivBack;
    this.llToSortBudget = llToSortBudget;
    this.rvMoney = rvMoney;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of BudgetListTotalMoneyBinding.
   * <p>
   * Do not call this method if this layout contains the <merge> tag.
   */
  @NonNull
  public static BudgetListTotalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of BudgetListTotalMoneyBinding.
   */
  @NonNull
  public static BudgetListTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params still apply. attachToParent
    // set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.budget_list_total_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing instance of BudgetListTotalMoneyBinding.
   *
   * @throws NullPointerException if any views are missing.
   */
  @NonNull
  public static BudgetListTotalMoneyBinding bind(@NonNull View root) {
    int id;
    // Each id is stored before its lookup. On a break, id therefore names the first missing view,
    // and the views after it are never searched.
    missingId: {
      id = 2131361926;
      RecyclerView budgetList = root.findViewById(id);
      if (budgetList == null) {
        break missingId;
      }

      id = R.id.budget_name;
      TextView budgetName = root.findViewById(id);
      if (budgetName == null) {
        break missingId;
      }

      id = 2131361967;
      ConstraintLayout conBudgetHeader = root.findViewById(id);
      if (conBudgetHeader == null) {
        break missingId;
      }

      id = R.id.img_sort_budget;
      ImageView imgSortBudget = root.findViewById(id);
      if (imgSortBudget == null) {
        break missingId;
      }

      id = 2131362129;
      ImageView ivBack = root.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_toSortBudget;
      LinearLayout llToSortBudget = root.findViewById(id);
      if (llToSortBudget == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = root.findViewById(id);
      if (rvMoney == null) {
        break missingId;
      }

      id = 2131362401;
      StatusContainer statusContainer = root.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = 2131362445;
      RelativeLayout toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This id is resolved through another module's R class, so it must exist in the merged
      // resources.
      id = com.belvotro.analytics.R.id.tv_desc;
      TextView tvDesc = root.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new BudgetListTotalMoneyBinding((LinearLayout) root, budgetList, budgetName, conBudgetHeader, imgSortBudget, ivBack, llToSortBudget, rvMoney, statusContainer, toolbar, tvDesc);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
