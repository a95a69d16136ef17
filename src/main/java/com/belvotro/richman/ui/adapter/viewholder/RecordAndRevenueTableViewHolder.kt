/*
 * Binds one RecordAndRevenueTable row to the item layout through data binding.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import com.belvotro.richman.databinding.RecordRevenueTableItemBinding
import com.belvotro.sharelib.database.entity.RecordAndRevenueTable
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class RecordAndRevenueTableViewHolder(view: View) : DataBindingViewHolder<RecordAndRevenueTable>(view) {
    override fun bindData(data: RecordAndRevenueTable, position: Int) {
        // A null binding becomes IllegalArgumentException; the cast expects the item layout's
        // generated binding class.
        val binding = DataBindingUtil.bind(view) as RecordRevenueTableItemBinding?
                ?: throw IllegalArgumentException("cannot find the matched layout.")
        binding.apply {
            model = data
            // Applies the model immediately, so a reused row never shows the previous entry's
            // values.
            executePendingBindings()
        }
    }
}
