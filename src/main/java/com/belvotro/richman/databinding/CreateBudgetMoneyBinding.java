/*
 * Gives typed access to the five views of the create_budget_money layout under a FrameLayout root.
 * inflate inflates the layout and hands the root to bind. bind looks up each view by id, in a
 * fixed order, and builds the instance only when all of them exist. Each field is final, so the
 * references stay fixed to the tree that was bound.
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

public final class CreateBudgetMoneyBinding implements ViewBinding {
  /**
   * Stored unchanged from bind's argument after a cast to FrameLayout, so binding a view whose top
   * element is another class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final CalculatorViewNumber calautorItem;

  /**
   * Typed as a plain TextView, so any TextView subclass with the deposit_money_result id in this
   * layout satisfies the lookup.
   */
  @NonNull
  public final TextView depositMoneyResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMoneyDesc;

  private CreateBudgetMoneyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCommit,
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
  public static CreateBudgetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBudgetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the optional addView below performs the only attach;
    // with attachToParent true and parent null that call throws.
    View root = inflater.inflate(R.layout.create_budget_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBudgetMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup jumps past the return with id left at the failing id. Only when all five
    // lookups succeed does control reach the constructor call.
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

      return new CreateBudgetMoneyBinding((FrameLayout) rootView, btnCommit, calautorItem,
          depositMoneyResult, toolbar, txtMoneyDesc);
    }
    // The id still names the first view that was not found, because later lookups never ran;
    // getResourceName resolves it to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
