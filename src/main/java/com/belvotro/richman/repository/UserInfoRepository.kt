/*
 * Wraps each user-related remote operation in its own use case and turns the results into plain
 * nullable values for callers. Each suspend method invokes one use case and checks its succeeded
 * flag; unregisterUser returns the error's exception message on failure, getRemoteMyUserInfo reads
 * the data without that check, and the rest return null. The two JSON-returning methods parse the
 * result data into a JSONObject. Profiles fetched remotely, or passed to saveUserInfo, are also
 * written to PreferenceManager, so both paths update the same stored profile.
 */
package com.belvotro.richman.repository

import android.content.Context

import com.belvotro.richman.RCApplication
import com.belvotro.sharelib.datasource.user.DownloadUserSettingDataSource
import com.belvotro.sharelib.datasource.user.RecordRemindDataSource
import com.belvotro.sharelib.datasource.user.UnregisterDataSource
import com.belvotro.sharelib.datasource.user.UpdateInfoDataSource
import com.belvotro.sharelib.datasource.user.UpdateUserInfoDataSource
import com.belvotro.sharelib.datasource.user.UploadUserSettingDataSource
import com.belvotro.sharelib.datasource.user.UserInfoDataSource
import com.belvotro.sharelib.domain.AppUpdateInfoUseCase
import com.belvotro.sharelib.domain.DownloadUserSettingUseCase
import com.belvotro.sharelib.domain.RecordRemindInfoUseCase
import com.belvotro.sharelib.domain.UnregisterUseCase
import com.belvotro.sharelib.domain.UpdateUserInfoUseCase
import com.belvotro.sharelib.domain.UploadUserSettingUseCase
import com.belvotro.sharelib.domain.UserInfoUseCase
import com.belvotro.sharelib.model.UserInfo
import com.belvotro.sharelib.model.UserSetting
import com.belvotro.sharelib.result.data
import com.belvotro.sharelib.result.error
import com.belvotro.sharelib.result.succeeded
import com.belvotro.sharelib.utils.PreferenceManager

import org.json.JSONObject

class UserInfoRepository {
    /**
     * All use cases are built eagerly from RCApplication.instance when the repository is
     * constructed, so that instance must already be set by then.
     */
    private var userNetDataSource: UserInfoUseCase = UserInfoUseCase(UserInfoDataSource(RCApplication.instance))
    private var updateUserNetDataSource: UpdateUserInfoUseCase = UpdateUserInfoUseCase(UpdateUserInfoDataSource(RCApplication.instance))
    private var appUpdateNetDataSource: AppUpdateInfoUseCase = AppUpdateInfoUseCase(UpdateInfoDataSource(RCApplication.instance))
    private var recordAlertDataSource: RecordRemindInfoUseCase = RecordRemindInfoUseCase(RecordRemindDataSource(RCApplication.instance))
    private var unregisterNetDataSource: UnregisterUseCase = UnregisterUseCase(UnregisterDataSource(RCApplication.instance))
    private var uploadUserSettingDataSource: UploadUserSettingUseCase = UploadUserSettingUseCase(UploadUserSettingDataSource(RCApplication.instance))
    private var downloadUserSettingDataSource: DownloadUserSettingUseCase = DownloadUserSettingUseCase(DownloadUserSettingDataSource(RCApplication.instance))


    suspend fun getAppUpdateInfo(): JSONObject? {
        val result = appUpdateNetDataSource.invoke(Unit)
        val data = if (result.succeeded) result.data else null
        return if (data != null) {
            // If the data is not a valid JSON object, this constructor throws JSONException, which
            // is not caught here and reaches the caller instead of becoming null.
            JSONObject(data)
        } else null
    }

    suspend fun unregisterUser(): Any? {
        val resultData = unregisterNetDataSource.invoke(Unit)
        return if (resultData.succeeded) {
            resultData.data
        } else {
            // On failure this returns the exception's message, which may itself be null, so
            // callers must tell a payload from an error text by its type.
            resultData.error.exception.message
        }
    }

    suspend fun uploadUserSetting2(usersetting: UserSetting): Any? {
        val resultData = uploadUserSettingDataSource.invoke(usersetting)
        return if (resultData.succeeded) {
            resultData.data
        } else null
    }

    suspend fun downloadUserSetting(name: String): List<UserSetting>? {
        val resultData = downloadUserSettingDataSource.invoke(name)
        return if (resultData.succeeded) {
            resultData.data
        } else null
    }

    suspend fun getRecordRemindInfo(): JSONObject? {
        val result = recordAlertDataSource.invoke(Unit)
        val data = if (result.succeeded) result.data else null
        return if (data != null) {
            JSONObject(data)
        } else null
    }

    suspend fun updateUserInfo(userInfo: UserInfo): UserInfo? {
        val resultData = updateUserNetDataSource.invoke(userInfo)
        return if (resultData.succeeded) {
            resultData.data
        } else null
    }

    fun saveUserInfo(userInfo: UserInfo) {
        // If getInstance returns null, the save is skipped silently.
        PreferenceManager.getInstance()?.setUserInfo(userInfo)
    }

    suspend fun getRemoteMyUserInfo(context: Context?): UserInfo? {
        val result = userNetDataSource.invoke(Unit)
        // Only non-null data is cached, so a fetch that yields no data leaves the stored profile
        // unchanged.
        val data = result.data
        if (data != null) {
            PreferenceManager.getInstance()?.setUserInfo(data)
        }
        return data
    }
}
