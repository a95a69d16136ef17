/*
 * Binds the eight views of the deposit_list_child_item layout, whose top element is a
 * ConstraintLayout, to final typed fields. The inflate overloads inflate the layout without
 * attaching, optionally call addView, and then call bind. bind is the only route to the private
 * constructor. It looks up con_item, img_check, img_icon, txt_item_money, txt_item_title,
 * view_dot, view_line_bottom and view_line_top in that order. It stops at the first id that is not
 * found and throws, so every field of a returned instance is non-null.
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

public final class DepositListChildItemBinding implements ViewBinding {
  /**
   * The top element of the bound tree, distinct from conItem below; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root. It is not the root itself unless the
   * layout gives the root this id.
   */
  @NonNull
  public final ConstraintLayout conItem;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtItemMoney;

  @NonNull
  public final TextView txtItemTitle;

  /**
   * viewDot and the two line fields are typed as plain View, so any view class under those ids
   * satisfies bind without a cast failure.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private DepositListChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conItem, @NonNull ImageView imgCheck, @NonNull ImageView imgIcon,
      @NonNull TextView txtItemMoney, @NonNull TextView txtItemTitle, @NonNull View viewDot,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.conItem = conItem;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.txtItemMoney = txtItemMoney;
    this.txtItemTitle = txtItemTitle;
    this.viewDot = viewDot;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the item comes back detached and its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply layout params. Attaching
    // happens only through addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.deposit_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositListChildItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Eight lookups share this labelled block. Whichever returns null first breaks out with id
    // still set to it, and later lookups are skipped.
    missingId: {
      id = R.id.con_item;
      ConstraintLayout conItem = rootView.findViewById(id);
      if (conItem == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_item_money;
      TextView txtItemMoney = rootView.findViewById(id);
      if (txtItemMoney == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      TextView txtItemTitle = rootView.findViewById(id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new DepositListChildItemBinding((ConstraintLayout) rootView, conItem, imgCheck,
          imgIcon, txtItemMoney, txtItemTitle, viewDot, viewLineBottom, viewLineTop);
    }
    // id is the first id that was not found. For example, if view_line_top alone is missing, all
    // seven earlier lookups pass and the message names view_line_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
