/*
 * Lets the user pick a bank or credit-card account in a bottom popup and hands the choice back
 * through a static callback. The caller sets accountBankCallBack before launching and passes
 * "name" to choose which account type is loaded. When the adapter reports a tap, the chosen
 * AssetResource goes to that callback and the activity finishes.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityFloatSelectAccountBankBinding
import com.belvotro.richman.ui.adapter.FloatSelectAccountBankAdapter
import com.belvotro.richman.ui.base.FloatActivity
import com.belvotro.richman.viewmodel.AssetAccountViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.ASSET_CUSTOM_TYPE
import com.belvotro.sharelib.database.entity.AssetResource

class FloatingSelectAccountBankActivity : FloatActivity() {
    companion object {
        /**
         * This callback is static and is not cleared here, so it keeps whatever the last caller
         * assigned, including anything that caller's lambda captures, until it is replaced.
         */
        var accountBankCallBack: ((AssetResource) -> Unit)? = null
    }

    private lateinit var assetAccountViewModel: AssetAccountViewModel

    override fun initView(savedInstanceState: Bundle?) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        initViewModel()

        val binding = dataBinding as ActivityFloatSelectAccountBankBinding
        binding.selectAccountAdapter = FloatSelectAccountBankAdapter()
        binding.userViewModel =assetAccountViewModel
        binding.lifecycleOwner = this
        // A tap in the list calls the static callback, if one is set, and then closes the popup,
        // so one selection ends the activity.
        binding.selectAccountAdapter?.budgetCallBack = {
            accountBankCallBack?.invoke(it)
            finish()
        }
        setFinishOnTouchOutside(true)
    }

    private fun initViewModel() {
        assetAccountViewModel = ViewModelProvider(this, ViewModelFactory()).get(AssetAccountViewModel::class.java)
    }

    override fun initData() {
        val name = intent?.getStringExtra("name")
        // Only the two exact names in the branches below start a load. A null, empty or other name
        // leaves the list unloaded.
        if (!TextUtils.isEmpty(name)) {
            when (name) {
                "银行卡" -> assetAccountViewModel.getSelectAssetAccountList(ASSET_CUSTOM_TYPE.BANK, false)
                "信用卡" -> assetAccountViewModel.getSelectAssetAccountList(ASSET_CUSTOM_TYPE.CREDIT_CARD , false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_float_select_account_bank

    override fun supportDataBinding(): Boolean = true
}
