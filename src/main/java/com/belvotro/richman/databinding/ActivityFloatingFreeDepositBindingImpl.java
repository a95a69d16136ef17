/*
 * Binds a list layout to a budget-record view model and a free-data adapter. The adapter and view
 * model setters each store their value, set a dirty bit and request a rebind. executeBindings
 * later reads and clears those bits and pushes only what changed into the RecyclerView and the
 * StatusContainer. The view model's deposit-list LiveData is watched through local field slot 0,
 * so a new list value sets bit 0x1 through onFieldChange and starts the same pass. Bit 0x8, set by
 * invalidateAll from the constructor, falls inside every mask executeBindings tests, so the first
 * pass applies every binding.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityFloatingFreeDepositBindingImpl extends ActivityFloatingFreeDepositBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a key to a slot in the five-slot bindings array; the superclass receives
        // slots 3 and 4, but this class never binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362854, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFloatingFreeDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root LinearLayout, 1 and 2 are the status
        // container and the list, and 3 and 4 are the views keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFloatingFreeDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the deposit-list LiveData,
        // uses it.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordItemList.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind applies every binding even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already falls inside both masks
                // executeBindings tests (0xd and 0xa), so it covers any earlier bits.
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

    /**
     * Returns false for an unknown id and leaves the variable unset; id 2 goes to setAdapter and
     * id 25 to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((com.belvotro.richman.ui.adapter.FreeDataAdapter) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.belvotro.richman.viewmodel.BudgetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.belvotro.richman.ui.adapter.FreeDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 passes only the 0xa mask, so a new adapter is reattached without re-reading
            // the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belvotro.richman.viewmodel.BudgetRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes the 0xd mask, so a new view model has its LiveData re-read and the
            // observer in slot 0 registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreeDepositListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.DepositFreeDataModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFreeDepositListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.DepositFreeDataModel>> ViewModelFreeDepositListLiveData, int fieldId) {
        // Only a whole-value change (fieldId 0) of the LiveData counts; returning true tells the
        // base class a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock; a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.FreeDataAdapter adapter = mAdapter;
        java.util.List<com.belvotro.richman.ui.adapter.model.DepositFreeDataModel> androidxLifecycleMutableLiveDataJavaUtilListComDuitangRichmanUiAdapterModelDepositFreeDataModelModelFreeDepositListLiveDataValue = null;
        com.belvotro.richman.viewmodel.BudgetRecordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.DepositFreeDataModel>> viewModelFreeDepositListLiveData = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.freeDepositListLiveData
                    viewModelFreeDepositListLiveData = viewModel.getFreeDepositListLiveData();
                }
                // Runs even when the LiveData is null, which drops the old observer; a non-null
                // LiveData is observed only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelFreeDepositListLiveData);


                if (viewModelFreeDepositListLiveData != null) {
                    // read viewModel.freeDepositListLiveData.getValue()
                    androidxLifecycleMutableLiveDataJavaUtilListComDuitangRichmanUiAdapterModelDepositFreeDataModelModelFreeDepositListLiveDataValue = viewModelFreeDepositListLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // On a full pass the adapter is bound before the list and status calls below.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindFreeDepositAdapter(this.recordItemList, adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same list value goes to both the RecyclerView and the status container; it is
            // null when the view model or its LiveData is missing.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindFreeDepositAdapterList(this.recordItemList, androidxLifecycleMutableLiveDataJavaUtilListComDuitangRichmanUiAdapterModelDepositFreeDataModelModelFreeDepositListLiveDataValue);
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindStatusData(this.statusContainer, androidxLifecycleMutableLiveDataJavaUtilListComDuitangRichmanUiAdapterModelDepositFreeDataModelModelFreeDepositListLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.freeDepositListLiveData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}
