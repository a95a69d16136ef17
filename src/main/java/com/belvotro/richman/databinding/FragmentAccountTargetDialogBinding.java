/*
 * Wraps the account target dialog layout: inflate inflates fragment_account_target_dialog and
 * hands its root to bind. bind finds txt_set_new_target and builds the binding, or throws naming
 * the missing id.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class FragmentAccountTargetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSetNewTarget;

  private FragmentAccountTargetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSetNewTarget) {
    this.rootView = rootView;
    this.txtSetNewTarget = txtSetNewTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTargetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTargetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; when attachToParent is
    // true the view is added by hand, and bind runs afterward in both cases.
    View root = inflater.inflate(R.layout.fragment_account_target_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTargetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path that reports the
    // resource name of the missing id.
    missingId: {
      id = R.id.txt_set_new_target;
      TextView txtSetNewTarget = rootView.findViewById(id);
      if (txtSetNewTarget == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new FragmentAccountTargetDialogBinding((LinearLayout) rootView, txtSetNewTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
