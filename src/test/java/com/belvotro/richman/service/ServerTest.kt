/*
 * Tests the app's network client against the server at the configured address. The top-level
 * signIn exchanges a code through WechatUseCase and saves the returned token with UserSessionUtil.
 * Calls made later in the same test, through the repositories and use cases, then go out as that
 * user. Each test signs in first and covers one group of endpoints: account, settings, or
 * ordering.
 */
package com.belvotro.richman.service

import com.belvotro.richman.AppTestRunner
import com.belvotro.richman.RCApplication
import com.belvotro.richman.repository.UserInfoRepository
import com.belvotro.sharelib.datasource.FetchGo
import com.belvotro.sharelib.datasource.user.CreateOrderDataSource
import com.belvotro.sharelib.datasource.user.GetInvDataSource
import com.belvotro.sharelib.datasource.user.GetOrderIdDataSource
import com.belvotro.sharelib.datasource.wechat.WechatDataSource
import com.belvotro.sharelib.domain.CreateOrderUseCase
import com.belvotro.sharelib.domain.GetInvUseCase
import com.belvotro.sharelib.domain.GetOrderIdUseCase
import com.belvotro.sharelib.domain.WechatUseCase
import com.belvotro.sharelib.model.AuthInfo
import com.belvotro.sharelib.model.CreateOrderReq
import com.belvotro.sharelib.model.Item
import com.belvotro.sharelib.model.SSOLoginInfo
import com.belvotro.sharelib.model.UserSetting
import com.belvotro.sharelib.model.WXSSOInfo
import com.belvotro.sharelib.net.METHDO
import com.belvotro.sharelib.result.data
import com.belvotro.sharelib.utils.UserSessionUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/** Signs in through the app's WeChat use case with a new code and makes its token the session's. */
internal fun signIn(code: String = "t9-" + UUID.randomUUID()): SSOLoginInfo {
    // Throws if the use case gives no data, failing the caller. Passing the same code twice, as
    // SyncTest does, gives two tokens for one user.
    val info = runBlocking { WechatUseCase(WechatDataSource(RCApplication.instance))(WXSSOInfo("wechat_android", code)) }.data!!
    // Stores the new token as the session's, so later calls carry it.
    UserSessionUtil.saveAuthInfo(AuthInfo("", info.token))
    return info
}

/**
 * The app's REST client (data sources, use cases, UserInfoRepository) against the server stand-in
 * at -Drichman.api: one test per endpoint group.
 */
@RunWith(AppTestRunner::class)
class ServerTest {

    @Test
    fun signInTokenOpensTheAccountAndNoTokenIsRefused() {
        // With the session cleared, the request carries no token, and the null result shows it is
        // refused.
        UserSessionUtil.clearAuthInfo()
        assertNull(runBlocking { UserInfoRepository().getRemoteMyUserInfo(null) })
        val login = signIn()
        assertTrue(login.inBeta)
        val me = runBlocking { UserInfoRepository().getRemoteMyUserInfo(null) }!!
        // uid is a string and the user id is not, so the test compares them as text.
        assertEquals(login.uid, me.id.toString())
    }

    @Test
    fun accountUpdateIsKept() {
        signIn()
        val repo = UserInfoRepository()
        val me = runBlocking { repo.getRemoteMyUserInfo(null) }!!
        // copy keeps every other field, so only nickname and target change. The !! fails the test
        // if the update returns nothing.
        runBlocking { repo.updateUserInfo(me.copy(nickname = "Ann", target = 5000)) }!!
        val again = runBlocking { repo.getRemoteMyUserInfo(null) }!!
        assertEquals("Ann", again.nickname)
        assertEquals(5000L, again.target)
    }

    @Test
    fun userSettingsRoundTrip() {
        signIn()
        val repo = UserInfoRepository()
        // A category tree: leaves carry null children, and the first item has one child.
        val tree = listOf(Item("餐饮", "canyin", listOf(Item("早餐", "zaocan", null))), Item("交通", "jiaotong", null))
        assertEquals(true, runBlocking { repo.uploadUserSetting2(UserSetting("expendCategories", tree)) })
        // Two keys are asked for, comma-separated, but only one was uploaded, so only that setting
        // comes back.
        val back = runBlocking { repo.downloadUserSetting("expendCategories,revenueCategories") }!!
        assertEquals(listOf(UserSetting("expendCategories", tree)), back)
    }

    @Test
    fun orderStaysUnpaid() {
        val login = signIn()
        val app = RCApplication.instance
        val inventory = runBlocking { GetInvUseCase(GetInvDataSource(app))("3") }.data!!
        val orderId = runBlocking { GetOrderIdUseCase(GetOrderIdDataSource(app))("") }.data!!
        // The request needs the user id as an Int, so the uid string is converted.
        val req = CreateOrderReq(orderId, inventory.id, inventory.salePrice, login.uid.toInt())
        assertEquals(orderId, runBlocking { CreateOrderUseCase(CreateOrderDataSource(app))(req) }.data)
        // An anonymous FetchGo subclass makes a raw GET whose body is returned as a String.
        val pay = object : FetchGo<String, String>(app) {}
        val orderInfo = runBlocking { pay.go("/pay/order/ali/$orderId/", METHDO.GET) }!!
        assertTrue(orderInfo.contains(orderId) && orderInfo.contains("total_amount=${inventory.salePrice}"))
        // Creating an order without paying it leaves the account without vip.
        assertFalse(runBlocking { UserInfoRepository().getRemoteMyUserInfo(null) }!!.vip)
        // A second fetch of the same order returns the same text.
        assertEquals(orderInfo, runBlocking { pay.go("/pay/order/ali/$orderId/", METHDO.GET) })
    }
}
