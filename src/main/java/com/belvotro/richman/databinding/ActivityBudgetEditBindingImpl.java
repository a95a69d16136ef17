/*
 * Keeps the budget edit screen's name and amount texts in step with a BudgetRecordViewModel
 * through Android data binding. Setting the view model, or a change in its budget LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, reads the current BudgetRecord and writes two strings into edPlanName and
 * itemMoneyResult. The LiveData is observed as local field 0, so its updates come back through
 * onFieldChange. All other views are only located once and handed to the base class.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.belvotro.richman.BR;
import com.belvotro.richman.R;
import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;
import com.belvotro.sharelib.database.entity.BudgetRecord;

/**
 * Concrete binding over ActivityBudgetEditBinding, which holds the view fields and
 * mBudgetViewModel that this class writes and reads.
 */
public class ActivityBudgetEditBindingImpl extends ActivityBudgetEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys the views that have no expressions to their slot in the bindings array. Slots 3 to
        // 12 are filled from these entries, while 0 to 2 are the root and the two bound texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362445, 3);
        sViewsWithIds.put(2131362343, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(2131361968, 6);
        sViewsWithIds.put(2131361966, 7);
        sViewsWithIds.put(2131362122, 8);
        sViewsWithIds.put(2131361964, 9);
        sViewsWithIds.put(2131362747, 10);
        sViewsWithIds.put(2131362748, 11);
        sViewsWithIds.put(2131362313, 12);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBudgetEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slot 0 is the root, slots 1 and 2 are the two
        // texts written by executeBindings, and slots 3 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBudgetEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered as
        // id 0. Each cast must agree with the view type in the layout or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[4]
            , (Toolbar) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[5]
            );
        // Resets the tags of the two expression-bearing texts and of the root; setRootTag then
        // ties this binding to root.
        this.edPlanName.setTag(null);
        this.itemMoneyResult.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both texts are filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the invalidate-all bit, and on its own it still
                // passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than budgetViewModel, so the caller learns this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.budgetViewModel == variableId) {
            setBudgetViewModel((BudgetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBudgetViewModel(@Nullable BudgetRecordViewModel BudgetViewModel) {
        // The field is written before the flag so that the rebind requested below reads the new
        // model.
        this.mBudgetViewModel = BudgetViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, so executeBindings re-reads its LiveData from scratch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.budgetViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the budget LiveData registered in executeBindings; any other id is not
        // observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeBudgetViewModelBudgetDataLiveData((MutableLiveData<BudgetRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBudgetViewModelBudgetDataLiveData(MutableLiveData<BudgetRecord> BudgetViewModelBudgetDataLiveData, int fieldId) {
        // A LiveData update arrives as BR._all; bit 0x1 makes the next pass read its new value,
        // and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BudgetRecordViewModel budgetViewModel = mBudgetViewModel;
        MutableLiveData<BudgetRecord> budgetViewModelBudgetDataLiveData = null;
        BudgetRecord budgetDataLiveData = null;
        String budgetDataLiveDataName = null;
        // These defaults apply when the model, its LiveData or its value is null: the strings stay
        // null and the money stays 0.
        long budgetDataLiveDataCycleMoney = 0;
        String budgetDataLiveDataIcon = null;
        String caluateUtilsINSTANCEDisplayMoney = null;
        String budgetExtensionBudgetNameBudgetIcon = null;
        String textViewAndroidTextItemMoneyResult = null;

        // 0x7 covers all three flags, so any one of them re-reads the whole chain. For example,
        // after setBudgetViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (budgetViewModel != null) {
                    // read budgetViewModel.budgetDataLiveData
                    budgetViewModelBudgetDataLiveData = budgetViewModel.getBudgetDataLiveData();
                }
                // Registers on every pass, even with null, keeping local field 0 on whichever
                // LiveData the current model exposes.
                updateLiveDataRegistration(0, budgetViewModelBudgetDataLiveData);
                if (budgetViewModelBudgetDataLiveData != null) {
                    // read budgetViewModel.budgetDataLiveData.getValue()
                    budgetDataLiveData = budgetViewModelBudgetDataLiveData.getValue();
                }

                if (budgetDataLiveData != null) {
                    budgetDataLiveDataName = budgetDataLiveData.getName();
                    budgetDataLiveDataCycleMoney = budgetDataLiveData.getCycleMoney();
                    budgetDataLiveDataIcon = budgetDataLiveData.getIcon();
                }

                // With no BudgetRecord the money passed is 0, so itemMoneyResult still shows the
                // currency tag followed by displayMoney(0). An icon "A" with name "Food" gives
                // "AFood" below.
                caluateUtilsINSTANCEDisplayMoney = CaluateUtils.INSTANCE.displayMoney(budgetDataLiveDataCycleMoney);
                // icon followed by the budget name
                budgetExtensionBudgetNameBudgetIcon = (budgetDataLiveDataIcon) + (budgetDataLiveDataName);
                // currency tag followed by the formatted cycle money
                textViewAndroidTextItemMoneyResult = (itemMoneyResult.getResources().getString(R.string.renmingbi_tag))
                       + (caluateUtilsINSTANCEDisplayMoney);
        }
        // Uses the same mask as above, so the texts are written exactly when they were just
        // computed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.edPlanName, budgetExtensionBudgetNameBudgetIcon);
            TextViewBindingAdapter.setText(this.itemMoneyResult, textViewAndroidTextItemMoneyResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): budgetViewModel.budgetDataLiveData
        flag 1 (0x2L): budgetViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
