/*
 * Shows record types as expandable rows. Each holder made in onCreateViewHolder gets three
 * lambdas. A row click collapses every other row, toggles the clicked one and refreshes the whole
 * list. Edit and child clicks are passed on to whichever adapter callbacks are set when the click
 * happens. bindData receives each type with its position.
 */
package com.belvotro.richman.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.viewholder.CustomTypeViewHolder
import com.belvotro.sharelib.database.entity.RecordType

class CustomRecordTypeAdapter(var dataList: MutableList<RecordType> = mutableListOf()) :
    RecyclerView.Adapter<CustomTypeViewHolder>() {
    private var lastView: View? = null
    private var onChildClickCallback : ((position: Int, childPosition: Int) -> Unit)? = null
    private var onEditClickCallback : ((position: Int, view: View) -> Unit)? = null

    fun getOnEditClickCallback(): ((position: Int, view: View) -> Unit)? {
        return onEditClickCallback
    }

    fun setOnEditClickCallback(onEditClickCallback: ((position: Int, view: View) -> Unit)?) {
        this.onEditClickCallback = onEditClickCallback
    }

    fun getOnChildClickCallback(): ((position: Int, childPosition: Int) -> Unit)? {
        return onChildClickCallback
    }

    fun setOnChildClickCallback(onChildClickCallback: ((position: Int, childPosition: Int) -> (Unit))?) {
        this.onChildClickCallback = onChildClickCallback
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later expand toggles change isExpanded
     * on those same RecordType objects.
     */
    fun setData( list: MutableList<RecordType>){
        dataList = list
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_custom_type_list, parent, false)
        val customTypeViewHolder = CustomTypeViewHolder(view)
        // Clicking row 2 while row 0 is open sets row 0 false and flips row 2 to true. Clicking
        // row 2 again closes it, leaving no row open.
        customTypeViewHolder.onItemClickCallback = { i, curView ->
            dataList.forEachIndexed { index, recordType ->
                if(index != i){
                recordType.isExpanded = false
                }
            }

            dataList[i].isExpanded = !dataList[i].isExpanded
            notifyDataSetChanged()
        }
        // Reads the adapter field at click time, so callbacks set after holders exist still take
        // effect. With no callback set, the click is dropped.
        customTypeViewHolder.onEditClickCallback = { i, curView ->
            onEditClickCallback?.invoke(i, curView)
        }
        customTypeViewHolder.onChildClickCallback = { i, i2 ->
            onChildClickCallback?.invoke(i, i2)

        }
        return customTypeViewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CustomTypeViewHolder, position: Int) {
        holder.bindData(dataList[position], position)
    }
}
