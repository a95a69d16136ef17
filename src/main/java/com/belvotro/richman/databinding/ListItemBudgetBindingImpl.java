/*
 * Binds one budget row. setModel or setVariable stores a HomeBudgetModel, and executeBindings
 * derives four strings from it and from its budget record, then writes them to four TextViews.
 * mDirtyFlags is the shared state: 0x1 marks a model change and 0x2 a full invalidation. The
 * setters set these bits under the object lock, and executeBindings clears them before it writes.
 * The progress bar is only located and exposed; no step here writes to it, so callers must drive
 * it.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ListItemBudgetBindingImpl extends ListItemBudgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar has no binding expression, so it is registered by id, and mapBindings
        // places it in slot 5.
        sViewsWithIds.put(R.id.budget_progress_bar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBudgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 0 is the root ConstraintLayout, 1 to 4 are the TextViews,
        // and 5 is the progress bar taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvotro.richman.ui.view.progress.PQProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and the four bound TextViews; the progress bar, found
        // by id, is left untouched.
        this.imgBudget.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBudgetMoney.setTag(null);
        this.txtBudgetName.setTag(null);
        this.txtLeftMoney.setTag(null);
        setRootTag(root);
        // This runs after every field is set, because the rebind it requests writes to all four
        // TextViews.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. Both update blocks test 0x3, and 0x2 & 0x3 = 0x2, so a full
     * invalidation still rebuilds every text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 13 maps to setModel. Other ids return false, and a value that is not a
     * HomeBudgetModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.belvotro.richman.ui.adapter.model.HomeBudgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belvotro.richman.ui.adapter.model.HomeBudgetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set first, so the pass triggered by the notification and the rebind request
        // sees 0x1.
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
        // Taking the snapshot and clearing it under the lock means a setModel that arrives
        // mid-pass sets a new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double modelLeftBudgetMoney = 0.0;
        java.lang.String imgBudgetAndroidStringsTagMoneyBigDecimalModelBudgetRecordCycleMoneyJavaLangStringImgBudgetGetResourcesGetStringRStringTagMoneyModelBudgetRecordCycleMoney = null;
        java.lang.String modelBudgetRecordName = null;
        java.lang.String txtLeftMoneyAndroidStringsRenminbiTagNew_java_math_BigDecimalModelLeftBudgetMoneyDisplayMoneyJavaLangStringTxtLeftMoneyGetResourcesGetStringRStringRenminbiTagNew_java_math_BigDecimalModelLeftBudgetMoneyDisplayMoneyJavaLangStringTxtLeftMoneyGetResourcesGetStringRStringRenminbiTag = null;
        com.belvotro.richman.ui.adapter.model.HomeBudgetModel Model = mModel;
        java.lang.String modelRecordIcon = null;
        java.lang.String modelLeftBudgetMoneyDisplayMoneyJavaLangString = null;
        java.lang.String modelBudgetRecordCycleMoneyDisplayMoneyJavaLangString = null;
        java.lang.String txtLeftMoneyAndroidStringsTagSeparateTxtLeftMoneyGetResourcesGetStringRStringTagSeparateModelBudgetRecordName = null;
        com.belvotro.sharelib.database.entity.BudgetRecord modelBudgetRecord = null;
        long modelBudgetRecordCycleMoney = 0;

        // This row has no clock-based text, so bits 0x1 and 0x2 lead to the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, leftBudgetMoney stays 0.0 and the record stays null, yet
                // displayMoney is still called on 0.0.
                if (Model != null) {
                    // read model.leftBudgetMoney
                    modelLeftBudgetMoney = Model.getLeftBudgetMoney();
                    // read model.budgetRecord
                    modelBudgetRecord = Model.getBudgetRecord();
                }


                // read com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.leftBudgetMoney)
                modelLeftBudgetMoneyDisplayMoneyJavaLangString = com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(modelLeftBudgetMoney);
                // A missing record leaves icon and name null and cycleMoney 0, so displayMoney is
                // then called on 0.
                if (modelBudgetRecord != null) {
                    // read model.budgetRecord.icon
                    modelRecordIcon = modelBudgetRecord.getIcon();
                    // read model.budgetRecord.cycleMoney
                    modelBudgetRecordCycleMoney = modelBudgetRecord.getCycleMoney();
                    // read model.budgetRecord.name
                    modelBudgetRecordName = modelBudgetRecord.getName();
                }
                // read com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.budgetRecord.cycleMoney)
                modelBudgetRecordCycleMoneyDisplayMoneyJavaLangString = com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(modelBudgetRecordCycleMoney);
                // read (txtLeftMoney.getResources().getString(R.string.renmingbi_tag)) + (com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.leftBudgetMoney))
                txtLeftMoneyAndroidStringsRenminbiTagNew_java_math_BigDecimalModelLeftBudgetMoneyDisplayMoneyJavaLangStringTxtLeftMoneyGetResourcesGetStringRStringRenminbiTagNew_java_math_BigDecimalModelLeftBudgetMoneyDisplayMoneyJavaLangStringTxtLeftMoneyGetResourcesGetStringRStringRenminbiTag = (txtLeftMoney.getResources().getString(R.string.renmingbi_tag)) + (modelLeftBudgetMoneyDisplayMoneyJavaLangString);
            // read (...) + (txtLeftMoney.getResources().getString(R.string.tag_sparate)) + (model.budgetRecord.name)
            txtLeftMoneyAndroidStringsTagSeparateTxtLeftMoneyGetResourcesGetStringRStringTagSeparateModelBudgetRecordName = (txtLeftMoneyAndroidStringsRenminbiTagNew_java_math_BigDecimalModelLeftBudgetMoneyDisplayMoneyJavaLangStringTxtLeftMoneyGetResourcesGetStringRStringRenminbiTagNew_java_math_BigDecimalModelLeftBudgetMoneyDisplayMoneyJavaLangStringTxtLeftMoneyGetResourcesGetStringRStringRenminbiTag) + (txtLeftMoney.getResources().getString(R.string.tag_sparate)) + (modelBudgetRecordName);
            // read (txtBudgetMoney.getResources().getString(R.string.renmingbi_tag)) + (com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.budgetRecord.cycleMoney))
            imgBudgetAndroidStringsTagMoneyBigDecimalModelBudgetRecordCycleMoneyJavaLangStringImgBudgetGetResourcesGetStringRStringTagMoneyModelBudgetRecordCycleMoney = (txtBudgetMoney.getResources().getString(R.string.renmingbi_tag)) + (modelBudgetRecordCycleMoneyDisplayMoneyJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon string is shown as text, because imgBudget is a TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgBudget, modelRecordIcon);
            // Its prefix comes from txtBudgetMoney's resources, while the left-money prefix and
            // separator are read through txtLeftMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBudgetMoney, imgBudgetAndroidStringsTagMoneyBigDecimalModelBudgetRecordCycleMoneyJavaLangStringImgBudgetGetResourcesGetStringRStringTagMoneyModelBudgetRecordCycleMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBudgetName, modelBudgetRecordName);
            // The left-money text is the currency tag, then displayMoney(leftBudgetMoney), then
            // the separator string, then the budget name, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLeftMoney, txtLeftMoneyAndroidStringsTagSeparateTxtLeftMoneyGetResourcesGetStringRStringTagSeparateModelBudgetRecordName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
