/*
 * Implements the asset account list binding with no expressions to evaluate. The constructor maps
 * the layout's views into a 12-slot array and hands them to the base class. `mDirtyFlags` starts
 * with every bit set, and `invalidateAll` sets it to 0x4 and requests a rebind. `executeBindings`
 * only clears the flags, and the two setters only store their values, so neither pushes anything
 * to the views. `hasPendingBindings` therefore turns false after the first pass, until
 * `invalidateAll` is called again.
 */
package com.belvotro.richman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAssetAccountListBindingImpl extends ActivityAssetAccountListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 11 come from this map, and slot 0, the root, is found by its binding
        // tag. Slot 5 becomes `assetAccountList` and slot 1 the toolbar in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362445, 1);
        sViewsWithIds.put(com.belvotro.richman.R.id.ll_content, 2);
        sViewsWithIds.put(com.belvotro.richman.R.id.rl_empty, 3);
        sViewsWithIds.put(com.belvotro.richman.R.id.rv_container, 4);
        sViewsWithIds.put(2131361883, 5);
        sViewsWithIds.put(2131362338, 6);
        sViewsWithIds.put(2131362186, 7);
        sViewsWithIds.put(2131362443, 8);
        sViewsWithIds.put(2131362442, 9);
        sViewsWithIds.put(2131362091, 10);
        sViewsWithIds.put(2131361923, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAssetAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAssetAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, which matches `onFieldChange` always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and requests a rebind, so `hasPendingBindings` stays true until
        // `executeBindings` runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets after construction.
                mDirtyFlags = 0x4L;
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
        // Accepts only variable ids 1 and 25. Any other id returns false so the caller knows it
        // was not applied.
        if (1 == variableId) {
            setAccountAdapter((com.belvotro.richman.ui.adapter.AssetAccountByGroupAdapter) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.belvotro.richman.viewmodel.AssetAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountAdapter(@Nullable com.belvotro.richman.ui.adapter.AssetAccountByGroupAdapter AccountAdapter) {
        // Only stores the adapter: no flag is set and no rebind is requested.
        this.mAccountAdapter = AccountAdapter;
    }
    @Override
    public void setViewModel(@Nullable com.belvotro.richman.viewmodel.AssetAccountViewModel ViewModel) {
        // Like the adapter setter, this only stores the view model and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock, so `hasPendingBindings` is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
