/*
 * Binds the asset-account screen: it locates the layout's views, watches the view model's
 * account-list LiveData, and feeds both the adapter and that list into budgetList. Setters and the
 * LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * the bits and runs only the work whose masks match. Swapping the view model changes which
 * LiveData is observed, so the registration is redone in the same pass that reads the list.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivitySelectAssetAccountBindingImpl extends ActivitySelectAssetAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root holds slot 0 and the list slot 1, so id-based views start at 2; mapBindings is
        // told 8 slots for indices 0 to 7.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.fl_bg, 4);
        sViewsWithIds.put(R.id.txt_type, 5);
        sViewsWithIds.put(R.id.ed_account_name, 6);
        sViewsWithIds.put(R.id.txt_budget_title, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectAssetAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAssetAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for the account-list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the binding tags on the list and the root after mapBindings has located them.
        this.budgetList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. 0x8 is in both the 0xb and 0xc masks, so
                // the next pass redoes every binding whatever bits were overwritten.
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
        // Two ids are accepted; any other id returns false and nothing changes.
        if (24 == variableId) {
            setUserViewModel((com.belvotro.richman.viewmodel.AssetAccountViewModel) variable);
        }
        else if (20 == variableId) {
            setSelectAccountAdapter((com.belvotro.richman.ui.adapter.SelectAssetAccountAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserViewModel(@Nullable com.belvotro.richman.viewmodel.AssetAccountViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Sets 0x2, which only the 0xb mask tests, so a new view model re-reads the list but
            // leaves the adapter alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setSelectAccountAdapter(@Nullable com.belvotro.richman.ui.adapter.SelectAssetAccountAdapter SelectAccountAdapter) {
        this.mSelectAccountAdapter = SelectAccountAdapter;
        synchronized(this) {
            // Sets 0x4, which only 0xc tests. For example, flags of 0x4 give 0x4 & 0xb = 0, so the
            // list is not re-read and only the adapter is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelSelectAssetAccountListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelSelectAssetAccountListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel>> UserViewModelSelectAssetAccountListLiveData, int fieldId) {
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
            // Copies and zeroes the flags in one locked step, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belvotro.richman.viewmodel.AssetAccountViewModel userViewModel = mUserViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel>> userViewModelSelectAssetAccountListLiveData = null;
        java.util.List<com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel> userViewModelSelectAssetAccountListLiveDataGetValue = null;
        com.belvotro.richman.ui.adapter.SelectAssetAccountAdapter selectAccountAdapter = mSelectAccountAdapter;

        if ((dirtyFlags & 0xbL) != 0) {



                // With a null view model the LiveData stays null, registering null drops any
                // earlier observer, and a null list is passed on.
                if (userViewModel != null) {
                    // read userViewModel.selectAssetAccountListLiveData
                    userViewModelSelectAssetAccountListLiveData = userViewModel.getSelectAssetAccountListLiveData();
                }
                // Registering slot 0 before reading the value routes future list changes to
                // onFieldChange; a new view model moves the observer to its own LiveData.
                updateLiveDataRegistration(0, userViewModelSelectAssetAccountListLiveData);


                if (userViewModelSelectAssetAccountListLiveData != null) {
                    // read userViewModel.selectAssetAccountListLiveData.getValue()
                    userViewModelSelectAssetAccountListLiveDataGetValue = userViewModelSelectAssetAccountListLiveData.getValue();
                }
        }
        // 0xc is the adapter bit plus the invalidateAll bit.
        if ((dirtyFlags & 0xcL) != 0) {

                // Runs before the list binding, so when both are dirty the adapter is set before
                // the list is passed.
                com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindSelectAssetAccountAdapter(this.budgetList, selectAccountAdapter);
        }
        // 0xb combines the LiveData, view model and invalidateAll bits. For example, a LiveData
        // update gives 0x1 & 0xb = 0x1, so only the read above and this call run.
        if ((dirtyFlags & 0xbL) != 0) {

                com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindSelectAssetAccountAdapterList(this.budgetList, userViewModelSelectAssetAccountListLiveDataGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.selectAssetAccountListLiveData
        flag 1 (0x2L): userViewModel
        flag 2 (0x4L): selectAccountAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
