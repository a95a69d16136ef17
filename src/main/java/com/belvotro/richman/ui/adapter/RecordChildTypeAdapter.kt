/*
 * Binds a grid of RecordType cells and keeps at most one cell highlighted through each item's own
 * isSelected flag. The layout for every cell comes from the layoutType given at construction. A
 * tap on the custom entry opens RecordTypeCustomActivity. Any other tap clears every flag, selects
 * the tapped item, redraws, reports it through childClickCallback and broadcasts event 14. Every
 * adapter listening for 14 then runs resetList with that type, so a grid that lacks it ends with
 * nothing selected.
 */
package com.belvotro.richman.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.RecordTypeCustomActivity
import com.belvotro.richman.ui.adapter.ITEM_VIEW_TYPE.TYPE_CHILD_RECORD
import com.belvotro.richman.ui.adapter.ITEM_VIEW_TYPE.TYPE_DEFAULT
import com.belvotro.richman.ui.adapter.ITEM_VIEW_TYPE.TYPE_PARENT_RECORD
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.event.WindowEventRegistration

class RecordChildTypeAdapter(
    private var dataList: List<RecordType> = ArrayList(),
    private val customType: String = "record",
    private val layoutType: ITEM_VIEW_TYPE = TYPE_DEFAULT,
) :
    RecyclerView.Adapter<TypeViewHolder>(), EventObserver {
    /**
     * Stays -1 until setParentPosition is called; it is only handed back through
     * childClickCallback.
     */
    private var parentPositon: Int = -1
    var pos: IntArray = intArrayOf(0, 0)
    var childClickCallback: ((RecordType, Int, Int) -> Unit)? = null
    /**
     * Holds a drawable resource id, not a color; it is applied with setBackgroundResource to the
     * selected cell's fl_bg.
     */
    private var mSelectedColor: Int = R.drawable.item_record_type_background_selected

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<RecordType>) {
        this.dataList = list
        // Clears the flags on the caller's own objects, since selection state lives on the
        // RecordType items.
        this.dataList.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun setParentPosition(pos: Int) {
        parentPositon = pos
    }

    init {
        // Registration happens at construction, not on attach; leaving the window or the
        // RecyclerView unregisters.
        EventManager.register(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The layout depends only on layoutType, so viewType is ignored and all cells in one
        // adapter share a layout.
        return if (layoutType == TYPE_CHILD_RECORD)
            TypeViewHolder(inflater.inflate(R.layout.item_grid_sub_record_type, parent, false))
        else if (layoutType == TYPE_PARENT_RECORD)
            TypeViewHolder(inflater.inflate(R.layout.item_grid_parent_record_type, parent, false))
        else
            TypeViewHolder(inflater.inflate(R.layout.item_grid_record_type, parent, false))

    }

    override fun getItemCount(): Int = dataList.size

    @SuppressLint("NotifyDataSetChanged")
    fun resetList(recordType: RecordType?) {
        dataList.forEach { it.isSelected = false }
        recordType?.let {
            // indexOf relies on RecordType equality; with no match, or a null argument, every item
            // stays unselected.
            val index = dataList.indexOf(it)
            if (index != -1) {
                dataList[index].isSelected = true
            }
        }
        notifyDataSetChanged()
    }

    fun setSelectedColor(res: Int) {
        mSelectedColor = res
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val data = dataList[position]
        holder.itemView.setOnClickListener {

            // A matching type opens the custom-type screen with customType as an extra, then
            // returns before any selection change, callback or event.
            if (data.type == "自定义") {
                Internals.internalStartActivity(
                    holder.itemView.context,
                    RecordTypeCustomActivity::class.java,
                    arrayOf("customType" to customType)
                )
                DataAnalysisService.trackEvent(TrackEvent.ITEM_CREATING_SELECT)
                return@setOnClickListener
            }

            dataList.forEach { it.isSelected = false }
            // data is the same object the loop just cleared, so this always sets true: tapping an
            // already selected cell keeps it selected.
            dataList[position].isSelected = !data.isSelected
            notifyDataSetChanged()
            childClickCallback?.invoke(data, parentPositon, position)
            // 14: a record type was tapped
            EventManager.notify(14, data)
        }
        // Both branches set alpha and background because recycled views keep the previous item's
        // look: 1f plus the selected drawable, or 0.5f with no background.
        if (data.isSelected) {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha = 1f
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(mSelectedColor)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).alpha = .5f
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg).background = null
        }
        // iv_open is looked up only in the parent layout, where it shows when the item has sub
        // items.
        if (layoutType == TYPE_PARENT_RECORD) {
            if (data.hasSubItems)
                holder.itemView.findViewById<ImageView>(R.id.iv_open).visibility = View.VISIBLE
            else holder.itemView.findViewById<ImageView>(R.id.iv_open).visibility = View.GONE
        }
        // An empty or null name falls back to the type text.
        if (TextUtils.isEmpty(data.name)) {
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.type
        } else {
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.name
        }
        // A non-empty type picks its icon through RecordResourceManager; only an empty type uses
        // typeIcon.
        if (!TextUtils.isEmpty(data.type)) {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(
                RecordResourceManager.getResource(
                    data.type
                )
            )
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(data.typeIcon)
        }
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        if (event == 14) {
            // Events whose first argument is not a RecordType are ignored.
            if (args[0] is RecordType) {
                resetList(args[0] as RecordType)
            }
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
        // Once detached, the adapter stops receiving event 14.
        EventManager.unregister(this)
    }

    override fun listEvents(): IntArray = intArrayOf(14)
}
