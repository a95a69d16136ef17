/*
 * Binds a HomeViewModel's deposit list LiveData and a DepositListDataAdapter onto the deposit list
 * screen. Setting either variable, or a change in the observed LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits, re-reads the list when
 * needed, and hands the adapter and the list to the RecycleViewBindingKt helpers. The same list is
 * also passed to the status container helper.
 */
package com.belvotro.richman.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityDepositListBindingImpl extends ActivityDepositListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 hold views referenced only by id; slots 0 to 2 are the root and the two views
     * written during binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.con_header, 4);
        sViewsWithIds.put(R.id.img_create_deposit, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDepositListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDepositListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the deposit list LiveData at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags mapBindings used to find the bound views; setRootTag then records this
        // binding on the root.
        this.depositList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings (0xd and 0xa), so one pass writes
                // every bound view.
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
        // Id 7 goes to the adapter setter and id 10 to the view model setter; any other id returns
        // false.
        if (7 == variableId) {
            setDepositAdapter((com.belvotro.richman.ui.adapter.DepositListDataAdapter) variable);
        }
        else if (10 == variableId) {
            setHomeModel((com.belvotro.richman.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepositAdapter(@Nullable com.belvotro.richman.ui.adapter.DepositListDataAdapter DepositAdapter) {
        this.mDepositAdapter = DepositAdapter;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new adapter is rebound without re-reading the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setHomeModel(@Nullable com.belvotro.richman.viewmodel.HomeViewModel HomeModel) {
        this.mHomeModel = HomeModel;
        synchronized(this) {
            // 0x4 falls in mask 0xd, so a new view model re-reads depositListLiveData and
            // re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModelDepositListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.HomeDataModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModelDepositListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.HomeDataModel>> HomeModelDepositListLiveData, int fieldId) {
        // fieldId 0 signals that the LiveData value changed; other ids are ignored and return
        // false.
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
        // Taking and clearing the bits inside one lock lets changes during this pass schedule a
        // fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once so the pass works from one pair of values.
        com.belvotro.richman.ui.adapter.DepositListDataAdapter depositAdapter = mDepositAdapter;
        com.belvotro.richman.viewmodel.HomeViewModel homeModel = mHomeModel;
        java.util.List<com.belvotro.richman.ui.adapter.model.HomeDataModel> homeModelDepositListLiveDataData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.HomeDataModel>> homeModelDepositListLiveData = null;

        // 0xd is 0x8 | 0x4 | 0x1: a full pass, a new view model or a new list value.
        if ((dirtyFlags & 0xdL) != 0) {


            if (homeModel != null) {
                    // read homeModel.depositListLiveData
                    homeModelDepositListLiveData = homeModel.getDepositListLiveData();
            }
            // Passing null when there is no view model unregisters any observer on an earlier
            // LiveData.
            updateLiveDataRegistration(0, homeModelDepositListLiveData);


            if (homeModelDepositListLiveData != null) {
                    // read homeModel.depositListLiveData.data
                    homeModelDepositListLiveDataData = homeModelDepositListLiveData.getValue();
            }
        }
        // 0xa is 0x8 | 0x2: a full pass or a new adapter. This block runs before the list block,
        // so when both are dirty the adapter is bound first.
        if ((dirtyFlags & 0xaL) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindDepositAdapter(this.depositList, (com.belvotro.richman.ui.adapter.DepositListDataAdapter) depositAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindDepositListAdapterList(this.depositList, homeModelDepositListLiveDataData);
            // The same list, possibly null, goes to the status container.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindStatusData(this.statusContainer, homeModelDepositListLiveDataData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel.depositListLiveData
        flag 1 (0x2L): depositAdapter
        flag 2 (0x4L): homeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
