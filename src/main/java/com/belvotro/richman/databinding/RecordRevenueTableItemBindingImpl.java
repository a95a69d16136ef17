/*
 * Fills one row of a record-and-revenue table from a RecordAndRevenueTable. txtMonth gets
 * DateUtil.INSTANCE.getMonthStringForYYYY_MM of the model's amonths followed by the month suffix.
 * Three other text views get the currency sign followed by CaluateUtils.INSTANCE.displayMoney of
 * the revenue sum, the record sum and the left money. The constructor finds all five views by
 * their binding tags, clears the tags and calls invalidateAll, while setModel raises bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the object
 * lock, then rebuilds and writes all four texts when either bit of 0x3 is set.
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

import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.richman.util.DateUtil;
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable;

public class RecordRevenueTableItemBindingImpl extends RecordRevenueTableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view must carry a binding tag in the layout for mapBindings to
        // find it.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public RecordRevenueTableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: the root in slot 0, txtMonth in slot 1 and the three money
        // views in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecordRevenueTableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base class, which stores it in the public txtMonth field. The 0 is
        // the number of observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 1 has no private field here, so its tag is cleared through the inherited txtMonth
        // reference.
        this.txtMonth.setTag(null);
        setRootTag(root);
        // Queues the first pass, so all four texts are written even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with 0x2, which
                // still passes the 0x3 test in executeBindings.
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
        // Only id 13 is handled, the id setModel passes to notifyPropertyChanged; other ids return
        // false, and a null variable is accepted and clears the model.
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
            // The flag is raised inside the lock so it cannot be lost while executeBindings is
            // reading and zeroing mDirtyFlags; a flag set after the zeroing is handled by the
            // rebind requested next.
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
            // Reading and zeroing in one locked step means a change arriving during this pass
            // starts a new pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordAndRevenueTable model = mModel;
        String androidUtilCaluateUtilsInstanceDisplayMoneyModelGetLeftMoney = null;
        long modelGetLeftMoney = 0;
        String androidUtilDateUtilInstanceGetMonthStringForYYYY_MMModelGetAmonths = null;
        long modelGetRecord_sum = 0;
        String androidUtilCaluateUtilsInstanceDisplayMoneyModelGetRecord_sum = null;
        String stringBuilderJavaLangObjectModelGetAmonthsAndroidContentResStringYueToJavaLangString = null;
        String stringBuilderJavaLangString = null;
        String modelGetAmonths = null;
        long modelGetRevenue_sum = 0;
        String stringBuilderJavaLangString2 = null;
        String androidUtilCaluateUtilsInstanceDisplayMoneyModelGetRevenue_sum = null;
        String stringBuilderJavaLangString2JavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the three sums at 0 and amonths null. Each money view then
                // shows the currency sign followed by displayMoney(0), and
                // getMonthStringForYYYY_MM still receives the null month.
                if (model != null) {
                    // read model.getRecord_sum()
                    modelGetRecord_sum = model.getRecord_sum();
                    // read model.getAmonths()
                    modelGetAmonths = model.getAmonths();
                    // read model.getRevenue_sum()
                    modelGetRevenue_sum = model.getRevenue_sum();
                    // read model.getLeftMoney()
                    modelGetLeftMoney = model.getLeftMoney();
                }


                // read CaluateUtils.INSTANCE.displayMoney(model.getRecord_sum())
                androidUtilCaluateUtilsInstanceDisplayMoneyModelGetRecord_sum = CaluateUtils.INSTANCE.displayMoney(modelGetRecord_sum);
                // read DateUtil.INSTANCE.getMonthStringForYYYY_MM(model.getAmonths())
                androidUtilDateUtilInstanceGetMonthStringForYYYY_MMModelGetAmonths = DateUtil.INSTANCE.getMonthStringForYYYY_MM(modelGetAmonths);
                // read CaluateUtils.INSTANCE.displayMoney(model.getRevenue_sum())
                androidUtilCaluateUtilsInstanceDisplayMoneyModelGetRevenue_sum = CaluateUtils.INSTANCE.displayMoney(modelGetRevenue_sum);
                // read CaluateUtils.INSTANCE.displayMoney(model.getLeftMoney())
                androidUtilCaluateUtilsInstanceDisplayMoneyModelGetLeftMoney = CaluateUtils.INSTANCE.displayMoney(modelGetLeftMoney);
                // read currency sign + (CaluateUtils.INSTANCE.displayMoney(model.getRecord_sum()))
                stringBuilderJavaLangString = "\uffe5" + (androidUtilCaluateUtilsInstanceDisplayMoneyModelGetRecord_sum);
                // read (DateUtil.INSTANCE.getMonthStringForYYYY_MM(model.getAmonths())) + month suffix
                stringBuilderJavaLangObjectModelGetAmonthsAndroidContentResStringYueToJavaLangString = (androidUtilDateUtilInstanceGetMonthStringForYYYY_MMModelGetAmonths) + "\u6708";
                // read currency sign + (CaluateUtils.INSTANCE.displayMoney(model.getRevenue_sum()))
                stringBuilderJavaLangString2 = "\uffe5" + (androidUtilCaluateUtilsInstanceDisplayMoneyModelGetRevenue_sum);
                // read currency sign + (CaluateUtils.INSTANCE.displayMoney(model.getLeftMoney()))
                stringBuilderJavaLangString2JavaLangString = "\uffe5" + (androidUtilCaluateUtilsInstanceDisplayMoneyModelGetLeftMoney);
        }
        // Uses the same mask as the computation block, so views are written only when their
        // strings were just rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 2 shows the revenue sum and slot 3 the record sum, the reverse of the order in
            // which the sums are read above.
            TextViewBindingAdapter.setText(this.mboundView2, stringBuilderJavaLangString2);
            TextViewBindingAdapter.setText(this.mboundView3, stringBuilderJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, stringBuilderJavaLangString2JavaLangString);
            TextViewBindingAdapter.setText(this.txtMonth, stringBuilderJavaLangObjectModelGetAmonthsAndroidContentResStringYueToJavaLangString);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x2 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
