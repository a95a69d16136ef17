/*
 * Exposes the signed-in user's profile, login state, invite-code result and beta check to the UI
 * through LiveData, with coroutine work run in viewModelScope. The user profile comes from the
 * cached preferences first and from the repository only when nothing is cached. Profile edits are
 * stored locally before they are sent remotely. The invite and beta results are posted as
 * Event-wrapped booleans, and failure messages are shown as toasts.
 */
package com.belvotro.richman.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.datasource.user.InviteCodeDataSource
import com.belvotro.sharelib.datasource.user.InviteCodedInfo
import com.belvotro.sharelib.datasource.user.UserInfoDataSource
import com.belvotro.sharelib.domain.InviteCodeUseCase
import com.belvotro.sharelib.domain.UserInfoUseCase
import com.belvotro.sharelib.exception.ApiException
import com.belvotro.sharelib.model.UserInfo
import com.belvotro.sharelib.result.Event
import com.belvotro.sharelib.result.error
import com.belvotro.sharelib.result.succeeded
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.UserSessionUtil

import kotlinx.coroutines.launch

class UserInfoViewModel:BaseViewModel() {

    /**
     * Builds its own repository and use cases at construction, each bound to the application
     * context.
     */
    private val userInfoRepository = UserInfoRepository()

    private val inviteCodeUseCase =
        InviteCodeUseCase(
            InviteCodeDataSource(RCApplication.instance)
        )
    private val userInfoUseCase =
        UserInfoUseCase(
            UserInfoDataSource(RCApplication.instance)
        )
    val currentUserInfoLiveData = MutableLiveData<UserInfo>()
    val loginStatusLiveData = MutableLiveData<Event<Boolean>>()
    val inviteCodeLiveData = MutableLiveData<Event<Boolean>>()
    val betaVertifyLiveData = MutableLiveData<Event<Boolean>>()

    // Prefers the locally cached user info, otherwise fetches it remotely
     suspend fun getMyUserInfo(): UserInfo?{
        // A cached value is returned without contacting the repository, so remote changes appear
        // only after the cache is refreshed elsewhere.
        val localUserInfo =  PreferenceManager.getInstance().getUserInfo()
        if (localUserInfo != null){
            currentUserInfoLiveData.postValue(localUserInfo!!)
            return  localUserInfo
        }else {
            // When the remote call returns null, nothing is posted and null is returned to the
            // caller.
            val remoteUserInfo = userInfoRepository.getRemoteMyUserInfo(RCApplication.instance)
            if (remoteUserInfo != null){
                currentUserInfoLiveData.postValue(remoteUserInfo)
            }
            return remoteUserInfo
        }
    }

    fun refreshUserInfo(){
        // The returned user info is discarded; observers get it through currentUserInfoLiveData.
        viewModelScope.launch {
            if (UserSessionUtil.isLogin()){
                getMyUserInfo()
            }
        }
    }

    fun changeLoginStatus(status: Boolean){
        // This assigns value directly rather than calling postValue, so it must be called on the
        // main thread.
        loginStatusLiveData.value = Event(status)
    }


    fun updateUserInfo(userInfo: UserInfo, updateCallBack: (() -> Unit)? = null){
        viewModelScope.launch {
            userInfo.logId = userInfo.logId
            // The local save finishes before the callback runs, and the remote update starts only
            // after the callback returns.
            userInfoRepository.saveUserInfo(userInfo)
            updateCallBack?.invoke()
            userInfoRepository.updateUserInfo(userInfo)
        }
    }

    fun sendInviteCode(inviteCode: String){
        viewModelScope.launch{
            val result = inviteCodeUseCase.invoke(InviteCodedInfo(inviteCode))
            if (result.succeeded){
                inviteCodeLiveData.postValue(Event(true))
            }else{
                // Any failure toasts the exception message when one exists, and still posts false.
                result.error.exception.message?.let { it.toast(RCApplication.instance) }
                inviteCodeLiveData.postValue(Event(false))
            }
        }
    }

    fun vertifyBetaUser(){
        viewModelScope.launch {
            val result = userInfoUseCase.invoke(Unit)
            if (result.succeeded){
                betaVertifyLiveData.postValue(Event(true))
            }else{
                val exception = result.error.exception
                // Only an ApiException with status 40005 posts false; other failures only show the
                // toast, so observers get no event.
                if (exception is ApiException && exception.status == 40005){
                    betaVertifyLiveData.postValue(Event(false))
                }
                result.error.exception.message?.let { it.toast(RCApplication.instance) }
            }
        }
    }
}
