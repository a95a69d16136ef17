/*
 * Binds a SelectRecordBudgetModel to a list row with two text views. The budget icon and name are
 * joined with a space into one text view. The budget's cycle money goes into the other, formatted
 * by CaluateUtils and wrapped in the renmingbi_tag and month string resources. setModel and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and recomputes both texts when either bit is
 * set. The checkbox is looked up and exposed to callers but never written here.
 */
package com.belvotro.richman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.databinding.ViewDataBinding;

public class DepositeItemBudgetBindingImpl extends DepositeItemBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id lands in slot 3 of the array built by mapBindings, and the
        // constructor casts that slot to CheckBox, so both numbers must stay in step.
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DepositeItemBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 is the root ConstraintLayout, slots 1 and 2 are the name and
        // money texts, and slot 3 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DepositeItemBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that were used to find these views while mapping leaves each view's
        // tag free for other code.
        this.mboundView0.setTag(null);
        this.txtBudgetMoney.setTag(null);
        this.txtBudgetName.setTag(null);
        setRootTag(root);
        // This marks the object dirty so the first executeBindings fills both texts even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending model bit, but both bits fall
                // inside the 0x3 mask that executeBindings tests, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones and afterwards holds only unconsumed bits, so this is
            // true from construction until executeBindings clears them.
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
            // Passing a variable of another type for id 13 throws ClassCastException from this
            // cast; any other id leaves the binding untouched and returns false.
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the model property are notified first; requestRebind then schedules
        // executeBindings rather than running it inline.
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
            // The bits are snapshotted and cleared under the lock, so a setModel that arrives
            // while binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelCycleMoneyLong = 0L;
        java.lang.String modelBudgetIcon = null;
        java.lang.String modelBudgetName = null;
        java.lang.String modelCycleMoneyJavaLangString = null;
        java.lang.String modelBudgetNameString = null;
        com.belvotro.sharelib.database.entity.BudgetRecord modelBudget = null;
        java.lang.String modelCycleMoneyJavaLangStringResourcesGetStringRTstringSlashRe = null;
        com.belvotro.richman.ui.adapter.model.SelectRecordBudgetModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Model != null) {
                    // read Model.budget
                    modelBudget = Model.getBudget();
                }

                // With no model or no budget, name and icon stay null and money stays 0, so Java
                // concatenation makes the name text "null null".
                if (modelBudget != null) {
                    // read Model.budget.name
                    modelBudgetName = modelBudget.getName();
                    // read Model.budget.icon
                    modelBudgetIcon = modelBudget.getIcon();
                    // read Model.budget.cycleMoney
                    modelCycleMoneyLong = modelBudget.getCycleMoney();
                }

                // read CaluateUtils.INSTANCE.displayMoney(Model.budget.cycleMoney)
                modelCycleMoneyJavaLangString = com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(modelCycleMoneyLong);

                // read ((Model.budget.icon + " ") + (Model.budget.name))
                modelBudgetNameString = ((modelBudgetIcon) + (" ")) + (modelBudgetName);

                // read renmingbi_tag + (CaluateUtils.INSTANCE.displayMoney(Model.budget.cycleMoney)) + month
                modelCycleMoneyJavaLangStringResourcesGetStringRTstringSlashRe = this.txtBudgetMoney.getResources().getString(com.belvotro.richman.R.string.renmingbi_tag)
                        + java.lang.String.valueOf(modelCycleMoneyJavaLangString)
                        + this.txtBudgetMoney.getResources().getString(com.belvotro.richman.R.string.month);
        }
        // Both texts are written together whenever the model bit or the invalidate bit was set;
        // there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBudgetMoney, modelCycleMoneyJavaLangStringResourcesGetStringRTstringSlashRe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBudgetName, modelBudgetNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
