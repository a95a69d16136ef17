/*
 * Shows record types as a grid of icons with one of three item layouts, picked by layoutType.
 * Selection lives in each RecordType's isSelected flag: every select path clears all flags, marks
 * one item and refreshes, and onBindViewHolder turns the flags into alpha and background. A click
 * on an ordinary item reports it through parentClickCallback and broadcasts event 16 with that
 * item through EventManager. An instance of this adapter that receives event 16 in onEvent calls
 * resetList with the item, so grids listening to the same events follow one selection. The adapter
 * is registered with EventManager only while it is attached to a RecyclerView.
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
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.event.WindowEventRegistration

/**
 * 账单类型-父布局
 */
class RecordParentTypeAdapter(
    private var dataList: List<RecordType> = mutableListOf(),
    private val customType: String = "record",
    private val layoutType: ITEM_VIEW_TYPE = ITEM_VIEW_TYPE.TYPE_DEFAULT
) : RecyclerView.Adapter<TypeViewHolder>(), EventObserver {
    /**
     * Takes the new list as is and clears every item's isSelected flag, so a fresh list starts
     * with nothing highlighted; the flags are changed on the passed items themselves.
     */
    fun setDataList(list: List<RecordType>) {
        dataList = list
        dataList.map {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    //点击事件回调
    var parentClickCallback: ((RecordType, Int) -> Unit)? = null

    var pos = intArrayOf(0, 0)

    /**
     * 重置
     */
    fun resetList(recordType: RecordType?) {
        // Clears all flags, then finds recordType by indexOf (RecordType equality) and flips its
        // flag, which after the clear always makes it true; a null or absent type leaves nothing
        // selected. Example: items A, B, C with B selected, resetList(C) ends with only C
        // selected.
        dataList.map {
            it.isSelected = false
        }
        recordType?.also {
            val indexOf = dataList.indexOf(it)
            if (indexOf != -1) dataList[indexOf].isSelected = !dataList[indexOf].isSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Registers for events on attach; onDetachedFromRecyclerView undoes both steps in reverse
     * order, so the adapter only hears events while bound to a list.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EventManager.register(this)
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    // Listening also follows the list's window, so a grid whose screen is gone stops listening.
    private val windowListener = WindowEventRegistration(this)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        EventManager.unregister(this)
    }


    /**
     * 设置选中
     */
    fun setSelectedItem(
        position: Int,
        isInvoke: Boolean = true
    ) {
        // position must be inside dataList or the lookup throws; isInvoke false selects without
        // calling parentClickCallback.
        val item = dataList[position]
        //先将所有item置为未选择
        dataList.map {
            it.isSelected = false
        }
        dataList[position].isSelected = !dataList[position].isSelected
        // Broadcasts the chosen item as event 16; if it reaches this adapter, onEvent runs
        // resetList and refreshes the whole grid, while the line below redraws only this row.
        EventManager.notify(16, item)
        notifyItemChanged(position)
        if (isInvoke) parentClickCallback?.invoke(item, position)
    }

    /**
     * Drawable put behind the selected item's fl_bg; setSelectedColor does not refresh, so a new
     * value shows only on rows bound afterwards.
     */
    private var mSelectedColor = R.drawable.item_record_type_background_selected

    fun setSelectedColor(@DrawableRes res: Int) {
        mSelectedColor = res
    }

    /**
     * 获取数量
     */
    override fun getItemCount(): Int = dataList.size

    /**
     * viewType is ignored: every row uses the layout chosen by layoutType, and TYPE_DEFAULT or any
     * other value gets item_grid_record_type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        return if (layoutType == ITEM_VIEW_TYPE.TYPE_CHILD_RECORD) {
            TypeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_grid_sub_record_type, parent, false)
            )
        } else if (layoutType == ITEM_VIEW_TYPE.TYPE_PARENT_RECORD) {
            TypeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_grid_parent_record_type, parent, false)
            )
        } else {
            TypeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_grid_record_type, parent, false)
            )
        }
    }


    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val data = dataList[position]
        // The listener keeps the data and position from this bind.
        holder.itemView.setOnClickListener {
            // The "管理" entry opens RecordTypeCustomActivity with customType as extra and is never
            // marked selected.
            if (data.type == "管理") {

                Internals.internalStartActivity(
                    holder.itemView.context,
                    RecordTypeCustomActivity::class.java,
                    arrayOf("customType" to customType)
                )

                DataAnalysisService.trackEvent(TrackEvent.ITEM_CREATING_SELECT)
            } else {
                // Same single-select step as setSelectedItem, but with a full refresh, the
                // callback before the broadcast, and an extra event 14 carrying an empty
                // RecordType.
                dataList.map {
                    it.isSelected = false
                }
                dataList[position].isSelected = !dataList[position].isSelected
                notifyDataSetChanged()
                parentClickCallback?.invoke(data, position)
                EventManager.notify(16, data)
                EventManager.notify(14, RecordType("", ""))
            }
        }
        // Three looks: an unselected ordinary item is half transparent with no background, the
        // "管理" entry is opaque with no background whatever its flag, and the selected item is
        // opaque on mSelectedColor.
        if (!data.isSelected && data.type != "管理") {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha = 0.5f
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).background = null
        } else if (data.type == "管理") {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha = 1.0f
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).background = null
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha = 1.0f
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg)
                .setBackgroundResource(mSelectedColor)
        }
        // Only the parent-record layout touches iv_open, showing it when the type has sub items.
        if (layoutType == ITEM_VIEW_TYPE.TYPE_PARENT_RECORD)
            if (data.hasSubItems) {
                holder.itemView.findViewById<ImageView>(R.id.iv_open).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_open).visibility = View.GONE
            }
        // TextUtils.isEmpty is true for both null and empty, so an unnamed type shows its type
        // text instead.
        if (TextUtils.isEmpty(data.name))
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.type
        else
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.name
        holder.itemView.findViewById<ImageView>(R.id.img_icon)
            .setImageResource(data.typeIcon)
    }

    /**
     * Of the two listed events only 16 with a RecordType first argument does anything; a null or
     * other first argument is ignored.
     */
    override fun onEvent(event: Int, vararg args: Any?) {
        if (event == 16 && args[0] is RecordType) {
            resetList(args[0] as RecordType)
        }
    }

    override fun listEvents(): IntArray? {
        return intArrayOf(16, 14)
    }
}
