/*
 * Holds typed references to the status_asset_step_first layout: a ConstraintLayout root with one
 * ImageView and one TextView. inflate creates the tree and bind looks up both views by id,
 * returning an instance only when both exist.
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

public final class StatusAssetStepFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyView;

  @NonNull
  public final TextView txtEmpty;

  private StatusAssetStepFirstBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusAssetStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusAssetStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's top view, and it is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.status_asset_step_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusAssetStepFirstBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.img_empty_view;
      ImageView imgEmptyView = rootView.findViewById(id);
      if (imgEmptyView == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new StatusAssetStepFirstBinding((ConstraintLayout) rootView, imgEmptyView, txtEmpty);
    }
    // Reports the missing view by resource name; if the image view is absent, the text view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
