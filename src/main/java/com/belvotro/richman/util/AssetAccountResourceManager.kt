/*
 * Holds a fixed catalogue of asset-account entries, each built from a display label, a drawable
 * and a string, created once when the object is first used. The init block fills one list per
 * account category and registers each list in a per-category map. It copies every list except the
 * credit-card list into a combined list, which is indexed by each entry's key at the end. Single
 * entries are looked up by key through getResourceObj and getResource, and whole categories come
 * from getAssetGroupResList.
 */
package com.belvotro.richman.util

import com.belvotro.richman.R
import com.belvotro.sharelib.database.entity.ASSET_CUSTOM_TYPE
import com.belvotro.sharelib.database.entity.AssetResource

object AssetAccountResourceManager {

    /**
     * Key-to-entry index, filled only at the end of init from mAssetResList. An entry whose key is
     * already present replaces the earlier entry but keeps the earlier position.
     */
    private val sAssetResourceMap: MutableMap<String, AssetResource> = LinkedHashMap()
    /**
     * The values are the very list objects held in the fields below, not copies.
     */
    private val sAssetResourceGroupMap: MutableMap<ASSET_CUSTOM_TYPE, MutableList<AssetResource>> = LinkedHashMap()

    /**
     * Source for the key index, in category order cash, investment, stored, credit, bank. The
     * credit-card list is never appended here.
     */
    private val mAssetResList: MutableList<AssetResource> = ArrayList<AssetResource>()
    private val mAssetCashResList: MutableList<AssetResource> = ArrayList<AssetResource>()
    private val mAssetInvestmentResList: MutableList<AssetResource> = ArrayList<AssetResource>()
    private val mAssetStoredResList: MutableList<AssetResource> = ArrayList<AssetResource>()
    private val mAssetCreditResList: MutableList<AssetResource> = ArrayList<AssetResource>()
    private val mAssetBankResList: MutableList<AssetResource> = ArrayList<AssetResource>()
    private val mAssetCreditCard: MutableList<AssetResource> = ArrayList<AssetResource>()

