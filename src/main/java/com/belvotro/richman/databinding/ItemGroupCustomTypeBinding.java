/*
 * View-binding holder for item_group_custom_type, whose root ConstraintLayout serves as rlGroup
 * and which also holds a title TextView. inflate builds the view and defers to bind, which needs
 * only txt_title to be found and otherwise throws a NullPointerException naming it.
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

public final class ItemGroupCustomTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlGroup;

  @NonNull
  public final TextView txtTitle;

  /**
   * When built by bind, rootView and rlGroup are the same object.
   */
  private ItemGroupCustomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlGroup, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rlGroup = rlGroup;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCustomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCustomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the view is attached at
    // most once, below.
    View root = inflater.inflate(R.layout.item_group_custom_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCustomTypeBinding bind(@NonNull View rootView) {
    // the root layout itself is the group view
    ConstraintLayout rlGroup = (ConstraintLayout) rootView;

    int id;
    // Only one lookup can fail, so a thrown message always names txt_title.
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // If the root were not a ConstraintLayout, the earlier cast for rlGroup would already have
      // thrown ClassCastException before this line.
      return new ItemGroupCustomTypeBinding((ConstraintLayout) rootView, rlGroup, txtTitle);
    }
    // Reached only when txt_title is absent; getResourceName turns its id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
