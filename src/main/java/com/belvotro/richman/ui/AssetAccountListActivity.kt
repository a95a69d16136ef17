/*
 * Displays the user's asset accounts as a grouped list, with a header for total assets and
 * progress toward a target, and a group title that sticks above the list as it scrolls. Each new
 * account list from AssetAccountViewModel rebuilds the adapter and scroll listener, then asks
 * UserInfoViewModel to refresh. The refreshed target, together with the total from
 * userAssetAccountTotalMoney, fills the progress in the header. The observers share
 * mTotalAssetMoney, targetMoney and isNeedShowTargetDialog, and events 18 and 31 reload the list.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.DragCloseLayout
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ActivityAssetAccountListBinding
import com.belvotro.richman.ui.adapter.AssetAccountListAdapter
import com.belvotro.richman.ui.adapter.model.AssetAccountListData
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.dialog.AccountTargetDialogFragment
import com.belvotro.richman.ui.view.progress.PQProgressBar
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.AssetAccountViewModel
import com.belvotro.richman.viewmodel.UserInfoViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import kotlinx.android.synthetic.main.activity_asset_account_list.*

class AssetAccountListActivity: BaseActivity() {

    private lateinit var assetAccountViewModel: AssetAccountViewModel
    private lateinit var userInfoViewModel: UserInfoViewModel

    // Maps each groupType to the item of type 3 in that group; the sticky title reads its
    // totalMoney. A later type-3 item with the same groupType replaces the earlier one.
    private var headerMap = mutableMapOf<Int, AssetAccountListData>()

    private lateinit var headerView: View
    // Set by onEvent and cleared after the target dialog is shown, so the dialog appears at most
    // once per event.
    private var isNeedShowTargetDialog: Boolean = false
    private var mTotalAssetMoney: Long = 0
    private var targetMoney: Long = 0

    // Must run before initView reads headerView or assetAccountViewModel, because both are
    // lateinit and are assigned here.
    private fun initViewModel() {
        DragCloseLayout(this, asset_account_list).bind()
        headerView = LayoutInflater.from(this).inflate(R.layout.item_asset_list_header, asset_account_list, false)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.item_asset_list_empty, asset_account_list, false)
        assetAccountViewModel = ViewModelProvider(this, ViewModelFactory()).get(AssetAccountViewModel::class.java)
        userInfoViewModel = ViewModelProvider(this, ViewModelFactory()).get(UserInfoViewModel::class.java)
        assetAccountViewModel.assetAccountListDatas.observe(this, Observer { list->
            list.map {
                if (it.type == 3) {
                    headerMap[it.groupType] = it
                }
            }
            // A new adapter is built for every emitted list, and the header and empty views are
            // attached to it each time.
            val adapter = AssetAccountListAdapter()
            adapter.setHeaderView(headerView)
            adapter.addEmptyView(emptyView)
            adapter.setData(list.toMutableList())
            asset_account_list.adapter = adapter
            // Clearing first means only one listener, tied to the newest list, keeps running after
            // repeated emissions.
            asset_account_list.clearOnScrollListeners()
            asset_account_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val pos = linearLayoutManager.findFirstVisibleItemPosition()
                    val subView = linearLayoutManager.findViewByPosition(pos)
                    val itemData = list.getOrNull(pos) ?: return
                    val nextItem = list.getOrNull(pos + 1)
                    // A negative groupType hides the sticky title while that item is first on
                    // screen.
                    if (itemData.groupType >= 0) {
                        rv_sticky.visibility = View.VISIBLE
                        tmoney.text = headerMap[itemData.groupType]?.totalMoney
                        if (itemData.groupType == 0) tname.text ="现金账户"
                        else if (itemData.groupType == 1) tname.text ="投资账户"
                        else if (itemData.groupType == 2) tname.text ="储蓄账户"
                        else if (itemData.groupType == 3) tname.text ="信用账户"
                        // When the next item is in another group, the title's top margin follows
                        // the first visible view's top. For example, a top of -20 gives a margin
                        // of -20, so the next group pushes the title up.
                        if (itemData.groupType == nextItem?.groupType) {//与下一项同组时标题固定在顶部
                            var layoutParams =
                                rv_sticky.layoutParams as FrameLayout.LayoutParams
                            layoutParams?.topMargin = 0
                            rv_sticky.layoutParams = layoutParams
                        } else {
                            var layoutParams =
                                rv_sticky.layoutParams as FrameLayout.LayoutParams
                            layoutParams?.topMargin = subView!!.top
                            rv_sticky.layoutParams = layoutParams
                        }
                        // The click listener is set again on each scroll and opens the account
                        // selection for the group shown at that moment.
                        rv_sticky.setOnClickListener {
                            Internals.internalStartActivity(this@AssetAccountListActivity, SelectAssetAccountActivity::class.java,
                                arrayOf<Pair<String, Any?>>("accountGroup" to itemData.groupType))
                        }
                    } else {
                        rv_sticky.visibility = View.INVISIBLE
                    }
                }
            })
            // Refreshing user info after each list load makes the target observer compute the
            // progress again.
            userInfoViewModel.refreshUserInfo()
        })

        userInfoViewModel.currentUserInfoLiveData.observe(this, Observer {
            if (headerView != null) {
                headerView.findViewById<TextView>(R.id.txt_dest_asset).text = "目标资产 ${CaluateUtils.displayMoney(it.target)}"
                targetMoney = it.target
                // The ratio decides the header state. A total of 3000 against a target of 10000
                // gives 0.3, which shows "30%" and progress 30. A target of 0 with a positive
                // total gives Infinity, which shows 100%. A target of 0 with a total of 0 gives
                // NaN, which falls to the else branch and shows 0%.
                val targetDisplay = mTotalAssetMoney / it.target.toFloat()
                when {
                    targetDisplay >= 1 -> {
                        // The dialog shows only when the target has been reached and an event
                        // arrived beforehand. Its callback opens the target screen with the
                        // current total.
                        if (isNeedShowTargetDialog) {
                            AccountTargetDialogFragment.showFragment(this, {
                                Internals.internalStartActivity(this, SetAssetTargetMoneyActivity::class.java,
                                    arrayOf<Pair<String, Any?>>("totalMoney" to mTotalAssetMoney))
                            })
                            isNeedShowTargetDialog = false
                        }
                        headerView.findViewById<TextView>(R.id.txt_rate).text = "100%"
                        headerView.findViewById<PQProgressBar>(R.id.progress_bar).setProgress(100)
                    }
                    targetDisplay <= 0 -> {
                        headerView.findViewById<TextView>(R.id.txt_rate).text = "0%"
                        headerView.findViewById<PQProgressBar>(R.id.progress_bar).setProgress(0)
                    }
                    else -> {
                        headerView.findViewById<TextView>(R.id.txt_rate).text = "${(targetDisplay * 100).toInt()}%"
                        headerView.findViewById<PQProgressBar>(R.id.progress_bar).setProgress((targetDisplay * 100).toInt())
                    }
                }
            }
        })
       assetAccountViewModel.userAssetAccountTotalMoney.observe(this, Observer {
           // The total is stored here so that the target ratio and the edit screen can use it
           // later.
           mTotalAssetMoney = it
           val assetNum = "￥${CaluateUtils.displayMoney(it)}"
           // The length counts the currency sign, and text of 10 or more characters uses the
           // smaller font.
           if (assetNum.length >= 10) {
               headerView.findViewById<TextView>(R.id.txt_total_asset).setTextSize(26f)
           } else {
               headerView.findViewById<TextView>(R.id.txt_total_asset).setTextSize(31f)
           }
           headerView.findViewById<TextView>(R.id.txt_total_asset).text = assetNum
       })
    }

    override fun supportDataBinding()= true

    override fun getLayoutId() = R.layout.activity_asset_account_list

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        val binding = dataBinding as ActivityAssetAccountListBinding
        binding.viewModel = assetAccountViewModel
        binding.lifecycleOwner = this
        // The edit icon passes both the current total and the current target to the target screen.
        headerView.findViewById<ImageView>(R.id.img_edit).setOnClickListener {
            Internals.internalStartActivity(this, SetAssetTargetMoneyActivity::class.java,
                arrayOf<Pair<String, Any?>>("totalMoney" to mTotalAssetMoney, "target_money" to targetMoney))
        }
        btn_transfer.setOnClickListener {
            Internals.internalStartActivity(this, AssetTransferActivity::class.java, arrayOf<Pair<String, Any?>>())
        }

    }

    override fun initData() {
        assetAccountViewModel.getAssetAccountNewList()
    }

    override fun listEvents(): IntArray {
       return intArrayOf(18, 31)
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        // Any other event also sets the dialog flag, but only these two event codes reload the
        // list.
        if (event == 18 || event == 31) {
            assetAccountViewModel.getAssetAccountNewList()
        }
        isNeedShowTargetDialog = true

    }
    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the transition when the activity closes.
        overridePendingTransition(0,0)
    }
}
