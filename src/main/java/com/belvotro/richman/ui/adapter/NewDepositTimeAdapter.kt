/*
 * Renders a grid of NewPlanTimeType choices, keeping the selection in each item's isSelected flag
 * and clearing all flags before setting one. A tap marks the tapped item, redraws, calls
 * typeClickCallBack and posts event 8 with that item through EventManager. Each observer receiving
 * event 8 marks the matching item in its own list through resetList. The adapter registers as an
 * observer when constructed and unregisters when removed from its RecyclerView.
 */
package com.belvotro.richman.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.R
import com.belvotro.sharelib.database.entity.NewPlanTimeType
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.event.WindowEventRegistration

class NewDepositTimeAdapter(private var dataList: MutableList<NewPlanTimeType> = arrayListOf()) :
    RecyclerView.Adapter<NewDepositTypeViewHolder>(), EventObserver {
    /**
     * Receives the chosen item on a tap, and from setSelectedItem unless isInvoke is false.
     */
    var typeClickCallBack: ((NewPlanTimeType) -> Unit)? = null

    init {
        EventManager.register(this)
    }

    fun setDataList(list: MutableList<NewPlanTimeType>) {
        // Keeps the caller's list object itself, so later selection changes set isSelected on the
        // caller's items.
        this.dataList = list
        notifyDataSetChanged()
    }

    /**
     * A null argument, or an item that indexOf (using NewPlanTimeType's equals) cannot find,
     * leaves nothing selected. It neither calls typeClickCallBack nor posts an event, so handling
     * event 8 here starts no further events.
     */
    fun resetList(newPlanTimeType: NewPlanTimeType?) {
        dataList.forEach {
            it.isSelected = false
        }
        newPlanTimeType?.let {
            val index = dataList.indexOf(it)
            if (index != -1) {
                dataList[index].isSelected = true
            }
        }

        notifyDataSetChanged()
    }

    /**
     * position must be a valid index or the list access throws. Example: setSelectedItem(2, plan,
     * false) puts plan at index 2, selects only it and redraws without calling typeClickCallBack.
     * Unlike a tap, it posts no event 8.
     */
    fun setSelectedItem(
        position: Int,
        newPlanData: NewPlanTimeType? = null,
        isInvoke: Boolean = true
    ) {
        newPlanData?.let {
            dataList[position] = it
        }
        dataList.forEach {
            it.isSelected = false
        }
        dataList[position].isSelected = true
        notifyDataSetChanged()

        if (isInvoke) {
            typeClickCallBack?.invoke(dataList[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewDepositTypeViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_grid_newplan_time, parent, false)
        return NewDepositTypeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.dataList.size
    }

    override fun onBindViewHolder(holder: NewDepositTypeViewHolder, position: Int) {

        val data = dataList[position]
        // Set on every bind of a recycled view; data and position are captured for this binding.
        holder.itemView.setOnClickListener {

            dataList.forEach {
                it.isSelected = false
            }
            dataList[position].isSelected = !data.isSelected
            notifyDataSetChanged()
            // The local callback runs before the broadcast.
            typeClickCallBack?.invoke(data)
            EventManager.notify(8, data)
        }

        // Both branches set background and text colour because a recycled view keeps the styling
        // of the item it showed before.
        if (data.isSelected) {
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg)
                .setBackgroundResource(R.drawable.radio_newplan_checked)
            holder.itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.parseColor("#000000"))
        } else {
            holder.itemView.findViewById<FrameLayout>(R.id.fl_bg)
                .setBackgroundResource(R.drawable.radio_newplan_unchecked)
            holder.itemView.findViewById<TextView>(R.id.txt_name).setTextColor(Color.parseColor("#AAAAAA"))
        }

        // Non-custom types hide the subtitle and add the suffix 期 to the name, so name 12 shows as
        // 12期. The custom type shows its name unchanged and a subtitle only when one is set.
        if (data.type != "custom") {
            holder.itemView.findViewById<TextView>(R.id.txt_subtitle).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.txt_name).text =
                "${data.name}期"
        } else {
            // TextUtils.isEmpty is true for null as well as for empty text, so either case hides
            // the subtitle, which a recycled view might otherwise still show.
            if (!TextUtils.isEmpty(data.subTitle)) {
                holder.itemView.findViewById<TextView>(R.id.txt_subtitle).text =
                    data.subTitle.toString()
                holder.itemView.findViewById<TextView>(R.id.txt_subtitle).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.txt_subtitle).visibility =
                    View.GONE
            }
            holder.itemView.findViewById<TextView>(R.id.txt_name).text = data.name.toString()
        }
    }


    override fun onEvent(event: Int, vararg args: Any?) {
        // Events other than 8, and event 8 without a NewPlanTimeType as first argument, are
        // ignored.
        if (event == 8 && args[0] is NewPlanTimeType) {
            resetList(args[0] as NewPlanTimeType)
        }
    }

    override fun listEvents(): IntArray {
        return intArrayOf(
            8
        )
    }

    // Listening also follows the list's window, so a grid whose screen is gone stops listening.
    private val windowListener = WindowEventRegistration(this)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Adds windowListener to the RecyclerView's attach-state listeners while this adapter is
        // set on it.
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removes that listener and undoes the EventManager registration made in init, so event 8
        // no longer reaches this adapter.
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        EventManager.unregister(this);
    }
}
