/*
 * Binds a RecordAndRevenueTable to the header row layout through data binding.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.belvotro.richman.databinding.RecordRevenueTableHeaderBinding
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class RecordAndRevenueTableHeaderViewHolder(view: View) : DataBindingViewHolder<RecordAndRevenueTable>(view) {
    override fun bindData(data: RecordAndRevenueTable, position: Int) {
        // A null binding becomes IllegalArgumentException; the cast expects the header layout's
        // generated binding class.
        val binding = DataBindingUtil.bind(view) as RecordRevenueTableHeaderBinding?
                ?: throw IllegalArgumentException("cannot find the matched layout.")
        binding.apply {
            model = data
            // Applies the new model right away instead of on the next frame, so the header shows
            // current data.
            executePendingBindings()
        }
    }
}
