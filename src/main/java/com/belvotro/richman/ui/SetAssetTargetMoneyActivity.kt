/*
 * Lets the user set a savings target that must exceed their current assets. The current total
 * arrives as an intent extra, and a calculator view supplies the new amount. On commit the amount
 * is written onto the user record loaded through UserInfoViewModel, then event 18 is broadcast and
 * the screen closes.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.UserInfoViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.model.UserInfo
import kotlinx.android.synthetic.main.set_asset_account_target_money.*

class SetAssetTargetMoneyActivity : BaseActivity() {


    private var totalMoney = 0L
    // Stays 0 until the calculator reports, even when a target_money extra is displayed, so
    // committing without using the calculator hits the empty-amount check.
    private var targetMoney = 0L
    private var mUserInfo: UserInfo? = null

    override fun initData() {
        totalMoney = intent.getLongExtra("totalMoney", 0)
        mUserInfoViewModel.refreshUserInfo()
        txt_current_money.text = "现有资产: ${CaluateUtils.displayMoney(totalMoney)}"
        btn_commit.text = "完成"
        intent.getLongExtra("target_money", 0).apply {
            account_money_result.text = "￥${CaluateUtils.displayMoney(this)}"
        }
    }

    private lateinit var mUserInfoViewModel: UserInfoViewModel

    override fun initView(savedInstanceState: Bundle?) {
        mUserInfoViewModel = ViewModelProvider(this, ViewModelFactory()).get(UserInfoViewModel::class.java)

        // The calculator yields yuan; amounts are kept in cents
        calautor_item.calcResult = { result, boolean ->
            var bugetResult = result.replace(",", "")
            account_money_result.text = "￥${CaluateUtils.displayMoney(bugetResult.toDouble() * 100)}"
            targetMoney = Math.round(bugetResult.toDouble() * 100)
        }

        // Until this observer delivers the refreshed user, mUserInfo is null, and a commit that
        // passes both checks does nothing.
        mUserInfoViewModel.currentUserInfoLiveData.observe(this, Observer {
            mUserInfo = it
        })

        btn_commit.setOnClickListener {
            if (targetMoney == 0L) {
                "请输入金额".toast(this)
                return@setOnClickListener
            }

            // Equal counts as too small: with 500000 in assets, a target of 500000 is rejected and
            // 500001 is accepted.
            if (targetMoney <= totalMoney) {
                "目标资产必须大于已有资产".toast(this)
                return@setOnClickListener
            }

            mUserInfo?.let {
                it.target = targetMoney
                // The event and finish run only inside the callback passed to updateUserInfo.
                mUserInfoViewModel.updateUserInfo(it) {
                    EventManager.notify(18)
                    finish()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.set_asset_account_target_money
}
