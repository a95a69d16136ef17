/*
 * Keeps the asset-list screen in step with its adapter and view model. Each setter, and the
 * LiveData observer, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears the bits and redoes only the steps those bits touch. Those steps are
 * attaching the adapter to rvAccountList, and reading the account list from the view model's
 * LiveData to feed both rvAccountList and statusContainer. The LiveData is re-registered at local
 * field 0 on each pass that reads it, so replacing the view model moves the observer too.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityFloatAssetBindingImpl extends ActivityFloatAssetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views with no binding expressions are found by id. Slots 1 and 2
        // (statusContainer and rvAccountList) are filled from their binding tags, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.iv_asset_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityFloatAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // Six slots: the root at 0, the two tagged views at 1 and 2, and the id-mapped views at 3
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFloatAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 1 reserves one observable slot, used for the account-list LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the tags that located these views during mapping, now that they are held in
        // fields.
        this.rvAccountList.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is covered by both masks in executeBindings (0xb and 0xc), so a full invalidate
            // reruns every step.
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
        // Id 24 routes to the view-model setter and id 3 to the adapter setter. Other ids return
        // false.
        if (24 == variableId) {
            setUserViewModel((com.belvotro.richman.viewmodel.AssetAccountViewModel) variable);
        } else if (3 == variableId) {
            setAssetAdapter((com.belvotro.richman.ui.adapter.AssetAccountAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.belvotro.richman.viewmodel.AssetAccountViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized (this) {
            // 0x2 falls only in mask 0xb. A new view model rereads and re-registers the list but
            // does not reattach the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAssetAdapter(@Nullable com.belvotro.richman.ui.adapter.AssetAccountAdapter AssetAdapter) {
        this.mAssetAdapter = AssetAdapter;
        synchronized (this) {
            // 0x4 falls only in mask 0xc. With flags 0x4, the check 0x4 & 0xb is 0, so the list is
            // skipped and only the adapter is reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered in executeBindings. No other slot exists, so
                // anything else returns false.
                return onChangeUserViewModelUserAssetListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.sharelib.database.bean.AssetAccountData>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserViewModelUserAssetListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.sharelib.database.bean.AssetAccountData>> UserViewModelUserAssetListLiveData
            , int fieldId) {
        // Only fieldId 0 marks the list dirty (bit 0x1). Returning true lets the base class
        // schedule a rebind, and any other id is ignored.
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
            // Taking and clearing the flags under the lock means changes arriving mid-pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives the pass one consistent adapter and view model even
        // if a setter runs meanwhile.
        com.belvotro.richman.viewmodel.AssetAccountViewModel userViewModel = mUserViewModel;
        com.belvotro.richman.ui.adapter.AssetAccountAdapter assetAdapter = mAssetAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.sharelib.database.bean.AssetAccountData>> userViewModelUserAssetListLiveData = null;
        java.util.List<com.belvotro.sharelib.database.bean.AssetAccountData> userViewModelUserAssetListLiveDataUserViewModelGetValue = null;

        // 0xb = 0x1 | 0x2 | 0x8, so the list is reread when its LiveData fired, when the view
        // model changed, or when everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {


            if (userViewModel != null) {
                // read userViewModel.userAssetListLiveData
                userViewModelUserAssetListLiveData = userViewModel.getUserAssetListLiveData();
            }
            // This runs even when the LiveData is null, so the observer on a previous view model's
            // LiveData is dropped. Observation only takes effect while the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, userViewModelUserAssetListLiveData);


            if (userViewModelUserAssetListLiveData != null) {
                // read userViewModel.userAssetListLiveData.getValue()
                userViewModelUserAssetListLiveDataUserViewModelGetValue = userViewModelUserAssetListLiveData.getValue();
            }
        }
        // 0xc = 0x4 | 0x8. This step comes before the list step, so when both are dirty the
        // adapter is attached before the list is passed.
        if ((dirtyFlags & 0xcL) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindAssetAdapter(this.rvAccountList, assetAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model, or a LiveData with no value, passes null to both binders.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindAssetAdapterList(this.rvAccountList, userViewModelUserAssetListLiveDataUserViewModelGetValue);
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindAssetData(this.statusContainer, userViewModelUserAssetListLiveDataUserViewModelGetValue);
        }
    }

}
