/*
 * Shows a bottom-anchored sheet that lists asset accounts through AssetAccountViewModel and hands
 * the tapped account back to the caller as an activity result. initView sizes the window, creates
 * the view model and adapter, and binds both into the data-binding layout. initData then sets the
 * empty view, picks a title from the launch extras, and asks the view model for the list,
 * optionally excluding one account. A tap on a row reaches checkedCallBack, which fills the shared
 * result intent and closes the screen.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityFloatAssetBinding
import com.belvotro.richman.ui.adapter.AssetAccountAdapter
import com.belvotro.richman.ui.base.FloatActivity
import com.belvotro.richman.ui.view.status.AssetEmptyView
import com.belvotro.richman.ui.view.status.StatusContainer
import com.belvotro.richman.viewmodel.AssetAccountViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.bean.AssetAccountData
import com.belvotro.sharelib.database.entity.AssetAccount

/**
 * @Description: 账户选择列表页面
 */
class FloatAssetActivity : FloatActivity() {

    /**
     * Set in initView and read in initData, so initData depends on initView having run first or
     * this lateinit access throws.
     */
    private lateinit var assetAccountViewModel: AssetAccountViewModel
    /**
     * Stays null unless the caller passes EXCEPT_ASSET; either way it is the first argument of the
     * list query.
     */
    private var exceptAsset: AssetAccount? = null
    private var selectedData : AssetAccountData = AssetAccountData()
    /**
     * Reused as the result for every selection; the chosen row travels under the "data" extra.
     */
    private var inten = Intent("asset")

    override fun initView(savedInstanceState: Bundle?) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        setFinishOnTouchOutside(true)

        assetAccountViewModel = ViewModelProvider(this, ViewModelFactory()).get(AssetAccountViewModel::class.java)

        val assetAdapter = AssetAccountAdapter()
        // One tap ends picking: the row is stored, put into the result with RESULT_OK, and the
        // activity finishes.
        assetAdapter.checkedCallBack = {
            selectedData = it
            inten.putExtra("data", selectedData)
            setResult(Activity.RESULT_OK, inten)
            finish()
        }

        val binding: ActivityFloatAssetBinding = getDataBinding() as ActivityFloatAssetBinding
        binding.userViewModel = assetAccountViewModel
        binding.assetAdapter = assetAdapter
        binding.lifecycleOwner = this
    }

    override fun initData() {

        // 初始化空页面
        val statusView: StatusContainer = findViewById(R.id.status_container)
        val assetEmptyView = AssetEmptyView(this)
        statusView.setEmptyView(assetEmptyView)

        assetAccountViewModel.userAssetListLiveData.observe(this, Observer {
        })

        // CREATE_MODE 1 gives the expense title and 2 gives the income title. Any other value,
        // such as 3, leaves the layout's own title. If the extra is absent, the transfer title is
        // used.
        if (intent.hasExtra("CREATE_MODE")) {
            var mode = intent.getIntExtra("CREATE_MODE", 1)
            if (mode == 1) {
                findViewById<TextView>(R.id.tv_title).text = "选择支出账户"
            } else if (mode == 2) {
                findViewById<TextView>(R.id.tv_title).text = "选择收入账户"
            }
        } else {
            findViewById<TextView>(R.id.tv_title).text = "选择转账账户"
        }

        // With an excluded account the title is hidden and false is passed. Without one,
        // exceptAsset is still null and true is passed.
        if (intent.hasExtra("EXCEPT_ASSET")){
            exceptAsset = intent.getSerializableExtra("EXCEPT_ASSET") as AssetAccount?
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            assetAccountViewModel.getSimpleAssetAccountDataList(exceptAsset, false)
        } else {
            assetAccountViewModel.getSimpleAssetAccountDataList(exceptAsset, true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_float_asset
    }

    override fun supportDataBinding(): Boolean {
        return true
    }
}
