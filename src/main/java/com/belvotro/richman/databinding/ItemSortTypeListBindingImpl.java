package com.belvotro.richman.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvotro.richman.R;
import com.belvotro.sharelib.database.entity.RecordType;

/**
 * Shows parentData in txtName: the name if it is non-empty, otherwise the type. The icon is set
 * by the holder.
 */
public class ItemSortTypeListBindingImpl extends ItemSortTypeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no expression. txtName is slot 1, found by its binding tag.
        sViewsWithIds.put(R.id.img_icon, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSortTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout (0), txtName (1) and imgIcon (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSortTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (full invalidate); the 0x3 mask treats it like a parentData change.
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
        // 14 must match the id that setParentData passes to notifyPropertyChanged.
        if (14 == variableId) {
            setParentData((RecordType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentData(@Nullable RecordType ParentData) {
        this.mParentData = ParentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordType parentData = mParentData;
        boolean parentDataNameIsEmpty = false;
        String parentDataName = null;
        String txtNameText = null;
        String parentDataType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (parentData != null) {
                    parentDataName = parentData.getName();
                }

                // A null parentData leaves the name null, which counts as empty.
                parentDataNameIsEmpty = TextUtils.isEmpty(parentDataName);

                if((dirtyFlags & 0x3L) != 0) {
                    // 0x8 marks that the type will be shown, so getType is read only then.
                    if(parentDataNameIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (parentData != null) {
                    parentDataType = parentData.getType();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            txtNameText = parentDataNameIsEmpty ? parentDataType : parentDataName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtName, txtNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentData
        flag 1 (0x2L): null
        flag 2 (0x4L): parentData.name is not empty
        flag 3 (0x8L): parentData.name is empty
    flag mapping end*/
}
