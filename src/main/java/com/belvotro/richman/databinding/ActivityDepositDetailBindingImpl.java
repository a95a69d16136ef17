/*
 * Keeps the deposit detail screen's text views in step with a DepositPlanViewModel. Setting the
 * view model, or a change in any of its five MutableLiveData fields, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the LiveData whose own bit, view model bit or full-pass bit is set, and re-registers
 * observers on them. It then writes text into the views, with money values passed through
 * CaluateUtils.INSTANCE.displayMoney and prefixed by a string resource. The flag mapping comment
 * after executeBindings lists each bit.
 */
package com.belvotro.richman.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.util.CaluateUtils;

public class ActivityDepositDetailBindingImpl extends ActivityDepositDetailBinding  {

    /**
     * No included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 16 of the bindings array; these views are referenced but written
     * by no expression. Slots 0 to 7 hold the root and the views filled in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btn_edit, 9);
        sViewsWithIds.put(R.id.txt_left_desc, 10);
        sViewsWithIds.put(R.id.txt_save_money_desc, 11);
        sViewsWithIds.put(R.id.deposit_month_progress_bar, 12);
        sViewsWithIds.put(R.id.status_container, 13);
        sViewsWithIds.put(R.id.deposit_list, 14);
        sViewsWithIds.put(R.id.fab_add, 15);
        sViewsWithIds.put(R.id.tip_view, 16);
    }
    /**
     * Root FrameLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDepositDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange. The casts take each view from its slot in the order the superclass
        // constructor expects, for example btnEdit from slot 9 and txtPlanName from slot 1.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.belvotro.richman.ui.view.progress.PQProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[13]
            , (com.belvotro.richman.ui.view.CommonTipView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.imgBudgetIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBudgetName.setTag(null);
        this.txtDuringMonths.setTag(null);
        this.txtFrezMoney.setTag(null);
        this.txtLeftMoney.setTag(null);
        this.txtPlanName.setTag(null);
        this.txtPlanTargetMoney.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Forces a first full pass so every bound text view is filled when the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so setting only this bit makes each
                // block run; any other pending bits are dropped.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-pass bit from invalidateAll, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 goes to the view model setter and id 7 to the adapter setter. Any other id
        // returns false, so callers know the variable was not taken.
        if (8 == variableId) {
            setDepositViewModel((com.belvotro.richman.viewmodel.DepositPlanViewModel) variable);
        }
        else if (7 == variableId) {
            setDepositAdapter((com.belvotro.richman.ui.adapter.DepositItemByGroupAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepositViewModel(@Nullable com.belvotro.richman.viewmodel.DepositPlanViewModel DepositViewModel) {
        // 0x20 marks the view model itself. Every read mask in executeBindings (0xa1, 0xa2, 0xa4,
        // 0xa8 and 0xb0) includes it, so a new view model re-reads all five LiveData fields.
        this.mDepositViewModel = DepositViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of variable id 8 before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setDepositAdapter(@Nullable com.belvotro.richman.ui.adapter.DepositItemByGroupAdapter DepositAdapter) {
        // Only stores the adapter: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mDepositAdapter.
        this.mDepositAdapter = DepositAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each slot has one handler
        // that sets bit 1 shifted by the slot, for example slot 2 sets 0x4 and slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositViewModelBudgetRecordForPlan((androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.BudgetRecord>) object, fieldId);
            case 1 :
                return onChangeDepositViewModelDepositPlan((androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.DepositPlan>) object, fieldId);
            case 2 :
                return onChangeDepositViewModelDepositPlanMoneyLiveData((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeDepositViewModelDepositPlanMonthDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDepositViewModelDepositPlanLeftMoney((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeDepositViewModelBudgetRecordForPlan(androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.BudgetRecord> DepositViewModelBudgetRecordForPlan, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositViewModelDepositPlan(androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.DepositPlan> DepositViewModelDepositPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositViewModelDepositPlanMoneyLiveData(androidx.lifecycle.MutableLiveData<java.lang.Long> DepositViewModelDepositPlanMoneyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositViewModelDepositPlanMonthDesc(androidx.lifecycle.MutableLiveData<java.lang.String> DepositViewModelDepositPlanMonthDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositViewModelDepositPlanLeftMoney(androidx.lifecycle.MutableLiveData<java.lang.Long> DepositViewModelDepositPlanLeftMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits inside one lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDepositViewModelBudgetRecordForPlanIcon = null;
        java.lang.String androidStringTxtTargetMoneyConcatDepositViewModelDepositPlanTargetMoneyInVariableDepositViewModelDepositPlanJavaLangObjectNullConcatDepositViewModelDepositPlanDataTargetMoney = null;
        java.lang.String androidStringTxtFreezMoneyConcatDepositViewModelDepositPlanMoneyLiveDataInVariableDepositViewModelDepositPlanMoneyLiveDataJavaLangObjectNullConcatDepositViewModelDepositPlanMoneyLiveData = null;
        java.lang.String dataDepositViewModelDepositPlanMonthDesc = null;
        // Read once so the whole pass works from one view model even if the setter runs meanwhile.
        com.belvotro.richman.viewmodel.DepositPlanViewModel depositViewModel = mDepositViewModel;
        java.lang.String dataDepositViewModelDepositPlanName = null;
        // Stays 0 when the plan LiveData or its value is null, so the target line then shows
        // displayMoney(0).
        long dataDepositViewModelDepositPlanTargetMoney = 0;
        com.belvotro.sharelib.database.entity.BudgetRecord dataDepositViewModelBudgetRecordForPlan = null;
        java.lang.String dataDepositViewModelBudgetRecordForPlanName = null;
        java.lang.Long dataDepositViewModelDepositPlanLeftMoney = null;
        com.belvotro.sharelib.database.entity.DepositPlan dataDepositViewModelDepositPlan = null;
        java.lang.Long dataDepositViewModelDepositPlanMoneyLiveData = null;
        java.lang.String androidStringRenmingbiTagConcatDepositViewModelDepositPlanLeftMoneyInVariableDepositViewModelDepositPlanLeftMoneyJavaLangObjectNullConcatDepositViewModelDepositPlanLeftMoney = null;
        androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.BudgetRecord> depositViewModelBudgetRecordForPlan = null;
        androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.DepositPlan> depositViewModelDepositPlan = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> depositViewModelDepositPlanMoneyLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> depositViewModelDepositPlanMonthDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> depositViewModelDepositPlanLeftMoney = null;

        // 0xbf is every bit except 0x40, the adapter bit; any other set bit needs at least one
        // value read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80 | 0x20 | 0x1, so this runs on a full pass, a replaced view model or a
            // changed budget record.
            if ((dirtyFlags & 0xa1L) != 0) {
                        // read depositViewModel.budgetRecordForPlan
                        depositViewModelBudgetRecordForPlan = null;
                        if ((dirtyFlags & 0xa1L) != 0) {
                            if (depositViewModel != null) {
                                        // read depositViewModel.budgetRecordForPlan
                                        depositViewModelBudgetRecordForPlan = depositViewModel.getBudgetRecordForPlan();
                            }
                        // Registering slot 0 even with null drops the observer on any earlier
                        // LiveData, so a replaced view model stops triggering this binding.
                        updateLiveDataRegistration(0, depositViewModelBudgetRecordForPlan);


                        if ((dirtyFlags & 0xa1L) != 0) {
                            if (depositViewModelBudgetRecordForPlan != null) {
                                        // read depositViewModel.budgetRecordForPlan.data
                                        dataDepositViewModelBudgetRecordForPlan = depositViewModelBudgetRecordForPlan.getValue();
                            }


                            // With no value yet, icon and name stay null and null is what the text
                            // views receive.
                            if (dataDepositViewModelBudgetRecordForPlan != null) {
                                        // read depositViewModel.budgetRecordForPlan.data.icon
                                        dataDepositViewModelBudgetRecordForPlanIcon = dataDepositViewModelBudgetRecordForPlan.getIcon();
                                        // read depositViewModel.budgetRecordForPlan.data.name
                                        dataDepositViewModelBudgetRecordForPlanName = dataDepositViewModelBudgetRecordForPlan.getName();
                            }
                        }
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                        // read depositViewModel.depositPlan
                        depositViewModelDepositPlan = null;
                        if ((dirtyFlags & 0xa2L) != 0) {
                            if (depositViewModel != null) {
                                        // read depositViewModel.depositPlan
                                        depositViewModelDepositPlan = depositViewModel.getDepositPlan();
                            }
                        // Slot 1 follows the same re-registration rule as slot 0, for the plan
                        // LiveData.
                        updateLiveDataRegistration(1, depositViewModelDepositPlan);


                        if ((dirtyFlags & 0xa2L) != 0) {
                            if (depositViewModelDepositPlan != null) {
                                        // read depositViewModel.depositPlan.data
                                        dataDepositViewModelDepositPlan = depositViewModelDepositPlan.getValue();
                            }


                            if (dataDepositViewModelDepositPlan != null) {
                                        // read depositViewModel.depositPlan.data.name
                                        dataDepositViewModelDepositPlanName = dataDepositViewModelDepositPlan.getName();
                                        // read depositViewModel.depositPlan.data.targetMoney
                                        dataDepositViewModelDepositPlanTargetMoney = dataDepositViewModelDepositPlan.getTargetMoney();
                            }
                            // Built even when the plan is missing, as the prefix plus
                            // displayMoney(0). With targetMoney 5000, the text is the
                            // txt_target_money string followed by displayMoney(5000).
                            androidStringTxtTargetMoneyConcatDepositViewModelDepositPlanTargetMoneyInVariableDepositViewModelDepositPlanJavaLangObjectNullConcatDepositViewModelDepositPlanDataTargetMoney = this.txtPlanTargetMoney.getResources().getString(R.string.txt_target_money) + CaluateUtils.INSTANCE.displayMoney(dataDepositViewModelDepositPlanTargetMoney);
                        }
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                        // read depositViewModel.depositPlanMoneyLiveData
                        depositViewModelDepositPlanMoneyLiveData = null;
                        if ((dirtyFlags & 0xa4L) != 0) {
                            if (depositViewModel != null) {
                                        // read depositViewModel.depositPlanMoneyLiveData
                                        depositViewModelDepositPlanMoneyLiveData = depositViewModel.getDepositPlanMoneyLiveData();
                            }
                        // Slot 2 observes the frozen-money LiveData; re-registering with null
                        // unhooks an earlier source.
                        updateLiveDataRegistration(2, depositViewModelDepositPlanMoneyLiveData);


                        if ((dirtyFlags & 0xa4L) != 0) {
                            if (depositViewModelDepositPlanMoneyLiveData != null) {
                                        // read depositViewModel.depositPlanMoneyLiveData.data
                                        dataDepositViewModelDepositPlanMoneyLiveData = depositViewModelDepositPlanMoneyLiveData.getValue();
                            }
                            // safeUnbox turns a null Long into 0, so before the LiveData holds a
                            // value the text is the txt_freez_money string followed by
                            // displayMoney(0).
                            androidStringTxtFreezMoneyConcatDepositViewModelDepositPlanMoneyLiveDataInVariableDepositViewModelDepositPlanMoneyLiveDataJavaLangObjectNullConcatDepositViewModelDepositPlanMoneyLiveData = this.txtFrezMoney.getResources().getString(R.string.txt_freez_money) + java.lang.String.valueOf(CaluateUtils.INSTANCE.displayMoney(ViewDataBinding.safeUnbox(dataDepositViewModelDepositPlanMoneyLiveData)));
                        }
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                        // read depositViewModel.depositPlanMonthDesc
                        depositViewModelDepositPlanMonthDesc = null;
                        if ((dirtyFlags & 0xa8L) != 0) {
                            if (depositViewModel != null) {
                                        // read depositViewModel.depositPlanMonthDesc
                                        depositViewModelDepositPlanMonthDesc = depositViewModel.getDepositPlanMonthDesc();
                            }
                        // The month description is shown as read, with no prefix or formatting.
                        updateLiveDataRegistration(3, depositViewModelDepositPlanMonthDesc);


                        if ((dirtyFlags & 0xa8L) != 0) {
                            if (depositViewModelDepositPlanMonthDesc != null) {
                                        // read depositViewModel.depositPlanMonthDesc.data
                                        dataDepositViewModelDepositPlanMonthDesc = depositViewModelDepositPlanMonthDesc.getValue();
                            }
                        }
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                        // read depositViewModel.depositPlanLeftMoney
                        depositViewModelDepositPlanLeftMoney = null;
                        if ((dirtyFlags & 0xb0L) != 0) {
                            if (depositViewModel != null) {
                                        // read depositViewModel.depositPlanLeftMoney
                                        depositViewModelDepositPlanLeftMoney = depositViewModel.getDepositPlanLeftMoney();
                            }
                        updateLiveDataRegistration(4, depositViewModelDepositPlanLeftMoney);


                        if ((dirtyFlags & 0xb0L) != 0) {
                            if (depositViewModelDepositPlanLeftMoney != null) {
                                        // read depositViewModel.depositPlanLeftMoney.data
                                        dataDepositViewModelDepositPlanLeftMoney = depositViewModelDepositPlanLeftMoney.getValue();
                            }
                            // Follows the frozen-money pattern: the renmingbi_tag string prefixes
                            // displayMoney of the left money, with null read as 0.
                            androidStringRenmingbiTagConcatDepositViewModelDepositPlanLeftMoneyInVariableDepositViewModelDepositPlanLeftMoneyJavaLangObjectNullConcatDepositViewModelDepositPlanLeftMoney = this.txtLeftMoney.getResources().getString(R.string.renmingbi_tag) + java.lang.String.valueOf(CaluateUtils.INSTANCE.displayMoney(ViewDataBinding.safeUnbox(dataDepositViewModelDepositPlanLeftMoney)));
                        }
                    }
            }
        }
        // Views are written after all reads, each under the same mask as the value it shows, so a
        // change to one LiveData touches only its own text views.
        if ((dirtyFlags & 0xa1L) != 0) {

            // The budget record's icon is a String and imgBudgetIcon is a TextView, so the icon is
            // shown as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgBudgetIcon, dataDepositViewModelBudgetRecordForPlanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBudgetName, dataDepositViewModelBudgetRecordForPlanName);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuringMonths, dataDepositViewModelDepositPlanMonthDesc);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFrezMoney, androidStringTxtFreezMoneyConcatDepositViewModelDepositPlanMoneyLiveDataInVariableDepositViewModelDepositPlanMoneyLiveDataJavaLangObjectNullConcatDepositViewModelDepositPlanMoneyLiveData);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLeftMoney, androidStringRenmingbiTagConcatDepositViewModelDepositPlanLeftMoneyInVariableDepositViewModelDepositPlanLeftMoneyJavaLangObjectNullConcatDepositViewModelDepositPlanLeftMoney);
        }
        // Plan name and target line share mask 0xa2 because both come from the same DepositPlan
        // value.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlanName, dataDepositViewModelDepositPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlanTargetMoney, androidStringTxtTargetMoneyConcatDepositViewModelDepositPlanTargetMoneyInVariableDepositViewModelDepositPlanJavaLangObjectNullConcatDepositViewModelDepositPlanDataTargetMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositViewModel.budgetRecordForPlan
        flag 1 (0x2L): depositViewModel.depositPlan
        flag 2 (0x4L): depositViewModel.depositPlanMoneyLiveData
        flag 3 (0x8L): depositViewModel.depositPlanMonthDesc
        flag 4 (0x10L): depositViewModel.depositPlanLeftMoney
        flag 5 (0x20L): depositViewModel
        flag 6 (0x40L): depositAdapter
        flag 7 (0x80L): null
    flag mapping end*/
}
