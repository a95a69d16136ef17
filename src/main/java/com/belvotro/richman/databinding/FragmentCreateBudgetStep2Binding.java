/*
 * Wraps the fragment_create_budget_step2 layout, whose FrameLayout root holds a commit button, a
 * result label, a CalculatorViewNumber, a toolbar and a description label. inflate creates the
 * tree detached and optionally adds it to a parent, then delegates to bind. bind resolves the five
 * children and only then builds the object, so a constructed binding never holds a null view
 * field.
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

public final class FragmentCreateBudgetStep2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView budgetMoneyResult;

  @NonNull
  public final CalculatorViewNumber calautorItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMoneyDesc;

  private FragmentCreateBudgetStep2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView budgetMoneyResult,
      @NonNull CalculatorViewNumber calautorItem, @NonNull Toolbar toolbar,
      @NonNull TextView txtMoneyDesc) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.budgetMoneyResult = budgetMoneyResult;
    this.calautorItem = calautorItem;
    this.toolbar = toolbar;
    this.txtMoneyDesc = txtMoneyDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBudgetStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBudgetStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind can cast; attaching
    // happens afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_create_budget_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBudgetStep2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order btn_commit, budget_money_result, calautor_item, toolbar,
    // txt_money_desc, and the first null one leaves its ID in id for the error message.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.budget_money_result;
      TextView budgetMoneyResult = rootView.findViewById(id);
      if (budgetMoneyResult == null) {
        break missingId;
      }

      id = R.id.calautor_item;
      // The assignment casts to the custom view type, so a different view class under
      // calautor_item throws ClassCastException instead of taking the missing-view path.
      CalculatorViewNumber calautorItem = rootView.findViewById(id);
      if (calautorItem == null) {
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

      // Built only after every lookup succeeded; a root that is not a FrameLayout fails this cast.
      return new FragmentCreateBudgetStep2Binding((FrameLayout) rootView, btnCommit,
          budgetMoneyResult, calautorItem, toolbar, txtMoneyDesc);
    }
    // Maps the failing ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
