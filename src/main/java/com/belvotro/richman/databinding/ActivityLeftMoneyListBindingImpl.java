package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

/**
 * Binds RevenueViewModel.recordAndRevenueTableList into the month table and the status container,
 * and the table adapter into depositList. The two sums above the table are written by the
 * activity, so they are reached by id only.
 */
public class ActivityLeftMoneyListBindingImpl extends ActivityLeftMoneyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound views, found by their binding tags. These three have ids
        // but no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_total_left_money, 4);
        sViewsWithIds.put(R.id.txt_sum_left_money, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeftMoneyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout (0), statusContainer (1), depositList (2) and the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLeftMoneyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched field: slot 0, model.recordAndRevenueTableList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.belvotro.richman.ui.view.status.StatusContainer) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.depositList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xb and 0xc, so it reruns every block.
                mDirtyFlags = 0x8L;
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
        if (13 == variableId) {
            setModel((com.belvotro.richman.viewmodel.RevenueViewModel) variable);
        }
        else if (22 == variableId) {
            setTableAdapter((com.belvotro.richman.ui.adapter.RecordAndRevenueTableDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belvotro.richman.viewmodel.RevenueViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 re-reads the table LiveData and moves the observer to it, through mask 0xb.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTableAdapter(@Nullable com.belvotro.richman.ui.adapter.RecordAndRevenueTableDataAdapter TableAdapter) {
        this.mTableAdapter = TableAdapter;
        synchronized(this) {
            // 0x4 only sets the adapter, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecordAndRevenueTableList((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.sharelib.database.entity.RecordAndRevenueTable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRecordAndRevenueTableList(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.sharelib.database.entity.RecordAndRevenueTable>> ModelRecordAndRevenueTableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                // A new table value schedules a pass that pushes it to the list and the status.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.viewmodel.RevenueViewModel model = mModel;
        java.util.List<com.belvotro.sharelib.database.entity.RecordAndRevenueTable> modelRecordAndRevenueTableListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.sharelib.database.entity.RecordAndRevenueTable>> modelRecordAndRevenueTableList = null;
        com.belvotro.richman.ui.adapter.RecordAndRevenueTableDataAdapter tableAdapter = mTableAdapter;

        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.recordAndRevenueTableList
                    modelRecordAndRevenueTableList = model.getRecordAndRevenueTableList();
                }
                // Registered even when null, so a new model drops the observer of the old list.
                updateLiveDataRegistration(0, modelRecordAndRevenueTableList);


                if (modelRecordAndRevenueTableList != null) {
                    // read model.recordAndRevenueTableList.getValue()
                    modelRecordAndRevenueTableListGetValue = modelRecordAndRevenueTableList.getValue();
                }
        }
        // The adapter goes in before the list, which needs it attached.
        if ((dirtyFlags & 0xcL) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindLeftMoneyAdapter(this.depositList, tableAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindLeftMoneyListAdapterList(this.depositList, modelRecordAndRevenueTableListGetValue);
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindStatusData(this.statusContainer, modelRecordAndRevenueTableListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.recordAndRevenueTableList
        flag 1 (0x2L): model
        flag 2 (0x4L): tableAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
