/*
 * Binds the status_budget_index_empty_view layout, whose ConstraintLayout root must contain a
 * RelativeLayout with ID rl_create_budget. inflate creates the tree and defers to bind, and bind
 * either returns a binding holding both views or throws if the child is absent.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class StatusBudgetIndexEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlCreateBudget;

  private StatusBudgetIndexEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlCreateBudget) {
    this.rootView = rootView;
    this.rlCreateBudget = rlCreateBudget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBudgetIndexEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBudgetIndexEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is added through
    // parent.addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.status_budget_index_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBudgetIndexEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so whenever this block is left by the break, id is
      // rl_create_budget.
      id = R.id.rl_create_budget;
      RelativeLayout rlCreateBudget = rootView.findViewById(R.id.rl_create_budget);
      if (rlCreateBudget == null) {
        break missingId;
      }

      return new StatusBudgetIndexEmptyViewBinding((ConstraintLayout) rootView, rlCreateBudget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
