package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

/**
 * Binds a HomeBudgetModel into one cell of the home budget list: the record's icon and name, and
 * the money left with the currency tag. The progress bar is driven by the holder.
 */
public class HomeListItemBudgetBindingImpl extends HomeListItemBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound views; the progress bar is reached by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.budget_progress_bar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeListItemBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root ConstraintLayout (0), imgBudget (1), txtBudgetName (2), txtLeftMoney
        // (3) and budgetProgressBar (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeListItemBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvotro.richman.ui.view.progress.PQProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgBudget.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBudgetName.setTag(null);
        this.txtLeftMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the one mask, 0x3, contains it.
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
        if (13 == variableId) {
            setModel((com.belvotro.richman.ui.adapter.model.HomeBudgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotro.richman.ui.adapter.model.HomeBudgetModel Model) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.model.HomeBudgetModel model = mModel;
        double modelLeftBudgetMoney = 0.0;
        com.belvotro.sharelib.database.entity.BudgetRecord modelBudgetRecord = null;
        java.lang.String modelBudgetRecordIcon = null;
        java.lang.String modelBudgetRecordName = null;
        java.lang.String txtLeftMoneyAndroidStringsRenmingbiTagDisplayMoneyModelLeftBudgetMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.leftBudgetMoney
                    modelLeftBudgetMoney = model.getLeftBudgetMoney();
                    // read model.budgetRecord
                    modelBudgetRecord = model.getBudgetRecord();
                }


                // read (txtLeftMoney.getResources().getString(R.string.renmingbi_tag)) + (com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.leftBudgetMoney))
                txtLeftMoneyAndroidStringsRenmingbiTagDisplayMoneyModelLeftBudgetMoney = (txtLeftMoney.getResources().getString(R.string.renmingbi_tag)) + (com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(modelLeftBudgetMoney));
                // A null record leaves both texts null.
                if (modelBudgetRecord != null) {
                    // read model.budgetRecord.icon
                    modelBudgetRecordIcon = modelBudgetRecord.getIcon();
                    // read model.budgetRecord.name
                    modelBudgetRecordName = modelBudgetRecord.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is a String, so it is shown as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgBudget, modelBudgetRecordIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBudgetName, modelBudgetRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLeftMoney, txtLeftMoneyAndroidStringsRenmingbiTagDisplayMoneyModelLeftBudgetMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
