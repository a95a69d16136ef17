/*
 * Keeps the app's small settings and cached objects in one private SharedPreferences file named
 * saveInfo, reached through a single shared instance from getInstance. Objects such as auth info,
 * user info, record types, ads settings and alert messages are turned into JSON with Gson before
 * they are stored. Auth info is also passed through DefaultEncryption. Every setter writes through
 * one shared Editor created in init and then calls apply, while every getter reads straight from
 * the SharedPreferences. The stored user info is filed under a key built from the auth token, and
 * log ids are filed under the user id, so auth info must be stored before these two are used.
 */
package com.belvotro.sharelib.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.belvotro.sharelib.ShareApplication
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.datasource.user.AdsResp
import com.belvotro.sharelib.model.AdsConditionBean
import com.belvotro.sharelib.model.AuthInfo
import com.belvotro.sharelib.model.Content
import com.belvotro.sharelib.model.RecordAlertObj
import com.belvotro.sharelib.model.UserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The constructor is private, so callers must use getInstance. That method passes the application
 * object as the context, so the preferences file is not tied to any single screen.
 */
class PreferenceManager private constructor(context: Context) {

    val PREFERENCE_NAME = "saveInfo"
    private val SHARED_KEY_AUTH_INFO = "shared_key_auth_info"
    private val SHARED_KEY_USER_RECORD_RES = "share_key_user_record_res"
    private val LAST_LOGIN_USER_INFO = "last_login_user_info"
    private val KEY_USER_LOGID_RES = "key_user_data_logid"
    private val KEY_SHOW_BUDGET_GUIDE = "key_show_budget_guide"
    private val KEY_SHOW_DEPOSIT_GUIDE = "key_show_deposit_guide"
    private val KEY_APP_UPDATE_TIME = "key_app_update_time"
    private val KEY_APP_INSTALL_TIME = "key_app_install_time"
    private val KEY_APP_USER_PRIVATE = "key_app_user_private"
    private val KEY_APP_CEOMMNT_GUIDE = "key_app_ceommnt_guide"
    private val KEY_APP_RECORD_ALERT = "key_app_record_alert"
    private val KEY_APP_HAS_RECORD = "key_app_has_record"
    private val KEY_IS_FIRST_OPEN = "key_is_first_open"

    private val KEY_APP_RECORD_ALERT_IS_SHOW = "key_app_record_alert_is_show"
    private val KEY_APP_RECORD_ALERT_TIME = "key_app_record_alert_time"
    private val FIRST_UPDATE = "first_update"

    /**
     * This field is set once in init. Every accessor reaches it through a safe call or a null
     * check, so if it is null, reads return their default values.
     */
    private var mSharedPreferences: SharedPreferences? = null


    /**
     * A single Editor is kept for the object's lifetime and shared by every setter. Any puts still
     * pending on it are committed by whichever apply runs next, so one setter's apply can also
     * save another caller's puts.
     */
    private var editor: SharedPreferences.Editor? = null

    init {

        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        editor = this.mSharedPreferences?.edit()

    }


    /**
     * The steps are: convert to JSON, encode the string, then store it under SHARED_KEY_AUTH_INFO.
     * If toJson gives null, nothing is written.
     */
    fun setAuthInfo(authInfo: AuthInfo) {
        val encryption = DefaultEncryption()

        //step1 - 转换成字符串
        val auth = Gson().toJson(authInfo)

        //step2 - 加密
        if (auth != null) {
            val encryptAuth = encryption.encode(auth)

            //step3 - 存储
            editor?.putString(SHARED_KEY_AUTH_INFO, encryptAuth)
            editor?.apply()
        }
    }

    /**
     * The stored string is read and decoded again on every access, with no caching. It is decoded
     * only when isEncoded accepts it; otherwise the getter returns null.
     */
    val authInfo: AuthInfo?
        get() {
            val encryption = DefaultEncryption()
            val auth = mSharedPreferences?.getString(SHARED_KEY_AUTH_INFO, "")
            if (auth != null) {
                if (encryption.isEncoded(auth)) {
                    val decodeAuth = encryption.decode(auth)
                    return Gson().fromJson(decodeAuth, AuthInfo::class.java)
                }
            }
            return null
    }


