/*
 * Builds the fragment_mine binding by mapping 23 views into slots, then keeps the avatar image and
 * the username text in step with the UserInfoViewModel's currentUserInfoLiveData. setUserModel and
 * the LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits and clears them under the lock, reads the nickname and avatar from the current UserInfo,
 * and passes them to the image and text binding adapters. The avatar is clipped to a circle only
 * on a full rebind, which the constructor's invalidateAll call sets up for the first pass.
 */
package com.belvotro.richman.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvotro.richman.R;
import com.belvotro.richman.viewmodel.UserInfoViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Slots 0, 1 and 2 are missing from this table. The constructor clears the tags of the
        // root, avatar and username views, which are the three views located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_header, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.con_user_header, 5);
        sViewsWithIds.put(2131362771, 6);
        sViewsWithIds.put(R.id.img_setting, 7);
        sViewsWithIds.put(R.id.con_ticket, 8);
        sViewsWithIds.put(2131362715, 9);
        sViewsWithIds.put(2131362741, 10);
        sViewsWithIds.put(R.id.ll_items, 11);
        sViewsWithIds.put(2131362204, 12);
        sViewsWithIds.put(2131362203, 13);
        sViewsWithIds.put(2131362202, 14);
        sViewsWithIds.put(R.id.txt_common, 15);
        sViewsWithIds.put(R.id.ll_export_data, 16);
        sViewsWithIds.put(2131362195, 17);
        sViewsWithIds.put(2131362176, 18);
        sViewsWithIds.put(2131362174, 19);
        sViewsWithIds.put(2131362193, 20);
        sViewsWithIds.put(2131362194, 21);
        sViewsWithIds.put(2131362192, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 23 sizes the bindings array: one more than the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, conHeader
        // comes from slot 3 and txtUsername from slot 2. Changing one order without the other
        // binds views to the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.belvotro.richman.ui.view.MineItemView) bindings[14]
            , (com.belvotro.richman.ui.view.MineItemView) bindings[13]
            , (com.belvotro.richman.ui.view.MineItemView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-rebind bit. It is the only bit that triggers
                // clipToCircle, and it also lies in mask 0x7, so the first pass binds everything.
                mDirtyFlags = 0x4L;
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
        // 23 is the only variable id this layout accepts. A value that is not a UserInfoViewModel
        // throws ClassCastException.
        if (23 == variableId) {
            setUserModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable UserInfoViewModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // Bit 1 (0x2) lies in mask 0x7, so a new model causes its LiveData to be read and
            // observed again. It does not reapply clipToCircle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserModelCurrentUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.model.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModelCurrentUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.model.UserInfo> UserModelCurrentUserInfoLiveData, int fieldId) {
        // Bit 0 also lies in mask 0x7, so an emitted UserInfo refreshes both the avatar and the
        // name.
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
        synchronized(this) {
            // Taking and zeroing the flags together means bits set while binding runs trigger a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belvotro.richman.viewmodel.UserInfoViewModel userModel = mUserModel;
        java.lang.String userModelCurrentUserInfoLiveDataGetValueNicknameJava = null;
        com.belvotro.sharelib.model.UserInfo userModelCurrentUserInfoLiveDataGetValue = null;
        java.lang.String userModelCurrentUserInfoLiveDataGetValueAvatarJava = null;
        androidx.lifecycle.MutableLiveData<com.belvotro.sharelib.model.UserInfo> userModelCurrentUserInfoLiveData = null;

        // Example: after the LiveData emits, dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero, the
        // value is read again, and since 0x1 & 0x4 is 0, clipToCircle is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (userModel != null) {
                    // read userModel.currentUserInfoLiveData
                    userModelCurrentUserInfoLiveData = userModel.getCurrentUserInfoLiveData();
                }
                // Passing null when there is no model clears slot 0, so a previous model's
                // LiveData is no longer observed.
                updateLiveDataRegistration(0, userModelCurrentUserInfoLiveData);


                if (userModelCurrentUserInfoLiveData != null) {
                    // read userModel.currentUserInfoLiveData.getValue()
                    userModelCurrentUserInfoLiveDataGetValue = userModelCurrentUserInfoLiveData.getValue();
                }


                // A null UserInfo leaves both strings null, so the username text is cleared and
                // imageUrl receives a null url.
                if (userModelCurrentUserInfoLiveDataGetValue != null) {
                    // read userModel.currentUserInfoLiveData.getValue().nickname
                    userModelCurrentUserInfoLiveDataGetValueNicknameJava = userModelCurrentUserInfoLiveDataGetValue.getNickname();
                    // read userModel.currentUserInfoLiveData.getValue().avatar
                    userModelCurrentUserInfoLiveDataGetValueAvatarJava = userModelCurrentUserInfoLiveDataGetValue.getAvatar();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Clipping needs no model data, so it runs only on a full rebind.
            com.belvotro.richman.ui.binding.ViewAdapterBindingKt.clipToCircle(this.imgAvatar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.belvotro.richman.ui.binding.ViewAdapterBindingKt.imageUrl(this.imgAvatar, userModelCurrentUserInfoLiveDataGetValueAvatarJava, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsername, userModelCurrentUserInfoLiveDataGetValueNicknameJava);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel.currentUserInfoLiveData
        flag 1 (0x2L): userModel
        flag 2 (0x4L): null
    flag mapping end*/
}
