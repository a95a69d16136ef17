/*
 * Account screen that shows the current user's nickname and login method and lets the user rename
 * themselves, log out or open the unregister screen. initView builds the view model and subscribes
 * to the user data, and initData then triggers the refresh that feeds that observer. For that
 * reason initData depends on initView having set mUserViewModel first. A static instance reference
 * is set in initView and cleared in onDestroy.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.text.TextUtils
import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.service.UserService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.DialogUtils
import com.belvotro.richman.viewmodel.UserInfoViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.model.UserInfo
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_account_manager.*

class AccountManagerActivity : BaseActivity() {

    companion object {
        /**
         * Gives outside code access to the live screen; it is null after destroy.
         */
        var instance: AccountManagerActivity? = null
    }

    private lateinit var mUserViewModel: UserInfoViewModel

    // Last user received from the live data; it stays null until the first emission, and renames
    // made before then are ignored.
    private var mUserInfo: UserInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_account_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        instance = this
        mUserViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(UserInfoViewModel::class.java)
        mUserViewModel.currentUserInfoLiveData.observe(this, {
            mUserInfo = it
            txt_user_name.text = it.nickname
            // Only origin 1 changes the label; other values keep the layout's default text.
            if (it.origin== 1){
                txt_login_method.text ="微信登录"
            }
        })
        rl_logout.setOnClickListener {
            logout()
        }
        txt_user_name.setOnClickListener {
            alertNickName()
        }
        cl_unregister.setOnClickListener {
            Internals.internalStartActivity(this, UnregisterActivity::class.java, emptyArray())
        }
    }

    private fun alertNickName() {
        DialogUtils.showAlertDialog(
            this,
            true,
            object : DialogUtils.AlertDialogBtnClickListener{
                override fun clickPositive(str: String) {
                    if(TextUtils.isEmpty(str)){
                        return
                    }
                    if(mUserInfo!=null){
                        // The cached object is changed in place before the update, and after
                        // success the data is refreshed so the observer repaints the name.
                        mUserInfo!!.nickname = str
                        mUserViewModel.updateUserInfo(mUserInfo!!){
                            mUserViewModel.refreshUserInfo()
                            "修改成功".toast(this@AccountManagerActivity)
                        }
                    }
                }

                override fun clickNegative() {
                }
            }
        )

    }

    private fun logout() {
        EventManager.notify(2)
        UserService.logout()
        // Finishes the main screen and clears its static reference so the login screen starts on
        // its own.
        MainActivity.instance?.finish()
        MainActivity.instance = null
        Internals.internalStartActivity(this, LoginActivity::class.java, emptyArray())
        finish()
    }

    override fun initData() {
        mUserViewModel.refreshUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }
}
