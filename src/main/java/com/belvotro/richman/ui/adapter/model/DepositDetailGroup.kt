/*
 * Expandable group of deposit detail rows under a title, with an integer group type and a mutable
 * Long record sum that starts at zero.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import java.io.Serializable

class DepositDetailGroup(
        title: String,
        listItem: List<DepositDetailListModel>,
        var groupType: Int) : ExpandableGroup<DepositDetailListModel>(title, listItem), Serializable {
    var itemRecordSum = 0L
}
