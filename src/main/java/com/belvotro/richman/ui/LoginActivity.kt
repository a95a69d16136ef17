/*
 * Shows a login screen where a WeChat login request starts only once the agreement checkbox is
 * ticked, and a text link opens the agreement in a web view. While it lives, the activity is
 * registered with EventManager for event 1 and closes itself when that event arrives. The
 * registration in initView is paired with the unregistration in onDestroy.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belvotro.richman.R
import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.AppConfig
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.setSpanText
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.WXService
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.utils.RCStatusBarHelper

class LoginActivity : BaseActivity(), EventObserver {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        RCStatusBarHelper.translucent(this, ContextCompat.getColor(this, R.color.white))
        EventManager.register(this)
        findViewById<ImageView>(R.id.img_close).setOnClickListener { finish() }
        // Without the tick the user only gets a toast. With it, the code request goes through the
        // application-wide WXService, and a null instance from getInstance makes the tap do
        // nothing.
        findViewById<RelativeLayout>(R.id.rl_wechat_login).setOnClickListener {
            if (findViewById<CheckBox>(R.id.checkbox).isChecked) {
                WXService.getInstance(RCApplication.getInstance())?.getWXCode()
            }else{
                "请勾选用户协议".toast(this)
            }
        }
        findViewById<TextView>(R.id.txt_protol).setOnClickListener {
            Internals.internalStartActivity(this, WebViewActivity::class.java, arrayOf("EXTRAS_TITLE" to "用户协议", "EXTRAS_URL" to AppConfig.USER_PROTOCOL_URL))
        }
    }

    override fun initData() {
        // Offsets 16 and 20 enclose the last four characters, the ones after the space at index
        // 15, which are the agreement label that the click in initView opens.
        findViewById<TextView>(R.id.txt_protol).setSpanText("点击登录，即表示您已阅读并同意 用户协议", 16, 20, ContextCompat.getColor(this, R.color.colorPrimary))
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        if (event == 1) {
            finish()
        }
    }

    override fun listEvents(): IntArray {
        return intArrayOf(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
    }

}
