/*
 * Binds the custom record type layout to one variable, the record type adapter. The constructor
 * maps the inflated views into a four-slot array, passes the add button, list and toolbar to the
 * parent, then schedules a first pass with invalidateAll. Setting the adapter, directly or through
 * setVariable with id 17, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock and hands the adapter to bindRecordTypeAdapter for the list. No
 * observable fields are tracked, so work is triggered by the adapter setter or by invalidateAll.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityCustomRecordTypeBindingImpl extends ActivityCustomRecordTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are looked up by id here, in slots 2 and 3; slot
        // 0 (the root) and slot 1 (the list) are filled from their tags, which is why the
        // constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomRecordTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3, and it must match the
        // highest slot used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCustomRecordTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.customList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 rather than every bit; executeBindings tests mask 0x3, which
                // covers it, so a full invalidate still re-applies the adapter, even when the
                // adapter is null.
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
        // 17 is the id of the recordTypeAdapter variable, the same value this setter passes to
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
        if (17 == variableId) {
            setRecordTypeAdapter((com.belvotro.richman.ui.adapter.CustomRecordTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecordTypeAdapter(@Nullable com.belvotro.richman.ui.adapter.CustomRecordTypeAdapter RecordTypeAdapter) {
        this.mRecordTypeAdapter = RecordTypeAdapter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Reading and clearing happen in one locked step: a setter that runs after this point
            // sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.CustomRecordTypeAdapter recordTypeAdapter = mRecordTypeAdapter;
        // Mask 0x3 is the adapter bit 0x1 plus the invalidate bit 0x2. After construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the adapter is bound on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindRecordTypeAdapter(this.customList, recordTypeAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordTypeAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
