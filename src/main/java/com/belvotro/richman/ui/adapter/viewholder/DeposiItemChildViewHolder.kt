/*
 * Binds one child row of the expandable deposit list, filling title, icon, amount, check state and
 * bottom divider. A row is backed either by a planned deposit item or by a deposit record. A
 * deposit with state 1, and every record, is drawn dimmed with the selected icon and a check that
 * cannot be clicked. Any other deposit stays fully opaque, and tapping its check opens
 * DepositItemEditActivity with that deposit's id.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.DepositItemEditActivity
import com.belvotro.richman.ui.adapter.model.DepositDetailGroup
import com.belvotro.richman.ui.adapter.model.DepositDetailListModel
import com.belvotro.richman.ui.view.expandlistview.viewholders.ChildViewHolder
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordResourceManager

class DeposiItemChildViewHolder(itemView: View) : ChildViewHolder(itemView) {

    fun setDeposiItemData(data: DepositDetailListModel, depositGroup: DepositDetailGroup) {
        // The deposit branch wins when both are set; when neither is set, no view is touched and
        // the row keeps its previous values.
        if (data.deposit != null) {
            itemView.findViewById<TextView>(R.id.txt_item_title).text = data.deposit?.name
            itemView.findViewById<ImageView>(R.id.img_icon)
                    .setImageResource(RecordResourceManager.getResource(data.deposit!!.itemType!!))
            itemView.findViewById<TextView>(R.id.txt_item_money).text =
                    "￥ " + CaluateUtils.displayMoney(data.deposit!!.itemMoney)
            // The listener is installed before the clickable flag is set below, because
            // setOnClickListener makes the view clickable again and would undo a false set
            // earlier.
            itemView.findViewById<ImageView>(R.id.img_check).setOnClickListener {
                Internals.internalStartActivity(
                        itemView.context,
                        DepositItemEditActivity::class.java,
                        arrayOf("depositItemId" to data.deposit!!.id)
                )
            }
            // Both branches set the icon, alpha and clickability explicitly, so a reused row never
            // keeps the dimmed or disabled look of an earlier binding.
            if (data.deposit!!.state == 1) {
                itemView.findViewById<ImageView>(R.id.img_check).setImageResource(R.drawable.ic_deposit_selected)
                itemView.findViewById<ConstraintLayout>(R.id.con_item).alpha = 0.4f
                itemView.findViewById<ImageView>(R.id.img_check).isClickable = false
            } else {
                itemView.findViewById<ImageView>(R.id.img_check).setImageResource(R.drawable.ic_deposit_unselected)
                itemView.findViewById<ConstraintLayout>(R.id.con_item).alpha = 1f
                itemView.findViewById<ImageView>(R.id.img_check).isClickable = true
            }
        } else if (data.depositRecord != null) {
            // The remark is preferred; a null or empty remark falls back to the record's name.
            if (!TextUtils.isEmpty(data.depositRecord!!.remark)) {
                itemView.findViewById<TextView>(R.id.txt_item_title).text = data.depositRecord!!.remark
            } else {
                itemView.findViewById<TextView>(R.id.txt_item_title).text = data.depositRecord!!.name
            }
            // The stored icon filename is turned into a drawable resource id; a null icon throws
            // at the !! before anything is shown.
            val iconId = DataUtils.getResIdFromFilename(data.depositRecord!!.icon!!)
            itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(iconId)
            itemView.findViewById<TextView>(R.id.txt_item_money).text =
                    "￥ " + CaluateUtils.displayMoney(data.depositRecord!!.money)
            // Record rows are always shown as selected, dimmed and not clickable, with no click
            // listener of their own.
            itemView.findViewById<ImageView>(R.id.img_check).setImageResource(R.drawable.ic_deposit_selected)
            itemView.findViewById<ConstraintLayout>(R.id.con_item).alpha = 0.4f
            itemView.findViewById<ImageView>(R.id.img_check).isClickable = false
        }
        // The divider is hidden only under the group's last row, found with indexOf, which
        // compares by equality: with three items, the one at index 2 matches size - 1 and loses
        // its line.
        if (depositGroup.items.indexOf(data) == depositGroup.items.size - 1) {
            itemView.findViewById<View>(R.id.view_line_bottom).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.view_line_bottom).visibility = View.VISIBLE
        }
    }
}
