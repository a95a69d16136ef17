/*
 * Concrete binding for the asset-account-bank item; on each rebind it writes the model's asset
 * resource name into the title view. setModel and invalidateAll only set bits in a dirty-flag
 * word, guarded by the object's own lock, and then request a rebind. The view update happens later
 * in executeBindings, which copies and clears the flags and then sets the text. The icon view is
 * resolved into a field but no expression writes to it.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotro.richman.R;

public class ItemSelectAssetAccountBankBindingImpl extends ItemSelectAssetAccountBankBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only needed by id get fixed slots, so img_icon goes to slot 2. Slots 0
        // and 1 (root and title) are filled by mapBindings from tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectAssetAccountBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and icon, indexed 0 to 2. The private constructor reads them
        // back out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectAssetAccountBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find views are cleared once the views are held in fields. setRootTag then
        // ties the root view to this binding, and invalidateAll schedules the first bind.
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). executeBindings tests both bits with the same mask, so
                // this forces a full rebind even when no model was ever set.
                mDirtyFlags = 0x2L;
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
        // 13 is the generated id of the model variable. Any other id is left unhandled and
        // reported by returning false.
        if (13 == variableId) {
            setModel((com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 (0x1) marks the model as changed; the OR keeps any pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing is handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together under the lock. A change marked after this point
            // is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel Model = mModel;
        java.lang.String modelAssetResourceName = null;
        com.belvotro.sharelib.database.entity.AssetResource modelAssetResource = null;

        // Mask 0x3 covers both bits, so a setModel (0x1) or an invalidateAll (0x2) triggers the
        // reads; for example, flags 0x1 give 0x1 & 0x3 = 1. A null model or a null asset resource
        // leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.assetResource
                    modelAssetResource = Model.getAssetResource();
                }


                if (modelAssetResource != null) {
                    // read Model.assetResource.name
                    modelAssetResourceName = modelAssetResource.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelAssetResourceName);
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending from creation. The constructor's
     * invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
