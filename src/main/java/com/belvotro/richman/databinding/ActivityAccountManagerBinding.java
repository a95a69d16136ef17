/*
 * Gives typed access to the views of the activity_account_manager layout. The inflate methods
 * build the view tree and pass its root to bind. bind looks up six required children by id in a
 * fixed order and stops at the first one not found, throwing a NullPointerException that names
 * that id. bind casts the root to ConstraintLayout, so the layout's root must be one.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnregister;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLoginMethod;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view; that is what lets every field be NonNull.
   */
  private ActivityAccountManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUnregister, @NonNull RelativeLayout rlLogout,
      @NonNull Toolbar toolbar, @NonNull TextView txtLoginMethod, @NonNull TextView txtOther,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.clUnregister = clUnregister;
    this.rlLogout = rlLogout;
    this.toolbar = toolbar;
    this.txtLoginMethod = txtLoginMethod;
    this.txtOther = txtOther;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and takes no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind receives the
    // inflated root rather than the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.cl_unregister;
      ConstraintLayout clUnregister = rootView.findViewById(id);
      if (clUnregister == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_login_method;
      TextView txtLoginMethod = rootView.findViewById(id);
      if (txtLoginMethod == null) {
        break missingId;
      }

      id = R.id.txt_other;
      TextView txtOther = rootView.findViewById(id);
      if (txtOther == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ActivityAccountManagerBinding((ConstraintLayout) rootView, clUnregister,
          rlLogout, toolbar, txtLoginMethod, txtOther, txtUserName);
    }
    // Turns the numeric id into its resource name, so a missing rl_logout gives a message ending
    // in "id/rl_logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