    /**
     * An empty string is written instead of removing the key, so later reads of authInfo receive
     * "".
     */
    fun clearAuthInfo() {
        editor?.putString(SHARED_KEY_AUTH_INFO,"")
        editor?.apply()
    }

    //设置提醒通知
    fun setNotifyMessage(ct: Content) {
        val message = Gson().toJson(ct)
        if (message != null) {
            editor?.putString(KEY_APP_RECORD_ALERT, message)
            editor?.apply()
        }
    }

    //得到提醒通知
    val notifyMessage: Content?
        get() {
            val ctString = mSharedPreferences?.getString(KEY_APP_RECORD_ALERT, "")
            if (ctString != null) {
                return Gson().fromJson<Content>(ctString, Content::class.java)
            }
            return null

        }

    //存储明细类型
    fun setRecordResInfo(listRes: Map<String, List<RecordType>>) {
        editor?.putString(SHARED_KEY_USER_RECORD_RES, Gson().toJson(listRes))
        editor?.putBoolean(FIRST_UPDATE, false)
        editor?.apply()
    }

    //得到明细类型
    fun getRecordResInfo(): Map<String, List<RecordType>>? {
        val listresJson = mSharedPreferences?.getString(SHARED_KEY_USER_RECORD_RES, "")
        if (TextUtils.isEmpty(listresJson)) return null

        // The TypeToken keeps the generic argument types, so Gson builds lists of RecordType
        // objects instead of lists of plain maps.
        val type = object : TypeToken<MutableMap<String, MutableList<RecordType>>>() {}.type
        val recordMap: Map<String, List<RecordType>> = Gson().fromJson(listresJson,type)

        // Each parsed entry is normalised. For example, a type whose subList holds 3 items gets
        // hasSubItems set to true, and a type whose subList is null or empty gets a new empty
        // list. After this, callers can loop over subList without checking for null.
        val iterator = recordMap.iterator()
        while (iterator.hasNext()) {
            val values = iterator.next().value
            for (type in values) {
                if (type.subList != null && type.subList.size != 0)
                    type.hasSubItems = true
                else
                    type.subList = ArrayList()
            }
        }
        return recordMap
    }
    //首次安装更新版本代码
    fun getIsFirst() :Boolean? {
       return mSharedPreferences?.getBoolean(FIRST_UPDATE,true)
    }

    /**
     * logid
     */
    fun setUserLogId(logId: String) {
        // Log ids are kept in a map keyed by the current user's id. The whole map is read, the
        // entry is added or replaced, and the whole map is written back. If there is no user info,
        // calling toString on the null id gives the key "null".
        val userInfo = getUserInfo()
        val userId = userInfo?.id.toString()
        val userLogIds = userLogIds
        userLogIds?.put(userId, logId)

        editor?.putString(KEY_USER_LOGID_RES, Gson().toJson(userLogIds))
        editor?.apply()
    }

    /**
     * When nothing is stored, a new empty LinkedHashMap is returned, so setUserLogId always has a
     * map to put into. Each access builds a new map, so changes to it are saved only through
     * setUserLogId.
     */
    val userLogIds: MutableMap<String, String>?
        get() {
            val listresJson = mSharedPreferences?.getString(KEY_USER_LOGID_RES, "")
            if (TextUtils.isEmpty(listresJson)) {
                return LinkedHashMap()
            }
            val type = object : TypeToken<MutableMap<String, String>>() {}.type
            return Gson().fromJson<MutableMap<String, String>>(listresJson, type)
        }

    //设置指引 1 预算 2 存款
    fun setShowGuide(isShow: Boolean, i: Int) {
        // A value of 1 sets the budget guide and 2 sets the deposit guide. Any other value writes
        // nothing, but apply still runs.
        if (i == 1) {
            editor?.putBoolean(KEY_SHOW_BUDGET_GUIDE, isShow)
        } else if (i == 2) {
            editor?.putBoolean(KEY_SHOW_DEPOSIT_GUIDE, isShow)
        }
        editor?.apply()
    }


    //得到指引
    fun getShowGuide(i: Int): Boolean {
        // Any value other than 1 reads the deposit flag. Both flags default to true until they are
        // set.
        return if (i == 1) {
            mSharedPreferences?.getBoolean(KEY_SHOW_BUDGET_GUIDE, true)!!
        } else {
            mSharedPreferences?.getBoolean(KEY_SHOW_DEPOSIT_GUIDE, true)!!
        }
    }

