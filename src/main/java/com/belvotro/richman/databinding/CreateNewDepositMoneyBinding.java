/*
 * Wraps the create_new_deposit_money layout, binding the same five ids and view types as the other
 * deposit and budget money screens, with a FrameLayout root. A caller either inflates through
 * inflate, which ends in bind, or binds an existing tree directly with bind. bind resolves
 * btn_commit, calautor_item, deposit_money_result, toolbar and txt_money_desc in that order and
 * builds the instance only when all five exist. Otherwise it throws a NullPointerException that
 * names the first missing id.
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

public final class CreateNewDepositMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires to return
   * the bound tree's top view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final CalculatorViewNumber calautorItem;

  @NonNull
  public final TextView depositMoneyResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMoneyDesc;

  private CreateNewDepositMoneyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCommit,
      @NonNull CalculatorViewNumber calautorItem, @NonNull TextView depositMoneyResult,
      @NonNull Toolbar toolbar, @NonNull TextView txtMoneyDesc) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.calautorItem = calautorItem;
    this.depositMoneyResult = depositMoneyResult;
    this.toolbar = toolbar;
    this.txtMoneyDesc = txtMoneyDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewDepositMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewDepositMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.create_new_deposit_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewDepositMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // findViewById searches the root and all its descendants. A null result breaks out here with
    // id naming the view that was not found.
    missingId: {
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

      id = R.id.deposit_money_result;
      TextView depositMoneyResult = rootView.findViewById(id);
      if (depositMoneyResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_money_desc;
      TextView txtMoneyDesc = rootView.findViewById(id);
      if (txtMoneyDesc == null) {
        break missingId;
      }

      // The cast is why the layout's top element must be a FrameLayout; the five found views are
      // passed in the same order as the fields.
      return new CreateNewDepositMoneyBinding((FrameLayout) rootView, btnCommit, calautorItem,
          depositMoneyResult, toolbar, txtMoneyDesc);
    }
    // Reached only through a break, so the name describes the earliest missing view. For example,
    // if only toolbar is absent, the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
