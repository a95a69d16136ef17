/*
 * Wraps a deposit-list group header: a ConstraintLayout root holding an ImageView, a LinearLayout
 * and a TextView. inflate creates the tree from new_deposit_list_group_item and hands it to bind.
 * bind resolves the three children by id and throws as soon as one is absent, so a returned
 * binding always has all three references.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class NewDepositListGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView txtGroupTitle;

  private NewDepositListGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGroup, @NonNull LinearLayout llTitle, @NonNull TextView txtGroupTitle) {
    this.rootView = rootView;
    this.imgGroup = imgGroup;
    this.llTitle = llTitle;
    this.txtGroupTitle = txtGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDepositListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDepositListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters, and attaching happens separately, so the binding
    // root is the row itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.new_deposit_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDepositListGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are looked up in a fixed order, so only the first absent one is reported even when
    // several are missing.
    missingId: {
      id = R.id.img_group;
      ImageView imgGroup = rootView.findViewById(id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.txt_group_title;
      TextView txtGroupTitle = rootView.findViewById(id);
      if (txtGroupTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new NewDepositListGroupItemBinding((ConstraintLayout) rootView, imgGroup, llTitle,
          txtGroupTitle);
    }
    // getResourceName returns the full resource name; for example, a missing ll_title gives a
    // message ending in ":id/ll_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
