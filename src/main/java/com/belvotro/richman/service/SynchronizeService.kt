/*
 * Keeps local finance data in step with a remote event log through the shared DataApi client.
 * Pulling walks one page of server events and sends each item, by its table_name, to a save
 * function that rebuilds the entity from JSON and applies insert, update or delete through the
 * matching repository. The track functions go the other way: each turns one entity into a
 * {"value":[item]} payload tagged with the same table names and hands it to trackEvent, which adds
 * the latest remote log id and timestamp before sending. initDataService runs first, because the
 * pull and track paths get the shared instance without a context.
 */
package com.belvotro.richman.service

import android.content.Context

import com.belvotro.analytics.DataApi
import com.belvotro.analytics.utils.JSONUtils
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.repository.BudgetRepository
import com.belvotro.richman.repository.DataLogRepository
import com.belvotro.richman.repository.DepositPlanRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.repository.TransferMoneyRepository
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.AssetAccountLog
import com.belvotro.sharelib.database.entity.BudgetLog
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.database.entity.DeposiItem
import com.belvotro.sharelib.database.entity.DepositPlan
import com.belvotro.sharelib.database.entity.NewDepositPlan
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.database.entity.Revenue
import com.belvotro.sharelib.database.entity.TransferMoney
import com.belvotro.sharelib.net.NetConstant
import com.belvotro.sharelib.utils.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

object SynchronizeService {

    fun initDataService(context: Context) {
        // Sets up the shared DataApi instance with a context and the push URL under the release
        // API base. pullEventData and trackEvent later call sharedInstance() with no arguments and
        // so use this setup.
        DataApi.sharedInstance(context, NetConstant.API_RELEASE + "/syncer/push/")

    }

