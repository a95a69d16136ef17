/*
 * Wraps the status_asset_step_second layout, giving typed access to its empty-state image and text
 * views and to its ConstraintLayout root. Both inflate overloads create the view tree and pass its
 * root to bind, and bind can also be called directly on an existing view. bind finds each child by
 * ID and builds the object only once every lookup succeeds; otherwise it throws.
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

public final class StatusAssetStepSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyView;

  @NonNull
  public final TextView txtEmpty;

  private StatusAssetStepSecondBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusAssetStepSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusAssetStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root and not the
    // parent. Attaching is done by hand afterwards, which means a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.status_asset_step_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusAssetStepSecondBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this labelled block leaves it naming the
    // first child that was missing.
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

      return new StatusAssetStepSecondBinding((ConstraintLayout) rootView, imgEmptyView, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
