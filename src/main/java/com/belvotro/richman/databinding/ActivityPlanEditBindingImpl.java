/*
 * Fills the plan edit screen from two LiveData sources on DepositPlanViewModel: depositPlan
 * supplies the name line, target amount and start and end dates, and budgetRecordForPlan supplies
 * the budget name. Each source has its own dirty bit and observer slot, so a change in one updates
 * only its own views, while setting the model or calling invalidateAll refreshes both. The setter,
 * onFieldChange and invalidateAll only mark bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes the bits, re-registers the observers, reads the values and writes the
 * text.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityPlanEditBindingImpl extends ActivityPlanEditBinding  {

    /**
     * No included layouts. Slots 7 to 24 of the bindings array come from this id map, and slots 0
     * to 6 are the root and the six views that have bound text; keys mix literal ids and R.id
     * constants.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362445, 7);
        sViewsWithIds.put(2131362346, 8);
        sViewsWithIds.put(2131361973, 9);
        sViewsWithIds.put(2131361972, 10);
        sViewsWithIds.put(R.id.con_header, 11);
        sViewsWithIds.put(R.id.txt_money_title, 12);
        sViewsWithIds.put(2131362104, 13);
        sViewsWithIds.put(R.id.txt_has_finish, 14);
        sViewsWithIds.put(R.id.view_dot, 15);
        sViewsWithIds.put(R.id.view_line_top, 16);
        sViewsWithIds.put(R.id.view_dot_middle, 17);
        sViewsWithIds.put(2131362882, 18);
        sViewsWithIds.put(R.id.view_dot_bottom, 19);
        sViewsWithIds.put(2131362323, 20);
        sViewsWithIds.put(2131362315, 21);
        sViewsWithIds.put(2131362309, 22);
        sViewsWithIds.put(2131362313, 23);
        sViewsWithIds.put(2131361935, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPlanEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one past the highest slot, 24, which holds calautorView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPlanEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable slots: 0 for budgetRecordForPlan and 1 for depositPlan,
        // matching updateLiveDataRegistration and onFieldChange. Each cast follows its slot in
        // sViewsWithIds, e.g. rlBudget is 22 and rlDelete is 23.
        super(bindingComponent, root, 2
            , (com.belvotro.richman.ui.view.calautorview.CalculatorView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            );
        // mapBindings located the bound views through their tags; these tags are cleared once the
        // views are held in fields.
        this.edPlanName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planMoneyResult.setTag(null);
        this.txtEndTime.setTag(null);
        this.txtPlanMoney.setTag(null);
        this.txtSelectBudget.setTag(null);
        this.txtStartTime.setTag(null);
        // Stores this binding on the root view for later lookup; invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which lies in both masks, 0xd and 0xe, so both sources are
                // re-read and all six bound views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means at least one group of views awaits executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 10 is accepted and passed to setDepositViewModel; other ids return false.
        boolean variableSet = true;
        if (10 == variableId) {
            setDepositViewModel((com.belvotro.richman.viewmodel.DepositPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepositViewModel(@Nullable com.belvotro.richman.viewmodel.DepositPlanViewModel DepositViewModel) {
        // Bit 0x4 lies in both 0xd and 0xe, so a new model causes both LiveData sources to be
        // fetched from it and re-registered. notifyPropertyChanged uses the same id 10.
        this.mDepositViewModel = DepositViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the budget handler and slot 1 to the plan handler, mirroring the
        // updateLiveDataRegistration calls; mismatched slots would mark the wrong views dirty. A
        // true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositViewModelBudgetRecordForPlan((androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.BudgetRecord>) object, fieldId);
            case 1 :
                return onChangeDepositViewModelDepositPlan((androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.DepositPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDepositViewModelBudgetRecordForPlan(androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.BudgetRecord> DepositViewModelBudgetRecordForPlan, int fieldId) {
        // Sets 0x1, which only the 0xd mask includes, so a budget change leaves the plan texts as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositViewModelDepositPlan(androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.DepositPlan> DepositViewModelDepositPlan, int fieldId) {
        // Sets 0x2, which only 0xe matches, so a plan change does not touch txtSelectBudget.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during the view updates lead to
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.DepositPlan> depositViewModelDepositPlan = null;
        java.lang.String txtPlanMoneyResourcesStringRenmingbiTagTargetMoney = null;
        java.lang.String stringValueOfEndTime = null;
        java.lang.String depositViewModelDepositPlanGetValueIcon = null;
        java.lang.String depositViewModelBudgetRecordForPlanGetValueName = null;
        androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.BudgetRecord> depositViewModelBudgetRecordForPlan = null;
        com.belvotro.sharelib.database.entity.BudgetRecord depositViewModelBudgetRecordForPlanGetValue = null;
        java.lang.String planMoneyResultResourcesStringRenmingbiTagTargetMoney = null;
        java.lang.String depositViewModelDepositPlanGetValueIconName = null;
        long startTime = 0;
        com.belvotro.sharelib.database.entity.DepositPlan depositViewModelDepositPlanValue = null;
        java.lang.String stringValueOfStartTime = null;
        java.lang.String depositViewModelDepositPlanGetValueName = null;
        java.lang.String caluateUtilsDisplayMoneyTargetMoney = null;
        long endTime = 0;
        long depositViewModelDepositPlanGetValueTargetMoney = 0;
        com.belvotro.richman.viewmodel.DepositPlanViewModel depositViewModel = mDepositViewModel;

        // 0xf is the union of all four bits. 0xd = 0x1 | 0x4 | 0x8 guards the budget chain, and
        // 0xe = 0x2 | 0x4 | 0x8 guards the plan chain. For example, a plan change alone leaves
        // flags 0x2: 0x2 & 0xd is 0, so the budget read is skipped, and 0x2 & 0xe is 2, so the
        // plan is re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (depositViewModel != null) {
                        // read depositViewModel.budgetRecordForPlan
                        depositViewModelBudgetRecordForPlan = depositViewModel.getBudgetRecordForPlan();
                    }
                    // Registers before reading so slot 0 follows the LiveData currently on the
                    // model; null, when there is no model, drops the earlier observer.
                    updateLiveDataRegistration(0, depositViewModelBudgetRecordForPlan);


                    if (depositViewModelBudgetRecordForPlan != null) {
                        // read depositViewModel.budgetRecordForPlan.getValue()
                        depositViewModelBudgetRecordForPlanGetValue = depositViewModelBudgetRecordForPlan.getValue();
                    }


                    // A null model, LiveData or value leaves the name null, and null is then
                    // passed to txtSelectBudget.
                    if (depositViewModelBudgetRecordForPlanGetValue != null) {
                        // read depositViewModel.budgetRecordForPlan.getValue().getName()
                        depositViewModelBudgetRecordForPlanGetValueName = depositViewModelBudgetRecordForPlanGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (depositViewModel != null) {
                        // read depositViewModel.depositPlan
                        depositViewModelDepositPlan = depositViewModel.getDepositPlan();
                    }
                    // Slot 1 is the plan LiveData that onFieldChange routes to the plan handler.
                    updateLiveDataRegistration(1, depositViewModelDepositPlan);


                    if (depositViewModelDepositPlan != null) {
                        // read depositViewModel.depositPlan.getValue()
                        depositViewModelDepositPlanValue = depositViewModelDepositPlan.getValue();
                    }


                    // With no plan, endTime, startTime and targetMoney stay 0 and are still passed
                    // to DateUtil and CaluateUtils below, so those views show whatever the helpers
                    // return for 0.
                    if (depositViewModelDepositPlanValue != null) {
                        // read depositViewModel.depositPlan.getValue().getIcon()
                        depositViewModelDepositPlanGetValueIcon = depositViewModelDepositPlanValue.getIcon();
                        // read depositViewModel.depositPlan.getValue().getEndTime()
                        endTime = depositViewModelDepositPlanValue.getEndTime();
                        // read depositViewModel.depositPlan.getValue().getStartTime()
                        startTime = depositViewModelDepositPlanValue.getStartTime();
                        // read depositViewModel.depositPlan.getValue().getName()
                        depositViewModelDepositPlanGetValueName = depositViewModelDepositPlanValue.getName();
                        // read depositViewModel.depositPlan.getValue().getTargetMoney()
                        depositViewModelDepositPlanGetValueTargetMoney = depositViewModelDepositPlanValue.getTargetMoney();
                    }


                    // read DateUtil.INSTANCE.getYYYYMMDDString(depositViewModel.depositPlan.getValue().getEndTime())
                    stringValueOfEndTime = com.belvotro.richman.util.DateUtil.INSTANCE.getYYYYMMDDString(endTime);
                    // read DateUtil.INSTANCE.getYYYYMMDDString(depositViewModel.depositPlan.getValue().getStartTime())
                    stringValueOfStartTime = com.belvotro.richman.util.DateUtil.INSTANCE.getYYYYMMDDString(startTime);
                    // read CaluateUtils.INSTANCE.displayMoney(depositViewModel.depositPlan.getValue().getTargetMoney())
                    caluateUtilsDisplayMoneyTargetMoney = com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(depositViewModelDepositPlanGetValueTargetMoney);


                    // read (planMoneyResult.getResources().getString(R.string.renmingbi_tag)) + (CaluateUtils.INSTANCE.displayMoney(depositViewModel.depositPlan.getValue().getTargetMoney()))
                    planMoneyResultResourcesStringRenmingbiTagTargetMoney = (planMoneyResult.getResources().getString(R.string.renmingbi_tag)) + caluateUtilsDisplayMoneyTargetMoney;
                    // read (txtPlanMoney.getResources().getString(R.string.renmingbi_tag)) + (CaluateUtils.INSTANCE.displayMoney(depositViewModel.depositPlan.getValue().getTargetMoney()))
                    txtPlanMoneyResourcesStringRenmingbiTagTargetMoney = (txtPlanMoney.getResources().getString(R.string.renmingbi_tag)) + caluateUtilsDisplayMoneyTargetMoney;


                    // read (depositViewModel.depositPlan.getValue().getIcon()) + (" ")
                    depositViewModelDepositPlanGetValueIcon = depositViewModelDepositPlanGetValueIcon + " ";


                    // read (depositViewModel.depositPlan.getValue().getIcon()) + (" ") + (depositViewModel.depositPlan.getValue().getName())
                    depositViewModelDepositPlanGetValueIconName = depositViewModelDepositPlanGetValueIcon + depositViewModelDepositPlanGetValueName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The five plan-driven views update only under 0xe. planMoneyResult and txtPlanMoney
            // receive the same amount from one displayMoney call, each prefixed with renmingbi_tag
            // read from its own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPlanName, depositViewModelDepositPlanGetValueIconName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planMoneyResult, planMoneyResultResourcesStringRenmingbiTagTargetMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEndTime, stringValueOfEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlanMoney, txtPlanMoneyResourcesStringRenmingbiTagTargetMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStartTime, stringValueOfStartTime);
        }
        // txtSelectBudget updates only under 0xd, so its text stays as it is when only the plan
        // changes.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectBudget, depositViewModelBudgetRecordForPlanGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositViewModel.budgetRecordForPlan
        flag 1 (0x2L): depositViewModel.depositPlan
        flag 2 (0x4L): depositViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
