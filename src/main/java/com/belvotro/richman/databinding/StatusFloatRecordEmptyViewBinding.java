/*
 * Holds the views of the status_float_record_empty_view layout, a ConstraintLayout root with an
 * ImageView and a TextView child. inflate creates the tree and delegates to bind. bind searches
 * the root for img_empty_view and then txt_empty, returns a binding only if both exist, and
 * otherwise throws a NullPointerException naming the missing one.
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

public final class StatusFloatRecordEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyView;

  @NonNull
  public final TextView txtEmpty;

  private StatusFloatRecordEmptyViewBinding(@NonNull ConstraintLayout rootView,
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
  public static StatusFloatRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFloatRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_float_record_empty_view, parent, false);
    // Attaching is kept out of the inflater call so the view returned to bind is the layout root.
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFloatRecordEmptyViewBinding bind(@NonNull View rootView) {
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

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException instead
      // of the missing-ID error.
      return new StatusFloatRecordEmptyViewBinding((ConstraintLayout) rootView, imgEmptyView,
          txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
