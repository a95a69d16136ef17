/*
 * Binds the budget list screen. A RecyclerView receives an adapter and a list of HomeBudgetModel,
 * and a StatusContainer receives the same list, both through RecycleViewBindingKt helpers. The
 * budget list LiveData of HomeViewModel is observed as local field 0. Its changes, a new home
 * model, a new adapter or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock and reapplies only the adapter part, only the list
 * part, or both, according to two masks.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.BR;
import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.BudgetListDataAdapter;
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel;
import com.belvotro.richman.ui.binding.RecycleViewBindingKt;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.BudgetRecordViewModel;
import com.belvotro.richman.viewmodel.HomeViewModel;

import java.util.List;

public class ActivityBudgetListBindingImpl extends ActivityBudgetListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys the views that have no expressions to slots 3, 4 and 5. Slot 1 holds the status
        // container, slot 2 the list and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.archive_budget, 4);
        sViewsWithIds.put(R.id.img_create_budget, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBudgetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the root, two bound views and three keyed ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBudgetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the LiveData registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[5]
            , (StatusContainer) bindings[1]
            , (Toolbar) bindings[3]
            );
        // Only the root and the two views written in executeBindings get their tags reset.
        this.budgetList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the adapter and list helpers run with null arguments until
        // the variables arrive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and the only bit that both masks, 0x13 and 0x14,
                // share.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Known ids go to their typed setter, and the cast there throws
        // on a wrong type.
        boolean variableSet = true;
        if (BR.homeModel == variableId) {
            setHomeModel((HomeViewModel) variable);
        }
        else if (BR.budgetAdapter == variableId) {
            setBudgetAdapter((BudgetListDataAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BudgetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeModel(@Nullable HomeViewModel HomeModel) {
        this.mHomeModel = HomeModel;
        synchronized(this) {
            // 0x2 lies inside 0x13 only, so a new home model re-reads and re-registers the
            // LiveData and rebinds the list, but not the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeModel);
        super.requestRebind();
    }
    @Override
    public void setBudgetAdapter(@Nullable BudgetListDataAdapter BudgetAdapter) {
        this.mBudgetAdapter = BudgetAdapter;
        synchronized(this) {
            // 0x4 lies only inside 0x14. For example, flags of 0x4 give 0x4 & 0x13 = 0 and 0x4 &
            // 0x14 = 0x4, so only bindBudgetAdapter runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.budgetAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BudgetRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the budget list LiveData; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModelBudgetListLiveData((MutableLiveData<List<HomeBudgetModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModelBudgetListLiveData(MutableLiveData<List<HomeBudgetModel>> HomeModelBudgetListLiveData, int fieldId) {
        // LiveData updates come as BR._all; setting 0x1 makes the next pass read the new value.
        if (fieldId == BR._all) {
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
        // Copy-and-clear under the lock: bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel homeModel = mHomeModel;
        // Stays null when the home model, its LiveData or the value is null, and the helpers then
        // receive null.
        List<HomeBudgetModel> homeModelBudgetListLiveDataGetValue = null;
        BudgetListDataAdapter budgetAdapter = mBudgetAdapter;
        MutableLiveData<List<HomeBudgetModel>> homeModelBudgetListLiveData = null;

        // 0x13 is a LiveData change, a new home model, or invalidate-all.
        if ((dirtyFlags & 0x13L) != 0) {



                if (homeModel != null) {
                    // read homeModel.budgetListLiveData
                    homeModelBudgetListLiveData = homeModel.getBudgetListLiveData();
                }
                // Registering on every list pass keeps field 0 on the LiveData of the current home
                // model, so replacing the model moves the observation.
                updateLiveDataRegistration(0, homeModelBudgetListLiveData);


                if (homeModelBudgetListLiveData != null) {
                    // read homeModel.budgetListLiveData.getValue()
                    homeModelBudgetListLiveDataGetValue = homeModelBudgetListLiveData.getValue();
                }
        }
        // Keep this block ahead of the list block: on a full pass the adapter is bound before
        // bindBudgetListAdapterList runs.
        if ((dirtyFlags & 0x14L) != 0) {

            RecycleViewBindingKt.bindBudgetAdapter(this.budgetList, budgetAdapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The same list value goes to both the RecyclerView and the StatusContainer in one
            // pass.
            RecycleViewBindingKt.bindBudgetListAdapterList(this.budgetList, homeModelBudgetListLiveDataGetValue);
            RecycleViewBindingKt.bindStatusData(this.statusContainer, homeModelBudgetListLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel.budgetListLiveData
        flag 1 (0x2L): homeModel
        flag 2 (0x4L): budgetAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
