/*
 * Lays out record types as a grid of rows holding up to five items, with each row a RecyclerView
 * item that hosts its own parent-type adapter and child-type adapter. The constructor calls
 * prepareData once to split dataList into groupList, and getItemCount reports that row count.
 * Tapping a parent item that has sub-items opens that row's child panel and closes whichever panel
 * was open before. parentCache, childCache and lastView record the open panel across holders.
 * Every tap is passed to callback, and setSelectedColor only affects holders created after it is
 * called.
 */
package com.belvotro.richman.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.richman.databinding.ItemExpandSubItemBinding
import com.belvotro.sharelib.database.entity.GroupRecordType
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class ExpandRecordTypeAdapter(private var dataList: MutableList<RecordType> = mutableListOf(),
                              private val customType: String = "record") : RecyclerView.Adapter<ExpandRecordTypeAdapter.ExpandTypeHolder>() {
    /**
     * size is the number of rows and left is the number of items in a last row that is not full.
     */
    private var size = 0
    private var left = 0

    /**
     * one and two hold the values from setSelectItem; the row at position one marks index two as
     * selected when bound.
     */
    private var one = 0
    private var two = 0
    private var three = 0
    /**
     * Receives the tapped type, its row, its index within the row, and the child index, which is
     * -1 when a parent item was tapped.
     */
    var callback: ((recordType: RecordType, one: Int, two: Int, three: Int) -> Unit)? = null

    @DrawableRes
    private var mSelectedColor = R.drawable.item_record_type_background_selected
    private var groupList = mutableListOf<GroupRecordType>()
    /**
     * lastView is the open child panel. parentCache and childCache hold its row and column in
     * step, at most one entry each after any tap.
     */
    private var lastView: LinearLayout? = null
    private var parentCache = mutableListOf<Int>()
    private var childCache = mutableListOf<Int>()

    init {
        prepareData()
    }

    // Splits the record types into rows of five; the last row holds the remainder.
    private fun prepareData() {
        // For example, 12 items give (11 / 5) + 1 = 3 rows with left = 2, so the last row holds 2
        // items. 10 items give 2 rows with left = 0, so the last row is full.
        size = if (dataList.isEmpty()) 0 else (dataList.size - 1) / 5 + 1
        left = dataList.size % 5
        for (i in 0 until size) {
            if (i < size - 1) {
                val list = mutableListOf<RecordType>()
                for (j in 0 until 5) {
                    list.add(dataList[i * 5 + j])
                }
                val groupRecord = GroupRecordType(list)
                groupList.add(groupRecord)
            } else {
                // A zero remainder means the last row is a full five.
                when (left == 0) {
                    true -> {
                        val list = mutableListOf<RecordType>()
                        for (j in 0 until 5) {
                            list.add(dataList[i * 5 + j])
                        }
                        val groupRecord = GroupRecordType(list)
                        groupList.add(groupRecord)
                    }
                    false -> {
                        val list = mutableListOf<RecordType>()
                        for (j in 0 until left) {
                            list.add(dataList[i * 5 + j])
                        }
                        val groupRecord = GroupRecordType(list)
                        groupList.add(groupRecord)
                    }
                }
            }
        }
    }


    inner class ExpandTypeHolder(itemView: View, var parentAdapter: RecordParentTypeAdapter,
                                 var childAdapter: RecordChildTypeAdapter)
        : DataBindingViewHolder<GroupRecordType>(itemView) {

        override fun bindData(data: GroupRecordType, position: Int) {
            val binding: ItemExpandSubItemBinding = bind(this)
            binding.rvMainGroup.adapter = parentAdapter
            binding.rvSubGroup.adapter = childAdapter
            // Holders are recycled, so the panel's visibility is restored from parentCache and not
            // left over from an earlier row.
            if (parentCache.contains(position)) {
                binding.llChildGroup.visibility = View.VISIBLE
            } else {
                binding.llChildGroup.visibility = View.GONE
            }
            parentAdapter.setDataList(data.list)
            // The lambda captures this bind's position and binding, and each rebind replaces it.
            parentAdapter.parentClickCallback = { subTypeList, layoutPostion ->
                callback?.invoke(subTypeList, position, layoutPostion, -1)
                if (subTypeList.hasSubItems) {
                    childAdapter.setDataList(subTypeList.subList)
                    childAdapter.setParentPosition(layoutPostion)
                    // The previously open panel is hidden first, whether this tap reopens another
                    // panel or toggles one closed.
                    lastView?.visibility = View.GONE
                    // Tapping the already expanded item collapses it again
                    if (binding.llChildGroup == lastView && position == parentCache[parentCache.size - 1] &&
                        layoutPostion == childCache[childCache.size - 1]) {
                        lastView = null
                        // On a MutableList<Int>, remove takes the element value, not an index.
                        parentCache.remove(position)
                        childCache.remove(layoutPostion)
                    } else {
                        // Any older entry is dropped so only the newly opened panel is recorded.
                        if (parentCache.size > 0) {
                            parentCache.removeAt(parentCache.size - 1)
                            childCache.removeAt(childCache.size - 1)
                        }
                        binding.llChildGroup.visibility = View.VISIBLE
                        // Only the triangle under the tapped column is shown. INVISIBLE keeps the
                        // other triangles' space so the visible one stays aligned.
                        for (i in 0 until binding.llTriangle.childCount) {
                            if (i == layoutPostion) {
                                binding.llTriangle.getChildAt(i).visibility = View.VISIBLE
                            } else {
                                binding.llTriangle.getChildAt(i).visibility = View.INVISIBLE
                            }
                        }
                        parentCache.add(position)
                        childCache.add(layoutPostion)
                        lastView = binding.llChildGroup
                    }
                } else {
                    // A parent without sub-items closes any open panel and clears the record of
                    // it.
                    lastView?.visibility = View.GONE
                    lastView = null
                    if (parentCache.size > 0) {
                        parentCache.removeAt(parentCache.size - 1)
                        childCache.removeAt(childCache.size - 1)
                    }
                }
            }
            // With the defaults, row 0 selects index 0 unless setSelectItem changed them.
            if (position == one) {
                parentAdapter.setSelectedItem(two)
            }
            childAdapter.childClickCallback = { recordType, subCLassPostion, childPosition ->
                callback?.invoke(recordType, position, subCLassPostion, childPosition)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandTypeHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_expand_sub_item, parent, false)
        // Each holder gets its own pair of adapters, so rows do not share data.
        val parentAdapter = RecordParentTypeAdapter(customType = customType, layoutType = ITEM_VIEW_TYPE.TYPE_PARENT_RECORD)
        val childAdapter = RecordChildTypeAdapter(layoutType = ITEM_VIEW_TYPE.TYPE_CHILD_RECORD)
        parentAdapter.setSelectedColor(mSelectedColor)
        childAdapter.setSelectedColor(mSelectedColor)
        return ExpandTypeHolder(itemView, parentAdapter, childAdapter)
    }

    override fun getItemCount() = size


    override fun onBindViewHolder(holder: ExpandTypeHolder, position: Int) {
        holder.bindData(groupList[position], position)
    }

    fun setSelectedColor(@DrawableRes mSelectedColor: Int) {
        this.mSelectedColor = mSelectedColor
    }


    fun setSelectItem(one: Int, two: Int) {
        // Negative arguments are ignored, and the earlier selection is kept.
        if (one >= 0 && two >= 0) {
            this.one = one
            this.two = two
        }
    }

}
