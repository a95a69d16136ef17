/*
 * Converts category trees between local RecordType lists and remote Item lists, and maps drawable
 * resource ids to file names and back. saveAndUpload fills the icon name of every cached custom
 * type, stores the whole cache in preferences, and then uploads one category list.
 * getRemoteUserSetting downloads both category settings and rebuilds RecordType lists keyed
 * "record" or "revenue". Both conversions recurse through sub lists, so a null list at any depth
 * becomes an empty list.
 */
package com.belvotro.richman.util

import android.text.TextUtils
import android.util.Log
import android.util.TypedValue

import com.belvotro.richman.R
import com.belvotro.richman.RCApplication
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.model.Item
import com.belvotro.sharelib.model.UserSetting
import com.belvotro.sharelib.utils.LogUtil
import com.belvotro.sharelib.utils.PreferenceManager

object DataUtils {
    /**
     * 根据资源文件编号获取文件名称
     */
    fun getFilenameFromResId(resId: Int): String {
        // If resolution fails, filename stays empty, so callers get an empty string instead of an
        // exception.
        var filename = ""
        val value = TypedValue()
        try {
            // With resolve set to true, references are followed until value.string holds the final
            // resource path.
            RCApplication.instance.resources.getValue(resId, value, true)
            val filenamePath = value.string.lastIndexOf('/')
            val endPath = value.string.lastIndexOf(".")
            // Keeps the text between the last '/' and the last '.', so "res/drawable/ic_food.png"
            // gives "ic_food". A path with no dot makes the range invalid, and the catch below
            // then returns the empty string.
            filename = value.string.subSequence(filenamePath + 1, endPath).toString()

            Log.e("resourcename", "filename: " + filename)
            Log.e("resourcename", "fileid: " + resId)

        } catch (e: Exception) {
            println("an error occur when get file name")
        }
        return filename
    }

    /**
     * 根据资源文件名称获取文件编号，通过反射
     */
    fun getResIdFromFilename(filename: String): Int {
        var fileid = 0
        try {
            // Reflection reads the static field with this name from R.drawable, which is why get
            // takes null. An unknown name throws, and the catch leaves the result at 0.
            fileid = R.drawable::class.java.getField(filename).get(null).toString().toInt()
        } catch (e: Exception) {
            println("an error occur when get file id")
        }
        return fileid
    }


    /**
     *  data local to remote
     *  recordtypeList to itemList
     */
    fun recordTypeListToItemList(data: List<RecordType>?): List<Item> {
        var itemList = mutableListOf<Item>()
        data?.forEach {
            val listitem: Item?
            val tempName = if (!TextUtils.isEmpty(it.name)) it.name else it.type
            val tempFile = getFilenameFromResId(it.typeIcon)
            // The recursion turns a null subList into an empty item list.
            listitem = Item(tempName, tempFile, recordTypeListToItemList(it.subList))
            itemList.add(listitem)
        }

        return itemList
    }

    /**
     *  data remote to local
     *  itemList to recordtypeList
     */
    fun itemLstToRecordTypeList(data: List<Item>?): MutableList<RecordType> {
        var recordtypeList = mutableListOf<RecordType>()
        data?.forEach {
            val subList = itemLstToRecordTypeList(it.subItems)
            // hasSubItems is true only when the converted sub list is non-empty.
            val haschild = if (subList.size == 0) false else true
            // The icon id comes from the stored file name and is 0 when no drawable with that name
            // exists.
            val listitem = RecordType("", it.name, getResIdFromFilename(it.iconName),
                    hasSubItems = haschild,
                    subList = subList)
            recordtypeList.add(listitem)
        }
        return recordtypeList
    }

    /**
     * 保存用户收支账户类型及图标信息并上传
     */
    suspend fun saveAndUpload(key: String) {

        // This loop's key shadows the parameter only inside the loop. The upload below uses the
        // parameter.
        for (key in RecordResourceManager.customResList.keys) {
            RecordResourceManager.customResList.get(key)?.forEach {
                val iconName = getFilenameFromResId(it.typeIcon)
                it.iconName = iconName
            }
        }
        // The whole cache is saved here, not only the entry for the given key.
        PreferenceManager.getInstance()?.setRecordResInfo(RecordResourceManager.customResList as Map<String, List<RecordType>>)
        var remoteManager = UserInfoRepository()

        var jobj = recordTypeListToItemList(RecordResourceManager.customResList[key])
        // Every key other than "record" is uploaded as "revenueCategories".
        val typename = if (key == "record")
            "expendCategories" else "revenueCategories"
        var usersetting = UserSetting(name = typename, value = jobj)
        Log.e("uploadusersetting", "uploaduserdata: " + usersetting)
        var rslt1 = remoteManager.uploadUserSetting2(usersetting)
        // Only a result equal to true counts as success. Any other result is only logged, so the
        // caller is never told about a failed upload.
        if (true == rslt1) {
            LogUtil.logDebug("upload usersetting success and return data is true")
        } else if (rslt1 != "") {
            LogUtil.logDebug("upload usersetting failed and return data is :${rslt1}")
        } else {
            LogUtil.logDebug("upload usersetting failed and return data is :${rslt1}")
        }
    }

    /**
     * 获取服务器端用户设置列表，包含支出和收入分类信息
     */
    suspend fun getRemoteUserSetting(): Map<String, List<RecordType>> {
        var remoteManager = UserInfoRepository()
        var userSettingMap = mutableMapOf<String, List<RecordType>>()
        // Both setting names go to the server in one comma-separated request.
        var json = "expendCategories,revenueCategories"
        var strres = remoteManager.downloadUserSetting(json)

        // A null response gives an empty map.
        if (strres != null) {
            strres.forEach {
                // Every name other than "expendCategories" maps to "revenue", so a later entry
                // under the same key replaces an earlier one.
                val key = if (it.name == "expendCategories") "record" else "revenue"

                userSettingMap[key] = itemLstToRecordTypeList(it.value)
                Log.e(it.name, "getRemoteUserSetting: " + it.value)
            }
        }
        return userSettingMap
    }

}
