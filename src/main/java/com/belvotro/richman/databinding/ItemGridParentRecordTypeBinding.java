/*
 * View-binding holder for item_grid_parent_record_type that exposes a background frame, an icon,
 * the iv_open image and a name label. inflate creates the view and defers to bind, which checks
 * fl_bg, img_icon, iv_open and txt_name in that order. Only when all four exist is the holder
 * built; otherwise a NullPointerException names the first id that is absent.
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

public final class ItemGridParentRecordTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView txtName;

  /**
   * Private; bind is the only place that constructs it, after every view has been found.
   */
  private ItemGridParentRecordTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBg, @NonNull ImageView imgIcon, @NonNull ImageView ivOpen,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.imgIcon = imgIcon;
    this.ivOpen = ivOpen;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridParentRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridParentRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.item_grid_parent_record_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridParentRecordTypeBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever view was missing; for example, a missing iv_open makes id R.id.iv_open
    // even though fl_bg and img_icon were found.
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

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemGridParentRecordTypeBinding((ConstraintLayout) rootView, flBg, imgIcon, ivOpen,
          txtName);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
