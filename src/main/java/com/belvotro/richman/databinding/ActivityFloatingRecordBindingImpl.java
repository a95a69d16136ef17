/*
 * Drives the floating record layout from a revenue view model and a record-detail adapter. Two
 * LiveData values of the view model are observed: local slot 0 holds the record list and slot 1
 * holds the header. A change to either one, or to either variable through its setter, sets a dirty
 * bit and requests a rebind. executeBindings copies and clears the bits, re-reads only the sources
 * whose bits are set, and derives the header text and visibility. It writes the results into the
 * title row, the date and sum TextViews, the RecyclerView and the status container. Bit 0x10 from
 * invalidateAll lies inside every mask, so the constructor's call makes the first pass apply all
 * bindings.
 */
package com.belvotro.richman.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityFloatingRecordBindingImpl extends ActivityFloatingRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The keys map to slots 7 and 8 of the nine-slot bindings array, which the constructor
        // passes up as viewLine and llAddRecord.
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(2131362156, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the revenue-sum text; it has no public field, so only this class writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityFloatingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: 0 is the root; 1 to 6 are the title row, date, record sum,
        // revenue sum, status container and list; 7 and 8 are the keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFloatingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the record-list LiveData and
        // slot 1 for the header LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view taken from the bindings array has its tag cleared once it is stored in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recordItemList.setTag(null);
        this.recordTitle.setTag(null);
        this.statusContainer.setTag(null);
        this.txtRecordDate.setTag(null);
        this.txtRecordSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies inside every mask executeBindings
                // tests (0x17, 0x15, 0x16 and 0x18).
                mDirtyFlags = 0x10L;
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
        // Returns false for an unknown id; id 19 goes to setRevenueViewModel and id 16 to
        // setRecordItemAdapter.
        boolean variableSet = true;
        if (19 == variableId) {
            setRevenueViewModel((com.belvotro.richman.viewmodel.RevenueViewModel) variable);
        }
        else if (16 == variableId) {
            setRecordItemAdapter((com.belvotro.richman.ui.adapter.RecordDetailDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRevenueViewModel(@Nullable com.belvotro.richman.viewmodel.RevenueViewModel RevenueViewModel) {
        this.mRevenueViewModel = RevenueViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new view model has both LiveData values
            // re-read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setRecordItemAdapter(@Nullable com.belvotro.richman.ui.adapter.RecordDetailDataAdapter RecordItemAdapter) {
        this.mRecordItemAdapter = RecordItemAdapter;
        synchronized(this) {
            // Bit 0x8 lies only in 0x18, so a new adapter is reattached without touching the
            // header text or the list data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // record list and 1 is the header.
        switch (localFieldId) {
            case 0 :
                return onChangeRevenueViewModelCurrentRevenueAndRecordsListItem((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>>) object, fieldId);
            case 1 :
                return onChangeRevenueViewModelHeader((androidx.lifecycle.MutableLiveData<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRevenueViewModelCurrentRevenueAndRecordsListItem(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>> RevenueViewModelCurrentRevenueAndRecordsListItem, int fieldId) {
        // Only whole-value changes count; returning true tells the base class to schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeRevenueViewModelHeader(androidx.lifecycle.MutableLiveData<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel> RevenueViewModelHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; a change arriving during the pass sets new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.viewmodel.RevenueViewModel revenueViewModel = mRevenueViewModel;
        com.belvotro.richman.ui.adapter.RecordDetailDataAdapter recordItemAdapter = mRecordItemAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>> revenueViewModelCurrentRevenueAndRecordsListItem = null;
        java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel> revenueViewModelCurrentRevenueAndRecordsListItemValue = null;
        androidx.lifecycle.MutableLiveData<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel> revenueViewModelHeader = null;
        com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel revenueViewModelHeaderValue = null;
        // These defaults stand when the view model, the header LiveData or its value is null: both
        // sums 0, days null and headData false.
        long revenueViewModelHeaderRevenueSum = 0;
        long revenueViewModelHeaderRecordSum = 0;
        java.lang.String revenueViewModelHeaderDays = null;
        boolean revenueViewModelHeaderHeadData = false;
        boolean revenueViewModelHeaderDaysNotEmpty = false;
        int revenueViewModelHeaderHeadDataViewVISIBLEViewGONE = 0;
        java.lang.String revenueSumText = null;
        java.lang.String recordSumText = null;
        java.lang.String recordDateStringByDay = null;
        java.lang.String recordDateText = null;

        // 0x17 is the union of the list mask (0x15) and the header mask (0x16), so this block runs
        // when either source may have changed.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (revenueViewModel != null) {
                    // read revenueViewModel.currentRevenueAndRecordsListItem
                    revenueViewModelCurrentRevenueAndRecordsListItem = revenueViewModel.getCurrentRevenueAndRecordsListItem();
                }
                // Passing null drops the previous observer; a LiveData is observed only once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, revenueViewModelCurrentRevenueAndRecordsListItem);

                if (revenueViewModelCurrentRevenueAndRecordsListItem != null) {
                    // read revenueViewModel.currentRevenueAndRecordsListItem.getValue()
                    revenueViewModelCurrentRevenueAndRecordsListItemValue = revenueViewModelCurrentRevenueAndRecordsListItem.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (revenueViewModel != null) {
                    // read revenueViewModel.header
                    revenueViewModelHeader = revenueViewModel.getHeader();
                }
                // Works like slot 0 but for the header; on a header-only change (bit 0x2) the list
                // branch above is skipped.
                updateLiveDataRegistration(1, revenueViewModelHeader);

                if (revenueViewModelHeader != null) {
                    // read revenueViewModel.header.getValue()
                    revenueViewModelHeaderValue = revenueViewModelHeader.getValue();
                }

                if (revenueViewModelHeaderValue != null) {
                    revenueViewModelHeaderRevenueSum = revenueViewModelHeaderValue.getRevenueSum();
                    revenueViewModelHeaderRecordSum = revenueViewModelHeaderValue.getRecordSum();
                    revenueViewModelHeaderDays = revenueViewModelHeaderValue.getDays();
                    revenueViewModelHeaderHeadData = revenueViewModelHeaderValue.isHeadData();
                }
                // Records the visibility branch in the local flags: 0x40 when headData is true,
                // 0x20 otherwise.
                if((dirtyFlags & 0x16L) != 0) {
                    if(revenueViewModelHeaderHeadData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // TextUtils.isEmpty treats both null and "" as empty, so a missing header value
                // counts as empty days.
                revenueViewModelHeaderDaysNotEmpty = !TextUtils.isEmpty(revenueViewModelHeaderDays);
                // the header row is only shown for head data
                revenueViewModelHeaderHeadDataViewVISIBLEViewGONE = revenueViewModelHeaderHeadData ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x16L) != 0) {
                    // Bit 0x100 marks non-empty days and is the bit that gates the date formatting
                    // below; 0x80 marks the empty case.
                    if(revenueViewModelHeaderDaysNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The revenue sum gets a "+" sign and the record sum a "-" sign, each followed by
                // the renmingbi_tag string and the displayMoney result; with no header value, both
                // sums are 0.
                revenueSumText = "+" + mboundView4.getResources().getString(R.string.renmingbi_tag) + java.lang.String.valueOf(com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(revenueViewModelHeaderRevenueSum));
                recordSumText = "-" + txtRecordSum.getResources().getString(R.string.renmingbi_tag) + java.lang.String.valueOf(com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(revenueViewModelHeaderRecordSum));
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Formats only when days is non-empty, so getRecordDateStringByDay never receives null
            // or "" from here.
            recordDateStringByDay = com.belvotro.richman.util.DateUtil.INSTANCE.getRecordDateStringByDay(revenueViewModelHeaderDays);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A non-empty days string is shown formatted; a null or empty one passes through
            // unchanged, so the date TextView gets null or "".
            recordDateText = revenueViewModelHeaderDaysNotEmpty ? recordDateStringByDay : revenueViewModelHeaderDays;
        }
        // Writes all the header-derived values together; with a null header value, headData is
        // false and the title row becomes GONE.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, revenueSumText);
            this.recordTitle.setVisibility(revenueViewModelHeaderHeadDataViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecordDate, recordDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecordSum, recordSumText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 covers the adapter bit and the full-refresh bit, so the adapter is rebound only
            // when it was set or everything was invalidated.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindRecordAdapter(this.recordItemList, recordItemAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The list value feeds both the RecyclerView and the status container; it is null when
            // the view model or its LiveData is missing.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindRecordAdapterList(this.recordItemList, revenueViewModelCurrentRevenueAndRecordsListItemValue);
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindStatusData(this.statusContainer, revenueViewModelCurrentRevenueAndRecordsListItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): revenueViewModel.currentRevenueAndRecordsListItem
        flag 1 (0x2L): revenueViewModel.header
        flag 2 (0x4L): revenueViewModel
        flag 3 (0x8L): recordItemAdapter
        flag 4 (0x10L): null
        flag 5 (0x20L): revenueViewModel.header.getValue().isHeadData() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): revenueViewModel.header.getValue().isHeadData() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !TextUtils.isEmpty(days) ? DateUtil.INSTANCE.getRecordDateStringByDay(days) : days
        flag 8 (0x100L): !TextUtils.isEmpty(days) ? DateUtil.INSTANCE.getRecordDateStringByDay(days) : days
    flag mapping end*/

}
