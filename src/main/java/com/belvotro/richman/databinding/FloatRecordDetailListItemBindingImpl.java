/*
 * Binds a RecordAndRevenueDetailModel to a record row. A header part is shown only for head rows.
 * The date text is formatted by DateUtil when days is non-empty, and the sum and revenue texts are
 * prefixed with "-" or "+" and the currency tag. The remark view shows only when a remark exists,
 * and the transfer row only for records of type 3. setModel and invalidateAll mark bits in
 * mDirtyFlags under the lock. executeBindings takes those bits, derives every value once, then
 * adds branch bits to its local copy to record which side of each condition was taken. Of those,
 * only the days bit is read again, to decide whether the date formatter is called.
 */
package com.belvotro.richman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class FloatRecordDetailListItemBindingImpl extends FloatRecordDetailListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 14 are filled by these ids and slots 0 to 6 come from layout tags; the
        // constructor's casts depend on each number here.
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.con_detail, 8);
        sViewsWithIds.put(R.id.img_record, 9);
        sViewsWithIds.put(R.id.txt_record_remark, 10);
        sViewsWithIds.put(R.id.txt_record_money, 11);
        sViewsWithIds.put(R.id.account_from, 12);
        sViewsWithIds.put(R.id.account_to, 13);
        sViewsWithIds.put(R.id.right_bottom, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FloatRecordDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FloatRecordDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes llTransfer, slot 1 recordTitle, and slots 2, 3 and 5 the date, sum and
        // name texts, following the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.llTransfer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is a text view not exposed by the base class; it receives the "+" revenue text.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recordTitle.setTag(null);
        this.txtRecordDate.setTag(null);
        this.txtRecordName.setTag(null);
        this.txtRecordSum.setTag(null);
        // Tags that located the tagged views during mapping are cleared so they are free for other
        // uses.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending model bit, which is harmless since both bits
                // lie inside the 0x3 mask tested when binding.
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
        // 13 is the id of the model variable
        if (13 == variableId) {
            // A wrong type for id 13 throws ClassCastException here; any other id returns false.
            setModel((com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the model change before executeBindings is scheduled through
        // requestRebind.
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
            // The bits are snapshotted and cleared under the lock; the branch bits added below go
            // only into this local copy, never back into the field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int llTransferVisibility = 0;
        int recordTitleVisibility = 0;
        long revenueSum = 0;
        java.lang.String txtRecordSumText = null;
        com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel Model = mModel;
        java.lang.String modelDays = null;
        java.lang.String modelRecordSumString = null;
        boolean modelIsHeadData = false;
        java.lang.String modelRevenueSumString = null;
        java.lang.String mboundView4Text = null;
        com.belvotro.sharelib.database.entity.RevenueAndRecord modelRevenueAndRecord = null;
        java.lang.String modelRevenueAndRecordRemark = null;
        int modelRevenueAndRecordType = 0;
        int txtRecordNameVisibility = 0;
        boolean textUtilsIsEmptyModelDays = false;
        boolean textUtilsIsEmptyModelDaysNot = false;
        long recordSum = 0;
        java.lang.String modelDaysDateString = null;
        java.lang.String txtRecordDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, days is null, both sums are 0, isHeadData is false and the
                // record is null. The pass then hides the header, name and transfer views, leaves
                // the date text null, and shows displayMoney(0) in both sum texts.
                if (Model != null) {
                    // read Model.days
                    modelDays = Model.getDays();
                    // read Model.recordSum
                    recordSum = Model.getRecordSum();
                    // read Model.isHeadData
                    modelIsHeadData = Model.isHeadData();
                    // read Model.revenueAndRecord
                    modelRevenueAndRecord = Model.getRevenueAndRecord();
                    // read Model.revenueSum
                    revenueSum = Model.getRevenueSum();
                }


                // read TextUtils.isEmpty(Model.days)
                textUtilsIsEmptyModelDays = android.text.TextUtils.isEmpty(modelDays);
                // read CaluateUtils.INSTANCE.displayMoney(Model.recordSum)
                modelRecordSumString = com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(recordSum);
                // read CaluateUtils.INSTANCE.displayMoney(Model.revenueSum)
                modelRevenueSumString = com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(revenueSum);
            // These branch bits are bookkeeping for this pass only; none of the 0x40 or 0x80 bits
            // is read later.
            if((dirtyFlags & 0x3L) != 0) {
                if (modelIsHeadData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // A null record leaves the remark null and the type 0, so the remark view is
                // hidden and the transfer row is hidden.
                if (modelRevenueAndRecord != null) {
                    // read Model.revenueAndRecord.remark
                    modelRevenueAndRecordRemark = modelRevenueAndRecord.getRemark();
                    // read Model.revenueAndRecord.type
                    modelRevenueAndRecordType = modelRevenueAndRecord.getType();
                }


                // read !TextUtils.isEmpty(Model.days)
                textUtilsIsEmptyModelDaysNot = !textUtilsIsEmptyModelDays;
                // read if (modelIsHeadData) { VISIBLE } else { GONE }
                recordTitleVisibility = ((modelIsHeadData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                // Only 0x8, set when days is non-empty, is tested again below; it keeps DateUtil
                // from receiving a null or empty string.
                if (textUtilsIsEmptyModelDaysNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Only null hides the remark view: an empty remark "" still counts as present and
                // leaves it visible.
                if (modelRevenueAndRecordRemark == null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The type is compared with 3 exactly, so every other type, including 0 from a
                // missing record, hides the transfer row.
                if (modelRevenueAndRecordType == 3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read "-" + this.txtRecordSum.getResources().getString(R.string.renmingbi_tag) + CaluateUtils.INSTANCE.displayMoney(Model.recordSum)
                txtRecordSumText = "-" + this.txtRecordSum.getResources().getString(R.string.renmingbi_tag) + java.lang.String.valueOf(modelRecordSumString);
                // read "+" + this.mboundView4.getResources().getString(R.string.renmingbi_tag) + CaluateUtils.INSTANCE.displayMoney(Model.revenueSum)
                mboundView4Text = "+" + this.mboundView4.getResources().getString(R.string.renmingbi_tag) + java.lang.String.valueOf(modelRevenueSumString);
                // read if (Model.revenueAndRecord.remark == null) { GONE } else { VISIBLE }
                txtRecordNameVisibility = ((modelRevenueAndRecordRemark == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // the transfer row is shown only for records of type 3
                llTransferVisibility = ((modelRevenueAndRecordType == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block runs only when days is non-empty, as recorded in the 0x8 bit above.
        if ((dirtyFlags & 0x8L) != 0) {

            modelDaysDateString = com.belvotro.richman.util.DateUtil.INSTANCE.getRecordDateStringByDay(modelDays);
        }
        // For example, days "" sets 0x4, skips formatting and shows "" as is, while a non-empty
        // days shows the DateUtil result.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (!TextUtils.isEmpty(Model.days)) ? (DateUtil.INSTANCE.getRecordDateStringByDay(Model.days)) : (Model.days)
            txtRecordDateText = ((textUtilsIsEmptyModelDaysNot) ? (modelDaysDateString) : (modelDays));
        }
        // All six view updates happen together on any pass with the model or invalidate bit set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llTransfer.setVisibility(llTransferVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.recordTitle.setVisibility(recordTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecordDate, txtRecordDateText);
            this.txtRecordName.setVisibility(txtRecordNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecordSum, txtRecordSumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(model.days) is false
        flag 3 (0x8L): !TextUtils.isEmpty(model.days) is true
        flag 4 (0x10L): model.revenueAndRecord.type == 3 is false
        flag 5 (0x20L): model.revenueAndRecord.type == 3 is true
        flag 6 (0x40L): model.isHeadData is false
        flag 7 (0x80L): model.isHeadData is true
        flag 8 (0x100L): model.revenueAndRecord.remark == null is false
        flag 9 (0x200L): model.revenueAndRecord.remark == null is true
    flag mapping end*/
}
