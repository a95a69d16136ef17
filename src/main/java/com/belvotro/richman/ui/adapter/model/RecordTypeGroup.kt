package com.belvotro.richman.ui.adapter.model

import com.belvotro.sharelib.database.entity.RecordType
import java.io.Serializable

/**
 * 支出记录含所有记录分类的typeGroup
 */
data class RecordTypeGroup(
    var typeList: List<RecordType> = arrayListOf()
) : Serializable
