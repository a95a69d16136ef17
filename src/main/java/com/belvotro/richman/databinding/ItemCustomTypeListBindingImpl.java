/*
 * Concrete binding for item_custom_type_list that puts the name of the bound RecordType into
 * txtName, or its type when the name is empty. A bitmask in mDirtyFlags links the methods:
 * setParentData and invalidateAll set bits and ask for a rebind. executeBindings later takes and
 * clears the mask under the object's lock, then decides which text to show. The constructor must
 * finish mapping views before it calls invalidateAll, because the bind pass that follows writes to
 * txtName.
 */
package com.belvotro.richman.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.sharelib.database.entity.RecordType;

public class ItemCustomTypeListBindingImpl extends ItemCustomTypeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // the root and txtName are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.iv_open, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.rv_subItem, 6);
    }

    public ItemCustomTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root, 1 for txtName, and 2 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCustomTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable inside RecordType is watched; slots are
        // handed over in the parent constructor's parameter order, not by slot number.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.rootView.setTag(null);
        this.txtName.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Seeds the first bind; without it txtName stays unset until setParentData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still passes the 0x3 tests in
                // executeBindings, so the name is read again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (14 == variableId) {
            setParentData((RecordType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParentData(@Nullable RecordType ParentData) {
        this.mParentData = ParentData;
        synchronized(this) {
            // Bit 0x1 marks the record as changed; it is set under the same lock that
            // executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 14 that setVariable accepts, so listeners on this binding hear of the
        // change before the scheduled rebind updates the view.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setParentData that races with this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordType parentData = mParentData;
        boolean parentDataNameIsEmpty = false;
        String parentDataName = null;
        String txtNameText = null;
        String parentDataType = null;

        // 0x3 covers both a new record and a full invalidate; a null record leaves parentDataName
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (parentData != null) {
                    parentDataName = parentData.getName();
                }

                // Both null and "" count as empty, so a missing record takes the empty path.
                parentDataNameIsEmpty = TextUtils.isEmpty(parentDataName);

                // The choice is kept as bit 0x8 or 0x4 in the local mask so the next block knows
                // whether to read the type.
                if((dirtyFlags & 0x3L) != 0) {
                    if(parentDataNameIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // the type is shown only when the name is empty
        if ((dirtyFlags & 0x8L) != 0) {

                if (parentData != null) {
                    parentDataType = parentData.getType();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: name "Food" gives "Food"; name "" with type "Salary" gives "Salary"; a null
            // record gives null, which is passed to setText.
            txtNameText = parentDataNameIsEmpty ? parentDataType : parentDataName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtName, txtNameText);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2 before
     * any bind pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentData
        flag 1 (0x2L): null
        flag 2 (0x4L): parentData.name is not empty
        flag 3 (0x8L): parentData.name is empty
    flag mapping end*/
}
