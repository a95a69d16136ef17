/*
 * Typed view holder for the asset_account_list_item layout, a ConstraintLayout row with an icon, a
 * money text and a title text. The class only looks views up and sets no content on them. inflate
 * loads the layout detached, optionally adds it to the parent with addView, then calls bind. bind
 * looks up img_icon, txt_money and txt_title in turn.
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

public final class AssetAccountListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtTitle;

  private AssetAccountListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtMoney, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtMoney = txtMoney;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; attaching follows only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetAccountListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before each lookup so a failed one can be named. The lookups stop at the first
    // null.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout, otherwise the cast throws
      // ClassCastException.
      return new AssetAccountListItemBinding((ConstraintLayout) rootView, imgIcon, txtMoney,
          txtTitle);
    }
    // Reached only through break, when one of the three views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
