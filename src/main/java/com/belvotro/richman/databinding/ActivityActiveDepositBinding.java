/*
 * Gives typed access to the seventeen views of the activity_active_deposit layout. inflate builds
 * the tree and passes its root to bind. bind checks sixteen children by id, in the order the
 * fields are declared, and throws a NullPointerException naming the first id it cannot find, so
 * one missing view fails the whole binding. llRoot is not looked up: bind takes it from the root
 * itself, so llRoot and getRoot() return the same object.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class ActivityActiveDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView numberResult;

  @NonNull
  public final RelativeLayout rlBudget;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBudgetResult;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtPlanDesc;

  @NonNull
  public final TextView txtSelectBudget;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDotBottom;

  @NonNull
  public final View viewDotMiddle;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Private; bind calls it only once every lookup has succeeded, so no field is ever null.
   */
  private ActivityActiveDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout llRoot,
      @NonNull TextView numberResult, @NonNull RelativeLayout rlBudget,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
      @NonNull Toolbar toolbar, @NonNull TextView txtBudgetResult, @NonNull TextView txtEndTime,
      @NonNull TextView txtPlanDesc, @NonNull TextView txtSelectBudget,
      @NonNull TextView txtStartTime, @NonNull View viewDot, @NonNull View viewDotBottom,
      @NonNull View viewDotMiddle, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llRoot = llRoot;
    this.numberResult = numberResult;
    this.rlBudget = rlBudget;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.toolbar = toolbar;
    this.txtBudgetResult = txtBudgetResult;
    this.txtEndTime = txtEndTime;
    this.txtPlanDesc = txtPlanDesc;
    this.txtSelectBudget = txtSelectBudget;
    this.txtStartTime = txtStartTime;
    this.viewDot = viewDot;
    this.viewDotBottom = viewDotBottom;
    this.viewDotMiddle = viewDotMiddle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; the manual addView keeps bind
    // working on the inflated root, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_active_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveDepositBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the block can name it.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // A cast rather than a lookup: if the layout root is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.number_result;
      TextView numberResult = rootView.findViewById(id);
      if (numberResult == null) {
        break missingId;
      }

      id = R.id.rl_budget;
      RelativeLayout rlBudget = rootView.findViewById(id);
      if (rlBudget == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = rootView.findViewById(id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_budget_result;
      TextView txtBudgetResult = rootView.findViewById(id);
      if (txtBudgetResult == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_plan_desc;
      TextView txtPlanDesc = rootView.findViewById(id);
      if (txtPlanDesc == null) {
        break missingId;
      }

      id = R.id.txt_select_budget;
      TextView txtSelectBudget = rootView.findViewById(id);
      if (txtSelectBudget == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_dot_bottom;
      View viewDotBottom = rootView.findViewById(id);
      if (viewDotBottom == null) {
        break missingId;
      }

      id = R.id.view_dot_middle;
      View viewDotMiddle = rootView.findViewById(id);
      if (viewDotMiddle == null) {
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

      // The root is passed twice, once as rootView and once as llRoot.
      return new ActivityActiveDepositBinding((ConstraintLayout) rootView, btnCommit, llRoot,
          numberResult, rlBudget, rlEndTime, rlStartTime, toolbar, txtBudgetResult, txtEndTime,
          txtPlanDesc, txtSelectBudget, txtStartTime, viewDot, viewDotBottom, viewDotMiddle,
          viewLineBottom, viewLineTop);
    }
    // Only the first missing id is reported. For example, if view_dot_middle is absent, every
    // check before it has passed, the later ones never run, and the message names view_dot_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
