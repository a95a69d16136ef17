/*
 * Shows a BudgetDetailModel's freeTotal in txtTotalMoney as the renmingbi_tag resource string
 * followed by the CaluateUtils money text. setModel sets bit 0x1 and invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings snapshots and clears the bits under the lock, then
 * rewrites the text whenever either bit was set.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel;
import com.belvotro.richman.util.CaluateUtils;

public class BudgetDetailListHeaderBindingImpl extends BudgetDetailListHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; both slots, the root and txtTotalMoney, are filled from binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;
  /**
   * Two slots are needed: slot 0 is the root LinearLayout and slot 1 is txtTotalMoney.
   */
  public BudgetDetailListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BudgetDetailListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTotalMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the -1L start value and any pending bits with 0x2, which executeBindings handles
     * as a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((BudgetDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so the scheduled pass sees it. A null model is
     * allowed.
     */
    @Override
    public void setModel(@Nullable BudgetDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so nothing is observed and this always returns false.
     */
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
        String txtTotalMoneyText = null;
        BudgetDetailModel model = mModel;
        long modelFreeTotal = 0;

        // For example, a null model leaves freeTotal at 0, so the text becomes the tag followed by
        // displayMoney(0). Unlike the transaction row, this text gets no sign prefix.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.freeTotal
                    modelFreeTotal = model.getFreeTotal();
                }

                // read CaluateUtils.INSTANCE.displayMoney(model.freeTotal)
                String displayFreeTotal = CaluateUtils.INSTANCE.displayMoney(modelFreeTotal);

                txtTotalMoneyText = txtTotalMoney.getResources().getString(R.string.renmingbi_tag) + displayFreeTotal;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtTotalMoney, txtTotalMoneyText);
        }
    }

}
