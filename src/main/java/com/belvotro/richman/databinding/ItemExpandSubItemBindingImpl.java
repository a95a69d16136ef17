/*
 * Concrete binding for item_expand_sub_item that maps the layout's views into fields but pushes no
 * data into them. mapBindings fills a six-slot array from the ids in sViewsWithIds, with the root
 * in slot 0, and the constructor hands those slots to the parent. setList only stores the
 * GroupRecordType, and executeBindings only clears the dirty mask. Changing the list therefore
 * never updates a view from this class.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.sharelib.database.entity.GroupRecordType;

public class ItemExpandSubItemBindingImpl extends ItemExpandSubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5; slot 0 is the root, located by its tag.
        sViewsWithIds.put(R.id.ll_five_group, 1);
        sViewsWithIds.put(R.id.rv_mainGroup, 2);
        sViewsWithIds.put(R.id.ll_childGroup, 3);
        sViewsWithIds.put(R.id.ll_triangle, 4);
        sViewsWithIds.put(R.id.rv_subGroup, 5);
    }
    /**
     * The root LinearLayout is held here because the parent class declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemExpandSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExpandSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[5]
            );
        // Slot 0 is the root; its tag is cleared once mapping is done.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and asks for a rebind; the pass that follows only clears the mask.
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
        // Only variable id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setList((GroupRecordType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable GroupRecordType List) {
        // No dirty bit is set and no rebind is requested, so this call leaves hasPendingBindings
        // unchanged.
        this.mList = List;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the mask under the lock is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x2 by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
