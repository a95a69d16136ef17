/*
 * Fills the budget detail screen from two variables: four LiveData values of the view model (month
 * left, today left, budget record, current detail page) and the list adapter. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock, reads only the sources the set bits cover, re-registers the
 * LiveData observers, and writes the results to the views. The constructor maps the inflated views
 * into a 25-slot array, passes them to the base class and calls invalidateAll, so the first pass
 * updates every bound view.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.BudgetDetailDataAdapter;
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel;
import com.belvotro.richman.ui.adapter.model.PageModel;
import com.belvotro.richman.ui.binding.RecycleViewBindingKt;
import com.belvotro.richman.ui.view.BudgetFrozenMoneyView;
import com.belvotro.richman.ui.view.progress.PQProgressBar;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;
import com.belvotro.sharelib.database.entity.BudgetRecord;

import java.util.List;

public class ActivityBudgetDetailBindingImpl extends ActivityBudgetDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no
     * expression; slots 0 to 7 hold the bound views, which mapBindings finds by their tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362445, 8);
        sViewsWithIds.put(2131361915, 9);
        sViewsWithIds.put(2131362756, 10);
        sViewsWithIds.put(2131361931, 11);
        sViewsWithIds.put(2131362822, 12);
        sViewsWithIds.put(2131362751, 13);
        sViewsWithIds.put(2131362177, 14);
        sViewsWithIds.put(2131362803, 15);
        sViewsWithIds.put(2131362752, 16);
        sViewsWithIds.put(2131362788, 17);
        sViewsWithIds.put(2131362817, 18);
        sViewsWithIds.put(2131362772, 19);
        sViewsWithIds.put(R.id.txt_today_left_desc, 20);
        sViewsWithIds.put(R.id.budget_month_progress_bar, 21);
        sViewsWithIds.put(R.id.txt_month_left_desc, 22);
        sViewsWithIds.put(2131362048, 23);
        sViewsWithIds.put(2131362067, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The only bound view with no public field; executeBindings writes the budget record's name to
     * it.
     */
    @NonNull
    private final TextView mboundView1;

    /**
     * mapBindings walks root and returns the 25-slot array, indices 0 to 24, that the private
     * constructor reads.
     */
    public ActivityBudgetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects; 4 is the number of LiveData slots
     * used by onFieldChange and updateLiveDataRegistration, ids 0 to 3.
     */
    private ActivityBudgetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[9]
            , (RecyclerView) bindings[7]
            , (PQProgressBar) bindings[21]
            , (PQProgressBar) bindings[11]
            , (ImageView) bindings[23]
            , (BudgetFrozenMoneyView) bindings[24]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[14]
            , (StatusContainer) bindings[6]
            , (Toolbar) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            );
        // The tags of the bound views served only to locate them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.budgetList.setTag(null);
        this.imgBudget.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusContainer.setTag(null);
        this.txtCostMoney.setTag(null);
        this.txtMonthLeft.setTag(null);
        this.txtTodayLeft.setTag(null);
        // Links root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, replacing the all-ones starting flags with flag 6 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 belongs to no source; it is set only here, and every mask in
                // executeBindings includes it, so the next pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        // The base class runs executeBindings later rather than within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flag 6 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBudgetAdapter((BudgetDetailDataAdapter) variable);
        }
        else if (7 == variableId) {
            setBudgetViewModel((BudgetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBudgetAdapter(@Nullable BudgetDetailDataAdapter BudgetAdapter) {
        this.mBudgetAdapter = BudgetAdapter;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x50 mask, so a new adapter rebinds the RecyclerView
            // adapter and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setBudgetViewModel(@Nullable BudgetRecordViewModel BudgetViewModel) {
        this.mBudgetViewModel = BudgetViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads all
            // four LiveData sources and moves each observer to it; the adapter block is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBudgetViewModelMonthLeftMoneyModel((MutableLiveData<Double>) object, fieldId);
            case 1 :
                return onChangeBudgetViewModelCurrentBudgetDetail((MutableLiveData<PageModel<BudgetDetailModel>>) object, fieldId);
            case 2 :
                return onChangeBudgetViewModelBudgetDataLiveData((MutableLiveData<BudgetRecord>) object, fieldId);
            case 3 :
                return onChangeBudgetViewModelCurrentDayLeftMoneyModel((MutableLiveData<Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBudgetViewModelMonthLeftMoneyModel(MutableLiveData<Double> BudgetViewModelMonthLeftMoneyModel, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class request a rebind,
        // which then reruns only the month-left block through mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBudgetViewModelCurrentBudgetDetail(MutableLiveData<PageModel<BudgetDetailModel>> BudgetViewModelCurrentBudgetDetail, int fieldId) {
        // Bit 0x2 reruns the list and status updates under mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBudgetViewModelBudgetDataLiveData(MutableLiveData<BudgetRecord> BudgetViewModelBudgetDataLiveData, int fieldId) {
        // Bit 0x4 reruns the icon and name texts under mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBudgetViewModelCurrentDayLeftMoneyModel(MutableLiveData<Double> BudgetViewModelCurrentDayLeftMoneyModel, int fieldId) {
        // Bit 0x8 reruns only the today-left text under mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and causes another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same adapter and view model even if a
        // setter runs in the meantime.
        BudgetDetailDataAdapter budgetAdapter = mBudgetAdapter;
        BudgetRecordViewModel budgetViewModel = mBudgetViewModel;
        // These stay null unless their block runs; the apply phase below checks the same masks, so
        // a null is never written to a view whose source did not change.
        String monthLeftMoneyText = null;
        String costMoneyText = null;
        String todayLeftMoneyText = null;
        List<BudgetDetailModel> budgetViewModelCurrentBudgetDetailGetValueObjectList = null;
        String budgetViewModelBudgetDataLiveDataGetValueIcon = null;
        String budgetViewModelBudgetDataLiveDataGetValueName = null;

        if ((dirtyFlags & 0x61L) != 0) {
            MutableLiveData<Double> budgetViewModelMonthLeftMoneyModel = null;
            if (budgetViewModel != null) {
                // read budgetViewModel.monthLeftMoneyModel
                budgetViewModelMonthLeftMoneyModel = budgetViewModel.getMonthLeftMoneyModel();
            }
            // Points slot 0 at the current LiveData, or drops the observer when it is null, so
            // after a view-model swap the old instance no longer triggers rebinds.
            updateLiveDataRegistration(0, budgetViewModelMonthLeftMoneyModel);

            // safeUnbox turns a missing LiveData or a null value into 0.0, so the texts then show
            // the display form of zero.
            double monthLeftMoney = ViewDataBinding.safeUnbox(budgetViewModelMonthLeftMoneyModel != null
                    ? budgetViewModelMonthLeftMoneyModel.getValue() : null);
            String monthLeftMoneyDisplay = CaluateUtils.INSTANCE.displayMoney(monthLeftMoney);
            // Example: if displayMoney returns "12.50", txtMonthLeft gets the renmingbi_tag string
            // followed by "12.50", and costMoneyText gets the fixed prefix character followed by
            // the same "12.50".
            monthLeftMoneyText = txtMonthLeft.getResources().getString(R.string.renmingbi_tag) + monthLeftMoneyDisplay;
            costMoneyText = "\uffe5" + monthLeftMoneyDisplay;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            MutableLiveData<PageModel<BudgetDetailModel>> budgetViewModelCurrentBudgetDetail = null;
            PageModel<BudgetDetailModel> budgetViewModelCurrentBudgetDetailGetValue = null;
            if (budgetViewModel != null) {
                // read budgetViewModel.currentBudgetDetail
                budgetViewModelCurrentBudgetDetail = budgetViewModel.getCurrentBudgetDetail();
            }
            updateLiveDataRegistration(1, budgetViewModelCurrentBudgetDetail);

            // Each step is null-checked, so a missing view model, LiveData or page leaves the
            // object list null, and that null is passed on to the list and status binders.
            if (budgetViewModelCurrentBudgetDetail != null) {
                // read budgetViewModel.currentBudgetDetail.getValue()
                budgetViewModelCurrentBudgetDetailGetValue = budgetViewModelCurrentBudgetDetail.getValue();
            }

            if (budgetViewModelCurrentBudgetDetailGetValue != null) {
                // read budgetViewModel.currentBudgetDetail.getValue().objectList
                budgetViewModelCurrentBudgetDetailGetValueObjectList = budgetViewModelCurrentBudgetDetailGetValue.getObjectList();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            MutableLiveData<BudgetRecord> budgetViewModelBudgetDataLiveData = null;
            BudgetRecord budgetViewModelBudgetDataLiveDataGetValue = null;
            if (budgetViewModel != null) {
                // read budgetViewModel.budgetDataLiveData
                budgetViewModelBudgetDataLiveData = budgetViewModel.getBudgetDataLiveData();
            }
            updateLiveDataRegistration(2, budgetViewModelBudgetDataLiveData);

            if (budgetViewModelBudgetDataLiveData != null) {
                // read budgetViewModel.budgetDataLiveData.getValue()
                budgetViewModelBudgetDataLiveDataGetValue = budgetViewModelBudgetDataLiveData.getValue();
            }

            // With no record, icon and name stay null and both views are given null text.
            if (budgetViewModelBudgetDataLiveDataGetValue != null) {
                // read budgetViewModel.budgetDataLiveData.getValue().icon
                budgetViewModelBudgetDataLiveDataGetValueIcon = budgetViewModelBudgetDataLiveDataGetValue.getIcon();
                // read budgetViewModel.budgetDataLiveData.getValue().name
                budgetViewModelBudgetDataLiveDataGetValueName = budgetViewModelBudgetDataLiveDataGetValue.getName();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            MutableLiveData<Double> budgetViewModelCurrentDayLeftMoneyModel = null;
            if (budgetViewModel != null) {
                // read budgetViewModel.currentDayLeftMoneyModel
                budgetViewModelCurrentDayLeftMoneyModel = budgetViewModel.getCurrentDayLeftMoneyModel();
            }
            updateLiveDataRegistration(3, budgetViewModelCurrentDayLeftMoneyModel);

            // Same zero fallback as the month-left block, applied to today's remaining amount.
            double todayLeftMoney = ViewDataBinding.safeUnbox(budgetViewModelCurrentDayLeftMoneyModel != null
                    ? budgetViewModelCurrentDayLeftMoneyModel.getValue() : null);
            String todayLeftMoneyDisplay = CaluateUtils.INSTANCE.displayMoney(todayLeftMoney);
            todayLeftMoneyText = txtTodayLeft.getResources().getString(R.string.renmingbi_tag) + todayLeftMoneyDisplay;
        }
        // Runs for a new adapter (0x10) or a full refresh (0x40), not when only the view model
        // changes.
        if ((dirtyFlags & 0x50L) != 0) {
            RecycleViewBindingKt.bindBudgetAdapter(this.budgetList, budgetAdapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The same object list supplies both the RecyclerView contents and the status
            // container's data.
            RecycleViewBindingKt.bindBudgetAdapterList(this.budgetList, budgetViewModelCurrentBudgetDetailGetValueObjectList);
            RecycleViewBindingKt.bindStatusData(this.statusContainer, budgetViewModelCurrentBudgetDetailGetValueObjectList);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.imgBudget, budgetViewModelBudgetDataLiveDataGetValueIcon);
            TextViewBindingAdapter.setText(this.mboundView1, budgetViewModelBudgetDataLiveDataGetValueName);
        }
        // Both texts come from the month-left value computed under the same 0x61 mask.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.txtCostMoney, costMoneyText);
            TextViewBindingAdapter.setText(this.txtMonthLeft, monthLeftMoneyText);
        }
        // Writes the today-left text only when bit 0x8, 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.txtTodayLeft, todayLeftMoneyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): budgetViewModel.monthLeftMoneyModel
        flag 1 (0x2L): budgetViewModel.currentBudgetDetail
        flag 2 (0x4L): budgetViewModel.budgetDataLiveData
        flag 3 (0x8L): budgetViewModel.currentDayLeftMoneyModel
        flag 4 (0x10L): budgetAdapter
        flag 5 (0x20L): budgetViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
