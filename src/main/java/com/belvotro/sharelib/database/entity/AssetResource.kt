package com.belvotro.sharelib.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 *
 * @desc 存储客户端导入的资产主题
 * */
@Entity
data class AssetResource(
    var name: String? = "",
    var path: Int = 0,
    @PrimaryKey var key: String = ""
) : Serializable
