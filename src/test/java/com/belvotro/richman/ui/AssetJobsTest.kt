/*
 * Walks the account screens as a signed-in user, from the main screen through the account list,
 * adding an account, its detail, transfers and the asset target, and then checks
 * AssetAccountViewModel's balance rules directly. Most tests store their accounts, records,
 * revenues and transfers through the repositories, then drive the screens and read the shown texts
 * and adapter rows. Journey does the screen steps: reach gets the activity a tap started, waitFor
 * polls a condition, and texts collects what a screen shows. Money is kept in hundredths, so a
 * stored 31000 shows as ￥310.00 and typing 100 on the keypad stores 10000.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.analytics.data.DbAdapter
import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.Journey
import com.belvotro.richman.R
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.repository.TransferMoneyRepository
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.richman.ui.adapter.AssetAccountAdapter
import com.belvotro.richman.ui.adapter.AssetAccountListAdapter
import com.belvotro.richman.ui.dialog.AccountEditDialogFragment
import com.belvotro.richman.viewmodel.AssetAccountViewModel
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.TransferMoney
import com.belvotro.sharelib.utils.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/**
 * The account jobs from the main screen: the account list, adding an account, its detail, transfers
 * and the target; then the balance rules the account screens rest on.
 */
@RunWith(AppTestRunner::class)
class AssetJobsTest {

