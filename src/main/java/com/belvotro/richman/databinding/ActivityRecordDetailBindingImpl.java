/*
 * Concrete binding for the record detail screen. It drives the recordList RecyclerView and the
 * statusContainer from a RevenueViewModel. Pending work is kept as bits in mDirtyFlags, changed
 * under synchronized(this): a currentRecordsDetail LiveData change raises 0x1, setting the record
 * adapter raises 0x4, setting the view model raises 0x8, and invalidateAll raises 0x10.
 * executeBindings snapshots and clears those bits. It then installs the adapter on the list and
 * hands the current page's objectList to both the list and the status container through
 * RecycleViewBindingKt helpers. The constructor ends with invalidateAll, so the first pass runs
 * both binding branches.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their indexes in the bindings array. Indexes 0 to 2 are left out; those
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
        sViewsWithIds.put(2131362177, 5);
        sViewsWithIds.put(2131362803, 6);
        sViewsWithIds.put(2131362807, 7);
        sViewsWithIds.put(R.id.calendarLayout, 8);
        sViewsWithIds.put(2131361937, 9);
        sViewsWithIds.put(R.id.ll_record, 10);
        sViewsWithIds.put(2131362048, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 12-element array with one slot per
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field: the currentRecordsDetail LiveData, held under
        // local id 0. Each array slot is cast to the view type at the matching parameter position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.haibin.calendarview.CalendarLayout) bindings[8]
            , (com.haibin.calendarview.CalendarView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root FrameLayout, the list and the status container are found through tags, which
        // are cleared here once located.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordList.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x19 mask and the 0x14 mask, so the first pass sets
                // the adapter and the list data together.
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
        boolean variableSet = true;
        // Ids 16, 15 and 18 go to the item adapter, adapter and view model setters. Any other id
        // returns false.
        if (16 == variableId) {
            setRecordItemAdapter((com.belvotro.richman.ui.adapter.RecordDetailDataAdapter) variable);
        }
        else if (15 == variableId) {
            setRecordAdapter((com.belvotro.richman.ui.adapter.RecordDetailDataAdapter) variable);
        }
        else if (18 == variableId) {
            setRecordViewModel((com.belvotro.richman.viewmodel.RevenueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordItemAdapter(@Nullable com.belvotro.richman.ui.adapter.RecordDetailDataAdapter RecordItemAdapter) {
        this.mRecordItemAdapter = RecordItemAdapter;
    }
    @Override
    public void setRecordAdapter(@Nullable com.belvotro.richman.ui.adapter.RecordDetailDataAdapter RecordAdapter) {
        this.mRecordAdapter = RecordAdapter;
        synchronized(this) {
            // 0x4 matches only the 0x14 mask, so this reruns bindRecordAdapter without re-reading
            // the view model's list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRecordViewModel(@Nullable com.belvotro.richman.viewmodel.RevenueViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            // 0x8 matches the 0x19 mask. The next pass moves the LiveData observer to the new
            // model's currentRecordsDetail and pushes its list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the currentRecordsDetail LiveData registered in executeBindings. Changes
        // on other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewModelCurrentRecordsDetail((androidx.lifecycle.MutableLiveData<com.belvotro.richman.ui.adapter.model.PageModel<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewModelCurrentRecordsDetail(androidx.lifecycle.MutableLiveData<com.belvotro.richman.ui.adapter.model.PageModel<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>> RecordViewModelCurrentRecordsDetail, int fieldId) {
        // A LiveData change comes in with fieldId 0. Setting 0x1 and returning true lets the base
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
        // The flags are copied and cleared under the lock. Changes made during this pass set new
        // bits and request another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.ui.adapter.RecordDetailDataAdapter recordAdapter = mRecordAdapter;
        java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel> recordViewModelCurrentRecordsDetailObjectList = null;
        com.belvotro.richman.viewmodel.RevenueViewModel recordViewModel = mRecordViewModel;
        com.belvotro.richman.ui.adapter.model.PageModel recordViewModelCurrentRecordsDetailGetValue = null;
        androidx.lifecycle.MutableLiveData<com.belvotro.richman.ui.adapter.model.PageModel<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>> recordViewModelCurrentRecordsDetail = null;

        // 0x19 = 0x10 | 0x8 | 0x1: a full invalidation, a new view model, or a change in the
        // LiveData's value.
        if ((dirtyFlags & 0x19L) != 0) {



                if (recordViewModel != null) {
                    // read recordViewModel.currentRecordsDetail
                    recordViewModelCurrentRecordsDetail = recordViewModel.getCurrentRecordsDetail();
                }
                // Registers the current LiveData under slot 0 and drops the observer on any
                // earlier one. A null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, recordViewModelCurrentRecordsDetail);


                if (recordViewModelCurrentRecordsDetail != null) {
                    // read recordViewModel.currentRecordsDetail.getValue()
                    recordViewModelCurrentRecordsDetailGetValue = recordViewModelCurrentRecordsDetail.getValue();
                }


                // If the model, its LiveData or the current page is null, the list stays null, and
                // both helpers below receive null.
                if (recordViewModelCurrentRecordsDetailGetValue != null) {
                    // read recordViewModel.currentRecordsDetail.getValue().objectList
                    recordViewModelCurrentRecordsDetailObjectList = recordViewModelCurrentRecordsDetailGetValue.getObjectList();
                }
        }
        // 0x14 = 0x10 | 0x4: the first pass or a new record adapter. In a pass where both branches
        // fire, the adapter is bound before the list data.
        if ((dirtyFlags & 0x14L) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindRecordAdapter(this.recordList, recordAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list and the status container receive the same list reference taken from one
            // read of the page.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindRecordAdapterList(this.recordList, recordViewModelCurrentRecordsDetailObjectList);
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindStatusData(this.statusContainer, recordViewModelCurrentRecordsDetailObjectList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordViewModel.currentRecordsDetail
        flag 1 (0x2L): recordItemAdapter
        flag 2 (0x4L): recordAdapter
        flag 3 (0x8L): recordViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
