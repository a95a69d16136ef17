/*
 * Expandable list group that gathers asset account rows under a title, tagged with an integer
 * group type, and serializable.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import java.io.Serializable

class AssetAccountGroup(
        title: String,
        listItem: List<AssetAccountListModel> = listOf(),
        var groupType: Int) : ExpandableGroup<AssetAccountListModel>(title, listItem), Serializable