    //设置app更新时间
    fun setAppUpdateTime(updateTime: Long) {
        editor?.putLong(KEY_APP_UPDATE_TIME, updateTime)
        editor?.apply()
    }

    //得到app更新时间
    fun getAppUpdateTime(): Long {
        return if (mSharedPreferences != null)
            mSharedPreferences!!.getLong(KEY_APP_UPDATE_TIME, 0)
        else
            0
    }

    //设置app下载时间
    fun setAppInstallTime(updateTime: Long) {
        editor?.putLong(KEY_APP_INSTALL_TIME, updateTime)
        editor?.apply()
    }

    //得到app下载时间
    fun getAppInstallTime(): Long {
        return if (mSharedPreferences != null) mSharedPreferences!!.getLong(KEY_APP_INSTALL_TIME, 0) else 0
    }

    //设置评论引导的版本
    fun setAppCommentGuide(appVersion: Int) {
        editor?.putInt(KEY_APP_CEOMMNT_GUIDE, appVersion)
        editor?.apply()
    }


    fun getAppCommentGuide(): Int {
        return if (mSharedPreferences != null)
            mSharedPreferences!!.getInt(KEY_APP_CEOMMNT_GUIDE, 0)
        else
            0
    }

    fun setAppPrivate(isShow: Boolean) {
        editor?.putBoolean(KEY_APP_USER_PRIVATE, isShow)
        editor?.apply()
    }

    fun setAppHasRecord(isRecord: Boolean) {
        editor?.putBoolean(KEY_APP_HAS_RECORD, isRecord)
        editor?.apply()
    }

    /**
     * Returns false by default. The first-open, record-alert and privacy getters below also
     * default to false.
     */
    fun isAppHasRecord(): Boolean {
        return if (mSharedPreferences != null)
            mSharedPreferences!!.getBoolean(KEY_APP_HAS_RECORD, false)
        else
            false
    }

    fun setAppFirstOpen(isFirst: Boolean) {
        editor?.putBoolean(KEY_IS_FIRST_OPEN, isFirst)
        editor?.apply()
    }

    fun isAppFirstOpen(): Boolean {
        return if (mSharedPreferences != null)
            mSharedPreferences!!.getBoolean(KEY_IS_FIRST_OPEN, false)
        else
            false
    }

    /***************** app账单提醒 */
    fun setAppRecordAlertShow(isShow: Boolean) {
        editor?.putBoolean(KEY_APP_RECORD_ALERT_IS_SHOW, isShow)
        editor?.apply()
    }

    fun isAppRecordAlertShow(): Boolean {
        return if (mSharedPreferences != null)
            mSharedPreferences!!.getBoolean(KEY_APP_RECORD_ALERT_IS_SHOW, false)
        else
            false
    }

    fun getAppPrivate(): Boolean {
        return if (mSharedPreferences != null)
            mSharedPreferences!!.getBoolean(KEY_APP_USER_PRIVATE, false)
        else
            false
    }

    // user info is stored under a key derived from the current auth token
    fun getUserInfo(): UserInfo? {
        // The key is "totoro" followed by the token. If no auth info is stored, the string
        // template adds the text null in place of the token. When the token changes, user info
        // saved under the old token is no longer found.
        val user = if (mSharedPreferences != null)
            mSharedPreferences?.getString("totoro" + authInfo?.token,"")
        else
            null
        if (TextUtils.isEmpty(user)){
            return null
        }
        val type = object : TypeToken<UserInfo>() {}.type
        // The TypeToken tells Gson to return a UserInfo. An empty or missing string has already
        // returned null at the check above.
        return Gson().fromJson(user,type)
    }

    fun setUserInfo(userInfo: UserInfo) {
        val editor = this.editor
        // Uses the same key as getUserInfo, so the auth token that is current when this runs
        // decides where the value is stored.
        editor?.putString("totoro" + authInfo?.token,Gson().toJson(userInfo))
        editor?.apply()
    }

    fun getRecordAlertMessage():RecordAlertObj? {
        val recordObj = mSharedPreferences?.getString(KEY_APP_RECORD_ALERT_TIME,"")
        // getString is called with "" as its default, so this branch also runs when nothing has
        // been saved, and the empty string is passed to Gson.
        if (recordObj!=null){
            return Gson().fromJson(recordObj,RecordAlertObj::class.java)
        }
        return null
    }

