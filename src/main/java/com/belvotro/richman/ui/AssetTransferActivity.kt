/*
 * Drives a screen that records a transfer of money between two asset accounts, either as a new
 * record or as an edit of an existing one passed in the intent. initView reads the intent extras,
 * fills the labels, and wires the calculator, the account pickers, the date dialog and the remark
 * editor. Each of these writes into the shared working record transferMoney. When the calculator
 * reports it is finished, that record is checked and inserted; in edit mode its fields are first
 * merged into editTransfer, which is then updated. Either save runs on the main dispatcher, then
 * emits sync and event notifications and closes the screen.
 */
package com.belvotro.richman.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.repository.TransferMoneyRepository
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.calautorview.CalculatorView
import com.belvotro.richman.util.AssetAccountResourceManager
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateTimeDialogUtil
import com.belvotro.richman.util.DateUtil
import com.belvotro.richman.viewmodel.AssetAccountViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.bean.AssetAccountData
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.TransferMoney
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.utils.RCStatusBarHelper
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AssetTransferActivity: BaseActivity() {

    /**
     * Source account; must be non-null before a save is allowed. It is set by the picker, or
     * loaded from the stored id in edit mode.
     */
    private var fromAccount: AssetAccount? = null
    /**
     * Target account; preset to creditAccount when one is supplied, otherwise chosen through the
     * picker or loaded in edit mode.
     */
    private var toAccount: AssetAccount? = null
    /**
     * Comes from the "assetAccount" extra; when non-null the screen is in repayment mode, with the
     * target fixed and a different description template.
     */
    private var creditAccount: AssetAccount?=null
    /**
     * Display form of the amount with a currency prefix, used only to build the description text
     * in setDesc.
     */
    private var money:String = "¥0"
    /**
     * Working record that every input writes into; inserted as-is for a new transfer, or merged
     * into editTransfer when editing.
     */
    private var transferMoney: TransferMoney? = TransferMoney()

    /**
     * Timestamp from the "create_time" extra; 0 means none was supplied.
     */
    private var create_time:Long = 0L

    /**
     * Animator that toggles the fake text cursor; kept so it can be cancelled before restarting
     * and in onDestroy.
     */
    private var alphaAnimationCursor:ValueAnimator?=null


    override fun getLayoutId(): Int = R.layout.activity_asset_transfer


    override fun initView(savedInstanceState: Bundle?) {

        // The extra is only cast when present, so a missing "assetAccount" leaves creditAccount
        // null and the screen in plain transfer mode.
        val assetAccount:Any? = intent.getSerializableExtra("assetAccount")
        assetAccount?.let {
            creditAccount = assetAccount as AssetAccount
        }

        create_time = intent.getLongExtra("create_time",0)

        val editTransferMoney:Any? = intent.getSerializableExtra("editTransfer")
        editTransferMoney?.let {
            // Edit mode: the passed record is kept in editTransfer and its fields are copied into
            // copyTransfer before anything changes it.
            editTransfer = editTransferMoney as TransferMoney
            convertTransferMoney(copyTransfer,editTransfer!!)
            editMode = true

            findViewById<TextView>(R.id.one_title).text = editTransfer?.originAssetAccountName
            findViewById<TextView>(R.id.two_title).text = editTransfer?.targetAssetAccountName
            findViewById<TextView>(R.id.number_result).text = CaluateUtils.displayMoney(editTransfer?.money!!)
            // The account objects are loaded by id so that fromAccount and toAccount are set;
            // without them the checks in updateTransferMoney would reject the save.
            MainScope().launch(Dispatchers.Main) {
                val originAccount = assetAccountRepository.getAssetAccountData(editTransfer?.originAssetAccountId!!)
                fromAccount = originAccount
                val targetAccount = assetAccountRepository.getAssetAccountData(editTransfer?.targetAssetAccountId!!)
                toAccount = targetAccount
                findViewById<ImageView>(R.id.one_icon).setImageResource(AssetAccountResourceManager.getResource(originAccount?.icon.toString()))
                findViewById<ImageView>(R.id.two_icon).setImageResource(AssetAccountResourceManager.getResource(targetAccount?.icon.toString()))
                editTransfer?.let {
                    findViewById<TextView>(R.id.transfer_remark).text = it.remark
                }
            }
        }

        // A supplied date is shown and stored in transferMoney.time. Without one, time stays unset
        // on the record and insertTransferMoney fills it with the current time.
        if (create_time!=0L) {
            //如果创建的时候提供了日期 则设置 显示日期
            if (DateUtil.isThisYear(create_time)) {
                findViewById<TextView>(R.id.month_transfer).text =
                    SimpleDateFormat("MM月dd日").format(Date(create_time))
            } else {
                findViewById<TextView>(R.id.month_transfer).text =
                    SimpleDateFormat("yyyy年MM月dd日").format(Date(create_time))
            }
            transferMoney?.time = create_time
        } else {

            //设置默认日期
            if (DateUtil.isToday(Date().time)) {
                findViewById<TextView>(R.id.month_transfer).text = "今天"
            } else {
                findViewById<TextView>(R.id.month_transfer).text =
                    SimpleDateFormat("yyyy年MM月dd日").format(Date())
            }
        }

        // Repayment mode fills in the target fields up front and marks the record with type 1; a
        // plain transfer gets type 0. The target picker is blocked in repayment mode.
        if (creditAccount != null) {
            //默认目标账户显示状态
            toAccount = creditAccount
            transferMoney?.targetAssetAccountId = creditAccount?.id
            transferMoney?.targetAssetAccountName = toAccount?.name
            transferMoney?.targetAssetAccountType = toAccount?.type

            findViewById<TextView>(R.id.two_title).text = creditAccount?.name
            findViewById<ImageView>(R.id.two_icon).setImageResource(
                AssetAccountResourceManager.getResource(
                    creditAccount?.icon.toString()
                )
            )

            transferMoney?.type = 1
            transferMoney?.icon = "icon_huankuan"
        } else {
            transferMoney?.type = 0
            transferMoney?.icon = "icon_zhuanzhang"
        }

        RCStatusBarHelper.translucent(this)
        RCStatusBarHelper.setStatusBarLightMode(this)

        assetAccountViewModel = ViewModelProvider(
            this,ViewModelFactory()
        ).get(AssetAccountViewModel::class.java)

        //Start Blink
        blinkCursor()

        //禁用硬件加速
        findViewById<View>(R.id.view_dash_line).setLayerType(View.LAYER_TYPE_SOFTWARE,null)


        //默认显示
        findViewById<View>(R.id.view_cusor).visibility = View.VISIBLE

        // The callback receives the calculator text and whether it is a plain number. An empty
        // text brings back the blinking cursor; any text hides it.
        findViewById<CalculatorView>(R.id.calautor_view).calcResult = { result, pureNumber->
            if (TextUtils.isEmpty(result)) {
                //显示
                findViewById<View>(R.id.view_cusor).visibility = View.VISIBLE
                blinkCursor()
            }else{
                //隐藏
                alphaAnimationCursor?.cancel()
                findViewById<View>(R.id.view_cusor).visibility = View.GONE
            }
            if (pureNumber){
                findViewById<TextView>(R.id.number_result).text = result
                money = "￥$result"
                // Thousands separators are removed before parsing, e.g. "1,234.5" becomes
                // "1234.5". That value and 100.0 are passed to CaluateUtils.mul, and the result is
                // truncated to Long.
                val amount = result.replace(",","")
                transferMoney?.money = CaluateUtils.mul(amount.toDouble(), 100.0).toLong()
                setDesc()
            }else{
                // An unfinished expression is not stored: text such as "12+3" contains "+", so the
                // label and the amount keep their last values until the text no longer contains +,
                // - or =.
                if (!(result.contains("+")||result.contains("-")||result.contains("="))){
                    findViewById<TextView>(R.id.number_result).text = result
                    money = "￥$result"
                    val amount = result.replace(",","")
                    transferMoney?.money = CaluateUtils.mul(amount.toDouble(), 100.0).toLong()
                    setDesc()
                }
            }
        }

        // In edit mode only the fields that convertTransferMoney copies move onto editTransfer, so
        // type and icon keep their stored values.
        findViewById<CalculatorView>(R.id.calautor_view).finishCalculator = {
            if (editMode==true){
                transferMoney?.let { convertTransferMoney(editTransfer!!, it) }
                updateTransferMoney(editTransfer!!)
            }else{
                insertTransferMoney(transferMoney!!)
            }
        }

        //选择转出账户
        findViewById<RelativeLayout>(R.id.rl_from).setOnClickListener {
            // The account chosen on the other side is passed as "EXCEPT_ASSET" to the picker.
            val intent = Intent(this, FloatAssetActivity::class.java)
            intent.putExtra("EXCEPT_ASSET", toAccount)
            // A launcher is registered under the key "rl_from" each time the row is tapped. Its
            // callback only acts on RESULT_OK with action "asset" and a "data" extra.
            val startForResult = activityResultRegistry.register("rl_from", ActivityResultContracts.StartActivityForResult()){
                if (it.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = it.data
                    if ("asset" == data?.action) {
                        val assetAccountData:Any? = data?.extras?.get("data")
                        assetAccountData?.let {
                            val accountData = data?.extras?.getSerializable("data") as AssetAccountData
                            fromAccount = accountData.assetAccount
                            // A header entry still becomes fromAccount and fills the ids below,
                            // but does not change the shown title or icon.
                            if (!accountData.isHeader) {
                                findViewById<TextView>(R.id.one_title).text =
                                    accountData.assetAccount?.name
                                findViewById<ImageView>(R.id.one_icon).setImageResource(
                                    AssetAccountResourceManager.getResource(
                                        accountData.assetAccount?.icon.toString()
                                    )
                                )
                            }

                            transferMoney?.originAssetAccountId = fromAccount?.id
                            transferMoney?.originAssetAccountName = fromAccount?.name
                            transferMoney?.originAssetAccountType = fromAccount?.type

                            setDesc()
                        }
                    }
                }
            }
            startForResult.launch(intent)
        }
        //选择转入账户
        findViewById<RelativeLayout>(R.id.rl_to).setOnClickListener {
            // The target cannot be changed in repayment mode or when editing a type 1 record; the
            // tap is ignored.
            if (creditAccount!=null) {
                return@setOnClickListener
            }
            if (editTransfer?.type == 1){
                return@setOnClickListener
            }
            val intent = Intent(this, FloatAssetActivity::class.java)
            intent.putExtra("EXCEPT_ASSET", fromAccount)
            // Mirrors the source picker under the key "rl_to", writing toAccount and the target
            // fields of the working record.
            val startForResult = activityResultRegistry.register("rl_to", ActivityResultContracts.StartActivityForResult()){
                if (it.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = it.data
                    if ("asset" == data?.action) {
                        val assetAccountData:Any? = data?.extras?.get("data")
                        assetAccountData?.let {
                            val accountData = data?.extras?.getSerializable("data") as AssetAccountData
                            toAccount = accountData.assetAccount
                            if (!accountData.isHeader) {
                                findViewById<TextView>(R.id.two_title).text =
                                    accountData.assetAccount?.name
                                findViewById<ImageView>(R.id.two_icon).setImageResource(
                                    AssetAccountResourceManager.getResource(
                                        accountData.assetAccount?.icon.toString()
                                    )
                                )
                            }

                            transferMoney?.targetAssetAccountId = toAccount?.id
                            transferMoney?.targetAssetAccountName = toAccount?.name
                            transferMoney?.targetAssetAccountType = toAccount?.type

                            setDesc()
                        }

                    }
                }
            }
            startForResult.launch(intent)
        }

        //设置转账日期
        findViewById<LinearLayout>(R.id.select_month).setOnClickListener {
            // The dialog's chosen date shows as month and day for the current year and with the
            // year otherwise. The full timestamp goes into transferMoney.time.
            val optionsPickerView = DateTimeDialogUtil.createDialog(
                3,this)
            optionsPickerView?.setOKButton("确定") { _, selectedDate ->
                if (DateUtil.isThisYear(selectedDate.time)) {
                    findViewById<TextView>(R.id.month_transfer).text =
                        SimpleDateFormat("MM月dd日").format(selectedDate)
                } else {
                    findViewById<TextView>(R.id.month_transfer).text =
                        SimpleDateFormat("yyyy年MM月dd日").format(selectedDate)
                }

                transferMoney?.time = selectedDate.time
                false
            }
            optionsPickerView?.show()
        }

        //添加备注
        findViewById<LinearLayout>(R.id.ll_transfer_remark).setOnClickListener {
            // The result arrives through the activity-level startForResult launcher, which stores
            // the returned remark.
            val intent = Intent(this, FloatEditorActivity::class.java)
            intent.putExtra("remark", transferMoney?.remark)
            startForResult.launch(intent)
        }

        findViewById<ImageView>(R.id.transfer_back).setOnClickListener {
            finish()
        }



    }
    /**
     * The checks run in order, and the first one that fails shows a toast and stops the save:
     * source set, target set, amount above zero, and accounts with different ids.
     */
    fun insertTransferMoney(transferMoney: TransferMoney){
        if (fromAccount==null){
            toast("请选择转出账户", this)
            return
        }
        if (toAccount==null){
            toast("请选择转入账户",this)
            return
        }
        // An amount of 0 or less is rejected. A null amount passes this check.
        if (transferMoney?.money!=null && transferMoney?.money!! <= 0L){
            toast("请输入大与0的转账金额",this)
            return
        }
        // Two different account objects with equal ids count as the same account here.
        if (fromAccount?.id == toAccount?.id) {
            toast("不可以转账到同一个账户哦",this)
            return
        }

        // Zero and null are both treated as unset, so a record with no chosen date is stamped with
        // the moment of saving; createTime follows the same rule.
        if (transferMoney?.time==null||transferMoney.time==0L){
            transferMoney.time = Date().time
        }

        if (transferMoney.createTime==null||transferMoney.createTime==0L){
            transferMoney.createTime = Date().time
        }

        // All work after the insert runs in this order once it finishes: toast, sync tracking
        // tagged "INSERT", two event notifications, then finish().
        GlobalScope.launch (Dispatchers.Main){
            transferMoneyRepository.insert(transferMoney)
            toast("创建成功",this@AssetTransferActivity)
            SynchronizeService.trackTransfer(transferMoney,"INSERT")
            EventManager.notify(28)
            EventManager.notify(18)
            finish()
        }
    }
    /**
     * Uses the same four checks as insertTransferMoney but does not default time or createTime,
     * since the edited record already carries them.
     */
    fun updateTransferMoney(transferMoney: TransferMoney){
        if (fromAccount==null){
            toast("请选择转出账户", this)
            return
        }
        if (toAccount==null){
            toast("请选择转入账户",this)
            return
        }
        if (transferMoney?.money!=null && transferMoney?.money!! <= 0L){
            toast("请输入大与0的转账金额",this)
            return
        }
        if (fromAccount?.id == toAccount?.id) {
            toast("不可以转账到同一个账户哦",this)
            return
        }

        // Same sequence as insert, but tracking is tagged "UPDATE" and the first notification id
        // differs.
        GlobalScope.launch (Dispatchers.Main){
            transferMoneyRepository.update(transferMoney)
            toast("创建成功",this@AssetTransferActivity)
            SynchronizeService.trackTransfer(transferMoney,"UPDATE")
            EventManager.notify(29)
            EventManager.notify(18)
            finish()
        }
    }

    /**
     * Does nothing until both accounts are known, so the text first appears once the second
     * account is set.
     */
    internal fun setDesc() {
        if (fromAccount != null && toAccount != null) {
            val desc: String
            if (creditAccount != null) {
                // Repayment template; the source name and the target name are made bold.
                desc = String.format(
                    "从 %s 转 %s 到 %s 进行还款",
                    fromAccount?.name,
                    money,
                    if (toAccount != null) toAccount?.name else null
                )

                val spanString = SpannableString(desc)
                val boldSpan1 = StyleSpan(Typeface.BOLD)
                val boldSpan2 = StyleSpan(Typeface.BOLD)
                // Spans are found by searching for the template's own characters. The start is one
                // past the marker, so for "从 A 转 …" the bold run is " A " including the
                // surrounding spaces.
                spanString.setSpan(boldSpan1,desc.indexOf("从")+1,desc.indexOf("转"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanString.setSpan(boldSpan2,desc.indexOf("到")+1,desc.indexOf("进"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_desc).text =spanString

            } else {
                // Plain transfer template; the target name is bold up to the end of the string.
                desc = String.format(
                    "从 %s 转 %s 到 %s",
                    fromAccount?.name,
                    money,
                    if (toAccount != null) toAccount?.name else null
                )
                val spanString = SpannableString(desc)
                val boldSpan1 = StyleSpan(Typeface.BOLD)
                val boldSpan2 = StyleSpan(Typeface.BOLD)
                val customTypefaceSpan = TypefaceSpan("fonts/pingfang_sc_medium.otf")
                spanString.setSpan(boldSpan1,desc.indexOf("从")+1,desc.indexOf("转"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanString.setSpan(boldSpan2,desc.indexOf("到")+1,desc.lastIndex + 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The font span covers the segment from "转" up to "到", that is the amount.
                spanString.setSpan(customTypefaceSpan,desc.indexOf("转"),desc.indexOf("到"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_desc).text =spanString
            }
        }
    }
    /**
     * Created with the activity and used by both save paths.
     */
    internal var transferMoneyRepository = TransferMoneyRepository()
    /**
     * Used only to load the two accounts of an edited transfer.
     */
    internal var assetAccountRepository = AssetAccountRepository()
    private lateinit var assetAccountViewModel: AssetAccountViewModel

    /**
     * The record passed in for editing; in edit mode it receives the user's changes and is the
     * object passed to the update.
     */
    internal var editTransfer:TransferMoney? = null
    private var copyTransfer:TransferMoney = TransferMoney()
    //编辑模式下保存原始数据的副本

    internal var editMode:Boolean? = false
    /**
     * Copies fields from target onto origin, skipping what target leaves unset, so a partial
     * working record overwrites only what the user touched. The source fields, as a group, are
     * copied only when target has a source id, and likewise the target group. The amount is
     * skipped only when it is exactly 0: with target.money 0 and origin.money 500, origin keeps
     * 500, while a null amount is copied.
     */
    private fun convertTransferMoney(origin:TransferMoney?,target:TransferMoney){
        if (origin==null) return

        target.originAssetAccountId?.let {
            origin.originAssetAccountId = target.originAssetAccountId

            origin.originAssetAccountName = target.originAssetAccountName

            origin.originAssetAccountType = target.originAssetAccountType
        }
        target.targetAssetAccountId?.let {
            origin.targetAssetAccountId = target.targetAssetAccountId

            origin.targetAssetAccountName = target.targetAssetAccountName

            origin.targetAssetAccountType = target.targetAssetAccountType
        }

        if (target.money==null || target.money!=0L){
            origin.money = target.money
        }
        target.remark?.let {
            origin.remark = target.remark
        }

        target.time?.let {
            origin.time = target.time
        }

    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. It stores a returned "remarkData" string both in the label and in the working
     * record.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            data?.extras?.let {
                val remark = data?.extras?.get("remarkData")
                remark?.let {
                    val remark = data?.extras?.getString("remarkData")
                    findViewById<TextView>(R.id.transfer_remark).text = remark
                    // Once a remark is chosen, the label is shown in black.
                    findViewById<TextView>(R.id.transfer_remark).setTextColor(resources.getColor(R.color.black))
                    transferMoney?.remark = remark
                }

            }
        }
    }




    /**
     * Any running animator is cancelled first, so repeated calls leave only one. Each one-second
     * cycle starts 200 ms after the call and repeats until cancelled.
     */
    fun blinkCursor(){
        alphaAnimationCursor?.cancel()
        alphaAnimationCursor = ValueAnimator.ofFloat(0f,1f)
        alphaAnimationCursor?.duration = 1000
        alphaAnimationCursor?.repeatCount = ValueAnimator.INFINITE
        alphaAnimationCursor?.repeatMode = ValueAnimator.RESTART

        alphaAnimationCursor?.addUpdateListener {
            val value = it.animatedValue as Float

            // The cursor is visible while the animated value is at most 0.5 and hidden above it,
            // which makes it blink once per cycle.
            if (value>=0 && value <=0.5){
                findViewById<View>(R.id.view_cusor).visibility = View.VISIBLE
            }else{
                findViewById<View>(R.id.view_cusor).visibility = View.GONE
            }

        }
        alphaAnimationCursor?.startDelay = 200
        alphaAnimationCursor?.start()
    }

    override fun onDestroy() {
        // The animator repeats forever, so it is cancelled here before the activity goes away.
        alphaAnimationCursor?.cancel()
        super.onDestroy()
    }

}
