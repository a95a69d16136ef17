/*
 * Fills one child row of an expandable deposit plan list from a NewDepositListModel: plan name,
 * target and per-cycle amounts, elapsed months since the plan started, a capped progress count,
 * percentage and bar, and a click that opens NewDepositEditActivity for that deposit. Each call to
 * setDeposiItemData recomputes every value from the model and the current time.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.NewDepositEditActivity
import com.belvotro.richman.ui.adapter.model.NewDepositListModel
import com.belvotro.richman.ui.view.expandlistview.viewholders.ChildViewHolder
import com.belvotro.richman.ui.view.progress.PQProgressBar
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DateUtil
import java.text.DecimalFormat

class NewDepositChildViewHolder(itemView: View) : ChildViewHolder(itemView) {

    /**
     * Needs data.deposit and its cycleMoney, cycleCount, startTime and id to be non-null; each !!
     * throws NullPointerException otherwise.
     */
    fun setDeposiItemData(data: NewDepositListModel) {

        itemView.findViewById<TextView>(R.id.txt_plan_name).text = "${data.deposit?.icon} ${data.deposit?.name}"

        // Target is cycleMoney times cycleCount, e.g. 500 per cycle over 12 cycles gives 6000
        // before display formatting.
        itemView.findViewById<TextView>(R.id.txt_plan_targmoney).text = "￥" + CaluateUtils.displayMoney((data.deposit?.cycleMoney?.times(data.deposit?.cycleCount!!))!!)


        itemView.findViewById<TextView>(R.id.txt_cycle_money).text = "￥" + CaluateUtils.displayMoney(data.deposit?.cycleMoney!!)


        // Months between the plan start and now drive the label text, the completed image and the
        // progress below.
        var distanceMonth = DateUtil.getDistanceMonthForTime(data.deposit?.startTime!!, System.currentTimeMillis())

        var intValue = data.deposit?.cycleCount!!

        when {
            distanceMonth > 0 -> itemView.findViewById<TextView>(R.id.txt_start_month).text = "本月已储蓄"
            else -> itemView.findViewById<TextView>(R.id.txt_start_month).text = "次月开始"
        }

        when {
            // Once elapsed months exceed cycleCount the label hides and the completed image shows;
            // at exactly cycleCount the label still shows.
            distanceMonth <= data.deposit?.cycleCount!! -> {

                itemView.findViewById<TextView>(R.id.txt_start_month).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.img_completed).visibility = View.GONE
            }
            else -> {

                itemView.findViewById<TextView>(R.id.txt_start_month).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.img_completed).visibility = View.VISIBLE
            }

        }


        // Elapsed months are capped at cycleCount, so 15 months on a 12-cycle plan reads 12/12.
        itemView.findViewById<TextView>(R.id.txt_cycle_count).text =
                "${if (distanceMonth > intValue) intValue else distanceMonth}/${intValue}期"

        // Uses the same cap as the count text; e.g. 3 of 12 months gives 0.25, shown as 25.00%
        // with progress 25.
        var rate = (if (distanceMonth > intValue) intValue else distanceMonth).toFloat() / (intValue).toFloat()

        itemView.findViewById<TextView>(R.id.txt_deposit_rate).text = when {
            // Zero or less is written out as "0%".
            rate <= 0.0 -> "0%"
            else -> DecimalFormat("0.00").format(rate * 100) + "%"
        }


        // Conversion truncates toward zero, so a rate of 0.2599 gives progress 25.
        itemView.findViewById<PQProgressBar>(R.id.deposit_progress_bar).progress = (rate * 100).toInt()

        // The listener is replaced on each bind, so a click uses the id of the deposit bound last.
        itemView.setOnClickListener {

            Internals.internalStartActivity(
                    itemView.context, NewDepositEditActivity::class.java,
                    arrayOf("depositId" to data.deposit?.id!!)
            )
        }
    }
}
