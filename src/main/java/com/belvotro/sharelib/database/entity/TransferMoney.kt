package com.belvotro.sharelib.database.entity

import java.io.Serializable
import java.util.UUID

/**
 * Time defaults to null while money and createTime default to 0; id is a random UUID unless set.
 */
data class TransferMoney (
    var id: String = UUID.randomUUID().toString(),
    var money: Long? = 0,
    var time: Long? = null,
    var icon: String? = null,//可以为空
    var createTime: Long? = 0,
    var remark: String? = null,
    var type: Int? = 0,          //转入分类
    var state: Int = 1,
    var originAssetAccountId: String? = null,//转出工具，有可能是普通账本转普通账本， 转入，转出唯一标识
    var originAssetAccountType: Int? = null, //转入，转出行为
    var originAssetAccountName: String? = null, //转出名称
    var targetAssetAccountId: String? = null,
    var targetAssetAccountType: Int? = null, //转入
    var targetAssetAccountName: String? = null
) : Serializable
