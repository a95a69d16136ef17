/*
 * Fills the record header's views from a RecordAndRevenueDetailModel. setModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later
 * takes and clears those bits under the object's lock. When either bit is set, it reads the
 * model's days, sums and head flag, formats the sums with CaluateUtils and the renmingbi_tag
 * string, and formats days with DateUtil only when days is non-empty. It then writes three texts
 * and one visibility. mDirtyFlags is the state shared between the setters and executeBindings, and
 * every access to it is guarded by synchronized(this).
 */
package com.belvotro.richman.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel;
import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.richman.util.DateUtil;

public class FloatRecordDetailListItemHeaderBindingImpl extends FloatRecordDetailListItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only view_line is looked up by id, at index 5; the other bound views are reached through
        // the layout's binding tags, which the constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    public FloatRecordDetailListItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: indices 0 to 5 hold the root LinearLayout, the
        // title row, the date text, the record sum text, the revenue text and view_line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FloatRecordDetailListItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots are requested, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This unnamed TextView shows the revenue sum with a "+" prefix.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recordTitle.setTag(null);
        this.txtRecordDate.setTag(null);
        this.txtRecordSum.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even if setModel is never
        // called; with no model, days stays null, both sums are formatted from 0 and the title row
        // is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which the 0x3 mask in
                // executeBindings treats the same way as a model change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of model; any other id returns false so the caller knows the
        // variable was not applied here.
        if (13 == variableId) {
            setModel((RecordAndRevenueDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RecordAndRevenueDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone makes every 0x3 check in executeBindings pass, so one setModel
            // refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setModel racing with this pass sets a fresh
        // bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordSumText = null;
        java.lang.String revenueSumText = null;
        int modelIsHeadDataViewVISIBLEViewGONE = 0;
        boolean modelIsHeadData = false;
        RecordAndRevenueDetailModel model = mModel;
        java.lang.String modelDays = null;
        long modelRecordSum = 0;
        long modelRevenueSum = 0;
        boolean textUtilsIsEmptyModelDays = false;
        boolean textUtilsIsEmptyModelDaysNot = false;
        java.lang.String caluateUtilsDisplayMoneyModelRecordSum = null;
        java.lang.String caluateUtilsDisplayMoneyModelRevenueSum = null;
        java.lang.String dateUtilGetRecordDateStringByDayModelDays = null;
        java.lang.String recordDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves days null, both sums 0 and isHeadData false.
                if (model != null) {
                    // read model.days
                    modelDays = model.getDays();
                    // read model.recordSum
                    modelRecordSum = model.getRecordSum();
                    // read model.isHeadData
                    modelIsHeadData = model.isHeadData();
                    // read model.revenueSum
                    modelRevenueSum = model.getRevenueSum();
                }

                // read TextUtils.isEmpty(model.days)
                textUtilsIsEmptyModelDays = TextUtils.isEmpty(modelDays);
                // read CaluateUtils.INSTANCE.displayMoney(model.recordSum)
                caluateUtilsDisplayMoneyModelRecordSum = CaluateUtils.INSTANCE.displayMoney(modelRecordSum);
                // read CaluateUtils.INSTANCE.displayMoney(model.revenueSum)
                caluateUtilsDisplayMoneyModelRevenueSum = CaluateUtils.INSTANCE.displayMoney(modelRevenueSum);
            // Bits 0x8 and 0x4 record which isHeadData branch was taken for this pass; they live
            // only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsHeadData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(model.days)
                textUtilsIsEmptyModelDaysNot = !textUtilsIsEmptyModelDays;
                // read model.isHeadData ? View.VISIBLE : View.GONE
                modelIsHeadDataViewVISIBLEViewGONE = modelIsHeadData ? View.VISIBLE : View.GONE;
            // Bit 0x20 means days is non-empty and gates the DateUtil call below; for example days
            // "abc" sets 0x20, while null or "" sets 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyModelDaysNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Record sum gets a "-" prefix and revenue a "+" prefix, each followed by the
                // renmingbi_tag string and the CaluateUtils text; String.valueOf writes "null" if
                // that text is null.
                recordSumText = "-" + txtRecordSum.getResources().getString(R.string.renmingbi_tag) + String.valueOf(caluateUtilsDisplayMoneyModelRecordSum);
                revenueSumText = "+" + mboundView4.getResources().getString(R.string.renmingbi_tag) + String.valueOf(caluateUtilsDisplayMoneyModelRevenueSum);
        }
        // DateUtil is reached only for non-empty days, so it never receives null or an empty
        // string from this binding.
        if ((dirtyFlags & 0x20L) != 0) {
                // read DateUtil.INSTANCE.getRecordDateStringByDay(model.days)
                dateUtilGetRecordDateStringByDayModelDays = DateUtil.INSTANCE.getRecordDateStringByDay(modelDays);
        }
        // Empty or null days is shown as is, so the date view gets "" or null rather than a
        // formatted date.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !TextUtils.isEmpty(model.days) ? DateUtil.INSTANCE.getRecordDateStringByDay(model.days) : model.days
                recordDateText = textUtilsIsEmptyModelDaysNot ? dateUtilGetRecordDateStringByDayModelDays : modelDays;
        }

        // Views are written only when bit 0x1 or 0x2 was set; a pass with neither leaves them
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, revenueSumText);
            this.recordTitle.setVisibility(modelIsHeadDataViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtRecordDate, recordDateText);
            TextViewBindingAdapter.setText(this.txtRecordSum, recordSumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isHeadData ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isHeadData ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(model.days) ? DateUtil.INSTANCE.getRecordDateStringByDay(model.days) : model.days
        flag 5 (0x20L): !TextUtils.isEmpty(model.days) ? DateUtil.INSTANCE.getRecordDateStringByDay(model.days) : model.days
    flag mapping end*/
}
