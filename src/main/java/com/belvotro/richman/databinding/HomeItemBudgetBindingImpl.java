/*
 * Binds one home list item by pushing the model's budgetList and the budget adapter into the
 * nested RecyclerView through binding adapters. Each setter sets a dirty bit and requests a
 * rebind, and executeBindings applies only the parts whose bits are set; bit 0x4 forces both.
 * Nothing is observed, so changes inside the model reach the list only when setModel is called
 * again.
 */
package com.belvotro.richman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeItemBudgetBindingImpl extends HomeItemBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views are mapped; the bindings array holds just the root in slot 0 and
        // budgetList in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeItemBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeItemBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no LiveData or observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.budgetList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass run both binding adapters, replacing the all-ones start
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 selects the model and 4 the adapter; any other id returns false.
        if (12 == variableId) {
            setModel((com.belvotro.richman.ui.adapter.model.HomeDataModel) variable);
        }
        else if (4 == variableId) {
            setBudgetAdapter((com.belvotro.richman.ui.adapter.HomeBudgetListDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotro.richman.ui.adapter.model.HomeDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 reaches mask 0x5, so the next pass re-reads budgetList and re-submits it
            // without touching the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belvotro.richman.BR.model);
        super.requestRebind();
    }
    public void setBudgetAdapter(@Nullable com.belvotro.richman.ui.adapter.HomeBudgetListDataAdapter BudgetAdapter) {
        this.mBudgetAdapter = BudgetAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belvotro.richman.BR.budgetAdapter);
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
            // Taken and cleared under the lock, so bits set during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.model.HomeDataModel model = mModel;
        java.util.List<com.belvotro.richman.ui.adapter.model.HomeBudgetModel> modelBudgetList = null;
        com.belvotro.richman.ui.adapter.HomeBudgetListDataAdapter budgetAdapter = mBudgetAdapter;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves modelBudgetList null, and that null is still passed to
                // bindHomeBudgetListAdapterList.
                if (model != null) {
                    // read model.budgetList
                    modelBudgetList = model.getBudgetList();
                }
        }
        // 0x6 means the adapter changed or a full refresh is due; it runs before the list step, so
        // a full pass sets the adapter first. Example: setBudgetAdapter alone gives dirty 0x2,
        // which matches 0x6 but not 0x5, so the list is not re-submitted.
        if ((dirtyFlags & 0x6L) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindHomeBudgetAdapter(this.budgetList, budgetAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindHomeBudgetListAdapterList(this.budgetList, modelBudgetList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): budgetAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
