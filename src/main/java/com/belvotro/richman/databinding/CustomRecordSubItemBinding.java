/*
 * Holds the three views of the custom_record_sub_item layout, whose top element is a
 * ConstraintLayout, as typed final fields. inflate inflates the layout and passes the root to
 * bind. bind checks fl_bg, img_icon and txt_name in that order and throws on the first one that is
 * absent.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class CustomRecordSubItemBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtName;

  private CustomRecordSubItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView imgIcon, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRecordSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; a caller that puts it into a list or container must add getRoot()
    // there itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRecordSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout's own root; attachToParent then
    // decides whether addView is called on parent.
    View root = inflater.inflate(R.layout.custom_record_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRecordSubItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out with id set to that view's id, and the return runs only when all
    // three lookups are found.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new CustomRecordSubItemBinding((ConstraintLayout) rootView, flBg, imgIcon, txtName);
    }
    // Turns the failing id into its resource name so the exception tells which of the three views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
