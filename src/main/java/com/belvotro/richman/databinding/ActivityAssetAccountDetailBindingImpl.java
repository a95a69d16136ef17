/*
 * Binds the asset account detail layout to an adapter and a view model. The constructor maps views
 * into a slot array and passes the typed views to the superclass. `mDirtyFlags` is a bit set that
 * records which inputs changed. The adapter and view model setters, and changes to the view
 * model's LiveData list reported through `onFieldChange`, each set a bit and request a rebind.
 * `executeBindings` reads and clears the bits under the lock, then pushes the adapter, the current
 * list, or both into `assetLogList` through the `RecycleViewBindingKt` helpers.
 */
package com.belvotro.richman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAssetAccountDetailBindingImpl extends ActivityAssetAccountDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the `bindings` array. Slots 0 and 1 are not in this map,
        // so the root and the list view are found through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362445, 2);
        sViewsWithIds.put(2131362809, 3);
        sViewsWithIds.put(com.belvotro.richman.R.id.middle, 4);
        sViewsWithIds.put(2131362109, 5);
        sViewsWithIds.put(2131362745, 6);
        sViewsWithIds.put(2131362766, 7);
        sViewsWithIds.put(2131362856, 8);
        sViewsWithIds.put(2131362401, 9);
        sViewsWithIds.put(2131361923, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAssetAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the `bindings` array, one more than the highest slot index used,
        // which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAssetAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single
        // LiveData registered at index 0 in `executeBindings`. The casts must follow the
        // superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.assetLogList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which falls inside both masks in `executeBindings` (0x10 & 0x15 and 0x10
        // & 0x12 are non-zero), so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. That is enough because
                // 0x10 alone selects every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value, so this is true until the
            // first `executeBindings` clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4, 5 and 8 belong to this layout. Any other id returns false so the caller can
        // tell the variable was not taken.
        if (4 == variableId) {
            setAssetTransactionAdapter((com.belvotro.richman.ui.adapter.AssetTransactionAdapter) variable);
        }
        else if (5 == variableId) {
            setAssetViewModel((com.belvotro.richman.viewmodel.AssetAccountViewModel) variable);
        }
        else if (8 == variableId) {
            setData((com.belvotro.sharelib.database.entity.AssetAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetTransactionAdapter(@Nullable com.belvotro.richman.ui.adapter.AssetTransactionAdapter AssetTransactionAdapter) {
        this.mAssetTransactionAdapter = AssetTransactionAdapter;
        synchronized(this) {
            // Bit 0x2 is read only by the 0x12 mask, so a new adapter is rebound without the list
            // being read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAssetViewModel(@Nullable com.belvotro.richman.viewmodel.AssetAccountViewModel AssetViewModel) {
        this.mAssetViewModel = AssetViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0x15 mask, so a new view model makes the next pass fetch its
            // LiveData again and move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.belvotro.sharelib.database.entity.AssetAccount Data) {
        // Only stores the value: no bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by `updateLiveDataRegistration(0, …)`.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetViewModelRevenueAndRecordList((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetViewModelRevenueAndRecordList(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>> AssetViewModelRevenueAndRecordList, int fieldId) {
        // A `fieldId` of 0 means the observed object as a whole changed, which is how a LiveData
        // value update arrives. It sets bit 0x1.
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.AssetTransactionAdapter assetTransactionAdapter = mAssetTransactionAdapter;
        com.belvotro.richman.viewmodel.AssetAccountViewModel assetViewModel = mAssetViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>> assetViewModelRevenueAndRecordList = null;
        java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel> assetViewModelRevenueAndRecordListList = null;

        // 0x15 is the list bit 0x1, the view model bit 0x4 and `invalidateAll` 0x10. For example,
        // when only the adapter changed the flags are 0x2, 0x2 & 0x15 is 0, and the list is
        // neither read nor re-registered.
        if ((dirtyFlags & 0x15L) != 0) {



                if (assetViewModel != null) {
                    // read assetViewModel.getRevenueAndRecordList()
                    assetViewModelRevenueAndRecordList = assetViewModel.getRevenueAndRecordList();
                }
                // Runs even when the LiveData is null. Passing null drops the observer on whatever
                // LiveData was registered before.
                updateLiveDataRegistration(0, assetViewModelRevenueAndRecordList);


                // When the view model or its LiveData is null, the list stays null and null is
                // what the helper receives.
                if (assetViewModelRevenueAndRecordList != null) {
                    // read assetViewModel.getRevenueAndRecordList().getValue()
                    assetViewModelRevenueAndRecordListList = assetViewModelRevenueAndRecordList.getValue();
                }
        }
        // 0x12 is the adapter bit 0x2 plus the `invalidateAll` bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs before the list branch, so when both are pending in one pass the adapter is set
            // on the view before the list is pushed.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindAccountLogAdapter(this.assetLogList, assetTransactionAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindAccountLogAdapterList(this.assetLogList, assetViewModelRevenueAndRecordListList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetViewModel.revenueAndRecordList
        flag 1 (0x2L): assetTransactionAdapter
        flag 2 (0x4L): assetViewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