    /**
     * This block runs after the property initializers above, so the lists already exist when it
     * adds to them.
     */
    init {

        // 现金
        mAssetCashResList.add(AssetResource("微信", R.drawable.vchat, "vchat"))
        mAssetCashResList.add(AssetResource("现金", R.drawable.xianjin, "xianjin"))
        mAssetCashResList.add(AssetResource("支付宝", R.drawable.zhifubao, "alipay"))
        mAssetCashResList.add(AssetResource("QQ钱包", R.drawable.qqqianb, "QQqianb"))
        mAssetCashResList.add(AssetResource("京东金融", R.drawable.jdjinr, "jdjinr"))
        mAssetCashResList.add(AssetResource("公积金", R.drawable.gjj, "gjj"))
        mAssetCashResList.add(AssetResource("保险账户", R.drawable.baoxian, "baoxian"))
        mAssetCashResList.add(AssetResource("其他", R.drawable.qtzijin, "qtzijin"))
        // Right after it is filled, each category is appended to the combined list and registered
        // in the group map. The categories below follow the same pattern.
        mAssetResList.addAll(mAssetCashResList)
        sAssetResourceGroupMap[ASSET_CUSTOM_TYPE.CASH] = mAssetCashResList

        // 理财
        mAssetInvestmentResList.add(AssetResource("股票", R.drawable.gupiao, "gupiao"))
        mAssetInvestmentResList.add(AssetResource("基金", R.drawable.jijin, "jijin"))
        mAssetInvestmentResList.add(AssetResource("其他理财", R.drawable.qtlicai, "qtlicai"))
        mAssetResList.addAll(mAssetInvestmentResList)
        sAssetResourceGroupMap[ASSET_CUSTOM_TYPE.INVESTMENT] = mAssetInvestmentResList

        // 储值账户
        mAssetStoredResList.add(AssetResource("公交卡", R.drawable.gongjiaoka, "gongjiaoka"))
        mAssetStoredResList.add(AssetResource("饭卡", R.drawable.fanka, "fanka"))
        mAssetStoredResList.add(AssetResource("会员卡", R.drawable.vipka, "vipka"))
        mAssetStoredResList.add(AssetResource("押金", R.drawable.yajin, "yajin"))
        mAssetStoredResList.add(AssetResource("其他储值账户", R.drawable.qtchuzhi, "qtchuzhi"))
        mAssetResList.addAll(mAssetStoredResList)
        sAssetResourceGroupMap[ASSET_CUSTOM_TYPE.STORED] = mAssetStoredResList


        // 信用
        mAssetCreditResList.add(AssetResource("蚂蚁花呗", R.drawable.huabei, "huabei"))
        mAssetCreditResList.add(AssetResource("蚂蚁借呗", R.drawable.jiebei, "jiebei"))
        mAssetCreditResList.add(AssetResource("京东白条", R.drawable.jdbaitiao, "jdbaitiao"))
        mAssetCreditResList.add(AssetResource("其他信用", R.drawable.qtxinyong, "qtxinyong"))
        mAssetResList.addAll(mAssetCreditResList)
        sAssetResourceGroupMap[ASSET_CUSTOM_TYPE.CRDIT] = mAssetCreditResList

        // 银行卡
        mAssetBankResList.add(AssetResource("中国银行", R.drawable.zgyh, "zgyh"))
        mAssetBankResList.add(AssetResource("建设银行", R.drawable.jsyh, "jsyh"))
        mAssetBankResList.add(AssetResource("工商银行", R.drawable.gsyh, "gsyh"))
        mAssetBankResList.add(AssetResource("招商银行", R.drawable.zsyh, "zsyh"))
        mAssetBankResList.add(AssetResource("交通银行", R.drawable.jtyh, "jtyh"))
        mAssetBankResList.add(AssetResource("浦发银行", R.drawable.pfyh, "pfyh"))
        mAssetBankResList.add(AssetResource("农业银行", R.drawable.nyyh, "nyyh"))
        mAssetBankResList.add(AssetResource("广发银行", R.drawable.gfyh, "gfyh"))
        mAssetBankResList.add(AssetResource("邮储银行", R.drawable.ycyh, "ycyh"))
        mAssetBankResList.add(AssetResource("平安银行", R.drawable.payh, "payh"))
        mAssetBankResList.add(AssetResource("民生银行", R.drawable.msyh, "msyh"))
        mAssetBankResList.add(AssetResource("光大银行", R.drawable.gdyh, "gdyh"))
        mAssetBankResList.add(AssetResource("华夏银行", R.drawable.hxyh, "hxyh"))
        mAssetBankResList.add(AssetResource("其他", R.drawable.qtyinhangka, "qtyinhangka"))
        mAssetResList.addAll(mAssetBankResList)
        sAssetResourceGroupMap[ASSET_CUSTOM_TYPE.BANK] = mAssetBankResList


        // 信用卡
        mAssetCreditCard.add(AssetResource("中国银行信用卡", R.drawable.zgyh, "zgyh"))
        mAssetCreditCard.add(AssetResource("建设银行信用卡", R.drawable.jsyh, "jsyh"))
        mAssetCreditCard.add(AssetResource("工商银行信用卡", R.drawable.gsyh, "gsyh"))
        mAssetCreditCard.add(AssetResource("招商银行信用卡", R.drawable.zsyh, "zsyh"))
        mAssetCreditCard.add(AssetResource("交通银行信用卡", R.drawable.jtyh, "jtyh"))
        mAssetCreditCard.add(AssetResource("浦发银行信用卡", R.drawable.pfyh, "pfyh"))
        mAssetCreditCard.add(AssetResource("农业银行信用卡", R.drawable.nyyh, "nyyh"))
        mAssetCreditCard.add(AssetResource("广发银行信用卡", R.drawable.gfyh, "gfyh"))
        mAssetCreditCard.add(AssetResource("邮储银行信用卡", R.drawable.ycyh, "ycyh"))
        mAssetCreditCard.add(AssetResource("平安银行信用卡", R.drawable.payh, "payh"))
        mAssetCreditCard.add(AssetResource("民生银行信用卡", R.drawable.msyh, "msyh"))
        mAssetCreditCard.add(AssetResource("光大银行信用卡", R.drawable.gdyh, "gdyh"))
        mAssetCreditCard.add(AssetResource("华夏银行信用卡", R.drawable.hxyh, "hxyh"))
        mAssetCreditCard.add(AssetResource("其他", R.drawable.qtyinhangka, "qtyinhangka"))
        // Credit-card entries are registered only by category, so getResourceObj and getResource
        // never return them. Their drawables and strings repeat those of the bank entries.
        sAssetResourceGroupMap[ASSET_CUSTOM_TYPE.CREDIT_CARD] = mAssetCreditCard


        // The index is built last so it covers every category appended above. key!! throws during
        // init if any entry has a null key.
        for (resource in mAssetResList) {
            sAssetResourceMap[resource.key!!] = resource
        }
    }

    /**
     * Resolves the key through getResourceObj and returns the entry's path. It falls back to 0
     * when the key is not indexed, for example for any credit-card entry, and 0 is never a valid
     * Android resource id.
     */
    fun getResource(text: CharSequence): Int {
        val resource = getResourceObj(text)
        return resource?.path ?: 0
    }

    /**
     * toString makes any CharSequence match by its characters alone. Returns null when no entry
     * has that key.
     */
    fun getResourceObj(text: CharSequence): AssetResource? {
        val resource = sAssetResourceMap[text.toString()]
        return resource ?: null
    }

    /**
     * Returns the stored list itself, not a copy. A category not registered in init makes the !!
     * throw NullPointerException.
     */
    fun getAssetGroupResList(groupType: ASSET_CUSTOM_TYPE): List<AssetResource> {
        return sAssetResourceGroupMap[groupType]!!
    }


}
