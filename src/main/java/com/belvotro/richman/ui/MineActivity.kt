/*
 * Hosts MineFragment as the only root fragment in a show/hide navigator, creates view models
 * scoped to this activity, and schedules delayed work on a Handler. Three seconds after initData,
 * a comment-guide dialog may appear; with the showAlertSetting extra, the record-alert screen
 * opens after half a second. On each resume the hosted fragment rebuilds its VIP view, and event 2
 * closes the activity.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.os.Handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.base.BaseFragmentActivity
import com.belvotro.richman.ui.dialog.CommentGuideFragment
import com.belvotro.richman.ui.fragment.MineFragment
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.DepositPlanViewModel
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.UserInfoViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.fragmentmanager.NavigatorConfiguration
import com.belvotro.sharelib.fragmentmanager.transaction.NavigatorTransaction
import com.belvotro.sharelib.utils.PreferenceManager

class MineActivity : BaseFragmentActivity() {

    override fun onTabChanged(tabIndex: Int) {

    }

    override fun getNavigatorConfiguration(): NavigatorConfiguration {
        return NavigatorConfiguration(0, false, NavigatorTransaction.SHOW_HIDE)
    }

    private lateinit var mBudgetViewModel: BudgetRecordViewModel
    private lateinit var mRecordViewModel: RecordViewModel
    private lateinit var mDepositPlanViewModel: DepositPlanViewModel
    private lateinit var mUserInfoViewModel: UserInfoViewModel
    private lateinit var mHomeViewModel: HomeViewModel


    override fun getRootFragmentProvider(): List<() -> Fragment> {
        return listOf({ MineFragment.newInstance() })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
    }

    /**
     * Each provider uses this activity as owner, so the instances survive configuration changes
     * and later lookups with the same owner and class return the same objects.
     */
    private fun initViewModel() {
        mBudgetViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
        mRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)
        mDepositPlanViewModel = ViewModelProvider(this, ViewModelFactory()).get(DepositPlanViewModel::class.java)
        mUserInfoViewModel = ViewModelProvider(this, ViewModelFactory()).get(UserInfoViewModel::class.java)
        mHomeViewModel = ViewModelProvider(this, ViewModelFactory()).get(HomeViewModel::class.java)

    }

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the activity; both delayed tasks in initData go through it.
     */
    private val mHandler = Handler()

    override fun initData() {
        mHandler.postDelayed(mCommentDialogRunnable, 3000)
        // This 500 ms launch is scheduled independently of the 3000 ms dialog, so with the extra
        // set, the alert screen opens well before the guide can appear.
        if (intent.getBooleanExtra("showAlertSetting", false)) {
            mHandler.postDelayed({
                Internals.internalStartActivity(this, RecordAlertActivity::class.java, emptyArray())
            }, 500)
        }
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        when (event) {
            2 -> {
                finish()
            }
        }
    }

    /**
     * Shows the guide only when the stored value differs from 1713 and the activity is not yet
     * destroyed. Any exception from the preference read or the dialog is printed instead of
     * escaping the posted task.
     */
    private val mCommentDialogRunnable = Runnable {
        try {
            if (PreferenceManager.getInstance().getAppCommentGuide() != 1713 && !isDestroyed) {
                CommentGuideFragment.showFragment(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending dialog task so it cannot run after the activity is gone.
        mHandler.removeCallbacks(mCommentDialogRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Looks up whatever occupies the container on every resume and treats it as MineFragment
        // before refreshing its VIP view.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as MineFragment).setUpVipView()
    }

    override fun getLayoutFragmanagerContainerId() = R.id.fragment_container

    override fun getLayoutId(): Int = R.layout.activity_mine

    override fun listEvents(): IntArray {
        return intArrayOf(2)
    }

}
