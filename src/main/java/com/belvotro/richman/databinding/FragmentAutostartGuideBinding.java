/*
 * Wraps the autostart guide layout, whose only bound view is txt_open. inflate passes the inflated
 * root to bind, which builds the binding or throws naming the missing id.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class FragmentAutostartGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtOpen;

  private FragmentAutostartGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView txtOpen) {
    this.rootView = rootView;
    this.txtOpen = txtOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutostartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutostartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_autostart_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutostartGuideBinding bind(@NonNull View rootView) {
    int id;
    // A missing txt_open breaks out of this block to the shared exception path, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.txt_open;
      TextView txtOpen = rootView.findViewById(id);
      if (txtOpen == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed.
      return new FragmentAutostartGuideBinding((FrameLayout) rootView, txtOpen);
    }
    // The resource name of the missing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
