/*
 * Binds one free-deposit list row. A DepositFreeDataModel arrives through setModel or setVariable,
 * and executeBindings turns it into text on four TextViews under a ConstraintLayout root. The
 * shared state is the mDirtyFlags bit set: 0x1 marks a model change and 0x2 marks a full
 * invalidation. Setters and invalidateAll set these bits under the object lock and request a
 * rebind, and executeBindings takes a snapshot of the bits and clears them before it writes to the
 * views. The constructor ends with invalidateAll so that the first pass fills every view,
 * including the date text, which reads only the clock.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ListFreeDepositItemBindingImpl extends ListFreeDepositItemBinding {

    /**
     * The layout has no included layouts and no views registered by id only, so mapBindings is
     * given null for both lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 5 slots: slot 0 is the root ConstraintLayout
     * and slots 1 to 4 are the TextViews handed to the superclass.
     */
    public ListFreeDepositItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListFreeDepositItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds another view type at that slot.
        // The local field count of 0 matches onFieldChange, which tracks no observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the mapping is
        // done.
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtMoney.setTag(null);
        this.txtName.setTag(null);
        this.txtSavedTime.setTag(null);
        // Stores this binding on root, so that a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // This must run last, after every view field is assigned, because the rebind it schedules
        // writes to all four TextViews.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing, which drops a pending 0x1. The model block
     * still runs because it tests 0x3, and 0x2 & 0x3 = 0x2, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter or by invalidateAll has not yet been cleared by
     * executeBindings.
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
     * Only variable id 13 is recognised, and it is routed to setModel. Any other id returns false
     * and changes nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.belvotro.richman.ui.adapter.model.DepositFreeDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. executeBindings then leaves freeMoney at 0 and the string values
     * at null.
     */
    public void setModel(@Nullable com.belvotro.richman.ui.adapter.model.DepositFreeDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before the notification and the rebind request, so the pass they trigger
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
        // Copying and zeroing the flags under the lock means a setModel that lands during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelFreeMoney = 0;
        java.lang.String txtMoneyAndroidStringsRenminbiTagModelFreeMoneyDisplayMoneyJavaLangStringTxtMoneyGetResourcesGetStringRStringRenminbiTagTxtMoneyGetResourcesGetStringRStringRenminbiTagModelFreeMoneyDisplayMoneyJavaLangString = null;
        java.lang.String modelDepositDataName = null;
        java.lang.String modelDepositDataIcon = null;
        java.lang.String modelSavedTimes = null;
        com.belvotro.richman.ui.adapter.model.DepositFreeDataModel Model = mModel;
        java.lang.String txtSavedTimeAndroidStringsTagSeparateTxtSavedTimeGetResourcesGetStringRStringTagSeparateModelSavedTimes = null;
        com.belvotro.sharelib.database.entity.DepositPlan modelDepositData = null;
        java.lang.String modelFreeMoneyDisplayMoneyJavaLangString = null;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so this block
        // recomputes every model string; 0x1 & 0x2 = 0 then skips the date update below.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each nested read is guarded, so a null model or null deposit data keeps the
                // default values instead of throwing.
                if (Model != null) {
                    // read model.freeMoney
                    modelFreeMoney = Model.getFreeMoney();
                    // read model.savedTimes
                    modelSavedTimes = Model.getSavedTimes();
                    // read model.depositData
                    modelDepositData = Model.getDepositData();
                }


                // read com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.freeMoney)
                modelFreeMoneyDisplayMoneyJavaLangString = com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(modelFreeMoney);
                // read (txtMoney.getResources().getString(R.string.renmingbi_tag)) + (com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.freeMoney))
                txtMoneyAndroidStringsRenminbiTagModelFreeMoneyDisplayMoneyJavaLangStringTxtMoneyGetResourcesGetStringRStringRenminbiTagTxtMoneyGetResourcesGetStringRStringRenminbiTagModelFreeMoneyDisplayMoneyJavaLangString = (txtMoney.getResources().getString(R.string.renmingbi_tag)) + (modelFreeMoneyDisplayMoneyJavaLangString);
                // The text for txtName is built afterwards as the icon, then a single space, then
                // the name.
                if (modelDepositData != null) {
                    // read model.depositData.name
                    modelDepositDataName = modelDepositData.getName();
                    // read model.depositData.icon
                    modelDepositDataIcon = modelDepositData.getIcon();
                }
            // read (modelDepositData.icon) + (" ")
            txtSavedTimeAndroidStringsTagSeparateTxtSavedTimeGetResourcesGetStringRStringTagSeparateModelSavedTimes = (modelDepositDataIcon) + (" ");
            // read ((model.depositData.icon) + (" ")) + (model.depositData.name)
            txtSavedTimeAndroidStringsTagSeparateTxtSavedTimeGetResourcesGetStringRStringTagSeparateModelSavedTimes = (txtSavedTimeAndroidStringsTagSeparateTxtSavedTimeGetResourcesGetStringRStringTagSeparateModelSavedTimes) + (modelDepositDataName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The date text is set only on bit 0x2, from System.currentTimeMillis through
            // DateUtil. It is refreshed by invalidateAll but not by setModel, so it shows the
            // value computed at the last full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, com.belvotro.richman.util.DateUtil.INSTANCE.getYearOfMonth(java.lang.System.currentTimeMillis()));
        }
        // With a null model these writes still happen: txtSavedTime receives null and txtMoney
        // receives the currency tag followed by displayMoney(0).
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoney, txtMoneyAndroidStringsRenminbiTagModelFreeMoneyDisplayMoneyJavaLangStringTxtMoneyGetResourcesGetStringRStringRenminbiTagTxtMoneyGetResourcesGetStringRStringRenminbiTagModelFreeMoneyDisplayMoneyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, txtSavedTimeAndroidStringsTagSeparateTxtSavedTimeGetResourcesGetStringRStringTagSeparateModelSavedTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSavedTime, modelSavedTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
