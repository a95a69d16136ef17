/*
 * Binds the header of one deposit group and animates its arrow when the group opens or closes. The
 * group type picks the label, background colour and state icon, and the title and record sum are
 * filled in for any type. expand and collapse each rotate the arrow a half turn in opposite
 * directions and swap the toggle text.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.model.DepositDetailGroup
import com.belvotro.richman.ui.adapter.model.GROUP_TYPE_FINISH
import com.belvotro.richman.ui.adapter.model.GROUP_TYPE_UNCOMPLETE
import com.belvotro.richman.ui.view.expandlistview.models.ExpandableGroup
import com.belvotro.richman.ui.view.expandlistview.viewholders.GroupViewHolder
import com.belvotro.richman.util.CaluateUtils

class DeposiItemGroupViewHolder(itemView: View) : GroupViewHolder(itemView) {

    fun setDeposiItemGroupData(data: ExpandableGroup<DepositDetailGroup>) {
        // The cast throws ClassCastException for any group that is not a DepositDetailGroup.
        val group = data as DepositDetailGroup
        // A type other than the two handled leaves label, background and icon as the previous
        // binding left them.
        if (group.groupType == GROUP_TYPE_FINISH) {
            itemView.findViewById<TextView>(R.id.txt_item_plan_money).text = "已支出"
            itemView.findViewById<ConstraintLayout>(R.id.con_item).setBackgroundColor(
                    itemView.context.resources.getColor(
                            R.color.colro_A4F4F6
                    )
            )
            itemView.findViewById<ImageView>(R.id.img_group).setImageResource(R.drawable.ic_deposit_state_complete)
        } else if (group.groupType == GROUP_TYPE_UNCOMPLETE) {
            itemView.findViewById<TextView>(R.id.txt_item_plan_money).text = "预计支出"
            itemView.findViewById<ConstraintLayout>(R.id.con_item).setBackgroundColor(
                    itemView.context.resources.getColor(
                            R.color.colro_A4F6DD
                    )
            )
            itemView.findViewById<ImageView>(R.id.img_group).setImageResource(R.drawable.ic_deposit_state_uncomplete)
        }
        itemView.findViewById<TextView>(R.id.txt_group_title).text = data.title
        // The sum is formatted by CaluateUtils.displayMoney and prefixed with a space and the yuan
        // sign.
        itemView.findViewById<TextView>(R.id.txt_record_sum).text = " ￥" + CaluateUtils.displayMoney(group.itemRecordSum)
    }

    override fun expand() {
        animateExpand()
    }

    override fun collapse() {
        animateCollapse()
    }

    private fun animateExpand() {
        // Turns from 360 to 180 degrees about the arrow's centre, a half turn over 300 ms;
        // fillAfter keeps it at 180 so the arrow stays flipped after the animation ends.
        val rotate = RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        rotate.fillAfter = true
        itemView.findViewById<TextView>(R.id.txt_coll_expand).text = "收起"
        itemView.findViewById<ImageView>(R.id.list_item_arrow).animation = rotate
    }

    private fun animateCollapse() {
        // The reverse of animateExpand: 180 back to 360, returning the arrow to its resting
        // orientation.
        val rotate = RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        rotate.fillAfter = true
        itemView.findViewById<TextView>(R.id.txt_coll_expand).text = "展开"
        itemView.findViewById<ImageView>(R.id.list_item_arrow).animation = rotate
    }
}
