/*
 * Drives the account-selection list from an adapter and a view model's LiveData. Each setter, and
 * the LiveData observer, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears those bits, reattaches the adapter to budgetList when the adapter bits are
 * set, and passes the current list value when the list bits are set. The LiveData is re-registered
 * at local field 0 on each list pass, so a new view model moves the observer.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFloatSelectAccountBankBindingImpl extends ActivityFloatSelectAccountBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are found by id: both slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityFloatSelectAccountBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and budgetList at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityFloatSelectAccountBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // The 1 reserves the single observable slot that holds the account-list LiveData.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.budgetList.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks 0xb and 0xc, so invalidating reruns the adapter step and the
            // list step.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 routes to the view-model setter and id 20 to the adapter setter. Other ids return
        // false.
        if (24 == variableId) {
            setUserViewModel((com.belvotro.richman.viewmodel.AssetAccountViewModel) variable);
        } else if (20 == variableId) {
            setSelectAccountAdapter((com.belvotro.richman.ui.adapter.FloatSelectAccountBankAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.belvotro.richman.viewmodel.AssetAccountViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized (this) {
            // 0x2 is inside 0xb only, so a new view model rereads the list without reattaching the
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSelectAccountAdapter(@Nullable com.belvotro.richman.ui.adapter.FloatSelectAccountBankAdapter SelectAccountAdapter) {
        this.mSelectAccountAdapter = SelectAccountAdapter;
        synchronized (this) {
            // 0x4 is inside 0xc only. With flags 0x4, the check 0x4 & 0xb is 0, so only the
            // adapter step runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists, holding the LiveData registered in executeBindings.
                return onChangeUserViewModelSelectAssetAccountListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserViewModelSelectAssetAccountListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel>> UserViewModelSelectAssetAccountListLiveData
            , int fieldId) {
        // Only fieldId 0 sets 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.viewmodel.AssetAccountViewModel userViewModel = mUserViewModel;
        com.belvotro.richman.ui.adapter.FloatSelectAccountBankAdapter selectAccountAdapter = mSelectAccountAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel>> userViewModelSelectAssetAccountListLiveData = null;
        java.util.List<com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel> userViewModelSelectAssetAccountListLiveDataUserViewModelGetValue = null;

        // 0xb = 0x1 | 0x2 | 0x8, so this runs after a LiveData change, a new view model or an
        // invalidate.
        if ((dirtyFlags & 0xbL) != 0) {


            if (userViewModel != null) {
                // read userViewModel.selectAssetAccountListLiveData
                userViewModelSelectAssetAccountListLiveData = userViewModel.getSelectAssetAccountListLiveData();
            }
            // This runs even with null, so a previous view model's LiveData stops being observed.
            // Observation only works while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, userViewModelSelectAssetAccountListLiveData);


            if (userViewModelSelectAssetAccountListLiveData != null) {
                // read userViewModel.selectAssetAccountListLiveData.getValue()
                userViewModelSelectAssetAccountListLiveDataUserViewModelGetValue = userViewModelSelectAssetAccountListLiveData.getValue();
            }
        }
        // 0xc = 0x4 | 0x8. Placed before the list step, so when both are dirty the adapter is
        // attached first.
        if ((dirtyFlags & 0xcL) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindSelectFloatAccountAdapter(this.budgetList, selectAccountAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model, or a LiveData with no value, passes null to the list binder.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindSelectFloatAccountAdapterList(this.budgetList, userViewModelSelectAssetAccountListLiveDataUserViewModelGetValue);
        }
    }

}
