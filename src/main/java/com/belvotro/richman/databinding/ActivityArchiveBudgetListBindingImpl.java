/*
 * Implements the archive budget list binding with a bitmask of dirty flags. The setters for the
 * adapter and the home model set a bit and request a rebind. A change to the home model's budget
 * LiveData sets another bit through onFieldChange. executeBindings later takes and clears the mask
 * under the lock and reruns only the binding adapters whose bits are set. The LiveData is
 * registered again on each list rebind, so observation follows whichever home model is current.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityArchiveBudgetListBindingImpl extends ActivityArchiveBudgetListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar id to slot 3 of the array that mapBindings fills; slots 0 to 2 hold the
        // root, the status container and the list, with no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArchiveBudgetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityArchiveBudgetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only the budget LiveData, registered at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags on the mapped views once they have been taken from the bindings array.
        this.budgetList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        // Makes the first pass apply every binding, because 0x10 matches both masks that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x10 bit already covers every binding and
                // other bits would add nothing.
                mDirtyFlags = 0x10L;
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

    /**
     * Routes a generic variable id to the typed setter: 6 to the adapter, 25 to the view model and
     * 11 to the home model. Any other id returns false so the caller can tell the variable is
     * unknown, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBudgetAdapter((com.belvotro.richman.ui.adapter.BudgetListDataAdapter) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.belvotro.richman.viewmodel.BudgetRecordViewModel) variable);
        }
        else if (11 == variableId) {
            setHomeModel((com.belvotro.richman.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBudgetAdapter(@Nullable com.belvotro.richman.ui.adapter.BudgetListDataAdapter BudgetAdapter) {
        this.mBudgetAdapter = BudgetAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the model: it sets no dirty bit, makes no notifyPropertyChanged call and
     * requests no rebind, and executeBindings never reads it.
     */
    @Override
    public void setViewModel(@Nullable com.belvotro.richman.viewmodel.BudgetRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHomeModel(@Nullable com.belvotro.richman.viewmodel.HomeViewModel HomeModel) {
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModelBudgetListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.HomeBudgetModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list dirty, and returning true tells the base class that the change
     * needs a rebind.
     */
    private boolean onChangeHomeModelBudgetListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.HomeBudgetModel>> HomeModelBudgetListLiveData, int fieldId) {
        switch (fieldId) {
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
        // The snapshot is taken and cleared under the lock, so a setter that runs meanwhile sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.BudgetListDataAdapter budgetAdapter = mBudgetAdapter;
        java.util.List<com.belvotro.richman.ui.adapter.model.HomeBudgetModel> homeModelBudgetListLiveDataGetValue = null;
        com.belvotro.richman.viewmodel.HomeViewModel homeModel = mHomeModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.HomeBudgetModel>> homeModelBudgetListLiveData = null;

        // 0x19 combines the LiveData, home model and full-invalidation bits. For example, after
        // setHomeModel alone the mask is 0x8: 0x8 & 0x19 is nonzero, so the list and status are
        // rebound, while 0x8 & 0x12 is zero, so the adapter is left alone.
        if ((dirtyFlags & 0x19L) != 0) {


                if (homeModel != null) {
                    // read HomeModel.budgetListLiveData
                    homeModelBudgetListLiveData = homeModel.getBudgetListLiveData();
                }
                // Runs even when the model or its LiveData is null, which drops any earlier
                // observation held in slot 0.
                updateLiveDataRegistration(0, homeModelBudgetListLiveData);


                if (homeModelBudgetListLiveData != null) {
                    // read HomeModel.budgetListLiveData.getValue()
                    homeModelBudgetListLiveDataGetValue = homeModelBudgetListLiveData.getValue();
                }
        }
        // 0x12 combines the adapter bit with full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindBudgetAdapter(this.budgetList, budgetAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both calls receive the same list value, which is null when the home model or its
            // LiveData is null.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindBudgetListAdapterList(this.budgetList, homeModelBudgetListLiveDataGetValue);
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindStatusData(this.statusContainer, homeModelBudgetListLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel.budgetListLiveData
        flag 1 (0x2L): budgetAdapter
        flag 3 (0x8L): homeModel
        flag 4 (0x10L): null
    flag mapping end*/
}
