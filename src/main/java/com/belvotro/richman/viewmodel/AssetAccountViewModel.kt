/*
 * Loads asset accounts and their money records from repositories and publishes the results through
 * LiveData fields for the UI to observe. Each loader runs in viewModelScope and recomputes an
 * account's balance from its stored starting money. Revenue and incoming transfers are added, and
 * records and outgoing transfers are taken away. Write methods store a change, report it to
 * SynchronizeService and, for accounts, notify event 18 so observers can reload. Results always
 * arrive with postValue, so observers may see them after the calling method has returned.
 */
package com.belvotro.richman.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belvotro.richman.R
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.repository.RecordRepository
import com.belvotro.richman.repository.RevenueRepository
import com.belvotro.richman.repository.TransferMoneyRepository
import com.belvotro.richman.service.SynchronizeService
import com.belvotro.richman.ui.adapter.model.AssetAccountListData
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel
import com.belvotro.richman.util.AssetAccountResourceManager
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.database.bean.AssetAccountData
import com.belvotro.sharelib.database.entity.ASSET_CUSTOM_TYPE
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.database.entity.AssetAccountLog
import com.belvotro.sharelib.database.entity.AssetResource
import com.belvotro.sharelib.database.entity.RevenueAndRecordWithDays
import com.belvotro.sharelib.event.EventManager

import kotlinx.coroutines.launch

class AssetAccountViewModel : BaseViewModel() {

    /**
     * Each view model instance creates its own repositories, and all loaders below share them.
     */
    private var revenueRepository = RevenueRepository()
    private var recordRepository = RecordRepository()
    private var assetAccountRepository = AssetAccountRepository()
    private var transferMoneyRepository= TransferMoneyRepository()

    //账户数据
    val assetAccountListDatas = MutableLiveData<MutableList<AssetAccountListData>>()

    //账户数据
    val userAssetListLiveData = MutableLiveData<MutableList<AssetAccountData>>()

    //账户数据
    val userAssetAccountTotalMoney = MutableLiveData<Long>()

    //账户详情流水
    val revenueAndRecordList = MutableLiveData<MutableList<RecordAndRevenueDetailModel>>()
    //按天分组数据
    var groupByDay = MutableLiveData<MutableList<RevenueAndRecordWithDays>>()
    //账户总额
    val totalMoney = MutableLiveData<Long>()
    //账户明细
    val userAssetAccountLogListLiveData = MutableLiveData<MutableList<AssetAccountLog>>()
    //账户数据
    val userAssetAccountLiveData = MutableLiveData<AssetAccount?>()
    //金融账户
    val selectAssetAccountListLiveData = MutableLiveData<MutableList<SelectAssetAccoutModel>>()

