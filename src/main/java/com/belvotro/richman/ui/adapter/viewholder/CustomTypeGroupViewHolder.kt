/*
 * Binds a group header of an expandable list: it sets the title from the group and adjusts the top
 * margin of rl_group. The first group sits flush at the top, and every later group gets 20 dp of
 * space above it.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.RecordTypeModel
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import com.belvotro.richman.ui.view.expandlistview.viewholders.GroupViewHolder
import com.belvotro.sharelib.utils.RCDisplayHelper

class CustomTypeGroupViewHolder(itemView: View) : GroupViewHolder(itemView) {

    /**
     * Index 0 gets a zero margin; any other index, negative included, gets 20 dp.
     */
    fun setGroupData(groupindex: Int, groupData: ExpandableGroup<RecordTypeModel>){
        if (groupindex==0){
            val rl_group= itemView.findViewById<ConstraintLayout>(R.id.rl_group)
            // The cast holds only when rl_group's params come from a RecyclerView parent;
            // otherwise it throws ClassCastException.
            val linearparams : RecyclerView.LayoutParams =  rl_group.layoutParams as RecyclerView.LayoutParams
            linearparams.topMargin = RCDisplayHelper.dpToPx(0)
            rl_group.layoutParams = linearparams
        }else{
            val rl_group= itemView.findViewById<ConstraintLayout>(R.id.rl_group)
            val linearparams : RecyclerView.LayoutParams =  rl_group.layoutParams as RecyclerView.LayoutParams
            linearparams.topMargin = RCDisplayHelper.dpToPx(20)
            rl_group.layoutParams = linearparams
        }

        val txt_title = itemView.findViewById<TextView>(R.id.txt_title)
        txt_title.text = groupData.title
    }

}
