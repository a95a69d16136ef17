/*
 * Binds the five views of the create_deposit_money layout, which uses the same ids and view types
 * as create_budget_money, to typed final fields under a FrameLayout root. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind is the only code that
 * calls the private constructor. It resolves each id in turn and throws on the first one it cannot
 * find, so callers never get a partly filled binding.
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

public final class CreateDepositMoneyBinding implements ViewBinding {
  /**
   * getRoot hands back this same object, which is the view given to bind and not a copy or a
   * wrapper.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCommit;

  /**
   * bind assigns the found view to this type without a check, so a layout element of another class
   * under calautor_item makes bind throw ClassCastException.
   */
  @NonNull
  public final CalculatorViewNumber calautorItem;

  @NonNull
  public final TextView depositMoneyResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMoneyDesc;

  private CreateDepositMoneyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCommit,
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
  public static CreateDepositMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root's layout_ attributes then have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDepositMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the FrameLayout it expects.
    View root = inflater.inflate(R.layout.create_deposit_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDepositMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block acts as a single exit for every failed lookup, with id still naming the
    // view that broke out.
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

      return new CreateDepositMoneyBinding((FrameLayout) rootView, btnCommit, calautorItem,
          depositMoneyResult, toolbar, txtMoneyDesc);
    }
    // Reached only after a break, so id is the first of the five ids that findViewById could not
    // find in the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
