package com.belvotro.richman.ui.adapter.model

import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import java.io.Serializable

/**
 * 支出记录分类ParentModel
 */
class RecordTypeModel(
    title: String,
    listItem: MutableList<RecordTypeGroup>
) : ExpandableGroup<RecordTypeGroup>(title, listItem),
    Serializable
