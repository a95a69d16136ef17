/*
 * View-binding holder for item_grid_newplan_time that gives typed access to a background
 * FrameLayout and two TextViews. Both inflate paths end in bind, which searches the root for
 * fl_bg, txt_name and txt_subtitle in that order. It throws a NullPointerException naming the
 * first one that is absent, and the root must itself be a ConstraintLayout.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class ItemGridNewplanTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private ItemGridNewplanTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBg, @NonNull TextView txtName, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.txtName = txtName;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridNewplanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so its root has no layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridNewplanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; the parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.item_grid_newplan_time, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridNewplanTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; if fl_bg and txt_name exist but txt_subtitle does not, id
    // ends as R.id.txt_subtitle.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGridNewplanTimeBinding((ConstraintLayout) rootView, flBg, txtName,
          txtSubtitle);
    }
    // Reached only through a break, so id always names a view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