    /**
     * 通过accountId获取流水
     */
    fun  getRecordAndRevenueByAssetId(assetAccountId:String) {
            viewModelScope.launch{
               var groupByDayList =  revenueRepository.getRecordAndRevenueByAssetIdGroupByday(assetAccountId)
                var recordAndRevenue =  revenueRepository.getRevenueAndRecordListByAssetId(assetAccountId)
                // If the account cannot be found, the coroutine ends here and neither totalMoney
                // nor revenueAndRecordList is posted.
                var money = assetAccountRepository.getAssetAccountData(assetAccountId)?.money ?: return@launch
                var totalMoneyOfRecord = recordRepository.getRecordTotalMoneyByAssetId(assetAccountId)
                var totalMoneyOfRevenue = revenueRepository.getRevenueTotalMoneyByAssetId(assetAccountId)
                var totalFormMoney= transferMoneyRepository.getFromTotalMoney(assetAccountId)
                var totalToMoney = transferMoneyRepository.getToTotalMoney(assetAccountId)
                // Current balance is starting money + revenue + transfers in − records − transfers
                // out. For example, 1000 + 300 + 200 − 150 − 50 = 1300.
                money = money +  totalMoneyOfRevenue +totalToMoney -totalMoneyOfRecord -totalFormMoney
                // The total is posted before the detail list is built, so observers can get it
                // first.
                totalMoney.postValue(money)
                for(item in recordAndRevenue){
                    if(item.type == 1) {
                        money -= item.money
                    }else if(item.type == 2){
                        money += item.money
                    }
                }
                var list = mutableListOf<RecordAndRevenueDetailModel>()

                // Each row is wrapped in a detail model in the order the repository returned it.
                // Rows that start a day also carry that day's sums.
                recordAndRevenue?.forEachIndexed {index,item->
                    var recordAndRevenueDetailModel =  RecordAndRevenueDetailModel(item)
                    //查找每天的收入和支出和结余
                    var  target = groupByDayList.find {item.create_time ==it.maxCreateTime}
                    // 转账记录显示为还款
                    if (item.isTransfer == 1) {
                        // Transfer rows have their name replaced with the repayment label before
                        // display.
                        item.name = "还款"
                    }
                    // 清空余额更新的备注
                    if ("资产账户余额更新" == item.remark) {
                        // Rows carrying the automatic balance-update remark have it blanked so no
                        // remark is shown.
                        item.remark = ""
                    }
                    // 如果是周期性账单，标记出来
                    item.depositePlanId?.let { it ->
                       recordAndRevenueDetailModel.depositPlan =  recordRepository.getDepositPlanByRecord(it)
                    }
                    // Only header rows get the day's totals. Other rows only get isHeadData = false.
                    if(target !=null){
                        // The header takes the day key and total from the matching group row. The
                        // same day key is then used for the per-day sum queries below.
                        recordAndRevenueDetailModel.days = target.days
                        recordAndRevenueDetailModel.isHeadData = true
                        //今日支出/收入
                        recordAndRevenueDetailModel.total =  target.total
                        //计算当天支出的总和
                        var todayRecordSum =  recordRepository.getSumMoneyByDayByAssetId(target.days,assetAccountId)
                        // A null day sum counts as 0, and the day's outgoing transfers are added
                        // on top. For example, records of 80 plus transfers out of 20 give a
                        // recordSum of 100.
                        recordAndRevenueDetailModel.recordSum = todayRecordSum ?:0
                        //转账支出的总和
                        val todayTransForm=  transferMoneyRepository.getFromTotalMoneyByDay(assetAccountId,target.days)
                        recordAndRevenueDetailModel.recordSum+= todayTransForm
                        //计算当天收入的总和
                        var todayRevenueSum =  revenueRepository.getSumMoneyByDayByAssetId(target.days, assetAccountId)
                        // Incoming transfers are added to revenue in the same way, so both sums
                        // include transfers.
                        recordAndRevenueDetailModel.revenueSum = todayRevenueSum?:0
                        //转账收入的总和
                         val todayTransToSum = transferMoneyRepository.getToTotalMoneyByDay(assetAccountId,target.days)
                        //计算当天收入的总和
                        recordAndRevenueDetailModel.revenueSum +=todayTransToSum

                    }else{
                        recordAndRevenueDetailModel.isHeadData = false
                    }
                    list.add(recordAndRevenueDetailModel)
                }


               // The whole list is posted at once, after every row has been built.
               revenueAndRecordList.postValue(list)
          }
    }
    //添加账户信息
    fun addAssetAccountInfo(assetAccount: AssetAccount) {
       viewModelScope.launch{
           assetAccountRepository.addAssetAccount(assetAccount)
           // The new account is reported for sync as an INSERT only after it has been stored, and
           // event 18 follows.
           SynchronizeService.trackAssetAccount(assetAccount, "INSERT")
           EventManager.notify(18)
       }
    }
    //添加账户金额
    fun addAssetAccountInfoLog(assetAccountLog: AssetAccountLog){
        viewModelScope.launch{
            assetAccountRepository.addAssetAccountLog(assetAccountLog)
            // Log entries are stored and reported for sync, but no event is sent.
            SynchronizeService.trackAssetAccountLog(assetAccountLog, "INSERT")
        }
    }
    //更新账户信息
    fun updateAssetAccount(account: AssetAccount) {
        viewModelScope.launch{
            assetAccountRepository.updateAssetAccount(account)
            // An account whose isDeleted is 1 is reported to sync as DELETE, and any other account
            // as UPDATE.
            SynchronizeService.trackAssetAccount(account, if (account.isDeleted == 1) "DELETE" else "UPDATE")
            // The callers' own event 18 may reload before the change is stored; this one comes after.
            EventManager.notify(18)
        }
    }
    //获取资产明细（用例金额更新）
    fun getAssetAccountLogList(accountId:String) {
        viewModelScope.launch{
            var data = assetAccountRepository.getAssetAccountLogList(accountId)
            // The log list is copied into a mutable list before posting.
            userAssetAccountLogListLiveData.postValue(data.toMutableList())
        }
    }
    //获取用户资产
    fun getAssetAccountData(accountId:String) {
        viewModelScope.launch{
            var data = assetAccountRepository.getAssetAccountData(accountId)
            // A null account is posted as is, so observers must handle a missing account.
            userAssetAccountLiveData.postValue(data)
        }
    }
    //获取资产列表
    fun getSimpleAssetAccountDataList(exceptAsset: AssetAccount?,hasHeader:Boolean) {
        viewModelScope.launch{
            var list = assetAccountRepository.getAssetAccountList()
            var  resultList = mutableListOf<AssetAccountData>()
            // Each account's money field is overwritten in place with the computed balance, using
            // the same formula as the detail view.
            list?.forEachIndexed {index , data->
                if(exceptAsset !=null) {
                    // When exceptAsset is given, the account with the same id is left out, so a
                    // picker does not offer the excluded account.
                    if (exceptAsset.id != data.id) {
                        var totalMoneyOfRecord = recordRepository.getRecordTotalMoneyByAssetId(data.id)
                        var totalMoneyOfRevenue = revenueRepository.getRevenueTotalMoneyByAssetId(data.id)
                        var totalFormMoney= transferMoneyRepository.getFromTotalMoney(data.id)
                        var totalToMoney = transferMoneyRepository.getToTotalMoney(data.id)
                        data.money = data.money +  totalMoneyOfRevenue + totalToMoney-totalMoneyOfRecord-totalFormMoney
                        resultList.add(AssetAccountData(data))
                    }
                }else{
                    var totalMoneyOfRecord = recordRepository.getRecordTotalMoneyByAssetId(data.id)
                    var totalMoneyOfRevenue = revenueRepository.getRevenueTotalMoneyByAssetId(data.id)
                    var totalFormMoney= transferMoneyRepository.getFromTotalMoney(data.id)
                    var totalToMoney = transferMoneyRepository.getToTotalMoney(data.id)
                    data.money = data.money +  totalMoneyOfRevenue + totalToMoney-totalMoneyOfRecord-totalFormMoney
                    resultList.add(AssetAccountData(data))
                }
            }
            // 有数据时在顶部加表头
            if(hasHeader && resultList.size > 0){
                // The header entry is a placeholder built with no account. It is added at index 0
                // only when at least one account remains, so an empty list gets no header.
                resultList.add(0,AssetAccountData(null,false,true))
            }
            if(!hasHeader && exceptAsset != null){
                resultList.isEmpty()
            }
            //把资产账户添加进去

             userAssetListLiveData.postValue(resultList)
        }
    }


