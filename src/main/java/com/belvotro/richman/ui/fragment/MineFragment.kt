/*
 * Builds the profile screen. It inflates a data-bound layout tied to the user view model, points
 * each row at an activity or web page, and fills the summary rows from four view models scoped to
 * the activity. Data arrives through the LiveData observers set up in initView, while refreshView
 * loads this month's and last month's record sums and the budget count in a coroutine, then asks
 * for the deposit list to reload. Export takes two steps: exportData raises sharePending and
 * requests records, and the recordList observer clears the flag and hands the list to shareFile.
 * The fragment registers with EventManager when its view is created and unregisters in onDestroy,
 * refreshing on either listed event.
 */
package com.belvotro.richman.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.AppConfig
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.FragmentMineBinding
import com.belvotro.richman.ui.AccountManagerActivity
import com.belvotro.richman.ui.AssetAccountListActivity
import com.belvotro.richman.ui.BudgetListActivity
import com.belvotro.richman.ui.NewDepositPlanListActivity
import com.belvotro.richman.ui.RecordAlertActivity
import com.belvotro.richman.ui.WebViewActivity
import com.belvotro.richman.ui.base.BaseFragment
import com.belvotro.richman.ui.view.MineItemView
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.util.DebugUtil
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.HomeViewModel
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.UserInfoViewModel
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.utils.PreferenceManager
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import kotlin.math.abs

/**
 * Implements EventObserver so that EventManager calls onEvent for the event ids returned by
 * listEvents.
 */
