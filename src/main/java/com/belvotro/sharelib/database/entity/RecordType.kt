/*
 * Serializable category that can nest child categories in subList and tracks selection and
 * expansion state.
 */
package com.belvotro.sharelib.database.entity

import java.io.Serializable

data class RecordType(
    var type: String,
    var name: String = "",
    var typeIcon: Int = 0,
    var iconName: String = "",
    //选中标记位
    var isSelected: Boolean = false,
    var isExpanded: Boolean = false,
    var hasSubItems: Boolean = false,
    //默认数据为空
    var subList: MutableList<RecordType> = mutableListOf()
) : Serializable
