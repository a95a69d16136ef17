/*
 * Binds the status_budget_detail_empty_view layout, exposing its ImageView and TextView children
 * and its ConstraintLayout root as fields fixed at construction. The private constructor is
 * reached only through bind, which the two inflate overloads call after creating the view tree.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class StatusBudgetDetailEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyView;

  @NonNull
  public final TextView txtEmpty;

  private StatusBudgetDetailEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmptyView, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.imgEmptyView = imgEmptyView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBudgetDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBudgetDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only to build layout parameters. The view is added
    // with addView afterwards when attachToParent is set, so bind receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.status_budget_detail_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBudgetDetailEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_empty_view;
      ImageView imgEmptyView = rootView.findViewById(R.id.img_empty_view);
      if (imgEmptyView == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(R.id.txt_empty);
      if (txtEmpty == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, this cast throws ClassCastException.
      return new StatusBudgetDetailEmptyViewBinding((ConstraintLayout) rootView, imgEmptyView,
          txtEmpty);
    }
    // Reached only by a break, so id holds the ID of the first lookup that returned null, with
    // img_empty_view checked before txt_empty. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
