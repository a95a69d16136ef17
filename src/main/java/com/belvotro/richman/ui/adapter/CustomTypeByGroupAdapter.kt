/*
 * Shows record types as an expandable list of group headers with child rows, and remembers which
 * record type a child row last reported. Each child holder gets a callback when it is created, and
 * that callback writes into the adapter's single selectedRecord field. updateDataList swaps the
 * whole backing list and redraws, while binding casts each group to RecordTypeModel to find its
 * children.
 */
package com.belvotro.richman.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.RecordTypeGroup
import com.belvotro.richman.ui.adapter.model.RecordTypeModel
import com.belvotro.richman.ui.adapter.viewholder.CustomTypeChildViewHolder
import com.belvotro.richman.ui.adapter.viewholder.CustomTypeGroupViewHolder
import com.belvotro.richman.ui.view.expandlistview.ExpandableRecyclerViewAdapter
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableList
import com.belvotro.sharelib.database.entity.RecordType

/*
    分类 多级列表选择适配器类
 */
class CustomTypeByGroupAdapter(groups: MutableList<RecordTypeModel>) :
    ExpandableRecyclerViewAdapter<CustomTypeGroupViewHolder, CustomTypeChildViewHolder>(groups) {
    /**
     * Last RecordType reported through any child holder's click callback. It stays null until one
     * reports, and updateDataList does not reset it.
     */
    var selectedRecord: RecordType? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(dataList:MutableList<RecordTypeModel>){
        // The flat positions of every group and child can change with new data, so the list is
        // rebuilt and fully redrawn rather than diffed.
        expandableList = ExpandableList(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): CustomTypeGroupViewHolder {
        val view =
            LayoutInflater.from(parent!!.context).inflate(R.layout.item_group_custom_type, parent, false)
        return CustomTypeGroupViewHolder(view)
    }

    override fun onCreateChildViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): CustomTypeChildViewHolder {
        val view =
            LayoutInflater.from(parent!!.context).inflate(R.layout.item_child_custom_type, parent, false)
        return CustomTypeChildViewHolder(view).apply {
            // A bound reference to this adapter, so every child holder writes to the same
            // selectedRecord.
            this.typeClickCallBack = this@CustomTypeByGroupAdapter::updateOtherRecord
        }
    }

    private fun updateOtherRecord(record: RecordType){
        selectedRecord = record
    }

    override fun onBindChildViewHolder(
        holder: CustomTypeChildViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // Throws ClassCastException if a group is not a RecordTypeModel; childIndex must be within
        // its items.
        val recordTypeModel = (group as RecordTypeModel)
        val childGroup = recordTypeModel.items[childIndex]
        holder?.setCustomListData(childGroup)
    }

    override fun onBindGroupViewHolder(
        holder: CustomTypeGroupViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        // The holder receives the flat position along with the group, through an unchecked cast.
        holder?.setGroupData(flatPosition, group as ExpandableGroup<RecordTypeModel>)
    }

}
