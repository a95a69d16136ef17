/*
 * Fills the record detail row from a RecordAndRevenueDetailModel. The constructor maps the
 * layout's views into eighteen slots via mapBindings, hands them to the superclass, clears their
 * binding tags and schedules a first binding with invalidateAll. setModel stores the model, sets a
 * dirty bit and requests a rebind. The library later calls executeBindings, which takes and clears
 * the dirty bits under a lock and reads the model. It then sets the visibility of the title,
 * transfer row and name text, and the texts for date, spending sum and income sum. mDirtyFlags is
 * the state shared between the setters and executeBindings, guarded by synchronizing on this.
 */
package com.belvotro.richman.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel;
import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.richman.util.DateUtil;
import com.belvotro.sharelib.database.entity.RevenueAndRecord;

public class RecordDetailListItemBindingImpl extends RecordDetailListItemBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 17 are views found by id. Slots 0 to 6 are views carrying binding expressions
        // and are located by their tags. All of them fit the 18-slot array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.swipe_reveal, 8);
        sViewsWithIds.put(R.id.txt_edit, 9);
        sViewsWithIds.put(R.id.txt_delete, 10);
        sViewsWithIds.put(R.id.con_detail, 11);
        sViewsWithIds.put(R.id.img_record, 12);
        sViewsWithIds.put(R.id.txt_record_remark, 13);
        sViewsWithIds.put(R.id.txt_record_money, 14);
        sViewsWithIds.put(R.id.account_from, 15);
        sViewsWithIds.put(R.id.account_to, 16);
        sViewsWithIds.put(R.id.right_bottom, 17);
    }
    /**
     * mboundView0 is the root LinearLayout and mboundView4 the text that receives the plus-signed
     * revenue sum; both are bound but have no id, so they live here instead of in the superclass.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    public RecordDetailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RecordDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[17]
            , (SwipeRevealLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views carry no
        // leftover tags.
        this.llTransfer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recordTitle.setTag(null);
        this.txtRecordDate.setTag(null);
        this.txtRecordName.setTag(null);
        this.txtRecordSum.setTag(null);
        // Links this binding to its root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views show the null-model
        // state until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with 0x1, the model-changed bit, it
                // forms the 0x3 mask that executeBindings tests.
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
        // 13 is the same variable id that setModel reports to notifyPropertyChanged; any other id
        // is ignored and reported as not set.
        if (13 == variableId) {
            setModel((RecordAndRevenueDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RecordAndRevenueDetailModel Model) {
        // The field is written before the dirty bit is set, so a bind triggered by that bit reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so no field change notification
        // can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setModel that races with this bind sets its bit
        // again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordAndRevenueDetailModel model = mModel;
        String modelDays = null;
        long modelRecordSum = 0;
        boolean modelIsHeadData = false;
        RevenueAndRecord modelRevenueAndRecord = null;
        long modelRevenueSum = 0;
        String modelRemark = null;
        int modelType = 0;
        boolean modelDaysEmpty = false;
        boolean modelDaysNotEmpty = false;
        boolean modelRemarkEmpty = false;
        boolean modelTypeIsTransfer = false;
        String modelRecordSumDisplayMoney = null;
        String modelRevenueSumDisplayMoney = null;
        String recordSumText = null;
        String revenueSumText = null;
        int modelIsHeadDataVisibility = 0;
        int modelRemarkVisibility = 0;
        int modelTypeVisibility = 0;
        String recordDateByDay = null;
        String recordDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every read at its default: days null, both sums 0, head flag
                // false, revenueAndRecord null.
                if (model != null) {
                    // read model.days
                    modelDays = model.getDays();
                    // read model.recordSum
                    modelRecordSum = model.getRecordSum();
                    // read model.isHeadData
                    modelIsHeadData = model.isHeadData();
                    // read model.revenueAndRecord
                    modelRevenueAndRecord = model.getRevenueAndRecord();
                    // read model.revenueSum
                    modelRevenueSum = model.getRevenueSum();
                }

                // read TextUtils.isEmpty(model.days)
                modelDaysEmpty = TextUtils.isEmpty(modelDays);
                // read CaluateUtils.INSTANCE.displayMoney(model.recordSum)
                modelRecordSumDisplayMoney = CaluateUtils.INSTANCE.displayMoney(modelRecordSum);
                // read CaluateUtils.INSTANCE.displayMoney(model.revenueSum)
                modelRevenueSumDisplayMoney = CaluateUtils.INSTANCE.displayMoney(modelRevenueSum);

            // These branch bits record which side of each conditional was taken (0x100/0x200 head,
            // 0x10/0x20 days, 0x4/0x8 remark, 0x40/0x80 type); only 0x20, the non-empty days
            // branch, is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsHeadData) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // When revenueAndRecord is null, remark stays null and type stays 0, so both the
                // name text and the transfer row end up GONE.
                if (modelRevenueAndRecord != null) {
                    // read model.revenueAndRecord.remark
                    modelRemark = modelRevenueAndRecord.getRemark();
                    // read model.revenueAndRecord.type
                    modelType = modelRevenueAndRecord.getType();
                }

                // read !TextUtils.isEmpty(model.days)
                modelDaysNotEmpty = !modelDaysEmpty;
                // read model.isHeadData ? View.VISIBLE : View.GONE
                modelIsHeadDataVisibility = modelIsHeadData ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(model.revenueAndRecord.remark)
                modelRemarkEmpty = TextUtils.isEmpty(modelRemark);
                // read model.revenueAndRecord.type == 3
                modelTypeIsTransfer = modelType == 3;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDaysNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRemarkEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeIsTransfer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Worked example: with recordSum 0 the text is a minus sign, then the
                // renmingbi_tag string, then whatever displayMoney returns for 0; revenueSumText
                // is built the same way with a plus sign.
                recordSumText = "-" + txtRecordSum.getResources().getString(R.string.renmingbi_tag) + String.valueOf(modelRecordSumDisplayMoney);
                revenueSumText = "+" + mboundView4.getResources().getString(R.string.renmingbi_tag) + String.valueOf(modelRevenueSumDisplayMoney);
                // read TextUtils.isEmpty(model.revenueAndRecord.remark) ? View.GONE : View.VISIBLE
                modelRemarkVisibility = modelRemarkEmpty ? View.GONE : View.VISIBLE;
                // read model.revenueAndRecord.type == 3 ? View.VISIBLE : View.GONE
                modelTypeVisibility = modelTypeIsTransfer ? View.VISIBLE : View.GONE;
        }

        // DateUtil is called only on the non-empty branch, so it never receives a null or empty
        // days string.
        if ((dirtyFlags & 0x20L) != 0) {
                // read DateUtil.INSTANCE.getRecordDateStringByDay(model.days)
                recordDateByDay = DateUtil.INSTANCE.getRecordDateStringByDay(modelDays);
        }

        // Empty days falls back to days itself: a null days passes null as the text, and an empty
        // string stays empty.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !TextUtils.isEmpty(model.days) ? DateUtil.INSTANCE.getRecordDateStringByDay(model.days) : model.days
                recordDateText = modelDaysNotEmpty ? recordDateByDay : modelDays;
        }

        // All six view updates run together whenever the model changed or everything was
        // invalidated; no single property is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llTransfer.setVisibility(modelTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, revenueSumText);
            this.recordTitle.setVisibility(modelIsHeadDataVisibility);
            TextViewBindingAdapter.setText(this.txtRecordDate, recordDateText);
            this.txtRecordName.setVisibility(modelRemarkVisibility);
            TextViewBindingAdapter.setText(this.txtRecordSum, recordSumText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * first bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
