/*
 * Holds typed references to the views of the common_view_toast layout, which are a RelativeLayout
 * root and its tv_toast_title TextView. Callers either inflate the layout, which then binds it, or
 * bind a view that is already inflated. Binding looks up the title by id and throws if it is
 * absent.
 */
package com.belvotro.richman.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.commonutils.R;

public final class CommonViewToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvToastTitle;

  private CommonViewToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.common_view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewToastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to a single error path that still holds the id that
    // was not found.
    missingId: {
      id = R.id.tv_toast_title;
      TextView tvToastTitle = rootView.findViewById(id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout, and any other root type throws
      // ClassCastException.
      return new CommonViewToastBinding((RelativeLayout) rootView, tvToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
