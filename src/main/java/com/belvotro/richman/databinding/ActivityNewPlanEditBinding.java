/*
 * Holds typed references to the views of the new-plan edit layout and the DepositPlanViewModel
 * variable that drives them, and creates instances through static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_new_plan_edit, and the concrete subclass that comes back implements
 * setDepositViewModel and the text updates. Callers create the binding first and then set the
 * model; getDepositViewModel only reads back the field that the setter writes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.calautorview.CalculatorView;
import com.belvotro.richman.viewmodel.DepositPlanViewModel;

public abstract class ActivityNewPlanEditBinding extends ViewDataBinding {
  @NonNull
  public final CalculatorView calautorView;

  @NonNull
  public final ConstraintLayout conArchive;

  @NonNull
  public final ConstraintLayout conDepositMoney;

  @NonNull
  public final ConstraintLayout conDepositName;

  @NonNull
  public final TextView edPlanName;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView savePlan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAchrive;

  @NonNull
  public final TextView txtAchriveDesc;

  @NonNull
  public final TextView txtMonthMontyDesc;

  @NonNull
  public final TextView txtTimeDistance;

  @NonNull
  public final TextView txtTotalMoney;

  /**
   * Protected so the subclass's setDepositViewModel can assign it; null until that setter runs,
   * and getDepositViewModel returns whatever it last stored.
   */
  @Bindable
  protected DepositPlanViewModel mDepositViewModel;

  /**
   * Receives views the subclass has already looked up and stores them as given. _localFieldCount
   * goes to the base class as the number of observable slots the subclass will register.
   */
  protected ActivityNewPlanEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalculatorView calautorView, ConstraintLayout conArchive, ConstraintLayout conDepositMoney,
      ConstraintLayout conDepositName, TextView edPlanName, RelativeLayout rlDelete,
      TextView savePlan, Toolbar toolbar, TextView txtAchrive, TextView txtAchriveDesc,
      TextView txtMonthMontyDesc, TextView txtTimeDistance, TextView txtTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calautorView = calautorView;
    this.conArchive = conArchive;
    this.conDepositMoney = conDepositMoney;
    this.conDepositName = conDepositName;
    this.edPlanName = edPlanName;
    this.rlDelete = rlDelete;
    this.savePlan = savePlan;
    this.toolbar = toolbar;
    this.txtAchrive = txtAchrive;
    this.txtAchriveDesc = txtAchriveDesc;
    this.txtMonthMontyDesc = txtMonthMontyDesc;
    this.txtTimeDistance = txtTimeDistance;
    this.txtTotalMoney = txtTotalMoney;
  }

  /**
   * Abstract because setting the model must also mark bindings dirty and schedule a rebind, which
   * the subclass does alongside storing the field.
   */
  public abstract void setDepositViewModel(@Nullable DepositPlanViewModel depositViewModel);

  @Nullable
  public DepositPlanViewModel getDepositViewModel() {
    return mDepositViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as for LayoutInflater, so a
   * parent passed with false only supplies layout params.
   */
  @NonNull
  public static ActivityNewPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPlanEditBinding>inflateInternal(inflater, R.layout.activity_new_plan_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view in
   * a hierarchy itself.
   */
  @NonNull
  public static ActivityNewPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPlanEditBinding>inflateInternal(inflater, R.layout.activity_new_plan_edit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the component overload assumes the view
   * came from R.layout.activity_new_plan_edit.
   */
  @NonNull
  public static ActivityNewPlanEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPlanEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewPlanEditBinding)bind(component, view, R.layout.activity_new_plan_edit);
  }
}
