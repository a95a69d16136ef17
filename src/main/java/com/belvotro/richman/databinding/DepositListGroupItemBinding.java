/*
 * Gives typed access to the nine views of the deposit_list_group_item layout under a
 * ConstraintLayout root. inflate inflates the layout without attaching, adds it to the parent only
 * on request, and calls bind. bind resolves con_item, img_group, list_item_arrow, ll_title,
 * txt_coll_expand, txt_group_title, txt_item_plan_money, txt_record_sum and view_line in that
 * order. It throws a NullPointerException naming the first id it cannot find, so a returned
 * instance has all nine references set. The fields are final, so a binding stays attached to one
 * inflated tree for its whole life.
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

public final class DepositListGroupItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it receives, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout located by id below the root, separate from rootView unless the layout
   * gives the root itself this id.
   */
  @NonNull
  public final ConstraintLayout conItem;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final ImageView listItemArrow;

  /**
   * The lookup assigns this id's view to a LinearLayout variable, so changing that element to
   * another layout class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView txtCollExpand;

  @NonNull
  public final TextView txtGroupTitle;

  @NonNull
  public final TextView txtItemPlanMoney;

  @NonNull
  public final TextView txtRecordSum;

  /**
   * Declared as a plain View, so any widget under view_line is accepted without a type constraint.
   */
  @NonNull
  public final View viewLine;

  private DepositListGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conItem, @NonNull ImageView imgGroup,
      @NonNull ImageView listItemArrow, @NonNull LinearLayout llTitle,
      @NonNull TextView txtCollExpand, @NonNull TextView txtGroupTitle,
      @NonNull TextView txtItemPlanMoney, @NonNull TextView txtRecordSum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conItem = conItem;
    this.imgGroup = imgGroup;
    this.listItemArrow = listItemArrow;
    this.llTitle = llTitle;
    this.txtCollExpand = txtCollExpand;
    this.txtGroupTitle = txtGroupTitle;
    this.txtItemPlanMoney = txtItemPlanMoney;
    this.txtRecordSum = txtRecordSum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are dropped and the
    // caller adds the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root rather than parent. That
    // keeps the argument to bind a ConstraintLayout even when a parent is supplied.
    View root = inflater.inflate(R.layout.deposit_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositListGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Nine lookups run in declaration order inside this block. The first null result breaks out
    // with id naming it, and the remaining lookups never run.
    missingId: {
      id = R.id.con_item;
      ConstraintLayout conItem = rootView.findViewById(id);
      if (conItem == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imgGroup = rootView.findViewById(id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.list_item_arrow;
      ImageView listItemArrow = rootView.findViewById(id);
      if (listItemArrow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.txt_coll_expand;
      TextView txtCollExpand = rootView.findViewById(id);
      if (txtCollExpand == null) {
        break missingId;
      }

      id = R.id.txt_group_title;
      TextView txtGroupTitle = rootView.findViewById(id);
      if (txtGroupTitle == null) {
        break missingId;
      }

      id = R.id.txt_item_plan_money;
      TextView txtItemPlanMoney = rootView.findViewById(id);
      if (txtItemPlanMoney == null) {
        break missingId;
      }

      id = R.id.txt_record_sum;
      TextView txtRecordSum = rootView.findViewById(id);
      if (txtRecordSum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the arguments are passed in field order to the
      // private constructor.
      return new DepositListGroupItemBinding((ConstraintLayout) rootView, conItem, imgGroup,
          listItemArrow, llTitle, txtCollExpand, txtGroupTitle, txtItemPlanMoney, txtRecordSum,
          viewLine);
    }
    // Resolves the failing id to its resource name. For example, if txt_record_sum is absent, the
    // first seven lookups pass and the message names txt_record_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
