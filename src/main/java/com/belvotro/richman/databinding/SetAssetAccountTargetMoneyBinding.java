/*
 * Holds typed references to the views of the set_asset_account_target_money layout: a FrameLayout
 * root, a toolbar, four text views and a CalculatorViewNumber. Both inflate overloads build the
 * layout and pass it to bind, which looks up each view by id and either returns a complete
 * instance or throws. Once built, the fields are final, and callers place the tree with getRoot
 * and work on single views through the public fields.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.calautorview.CalculatorViewNumber;

public final class SetAssetAccountTargetMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountMoneyResult;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final CalculatorViewNumber calautorItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCurrentMoney;

  @NonNull
  public final TextView txtMoneyDesc;

  private SetAssetAccountTargetMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountMoneyResult, @NonNull TextView btnCommit,
      @NonNull CalculatorViewNumber calautorItem, @NonNull Toolbar toolbar,
      @NonNull TextView txtCurrentMoney, @NonNull TextView txtMoneyDesc) {
    this.rootView = rootView;
    this.accountMoneyResult = accountMoneyResult;
    this.btnCommit = btnCommit;
    this.calautorItem = calautorItem;
    this.toolbar = toolbar;
    this.txtCurrentMoney = txtCurrentMoney;
    this.txtMoneyDesc = txtMoneyDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAssetAccountTargetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAssetAccountTargetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while still
    // returning the layout's own top view for bind. The root is then added to the parent by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.set_asset_account_target_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAssetAccountTargetMoneyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.account_money_result;
      TextView accountMoneyResult = rootView.findViewById(id);
      if (accountMoneyResult == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.calautor_item;
      CalculatorViewNumber calautorItem = rootView.findViewById(id);
      if (calautorItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_current_money;
      TextView txtCurrentMoney = rootView.findViewById(id);
      if (txtCurrentMoney == null) {
        break missingId;
      }

      id = R.id.txt_money_desc;
      TextView txtMoneyDesc = rootView.findViewById(id);
      if (txtMoneyDesc == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed, and the cast requires the layout's top
      // view to be a FrameLayout.
      return new SetAssetAccountTargetMoneyBinding((FrameLayout) rootView, accountMoneyResult,
          btnCommit, calautorItem, toolbar, txtCurrentMoney, txtMoneyDesc);
    }
    // Turns the failing id into its resource name for the message. Lookups stop at the first miss,
    // so only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
