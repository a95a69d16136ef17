/*
 * Titled expandable group of new-deposit list entries, tagged with a mutable groupType.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import java.io.Serializable

class NewDepositPlanGroup(title: String, listItem: List<NewDepositListModel>, var groupType: Int) : ExpandableGroup<NewDepositListModel>(title, listItem), Serializable {
    /**
     * Two groupType values are defined here, one per group kind.
     */
    companion object {
        val GROUP_TYPE_FINISH = 1
        val GROUP_TYPE_UNCOMPLETE = 2
    }
}
