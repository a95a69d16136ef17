/*
 * Fills the deposit row from a HomeDataModel by walking model, then depositData, then depositPlan,
 * and writing two TextViews. setModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and, when either bit
 * was set, recomputes both texts from mModel. The constructor ends with invalidateAll, so the
 * first pass runs even if no model is ever set. Nothing inside the model is observed, so changes
 * to its fields appear only after another setModel or invalidateAll.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

/**
 * Binds one HomeDataModel's deposit plan: icon plus name, and the saved amount with the currency
 * tag. Nothing is observed, so the row is re-read only when setModel or invalidateAll runs. The
 * rate text and the progress bar are set by the holder.
 */
public class HomeItemDepositBindingImpl extends HomeItemDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound views; these two are reached by id only.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads: bindings[3] becomes
        // the rate TextView and bindings[4] the progress bar.
        sViewsWithIds.put(R.id.txt_deposit_rate, 3);
        sViewsWithIds.put(R.id.deposit_progress_bar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeItemDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root ConstraintLayout (0), txtDepositName (1), txtDepositMoney (2) and the
        // two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeItemDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.belvotro.richman.ui.view.progress.PQProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.txtDepositMoney.setTag(null);
        this.txtDepositName.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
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
        // 13 is the id that setModel also passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (13 == variableId) {
            setModel((com.belvotro.richman.ui.adapter.model.HomeDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotro.richman.ui.adapter.model.HomeDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a setModel made before the first pass leaves both
            // bits set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the local field count is 0, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setModel during the pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModel once keeps every value in this pass from the same model.
        com.belvotro.richman.ui.adapter.model.HomeDataModel model = mModel;
        com.belvotro.richman.ui.adapter.model.HomeDepositPlanModel modelDepositData = null;
        com.belvotro.sharelib.database.entity.DepositPlan modelDepositDataDepositPlan = null;
        long modelDepositDataStoredAmount = 0;
        java.lang.String modelDepositDataDepositPlanIcon = null;
        java.lang.String modelDepositDataDepositPlanName = null;
        java.lang.String modelDepositDataDepositPlanIconJavaLangStringModelDepositDataDepositPlanName = null;
        java.lang.String txtDepositMoneyAndroidStringsRenmingbiTagDisplayMoneyModelDepositDataStoredAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the money text is still built, as the currency tag plus
                // displayMoney(0).
                if (model != null) {
                    // read model.depositData
                    modelDepositData = model.getDepositData();
                }


                // A null depositData leaves the amount at 0 and the plan null.
                if (modelDepositData != null) {
                    // read model.depositData.storedAmount
                    modelDepositDataStoredAmount = modelDepositData.getStoredAmount();
                    // read model.depositData.depositPlan
                    modelDepositDataDepositPlan = modelDepositData.getDepositPlan();
                }


                // read (txtDepositMoney.getResources().getString(R.string.renmingbi_tag)) + (com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.depositData.storedAmount))
                txtDepositMoneyAndroidStringsRenmingbiTagDisplayMoneyModelDepositDataStoredAmount = (txtDepositMoney.getResources().getString(R.string.renmingbi_tag)) + (com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(modelDepositDataStoredAmount));
                // String concatenation turns a null icon or name into the word null. An icon X
                // with name Y shows as "X Y", and a missing plan shows as "null null".
                if (modelDepositDataDepositPlan != null) {
                    // read model.depositData.depositPlan.icon
                    modelDepositDataDepositPlanIcon = modelDepositDataDepositPlan.getIcon();
                    // read model.depositData.depositPlan.name
                    modelDepositDataDepositPlanName = modelDepositDataDepositPlan.getName();
                }
            // read ((model.depositData.depositPlan.icon) + (" ")) + (model.depositData.depositPlan.name)
            modelDepositDataDepositPlanIconJavaLangStringModelDepositDataDepositPlanName = ((modelDepositDataDepositPlanIcon) + (" ")) + (modelDepositDataDepositPlanName);
        }
        // This uses the same mask as the compute block, so the views are written exactly when the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // This adapter's setText returns early when the new text matches what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDepositMoney, txtDepositMoneyAndroidStringsRenmingbiTagDisplayMoneyModelDepositDataStoredAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDepositName, modelDepositDataDepositPlanIconJavaLangStringModelDepositDataDepositPlanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
