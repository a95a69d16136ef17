/*
 * Holds typed references to the views of the plan edit layout, including its header, date rows,
 * budget row and dot and line views, plus the DepositPlanViewModel variable, and creates instances
 * through static factories tied to R.layout.activity_plan_edit. The factories return the concrete
 * subclass, which implements setDepositViewModel and writes the text. Callers create the binding
 * and then set the model, and getDepositViewModel reads back what was last set.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.calautorview.CalculatorView;
import com.belvotro.richman.viewmodel.DepositPlanViewModel;

public abstract class ActivityPlanEditBinding extends ViewDataBinding {
  @NonNull
  public final CalculatorView calautorView;

  @NonNull
  public final ConstraintLayout conDepositMoney;

  @NonNull
  public final ConstraintLayout conDepositName;

  @NonNull
  public final ConstraintLayout conHeader;

  @NonNull
  public final TextView edPlanName;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView planMoneyResult;

  @NonNull
  public final RelativeLayout rlBudget;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView savePlan;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The start, end and budget fields are EditText while the other texts are TextView; the subclass
   * only writes them with setText, and nothing here reads typed text back into the model.
   */
  @NonNull
  public final EditText txtEndTime;

  @NonNull
  public final TextView txtHasFinish;

  @NonNull
  public final TextView txtMoneyTitle;

  @NonNull
  public final TextView txtPlanMoney;

  @NonNull
  public final EditText txtSelectBudget;

  @NonNull
  public final EditText txtStartTime;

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
   * Protected so the subclass's setter can assign it; null until setDepositViewModel runs.
   */
  @Bindable
  protected DepositPlanViewModel mDepositViewModel;

  /**
   * Stores each view as passed. The twenty-four views arrive by position, several with the same
   * type, so the order here must match the subclass's super call; two same-typed arguments swapped
   * there would still compile and would bind the wrong views.
   */
  protected ActivityPlanEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalculatorView calautorView, ConstraintLayout conDepositMoney,
      ConstraintLayout conDepositName, ConstraintLayout conHeader, TextView edPlanName,
      ImageView imgEdit, TextView planMoneyResult, RelativeLayout rlBudget,
      RelativeLayout rlDelete, RelativeLayout rlEndTime, RelativeLayout rlStartTime,
      TextView savePlan, Toolbar toolbar, EditText txtEndTime, TextView txtHasFinish,
      TextView txtMoneyTitle, TextView txtPlanMoney, EditText txtSelectBudget,
      EditText txtStartTime, View viewDot, View viewDotBottom, View viewDotMiddle,
      View viewLineBottom, View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calautorView = calautorView;
    this.conDepositMoney = conDepositMoney;
    this.conDepositName = conDepositName;
    this.conHeader = conHeader;
    this.edPlanName = edPlanName;
    this.imgEdit = imgEdit;
    this.planMoneyResult = planMoneyResult;
    this.rlBudget = rlBudget;
    this.rlDelete = rlDelete;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.savePlan = savePlan;
    this.toolbar = toolbar;
    this.txtEndTime = txtEndTime;
    this.txtHasFinish = txtHasFinish;
    this.txtMoneyTitle = txtMoneyTitle;
    this.txtPlanMoney = txtPlanMoney;
    this.txtSelectBudget = txtSelectBudget;
    this.txtStartTime = txtStartTime;
    this.viewDot = viewDot;
    this.viewDotBottom = viewDotBottom;
    this.viewDotMiddle = viewDotMiddle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Abstract because setting the model must also mark the subclass's dirty bits and request a
   * rebind.
   */
  public abstract void setDepositViewModel(@Nullable DepositPlanViewModel depositViewModel);

  @Nullable
  public DepositPlanViewModel getDepositViewModel() {
    return mDepositViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow LayoutInflater, so a parent
   * passed with false only supplies layout params.
   */
  @NonNull
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanEditBinding>inflateInternal(inflater, R.layout.activity_plan_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanEditBinding>inflateInternal(inflater, R.layout.activity_plan_edit, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the component overload assumes the view came from
   * R.layout.activity_plan_edit.
   */
  @NonNull
  public static ActivityPlanEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlanEditBinding)bind(component, view, R.layout.activity_plan_edit);
  }
}