class MineFragment : BaseFragment(), EventObserver {
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * activityViewModels gives these the host activity's instances, so other screens of that
     * activity share the same LiveData and loaded data.
     */
    private val budgetViewModel by activityViewModels<BudgetRecordViewModel>()
    private val recordViewModel by activityViewModels<RecordViewModel>()
    private val mUserViewModel by activityViewModels<UserInfoViewModel>()
    private val honmeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Set only by exportData and cleared only by the recordList observer, so a list update shares
     * a file only after an export request and is otherwise ignored.
     */
    private var sharePending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with unregister in onDestroy, so events can arrive while no view exists;
        // refreshView checks for a missing view before touching it.
        EventManager.register(this)
        // The generic inflate result is cast to the generated FragmentMineBinding so that its
        // userModel variable can be set.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_mine, container, false) as FragmentMineBinding
        binding.userModel = mUserViewModel
        // Without a lifecycle owner the binding would not observe LiveData in mUserViewModel, and
        // the layout would not update by itself.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {
        // A null rate is skipped. If the rate is a floating value, toInt truncates it, so 87.9 is
        // shown as 87.
        budgetViewModel.notOverRecordRate.observe(viewLifecycleOwner, {
            it?.let {
                requireView().findViewById<MineItemView>(R.id.mine_budget)
                    .setDesc("本月未超支率" + it.toInt() + "%", 6)
            }
        })
        // Reads the user info cached in PreferenceManager once, so the VIP labels reflect what was
        // stored when the view was built.
        setUpVipView()
        view.findViewById<ConstraintLayout>(R.id.con_user_header).setOnClickListener {
            activity?.let {
                Internals.internalStartActivity(it, AccountManagerActivity::class.java, emptyArray<Pair<String, Any?>>())
            }
        }
        view.findViewById<LinearLayout>(R.id.ll_user_private).setOnClickListener {
            Internals.internalStartActivity(
                requireActivity(), WebViewActivity::class.java, arrayOf<Pair<String, Any?>>(
                    Pair("EXTRAS_TITLE", "隐私政策"),
                    Pair("EXTRAS_URL", AppConfig.USER_PRIVICY_URL),
                )
            )
        }
        view.findViewById<LinearLayout>(R.id.ll_user_alert).setOnClickListener {
            Internals.internalStartActivity(requireActivity(), RecordAlertActivity::class.java, emptyArray<Pair<String, Any?>>())
        }
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().finish()
        }
        // The flag is cleared before shareFile runs, so a share that fails is not retried on the
        // next list update.
        recordViewModel.recordList.observe(viewLifecycleOwner, {
            if (sharePending) {
                sharePending = false
                shareFile(it)
            }
        })
        // The list is read by position. The right text is the item count of entries 0 and 1
        // together, e.g. 2 and 3 items show 5, and only entry 1's count chooses and fills the
        // description.
        honmeViewModel.newDepositListLiveData.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                requireView().findViewById<MineItemView>(R.id.mine_deposit)
                    .setRightText((it[1].items.size + it[0].items.size).toString())

                if (it[1].items.size == 0) {
                    requireView().findViewById<MineItemView>(R.id.mine_deposit)
                        .setDesc("还没有完成储蓄的计划")
                } else {
                    requireView().findViewById<MineItemView>(R.id.mine_deposit)
                        .setDesc("已有" + it[1].items.size + " 计划完成储蓄")
                }

            }
        })
        // The activity is the lifecycle owner here, so this callback can fire while the fragment
        // has no visible view; the isVisible check skips those calls.
        mUserViewModel.currentUserInfoLiveData.observe(requireActivity(), {
            if (isVisible) {
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // createAt must match the pattern above. A parse failure or null result
                    // throws, and the catch leaves both the days text and the summary rows
                    // unrefreshed.
                    val res = sdf.parse(it.createAt)!!
                    // The difference is divided by 86,400,000 ms using Long division, so 36 hours
                    // after createAt gives 1 day.
                    val currentTimeMillis = System.currentTimeMillis()
                    // whole days since the account was created
                    val days = (currentTimeMillis - res.time) / (1000 * 60 * 60 * 24)
                    if (requireView().findViewById<TextView>(R.id.txt_days) != null) {
                        requireView().findViewById<TextView>(R.id.txt_days).text =
                            "您已在Rich记账${days}天"
                    }

                    // Every user info update that passes the visibility check also refreshes the
                    // record, deposit and budget rows.
                    refreshView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        view.findViewById<MineItemView>(R.id.mine_record)
            .setTitleAndIcon("支出", R.drawable.ic_mine_record)
        view.findViewById<MineItemView>(R.id.mine_deposit)
            .setTitleAndIcon("计划", R.drawable.ic_mine_deposit)
        view.findViewById<MineItemView>(R.id.mine_budget).setTitleAndIcon("预算", R.drawable.ic_mine_budget)

        view.findViewById<MineItemView>(R.id.mine_deposit).setOnClickListener {
            Internals.internalStartActivity(requireActivity(), NewDepositPlanListActivity::class.java, emptyArray<Pair<String, Any?>>())
        }
        view.findViewById<MineItemView>(R.id.mine_budget).setOnClickListener {
            Internals.internalStartActivity(requireActivity(), BudgetListActivity::class.java, emptyArray<Pair<String, Any?>>())
        }
        view.findViewById<LinearLayout>(R.id.ll_export_data).setOnClickListener {
            exportData()
        }
        view.findViewById<LinearLayout>(R.id.ll_user_vip).setOnClickListener {
            Internals.internalStartActivity(
                requireActivity(), WebViewActivity::class.java, arrayOf<Pair<String, Any?>>(
                    Pair("EXTRAS_TITLE", "Rich记账"),
                    Pair("EXTRAS_URL", AppConfig.VIP),
                    Pair("isShowActionBar", true)
                )
            )
        }

        view.findViewById<LinearLayout>(R.id.ll_learn_rich).setOnClickListener {
            Internals.internalStartActivity(
                requireActivity(), WebViewActivity::class.java, arrayOf<Pair<String, Any?>>(
                    Pair("EXTRAS_TITLE", "快速了解Rich"),
                    Pair("EXTRAS_URL", AppConfig.USER_HELP_URL)
                )
            )
        }

        view.findViewById<LinearLayout>(R.id.ll_mine_help).setOnClickListener {
            Internals.internalStartActivity(
                requireActivity(), WebViewActivity::class.java, arrayOf<Pair<String, Any?>>(
                    Pair("EXTRAS_TITLE", "意见反馈"),
                    Pair("EXTRAS_URL", AppConfig.USER_FEEDBACK_URL)
                )
            )
        }
        view.findViewById<LinearLayout>(R.id.ll_user_account).setOnClickListener {
            Internals.internalStartActivity(requireActivity(), AssetAccountListActivity::class.java, emptyArray<Pair<String, Any?>>())
        }
        view.findViewById<ConstraintLayout>(R.id.con_ticket).setOnClickListener {
            Internals.internalStartActivity(
                requireActivity(), WebViewActivity::class.java, arrayOf<Pair<String, Any?>>(
                    Pair("EXTRAS_TITLE", "Rich记账"),
                    Pair("EXTRAS_URL", AppConfig.VIP),
                    Pair("isShowActionBar", true)
                )
            )
        }
        // Runs after the rate observer is attached; the result reaches the budget row through
        // notOverRecordRate.
        budgetViewModel.caulateOverRecordRate()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume; the user info observer in initView is what updates the days text
        // and calls refreshView.
        mUserViewModel.refreshUserInfo()
    }


    /**
     * Writes the records to a file through DebugUtil and offers it in a share chooser; nothing
     * happens when exportRecordList returns null.
     */
    private fun shareFile(records: List<Record>) {
        DebugUtil.exportRecordList(records)?.let { file ->
            var uri: Uri? = null
            // getUriForFile throws when the file lies outside the provider's configured paths; the
            // exception is swallowed, and uri stays null.
            try {
                uri = FileProvider.getUriForFile(
                    (requireActivity() as Context),
                    "com.belvotro.richman.fileprovider", file
                )
            } catch (e: Exception) {
            }
            Intent().apply {
                action = Intent.ACTION_SEND
                // The elvis return leaves shareFile itself, not only apply, so no chooser opens
                // when no uri was obtained.
                uri?.let {
                    putExtra(Intent.EXTRA_STREAM, it)
                } ?: return
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The read grant lets the receiving app open the content uri even though it cannot
                // read this app's files directly.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addCategory(Intent.CATEGORY_DEFAULT)
                // The MIME type comes from the content resolver for the provider uri, and
                // setDataAndType also sets that uri as the intent data.
                setDataAndType(uri, requireActivity().contentResolver.getType(uri!!))

            }.also {
                startActivity(Intent.createChooser(it, "分享文件"))
            }

        }
    }

    private fun exportData() {
        // the loaded list is shared through the recordList observer
        sharePending = true
        recordViewModel.getRecordList_2()
    }

    private fun refreshView() {
        // viewLifecycleOwner throws when no view exists, e.g. for an event after onDestroyView, so
        // the method returns early.
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val thisMonthTotalValue =
                recordViewModel.getRecordsSumByMonth(DateUtil.getYearOfMonth(System.currentTimeMillis()))

            val lastMonthTotalValue =
                recordViewModel.getRecordsSumByMonth(DateUtil.getLastMonth())

            // Equal totals take the else branch, so a zero difference uses the increase wording.
            // With 120 this month and 200 last month, the first branch shows a difference of 80.
            if (thisMonthTotalValue < lastMonthTotalValue) {
                requireView().findViewById<MineItemView>(R.id.mine_record)
                    .setDesc(
                        "较上月减少￥" + CaluateUtils.displayMoney(
                            abs(
                                thisMonthTotalValue - lastMonthTotalValue
                            )
                        ), 3
                    )
            } else {
                requireView().findViewById<MineItemView>(R.id.mine_record)
                    .setDesc(
                        "较上月增长￥" + CaluateUtils.displayMoney(
                            abs(
                                thisMonthTotalValue - lastMonthTotalValue
                            )
                        ), 3
                    )
            }


            requireView().findViewById<MineItemView>(R.id.mine_record)
                .setRightText("￥" + CaluateUtils.displayMoney(thisMonthTotalValue))

            // Only triggers a reload; the deposit row is filled by the newDepositListLiveData
            // observer in initView.
            honmeViewModel.getNewDepositList()

            val result = budgetViewModel.getBudgetCount()


            requireView().findViewById<MineItemView>(R.id.mine_budget)
                .setRightText(result.toString())


        }
    }

    /**
     * Both listed events cause a full refresh of the summary rows, whatever their arguments.
     */
    override fun onEvent(event: Int, vararg args: Any?) {
        refreshView()
    }

    override fun listEvents(): IntArray {
        return intArrayOf(25, 26)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
    }


    /**
     * Does nothing when no user info is cached. The remaining VIP days come from vipEndAt, and an
     * empty string is passed when it is missing.
     */
    fun setUpVipView() {

        PreferenceManager.getInstance().getUserInfo()?.let {
            if (it.vip) {
                requireView().findViewById<TextView>(R.id.tv_vip_left).text = String.format(
                    "剩余%d 天",
                    DateUtil.daysBetween(PreferenceManager.getInstance().getUserInfo()?.vipEndAt ?: "")
                )

                requireView().findViewById<TextView>(R.id.tv_mine_vip).text = "我的Rich会员"
            } else {
                requireView().findViewById<TextView>(R.id.tv_vip_left).text = ""

                requireView().findViewById<TextView>(R.id.tv_mine_vip).text = "成为Rich会员"
            }
        }

    }
}
