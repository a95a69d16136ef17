/*
 * Shows RecordType entries as grid cells, highlighting the entry equal to the companion's
 * selectedRecord, which every instance of this adapter shares. A tap does one of two things. On
 * the "自定义" entry it opens RecordTypeCustomActivity. On any other entry it selects that entry,
 * calls typeClickCallBack and broadcasts the entry through EventManager as event 6. onEvent
 * answers event 6 by calling resetList, so adapters listening for it mark the same entry. addData
 * splices family group types in after the tapped entry's row of five, and removeData undoes that
 * splice using pos and rawSize.
 */
package com.belvotro.richman.ui.adapter

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.RecordTypeCustomActivity
import com.belvotro.richman.util.RECORD_CUSTOM_TYPE
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.event.WindowEventRegistration
import com.belvotro.sharelib.utils.Internals
import com.facebook.stetho.common.LogUtil

/**
 * isShowOrignName forces the type text over name, customType is passed as an extra to the
 * custom-type screen, and layoutType picks one cell layout for every item.
 */
class RecordTypeAdapter(
    private var dataList:List<RecordType> = ArrayList(),
    private val isShowOrignName: Boolean = false,
    private val customType: String = "record",
    private val layoutType:ITEM_VIEW_TYPE = ITEM_VIEW_TYPE.TYPE_DEFAULT
) : RecyclerView.Adapter<TypeViewHolder>(),EventObserver{

    /**
     * pos[0] equal to 0 means no insertion is in place, which is the only case removeData skips.
     */
    var pos = intArrayOf(0, 0) // 插入位置与插入数量
    /**
     * Taken from the constructor list and refreshed by setDataList; removeData trims back to this
     * size.
     */
    var rawSize = dataList.size
        private set
    /**
     * Drawable set as the background of the highlighted cell; setSelectedColor changes it for
     * cells bound afterwards.
     */
    private var mSelectedColor = R.drawable.item_record_type_background_selected

    init {
        // Registration lasts until onDetachedFromRecyclerView unregisters the adapter.
        EventManager.register(this)
    }

    fun setDataList(list: List<RecordType>) {
        dataList = list
        // Resetting rawSize here makes a later removeData trim back to the new list's length.
        rawSize = list.size
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored, so all cells of one adapter share the layout chosen by layoutType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder = when (layoutType) {
        ITEM_VIEW_TYPE.TYPE_CHILD_RECORD -> TypeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_grid_sub_record_type, parent,false)
        )
        ITEM_VIEW_TYPE.TYPE_PARENT_RECORD -> TypeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_grid_parent_record_type, parent,false)
        )
        else -> TypeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_grid_record_type, parent,false)
        )
    }

    override fun getItemCount() = dataList.size

    /**
     * Clears every flag first, so a null or absent recordType leaves nothing flagged while
     * selectedRecord keeps its old value.
     */
    fun resetList(recordType: RecordType?){
        dataList.forEach { it.isSelected = false }
        recordType?.let {
            val index = dataList.indexOf(it)
            //如果不包含，则什么都不做
            if(index == -1){ return@let }
            dataList[index].isSelected = true
            Log.e("resetList", "contain one message $index")
            selectedRecord = dataList[index]
        }
        notifyDataSetChanged()
    }

    fun setSelectedItem(position: Int, isInvoke: Boolean = true) {
        val selected = dataList[position]
        dataList.forEach { it.isSelected = false }
        // selected is the same object just cleared, so this sets its flag to true.
        dataList[position].isSelected = !selected.isSelected
        if (selected == selectedRecord) {

        }
        EventManager.notify(6,dataList[position])
        notifyDataSetChanged()
        // With isInvoke false the entry is still flagged and broadcast, but typeClickCallBack is
        // not called.
        if (isInvoke) {
            typeClickCallBack?.invoke(selected, position)
        }
    }

    var typeClickCallBack: ((select:RecordType?, position:Int) -> Unit)? = null
    var isShowCircleBg = false

    fun setSelectedColor(res:Int){
        this.mSelectedColor = res
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val record = dataList[position]
        holder.itemView.setOnClickListener {
            // The custom entry is never selected; it only opens the custom-type screen and tracks
            // the event.
            if(record.type  == "自定义"){
                //自定义type
                Internals.internalStartActivity(holder.itemView.context,
                    RecordTypeCustomActivity::class.java,"customType" to customType )
                DataAnalysisService.trackEvent(TrackEvent.ITEM_CREATING_SELECT)
            }else{
                dataList.forEach { it.isSelected = false }
                dataList[position].isSelected = !record.isSelected
                selectedRecord = dataList[position]
                notifyDataSetChanged()
                typeClickCallBack?.invoke(record,position)
                EventManager.notify(6,record)
            }
        }

        // Highlighting follows the shared selectedRecord rather than isSelected, so a selection
        // made in one grid shows in any other grid holding an equal entry.
        if (record == selectedRecord) {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha = 1f
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg)
                .setBackgroundResource(mSelectedColor)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha = 0.5f
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).background = null
        }
        // Only the parent layout is handled here, so iv_open is looked up just for
        // TYPE_PARENT_RECORD cells.
        if (layoutType == ITEM_VIEW_TYPE.TYPE_PARENT_RECORD) {
            if (record.hasSubItems) {
                holder.itemView.findViewById<ImageView>(R.id.iv_open).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_open).visibility = View.GONE
            }
        }
        if (isShowOrignName) {
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = record.type
        } else {
            // Falls back to the type text when name is null or empty.
            if (TextUtils.isEmpty(record.name)) {
                holder.itemView.findViewById<TextView>(R.id.txt_name).text = record.type
            } else {
                val name = record.name
                holder.itemView.findViewById<TextView>(R.id.txt_name).text = name
            }
        }
        if (!TextUtils.isEmpty(record.type)){
            // A non-empty type is mapped to an icon by RecordResourceManager; only an empty type
            // uses the entry's own typeIcon.
            val typeIcon = RecordResourceManager.getResource(record.type)
            holder.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(typeIcon)
        } else {
            val typeIcon = record.typeIcon
            holder.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(typeIcon)
        }
    }

    /**
     * 在点击位置所在行之后插入家庭分组数据
     */
    fun addData(position: Int,viewHolder: TypeViewHolder){
        // Restores the unspliced list first, so at most one inserted group exists at a time.
        removeData()
        // The grid is five wide: tapping position 7 gives page 2 and an insertion index of 10,
        // just after the second row.
        val page = (position / 5) + 1
        var noExistsSize: Int  //不存在数据的个数
        val list1  = dataList.toMutableList()
        val oldSize = list1.size
        var addPosition = page * 5                     // 加入type的位置

        // Positions past an earlier splice were shifted by its size. With an earlier splice of 3
        // at index 5, tapping 12 gives 15 - 3 = 12.
        if (pos[0] > 0 && addPosition > pos[0]) {      // 目前已经有插入了item，计算加入的位置为，位置-前一次插入的大小
            addPosition -= pos[1]
        }
        pos[0] = addPosition
        val addData = RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.FAMILY)
        pos[1] = addData.size
        // Pads up to the insertion index. With 8 entries and index 10, two placeholders are added
        // and the group is appended at 10. With index 8, none are added.
        if (addPosition > oldSize - 1) {                // 超过原数据需要不足数据
            noExistsSize = addPosition - oldSize
            val addList1 = ArrayList<RecordType>()
            for (i in 1..noExistsSize) {
                addList1.add(RecordType("空数据", typeIcon = R.drawable.icon_zidingyi))
            }
            list1.addAll(addList1)
            list1.addAll(addPosition, addData)
        } else {
            list1.addAll(addPosition, addData)
        }
        dataList = list1
    }

    fun removeData(){
        if (pos[0] > 0) {
            val list2 = dataList.toMutableList()
            val position = pos[0]
            // Removing at the same index pos[1] times drops the whole earlier group, because later
            // items shift down each time.
            for (i in 0 until pos[1]) {
                list2.removeAt(position)
            }
            // Then trims placeholder padding beyond rawSize.
            for (i in rawSize until list2.size) {
                list2.removeAt(rawSize)
            }
            dataList = list2
        }
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        when(event){
            6 -> {
                // Ignores event 6 unless its first argument is a RecordType.
                if(args[0] is RecordType){
                    resetList(args[0] as RecordType)
                }
            }
        }
    }

    // Listening also follows the list's window, so a grid whose screen is gone stops listening.
    private val windowListener = WindowEventRegistration(this)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Ties event listening to whether the RecyclerView is attached to a window.
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        LogUtil.d("adapter detouch from recyclerview")
        // Detaching ends EventManager registration; the adapter is not registered again in this
        // class.
        EventManager.unregister(this)
    }

    companion object {
        @JvmStatic
        var selectedRecord: RecordType? = null
    }

    /**
     * Names event 6 as the one event this observer lists.
     */
    override fun listEvents(): IntArray {
        return intArrayOf(6)
    }
}
