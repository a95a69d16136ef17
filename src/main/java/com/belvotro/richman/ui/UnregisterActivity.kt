/*
 * Shows the account-cancellation page: the back button closes it, and the next-step button opens a
 * confirmation dialog whose callback submits the unregister request. On success it broadcasts
 * event 2 through EventManager rather than tearing down inline, and since listEvents subscribes
 * this activity to 2, the logout runs in onEvent.
 */
package com.belvotro.richman.ui

import android.os.Bundle

import com.belvotro.richman.MainActivity
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.startActivity
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.richman.service.UserService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.dialog.UnregisterDialogFragment
import com.belvotro.sharelib.event.EventManager

import kotlinx.android.synthetic.main.activity_unregister.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//需要依赖Internals类
class UnregisterActivity : BaseActivity() {

    companion object {
        const val UNREGISTER_SUCCESS = "注销申请成功，我们会尽快完成注销处理"
        const val UNREGISTER_FAILED = "注册失败，请稍后重试"
    }

    override fun getLayoutId() = R.layout.activity_unregister

    override fun initView(savedInstanceState: Bundle?) {
        img_back.setOnClickListener {
            finish()
        }

        txt_next_step.setOnClickListener {
            UnregisterDialogFragment.showFragment(this) {
                logoutAndUnregister()
            }
        }
    }

    override fun initData() {

    }

    //提交注销申请，成功后广播登出事件
    private fun logoutAndUnregister() {
        val repository: UserInfoRepository = UserInfoRepository()
        GlobalScope.launch(Dispatchers.Main) {
            val result = repository.unregisterUser()
            // The result is matched by value: exactly true means success, an empty string means
            // the generic failure, anything else is toasted as text, and null shows nothing.
            when (result) {
                true -> {
                    UNREGISTER_SUCCESS.toast(this@UnregisterActivity)
                    //广播logout通知
                    EventManager.notify(2)
                }
                "" -> {
                    UNREGISTER_FAILED.toast(this@UnregisterActivity)
                }
                else -> {
                    result?.toast(this@UnregisterActivity)
                }
            }
        }
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        when (event) {
            2 -> {
                // Logs out first, then finishes and clears the static MainActivity and
                // AccountManagerActivity references so those screens close and are not reused,
                // then opens LoginActivity and finishes this one.
                UserService.logout()

                //关闭MainActivity
                MainActivity.instance?.finish()
                MainActivity.instance = null
                //关闭AccountManagerActivity
                AccountManagerActivity.instance?.finish()
                AccountManagerActivity.instance = null
                //以上为关闭页面

                startActivity<LoginActivity>()
                finish()
            }
        }
    }

    /**
     * This must include 2, or the broadcast from logoutAndUnregister would not reach onEvent here.
     */
    override fun listEvents() =
        intArrayOf(2)



}
