/*
 * Gives typed access to the image and text children of the status_deposit_empty_view layout and to
 * its ConstraintLayout root. Callers get an instance from inflate, which builds the views and
 * calls bind, or from bind on an existing root. The fields are final, so a binding always refers
 * to the views it was built with.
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

public final class StatusDepositEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyView;

  @NonNull
  public final TextView txtEmpty;

  private StatusDepositEmptyViewBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusDepositEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDepositEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // the optional parent.addView happens afterwards.
    View root = inflater.inflate(R.layout.status_deposit_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDepositEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so whichever null check breaks out leaves the
    // missing child's ID for the message below. If img_empty_view is absent, txt_empty is never
    // searched.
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

      return new StatusDepositEmptyViewBinding((ConstraintLayout) rootView, imgEmptyView, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
