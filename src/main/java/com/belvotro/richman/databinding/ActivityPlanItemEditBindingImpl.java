/*
 * Concrete binding for the plan item edit screen. It writes the current DeposiItem's name and its
 * formatted money into two TextViews, and writes today's date into a third. Pending work is
 * tracked as bits in mDirtyFlags, always changed under synchronized(this): setting the view model
 * raises 0x2, a change in the observed depositItem LiveData raises 0x1, and invalidateAll raises
 * 0x4. Each change requests a rebind. executeBindings then snapshots and clears the bits, moves
 * the LiveData observer, and pushes the texts. The constructor ends with invalidateAll, so the
 * first pass fills every view.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityPlanItemEditBindingImpl extends ActivityPlanItemEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their indexes in the array that mapBindings fills. Indexes 0 to 3 are
        // left out; those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(2131362058, 6);
        sViewsWithIds.put(R.id.txt_type, 7);
        sViewsWithIds.put(R.id.txt_number_expr, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(2131361976, 10);
        sViewsWithIds.put(R.id.img_finish, 11);
        sViewsWithIds.put(2131361970, 12);
        sViewsWithIds.put(2131361935, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPlanItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 14-element array with one slot per
        // view, placed at the indexes set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPlanItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field: the depositItem LiveData, registered under local
        // id 0 in executeBindings. Each array slot is cast to the view type at the matching
        // parameter position.
        super(bindingComponent, root, 1
            , (com.belvotro.richman.ui.view.calautorview.CalculatorViewNumber) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // These views are found through their tags, which are cleared once the views are located.
        this.edPlanName.setTag(null);
        this.itemMoneyResult.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        // Tags the root with this binding, so the library can look the binding up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but both the 0x7 mask and the 0x4 mask include it. So a full
                // invalidation rewrites the name, the money and the date.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, whether it came from a setter, the LiveData
            // callback or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the depositViewModel variable, the same id the setter notifies. Any other id
        // returns false so the caller knows the variable was not handled.
        if (10 == variableId) {
            setDepositViewModel((com.belvotro.richman.viewmodel.DepositPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepositViewModel(@Nullable com.belvotro.richman.viewmodel.DepositPlanViewModel DepositViewModel) {
        this.mDepositViewModel = DepositViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass reads depositItem from the new model
            // and moves the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the depositItem LiveData registered in executeBindings. Changes on any
        // other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositViewModelDepositItem((androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.DeposiItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDepositViewModelDepositItem(androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.DeposiItem> DepositViewModelDepositItem, int fieldId) {
        // A LiveData change arrives with fieldId 0. Setting 0x1 and returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the pass
        // runs sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String depositViewModelDepositItemName = null;
        com.belvotro.sharelib.database.entity.DeposiItem depositViewModelDepositItemGetValue = null;
        com.belvotro.richman.viewmodel.DepositPlanViewModel depositViewModel = mDepositViewModel;
        java.lang.String depositViewModelDepositItemTemp = null;
        androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.database.entity.DeposiItem> depositViewModelDepositItem = null;
        long depositViewModelDepositItemItemMoney = 0;

        // Any of the three bits recomputes the texts. For example, a LiveData update leaves 0x1,
        // and 0x1 & 0x7 = 1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (depositViewModel != null) {
                    // read depositViewModel.depositItem
                    depositViewModelDepositItem = depositViewModel.getDepositItem();
                }
                // Registers the current LiveData under slot 0 and drops the observer on any
                // earlier one. Passing null leaves slot 0 with no observer.
                updateLiveDataRegistration(0, depositViewModelDepositItem);


                if (depositViewModelDepositItem != null) {
                    // read depositViewModel.depositItem.getValue()
                    depositViewModelDepositItemGetValue = depositViewModelDepositItem.getValue();
                }


                // If the model, its LiveData or its current value is null, the name stays null and
                // itemMoney stays 0. The money text then shows displayMoney(0) after the
                // renmingbi_tag prefix.
                if (depositViewModelDepositItemGetValue != null) {
                    // read depositViewModel.depositItem.getValue().name
                    depositViewModelDepositItemName = depositViewModelDepositItemGetValue.getName();
                    // read depositViewModel.depositItem.getValue().itemMoney
                    depositViewModelDepositItemItemMoney = depositViewModelDepositItemGetValue.getItemMoney();
                }


                // read CaluateUtils.INSTANCE.displayMoney(depositViewModel.depositItem.getValue().itemMoney)
                depositViewModelDepositItemTemp = com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(depositViewModelDepositItemItemMoney);

                // read @string/renmingbi_tag + CaluateUtils.INSTANCE.displayMoney(depositViewModel.depositItem.getValue().itemMoney)
                depositViewModelDepositItemTemp = itemMoneyResult.getResources().getString(R.string.renmingbi_tag) + depositViewModelDepositItemTemp;
        }
        // Uses the same mask as the computing block, so the two texts are set only in passes that
        // just recomputed them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPlanName, depositViewModelDepositItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMoneyResult, depositViewModelDepositItemTemp);
        }
        // Only invalidateAll sets 0x4. The date is therefore written on the first pass and on full
        // invalidations, but not when the model or its LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, com.belvotro.richman.util.DateUtil.INSTANCE.getYYYYMMDDString(System.currentTimeMillis()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depositViewModel.depositItem
        flag 1 (0x2L): depositViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