    /**
     * One timestamp for the whole test, so the records, revenues and transfers it stores all fall
     * on the current day and month.
     */
    private val now = System.currentTimeMillis()
    /**
     * Keypad button ids in digit order, so digits[d] is the key for digit d.
     */
    private val digits = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6,
        R.id.btn_7, R.id.btn_8, R.id.btn_9)

    /** Signs in a new user: the server stand-in keeps its users' synced data across tests and runs. */
    private fun signIn() = Journey.signIn("assets-${UUID.randomUUID()}")

    /**
     * Stores each account before the screens open; the AssetAccount objects keep their ids, and
     * the tests use those ids to find related rows later.
     */
    private fun store(vararg accounts: AssetAccount) = runBlocking { accounts.forEach { AssetAccountRepository().addAssetAccount(it) } }

    /**
     * The target icon on the main screen opens the account list; reach returns the list activity
     * that the tap started.
     */
    private fun accounts(main: Activity): AssetAccountListActivity {
        main.findViewById<View>(R.id.img_target_account).performClick()
        return Journey.reach(main, AssetAccountListActivity::class.java)
    }

    /**
     * The list adapter's rows hold both account rows (type 0) and group header rows (type 3);
     * before the adapter is set this gives an empty list.
     */
    private fun rows(list: Activity) =
        (list.findViewById<RecyclerView>(R.id.asset_account_list).adapter as AssetAccountListAdapter?)?.list.orEmpty()

    /** The row at [position] of the list [id], scrolled into view. */
    private fun row(activity: Activity, id: Int, position: Int): View {
        val list = activity.findViewById<RecyclerView>(id)
        // A RecyclerView only binds the rows on screen, so the list scrolls to the position first
        // and waits until that row's holder exists.
        list.scrollToPosition(position)
        Journey.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun account(list: Activity, name: String) =
        row(list, R.id.asset_account_list, rows(list).indexOfFirst { it.assetAccount?.name == name })

    /** The detail of the account [name], from a tap on its row of the list. */
    private fun detail(list: Activity, name: String): AssetAccountDetailActivity {
        Journey.waitFor { rows(list).any { it.assetAccount?.name == name } }
        account(list, name).performClick()
        return Journey.reach(list, AssetAccountDetailActivity::class.java)
    }

    /** [money] moved from one account to another, as AssetTransferActivity stores it. */
    private fun moved(from: AssetAccount, to: AssetAccount, money: Long) = TransferMoney(money = money, time = now, createTime = now,
        icon = "icon_zhuanzhang", originAssetAccountId = from.id, originAssetAccountName = from.name, targetAssetAccountId = to.id,
        targetAssetAccountName = to.name)

    /**
     * Taps one keypad key per character, so "350" taps 3, 5 and 0; the string must hold only
     * digits.
     */
    private fun type(activity: Activity, number: String) = number.forEach { activity.findViewById<View>(digits[it - '0']).performClick() }

    /** Taps [tap] on [from], lets [answer] act on the screen it opens and hands its result back. */
    private fun pick(from: Activity, tap: Int, answer: (Activity) -> Unit) {
        from.findViewById<View>(tap).performClick()
        // Takes the intent the tap started before the picker acts, so the picker's result can be
        // routed back under the same request.
        val request = shadowOf(from).nextStartedActivityForResult.intent
        val picker = Journey.next(from)!!
        answer(picker)
        // Hands the picker's result code and data back to the opener, as if the picker had
        // finished on its own.
        shadowOf(from).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Picks the account [name] on FloatAssetActivity. */
    private fun choose(name: String): (Activity) -> Unit = { picker ->
        val list = picker.findViewById<RecyclerView>(R.id.rv_account_list)
        Journey.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        row(picker, R.id.rv_account_list, (list.adapter as AssetAccountAdapter).currentList.indexOfFirst { it.assetAccount?.name == name }).performClick()
    }

    @Test
    fun accountListShowsAccountsByGroupWithTotalsNetWorthAndTarget() {
        val main = signIn()
        // Sets the target to 48000 in the stored user info, which the list shows as 480.00 next to
        // the assets.
        PreferenceManager.getInstance().setUserInfo(PreferenceManager.getInstance().getUserInfo()!!.also { it.target = 48000 })
        val wechat = AssetAccount(name = "微信", icon = "vchat", money = 10000)
        // Type 2 puts the meal card into another group, so its total shows in a separate header.
        store(wechat, AssetAccount(name = "支付宝", icon = "alipay", money = 20000), AssetAccount(name = "饭卡", icon = "fanka", type = 2, money = 2000))
        // Spending 1000 on WeChat leaves it at 9000. Net worth is 9000 + 20000 + 2000 = 31000,
        // shown as ￥310.00, and 310 / 480 ≈ 0.646 shows as 64%, so the share is cut down rather
        // than rounded.
        runBlocking { RecordRepository().insertRecord2(Record(name = "餐饮", money = 1000, assetAccountId = wechat.id, recordTime = now)) }
        val list = accounts(main)
        Journey.waitFor { Journey.texts(list).containsAll(listOf("￥310.00", "目标资产 480.00", "64%")) }
        assertTrue(Journey.texts(list).toString(), Journey.texts(list).containsAll(listOf("￥310.00", "目标资产 480.00", "64%")))
        // Account rows show each balance after its entries, not the opening money: WeChat shows
        // 9000, not 10000.
        val shown = rows(list).filter { it.type == 0 }.map { it.assetAccount!!.name to it.assetAccount!!.money }
        assertEquals(listOf("微信" to 9000L, "支付宝" to 20000L, "饭卡" to 2000L), shown)
        // There are four group headers in list order. The first totals 9000 + 20000 = 29000, the
        // third holds the meal card's 2000, and the other two are empty.
        assertEquals(listOf("￥290.00", "￥0.00", "￥20.00", "￥0.00"), rows(list).filter { it.type == 3 }.map { it.totalMoney })
    }

    @Test
    fun accountsAddedByTypeOrBankAreStoredQueuedForSyncAndListed() {
        val list = accounts(signIn())
        Journey.waitFor { rows(list).isNotEmpty() }
        fun add(name: String, amount: String, choose: (SelectAssetAccountActivity) -> Unit) {
            // Adding starts from the add button on the cash group's header row, so both new
            // accounts join that group.
            row(list, R.id.asset_account_list, rows(list).indexOfFirst { it.type == 3 && it.groupType == AssetAccount.GROUP_TYPE_CASH })
                .findViewById<View>(R.id.img_add_view).performClick()
            val select = Journey.reach(list, SelectAssetAccountActivity::class.java)
            Journey.waitFor { (select.findViewById<RecyclerView>(R.id.budget_list).adapter?.itemCount ?: 0) > 0 }
            choose(select)
            select.findViewById<View>(R.id.btn_next).performClick()
            val money = Journey.reach(select, SetAssetAccountMoneyActivity::class.java)
            type(money, amount)
            money.findViewById<View>(R.id.btn_commit).performClick()
            // Adding is done once the type screen is finishing and the list shows the new name.
            assertTrue(Journey.waitFor { select.isFinishing && rows(list).any { it.assetAccount?.name == name } })
        }
        // A type from the group's list, renamed; then a bank from the bank card list.
        add("零钱", "100") {
            // Row 1 of the type list is renamed before the next step; the stored icon stays that
            // type's icon.
            row(it, R.id.budget_list, 1).performClick()
            it.findViewById<EditText>(R.id.ed_account_name).setText("零钱")
        }
        add("招商银行", "2500") { select ->
            row(select, R.id.budget_list, 0).performClick()
            val banks = Journey.reach(select, FloatingSelectAccountBankActivity::class.java)
            // Row 3 of the bank list gives the bank and icon the stored account checks; the bank
            // screen closes on the pick.
            row(banks, R.id.budget_list, 3).performClick()
            Journey.waitFor { banks.isFinishing }
        }
        // 100 + 2500 = 2600, the list total once both accounts are stored.
        assertTrue(Journey.texts(list).toString(), Journey.waitFor { "￥2600.00" in Journey.texts(list) })
        val stored = runBlocking { AssetAccountRepository().getAssetAccountList() }
        assertEquals(listOf(Triple("零钱", "vchat", 10000L), Triple("招商银行", "zsyh", 250000L)), stored.map { Triple(it.name, it.icon, it.money) })
        // Element 1 of the generated data holds the queued events text; with nothing queued it is
        // null, so an empty string stands in and the id check fails.
        val queued = DbAdapter.getInstance().generateDataString("events", 1000)[1] ?: ""
        assertTrue(queued, stored.all { queued.contains(it.id) })
    }

    @Test
    fun accountDetailListsItsEntriesCorrectsTheBalanceAndEditsOrDeletesTheAccount() {
        val main = signIn()
        val wechat = AssetAccount(name = "微信", icon = "vchat", money = 50000)
        val cash = AssetAccount(name = "现金", icon = "xianjin")
        store(wechat, cash)
        runBlocking {
            // The balance is 50000 − 3000 spent + 100000 earned − 20000 moved out = 127000, shown
            // as 1270.00, and the detail lists these three entries.
            RecordRepository().insertRecord2(Record(name = "餐饮", money = 3000, assetAccountId = wechat.id, recordTime = now, createTime = now))
            RevenueRepository().insertRevenue2(Revenue(name = "工资", money = 100000, assetAccountId = wechat.id, revenueTime = now, createTime = now))
            TransferMoneyRepository().insert(moved(wechat, cash, 20000))
        }
        val list = accounts(main)
        val detail = detail(list, "微信")
        assertTrue(Journey.waitFor { detail.findViewById<RecyclerView>(R.id.asset_log_list).adapter?.itemCount == 3 })
        Journey.waitFor { "当前余额¥1270.00" in Journey.texts(detail) }
        assertTrue(Journey.texts(detail).toString(), "当前余额¥1270.00" in Journey.texts(detail))

        detail.findViewById<View>(R.id.txt_update_left).performClick()
        val correct = Journey.reach(detail, SetAssetAccountMoneyActivity::class.java)
        // Setting the balance to 1000 (100000) is 27000 below 127000, so the screen shows a
        // decrease of 270.00.
        type(correct, "1000")
        assertTrue(Journey.texts(correct).contains("余额减少270.00"))
        correct.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(Journey.waitFor { "当前余额¥1000.00" in Journey.texts(detail) })
        // The correction is stored as one spending record of the difference, 27000, on the same
        // account.
        val fix = runBlocking { RecordRepository().getRecordListDirectly() }.single { it.name == "余额更新" }
        assertEquals(listOf<Any?>(27000L, wechat.id), listOf(fix.money, fix.assetAccountId))

        fun more(action: Int) {
            detail.findViewById<View>(R.id.txt_more).performClick()
            // A condition that never holds lets waitFor run its full short limit, so the menu
            // dialog can appear before it is looked up.
            Journey.waitFor(1) { false }
            // The last AccountEditDialogFragment is the menu opened just now; earlier ones may
            // still be in the fragment manager.
            detail.supportFragmentManager.fragments.filterIsInstance<AccountEditDialogFragment>().last()
                .dialog!!.findViewById<View>(action).performClick()
        }
        more(R.id.txt_edit_account)
        val edit = Journey.reach(detail, SelectAssetAccountActivity::class.java)
        edit.findViewById<EditText>(R.id.ed_account_name).setText("零钱")
        edit.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(Journey.waitFor { "零钱" in Journey.texts(detail) })
        assertTrue(BudgetSteps.queued("UPDATE", "\"name\":\"零钱\""))
        more(R.id.txt_delete_account)
        // Deleting from the menu closes the detail at once, while the delete event and the list
        // refresh come later.
        assertTrue(detail.isFinishing)
        assertTrue(BudgetSteps.queued("DELETE", "\"name\":\"零钱\""))
        assertTrue(Journey.waitFor { rows(list).none { it.assetAccount?.id == wechat.id } })
        // After the delete the repository no longer returns the account by id.
        assertEquals(null, runBlocking { AssetAccountRepository().getAssetAccountData(wechat.id) })

        // A rotation with the menu open brings it back for the same account.
        val other = detail(list, "现金")
        other.findViewById<View>(R.id.txt_more).performClick()
        Journey.waitFor(1) { false }
        // After the rotation only the restored menu dialog exists, so single finds it and its edit
        // action still opens the same account's screen.
        val turned = Journey.rotate(other)
        turned.supportFragmentManager.fragments.filterIsInstance<AccountEditDialogFragment>().single()
            .dialog!!.findViewById<View>(R.id.txt_edit_account).performClick()
        assertEquals("现金", Journey.reach(turned, SelectAssetAccountActivity::class.java).findViewById<EditText>(R.id.ed_account_name).text.toString())
    }

    @Test
    fun transferMovesMoneyBetweenTwoAccountsAndRepaysACreditCard() {
        val main = signIn()
        // The credit card (type 3) keeps its debt as a negative balance.
        store(AssetAccount(name = "微信", icon = "vchat", money = 50000), AssetAccount(name = "现金", icon = "xianjin"),
            AssetAccount(name = "花呗", icon = "huabei", type = 3, money = -30000))
        val list = accounts(main)
        assertTrue(Journey.waitFor { rows(list).count { it.type == 0 } == 3 })
        list.findViewById<View>(R.id.btn_transfer).performClick()
        val transfer = Journey.reach(list, AssetTransferActivity::class.java)
        pick(transfer, R.id.rl_from, choose("微信"))
        pick(transfer, R.id.rl_to, choose("现金"))
        // with no amount the screen asks for one
        repeat(2) { transfer.findViewById<View>(R.id.btn_commit).performClick() }
        assertEquals("请输入大与0的转账金额", ShadowToast.getTextOfLatestToast())
        // nor does it take a negative one: the commit key works out 5-8, then ends the input
        ShadowToast.reset()
        // 5, minus, 8: the first commit works this out as −3 and the second tries to submit it,
        // which is refused.
        type(transfer, "5")
        transfer.findViewById<View>(R.id.btn_minus).performClick()
        type(transfer, "8")
        repeat(2) { transfer.findViewById<View>(R.id.btn_commit).performClick() }
        assertEquals("请输入大与0的转账金额", ShadowToast.getTextOfLatestToast())
        assertFalse(transfer.isFinishing)
        // The next digits start a fresh amount, so the transfer is 200 (20000).
        type(transfer, "200")
        // The remark screen is a picker too; its text comes back through the result.
        pick(transfer, R.id.ll_transfer_remark) { it.findViewById<EditText>(R.id.et_content).setText("零花") }
        transfer.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(Journey.waitFor { transfer.isFinishing })
        Journey.waitFor { rows(list).any { it.assetAccount?.name == "现金" && it.assetAccount?.money == 20000L } }
        fun shown(name: String) = rows(list).single { it.assetAccount?.name == name }.assetAccount!!
        // 50000 − 20000 = 30000 for WeChat and 0 + 20000 for cash; the card is untouched.
        assertEquals(listOf(30000L, 20000L, -30000L), listOf("微信", "现金", "花呗").map { shown(it).money })

        // Repaying the credit card from its detail: the card is the fixed target.
        val card = detail(list, "花呗")
        // Opened from the card's detail, the transfer screen keeps the card as its target, so only
        // the source is picked.
        card.findViewById<View>(R.id.btn_transfer).performClick()
        val repay = Journey.reach(card, AssetTransferActivity::class.java)
        pick(repay, R.id.rl_from, choose("微信"))
        type(repay, "100")
        repay.findViewById<View>(R.id.btn_commit).performClick()
        // Repaying 100 moves the card from −30000 to −20000, shown as −200.00.
        assertTrue(Journey.waitFor { "当前余额¥-200.00" in Journey.texts(card) })
        val transfers = runBlocking { TransferMoneyRepository().getTransferMoneyListByAssetId(shown("微信").id) }
        // The two transfers from WeChat differ in type: 0 for the plain move with its remark, 1
        // for the card repayment, which has no remark.
        assertEquals(setOf(Triple(0, 20000L, "零花"), Triple(1, 10000L, null)), transfers.map { Triple(it.type, it.money, it.remark) }.toSet())
    }

    @Test
    fun aTransferOpenedFromTheAccountIsEditedThenDeletedAndTheBalancesFollow() {
        val main = signIn()
        val wechat = AssetAccount(name = "微信", icon = "vchat", money = 50000)
        val cash = AssetAccount(name = "现金", icon = "xianjin")
        store(wechat, cash)
        // Moving 20000 out leaves WeChat at 30000, shown as 300.00.
        val transfer = moved(wechat, cash, 20000)
        runBlocking { TransferMoneyRepository().insert(transfer) }
        val detail = detail(accounts(main), "微信")
        assertTrue(Journey.waitFor { "当前余额¥300.00" in Journey.texts(detail) })
        // Row 0 of the log is the only entry, the transfer, and its detail area opens the entry
        // screen.
        row(detail, R.id.asset_log_list, 0).findViewById<View>(R.id.con_detail).performClick()
        val record = Journey.reach(detail, RecordEditActivity::class.java)
        assertTrue(Journey.waitFor { Journey.texts(record).containsAll(listOf("¥200.00", "微信", "现金")) })

        record.findViewById<View>(R.id.con_edit).performClick()
        val edit = Journey.reach(record, AssetTransferActivity::class.java)
        // Lets the edit screen load the transfer's amount before the back key clears it.
        Journey.waitFor(1) { false }
        // ⌫ on the amount leaves it empty before the new one is typed
        edit.findViewById<View>(R.id.btn_back).performClick()
        type(edit, "350")
        edit.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(Journey.waitFor { edit.isFinishing && "¥350.00" in Journey.texts(record) })
        // 50000 − 35000 = 15000 after the edit.
        assertTrue(Journey.waitFor { "当前余额¥150.00" in Journey.texts(detail) })
        // The edit changes the stored transfer's own amount rather than adding another one.
        assertEquals(35000L, runBlocking { TransferMoneyRepository().getTransferMoneyById(transfer.id) }.money)

        record.findViewById<View>(R.id.con_delete).performClick()
        assertTrue(record.isFinishing)
        // Once the transfer is deleted, WeChat is back to its opening 50000.
        assertTrue(Journey.waitFor { "当前余额¥500.00" in Journey.texts(detail) })
    }

    @Test
    fun targetAtOrBelowTheAssetsIsRefusedAndAHigherOneIsStoredAndSent() {
        val main = signIn()
        store(AssetAccount(name = "微信", icon = "vchat", money = 100000))
        val list = accounts(main)
        Journey.waitFor { "￥1000.00" in Journey.texts(list) }
        list.findViewById<View>(R.id.img_edit).performClick()
        val target = Journey.reach(list, SetAssetTargetMoneyActivity::class.java)
        Journey.waitFor(2) { false } // the user's info, which the target is saved into, loads
        // A target of 1000 (100000) equals the assets, which is not above them, so it is refused
        // with a toast and the screen stays open.
        type(target, "1000")
        target.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals("目标资产必须大于已有资产", ShadowToast.getTextOfLatestToast())
        assertFalse(target.isFinishing)

        // The typed 0 is added after the earlier digits, making 10000, that is 1000000.
        type(target, "0")
        target.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(Journey.waitFor { target.isFinishing })
        assertEquals(1000000L, PreferenceManager.getInstance().getUserInfo()!!.target)
        // Assets of 1000.00 against a target of 10000.00 show as 10%.
        assertTrue(Journey.waitFor { "目标资产 10000.00" in Journey.texts(list) && "10%" in Journey.texts(list) })
        // Asked after the list: the app keeps the user's info it fetches, the target sent or not.
        assertTrue(Journey.waitFor { runBlocking { UserInfoRepository().getRemoteMyUserInfo(main)?.target } == 1000000L })
    }

    /** The account screens' rules on a user's own database, without going through the screens. */
    private fun viewModel(): AssetAccountViewModel {
        // A separate database named "rules" holds the rule tests' data; the view model made next
        // reads from it.
        AppDataBase.initDB(RuntimeEnvironment.getApplication(), "rules")
        return AssetAccountViewModel()
    }

    @Test
    fun balanceIsOpeningPlusIncomesAndTransfersInLessSpendingAndTransfersOut() {
        val model = viewModel()
        val a = AssetAccount(name = "微信", icon = "vchat", money = 100000)
        val b = AssetAccount(name = "饭卡", icon = "fanka", type = 2, money = 5000)
        store(a, b)
        runBlocking {
            RecordRepository().insertRecord2(Record(name = "餐饮", money = 15000, assetAccountId = a.id, recordTime = now))
            RevenueRepository().insertRevenue2(Revenue(name = "工资", money = 30000, assetAccountId = a.id, revenueTime = now))
            // Moving 20000 from a to b lowers a and raises b.
            TransferMoneyRepository().insert(TransferMoney(money = 20000, time = now, originAssetAccountId = a.id, targetAssetAccountId = b.id))
            // A transfer within one account moves nothing; a deleted one no longer counts.
            TransferMoneyRepository().insert(TransferMoney(money = 7000, time = now, originAssetAccountId = a.id, targetAssetAccountId = a.id),
                TransferMoney(money = 9000, time = now, state = 0, originAssetAccountId = b.id, targetAssetAccountId = a.id))
        }
        // These calls load into LiveData asynchronously, so the asserts wait until all three
        // values are set.
        model.getRecordAndRevenueByAssetId(a.id)
        model.getAssetAccountNewList()
        // With b passed in, the list holds only the other account.
        model.getSimpleAssetAccountDataList(b, false)
        Journey.waitFor { model.revenueAndRecordList.value != null && model.userAssetListLiveData.value != null && model.userAssetAccountTotalMoney.value != null }
        // a: 100000 − 15000 + 30000 − 20000 = 95000; the self-transfer and the transfer with state
        // 0 change nothing.
        assertEquals(95000L, model.totalMoney.value)
        assertEquals(4, model.revenueAndRecordList.value!!.size)
        // Net worth is a's 95000 plus b's 5000 + 20000, which makes 120000.
        assertEquals(120000L, model.userAssetAccountTotalMoney.value)
        assertEquals(listOf("微信" to 95000L), model.userAssetListLiveData.value!!.map { it.assetAccount!!.name to it.assetAccount!!.money })
    }

    @Test
    fun creditBalanceIsKeptNegativeSoRaisingItIsAnIncomeAndItsDebtLowersNetWorth() {
        val model = viewModel()
        val card = AssetAccount(name = "花呗", icon = "huabei", type = 3, money = -50000)
        store(AssetAccount(name = "微信", icon = "vchat", money = 80000), card)
        // With isUpdate set, the money screen corrects the balance of the account passed in rather
        // than creating one.
        val intent = Intent(RuntimeEnvironment.getApplication(), SetAssetAccountMoneyActivity::class.java)
            .putExtra("assetAccount", card).putExtra("isUpdate", true)
        val correct = Robolectric.buildActivity(SetAssetAccountMoneyActivity::class.java, intent).setup().get()
        // For a credit account the typed 300 is read as a debt, so the new balance is −30000.
        type(correct, "300")
        // Going from −50000 to −30000 is a rise of 20000, shown as an increase of 200.00.
        assertTrue(Journey.texts(correct).containsAll(listOf("￥-300.00", "余额增加200.00")))
        correct.findViewById<View>(R.id.btn_commit).performClick()
        // The rise is stored as a revenue of 20000 on the card.
        assertTrue(Journey.waitFor { runBlocking { RevenueRepository().getRevenueTotalMoneyByAssetId(card.id) } == 20000L })

        model.getAssetAccountNewList()
        Journey.waitFor { model.userAssetAccountTotalMoney.value != null }
        // 80000 on WeChat less the 30000 debt gives a net worth of 50000.
        assertEquals(50000L, model.userAssetAccountTotalMoney.value)
        // The credit group's header shows the card's negative balance as its total.
        assertEquals("￥-300.00", model.assetAccountListDatas.value!!.single { it.type == 3 && it.groupType == AssetAccount.GROUP_TYPE_CREDIT }.totalMoney)
    }
}
