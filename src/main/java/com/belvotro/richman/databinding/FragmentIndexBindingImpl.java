/*
 * Connects the index layout's views to a record adapter and a RevenueViewModel, and redraws the
 * record list and status container when either of them changes or when the view model's
 * currentRecordsDetail LiveData emits. The setters and the LiveData callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them under
 * the lock, then passes the adapter and the page's object list through RecycleViewBindingKt. The
 * constructor calls invalidateAll so that the first pass binds everything.
 */
package com.belvotro.richman.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.RecordDetailDataAdapter;
import com.belvotro.richman.ui.binding.RecycleViewBindingKt;
import com.belvotro.richman.viewmodel.RevenueViewModel;

public class FragmentIndexBindingImpl extends FragmentIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Maps view ids to slots in the array that mapBindings fills. Slots 0, 1 and 2 are absent
        // here because the constructor clears the tags of those three views, which mapBindings
        // finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_rich_title, 3);
        sViewsWithIds.put(2131362117, 4);
        sViewsWithIds.put(R.id.img_rich_mine, 5);
        sViewsWithIds.put(2131362177, 6);
        sViewsWithIds.put(2131362803, 7);
        sViewsWithIds.put(2131362808, 8);
        sViewsWithIds.put(R.id.ll_right, 9);
        sViewsWithIds.put(2131362807, 10);
        sViewsWithIds.put(R.id.calendarLayout, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
        sViewsWithIds.put(R.id.ll_record, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 sizes the bindings array: one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields, because only the currentRecordsDetail
        // LiveData is tracked, at field 0. Each cast must match the view type the layout places at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[11]
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.belvotro.richman.ui.view.custom.FlingRecyclerView) bindings[2]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing these tags drops the markers mapBindings used to find the views, and setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.recordList.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-rebind bit. It falls inside both masks that
                // executeBindings tests, 0xd and 0xa, so the next pass binds the adapter, the list
                // and the status view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The lock matches the one the setters use
            // when they write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not handle, so a caller can tell whether the variable
        // belongs to this layout. A value of the wrong type for id 15 or 18 throws
        // ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setRecordAdapter((RecordDetailDataAdapter) variable);
        }
        else if (18 == variableId) {
            setRecordViewModel((RevenueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordAdapter(@Nullable RecordDetailDataAdapter RecordAdapter) {
        this.mRecordAdapter = RecordAdapter;
        synchronized(this) {
            // Bit 1 (0x2) lies only in mask 0xa. An adapter change therefore reattaches the
            // adapter and leaves the list and status untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRecordViewModel(@Nullable RevenueViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            // Bit 2 (0x4) lies in mask 0xd. A new view model causes currentRecordsDetail to be
            // read again and the observer to move to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewModelCurrentRecordsDetail((androidx.lifecycle.MutableLiveData<com.belvotro.richman.ui.adapter.model.PageModel<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewModelCurrentRecordsDetail(androidx.lifecycle.MutableLiveData<com.belvotro.richman.ui.adapter.model.PageModel<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>> RecordViewModelCurrentRecordsDetail, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Bit 0 falls in mask 0xd, so the list
        // and the status are refreshed, and returning true signals that a rebind is needed.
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
        // Reading and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<com.belvotro.richman.ui.adapter.model.PageModel<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel>> recordViewModelCurrentRecordsDetail = null;
        RecordDetailDataAdapter recordAdapter = mRecordAdapter;
        com.belvotro.richman.viewmodel.RevenueViewModel recordViewModel = mRecordViewModel;
        com.belvotro.richman.ui.adapter.model.PageModel<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel> recordViewModelCurrentRecordsDetailGetValue = null;
        java.util.List<com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel> recordViewModelCurrentRecordsDetailGetValueObjectList = null;

        // Example: if only the adapter changed, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, this
        // block is skipped, and since 0x2 & 0xa is nonzero, only bindRecordAdapter runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (recordViewModel != null) {
                    // read recordViewModel.currentRecordsDetail
                    recordViewModelCurrentRecordsDetail = recordViewModel.getCurrentRecordsDetail();
                }
                // This runs even when the LiveData is null, which clears slot 0 and stops
                // observing a previous view model's LiveData.
                updateLiveDataRegistration(0, recordViewModelCurrentRecordsDetail);


                if (recordViewModelCurrentRecordsDetail != null) {
                    // read recordViewModel.currentRecordsDetail.getValue()
                    recordViewModelCurrentRecordsDetailGetValue = recordViewModelCurrentRecordsDetail.getValue();
                }


                // With no view model, no LiveData value or no page, the list stays null and both
                // binding adapters below receive null.
                if (recordViewModelCurrentRecordsDetailGetValue != null) {
                    // read recordViewModel.currentRecordsDetail.getValue().objectList
                    recordViewModelCurrentRecordsDetailGetValueObjectList = recordViewModelCurrentRecordsDetailGetValue.getObjectList();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            RecycleViewBindingKt.bindRecordAdapter(this.recordList, recordAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            RecycleViewBindingKt.bindRecordAdapterList(this.recordList, recordViewModelCurrentRecordsDetailGetValueObjectList);
            // The recycler view and the status container get the same list, so both reflect one
            // snapshot of the page.
            RecycleViewBindingKt.bindStatusData(this.statusContainer, recordViewModelCurrentRecordsDetailGetValueObjectList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordViewModel.currentRecordsDetail
        flag 1 (0x2L): recordAdapter
        flag 2 (0x4L): recordViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
