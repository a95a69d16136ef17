/*
 * Gives typed access to the fourteen required views of the activity_budget_first_month_money
 * layout, whose root is a ConstraintLayout. inflate builds the view tree and passes it to bind.
 * bind finds each view by id in a fixed order and, if all are present, hands them to the private
 * constructor. The first view not found stops the lookups and ends in a NullPointerException
 * carrying that view's resource name. No state is kept beyond the final view references.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.status.BeautySlider;

/**
 * A view binding class for the activity_budget_first_month_money.xml layout file.
 * Provides direct access to the views defined in that layout.
 */
public final class ActivityBudgetFirstMonthMoneyBinding implements ViewBinding {
  /**
   * A direct reference to the root view of the layout file this binding is based on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final BeautySlider bs;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RelativeLayout btnTransfer;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvBudgetName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final TextView tvOriginMoney;

  @NonNull
  public final TextView tvRecommandMoney;

  @NonNull
  public final TextView tvRecommandText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private ActivityBudgetFirstMonthMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull BeautySlider bs, @NonNull RelativeLayout btnCancel,
      @NonNull TextView btnEdit, @NonNull RelativeLayout btnTransfer, @NonNull LinearLayout middle,
      @NonNull Toolbar toolbar, @NonNull ImageView tvAdd, @NonNull TextView tvBudgetName,
      @NonNull TextView tvCommit, @NonNull ImageView tvMinus, @NonNull TextView tvOriginMoney,
      @NonNull TextView tvRecommandMoney, @NonNull TextView tvRecommandText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bs = bs;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnTransfer = btnTransfer;
    this.middle = middle;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvBudgetName = tvBudgetName;
    this.tvCommit = tvCommit;
    this.tvMinus = tvMinus;
    this.tvOriginMoney = tvOriginMoney;
    this.tvRecommandMoney = tvRecommandMoney;
    this.tvRecommandText = tvRecommandText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityBudgetFirstMonthMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetFirstMonthMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent with attachToRoot false, so the root can take layout parameters
    // from the parent while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_budget_first_month_money, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true. The root is added as the
      // parent's last child.
      parent.addView(root);
    }
    // bind runs after any attaching, so it sees the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetFirstMonthMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest. For example, with bottom and toolbar both absent, only bottom is reported.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bs;
      BeautySlider bs = rootView.findViewById(id);
      if (bs == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RelativeLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      RelativeLayout btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_budget_name;
      TextView tvBudgetName = rootView.findViewById(id);
      if (tvBudgetName == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      ImageView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_origin_money;
      TextView tvOriginMoney = rootView.findViewById(id);
      if (tvOriginMoney == null) {
        break missingId;
      }

      id = R.id.tv_recommand_money;
      TextView tvRecommandMoney = rootView.findViewById(id);
      if (tvRecommandMoney == null) {
        break missingId;
      }

      id = R.id.tv_recommand_text;
      TextView tvRecommandText = rootView.findViewById(id);
      if (tvRecommandText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast requires the layout root
      // to be a ConstraintLayout.
      return new ActivityBudgetFirstMonthMoneyBinding((ConstraintLayout) rootView, bottom, bs,
          btnCancel, btnEdit, btnTransfer, middle, toolbar, tvAdd, tvBudgetName, tvCommit, tvMinus,
          tvOriginMoney, tvRecommandMoney, tvRecommandText);
    }
    // Turns the numeric id of the failed lookup into its resource name, for example one ending in
    // id/tv_minus when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
