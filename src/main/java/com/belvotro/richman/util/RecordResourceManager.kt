/*
 * Builds a fixed catalog of RecordType categories with drawable icons, and holds the user's
 * selected categories under the keys "record" and "revenue". The init block fills one list per
 * group, appends every group to one flat list in a set order, and registers each group list under
 * a RECORD_CUSTOM_TYPE key. It then derives a text-to-icon map from the flat list. The
 * default-selection methods copy fixed index ranges out of the flat and revenue lists.
 * initUserCustomRes replaces the selection map asynchronously from remote settings, then saved
 * preferences, then defaults, and afterProcessing fills in whichever key is still missing.
 */
package com.belvotro.richman.util

import android.text.TextUtils
import com.belvotro.richman.R
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.utils.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RecordResourceManager {
    /**
     * Maps each entry's type string to its icon id. It is filled once at the end of init from
     * mRecordResList. Repeated strings collapse into one key, so it holds fewer keys than the flat
     * list has entries.
     */
    private val sRecordResourceMap: LinkedHashMap<String, Int> = linkedMapOf()

    /**
     * Points each group key to the same mutable list the init block filled, not to a copy, so
     * changes made through getRecordGroupResList stay in this map.
     */
    private val sRecordResourceGroupMap: LinkedHashMap<RECORD_CUSTOM_TYPE, MutableList<RecordType>> =
            linkedMapOf()


    /**
     * 记录的资源列表
     */
    private val mRecordResList = mutableListOf<RecordType>()

    /**
     * This is the first group appended to mRecordResList, so its 22 entries fill indices 0..21
     * there. The default "record" selection copies exactly that range.
     */
    private val mRecordDefaultResList = mutableListOf<RecordType>()
    // food 组
    private val mRecordFoodResList = mutableListOf<RecordType>()
    // 家庭 组
    private val mRecordFamilyResList = mutableListOf<RecordType>()
    // 房屋 组
    private val mRecordHouseResList = mutableListOf<RecordType>()
    // 其他组
    private val mRecordOthersResList = mutableListOf<RecordType>()
    // 出差组
    private val mRecordChuChaiResList = mutableListOf<RecordType>()
    // 学习提升组
    private val mRecordImproveStudyResList = mutableListOf<RecordType>()
    // 车辆修理组
    private val mRecordCarRepairResList = mutableListOf<RecordType>()
    // 柴米日常组
    private val mRecordCommonFamilyResList = mutableListOf<RecordType>()
    // 购物组
    private val mRecordShoppingResList = mutableListOf<RecordType>()
    // 3C电器组
    private val mRecordElectricResList = mutableListOf<RecordType>()
    // 娱乐消费
    private val mRecordEnterTainMentResList = mutableListOf<RecordType>()
    // 育儿助手
    private val mRecordParentingMentResList = mutableListOf<RecordType>()
    // 人情人脉
    private val mRecordRelationShipList = mutableListOf<RecordType>()
    // 出行
    private val mTransportTationShipList = mutableListOf<RecordType>()
    // 医疗
    private val mMedicalList = mutableListOf<RecordType>()
    // 经营
    private val mOfficelList = mutableListOf<RecordType>()

    /**
     * Holds 10 entries, and the default "revenue" selection reads them as indices 0..9. With fewer
     * entries those loops throw IndexOutOfBoundsException.
     */
    private val mRevenueList = mutableListOf<RecordType>()

    // 自定义资源
    private var mCustomRecordRes = mutableMapOf<String, MutableList<RecordType>?>()

    /**
     * Runs once, when the object is first touched. The order of the addAll calls below fixes each
     * entry's index in mRecordResList, and index-based code depends on that order.
     */
    init {
        mRecordDefaultResList.add(RecordType("餐饮", typeIcon = R.drawable.icon_canyin))
        mRecordDefaultResList.add(RecordType("零食", typeIcon = R.drawable.icon_lingshi))
        mRecordDefaultResList.add(RecordType("衣服", typeIcon = R.drawable.icon_yifu))
        mRecordDefaultResList.add(RecordType("交通", typeIcon = R.drawable.icon_jiaotong))
        mRecordDefaultResList.add(RecordType("旅行", typeIcon = R.drawable.icon_lvxing))
        mRecordDefaultResList.add(RecordType("孩子", typeIcon = R.drawable.icon_haizi))
        mRecordDefaultResList.add(RecordType("宠物", typeIcon = R.drawable.icon_chongwu))
        mRecordDefaultResList.add(RecordType("网费话费", typeIcon = R.drawable.icon_wfhf))
        mRecordDefaultResList.add(RecordType("烟酒", typeIcon = R.drawable.icon_yanjiu))
        mRecordDefaultResList.add(RecordType("学习", typeIcon = R.drawable.icon_xuexi))
        mRecordDefaultResList.add(RecordType("日用", typeIcon = R.drawable.icon_riyong))
        mRecordDefaultResList.add(RecordType("住房", typeIcon = R.drawable.icon_zhufang))
        mRecordDefaultResList.add(RecordType("美妆", typeIcon = R.drawable.icon_meizhuang))
        mRecordDefaultResList.add(RecordType("医疗", typeIcon = R.drawable.icon_yiliao))
        mRecordDefaultResList.add(RecordType("发红包", typeIcon = R.drawable.icon_fahongbao))
        mRecordDefaultResList.add(RecordType("汽油", typeIcon = R.drawable.icon_qichejiayou))
        mRecordDefaultResList.add(RecordType("娱乐", typeIcon = R.drawable.icon_yule))
        mRecordDefaultResList.add(RecordType("请客送礼", typeIcon = R.drawable.icon_qingkesongli))
        mRecordDefaultResList.add(RecordType("电器数码", typeIcon = R.drawable.icon_dianqishuma))
        mRecordDefaultResList.add(RecordType("运动", typeIcon = R.drawable.icon_yundong))
        mRecordDefaultResList.add(RecordType("水电煤", typeIcon = R.drawable.icon_shuidianmei))
        mRecordDefaultResList.add(RecordType("其他", typeIcon = R.drawable.icon_qita))

        // This must remain the first addAll so that indices 0..21 of mRecordResList are the
        // default group.
        mRecordResList.addAll(mRecordDefaultResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.DEFAULT] = mRecordDefaultResList

        // food 组
        mRecordFoodResList.add(RecordType("早餐", typeIcon = R.drawable.icon_zaocan))
        mRecordFoodResList.add(RecordType("午餐", typeIcon = R.drawable.icon_wucan))
        mRecordFoodResList.add(RecordType("晚餐", typeIcon = R.drawable.icon_wancan))
        mRecordFoodResList.add(RecordType("三餐", typeIcon = R.drawable.icon_sancan))
        mRecordFoodResList.add(RecordType("宵夜", typeIcon = R.drawable.icon_xiaoye))
        mRecordFoodResList.add(RecordType("水果", typeIcon = R.drawable.icon_shuiguo))
        mRecordFoodResList.add(RecordType("饮料", typeIcon = R.drawable.icon_yinliao))
        mRecordFoodResList.add(RecordType("咖啡", typeIcon = R.drawable.icon_kafei))
        mRecordFoodResList.add(RecordType("买菜", typeIcon = R.drawable.icon_maicai))
        mRecordFoodResList.add(RecordType("外卖", typeIcon = R.drawable.icon_waimai))
        mRecordResList.addAll(mRecordFoodResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.FOOD] = mRecordFoodResList

        // 柴米日常组
        mRecordCommonFamilyResList.add(RecordType("柴米油盐", typeIcon = R.drawable.icon_chaimiyouyan))
        mRecordCommonFamilyResList.add(RecordType("清洁", typeIcon = R.drawable.icon_qingjie))
        mRecordCommonFamilyResList.add(RecordType("理发", typeIcon = R.drawable.icon_lifa))
        mRecordCommonFamilyResList.add(RecordType("洗澡", typeIcon = R.drawable.icon_xizao))
        mRecordCommonFamilyResList.add(RecordType("快递", typeIcon = R.drawable.icon_kuaidi))
        mRecordResList.addAll(mRecordCommonFamilyResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.COMMON_FANILY] = mRecordCommonFamilyResList


        // 购物组
        mRecordShoppingResList.add(RecordType("购物", typeIcon = R.drawable.icon_gouwu))
        mRecordShoppingResList.add(RecordType("饰品", typeIcon = R.drawable.icon_shipin))
        mRecordShoppingResList.add(RecordType("鞋子", typeIcon = R.drawable.icon_xiezi))
        mRecordShoppingResList.add(RecordType("电子产品", typeIcon = R.drawable.icon_dianzichanpin))
        mRecordShoppingResList.add(RecordType("电器", typeIcon = R.drawable.icon_dianqi))
        mRecordShoppingResList.add(RecordType("家具", typeIcon = R.drawable.icon_jiaju))
        mRecordResList.addAll(mRecordShoppingResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.SHOPPING] = mRecordShoppingResList


        // 3C电器电子组
        mRecordElectricResList.add(RecordType("手机", typeIcon = R.drawable.icon_shouji))
        mRecordElectricResList.add(RecordType("3C配件", typeIcon = R.drawable.icon_3cpeijian))
        mRecordElectricResList.add(RecordType("购买APP", typeIcon = R.drawable.icon_goumaiapp))
        mRecordElectricResList.add(RecordType("付费会员", typeIcon = R.drawable.icon_fufeihuiyuan))
        mRecordElectricResList.add(RecordType("相机", typeIcon = R.drawable.icon_xiangji))
        mRecordResList.addAll(mRecordElectricResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.ELECTRIC] = mRecordElectricResList

        // 娱乐消费组
        mRecordEnterTainMentResList.add(RecordType("游戏", typeIcon = R.drawable.icon_youxi))
        mRecordEnterTainMentResList.add(RecordType("聚会", typeIcon = R.drawable.icon_juhui))
        mRecordEnterTainMentResList.add(RecordType("电影", typeIcon = R.drawable.icon_dianying))
        mRecordEnterTainMentResList.add(RecordType("k歌", typeIcon = R.drawable.icon_kge))
        mRecordEnterTainMentResList.add(RecordType("打赏", typeIcon = R.drawable.icon_dashang))
        mRecordEnterTainMentResList.add(RecordType("运动", typeIcon = R.drawable.icon_yundong))
        mRecordEnterTainMentResList.add(RecordType("旅行", typeIcon = R.drawable.icon_lvxing))
        mRecordEnterTainMentResList.add(RecordType("景区门票", typeIcon = R.drawable.icon_jingqumenpiao))
        mRecordResList.addAll(mRecordEnterTainMentResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.ENTERTAINMENT] = mRecordEnterTainMentResList


        // 育儿
        mRecordParentingMentResList.add(RecordType("育儿", typeIcon = R.drawable.icon_yuer))
        mRecordParentingMentResList.add(RecordType("奶粉", typeIcon = R.drawable.icon_naifen))
        mRecordParentingMentResList.add(RecordType("奶瓶", typeIcon = R.drawable.icon_naiping))
        mRecordParentingMentResList.add(RecordType("辅食", typeIcon = R.drawable.icon_fushi))
        mRecordParentingMentResList.add(RecordType("纸尿裤", typeIcon = R.drawable.icon_zhiniaoku))
        mRecordParentingMentResList.add(RecordType("玩具", typeIcon = R.drawable.icon_wanju))
        mRecordParentingMentResList.add(RecordType("早教", typeIcon = R.drawable.icon_zaojiao))
        mRecordParentingMentResList.add(RecordType("亲子游", typeIcon = R.drawable.icon_qinziyou))
        mRecordParentingMentResList.add(RecordType("疫苗看病", typeIcon = R.drawable.icon_yimiaokanbing))
        mRecordResList.addAll(mRecordParentingMentResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.Parenting] = mRecordParentingMentResList


        // 人情人脉
        mRecordRelationShipList.add(RecordType("礼金", typeIcon = R.drawable.icon_lijin))
        mRecordRelationShipList.add(RecordType("发红包", typeIcon = R.drawable.icon_fahongbao))
        mRecordRelationShipList.add(RecordType("请客送礼", typeIcon = R.drawable.icon_qingkesongli))
        mRecordRelationShipList.add(RecordType("人情", typeIcon = R.drawable.icon_renqing))
        mRecordResList.addAll(mRecordRelationShipList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.RELATIONSHIP] = mRecordRelationShipList


        // 交通组
        mTransportTationShipList.add(RecordType("公交", typeIcon = R.drawable.icon_gongjiao))
        mTransportTationShipList.add(RecordType("飞机", typeIcon = R.drawable.icon_feiji))
        mTransportTationShipList.add(RecordType("火车", typeIcon = R.drawable.icon_huoche))
        mTransportTationShipList.add(RecordType("地铁", typeIcon = R.drawable.icon_ditie))
        mTransportTationShipList.add(RecordType("打车", typeIcon = R.drawable.icon_dache))
        mTransportTationShipList.add(RecordType("自行车", typeIcon = R.drawable.icon_zixingche))
        mTransportTationShipList.add(RecordType("轮船", typeIcon = R.drawable.icon_lunchuan))
        mRecordResList.addAll(mTransportTationShipList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.TRANSPORTATION] = mTransportTationShipList


        // 医疗
        mMedicalList.add(RecordType("挂号费", typeIcon = R.drawable.icon_guahaofei))
        mMedicalList.add(RecordType("就诊", typeIcon = R.drawable.icon_jiuzhen))
        mMedicalList.add(RecordType("药品", typeIcon = R.drawable.icon_yaopin))
        mMedicalList.add(RecordType("住院", typeIcon = R.drawable.icon_zhuyuan))
        mMedicalList.add(RecordType("保健品", typeIcon = R.drawable.icon_baojianpin))
        mRecordResList.addAll(mMedicalList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.MEDICAL] = mMedicalList


        // 经营
        mOfficelList.add(RecordType("员工工资", typeIcon = R.drawable.icon_yuangonggongzi))
        mOfficelList.add(RecordType("水电杂费", typeIcon = R.drawable.icon_shuidianza))
        mOfficelList.add(RecordType("网络通讯", typeIcon = R.drawable.icon_wangluotongxun))
        mOfficelList.add(RecordType("办公用品", typeIcon = R.drawable.icon_bangongyongpin))
        mOfficelList.add(RecordType("场地租金", typeIcon = R.drawable.icon_changdizujin))
        mOfficelList.add(RecordType("进货费", typeIcon = R.drawable.icon_jinhuofei))
        mOfficelList.add(RecordType("维修费", typeIcon = R.drawable.icon_weixiufei))
        mOfficelList.add(RecordType("清洁费", typeIcon = R.drawable.icon_qingjiefei))
        mOfficelList.add(RecordType("材料费", typeIcon = R.drawable.icon_cailiaofei))
        mOfficelList.add(RecordType("物流费", typeIcon = R.drawable.icon_wuliufei))
        mOfficelList.add(RecordType("员工奖金", typeIcon = R.drawable.icon_yuangongjiangjin))
        mOfficelList.add(RecordType("员工团建", typeIcon = R.drawable.icon_yuangongtuanjian))
        mRecordResList.addAll(mOfficelList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.OFFICE] = mOfficelList


        // 收益
        mRevenueList.add(RecordType("工资薪水", typeIcon = R.drawable.icon_gongzixinshui))
        mRevenueList.add(RecordType("生活费", typeIcon = R.drawable.icon_shenghuofei))
        mRevenueList.add(RecordType("收红包", typeIcon = R.drawable.icon_shouhongbao))
        mRevenueList.add(RecordType("兼职外快", typeIcon = R.drawable.icon_jianzhiwaikuai))
        mRevenueList.add(RecordType("奖金", typeIcon = R.drawable.icon_jiangjin))
        mRevenueList.add(RecordType("投资理财", typeIcon = R.drawable.icon_touzilicai))
        mRevenueList.add(RecordType("报销", typeIcon = R.drawable.icon_baoxiao))
        mRevenueList.add(RecordType("退款返款", typeIcon = R.drawable.icon_tuikuanfankuan))
        mRevenueList.add(RecordType("保险", typeIcon = R.drawable.icon_baoxian))
        mRevenueList.add(RecordType("其他收益", typeIcon = R.drawable.icon_qitashouyi))
        mRecordResList.addAll(mRevenueList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.REVENUE] = mRevenueList



        // This "自定义" entry belongs to no group. It is added again after the last group, and both
        // copies map to the same key in sRecordResourceMap.
        mRecordResList.add(RecordType("自定义", typeIcon = R.drawable.icon_zidingyi))

        // family
        mRecordFamilyResList.add(RecordType("家人", typeIcon = R.drawable.icon_jiaren))
        // Family and car-repair entries are appended after the first "自定义", so they follow the
        // revenue entries in the flat list.
        mRecordFamilyResList.add(RecordType("父母", typeIcon = R.drawable.icon_fumu))
        mRecordFamilyResList.add(RecordType("恋爱", typeIcon = R.drawable.icon_lianai))
        mRecordFamilyResList.add(RecordType("孩子", typeIcon = R.drawable.icon_haizi))
        mRecordFamilyResList.add(RecordType("宠物", typeIcon = R.drawable.icon_chongwu))
        mRecordResList.addAll(mRecordFamilyResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.FAMILY] = mRecordFamilyResList

        // car repair
        mRecordCarRepairResList.add(RecordType("汽车", typeIcon = R.drawable.icon_qiche))
        mRecordCarRepairResList.add(RecordType("停车费", typeIcon = R.drawable.icon_tingchefei))
        mRecordCarRepairResList.add(RecordType("洗车", typeIcon = R.drawable.icon_xiche))
        mRecordCarRepairResList.add(RecordType("过路费", typeIcon = R.drawable.icon_guolufei))
        mRecordCarRepairResList.add(RecordType("汽车罚款", typeIcon = R.drawable.icon_qichefakuan))
        mRecordCarRepairResList.add(RecordType("维修保养", typeIcon = R.drawable.icon_weixiubaoyang))
        mRecordCarRepairResList.add(RecordType("车贷", typeIcon = R.drawable.icon_chedai))
        mRecordCarRepairResList.add(RecordType("配件", typeIcon = R.drawable.icon_peijian))
        mRecordCarRepairResList.add(RecordType("车险", typeIcon = R.drawable.icon_chexian))
        mRecordCarRepairResList.add(RecordType("车检", typeIcon = R.drawable.icon_chejian))
        mRecordResList.addAll(mRecordCarRepairResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.CAR_REPAIR] = mRecordCarRepairResList


        // house
        mRecordHouseResList.add(RecordType("酒店", typeIcon = R.drawable.icon_jiudian))
        mRecordHouseResList.add(RecordType("房租", typeIcon = R.drawable.icon_fangzu))
        mRecordHouseResList.add(RecordType("房贷", typeIcon = R.drawable.icon_fangdai))
        mRecordResList.addAll(mRecordHouseResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.HOUSE] = mRecordHouseResList


        // improve study
        mRecordImproveStudyResList.add(RecordType("书籍", typeIcon = R.drawable.icon_shuji))
        mRecordImproveStudyResList.add(RecordType("考试", typeIcon = R.drawable.icon_kaoshi))
        mRecordImproveStudyResList.add(RecordType("文具", typeIcon = R.drawable.icon_wenju))
        mRecordImproveStudyResList.add(RecordType("培训", typeIcon = R.drawable.icon_peixun))
        mRecordResList.addAll(mRecordImproveStudyResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.IMPROVE_STUDY] = mRecordImproveStudyResList


        //  chu chai
        mRecordChuChaiResList.add(RecordType("交通", typeIcon = R.drawable.icon_jiaotong))
        mRecordChuChaiResList.add(RecordType("酒店住宿", typeIcon = R.drawable.icon_jiudianzhusu))
        mRecordChuChaiResList.add(RecordType("宴请招待", typeIcon = R.drawable.icon_yanqingzhaodai))
        mRecordChuChaiResList.add(RecordType("差旅费", typeIcon = R.drawable.icon_chailvfei))
        mRecordResList.addAll(mRecordChuChaiResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.CHUCHAI] = mRecordChuChaiResList


        // The others group is the last one appended, just before the trailing "自定义". It also
        // repeats "保险" from the revenue group, with the same icon.
        mRecordOthersResList.add(RecordType("工作", typeIcon = R.drawable.icon_gongzuo))
        mRecordOthersResList.add(RecordType("保险", typeIcon = R.drawable.icon_baoxian))
        mRecordOthersResList.add(RecordType("捐赠", typeIcon = R.drawable.icon_juanzeng))
        mRecordOthersResList.add(RecordType("利息", typeIcon = R.drawable.icon_lixi))
        mRecordOthersResList.add(RecordType("其它", typeIcon = R.drawable.icon_qita))
        mRecordResList.addAll(mRecordOthersResList)
        sRecordResourceGroupMap[RECORD_CUSTOM_TYPE.OTHERS] = mRecordOthersResList

        mRecordResList.add(RecordType("自定义", typeIcon = R.drawable.icon_zidingyi))



        // On a repeated key, LinkedHashMap keeps the first insertion position but stores the later
        // value. Every repeat here uses the same icon, for example "交通" in the default and 出差
        // groups both use icon_jiaotong, so no lookup changes.
        mRecordResList.forEach {
            sRecordResourceMap[it.type] = it.typeIcon
        }

    }

    // 初始化默认的自定义资源
    fun initDefaultCustomRes() {
        // These lists hold the same RecordType objects as the catalog, not copies. Setting a field
        // such as typeIcon on a selected entry also changes the catalog entry.
        val defaultRecordRes = mutableListOf<RecordType>()
        val defaultRevenueRes = mutableListOf<RecordType>()
        // 0..21 is inclusive, 22 indices, matching the default group's 22 entries at the head of
        // mRecordResList.
        for (i in 0..21) {
            defaultRecordRes.add(mRecordResList[i])
        }
        mCustomRecordRes["record"] = defaultRecordRes

        // Copies all 10 revenue entries, in catalog order.
        for (i in 0..9) {
            defaultRevenueRes.add(mRevenueList[i])
        }
        // Both keys are overwritten, so any earlier user selection in the map is discarded.
        mCustomRecordRes["revenue"] = defaultRevenueRes
    }

    // 初始化自定义的资源
    fun initCustomRecordRes() {
        // Same 22-entry copy as in initDefaultCustomRes, but only the "record" key is replaced and
        // "revenue" is left as it is.
        val defaultRecordRes = mutableListOf<RecordType>()
        for (i in 0..21) {
            defaultRecordRes.add(mRecordResList[i])
        }
        mCustomRecordRes["record"] = defaultRecordRes
    }

    // 初始化自定义的收益
    fun initCustomRevenueRes() {
        // Only the "revenue" key is replaced. afterProcessing calls this when that key is absent
        // or null.
        val revenueRes = mutableListOf<RecordType>()
        for (i in 0..9) {
            revenueRes.add(mRevenueList[i])
        }
        mCustomRecordRes["revenue"] = revenueRes
    }

    /**
     *  init custom record resource
     */
    fun initUserCustomRes() {
        // Returns at once. The body runs later on the main dispatcher, so mCustomRecordRes and
        // customResList keep their earlier contents until it finishes. A caller that reads them
        // right after this call can see the old map.
        GlobalScope.launch(Dispatchers.Main) {
            // A null from getIsFirst is treated as true, which enables the icon refresh below for
            // saved data.
            val isCurrentFirst = PreferenceManager.getInstance().getIsFirst() ?: true
            val resInfo: Map<String, List<RecordType>>? =
                    DataUtils.getRemoteUserSetting()
            // Remote settings win only when they are non-null and non-empty. An empty remote map
            // falls through to the saved copy, just like a missing one.
            if (resInfo != null && resInfo.isNotEmpty()) {
                // Saves the remote map locally, so a later run whose remote result comes back
                // empty can use it.
                PreferenceManager.getInstance()?.setRecordResInfo(resInfo)
                // The received map becomes the live selection map itself. Earlier references
                // obtained from customResList keep pointing at the old map.
                mCustomRecordRes = resInfo as MutableMap<String, MutableList<RecordType>?>
                // The remote map may lack "record" or "revenue", so the missing key is filled from
                // defaults.
                afterProcessing()
            } else {
                val localResInfo: Map<String, List<RecordType>>? =
                        PreferenceManager.getInstance()?.getRecordResInfo()
                // When saved data is also null or empty, the selection falls back to the 22
                // default records and 10 revenue entries.
                if (localResInfo != null && localResInfo.isNotEmpty()) {
                    // Only when the flag is true, saved icon ids are recomputed from this build's
                    // catalog by type string, because a stored drawable id may not match current
                    // resources. Remote data takes no such pass.
                    if (isCurrentFirst) {
                        localResInfo.entries.forEach {
                            for (res in it.value) {
                                // Entries with an empty type keep their stored icon. A non-empty
                                // type missing from the catalog gets 0 from getResource.
                                if (!TextUtils.isEmpty(res.type)) {
                                    res.typeIcon = getResource(res.type)
                                }
                            }
                        }
                    }

                    // As in the remote branch, the saved map replaces the live map, and
                    // afterProcessing then fills any missing key.
                    mCustomRecordRes = localResInfo as MutableMap<String, MutableList<RecordType>?>
                    afterProcessing()
                } else {
                    initDefaultCustomRes()
                }
            }
        }
    }

    /**
     * Looks up the icon by the text's string form, so any CharSequence works. Returns 0 for text
     * not in the catalog. For example, "早餐" gives R.drawable.icon_zaocan, and "" gives 0.
     */
    fun getResource(text: CharSequence): Int {
        return sRecordResourceMap[text.toString()] ?: 0
    }

    /**
     * Returns the live group list registered in init, so edits through it persist in the group
     * map. It does not change mRecordResList or sRecordResourceMap, which were built from earlier
     * snapshots.
     */
    fun getRecordGroupResList(groupType: RECORD_CUSTOM_TYPE): MutableList<RecordType> {
        return sRecordResourceGroupMap[groupType]!!
    }

    /**
     * Exposes the current selection map itself, not a copy. Edits through it change what getIndex
     * and afterProcessing see.
     */
    val customResList: MutableMap<String, MutableList<RecordType>?>
        get() = mCustomRecordRes

    /**
     * Returns the position of the first entry in the selected list whose name or type equals the
     * given text. Null or empty text, a missing list, or no match all give -1. A type of 1
     * searches "record", and every other value searches "revenue".
     */
    fun getIndex(type: Int, name: String?): Int {
        // TextUtils.isEmpty treats null and "" alike, so both return before any search.
        if (TextUtils.isEmpty(name)) {
            return -1
        }
        if (type == 1) {
            mCustomRecordRes["record"]?.forEach {
                if ((it.name == name) || (it.type == name)) {
                    // indexOf returns the first element that compares equal to the match, which is
                    // the match itself unless an earlier element is equal to it. For example, if
                    // the entry at position 3 is the first whose name or type equals the text, the
                    // result is 3.
                    return mCustomRecordRes["record"]?.indexOf(it) ?: -1
                }
            }
        } else {
            mCustomRecordRes["revenue"]?.forEach {
                if ((it.name == name) || (it.type == name)) {
                    return mCustomRecordRes["revenue"]?.indexOf(it) ?: -1
                }
            }
        }
        // Reached when the chosen list is absent or null, or when nothing in it matches.
        return -1
    }

    /**
     * Fills only the keys that are absent or null, each from its catalog default. A key that holds
     * an empty list counts as present and stays empty.
     */
    fun afterProcessing() {
        // Missing "record" becomes the 22 default entries, without touching "revenue".
        if (mCustomRecordRes["record"] == null) {
            initCustomRecordRes()
        }

        // Missing "revenue" becomes the 10 catalog revenue entries. Each check is independent, so
        // either key, both, or neither can be filled.
        if (mCustomRecordRes["revenue"] == null) {
            initCustomRevenueRes()
        }
    }
}
