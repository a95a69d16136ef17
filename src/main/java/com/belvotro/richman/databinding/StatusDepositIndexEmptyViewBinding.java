/*
 * Binds the status_deposit_index_empty_view layout, which needs a ConstraintLayout root and a
 * RelativeLayout child with ID rl_create_budget, exposed here as rlCreateBudget. Both inflate
 * overloads end in bind, the only path to the private constructor.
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

public final class StatusDepositIndexEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlCreateBudget;

  private StatusDepositIndexEmptyViewBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusDepositIndexEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and does not attach, so no parent supplies layout
    // parameters to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDepositIndexEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_deposit_index_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDepositIndexEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_create_budget;
      RelativeLayout rlCreateBudget = rootView.findViewById(R.id.rl_create_budget);
      if (rlCreateBudget == null) {
        break missingId;
      }

      return new StatusDepositIndexEmptyViewBinding((ConstraintLayout) rootView, rlCreateBudget);
    }
    // Reached only when rl_create_budget is missing. getResourceName turns its numeric ID into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
