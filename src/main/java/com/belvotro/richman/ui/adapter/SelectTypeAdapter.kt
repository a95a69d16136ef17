/*
 * Shows a grid of RecordType entries, keeps one of them marked as chosen, and can splice a group
 * list in after the row of a tapped item. A tap on the 自定义 entry opens RecordTypeCustomActivity. A
 * tap on any other entry marks it, stores it in the shared selectedRecord, calls typeClickCallBack
 * and sends event 13 with the entry through EventManager. onEvent hands that event to resetList.
 * Binding styles a row as chosen by comparing it with selectedRecord, not by its isSelected flag,
 * and addData undoes any earlier splice through removeData, using pos to find it.
 */
package com.belvotro.richman.ui.adapter

import android.util.Log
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
import com.belvotro.sharelib.event.WindowEventRegistration

/**
 * customType is passed to RecordTypeCustomActivity as the customType extra, and layoutType picks
 * one row layout for every item.
 */
class SelectTypeAdapter(
    private var dataList: MutableList<RecordType> = ArrayList(),
    private val isShowOrignName: Boolean = false,
    private val customType: String = "record",   //自定义类型
    private val layoutType: ITEM_VIEW_TYPE = ITEM_VIEW_TYPE.TYPE_DEFAULT,  //item类型
    ) : RecyclerView.Adapter<TypeViewHolder>(),EventObserver {
    var isShowCircleBg = false
    var typeClickCallBack: ((RecordType, itemPosition: Int) -> Unit)? = null
    /**
     * Taken once from the constructor list; setDataList does not update it, yet removeData relies
     * on it to find placeholders.
     */
    val rawSize = dataList.size //自定义数据的长度
    /**
     * pos[0] == 0 means nothing is expanded. removeData resets it; addData reads the previous
     * expansion before removing it.
     */
    var pos = intArrayOf(0,0) //当前展开的子类的位置(position,数据长度)
    /**
     * A new value from setSelectedColor does not rebind rows, so it shows only on the next bind.
     */
    private var mSelectedColor = R.drawable.item_record_type_background_selected

    init{
        // Listens for the codes in listEvents until onDetachedFromRecyclerView unregisters it.
        EventManager.register(this)
    }

    fun setDataList(list: MutableList<RecordType>){
        // Keeps the caller's list itself, so selection flags are later written into it; rawSize
        // and pos are left unchanged.
        dataList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        // viewType is ignored, so all rows share the layout chosen by the constructor's
        // layoutType.
        return if (layoutType == ITEM_VIEW_TYPE.TYPE_CHILD_RECORD) {
            val view = inflate.inflate(R.layout.item_grid_sub_record_type, parent, false)
            TypeViewHolder(view)
        }else  if (layoutType == ITEM_VIEW_TYPE.TYPE_PARENT_RECORD) {
            val view = inflate.inflate(R.layout.item_grid_parent_record_type, parent, false)
            TypeViewHolder(view)
        }else {
            val view = inflate.inflate(R.layout.item_grid_record_type, parent, false)
            TypeViewHolder(view)
        }
    }

    override fun getItemCount() = dataList.size

    //刷新list,将其它的设置为未选中
    fun resetList(recordType: RecordType?) {
        dataList.forEach {
            it.isSelected = false
        }
        // With null, or an entry not found by equals, every flag is cleared but selectedRecord
        // keeps its old value, so binding still highlights that entry.
        recordType?.run {
            val indexOf = dataList.indexOf(recordType)
            if(indexOf!=-1){
                dataList[indexOf].isSelected = true
                Log.e("resetList", "contain one message $indexOf")
                selectedRecord = dataList[indexOf]
            }
        }
        notifyDataSetChanged()
    }

    //设置被选中的背景颜色
    fun setSelectedColor(@DrawableRes res:Int){
        mSelectedColor = res
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val data = dataList[position]
        holder.itemView.setOnClickListener {
            when (data.type) {
                "自定义" -> {
                    Internals.internalStartActivity(
                        holder.itemView.context,
                        RecordTypeCustomActivity::class.java,
                        arrayOf("customType" to customType)
                    )
                    DataAnalysisService.trackEvent(TrackEvent.ITEM_CREATING_SELECT)
                }
                else -> {
                    dataList.forEach {
                        it.isSelected = false
                    }
                    // data is dataList[position] and the loop above has just cleared its flag, so
                    // this always sets it to true.
                    dataList[position].isSelected = !data.isSelected
                    selectedRecord = dataList[position]
                    notifyDataSetChanged()
                    typeClickCallBack?.invoke(data,position)
                    // The entry goes out as event 13; onEvent in a registered adapter passes it to
                    // resetList, which marks the equal entry in that adapter's list.
                    EventManager.notify(
                        13,
                        data
                    )  //通知其它页面里面的数据刷新一下
                }
            }
        }
        // selectedRecord is shared by all instances, so an entry chosen in one grid is highlighted
        // in any grid holding an equal entry once it rebinds.
        if(data == selectedRecord){
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha =
                1f
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg)
                .setBackgroundResource(mSelectedColor)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha =
                0.5f
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).background =
                null
        }
        if(layoutType == ITEM_VIEW_TYPE.TYPE_PARENT_RECORD)  //显示展开图标
        {
            if (data.hasSubItems) holder.itemView.findViewById<ImageView>(R.id.iv_open).visibility = View.VISIBLE else holder.itemView.findViewById<ImageView>(R.id.iv_open).visibility = View.GONE
        }
        // Shows type when isShowOrignName is set or name is null or empty, otherwise name.
        if (isShowOrignName) {
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.type
        }else if (TextUtils.isEmpty(data.name))
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.type
        else holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.name
        holder.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(data.typeIcon)
    }

    /**
     * 添加自定义类的数据
     * 根据列表的数据长度来算需要添加的position位置，并根据立方体个数获得行，再根据列数来获得要添加的position位置，再计算是否为空数据需要补齐
     */
    fun addData(position: Int, viewHolder: TypeViewHolder){
        // Copied first because removeData resets pos to zeros.
        val lastPos = pos.copyOf()
        removeData()//先移除原有数据
        val itemBlockCount = 5//立方体个数
        // Row of the tapped item in a five-column grid: position 7 gives row 1.
        val itemBlockHeight= position / itemBlockCount

        val info: MutableList<RecordType> = dataList.toMutableList()
        val currentSize = info.size //列表长度
        // Index just after that row: row 1 gives (1+1)*5 = 10.
        var spanCount = (itemBlockHeight+1) * itemBlockCount  //新添加的数据
        // An earlier splice before this index counted in the tapped position, but removeData has
        // just taken its items out; an old splice at 5 with 4 items turns 10 into 6.
        spanCount = if(lastPos[0] > 0 && spanCount > lastPos[0]) spanCount -lastPos[1] else spanCount
        pos[0] = spanCount //要展开的position

        val recordGroupResList = RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.FAMILY)  //获取真实的要添加的数据
        pos[1] = recordGroupResList.size //展开的数量
        //计算是否要补齐
        if(spanCount>currentSize-1){
            val gapSize = spanCount-currentSize
            val emptyInfo: MutableList<RecordType> = ArrayList()
            for (i in 1..gapSize) {
                emptyInfo.add(RecordType("空数据", typeIcon = R.drawable.icon_zidingyi))
            }
            info.addAll(currentSize-1,emptyInfo)//自定义
            info.addAll(spanCount,recordGroupResList)//插入真实数据
        }else{
            info.addAll(spanCount,recordGroupResList)
        }
        dataList = info
    }

    //移除自定义类数据. 已删除展开数据
    fun removeData(){
        // Each removal at the same index pos[0] shifts the next spliced item into that index, so
        // pos[1] removals take out the whole group.
        if(pos[0] > 0 ){
            val info = kotlin.collections.ArrayList(dataList)
            //将新数据再移除
            val spanScount = pos[0]
            val countSize = pos[1]
            for (i in 0..countSize - 1) {
                info.removeAt(spanScount)
            }
            //计算是否补的空数据
            val currentSize = info.size
            // Drops the placeholders, which sit just before the last original item.
            if(rawSize <= currentSize-1){
                // With rawSize 8 and a list of 10 once the group is gone, two removals at index 7
                // drop the two placeholders and leave 8 items.
                for (i in rawSize..currentSize - 1) {
                    info.removeAt(rawSize - 1)
                }
            }
            dataList = info
            // Marks that nothing is spliced in, so a second call does nothing.
            pos = intArrayOf(0,0)
        }

    }
    companion object{
        /**
         * One value for every SelectTypeAdapter instance, written by taps and resetList and read
         * when binding.
         */
        @JvmStatic
        var selectedRecord:RecordType? = null
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        // Only event 13 with a RecordType as its first argument changes the marks.
        if(event == 13 && args[0] is RecordType){
            resetList(args[0] as RecordType)
        }
    }

    // Listening also follows the list's window, so a grid whose screen is gone stops listening.
    private val windowListener = WindowEventRegistration(this)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        // Undoes the registration made in init.
        EventManager.unregister(this)
    }

    override fun listEvents(): IntArray = intArrayOf(
        13
    )
}
