/*
 * Wraps a titled list of RecordTypeGroup items as an ExpandableGroup that is marked Serializable.
 */
package com.belvotro.richman.ui.adapter.model

import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup

import java.io.Serializable

class CustomTypeGroup(title: String, listItem: List<RecordTypeGroup>) : ExpandableGroup<RecordTypeGroup>(title, listItem), Serializable
