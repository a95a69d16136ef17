/*
 * Binds a group header of the expandable deposit list: picks the status icon from the group's
 * type, shows its title, and hides the title row when the group holds no items.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.NewDepositPlanGroup
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import com.belvotro.richman.ui.view.expandlistview.viewholders.GroupViewHolder

class NewDepositGroupViewHolder(itemView: View) : GroupViewHolder(itemView) {

    fun setDeposiItemGroupData(data: ExpandableGroup<NewDepositPlanGroup>) {

        // The cast expects every group passed in to be a NewDepositPlanGroup, otherwise
        // ClassCastException; for a type matching neither constant the image keeps whatever it
        // showed before.
        if ((data as NewDepositPlanGroup).groupType == NewDepositPlanGroup.GROUP_TYPE_FINISH) {

            itemView.findViewById<ImageView>(R.id.img_group).setImageResource(R.drawable.ic_deposit_state_complete)
        } else if (data.groupType == NewDepositPlanGroup.GROUP_TYPE_UNCOMPLETE) {
            itemView.findViewById<ImageView>(R.id.img_group).setImageResource(R.drawable.ic_deposit_state_uncomplete)
        }


        itemView.findViewById<TextView>(R.id.txt_group_title).text = data.title

        // Zero or negative itemCount hides the ll_title row.
        if (data.itemCount <= 0) {

            itemView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.GONE
        } else {

            itemView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE
        }

    }

}
