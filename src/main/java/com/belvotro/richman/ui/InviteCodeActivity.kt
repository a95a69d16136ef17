/*
 * Lets the user submit an invite code, then sends them on to the main screen once the code is
 * accepted. The submit button passes non-empty text to UserInfoViewModel.sendInviteCode. The
 * screen watches inviteCodeLiveData for the outcome. On a true result, it notifies event 1, starts
 * loading user info and the database, and closes itself. The MainActivity launch and the login
 * analytics happen in the callback of initUserInfoAndDB.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.DTApplication
import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.UserService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.viewmodel.UserInfoViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.result.EventObserver
import com.belvotro.sharelib.utils.Internals
import com.belvotro.sharelib.utils.RCStatusBarHelper
import com.google.gson.Gson

/**
 * 邀请码界面
 */
class InviteCodeActivity : BaseActivity() {
    private lateinit var mUserViewModel: UserInfoViewModel
    override fun initView(savedInstanceState: Bundle?) {
        RCStatusBarHelper.translucent(this, ContextCompat.getColor(this, R.color.white))
        mUserViewModel = ViewModelProvider(this, ViewModelFactory()).get(UserInfoViewModel::class.java)
        // A false result does nothing, so the user stays on the form and can try again.
        mUserViewModel.inviteCodeLiveData.observe(this, EventObserver {
            if (it) {
                EventManager.notify(1)
                UserService.initUserInfoAndDB(this) { _, it ->
                    DataAnalysisService.onLogin(accountId = it?.id.toString(), name = Gson().toJson(it).toString())
                    Internals.internalStartActivity(this, MainActivity::class.java, arrayOf())
                }
                // finish() is called once initUserInfoAndDB returns, not from inside its callback.
                finish()
            }
        })
        findViewById<RelativeLayout>(R.id.rl_commit).setOnClickListener {
            // Only an empty field is rejected; text made of spaces is sent as is.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.ed_invite).text.toString())) {
                "请填写邀请码".toast(this)
                return@setOnClickListener
            }
            mUserViewModel.sendInviteCode(findViewById<EditText>(R.id.ed_invite).text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        // Gives the invite field focus as soon as the screen's data setup runs.
        findViewById<EditText>(R.id.ed_invite).requestFocus()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invitecode
    }
}
