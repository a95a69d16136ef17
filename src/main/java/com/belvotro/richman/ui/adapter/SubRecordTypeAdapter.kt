/*
 * Shows a grid of RecordType entries in which at most one entry is selected at a time. A tap
 * clears every flag, marks the tapped entry, calls typeClickCallBack and broadcasts event 6
 * through EventManager. Each adapter registers for event 6 when it is built and mirrors the
 * broadcast selection through resetList, so adapters stay in step. addData and removeData splice
 * RecordResourceManager's FAMILY group into dataList after the row of five that holds a position,
 * and pos records where the group went and how large it is.
 */
package com.belvotro.richman.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.RecordTypeCustomActivity
import com.belvotro.richman.util.RECORD_CUSTOM_TYPE
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver

/**
 * isShowOrignName makes the label always show type, and customType is passed to
 * RecordTypeCustomActivity under the extra key "customType".
 */
class SubRecordTypeAdapter(private var dataList: List<RecordType> = ArrayList(), private val isShowOrignName: Boolean = false, private val customType: String = "record") :
    RecyclerView.Adapter<TypeViewHolder>(), EventObserver {

    var isShowCircleBg = false

    var typeClickCallBack: ((RecordType) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_grid_sub_record_type, parent, false)
        return TypeViewHolder(view)
    }

    override fun getItemCount() = dataList.size


    /**
     * Clears every flag, then selects the entry that indexOf finds equal to recordType; a null or
     * missing recordType leaves nothing selected.
     */
    fun resetList(recordType: RecordType?) {
        for (type in dataList)
            type.isSelected = false
        recordType?.run {
            val index = dataList.indexOf(this)
            if (index != -1)
                dataList[index].isSelected = true
        }
        notifyDataSetChanged()
    }

    /**
     * type is the same object the loop has just cleared, so the item always ends up selected;
     * isInvoke=false skips only the callback, not the broadcast.
     */
    fun setSelectedItem(position: Int, isInvoke: Boolean = true) {
        val type = dataList[position]
        dataList.forEach { it.isSelected = false }
        dataList[position].isSelected = !type.isSelected
        notifyDataSetChanged()

        // Every registered adapter, this one included, receives the item as event 6 and selects it
        // again through resetList.
        EventManager.notify(6, dataList[position])

        if (isInvoke)
            typeClickCallBack?.invoke(type)
    }

    fun setDataList(list: List<RecordType>) {
        dataList = list
        notifyDataSetChanged()
    }

    /**
     * Read once from the constructor list and never updated; removeData cuts away everything past
     * this count.
     */
    val rawSize = dataList.size
    /**
     * pos[0] is the index where the family group was inserted (0 means none), and pos[1] is that
     * group's size.
     */
    var pos = intArrayOf(0, 0)

    private var mSelectedColor = R.drawable.item_record_type_background_selected
    fun setSelectedColor(@DrawableRes res: Int) {
        mSelectedColor = res
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val data = dataList[position]
        // The listener is set again on every bind and uses the position and data from that bind.
        holder.itemView.setOnClickListener {

            // This entry is never selected; it opens RecordTypeCustomActivity and records
            // ITEM_CREATING_SELECT.
            if (data.type == "自定义") {
                Internals.internalStartActivity(
                    holder.itemView.context,
                    RecordTypeCustomActivity::class.java,
                    "customType" to customType
                )
                DataAnalysisService.trackEvent(TrackEvent.ITEM_CREATING_SELECT)
            } else {
                dataList.forEach { it.isSelected = false }
                dataList[position].isSelected = !data.isSelected
                notifyDataSetChanged()
                typeClickCallBack?.invoke(data)
                EventManager.notify(6, data)
            }
        }
        // A selected entry shows a full-opacity icon on mSelectedColor; any other entry shows a
        // half-transparent icon with no background.
        if (data.isSelected) {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha = 1.0F
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(mSelectedColor)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha = 0.5F
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).run {
                background = null
            }
        }
        if (isShowOrignName) {
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.type
        } else {
            // TextUtils.isEmpty is also true for null, so a missing name falls back to type.
            if (TextUtils.isEmpty(data.name)) {
                holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.type
            } else {
                holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.name
            }
        }
        holder.itemView.findViewById<ImageView>(R.id.img_icon)
            .setImageResource(RecordResourceManager.getResource(data.type))

    }

    /**
     * Example: position 7 gives pageNum 1 and moveNum 10. With pos=[5,3] from before, moveNum
     * becomes 7; with a list of 8 and moveNum 10, two placeholders fill indexes 8–9 and the group
     * goes in at index 10.
     */
    fun addData(position: Int, viewHolder: TypeViewHolder) {
        removeData()
        //生成需要插入的列表
        val pageNum = position / 5
        val newList = dataList.toMutableList()
        val positionClick = pageNum + 1
        val rawSize = dataList.size
        var moveNum = positionClick * 5
        if (pos[0] > 0 && moveNum > pos[0]) {
            moveNum -= pos[1]
        }
        pos[0] = moveNum
        val familyTypeList = RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.FAMILY)
        val familySize = familyTypeList.size
        pos[1] = familySize
        // moveNum past the end cannot be an insert index, so the list is padded up to it first.
        if (moveNum > rawSize - 1) {
            val newListSize = rawSize
            val needNullNum = moveNum - rawSize
            val nullList = mutableListOf<RecordType>()
            if (needNullNum > 0) {
                (1..needNullNum).forEach { _ ->
                    val data = RecordType("空数据", "", R.drawable.icon_zidingyi)
                    nullList.add(data)
                }
            }
            newList.addAll(newListSize, nullList)
            newList.addAll(moveNum, familyTypeList)
        } else {
            newList.addAll(moveNum, familyTypeList)
        }
        dataList = newList
    }

    /**
     * Removes pos[1] items starting at pos[0], then every item from rawSize onward, which drops
     * the padding; pos stays as it is so addData can adjust the next index.
     */
    fun removeData() {
        if (pos[0] > 0) {
            val newList = dataList.toMutableList()
            val index = pos[0]
            val removeNum = pos[1] - 1
            (0..removeNum).forEach { _ ->
                newList.removeAt(index)
            }
            (rawSize..newList.size - 1).forEach { _ ->
                newList.removeAt(rawSize)
            }
            dataList = newList
        }
    }

    /**
     * Stops event 6 from reaching this adapter once it is removed from the RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventManager.unregister(this)
    }

    init {
        EventManager.register(this)
    }

    override fun listEvents(): IntArray? {
        return intArrayOf(6)
    }

    /**
     * Acts only on a RecordType first argument.
     */
    override fun onEvent(event: Int, vararg args: Any?) {
        if (event == 6) {
            if (args[0] is RecordType) {
                resetList(args[0] as RecordType)
            }
        }
    }


}
