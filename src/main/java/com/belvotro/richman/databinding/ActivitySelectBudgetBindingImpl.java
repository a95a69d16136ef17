/*
 * Binds the budget selection screen: it locates eleven view slots, observes the view model's
 * selectable-budget LiveData, and hands the adapter and that list to budgetList. Setters and the
 * LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, re-registers the observer when needed, and runs only the bindings whose
 * masks match. The bit layout differs from the asset-account binding: here 0x2 is the adapter and
 * 0x4 the view model.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivitySelectBudgetBindingImpl extends ActivitySelectBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and the list slot 1, so these ids fill slots 2 to 10, which is why
        // mapBindings gets 11 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_budget, 3);
        sViewsWithIds.put(R.id.txt_budget_title, 4);
        sViewsWithIds.put(R.id.img_create_budget, 5);
        sViewsWithIds.put(R.id.budget_expand, 6);
        sViewsWithIds.put(R.id.con_bottom, 7);
        sViewsWithIds.put(R.id.txt_select_budget, 8);
        sViewsWithIds.put(R.id.txt_record_desc, 9);
        sViewsWithIds.put(R.id.txt_create_record, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the budget-list LiveData; the casts pick by index, so
        // budgetExpand comes from slot 6.
        super(bindingComponent, root, 1
            , (com.belvotro.richman.ui.view.custom.ExpandView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the list and the root once mapBindings has found them.
        this.budgetList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which both masks contain, so the next pass rebinds both adapter and
                // list even though earlier bits are overwritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 21 and 7 are accepted; any other id returns false and leaves the binding
        // unchanged.
        if (21 == variableId) {
            setSelectBudgetAdapter((com.belvotro.richman.ui.adapter.SelectBudgetAdapter) variable);
        }
        else if (7 == variableId) {
            setBudgetViewModel((com.belvotro.richman.viewmodel.BudgetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectBudgetAdapter(@Nullable com.belvotro.richman.ui.adapter.SelectBudgetAdapter SelectBudgetAdapter) {
        this.mSelectBudgetAdapter = SelectBudgetAdapter;
        synchronized(this) {
            // Sets 0x2, which only the 0xa mask tests; since 0x2 & 0xd = 0, the list is neither
            // re-read nor re-sent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setBudgetViewModel(@Nullable com.belvotro.richman.viewmodel.BudgetRecordViewModel BudgetViewModel) {
        this.mBudgetViewModel = BudgetViewModel;
        synchronized(this) {
            // Sets 0x4, which 0xd tests, so the next pass re-registers the observer on the new
            // view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBudgetViewModelSelectRecordBudgetLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBudgetViewModelSelectRecordBudgetLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel>> BudgetViewModelSelectRecordBudgetLiveData, int fieldId) {
        // Only field id 0 is handled; it sets 0x1, and returning true makes ViewDataBinding
        // schedule a rebind.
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
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change made during the pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belvotro.richman.ui.adapter.SelectBudgetAdapter selectBudgetAdapter = mSelectBudgetAdapter;
        com.belvotro.richman.viewmodel.BudgetRecordViewModel budgetViewModel = mBudgetViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel>> budgetViewModelSelectRecordBudgetLiveData = null;
        java.util.List<com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel> budgetViewModelSelectRecordBudgetLiveDataGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model the LiveData stays null, registration drops any earlier
                // observer, and a null list is passed on.
                if (budgetViewModel != null) {
                    // read budgetViewModel.selectRecordBudgetLiveData
                    budgetViewModelSelectRecordBudgetLiveData = budgetViewModel.getSelectRecordBudgetLiveData();
                }
                // Registering before reading sends later updates of this LiveData to
                // onFieldChange.
                updateLiveDataRegistration(0, budgetViewModelSelectRecordBudgetLiveData);


                if (budgetViewModelSelectRecordBudgetLiveData != null) {
                    // read budgetViewModel.selectRecordBudgetLiveData.getValue()
                    budgetViewModelSelectRecordBudgetLiveDataGetValue = budgetViewModelSelectRecordBudgetLiveData.getValue();
                }
        }
        // 0xa is the adapter bit plus the invalidateAll bit. Because this block runs first, the
        // adapter is set before the list when both are dirty.
        if ((dirtyFlags & 0xaL) != 0) {

                com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindSelectRecordBudgetAdapter(this.budgetList, selectBudgetAdapter);
        }
        // 0xd joins the LiveData, view model and invalidateAll bits. For example, a LiveData
        // update gives 0x1 & 0xd = 0x1, so only the read above and this call run.
        if ((dirtyFlags & 0xdL) != 0) {

                com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindSelectRecordBudgetAdapterList(this.budgetList, budgetViewModelSelectRecordBudgetLiveDataGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): budgetViewModel.selectRecordBudgetLiveData
        flag 1 (0x2L): selectBudgetAdapter
        flag 2 (0x4L): budgetViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
