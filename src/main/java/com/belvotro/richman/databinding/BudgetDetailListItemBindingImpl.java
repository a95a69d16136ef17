/*
 * Binds a BudgetDetailModel onto one list row: it shows or hides a header view, fills the date
 * text, writes two amounts prefixed with the renmingbi_tag string, and hides txtRecordName when
 * the record's remark is empty. setModel and invalidateAll only set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings later takes those bits, reads the
 * model, and writes all five bound views in one pass. The constructor maps the views, clears their
 * tags and calls invalidateAll, so the first pass runs even before any model is set.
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
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel;
import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.richman.util.DateUtil;
import com.belvotro.sharelib.database.entity.Record;

/**
 * Fills the view fields declared by BudgetDetailListItemBinding and adds the model variable and
 * its dirty-flag bookkeeping.
 */
public class BudgetDetailListItemBindingImpl extends BudgetDetailListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 6 to 10 of the bindings
     * array. Slots 0 to 5 hold the root and the five views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.swipe_reveal, 7);
        sViewsWithIds.put(R.id.txt_delete, 8);
        sViewsWithIds.put(R.id.img_record, 9);
        sViewsWithIds.put(R.id.txt_record_remark, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BudgetDetailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: six tagged views plus the five ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BudgetDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields tracked by this binding, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (SwipeRevealLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so they are reset to null
        // once the views are in their fields.
        this.mboundView0.setTag(null);
        this.recordTitle.setTag(null);
        this.txtRecordDate.setTag(null);
        this.txtRecordMoney.setTag(null);
        this.txtRecordName.setTag(null);
        this.txtRecordSum.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so that the first executeBindings writes every bound view,
        // using null-model defaults if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag word. This replaces its all-ones initial value
                // with bit 0x2, the invalidate bit. Bit 0x1 is the model bit, and executeBindings
                // tests mask 0x3, so either bit triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setModel or invalidateAll and not yet consumed by executeBindings
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the "model" variable
        if (13 == variableId) {
            setModel((BudgetDetailModel) variable);
        }
        else {
            // An unknown variable id returns false and leaves the model and the flags unchanged,
            // so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BudgetDetailModel Model) {
        // Only the flag update below is synchronized. executeBindings reads mModel after taking
        // its flag snapshot, so it sees the latest reference assigned before it ran.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 13, the same id setVariable accepts, before scheduling
        // the rebind that consumes bit 0x1.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setModel arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String txtRecordDateText = null;
        boolean modelIsHeadData = false;
        BudgetDetailModel model = mModel;
        String stringValueOfModelRecordSum = null;
        String modelRecordSumString = null;
        long modelRecordMoney = 0;
        String modelRecordRemark = null;
        String txtRecordSumText = null;
        boolean textUtilsIsEmptyModelRecordRemark = false;
        int viewVISIBLEViewGONE = 0;
        int textViewVISIBLETextViewGONE = 0;
        String modelDays = null;
        Record modelRecord = null;
        String txtRecordMoneyText = null;
        boolean textUtilsIsEmptyModelDays = false;
        boolean modelDaysNotEmpty = false;
        long modelRecordSum = 0;
        String stringValueOfModelRecordMoney = null;
        String modelRecordMoneyString = null;

        // With a null model every read is skipped. days stays null, recordSum and money stay 0,
        // isHeadData is false and remark is null, so recordTitle and txtRecordName become GONE and
        // both amounts show displayMoney(0) after the tag string.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.days
                    modelDays = model.getDays();
                    // read model.recordSum
                    modelRecordSum = model.getRecordSum();
                    // read model.isHeadData
                    modelIsHeadData = model.isHeadData();
                    // read model.record
                    modelRecord = model.getRecord();
                }


                // read android.text.TextUtils.isEmpty(model.days)
                textUtilsIsEmptyModelDays = TextUtils.isEmpty(modelDays);
                // read com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.recordSum)
                stringValueOfModelRecordSum = CaluateUtils.INSTANCE.displayMoney(modelRecordSum);


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsHeadData) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // A model whose record is null still sets the date, the sum and the header, while
                // money falls back to 0 and remark to null.
                if (modelRecord != null) {
                    // read model.record.money
                    modelRecordMoney = modelRecord.getMoney();
                    // read model.record.remark
                    modelRecordRemark = modelRecord.getRemark();
                }


                // read !(android.text.TextUtils.isEmpty(model.days))
                modelDaysNotEmpty = !(textUtilsIsEmptyModelDays);
                // read String.valueOf(com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.recordSum))
                modelRecordSumString = String.valueOf(stringValueOfModelRecordSum);
                // read model.isHeadData ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = (modelIsHeadData) ? View.VISIBLE : View.GONE;
                // read com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.record.money)
                stringValueOfModelRecordMoney = CaluateUtils.INSTANCE.displayMoney(modelRecordMoney);
                // read android.text.TextUtils.isEmpty(model.record.remark)
                textUtilsIsEmptyModelRecordRemark = TextUtils.isEmpty(modelRecordRemark);


                // Bit 0x20 records that days is non-empty and gates the DateUtil formatting
                // further down.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelDaysNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(textUtilsIsEmptyModelRecordRemark) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read txtRecordSum.getResources().getString(R.string.renmingbi_tag) + String.valueOf(com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.recordSum))
                txtRecordSumText = txtRecordSum.getResources().getString(R.string.renmingbi_tag) + modelRecordSumString;
                // read String.valueOf(com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.record.money))
                modelRecordMoneyString = String.valueOf(stringValueOfModelRecordMoney);
                // read android.text.TextUtils.isEmpty(model.record.remark) ? View.GONE : View.VISIBLE
                textViewVISIBLETextViewGONE = (textUtilsIsEmptyModelRecordRemark) ? View.GONE : View.VISIBLE;
                // read txtRecordMoney.getResources().getString(R.string.renmingbi_tag) + String.valueOf(com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(model.record.money))
                txtRecordMoneyText = txtRecordMoney.getResources().getString(R.string.renmingbi_tag) + modelRecordMoneyString;
        }
        // Example: days "" makes isEmpty true, so bit 0x10 is set instead of 0x20 and DateUtil is
        // never called. Days "3" sets 0x20, and the text comes from getRecordDateStringByDay("3").
        if ((dirtyFlags & 0x20L) != 0) {
                // read DateUtil.INSTANCE.getRecordDateStringByDay(model.days)
                txtRecordDateText = DateUtil.INSTANCE.getRecordDateStringByDay(modelDays);
        }
        if((dirtyFlags & 0x3L) != 0) {

            // An empty or null days value is copied as is, so txtRecordDate receives that same
            // empty or null value.
            if(!modelDaysNotEmpty) {
                    // read model.days
                    txtRecordDateText = modelDays;
            }
        }
        // Every bound view is written together whenever bit 0x1 or 0x2 was set, so a new model
        // replaces all displayed values in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recordTitle.setVisibility(viewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtRecordDate, txtRecordDateText);
            TextViewBindingAdapter.setText(this.txtRecordMoney, txtRecordMoneyText);
            // Visibility here follows the record's remark, not its name: the view is GONE when the
            // remark is null or empty and VISIBLE otherwise.
            this.txtRecordName.setVisibility(textViewVISIBLETextViewGONE);
            TextViewBindingAdapter.setText(this.txtRecordSum, txtRecordSumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): model.isHeadData ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isHeadData ? View.VISIBLE : View.GONE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(model.days) ? model.days : DateUtil.INSTANCE.getRecordDateStringByDay(model.days)
        flag 5 (0x20L): android.text.TextUtils.isEmpty(model.days) ? model.days : DateUtil.INSTANCE.getRecordDateStringByDay(model.days)
        flag 6 (0x40L): android.text.TextUtils.isEmpty(model.record.remark) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(model.record.remark) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
