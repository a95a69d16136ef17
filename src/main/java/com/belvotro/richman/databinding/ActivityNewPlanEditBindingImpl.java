/*
 * Fills the two bound text views of the new-plan edit screen from the plan held in the view
 * model's newDepositPlanLiveData. setDepositViewModel, invalidateAll and LiveData changes arriving
 * through onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-registers the LiveData observer, reads the plan and writes the
 * name line and the total amount. The dirty flags are the state shared by these paths, and every
 * access to them is synchronized on this instance.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.util.CaluateUtils;

public class ActivityNewPlanEditBindingImpl extends ActivityNewPlanEditBinding  {

    /**
     * No included layouts here. sViewsWithIds maps each id that mapBindings looks up to a slot in
     * the bindings array, slots 3 through 13; slots 0 to 2 are the root and the two views that
     * have bound text.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362445, 3);
        sViewsWithIds.put(2131362346, 4);
        sViewsWithIds.put(2131361973, 5);
        sViewsWithIds.put(2131361972, 6);
        sViewsWithIds.put(2131362806, 7);
        sViewsWithIds.put(2131362847, 8);
        sViewsWithIds.put(2131361964, 9);
        sViewsWithIds.put(2131362747, 10);
        sViewsWithIds.put(2131362748, 11);
        sViewsWithIds.put(2131362313, 12);
        sViewsWithIds.put(2131361935, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy and returns an array of 14 entries, one past the
     * highest slot index, 13, which holds calautorView.
     */
    public ActivityNewPlanEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewPlanEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is newDepositPlanLiveData. Each cast
        // must match its slot in sViewsWithIds, e.g. toolbar is slot 3 and rlDelete slot 12.
        super(bindingComponent, root, 1
            , (com.belvotro.richman.ui.view.calautorview.CalculatorView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views through their tags; the tags are cleared once the views
        // are captured.
        this.edPlanName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTotalMoney.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags with 0x4, the bit no model or LiveData owns; every
        // update in executeBindings checks the mask 0x7, so this alone forces all the text to be
        // recomputed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from the model, its LiveData or invalidateAll, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted, and it is routed to setDepositViewModel; other ids
        // return false, and a value of another type fails the cast.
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
        // Sets bit 0x2 so the next executeBindings fetches newDepositPlanLiveData from the new
        // model and moves the observer to it; notifyPropertyChanged reports the change under the
        // same id 10 that setVariable accepts.
        this.mDepositViewModel = DepositViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; localFieldId is the slot passed to
        // updateLiveDataRegistration, so 0 is the plan LiveData. Returning true makes the base
        // class request a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositViewModelNewDepositPlanLiveData((androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.NewDepositPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDepositViewModelNewDepositPlanLiveData(androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.NewDepositPlan> DepositViewModelNewDepositPlanLiveData, int fieldId) {
        // A LiveData change arrives with fieldId 0; it sets bit 0x1, which the 0x7 mask in
        // executeBindings picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while the views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.NewDepositPlan> depositViewModelNewDepositPlanLiveData = null;
        java.lang.String depositViewModelNewDepositPlanLiveDataGetValueIcon = null;
        java.lang.String txtTotalMoneyResourcesStringRenmingbiTagTotalMoney = null;
        java.lang.String depositViewModelNewDepositPlanLiveDataGetValueIconDepositViewModelNewDepositPlanLiveDataGetValueName = null;
        com.belvotro.sharelib.database.entity.NewDepositPlan depositViewModelNewDepositPlanLiveDataValue = null;
        java.lang.String totalMoneyUtilsDisplayMoneyCycleMoneyTimeTargetCount = null;
        java.lang.String depositViewModelNewDepositPlanLiveDataGetValueName = null;
        int depositViewModelNewDepositPlanLiveDataGetValueCycleCount = 0;
        long cycleMoneyTimeTargetCount = 0;
        long depositViewModelNewDepositPlanLiveDataGetValueCycleMoney = 0;
        com.belvotro.richman.viewmodel.DepositPlanViewModel depositViewModel = mDepositViewModel;

        // Any one of bits 0x1, 0x2 or 0x4 leads to the whole chain being re-read, since both texts
        // come from the same plan.
        if ((dirtyFlags & 0x7L) != 0) {

                if (depositViewModel != null) {
                    // read depositViewModel.newDepositPlanLiveData
                    depositViewModelNewDepositPlanLiveData = depositViewModel.getNewDepositPlanLiveData();
                }
                // Registration runs before the value is read so the observer follows the LiveData
                // currently on the model; when the model is null, null is passed and the earlier
                // observer is dropped.
                updateLiveDataRegistration(0, depositViewModelNewDepositPlanLiveData);


                if (depositViewModelNewDepositPlanLiveData != null) {
                    // read depositViewModel.newDepositPlanLiveData.getValue()
                    depositViewModelNewDepositPlanLiveDataValue = depositViewModelNewDepositPlanLiveData.getValue();
                }


                // When the model, the LiveData or its value is null, these locals keep their
                // defaults: null strings and zero numbers.
                if (depositViewModelNewDepositPlanLiveDataValue != null) {
                    // read depositViewModel.newDepositPlanLiveData.getValue().getIcon()
                    depositViewModelNewDepositPlanLiveDataGetValueIcon = depositViewModelNewDepositPlanLiveDataValue.getIcon();
                    // read depositViewModel.newDepositPlanLiveData.getValue().getName()
                    depositViewModelNewDepositPlanLiveDataGetValueName = depositViewModelNewDepositPlanLiveDataValue.getName();
                    // read depositViewModel.newDepositPlanLiveData.getValue().getCycleMoney()
                    depositViewModelNewDepositPlanLiveDataGetValueCycleMoney = depositViewModelNewDepositPlanLiveDataValue.getCycleMoney();
                    // read depositViewModel.newDepositPlanLiveData.getValue().getCycleCount()
                    depositViewModelNewDepositPlanLiveDataGetValueCycleCount = depositViewModelNewDepositPlanLiveDataValue.getCycleCount();
                }


            // The product is computed in long arithmetic because cycleMoney is a long. For
            // example, cycleMoney 500 and cycleCount 12 give 6000, which displayMoney formats and
            // the renmingbi_tag string prefixes. With no plan the product is 0, and it is still
            // formatted.
            if ((dirtyFlags & 0x7L) != 0) {

                    // read (depositViewModel.newDepositPlanLiveData.getValue().getIcon()) + (" ")
                    depositViewModelNewDepositPlanLiveDataGetValueIcon = depositViewModelNewDepositPlanLiveDataGetValueIcon + " ";


                    // read (depositViewModel.newDepositPlanLiveData.getValue().getIcon()) + (" ") + (depositViewModel.newDepositPlanLiveData.getValue().getName())
                    depositViewModelNewDepositPlanLiveDataGetValueIconDepositViewModelNewDepositPlanLiveDataGetValueName = depositViewModelNewDepositPlanLiveDataGetValueIcon + depositViewModelNewDepositPlanLiveDataGetValueName;
                    // read (depositViewModel.newDepositPlanLiveData.getValue().getCycleMoney()) * (depositViewModel.newDepositPlanLiveData.getValue().getCycleCount())
                    cycleMoneyTimeTargetCount = (depositViewModelNewDepositPlanLiveDataGetValueCycleMoney) * (depositViewModelNewDepositPlanLiveDataGetValueCycleCount);
                    // read CaluateUtils.INSTANCE.displayMoney((depositViewModel.newDepositPlanLiveData.getValue().getCycleMoney()) * (depositViewModel.newDepositPlanLiveData.getValue().getCycleCount()))
                    totalMoneyUtilsDisplayMoneyCycleMoneyTimeTargetCount = CaluateUtils.INSTANCE.displayMoney(cycleMoneyTimeTargetCount);


                    // read (txtTotalMoney.getResources().getString(R.string.renmingbi_tag)) + (CaluateUtils.INSTANCE.displayMoney((depositViewModel.newDepositPlanLiveData.getValue().getCycleMoney()) * (depositViewModel.newDepositPlanLiveData.getValue().getCycleCount())))
                    txtTotalMoneyResourcesStringRenmingbiTagTotalMoney = (txtTotalMoney.getResources().getString(R.string.renmingbi_tag)) + totalMoneyUtilsDisplayMoneyCycleMoneyTimeTargetCount;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are rewritten whenever any of the three bits was set;
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPlanName, depositViewModelNewDepositPlanLiveDataGetValueIconDepositViewModelNewDepositPlanLiveDataGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalMoney, txtTotalMoneyResourcesStringRenmingbiTagTotalMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositViewModel.newDepositPlanLiveData
        flag 1 (0x2L): depositViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
