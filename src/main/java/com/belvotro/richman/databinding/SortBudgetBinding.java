/*
 * Holds typed references to the views of the sort_budget layout: a LinearLayout root, a header
 * ConstraintLayout, a back ImageView, a RecyclerView, a StatusContainer, a RelativeLayout stored
 * as toolbar and two text views. Both inflate overloads build the layout and hand the root to
 * bind, which finds every view by id and returns a filled instance or throws on the first missing
 * one. The fields are final, so one instance stays tied to the single view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.status.StatusContainer;

public final class SortBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView budgetName;

  @NonNull
  public final ConstraintLayout conBudgetHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView sortBudgetList;

  @NonNull
  public final StatusContainer statusContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvConfirm;

  private SortBudgetBinding(@NonNull LinearLayout rootView, @NonNull TextView budgetName,
      @NonNull ConstraintLayout conBudgetHeader, @NonNull ImageView ivBack,
      @NonNull RecyclerView sortBudgetList, @NonNull StatusContainer statusContainer,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.budgetName = budgetName;
    this.conBudgetHeader = conBudgetHeader;
    this.ivBack = ivBack;
    this.sortBudgetList = sortBudgetList;
    this.statusContainer = statusContainer;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned root is the layout's top view, which bind
    // casts to LinearLayout. When attachToParent is true, the root is added to the parent
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.sort_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortBudgetBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so after a break it identifies exactly the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.budget_name;
      TextView budgetName = rootView.findViewById(id);
      if (budgetName == null) {
        break missingId;
      }

      id = R.id.con_budget_header;
      ConstraintLayout conBudgetHeader = rootView.findViewById(id);
      if (conBudgetHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sort_budget_list;
      RecyclerView sortBudgetList = rootView.findViewById(id);
      if (sortBudgetList == null) {
        break missingId;
      }

      id = R.id.status_container;
      StatusContainer statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      // The toolbar id must resolve to a RelativeLayout in this layout; a view of another type
      // under that id fails the assignment's implicit cast.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This runs only after all seven lookups succeed, and the cast requires the layout's top
      // view to be a LinearLayout.
      return new SortBudgetBinding((LinearLayout) rootView, budgetName, conBudgetHeader, ivBack,
          sortBudgetList, statusContainer, toolbar, tvConfirm);
    }
    // Converts the failing id to its resource name for the exception message. Because lookups stop
    // at the first miss, a layout lacking several views reports only the earliest one in this
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
