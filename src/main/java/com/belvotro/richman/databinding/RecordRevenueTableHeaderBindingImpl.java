/*
 * Fills a record-and-revenue header layout from a RecordAndRevenueTable. One text shows the
 * model's year followed by the year_left_money string resource. The other shows the currency sign
 * followed by CaluateUtils.INSTANCE.displayMoney of the model's total money. The constructor
 * locates the views, clears their tags and calls invalidateAll so a first pass is scheduled, while
 * setModel raises bit 0x1 of mDirtyFlags and requests another. executeBindings takes and clears
 * the flags under the object lock, then rebuilds both texts when either bit of 0x3 is set, so the
 * texts change only through setModel or invalidateAll.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvotro.richman.R;
import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable;

public class RecordRevenueTableHeaderBindingImpl extends RecordRevenueTableHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this id into slot 3 of the array mapBindings returns; the constructor
        // reads slots 0 to 2 as the root and the two text views.
        sViewsWithIds.put(2131362803, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public RecordRevenueTableHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: indices 0 to 2 for the tagged views and index 3 for the view
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecordRevenueTableHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reacting to anything; slot 3 is handed to the base class.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both texts are written even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the initial all-ones value with
                // just 0x2; 0x2 & 0x3 is 2, which still passes the test in executeBindings.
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
        // Only id 13 is handled, the same id setModel reports through notifyPropertyChanged, and
        // any other id returns false. A null variable passes the cast and clears the model.
        if (13 == variableId) {
            setModel((RecordAndRevenueTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RecordAndRevenueTable Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is raised under the lock so it cannot fall between executeBindings reading
            // and zeroing the flags; if it lands after the zeroing, the rebind requested below
            // picks it up.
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
            // Reading and clearing happen in one locked step, so a flag raised later causes a new
            // pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordAndRevenueTable model = mModel;
        String androidUtilCaluateUtilsInstanceDisplayMoneyModelGetTotalMoney = null;
        String modelGetYear = null;
        String stringBuilderJavaLangObjectModelGetYearAndroidContentResStringYearLeftMoneyTojavaLangString = null;
        String stringBuilderJavaLangString = null;
        long modelGetTotalMoney = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the total stays 0, so after setModel(null) the flags are 0x1,
                // 0x1 & 0x3 is 1, and the money view shows the currency sign followed by
                // displayMoney(0).
                if (model != null) {
                    // read model.getTotalMoney()
                    modelGetTotalMoney = model.getTotalMoney();
                    // read model.getYear()
                    modelGetYear = model.getYear();
                }


                // read CaluateUtils.INSTANCE.displayMoney(model.getTotalMoney())
                androidUtilCaluateUtilsInstanceDisplayMoneyModelGetTotalMoney = CaluateUtils.INSTANCE.displayMoney(modelGetTotalMoney);
                // read (model.getYear()) + (R.string.year_left_money)
                stringBuilderJavaLangObjectModelGetYearAndroidContentResStringYearLeftMoneyTojavaLangString = (modelGetYear) + (mboundView1.getResources().getString(R.string.year_left_money));
                // read currency sign + (CaluateUtils.INSTANCE.displayMoney(model.getTotalMoney()))
                stringBuilderJavaLangString = "\uffe5" + (androidUtilCaluateUtilsInstanceDisplayMoneyModelGetTotalMoney);
        }
        // Uses the same mask as the block above, so the views are written only in a pass that
        // recomputed the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringBuilderJavaLangObjectModelGetYearAndroidContentResStringYearLeftMoneyTojavaLangString);
            TextViewBindingAdapter.setText(this.mboundView2, stringBuilderJavaLangString);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