    /**
     * Fetches one page of events after logId and applies them locally. The callback gets the
     * server's "next" id, the "more" flag and an error flag, so a caller can page by passing
     * lastId back in while more is true. On failure it gets ("", false, true).
     */
    fun pullEventData(logId: String = "", pullCallBack: ((lastId: String, more: Boolean, error: Boolean) -> Unit)?) {
        DataApi.sharedInstance().pullEventData(logId, object : DataApi.PullDataResultCallback {
            override fun pullDataResult(s: String?, b: Boolean?) {
                // The second callback argument is true when the pull fails. The page body is read
                // only when it is false or null.
                if (b == true) {
                    //pull失败
                    pullCallBack?.invoke("", false, true)
                } else {
                    LogUtil.logDebug("pullEventData: ${JSONUtils.formatJson(s)}")
                    // An envelope that cannot be parsed, or one that lacks "data", "results" or
                    // "more", throws out of this callback before pullCallBack runs. Only
                    // item-level failures are caught below.
                    val jsonObject = JSONObject(s)
                    val strLastId = jsonObject.getJSONObject("data").optString("next")
                    val jsonArray = jsonObject.getJSONObject("data").getJSONArray("results")
                    val size = jsonArray.length()

                    for (jsonIndex in 0 until size) {
                        val jsonObjValue = jsonArray.getJSONObject(jsonIndex).getJSONObject("properties")
                                .getJSONArray("value")
                        // The app version of the device that pushed the event. Only the
                        // AssetAccount branch uses it.
                        val dbVersion = jsonArray.getJSONObject(jsonIndex).getJSONObject("properties").getString("\$app_version")
                        val localEventName = jsonArray.getJSONObject(jsonIndex).getString("event")
                        val size2 = jsonObjValue.length()

                        for (jsonIndex2 in 0 until size2) {
                            // Each item has its own try, so a bad item is logged and skipped while
                            // the rest of the page, and the final callback, still go ahead. Items
                            // whose table_name matches no branch are ignored, including those
                            // tagged DepositPlan, PlanItem or AssetAccountLog by the track
                            // functions.
                            try {

                                val tableName = jsonObjValue.getJSONObject(jsonIndex2).optString("table_name").toString()
                                if (tableName.equals("Record", true)) {
                                    saveRecord(localEventName, jsonObjValue.getJSONObject(jsonIndex2))
                                } else if (tableName.equals("Budget", true)) {
                                    saveBudget(localEventName, jsonObjValue.getJSONObject(jsonIndex2))
                                } else if (tableName.equals("Revenue", true)) {
                                    saveRevenue(localEventName, jsonObjValue.getJSONObject(jsonIndex2))
                                } else if (tableName.equals("AccumulatePlan", true)) {
                                        saveNewDeposit(localEventName, jsonObjValue.getJSONObject(jsonIndex2))
                                }
                                else if (tableName.equals("AssetAccount", true)) {

                                    // data pushed by app versions 0.x below 0.8 is saved with reverse = true
                                    val current_versionCode_first_char = dbVersion.substringBefore(".")
                                    // Example: "0.7.3" gives "0" and "7", so 0 and 7 and reverse
                                    // is true. "0.10.1" gives 0 and 10, so reverse is false. "1.2"
                                    // gives first 1, so reverse is false. A version with non-digit
                                    // parts makes toInt throw, and the item is skipped by the
                                    // catch below.
                                    val current_versionCode_third_char = dbVersion.substringAfter(".").takeWhile { it.isDigit() }
                                    val first_char = current_versionCode_first_char.toInt()
                                    val third_char = current_versionCode_third_char.toInt()
                                    if (first_char == 0 && third_char < 8) {
                                        saveAssetAccount(localEventName, jsonObjValue.getJSONObject(jsonIndex2), true)
                                    } else {
                                        saveAssetAccount(localEventName, jsonObjValue.getJSONObject(jsonIndex2), false)
                                    }

                                } else if (tableName.equals("TransferMoney", true)) {
                                    saveTransfer(localEventName, jsonObjValue.getJSONObject(jsonIndex2))
                                }

                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }

                    // Runs only after every item on the page has been handled, and passes the
                    // server's paging values through unchanged.
                    pullCallBack?.invoke(strLastId, jsonObject.getJSONObject("data").getBoolean("more"), false)

                }

            }

        })
    }

    /**
     * Rebuilds an AccumulatePlan item as a NewDepositPlan and applies the event. Every field
     * except is_archived is required, and a missing one throws to pullEventData's per-item catch.
     */
    private fun saveNewDeposit(event: String, jsonObject: JSONObject) {

        val newDepositPlanRepository = DepositPlanRepository()
        val newDepositPlan = NewDepositPlan(id = jsonObject.getString("id"))
        newDepositPlan.createTime = jsonObject.getLong("create_time")
        newDepositPlan.name = jsonObject.getString("name")
        newDepositPlan.cycleCount = jsonObject.getInt("cycle_count")
        newDepositPlan.cycleMoney = jsonObject.getLong("cycle_money")
        newDepositPlan.endTime = jsonObject.getLong("end_time")
        newDepositPlan.startTime = jsonObject.getLong("start_time")
        newDepositPlan.icon = jsonObject.getString("icon")

        if (jsonObject.has("is_archived")) {
            try {
                // is_archived may come as a boolean (true becomes 1) or as a number. For a number,
                // getBoolean throws and the catch reads it as an int, so 1 stays 1.
                newDepositPlan.is_archived = if (jsonObject.getBoolean("is_archived")) 1 else 0
            } catch (ex: Exception) {
                newDepositPlan.is_archived =  jsonObject.getInt("is_archived")
            }
        }

        if (event.equals("insert", true)) {

            // Only insert failures are swallowed here. Update and delete errors go up to
            // pullEventData and skip the item.
            try {
                newDepositPlanRepository.insertNewDepositPlanD(newDepositPlan)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (event.equals("update", true)) {
            newDepositPlanRepository.updateNewDepositPlanD(newDepositPlan)
        } else if (event.equals("delete", true)) {
            // Delete needs only the id. The other fields parsed above are not used for it.
            newDepositPlanRepository.deleteNewDepositPlanD(newDepositPlan.id)
        }




    }

    /**
     * Rebuilds an AssetAccount from a pulled item. reverse, chosen in pullEventData from the
     * sender's app version, flips the sign of the balance for type 3 accounts only.
     */
    private fun saveAssetAccount(event: String, jsonObject: JSONObject, reverse: Boolean) {

        val mAssetAccountRepository = AssetAccountRepository()

        val AssetAccount = AssetAccount(id = jsonObject.getString("id"))
        AssetAccount.createTime = jsonObject.getLong("create_time")
        AssetAccount.name = jsonObject.getString("name")
        AssetAccount.type = jsonObject.getInt("type")
        if (AssetAccount.type == 3) {
            if (reverse) {
                // Example: type 3, money 5000 and reverse true store -5000. Any other type, or
                // reverse false, stores 5000 as given.
                AssetAccount.money = 0L - jsonObject.getLong("money")
            } else {
                AssetAccount.money = jsonObject.getLong("money")
            }
        } else {
            AssetAccount.money = jsonObject.getLong("money")
        }
        AssetAccount.icon = jsonObject.getString("icon")

        // Two pulled icon names are renamed to the names used locally, so both spellings lead to
        // the same local icon.
        if (AssetAccount.icon.equals("zhifubao")) {
            AssetAccount.icon = "alipay"
        }

        if (AssetAccount.icon.equals("qqqianbao")) {
            AssetAccount.icon = "QQqianbao"
        }

        // Required. The delete branch below stores this payload flag through an update rather than
        // removing the row.
        AssetAccount.isDeleted = jsonObject.getInt("is_deleted")

        if (event.equals("insert", true)) {
            try {

                LogUtil.logError("savedataassetaccount")
                mAssetAccountRepository.addAssetAccountD(AssetAccount)
                LogUtil.logError("savedataassetaccountend")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (event.equals("update", true)) {
            mAssetAccountRepository.updateAssetAccountD(AssetAccount)
        } else if (event.equals("delete", true)) {
            // A delete keeps the account row, updated with the pulled is_deleted value, and then
            // updates the transfers that refer to this account id.
            mAssetAccountRepository.updateAssetAccountD(AssetAccount)
            TransferMoneyRepository().updateTransferMoneyStateByAssetIdD(AssetAccount.id)
        }


    }


    /**
     * Applies a pulled Budget item. Every event rebuilds the full record, and delete is stored as
     * an update, so the row stays with the payload's is_deleted value.
     */
    private fun saveBudget(event: String, jsonObject: JSONObject) {

        val budgetRepo = BudgetRepository()

        if (event.equals("insert", true)) {
            val budgetRecord = buildBudget(jsonObject, event)
            val budgetLog = BudgetLog(budgetId = budgetRecord.id)
            budgetRepo.insertBudgetRecordD(budgetRecord)
        } else if (event.equals("update", true)) {
            budgetRepo.updateBudgetRecordD(buildBudget(jsonObject, event))
        } else if (event.equals("delete", true)) {
            budgetRepo.updateBudgetRecordD(buildBudget(jsonObject, event))
        }

    }

    /**
     * Turns a Budget JSON item into a BudgetRecord. id, name, cycle_money, create_time, icon and
     * is_archived are required, and a missing one throws to the caller. desc, is_deleted,
     * budget_type and first_cycle_money are set only when present, so the record keeps its
     * defaults otherwise.
     */
    private fun buildBudget(jsonObject: JSONObject, event: String): BudgetRecord {
        val id: String = jsonObject.getString("id")
        val budgetRecord = BudgetRecord(id = id)

        budgetRecord.name = jsonObject.getString("name")
        budgetRecord.cycleMoney = jsonObject.getLong("cycle_money")
        budgetRecord.createTime = jsonObject.getLong("create_time")
        budgetRecord.icon = jsonObject.getString("icon")
        if (jsonObject.has("first_cycle_money")) {
            budgetRecord.first_cycle_money = jsonObject.getLong("first_cycle_money")
        }

        try {
            // Takes a boolean (true becomes 1) or, when getBoolean throws, a number. If
            // is_archived is absent, getInt throws too, and the whole item is skipped.
            budgetRecord.is_archived = if (jsonObject.getBoolean("is_archived")) 1 else 0
        } catch (ex: Exception) {
            budgetRecord.is_archived = jsonObject.getInt("is_archived")
        }

        if (jsonObject.has("desc")) {
            budgetRecord.desc = jsonObject.getString("desc")
        }

        if (jsonObject.has("is_deleted")) {
            budgetRecord.isDeleted =  jsonObject.getInt("is_deleted")
        }

        if (jsonObject.has("budget_type")) {
            budgetRecord.type = jsonObject.getInt("budget_type")
        }


        return budgetRecord
    }


    /**
     * Rebuilds a Record from a pulled item and writes it with the repository's direct insert,
     * update or delete. id, name, money, record_time and create_time are required.
     */
    private fun saveRecord(eventName: String, jsonObject: JSONObject) {
        val recordRepo = RecordRepository()
        val id: String = jsonObject.getString("id")
        val mRecord = Record(id =  id)


        mRecord.name = jsonObject.getString("name")

        // recordType is 1 only when the name equals this exact literal, and 0 for every other
        // name.
        if (jsonObject.optString("name").equals("余额更新")) {
            mRecord.recordType = 1
        } else {
            mRecord.recordType = 0
        }


        // optString gives a value even when remark is missing, so this line never throws.
        mRecord.remark = jsonObject.optString("remark")



        if (jsonObject.has("budget_record_id")) {
            mRecord.budgetRecordId = jsonObject.getString("budget_record_id")
        }

        if (jsonObject.has("plan_item_id")) {
            mRecord.depositeItemId = jsonObject.getString("plan_item_id")
        }

        if (jsonObject.has("deposit_plan_id")) {
            mRecord.depositePlanId = jsonObject.getString("deposit_plan_id")
        }

        if (jsonObject.has("asset_account_id")) {
            mRecord.assetAccountId = jsonObject.getString("asset_account_id")
        }

        if (jsonObject.has("enable_show")) {
            try {
                // enable_show may be a boolean (true becomes 1) or a number, read as an int when
                // getBoolean throws.
                mRecord.enableShow = if (jsonObject.getBoolean("enable_show")) 1 else 0
            } catch (ex: Exception) {
                mRecord.enableShow = jsonObject.getInt("enable_show")
            }
        }

        mRecord.money = jsonObject.getLong("money")
        mRecord.recordTime = jsonObject.getLong("record_time")
        mRecord.createTime = jsonObject.getLong("create_time")

        if (jsonObject.has("record_type_key")) {
            // The icon is first derived from record_type_key through the resource lookup. An
            // explicit "icon" below, when present, replaces it, so an item with both keys ends
            // with its "icon" value.
            mRecord.icon = DataUtils.getFilenameFromResId(RecordResourceManager.getResource(jsonObject.getString("record_type_key")))
        }

        if (jsonObject.has("icon")) {
            mRecord.icon = jsonObject.getString("icon")
        }


        if (jsonObject.has("sub_name")) {
            mRecord.subName = jsonObject.getString("sub_name")
        }

        if (jsonObject.has("sub_icon")) {
            mRecord.subIcon = jsonObject.getString("sub_icon")
        }

        if (eventName.equals("insert", true)) {
            recordRepo.directInsertRecord(mRecord)
        } else if (eventName.equals("update", true)) {
            recordRepo.directUpdateRecord(mRecord)
        } else if (eventName.equals("delete", true)) {
            recordRepo.directDeleteRecord(mRecord)
        }

    }


    /**
     * Rebuilds a Revenue from a pulled item in the same way as saveRecord. id, name, money and
     * create_time are required.
     */
    private fun saveRevenue(eventName: String, jsonObject: JSONObject) {
        val revenueRepo = RevenueRepository()
        val id: String = jsonObject.getString("id")

        val mRevenue = Revenue(id = id)




        // revenueType is 1 only when the name equals the same literal used for records, and 0
        // otherwise. optString keeps this check from throwing before getString below requires the
        // name.
        if (jsonObject.optString("name").equals("余额更新")) {
            mRevenue.revenueType = 1
        } else {
            mRevenue.revenueType = 0
        }

        if (jsonObject.has("revenue_type_key")) {
            // As in saveRecord, an explicit "icon" read further down replaces this derived icon
            // when both are present.
            mRevenue.icon = DataUtils.getFilenameFromResId(RecordResourceManager.getResource(jsonObject.getString("revenue_type_key")))
        }


        if (jsonObject.has("asset_account_id")) {
            mRevenue.assetAccountId = jsonObject.getString("asset_account_id")
        }

        if (jsonObject.has("enable_show")) {
            try {
                mRevenue.enableShow = if (jsonObject.getBoolean("enable_show")) 1 else 0
            } catch (ex: Exception) {
                mRevenue.enableShow = jsonObject.getInt("enable_show")
            }
        }

        mRevenue.name = jsonObject.getString("name")


        if (jsonObject.has("remark")) {
            mRevenue.remark = jsonObject.getString("remark")

        }

        mRevenue.money = jsonObject.getLong("money")

        //新旧方式做兼容
        if (jsonObject.has("revenue_time")) {
            // revenue_time wins when both keys exist. If neither exists, revenueTime keeps its
            // default.
            mRevenue.revenueTime = jsonObject.getLong("revenue_time")
        } else if (jsonObject.has("record_time")) {
            mRevenue.revenueTime = jsonObject.getLong("record_time")
        }

        mRevenue.createTime = jsonObject.getLong("create_time")

        if (jsonObject.has("icon")) {
            mRevenue.icon = jsonObject.getString("icon")
        }


        if (jsonObject.has("sub_name")) {
            mRevenue.subName = jsonObject.getString("sub_name")
        }

        if (jsonObject.has("sub_icon")) {
            mRevenue.subIcon = jsonObject.getString("sub_icon")
        }


        if (eventName.equals("insert", true)) {
            try {
                // Only the insert path is guarded. Update and delete failures go up to
                // pullEventData's per-item catch.
                revenueRepo.insertRevenue(mRevenue).subscribe()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (eventName.equals("update", true)) {
            revenueRepo.updateRevenueD(mRevenue)
        } else if (eventName.equals("delete", true)) {
            revenueRepo.deleteRevenueD(mRevenue)
        }


    }

    // tracking用
    fun trackRecord(mRecord: Record, eventName: String) {

        // Builds the payload {"value":[item]} with table_name "Record", the name pullEventData
        // dispatches on, so records pushed here can be pulled back by saveRecord.
        val jsonObjValue = JSONObject()
        val jsonObject = JSONObject()
        val json_array = JSONArray()


        jsonObjValue.put("record_type", mRecord.recordType)
        jsonObjValue.put("create_time", mRecord.createTime)
        jsonObjValue.put("table_name", "Record")
        jsonObjValue.put("name", mRecord.name)
        jsonObjValue.put("id", mRecord.id)
        jsonObjValue.put("icon", mRecord.icon)
        // org.json's put with a null value removes the key, so null optional fields are left out
        // rather than sent as null. The pull side checks them with has().
        jsonObjValue.put("sub_name", mRecord.subName)
        jsonObjValue.put("sub_icon", mRecord.subIcon)
        jsonObjValue.put("asset_account_id", mRecord.assetAccountId)

        jsonObjValue.put("record_time", mRecord.recordTime)
        jsonObjValue.put("money", mRecord.money)
        jsonObjValue.put("enable_show", mRecord.enableShow)


        // These three ids are added only when set. The pull side reads each one only when its key
        // is present.
        if (mRecord.budgetRecordId != null) {
            jsonObjValue.put("budget_record_id", mRecord.budgetRecordId)
        }

        if (mRecord.depositeItemId != null) {
            jsonObjValue.put("plan_item_id", mRecord.depositeItemId)
        }

        if (mRecord.depositePlanId != null) {
            jsonObjValue.put("deposit_plan_id", mRecord.depositePlanId)
        }

        jsonObjValue.put("remark", mRecord.remark)

        if (eventName.equals("update", true)) {
            // Only update events carry update_time, stamped with the current wall-clock millis.
            jsonObjValue.put("update_time", System.currentTimeMillis())
        }

        json_array.put(0, jsonObjValue)

        jsonObject.put("value", json_array)
        trackEvent(eventName, jsonObject)
    }

    // tracking
    fun trackRevenue(mRevenue: Revenue, eventName: String) {
        // Builds the Revenue payload that saveRevenue reads back. The time goes out as
        // revenue_time, which the pull side prefers over record_time.
        val jsonObjValue = JSONObject()
        val jsonObject = JSONObject()
        val json_array = JSONArray()
        jsonObjValue.put("revenue_type", mRevenue.revenueType)
        jsonObjValue.put("create_time", mRevenue.createTime)
        jsonObjValue.put("table_name", "Revenue")
        jsonObjValue.put("name", mRevenue.name)
        jsonObjValue.put("id", mRevenue.id)
        jsonObjValue.put("icon", mRevenue.icon)

        jsonObjValue.put("sub_icon", mRevenue.subIcon)
        jsonObjValue.put("sub_name", mRevenue.subName)
        jsonObjValue.put("asset_account_id", mRevenue.assetAccountId)

        jsonObjValue.put("enable_show", mRevenue.enableShow)
        jsonObjValue.put("revenue_time", mRevenue.revenueTime)
        jsonObjValue.put("money", mRevenue.money)
        jsonObjValue.put("remark", mRevenue.remark)

        // Compared ignoring case, so "update" in any casing adds update_time, the same as in the
        // other track functions.
        if (eventName.equals("UPDATE", true)) {
            jsonObjValue.put("update_time", System.currentTimeMillis())
        }

        json_array.put(0, jsonObjValue)



        jsonObject.put("value", json_array)

        trackEvent(eventName, jsonObject)
    }

    // tracking
    fun trackTransfer(mTransfer: TransferMoney, eventName: String) {
        // Builds the TransferMoney payload. Its keys match those saveTransfer reads as required,
        // so a transfer pushed here can be rebuilt on pull.
        val jsonObjValue = JSONObject()
        val jsonObject = JSONObject()
        val json_array = JSONArray()

        jsonObjValue.put("table_name", "TransferMoney")
        jsonObjValue.put("id", mTransfer.id)
        jsonObjValue.put("money", mTransfer.money)
        jsonObjValue.put("time", mTransfer.time)
        jsonObjValue.put("icon", mTransfer.icon)
        jsonObjValue.put("create_time", mTransfer.createTime)
        jsonObjValue.put("remark", mTransfer.remark)
        jsonObjValue.put("type", mTransfer.type)
        jsonObjValue.put("state", mTransfer.state)

        jsonObjValue.put("original_asset_account_id", mTransfer.originAssetAccountId)
        jsonObjValue.put("original_asset_account_type", mTransfer.originAssetAccountType)
        jsonObjValue.put("original_asset_account_name", mTransfer.originAssetAccountName)
        jsonObjValue.put("target_asset_account_id", mTransfer.targetAssetAccountId)
        jsonObjValue.put("target_asset_account_type", mTransfer.targetAssetAccountType)
        jsonObjValue.put("target_asset_account_name", mTransfer.targetAssetAccountName)


        if (eventName.equals("update", true)) {
            jsonObjValue.put("update_time", System.currentTimeMillis())
        }

        json_array.put(0, jsonObjValue)

        jsonObject.put("value", json_array)

        trackEvent(eventName, jsonObject)
    }

    /**
     * Rebuilds a TransferMoney from a pulled item. Every field but remark is required, and a
     * missing one throws to pullEventData's per-item catch, which skips the item.
     */
    fun saveTransfer(event: String, jsonObject: JSONObject) {
        val transferMoneyRepo = TransferMoneyRepository()

        val transferMoney = TransferMoney(id = jsonObject.getString("id"))
        transferMoney.createTime = jsonObject.getLong("create_time")
        transferMoney.money = jsonObject.getLong("money")
        transferMoney.time = jsonObject.getLong("time")
        transferMoney.icon = jsonObject.getString("icon")
        if (jsonObject.has("remark")) {
            transferMoney.remark = jsonObject.getString("remark")
        }
        transferMoney.type = jsonObject.getInt("type")
        transferMoney.state = jsonObject.getInt("state")

        transferMoney.originAssetAccountId = jsonObject.getString("original_asset_account_id")
        transferMoney.originAssetAccountType = jsonObject.getInt("original_asset_account_type")
        transferMoney.originAssetAccountName = jsonObject.getString("original_asset_account_name")

        transferMoney.targetAssetAccountId = jsonObject.getString("target_asset_account_id")
        transferMoney.targetAssetAccountType = jsonObject.getInt("target_asset_account_type")
        transferMoney.targetAssetAccountName = jsonObject.getString("target_asset_account_name")

        if (event.equals("insert", true)) {

            try {

                LogUtil.logError("savedatatransfer")
                transferMoneyRepo.insertD(transferMoney)
                LogUtil.logError("savedatatransferend")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (event.equals("update", true)) {
            transferMoneyRepo.updateD(transferMoney)
        } else if (event.equals("delete", true)) {
            // Unlike accounts and budgets, a transfer delete goes through the repository's delete
            // call, not an update.
            transferMoneyRepo.deleteD(transferMoney)
        }
    }

    //tracking
    fun trackBudget(budgetRecord: BudgetRecord, eventName: String) {

        // Builds the Budget payload that buildBudget reads back, with desc, budget_type,
        // is_deleted and first_cycle_money always included unless null.
        val jsonObjValue = JSONObject()
        val jsonObject = JSONObject()
        val json_array = JSONArray()

        jsonObjValue.put("create_time", budgetRecord.createTime)
        jsonObjValue.put("table_name", "Budget")
        jsonObjValue.put("name", budgetRecord.name)
        jsonObjValue.put("id", budgetRecord.id)
        jsonObjValue.put("cycle_money", budgetRecord.cycleMoney)
        jsonObjValue.put("desc", budgetRecord.desc)
        jsonObjValue.put("icon", budgetRecord.icon)
        jsonObjValue.put("budget_type", budgetRecord.type)
        jsonObjValue.put("is_deleted", budgetRecord.isDeleted)
        jsonObjValue.put("first_cycle_money", budgetRecord.first_cycle_money)
        // Sent as a boolean, which the pull side turns back into 1 or 0. Any value other than 1 is
        // sent as false.
        jsonObjValue.put("is_archived", budgetRecord.is_archived == 1)
        if (eventName.equals("update", true)) {
            jsonObjValue.put("update_time", System.currentTimeMillis())
        }
        if (eventName.equals("delete", true)) {
            // Delete events get delete_time and update events get update_time. Other event names
            // get neither.
            jsonObjValue.put("delete_time", System.currentTimeMillis())
        }

        json_array.put(0, jsonObjValue)


        jsonObject.put("value", json_array)

        trackEvent(eventName, jsonObject)
    }

    // tracking
    fun trackNewDepositPlan(newDepositPlan: NewDepositPlan, eventName: String) {

        // Builds the AccumulatePlan payload read by saveNewDeposit. is_archived is sent as a
        // boolean, and only delete events get a timestamp.
        val jsonObjValue = JSONObject()
        val jsonObject = JSONObject()
        val json_array = JSONArray()

        jsonObjValue.put("table_name", "AccumulatePlan")
        jsonObjValue.put("name", newDepositPlan.name)
        jsonObjValue.put("id", newDepositPlan.id)
        jsonObjValue.put("icon", newDepositPlan.icon)
        jsonObjValue.put("start_time", newDepositPlan.startTime)
        jsonObjValue.put("cycle_count", newDepositPlan.cycleCount)
        jsonObjValue.put("cycle_money", newDepositPlan.cycleMoney)
        jsonObjValue.put("end_time", newDepositPlan.endTime)
        jsonObjValue.put("create_time", newDepositPlan.createTime)
        jsonObjValue.put("is_archived", newDepositPlan.is_archived == 1)

        if (eventName.equals("delete", true)) {
            jsonObjValue.put("delete_time", System.currentTimeMillis())
        }


        json_array.put(0, jsonObjValue)

        jsonObject.put("value", json_array)

        trackEvent(eventName, jsonObject)
    }

    // tracking
    fun trackAssetAccount(assetAccount: AssetAccount, eventName: String) {

        // Builds the AssetAccount payload read by saveAssetAccount. money is sent as stored, so
        // the sign handling on pull depends on the receiver's version check.
        val jsonObjValue = JSONObject()
        val jsonObject = JSONObject()
        val json_array = JSONArray()


        jsonObjValue.put("table_name", "AssetAccount")
        jsonObjValue.put("name", assetAccount.name)
        jsonObjValue.put("id", assetAccount.id)
        jsonObjValue.put("type", assetAccount.type)
        jsonObjValue.put("icon", assetAccount.icon)
        jsonObjValue.put("create_time", assetAccount.createTime)
        jsonObjValue.put("money", assetAccount.money)
        jsonObjValue.put("is_deleted", assetAccount.isDeleted)
        // Stamped for every event name, not only delete.
        jsonObjValue.put("delete_time", System.currentTimeMillis())


        json_array.put(0, jsonObjValue)

        jsonObject.put("value", json_array)

        trackEvent(eventName, jsonObject)
    }

    // tracking

    fun trackAssetAccountLog(assetAccountLog: AssetAccountLog, eventName: String) {

        // Builds an AssetAccountLog payload. pullEventData has no branch for this table name, so
        // such items are ignored when pulled.
        val jsonObjValue = JSONObject()
        val jsonObject = JSONObject()
        val json_array = JSONArray()


        jsonObjValue.put("table_name", "AssetAccountLog")
        jsonObjValue.put("id", assetAccountLog.id)
        jsonObjValue.put("type", assetAccountLog.type)
        jsonObjValue.put("time", assetAccountLog.time)
        jsonObjValue.put("money", assetAccountLog.money)

        // Each account's type is sent only together with its id, and only when that id is
        // non-null.
        if (assetAccountLog.original_account_id != null) {
            jsonObjValue.put("origin_account_id", assetAccountLog.original_account_id)
            jsonObjValue.put("origin_account_type", assetAccountLog.original_account_type)
        }

        if (assetAccountLog.target_account_id != null) {
            jsonObjValue.put("target_account_id", assetAccountLog.target_account_id)
            jsonObjValue.put("target_account_type", assetAccountLog.target_account_type)
        }

        json_array.put(0, jsonObjValue)

        jsonObject.put("value", json_array)

        trackEvent(eventName, jsonObject)
    }

    private fun saveAssetAccountLog(event: String, jsonObject: JSONObject) {

        val assetAccountLog = AssetAccountLog()
        val assetAccountRepo = AssetAccountRepository()

    }

    // tracking
    fun trackDepositPlan(depositPlan: DepositPlan, eventName: String) {
        // Builds a DepositPlan payload with is_deleted fixed at 0. pullEventData has no branch for
        // "DepositPlan", so these items are ignored when pulled.
        val jsonObjValue = JSONObject()
        val jsonObject = JSONObject()
        val json_array = JSONArray()
        jsonObjValue.put("target_money", depositPlan.targetMoney)

        jsonObjValue.put("plan_money", depositPlan.planMoney)
        jsonObjValue.put("table_name", "DepositPlan")
        jsonObjValue.put("name", depositPlan.name)
        jsonObjValue.put("id", depositPlan.id)
        jsonObjValue.put("budget_record_id", depositPlan.budgetRecordId)
        jsonObjValue.put("desc", depositPlan.desc)
        jsonObjValue.put("icon", depositPlan.icon)
        jsonObjValue.put("start_time", depositPlan.startTime)
        jsonObjValue.put("end_time", depositPlan.endTime)
        jsonObjValue.put("state", depositPlan.state)
        jsonObjValue.put("is_deleted", 0)


        if (eventName.equals("update", true)) {
            jsonObjValue.put("update_time", System.currentTimeMillis())
        }

        if (eventName.equals("delete", true)) {
            jsonObjValue.put("delete_time", System.currentTimeMillis())
        }


        json_array.put(0, jsonObjValue)

        jsonObject.put("value", json_array)


        trackEvent(eventName, jsonObject)
    }

    // tracking
    fun trackPlanItem(deposiItem: DeposiItem, eventName: String) {
        // Builds a PlanItem payload. Like DepositPlan, this table name has no branch on the pull
        // side, and only update events get a timestamp.
        val jsonObjValue = JSONObject()
        val jsonObject = JSONObject()
        val json_array = JSONArray()
        jsonObjValue.put("create_time", deposiItem.createTime)
        jsonObjValue.put("table_name", "PlanItem")
        jsonObjValue.put("name", deposiItem.name)
        jsonObjValue.put("id", deposiItem.id)
        jsonObjValue.put("deposit_plan_id", deposiItem.depositPlanId)
        jsonObjValue.put("item_money", deposiItem.itemMoney)
        jsonObjValue.put("item_type", deposiItem.itemType)
        jsonObjValue.put("record_id", deposiItem.recordId)
        jsonObjValue.put("state", deposiItem.state)


        if (eventName.equals("update", true)) {
            jsonObjValue.put("update_time", System.currentTimeMillis())
        }

        json_array.put(0, jsonObjValue)

        jsonObject.put("value", json_array)

        trackEvent(eventName, jsonObject)
    }


    /**
     * Sends one tracked event. The work runs in a coroutine on the main dispatcher, so every track
     * function returns before the event is sent.
     */
    private fun trackEvent(eventName: String, properties: JSONObject) {
        val dataLogRepository = DataLogRepository()
        GlobalScope.launch(Dispatchers.Main) {
            // When a remote log entry exists, its first element's logId and timestamp are added to
            // the top level of the payload, next to "value". When the result is null or empty, the
            // event goes out without them.
            val result = dataLogRepository.getRemoteLogIdInfo()
            if (result?.isNotEmpty() == true) {
                properties.put("logId", result!![0].logId)
                properties.put("timestamp", result!![0].timestamp)
            }

            // properties is the same object the track function built, changed in place above
            // before it is handed to DataApi.
            DataApi.sharedInstance().track(eventName, properties)
        }

    }
}
