/*
 * Wraps the alert popup layout, a ConstraintLayout root with one required RelativeLayout child.
 * bind checks for that child and keeps the root twice: as the private rootLayout returned by
 * getRoot and as the public rootView field. Both point at the same object.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class PopAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final ConstraintLayout rootView;

  private PopAlertBinding(@NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout rlAlert,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.rlAlert = rlAlert;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating, so the returned root is the popup itself.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only rl_alert is required; if it is absent, the message ends in ":id/rl_alert".
    missingId: {
      id = R.id.rl_alert;
      RelativeLayout rlAlert = rootView.findViewById(id);
      if (rlAlert == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up by id, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Passing the same root for both parameters makes binding.rootView and getRoot() the same
      // instance.
      return new PopAlertBinding(rootLayout, rlAlert, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
