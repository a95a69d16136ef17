/*
 * Holds the two TextViews of the fragment_edit_account_dialog layout, one for deleting and one for
 * editing, together with its LinearLayout root. inflate builds the view tree and passes it to
 * bind. bind looks up both children by ID and throws, naming the first one it cannot find, before
 * any instance exists.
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

public final class FragmentEditAccountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeleteAccount;

  @NonNull
  public final TextView txtEditAccount;

  private FragmentEditAccountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDeleteAccount, @NonNull TextView txtEditAccount) {
    this.rootView = rootView;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtEditAccount = txtEditAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root for bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_edit_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If both children are absent, the check on txt_delete_account comes first, so only that ID is
    // reported.
    missingId: {
      id = R.id.txt_delete_account;
      TextView txtDeleteAccount = rootView.findViewById(id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txt_edit_account;
      TextView txtEditAccount = rootView.findViewById(id);
      if (txtEditAccount == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentEditAccountDialogBinding((LinearLayout) rootView, txtDeleteAccount,
          txtEditAccount);
    }
    // The reported name comes from the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
