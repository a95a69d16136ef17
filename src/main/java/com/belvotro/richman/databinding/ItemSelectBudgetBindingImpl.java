/*
 * Concrete binding for the budget item. On each rebind it copies the model's budget name into
 * txtName and the budget's icon string, as text, into an unnamed TextView. setModel and
 * invalidateAll only set bits in a dirty-flag word, guarded by the object's lock, and request a
 * rebind. executeBindings then copies and clears the flags and applies both texts. The checkbox
 * and the three money views are placed in fields but never written here.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public class ItemSelectBudgetBindingImpl extends ItemSelectBudgetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The unqualified R is androidx.appcompat.R, so the checkbox id comes from appcompat while
        // the money views use the app's ids. Slots 0 to 2 (root, icon text, name) come from layout
        // tags instead of this map.
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(com.belvotro.richman.R.id.txt_record_money, 4);
        sViewsWithIds.put(com.belvotro.richman.R.id.txt_left_money_desc, 5);
        sViewsWithIds.put(com.belvotro.richman.R.id.txt_left_money, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSelectBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 icon text, 2 name, 3 checkbox, 4 recorded money, 5
        // remaining-money description, 6 remaining money.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. For example, txtLeftMoney
        // comes from slot 6 even though it is the second view argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view in slot 1 has no id-based field in the base class, so it is kept here as the
        // target for the budget icon text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtName.setTag(null);
        // Lookup tags are cleared once the views are held. setRootTag ties the root to this
        // binding, and invalidateAll queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) alone still passes the 0x3 mask, so this forces both texts to be
                // rewritten.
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
        // 13 is the generated id of the model variable; other ids return false as not handled.
        if (13 == variableId) {
            setModel((com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 marks the model as changed; the OR keeps any pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no change is ever reported as
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under one lock, so changes marked during this bind
            // trigger a further pass.
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel Model = mModel;
        java.lang.String modelBudgetIcon = null;
        java.lang.String modelBudgetName = null;
        com.belvotro.sharelib.database.entity.BudgetRecord modelBudget = null;

        // Either dirty bit triggers the reads; for example, flags 0x3 give 0x3 & 0x3 = 3. Name and
        // icon are read together from the same budget record. A null model or a null budget leaves
        // both null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.budget
                    modelBudget = Model.getBudget();
                }


                if (modelBudget != null) {
                    // read Model.budget.name
                    modelBudgetName = modelBudget.getName();
                    // read Model.budget.icon
                    modelBudgetIcon = modelBudget.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is a String and is shown as text, not loaded as an image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBudgetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelBudgetName);
        }
    }
    /**
     * All bits are set at creation, so bindings count as pending until the first executeBindings
     * clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
