/*
 * Concrete binding for the deposit budget selection layout, with two variables and one observed
 * field. The adapter (variable id 21) sets bit 0x2 and the view model (id 7) sets bit 0x4. The
 * view model's selectRecordBudgetLiveData is watched in local slot 0, and a change in it sets bit
 * 0x1, while invalidateAll sets bit 0x8. executeBindings snapshots the bits, reads the live data's
 * current list, re-registers the observer, sets the adapter on the budget list, and then passes
 * the list to both the budget list and the status container. Each step runs only when its mask of
 * bits is dirty.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityDepositSelectBudgetBindingImpl extends ActivityDepositSelectBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 are found by id; the root, the status container and the list (slots 0
        // to 2) are found by tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.txt_budget_title, 3);
        sViewsWithIds.put(R.id.img_create, 4);
        sViewsWithIds.put(R.id.rl_commit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositSelectBudgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDepositSelectBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.budgetList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
        this.statusContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
                // 0x8 falls inside both the 0xd and the 0xa masks in executeBindings, so a full
                // invalidate re-reads the list and re-applies the adapter.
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
    // The ids 21 and 7 match those the setters notify; any other id returns false, so the caller
    // can tell that the variable was not taken.
    if (21 == variableId) {
            setSelectBudgetAdapter((com.belvotro.richman.ui.adapter.SelectDepositBudgetAdapter) variable);
        }
        else if (7 == variableId) {
            setBudgetViewModel((com.belvotro.richman.viewmodel.BudgetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
    }

    @Override
    public void setSelectBudgetAdapter(@Nullable com.belvotro.richman.ui.adapter.SelectDepositBudgetAdapter SelectBudgetAdapter) {
        this.mSelectBudgetAdapter = SelectBudgetAdapter;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
    super.requestRebind();
    }
    @Override
    public void setBudgetViewModel(@Nullable com.belvotro.richman.viewmodel.BudgetRecordViewModel BudgetViewModel) {
        this.mBudgetViewModel = BudgetViewModel;
    synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
    super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the live data registered in executeBindings, so the cast matches what
                // was registered there.
                return onChangeBudgetViewModelSelectRecordBudgetLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBudgetViewModelSelectRecordBudgetLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel>> BudgetViewModelSelectRecordBudgetLiveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; returning true lets the binding
            // schedule a rebind, while any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
    synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.SelectDepositBudgetAdapter selectBudgetAdapter = mSelectBudgetAdapter;
        // The list stays null when the view model or its live data is null, and in that case both
        // the list step and the status step receive null.
        java.util.List<com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel> CAdapterList = null;
        com.belvotro.richman.viewmodel.BudgetRecordViewModel budgetViewModel = mBudgetViewModel;

        // Mask 0xd combines live data 0x1, view model 0x4 and invalidate 0x8. Example:
        // setSelectBudgetAdapter alone leaves the flags at 0x2; 0x2 & 0xd is 0, so the list is not
        // re-read, while 0x2 & 0xa is 2, so only the adapter is applied.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel>> budgetViewModelSelectRecordBudgetLiveData = null;

                if (budgetViewModel != null) {
                    // read budgetViewModel.selectRecordBudgetLiveData
                    budgetViewModelSelectRecordBudgetLiveData = budgetViewModel.getSelectRecordBudgetLiveData();
                }
                // This registration runs even when the live data is null, so the observer always
                // follows the current view model and stops watching the previous one's live data.
                updateLiveDataRegistration(0, budgetViewModelSelectRecordBudgetLiveData);


                if (budgetViewModelSelectRecordBudgetLiveData != null) {
                    // read budgetViewModel.selectRecordBudgetLiveData.value
                    CAdapterList = budgetViewModelSelectRecordBudgetLiveData.getValue();
                }
        }
        // Mask 0xa is adapter 0x2 plus invalidate 0x8, so a new view model or list alone never
        // re-applies the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindSelectDepositBudgetAdapter(this.budgetList, selectBudgetAdapter);
        }
        // This comes after the adapter step, so on a pass where both are dirty, the list reaches
        // the budget list after the adapter has been set.
        if ((dirtyFlags & 0xdL) != 0) {
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindSelectDepositBudgetAdapterList(this.budgetList, CAdapterList);
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindStatusData(this.statusContainer, CAdapterList);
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
