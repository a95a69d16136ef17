/*
 * Binds a SelectAssetAccoutModel to an account row. The only value written is the asset resource's
 * name, which goes into the title text view. The icon view is looked up and exposed but never set
 * here. setModel and invalidateAll mark bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and rewrites the title when either bit
 * is set.
 */
package com.belvotro.richman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class FloatItemAccountBankBindingImpl extends FloatItemAccountBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is found by this id into slot 2, which the constructor casts to ImageView; the
        // number must match that cast.
        sViewsWithIds.put(R.id.img_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FloatItemAccountBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: root layout in 0, title in 1, icon in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FloatItemAccountBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags that located the root and title during mapping are cleared so they are free for
        // other uses.
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first pass write the title even before any
        // model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending model bit; since both bits are inside the
                // 0x3 mask, the next pass still rebinds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and is cleared only by executeBindings, so a pass is
            // pending from construction until the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the model variable
        if (13 == variableId) {
            // A variable of the wrong type for id 13 throws ClassCastException here; other ids
            // return false with no change.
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
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told the model changed before executeBindings is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock so a model set during binding triggers
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAssetResourceString = null;
        com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel Model = mModel;
        com.belvotro.sharelib.database.entity.AssetResource modelAssetResource = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.assetResource
                    modelAssetResource = Model.getAssetResource();
                }


                // A missing model or asset resource leaves the string null, which clears the title
                // text.
                if (modelAssetResource != null) {
                    // read Model.assetResource.name
                    modelAssetResourceString = modelAssetResource.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is rewritten on every pass that has the model or invalidate bit set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelAssetResourceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
