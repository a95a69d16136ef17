/*
 * Renders one account log entry. The row's first TextView shows the txt_update_left_money label,
 * then renmingbi_tag, then the money formatted by CaluateUtils. txtTime shows the entry time
 * formatted by DateUtil.getYYYYMMDDString. setModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears these flags under the lock and, when either is set, recomputes
 * both strings from the model.
 */
package com.belvotro.richman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvotro.richman.R;
import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.richman.util.DateUtil;
import com.belvotro.sharelib.database.entity.AssetAccountLog;

public class AssetAccountLogListItemBindingImpl extends AssetAccountLogListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only img_icon is mapped by id, to slot 3. Slot 1 is a TextView with no public field, so
        // it is kept privately as mboundView1, and slot 2 becomes txtTime.
        sViewsWithIds.put(R.id.img_icon, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public AssetAccountLogListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering indices 0 to 3 as unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssetAccountLogListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // setTag(null) clears the tags on each mapped view before setRootTag associates this
        // binding with the root.
        this.mboundView1.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Runs last in the constructor, so the first pass fills both texts even without a model,
        // formatting money 0 and time 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending flags; since both bits lead to the same
                // recomputation, no update is lost.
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
        // 13 is the model's variable id; any other id returns false and leaves the binding
        // unchanged.
        if (13 == variableId) {
            setModel((AssetAccountLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AssetAccountLog Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 13, then schedules executeBindings. Setting null
        // is allowed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields inside AssetAccountLog are observed, so changing a log object in place does
        // not refresh the row until setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a change made during this pass set new
            // flags and schedule another rebind rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTimeDateUtilInstanceGetYYYYMMDDString = null;
        String updateLeftMoneyText = null;
        CaluateUtils caluateUtilsInstance = null;
        DateUtil dateUtilInstance = null;
        AssetAccountLog model = mModel;
        long modelMoneyLong = 0;
        long modelTimeLong = 0;
        String displayMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves money and time at 0, so the row shows formatted zero values
                // instead of empty text.
                if (model != null) {
                    // read model.getMoney()
                    modelMoneyLong = model.getMoney();
                    // read model.getTime()
                    modelTimeLong = model.getTime();
                }


                // read CaluateUtils.INSTANCE
                caluateUtilsInstance = CaluateUtils.INSTANCE;

                // read CaluateUtils.INSTANCE.displayMoney(model.money)

                displayMoney = caluateUtilsInstance.displayMoney(modelMoneyLong);
                // read DateUtil.INSTANCE
                dateUtilInstance = DateUtil.INSTANCE;

                // read DateUtil.INSTANCE.getYYYYMMDDString(model.time)

                modelTimeDateUtilInstanceGetYYYYMMDDString = dateUtilInstance.getYYYYMMDDString(modelTimeLong);
                // Joins three parts with no separators: the txt_update_left_money resource, the
                // renmingbi_tag resource and displayMoney(money). Both resources are read from
                // mboundView1's Resources on every pass.
                updateLeftMoneyText = (mboundView1.getResources().getString(R.string.txt_update_left_money)) + (mboundView1.getResources().getString(R.string.renmingbi_tag)) + (displayMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated rebinds of the same log do not redraw the view.
            TextViewBindingAdapter.setText(this.mboundView1, updateLeftMoneyText);
            TextViewBindingAdapter.setText(this.txtTime, modelTimeDateUtilInstanceGetYYYYMMDDString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
