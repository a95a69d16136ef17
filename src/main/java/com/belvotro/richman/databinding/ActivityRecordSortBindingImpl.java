/*
 * Binds the sort screen: it locates the layout's views and pushes the record-type adapter into the
 * list whenever that adapter changes. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock and runs
 * only the bindings whose bits are set. The constructor ends with invalidateAll so that the first
 * pass binds everything.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityRecordSortBindingImpl extends ActivityRecordSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root sits at slot 0 and the list at slot 1, so id-based views start at 2;
        // mapBindings is told 5 slots, enough for indices 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_sort, 3);
        sViewsWithIds.put(R.id.btn_save_sort, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRecordSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecordSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields because nothing here is watched; the casts pick by index,
        // so btnSaveSort comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the binding tags on the list and the root now that mapBindings has located them.
        this.customList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit alone passes executeBindings' 0x3 test, so
                // the adapter is still rebound even if a pending 0x1 is overwritten.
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
        // Only this id is accepted; any other id returns false and leaves the binding unchanged.
        if (17 == variableId) {
            setRecordTypeAdapter((com.belvotro.richman.ui.adapter.SortRecordTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordTypeAdapter(@Nullable com.belvotro.richman.ui.adapter.SortRecordTypeAdapter RecordTypeAdapter) {
        this.mRecordTypeAdapter = RecordTypeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules the pass
        // that applies it.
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
        // Copies and zeroes the flags in one locked step, so a setter running during the pass sets
        // fresh bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belvotro.richman.ui.adapter.SortRecordTypeAdapter recordTypeAdapter = mRecordTypeAdapter;

        // 0x3 covers the adapter bit and the invalidateAll bit. For example, setRecordTypeAdapter
        // leaves 0x1, and 0x1 & 0x3 is nonzero, so even a null adapter is passed on.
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
