/*
 * Binds the home screen views to a HomeViewModel and a HomeDataAdapter. Each setter or LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, recomputes only the expressions whose bits are set, and re-registers
 * observers on the three LiveData values. It pushes month and day totals, the list data and a
 * days-left label into the views. Bit 0x80 means full refresh and is part of every mask, so
 * invalidateAll recomputes everything. The budget-record and record view models are stored, but no
 * expression reads them.
 */
package com.belvotro.richman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions are listed here with their slot numbers, 5 to 7,
        // so mapBindings places them after the expression-bearing slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_rich_title, 5);
        sViewsWithIds.put(R.id.con_data, 6);
        sViewsWithIds.put(R.id.txt_record_title, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root scroll view, 1 the month text, 2 the day text, 3 the
        // days-left text, 4 the list, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData ids 0, 1 and 2 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags the layout put on expression-bearing views, now that mapBindings
        // has used them.
        this.homeList.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtMonthBudget.setTag(null);
        this.txtTodayBudget.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view; this overwrites the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set after the last pass started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter; an id this layout does not declare returns false and leaves
        // all state unchanged.
        if (10 == variableId) {
            setHomeModel((com.belvotro.richman.viewmodel.HomeViewModel) variable);
        }
        else if (17 == variableId) {
            setRecordViewModel((com.belvotro.richman.viewmodel.RecordViewModel) variable);
        }
        else if (9 == variableId) {
            setHomeAdapter((com.belvotro.richman.ui.adapter.HomeDataAdapter) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.belvotro.richman.viewmodel.BudgetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeModel(@Nullable com.belvotro.richman.viewmodel.HomeViewModel HomeModel) {
        // Bit 0x8 makes the next pass read all three LiveData from the new model, re-register
        // their observers, and refresh the month, day and list bindings.
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.belvotro.richman.BR.homeModel);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set, no rebind is requested, and no binding expression
     * reads it.
     */
    public void setRecordViewModel(@Nullable com.belvotro.richman.viewmodel.RecordViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
    }
    public void setHomeAdapter(@Nullable com.belvotro.richman.ui.adapter.HomeDataAdapter HomeAdapter) {
        // Bit 0x20 feeds only the 0xa0 mask, so the next pass re-attaches the adapter without
        // recomputing any text.
        this.mHomeAdapter = HomeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.belvotro.richman.BR.homeAdapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.belvotro.richman.viewmodel.BudgetRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModelCurrentMonthRecords((androidx.lifecycle.MutableLiveData<Long>) object, fieldId);
            case 1 :
                return onChangeHomeModelCurrentDayRecords((androidx.lifecycle.MutableLiveData<Long>) object, fieldId);
            case 2 :
                return onChangeHomeModelHomeList((androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.HomeDataModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModelCurrentMonthRecords(androidx.lifecycle.MutableLiveData<Long> HomeModelCurrentMonthRecords, int fieldId) {
        // Only a whole-value change (BR._all) counts; it sets bit 0x1 so the next pass redoes just
        // the month text.
        if (fieldId == com.belvotro.richman.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelCurrentDayRecords(androidx.lifecycle.MutableLiveData<Long> HomeModelCurrentDayRecords, int fieldId) {
        if (fieldId == com.belvotro.richman.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelHomeList(androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.HomeDataModel>> HomeModelHomeList, int fieldId) {
        if (fieldId == com.belvotro.richman.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that lands while views are updating
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvotro.richman.viewmodel.HomeViewModel homeModel = mHomeModel;
        java.lang.String homeModelCurrentMonthRecordsInt0 = null;
        java.lang.String homeModelCurrentDayRecordsInt0 = null;
        java.lang.String messageMPlurals = null;
        com.belvotro.richman.ui.adapter.HomeDataAdapter homeAdapter = mHomeAdapter;
        long homeModelCurrentDayRecordsGetValue = 0;
        long homeModelCurrentMonthRecordsGetValue = 0;
        androidx.lifecycle.MutableLiveData<Long> homeModelCurrentMonthRecords = null;
        androidx.lifecycle.MutableLiveData<Long> homeModelCurrentDayRecords = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.belvotro.richman.ui.adapter.model.HomeDataModel>> homeModelHomeList = null;
        java.util.List<com.belvotro.richman.ui.adapter.model.HomeDataModel> homeModelHomeListGetValue = null;
        java.lang.Long homeModelCurrentDayRecordsGetValueJavaLangLong = null;
        java.lang.Long homeModelCurrentMonthRecordsGetValueJavaLangLong = null;
        java.lang.String messageMPlurals3 = null;
        java.lang.String messageMPlurals1 = null;

        // 0x8f covers bits 0 to 3 plus the full-refresh bit; any of them means at least one text
        // or list value must be recomputed.
        if ((dirtyFlags & 0x8fL) != 0) {


            // 0x89 means the month LiveData changed, homeModel was replaced, or a full refresh is
            // due. Example: a month-only emission gives dirty 0x1, which matches here but not 0x8a
            // or 0x8c, so only txtMonthBudget is updated.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (homeModel != null) {
                        // read homeModel.currentMonthRecords
                        homeModelCurrentMonthRecords = homeModel.getCurrentMonthRecords();
                    }
                    // Registering under id 0 moves the observer to the current LiveData, and
                    // registering null drops the previous one, so a replaced model stops driving
                    // this view.
                    updateLiveDataRegistration(0, homeModelCurrentMonthRecords);


                    if (homeModelCurrentMonthRecords != null) {
                        // read homeModel.currentMonthRecords.getValue()
                        homeModelCurrentMonthRecordsGetValueJavaLangLong = homeModelCurrentMonthRecords.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeModel.currentMonthRecords.getValue())
                    homeModelCurrentMonthRecordsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeModelCurrentMonthRecordsGetValueJavaLangLong);
                    // read com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(androidx.databinding.ViewDataBinding.safeUnbox(homeModel.currentMonthRecords.getValue()))
                    homeModelCurrentMonthRecordsInt0 = java.lang.String.valueOf(com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(homeModelCurrentMonthRecordsGetValue));
                    // safeUnbox turns a null model, LiveData or value into 0, so the text becomes
                    // the renmingbi_tag prefix followed by displayMoney of 0 rather than failing.
                    messageMPlurals = txtMonthBudget.getResources().getString(R.string.renmingbi_tag) + homeModelCurrentMonthRecordsInt0;
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (homeModel != null) {
                        // read homeModel.currentDayRecords
                        homeModelCurrentDayRecords = homeModel.getCurrentDayRecords();
                    }
                    // Same pattern as the month block, using id 1 and mask 0x8a, and producing the
                    // currentday_budget prefix plus the formatted day total.
                    updateLiveDataRegistration(1, homeModelCurrentDayRecords);


                    if (homeModelCurrentDayRecords != null) {
                        // read homeModel.currentDayRecords.getValue()
                        homeModelCurrentDayRecordsGetValueJavaLangLong = homeModelCurrentDayRecords.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeModel.currentDayRecords.getValue())
                    homeModelCurrentDayRecordsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeModelCurrentDayRecordsGetValueJavaLangLong);
                    // read com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(androidx.databinding.ViewDataBinding.safeUnbox(homeModel.currentDayRecords.getValue()))
                    homeModelCurrentDayRecordsInt0 = java.lang.String.valueOf(com.belvotro.richman.util.CaluateUtils.INSTANCE.displayMoney(homeModelCurrentDayRecordsGetValue));
                    messageMPlurals1 = txtTodayBudget.getResources().getString(R.string.currentday_budget) + homeModelCurrentDayRecordsInt0;
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (homeModel != null) {
                        // read homeModel.homeList
                        homeModelHomeList = homeModel.getHomeList();
                    }
                    // Id 2 observes the list; a null model or LiveData leaves
                    // homeModelHomeListGetValue null, and that null is still passed to
                    // bindAdapterList.
                    updateLiveDataRegistration(2, homeModelHomeList);


                    if (homeModelHomeList != null) {
                        // read homeModel.homeList.getValue()
                        homeModelHomeListGetValue = homeModelHomeList.getValue();
                    }
            }
            // The days-left text depends on no observed value, so it is rebuilt only on a full
            // refresh; the count shown stays as computed at the last invalidateAll.
            if ((dirtyFlags & 0x80L) != 0) {

                    // read com.belvotro.richman.util.DateUtil.INSTANCE.getLeftDaysByMonth()
                    messageMPlurals3 = mboundView3.getResources().getString(R.string.txt_left_month_days)
                            + java.lang.String.valueOf(com.belvotro.richman.util.DateUtil.INSTANCE.getLeftDaysByMonth())
                            + mboundView3.getResources().getString(R.string.txt_day);
            }
        }
        // 0xa0 means the adapter was replaced or a full refresh is due. Because this runs before
        // bindAdapterList, a full pass sets the adapter on the list before the data is handed
        // over.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindAdapter(this.homeList, homeAdapter);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // Uses the same 0x8c mask as the read above, so homeModelHomeListGetValue is always
            // freshly read whenever it is used here.
            com.belvotro.richman.ui.binding.RecycleViewBindingKt.bindAdapterList(this.homeList, homeModelHomeListGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageMPlurals3);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonthBudget, messageMPlurals);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTodayBudget, messageMPlurals1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel.currentMonthRecords
        flag 1 (0x2L): homeModel.currentDayRecords
        flag 2 (0x4L): homeModel.homeList
        flag 3 (0x8L): homeModel
        flag 5 (0x20L): homeAdapter
        flag 7 (0x80L): null
    flag mapping end*/
}
