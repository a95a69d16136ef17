/*
 * Fills the budget list item from a HomeBudgetModel. setModel stores the model, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later reads the left money and the budget record, then
 * sets an icon text, a name, a combined money text and one view's visibility. mDirtyFlags is
 * guarded by a lock on this: bit 0x1 means the model changed and bit 0x2 means invalidateAll ran,
 * and either bit causes all four views to be rewritten.
 */
package com.belvotro.richman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel;
import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.sharelib.database.entity.BudgetRecord;

public class IndexListItemBudgetBindingImpl extends IndexListItemBudgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are not in this map; they hold the root and the four views that
        // executeBindings updates, which makes 9 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.budget_progress_bar, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
        sViewsWithIds.put(R.id.bottom_con, 7);
        sViewsWithIds.put(R.id.txt_budget_money, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IndexListItemBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IndexListItemBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By argument position, slot 1 is imgBudget, slot 2 is txtBudgetName, slot 4 is
        // txtLeftMoney, and slot 3 is the unnamed view kept as mboundView3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.belvotro.richman.ui.view.progress.PQProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the bound views; the slot mapping used those tags to find them.
        this.imgBudget.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtBudgetName.setTag(null);
        this.txtLeftMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, so earlier bits are dropped; 0x2
                // alone still passes the 0x3 check in executeBindings.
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
        // 13 is the binding id of the "model" variable
        if (13 == variableId) {
            setModel((HomeBudgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeBudgetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and clears the flags under the lock, so a setModel that arrives during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBudgetModel model = mModel;
        double modelLeftBudgetMoney = 0.0;
        java.lang.String modelBudgetRecordName = null;
        boolean budgetRecordTypeIntViewGONEViewVISIBLE = false;
        BudgetRecord modelBudgetRecord = null;
        java.lang.String budgetRecordTypeIntViewGONEViewVISIBLETxtLeftMoneyResourcesGetStringRRStringTagSparateModelBudgetRecordNameModelBudgetRecordName = null;
        java.lang.String stringValueOfCaluateUtilsINSTANCEDisplayMoneyModelLeftBudgetMoney = null;
        java.lang.String txtLeftMoneyResourcesGetStringRRStringTag = null;
        java.lang.String modelBudgetRecordIcon = null;
        int modelBudgetRecordType = 0;

        // The mask 0x3 covers both the model bit 0x1 and the invalidate bit 0x2; with neither set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, left money stays 0.0 and the record stays null, yet
                // displayMoney(0.0) is still formatted, and String.valueOf later turns a null
                // result into the text "null".
                if (model != null) {
                    // read model.leftBudgetMoney
                    modelLeftBudgetMoney = model.getLeftBudgetMoney();
                    // read model.budgetRecord
                    modelBudgetRecord = model.getBudgetRecord();
                }

                // read CaluateUtils.INSTANCE.displayMoney(model.leftBudgetMoney)
                stringValueOfCaluateUtilsINSTANCEDisplayMoneyModelLeftBudgetMoney = CaluateUtils.INSTANCE.displayMoney(modelLeftBudgetMoney);

                // A null record leaves icon and name null and type 0, so the item shows no icon
                // text and no name, and the slot 3 view is hidden because type 0 means GONE.
                if (modelBudgetRecord != null) {
                    // read model.budgetRecord.icon
                    modelBudgetRecordIcon = modelBudgetRecord.getIcon();
                    // read model.budgetRecord.type
                    modelBudgetRecordType = modelBudgetRecord.getType();
                    // read model.budgetRecord.name
                    modelBudgetRecordName = modelBudgetRecord.getName();
                }

                // read String.valueOf(CaluateUtils.INSTANCE.displayMoney(model.leftBudgetMoney))
                stringValueOfCaluateUtilsINSTANCEDisplayMoneyModelLeftBudgetMoney = java.lang.String.valueOf(stringValueOfCaluateUtilsINSTANCEDisplayMoneyModelLeftBudgetMoney);

                // read model.budgetRecord.type == 0
                budgetRecordTypeIntViewGONEViewVISIBLE = (modelBudgetRecordType) == (0);
            // Records the branch taken in the local flags, 0x8 when type is 0 and 0x4 otherwise;
            // the view updates below read the boolean itself.
            if((dirtyFlags & 0x3L) != 0) {
                if(budgetRecordTypeIntViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (txtLeftMoney.getResources().getString(R.string.renmingbi_tag)) + (String.valueOf(CaluateUtils.INSTANCE.displayMoney(model.leftBudgetMoney)))
                txtLeftMoneyResourcesGetStringRRStringTag = (txtLeftMoney.getResources().getString(R.string.renmingbi_tag)) + (stringValueOfCaluateUtilsINSTANCEDisplayMoneyModelLeftBudgetMoney);

                // read (txtLeftMoney.getResources().getString(R.string.renmingbi_tag)) + (String.valueOf(CaluateUtils.INSTANCE.displayMoney(model.leftBudgetMoney)))+(txtLeftMoney.getResources().getString(R.string.tag_sparate))
                budgetRecordTypeIntViewGONEViewVISIBLETxtLeftMoneyResourcesGetStringRRStringTagSparateModelBudgetRecordNameModelBudgetRecordName = (txtLeftMoneyResourcesGetStringRRStringTag) + (txtLeftMoney.getResources().getString(R.string.tag_sparate)) + (modelBudgetRecordName);
        }
        // txtLeftMoney gets renmingbi_tag, then the formatted money, then tag_sparate, then the
        // record name, all read from txtLeftMoney's own resources, and a null name is appended as
        // "null". For example, with type 1 and name "Food", view 3 is VISIBLE and the text ends
        // with the separator followed by Food.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgBudget, modelBudgetRecordIcon);
            // GONE for type 0 also frees the view's layout space; any other type shows the view.
            this.mboundView3.setVisibility(budgetRecordTypeIntViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBudgetName, modelBudgetRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLeftMoney, budgetRecordTypeIntViewGONEViewVISIBLETxtLeftMoneyResourcesGetStringRRStringTagSparateModelBudgetRecordNameModelBudgetRecordName);
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll then narrows them to 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
