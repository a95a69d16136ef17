/*
 * Implements the asset_account binding. It shows the account name in txtTitle, and in txtMoney the
 * renmingbi_tag string followed by the money as formatted by CaluateUtils. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the object lock, and either bit triggers the same recomputation
 * of both texts.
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
import com.belvotro.sharelib.database.bean.AssetAccountData;
import com.belvotro.sharelib.database.entity.AssetAccount;

public class AssetAccountBindingImpl extends AssetAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // img_icon is mapped by id to slot 3 of the bindings array. The constructor reads slot 0
        // as the ConstraintLayout root, slot 1 as txtTitle and slot 2 as txtMoney.
        sViewsWithIds.put(R.id.img_icon, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public AssetAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 4 views, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssetAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count: the binding observes no fields inside the model, so changes
        // within an AssetAccountData are not picked up until setModel is called again.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // setTag(null) clears the tags on the mapped views before setRootTag associates this
        // binding with the root.
        this.mboundView0.setTag(null);
        this.txtMoney.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Runs last in the constructor, so the first executeBindings fills both texts even if
        // setModel is never called. In that case txtTitle gets null and txtMoney shows the tag
        // followed by displayMoney(0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending flags; both bits select the same work, so
                // nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (13 == variableId) {
            setModel((AssetAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AssetAccountData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 13 changed, then schedules executeBindings. A
        // null model is accepted and yields a null title and a zero amount.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change arriving afterwards sets fresh
            // flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelAssetAccountGetNameTxtMoneyAndroidStringRenmingbiTagCaluateUtilsInstanceDis = null;
        long modelAssetAccountGetMoneyLong = 0;
        AssetAccount modelAssetAccount = null;
        AssetAccountData model = mModel;
        CaluateUtils caluateUtilsInstance = null;
        String caluateUtilsInstanceDisplayMoneyModelAssetAccountGetMoneyModelAssetAccountGetMoney = null;
        String modelAssetAccountGetName = null;

        // 0x3 covers both the model bit and the invalidate bit. Inside, a null model or null
        // assetAccount gives a null name and money 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read model.assetAccount
                    modelAssetAccount = ((model != null) ? model.getAssetAccount() : null);


                    // read model.assetAccount.name

                    modelAssetAccountGetName = ((modelAssetAccount != null) ? modelAssetAccount.getName() : null);

                    // read model.assetAccount.getMoney()
                    modelAssetAccountGetMoneyLong = ((modelAssetAccount != null) ? modelAssetAccount.getMoney() : 0);

                // read CaluateUtils.INSTANCE
                caluateUtilsInstance = CaluateUtils.INSTANCE;

                // read CaluateUtils.INSTANCE.displayMoney(model.assetAccount.getMoney())

                caluateUtilsInstanceDisplayMoneyModelAssetAccountGetMoneyModelAssetAccountGetMoney = caluateUtilsInstance.displayMoney(modelAssetAccountGetMoneyLong);
                // Joins the renmingbi_tag resource and the displayMoney result with no separator.
                // The resource is read from txtMoney's Resources on every pass, so it follows the
                // current configuration.
                modelAssetAccountGetNameTxtMoneyAndroidStringRenmingbiTagCaluateUtilsInstanceDis = (txtMoney.getResources().getString(R.string.renmingbi_tag)) + (caluateUtilsInstanceDisplayMoneyModelAssetAccountGetMoneyModelAssetAccountGetMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, avoiding needless relayout on repeated rebinds.
            TextViewBindingAdapter.setText(this.txtMoney, modelAssetAccountGetNameTxtMoneyAndroidStringRenmingbiTagCaluateUtilsInstanceDis);
            TextViewBindingAdapter.setText(this.txtTitle, modelAssetAccountGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
