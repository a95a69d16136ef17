/*
 * Connects the budget screen's RecyclerView and status container to a HomeViewModel's budget list
 * LiveData and to an IndexBudgetListDataAdapter. setHomeModel, setBudgetAdapter, invalidateAll and
 * LiveData change callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears the bits. It re-registers the LiveData observer in slot 0,
 * reads the LiveData's current value and passes the adapter and the list to RecycleViewBindingKt
 * helpers. Within a pass, the adapter is bound before the list, so a pass that does both gives the
 * RecyclerView its adapter first.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.IndexBudgetListDataAdapter;
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel;
import com.belvotro.richman.ui.binding.RecycleViewBindingKt;
import com.belvotro.richman.ui.view.status.StatusContainer;
import com.belvotro.richman.viewmodel.HomeViewModel;

import java.util.List;

public class FragmentBudgetDepositBindingImpl extends FragmentBudgetDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id fill indices 3 to 14; indices 0 to 2 are the tagged views:
        // the root, the status container and the budget list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362445, 3);
        sViewsWithIds.put(2131361971, 4);
        sViewsWithIds.put(2131362776, 5);
        sViewsWithIds.put(2131361979, 6);
        sViewsWithIds.put(2131362797, 7);
        sViewsWithIds.put(2131361969, 8);
        sViewsWithIds.put(R.id.img_chart, 9);
        sViewsWithIds.put(2131361967, 10);
        sViewsWithIds.put(2131362188, 11);
        sViewsWithIds.put(R.id.budget_name, 12);
        sViewsWithIds.put(2131361930, 13);
        sViewsWithIds.put(2131362102, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBudgetDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBudgetDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, local field id 0, is reserved for the budget list LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[11]
            , (StatusContainer) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.budgetList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is matched by both the 0xb and 0xc masks, so the first pass binds the
                // adapter and the list.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of homeModel and 6 is that of budgetAdapter; any other id returns
        // false.
        if (11 == variableId) {
            setHomeModel((HomeViewModel) variable);
        }
        else if (6 == variableId) {
            setBudgetAdapter((IndexBudgetListDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeModel(@Nullable HomeViewModel HomeModel) {
        this.mHomeModel = HomeModel;
        synchronized(this) {
            // Bit 0x2 falls under mask 0xb only, so changing the model re-reads and rebinds the
            // list without calling the adapter binding again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setBudgetAdapter(@Nullable IndexBudgetListDataAdapter BudgetAdapter) {
        this.mBudgetAdapter = BudgetAdapter;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xc only, so an adapter change alone does not pass the list
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other ids return false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModelBudgetListLiveData((MutableLiveData<List<HomeBudgetModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModelBudgetListLiveData(MutableLiveData<List<HomeBudgetModel>> HomeModelBudgetListLiveData, int fieldId) {
        // fieldId 0 is the whole-value change reported when the LiveData emits; bit 0x1 re-runs
        // only the list bindings.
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
        // Copying and zeroing under the lock means a setter or LiveData change during this pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<HomeBudgetModel> androidxLifecycleMutableLiveDataIndexAdapterList = null;
        HomeViewModel homeModel = mHomeModel;
        IndexBudgetListDataAdapter budgetAdapter = mBudgetAdapter;
        MutableLiveData<List<HomeBudgetModel>> homeModelBudgetListLiveData = null;

        // 0xb is 0x1, 0x2 and 0x8: the LiveData value, a new home model or invalidateAll.
        if ((dirtyFlags & 0xbL) != 0) {

                if (homeModel != null) {
                    // read homeModel.budgetListLiveData
                    homeModelBudgetListLiveData = homeModel.getBudgetListLiveData();
                }
                // Runs even with a null LiveData, which clears whatever slot 0 observed before;
                // LiveData observation only takes effect once a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(0, homeModelBudgetListLiveData);

                // With no model, no LiveData or no value yet, the list passed on stays null.
                if (homeModelBudgetListLiveData != null) {
                    // read homeModel.budgetListLiveData.getValue()
                    androidxLifecycleMutableLiveDataIndexAdapterList = homeModelBudgetListLiveData.getValue();
                }
        }

        // 0xc is 0x4 or 0x8: a new adapter or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            RecycleViewBindingKt.bindIndexBudgetAdapter(this.budgetList, budgetAdapter);
        }
        // The list and status bindings share one value, so the status container and the list
        // always reflect the same snapshot.
        if ((dirtyFlags & 0xbL) != 0) {
            RecycleViewBindingKt.bindBudgetIndexListAdapterList(this.budgetList, androidxLifecycleMutableLiveDataIndexAdapterList);
            RecycleViewBindingKt.bindStatusData(this.statusContainer, androidxLifecycleMutableLiveDataIndexAdapterList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel.budgetListLiveData
        flag 1 (0x2L): homeModel
        flag 2 (0x4L): budgetAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