    fun setRecordAlertMessage(recordAlertObj: RecordAlertObj) {
        val message = Gson().toJson(recordAlertObj)
        if (message != null) {
            editor?.putString(KEY_APP_RECORD_ALERT_TIME, message)
            editor?.apply()
        }
    }
    fun setInBackgroundTime(time:Long){
        editor?.putLong("in_background_time", time)
        editor?.apply()
    }

    /**
     * A result of -1 means no time has been recorded. The result is null only when the preferences
     * object is missing.
     */
    fun getBackgroudTime(): Long?{
        return mSharedPreferences?.getLong("in_background_time", -1)
    }


    fun saveAdsConfig(adsResp: AdsResp){
        editor?.putString("ads_config",Gson().toJson(adsResp))
        editor?.apply()
    }

    fun getAdsConfig(): AdsResp?{
        val config = mSharedPreferences?.getString("ads_config","")

        // The config is parsed without checking for an empty value first, unlike getRecordResInfo
        // and getUserInfo.
        var type = object : TypeToken<AdsResp>(){}.type
        return Gson().fromJson(config,type)
    }

    fun saveAdsCondition(adsCondition: AdsConditionBean){
        editor?.putString("ads_condition",Gson().toJson(adsCondition))
        editor?.apply()
    }

    fun getAdsCondition(): AdsConditionBean?{
        val config = mSharedPreferences?.getString("ads_condition","")
        var type = object : TypeToken<AdsConditionBean?>(){}.type
        return Gson().fromJson(config,type)
    }

    fun setAdsTag(){
        editor?.putBoolean("ads_clicked",true)
        editor?.apply()
    }

    fun getAdsTag():Boolean{
        // Each of these flag getters uses the elvis operator to fall back to its own default when
        // the preferences object is missing.
        return mSharedPreferences?.getBoolean("ads_clicked",false)?: false
    }

    fun getShowAds(): Boolean{
        return mSharedPreferences?.getBoolean("show_ads",true) ?: true
    }

    fun setShowAds(show:Boolean){
        editor?.putBoolean("show_ads", show)
        editor?.apply()
    }
    /**
     * The budgetId itself is used as the key, in the same file as every other key. Writing false
     * marks the popup as handled, and getBudgetPopFlag returns true for any id that has not been
     * stored yet.
     */
    fun setBudgetPopFlag(budgetId: String){
        editor?.putBoolean(budgetId,false)
        editor?.apply()
    }

    fun getBudgetPopFlag(budgetId: String):Boolean{
        return mSharedPreferences?.getBoolean(budgetId,true)?: true
    }


    fun setDataResolved(){
        editor?.putBoolean("data_handled", true)
        editor?.apply()
    }

    fun getDataResolved():Boolean{
        return mSharedPreferences?.getBoolean("data_handled",false)?:false
    }

    fun setBudgetPopClicked(){
        editor?.putBoolean("budget_clicked",true)
        editor?.apply()
    }

    fun getBudgetPopClicked(): Boolean{
        return mSharedPreferences?.getBoolean("budget_clicked", false)?:false
    }

    /**
     * Returns true until setPrermissionFlag runs. That setter only ever writes false, so this flag
     * cannot be set back to true.
     */
    fun getPermissionFlag():Boolean{
        return mSharedPreferences?.getBoolean("permission_flag",true) ?: true
    }

    fun setPrermissionFlag(){
        editor?.putBoolean("permission_flag",false)
        editor?.apply()
    }
    companion object {

        /**
         * Volatile ensures that a thread reading this without the lock sees a fully built
         * instance.
         */
        @Volatile
        private var instance: PreferenceManager? = null

        /**
         * Uses double-checked locking. The outer check avoids locking once the instance exists,
         * and the inner check stops two threads from each creating one. ShareApplication.instance
         * must already be set before the first call, because it is cast to Context here.
         */
        fun getInstance(): PreferenceManager {
            if (instance == null) {
                synchronized(PreferenceManager::class) {
                    if (instance == null) {
                        instance = PreferenceManager(ShareApplication.instance as Context)
                    }
                }
            }
            return instance!!
        }
    }


}