	/**
    * 将账户数据按照属性转化成树形结构
    */
   fun getAssetAccountNewList() {
      viewModelScope.launch{
          var assetAccountListDatas = mutableListOf<AssetAccountListData>()
          var accounts = assetAccountRepository.getAssetAccountList()
          // Currency prefix put in front of each group's formatted total.
          var compareTxt = "￥"

          // Group titles (type 3) always appear in this fixed order. Accounts whose type
          // matches none of these four groups are neither listed nor counted in the total.
          val groupTitles = mutableListOf(AssetAccountListData(type = 3, groupType = AssetAccount.GROUP_TYPE_CASH),AssetAccountListData(type = 3, groupType = AssetAccount.GROUP_TYPE_CREDIT),AssetAccountListData(type = 3, groupType = AssetAccount.GROUP_TYPE_STORED),AssetAccountListData(type = 3, groupType = AssetAccount.GROUP_TYPE_INVESTMENT))
          // When there are no accounts at all, a marker row with groupType -200 is added. The four
          // empty group titles are still listed after it.
          if(accounts.isEmpty()==true){
              //没有账户 加一个标记位
              assetAccountListDatas.add(AssetAccountListData(type = 1, groupType = -200))
          }
          var assetSumTotal = 0L
          groupTitles.forEach { type ->
              var groupTotal = 0L
              // The title row object is added to the list first and gets its totalMoney text only
              // after its accounts are summed. Because the list holds that same object, the title
              // shows the final total.
              assetAccountListDatas.add(type)
              // Accounts are placed in a group only when their type equals that group's groupType.
              var  filtedAccounts = accounts.filter { it -> it.type==type.groupType }
              filtedAccounts.forEachIndexed { index ,account ->
                  //根据accountId 去查找流水
                  var totalMoneyOfRecord = recordRepository.getRecordTotalMoneyByAssetId(account.id)
                  var totalMoneyOfRevenue = revenueRepository.getRevenueTotalMoneyByAssetId(account.id)
                  var totalFormMoney= transferMoneyRepository.getFromTotalMoney(account.id)
                  var totalToMoney = transferMoneyRepository.getToTotalMoney(account.id)
                  // Same balance formula as above, written back into the account before it is
                  // listed.
                  account.money = account.money + totalMoneyOfRevenue + totalToMoney-totalMoneyOfRecord-totalFormMoney
                  groupTotal += account.money
                  // Only the final account of each group is flagged isLast. A group with no
                  // accounts has no row flagged.
                  if (index == filtedAccounts.size-1) {
                      assetAccountListDatas.add(AssetAccountListData(assetAccount =account,type = 0,groupType = type.groupType,isLast = true))
                  } else {
                      assetAccountListDatas.add(AssetAccountListData(assetAccount =account,type = 0,groupType = type.groupType))
                  }
              }
              // For example, a group with balances 100 and −30 has a groupTotal of 70. Its title
              // then shows the prefix plus CaluateUtils.displayMoney(70), and 70 is added to the
              // grand total.
              assetSumTotal += groupTotal
              type.totalMoney = compareTxt + CaluateUtils.displayMoney(groupTotal)
          }


          // The summary row (type 2) is inserted last at index 0, so it always comes first,
          // even before the empty marker.
          assetAccountListDatas.add(0,AssetAccountListData(type = 2, groupType = -100))
          // The finished list is posted first and the grand total second, each to its own
          // LiveData.
          assetAccountListDatas.let { this@AssetAccountViewModel.assetAccountListDatas.postValue(it) }
          userAssetAccountTotalMoney.postValue(assetSumTotal)
      }



   }
    //获取金融账户所有列表(选择)
    fun getSelectAssetAccountList(group: ASSET_CUSTOM_TYPE,hasHeader:Boolean =true) {
     // The group's resource list is mapped to selection models, each marked false with type 1.
     // This runs directly on the calling thread, with no coroutine.
     var  list =   AssetAccountResourceManager.getAssetGroupResList(group).map {
           SelectAssetAccoutModel(it,false, 1)
       }.toMutableList()
        // 如果需要显示银行卡就显示
        if(hasHeader){
            // With hasHeader, a type-2 entry is put at index 0. It is the credit-card entry for
            // the CRDIT group and the bank-card entry for any other group.
            if(group==ASSET_CUSTOM_TYPE.CRDIT) { // 如果是信用卡分类，显示添加信用卡
                list.add(index = 0, SelectAssetAccoutModel(AssetResource("信用卡", R.drawable.qtxinyongka),false, 2))
            }else {
                list.add(index = 0, SelectAssetAccoutModel(AssetResource("银行卡", R.drawable.yinhangka),false, 2))
            }
        }
        // The list is posted even when the group has no resources. With hasHeader set it still
        // holds the header entry.
        selectAssetAccountListLiveData.postValue(list)
    }
    fun getDetailList() {

    }

}
