/*
 * Binds the edit-record screen's layout. It maps nineteen id-carrying views into slots 1 to 19 of
 * a twenty-entry array and hands them to the ActivityEditRecordBinding constructor. It also
 * accepts three view models by numeric variable id. No view model is ever read: the setters only
 * store references, and executeBindings only clears the dirty flags, so this class changes no view
 * content. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityEditRecordBindingImpl extends ActivityEditRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 has no entry because it
        // holds the root ConstraintLayout, read directly as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.con_edit, 2);
        sViewsWithIds.put(R.id.fl_bg, 3);
        sViewsWithIds.put(R.id.txt_type, 4);
        sViewsWithIds.put(R.id.txt_record_mark, 5);
        sViewsWithIds.put(R.id.txt_record_name, 6);
        sViewsWithIds.put(R.id.txt_money, 7);
        sViewsWithIds.put(R.id.txt_account, 8);
        sViewsWithIds.put(R.id.rl_budget, 9);
        sViewsWithIds.put(R.id.ct_name, 10);
        sViewsWithIds.put(R.id.txt_budget, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.rl_transfer, 13);
        sViewsWithIds.put(R.id.tv_transfer_desc, 14);
        sViewsWithIds.put(R.id.tv_from, 15);
        sViewsWithIds.put(R.id.tv_to, 16);
        sViewsWithIds.put(R.id.view_line_1, 17);
        sViewsWithIds.put(R.id.con_delete, 18);
        sViewsWithIds.put(R.id.txt_delete_desc, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The count 20 covers slot 0 plus the mapped slots 1 to 19. Adding a mapped view needs
        // both a new entry above and a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityEditRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 0 reserves no observable fields, which is why onFieldChange has no cases. Each cast
        // must match the view type at its slot; for example, slot 18 is con_delete and arrives as
        // the first view argument.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[17]);
        // The root is taken from slot 0 and its tag cleared. setRootTag then attaches this binding
        // to the root view, and invalidateAll schedules the first pass.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No code here tests single bits, so any nonzero value simply means a pass is pending.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, because any nonzero
            // bit counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 19, 18 and 7 route to the three setters. Any other id returns false so the caller
        // knows this layout lacks that variable. A matched id with an object of the wrong type
        // throws ClassCastException.
        if (19 == variableId) {
            setRevenueViewModel((com.belvotro.richman.viewmodel.RevenueViewModel) variable);
        } else if (18 == variableId) {
            setRecordViewModel((com.belvotro.richman.viewmodel.RecordViewModel) variable);
        } else if (7 == variableId) {
            setBudgetViewModel((com.belvotro.richman.viewmodel.BudgetRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRevenueViewModel(@Nullable com.belvotro.richman.viewmodel.RevenueViewModel RevenueViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mRevenueViewModel = RevenueViewModel;
    }

    @Override
    public void setRecordViewModel(@Nullable com.belvotro.richman.viewmodel.RecordViewModel RecordViewModel) {
        // Like the other setters, this only stores the reference, so the screen is not refreshed.
        this.mRecordViewModel = RecordViewModel;
    }

    @Override
    public void setBudgetViewModel(@Nullable com.belvotro.richman.viewmodel.BudgetRecordViewModel BudgetViewModel) {
        this.mBudgetViewModel = BudgetViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because zero local fields were reserved, so no change is ever
        // handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

}
