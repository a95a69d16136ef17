/*
 * Binds one budget record row that has swipe-to-reveal delete. Data binding sets the model, and
 * the icon, name and remark are then chosen by hand from the record's fields. The swipe layout is
 * tied to the record id through this holder's ViewBinderHelper. Delete taps go out through
 * deleteItemCallback with the holder's current adapter position, so the owner does the removal.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.chauthai.swipereveallayout.ViewBinderHelper
import com.belvotro.richman.databinding.BudgetDetailListItemBinding
import com.belvotro.richman.ui.adapter.model.BudgetDetailModel
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.utils.RCDisplayHelper

class BudgetDetailViewHolder(view: View) : DataBindingViewHolder<BudgetDetailModel>(view) {
    private val viewBinderHelper = ViewBinderHelper()

    /**
     * The owner sets this callback. While it is null, delete taps are ignored.
     */
    var deleteItemCallback: ((Int) -> Unit)? = null

    override fun bindData(data: BudgetDetailModel, position: Int) {
        val binding = DataBindingUtil.bind<BudgetDetailListItemBinding>(view)
        binding?.run {
            // A null record or record id throws NullPointerException here, before the model is
            // set.
            viewBinderHelper.bind(swipeReveal, data.record?.id!!.toString())
            model = data
            executePendingBindings()
            // Position 1 gets no top margin and every other position gets 10 dp, so positions 2
            // and 3 both get 10 dp. Both branches write the margin, so a recycled view never keeps
            // the old one.
            if (position != 1) {
                val params = recordTitle.layoutParams as LinearLayout.LayoutParams
                params.topMargin = RCDisplayHelper.dpToPx(10)
                recordTitle.layoutParams = params
            } else {
                val params = recordTitle.layoutParams as LinearLayout.LayoutParams
                params.topMargin = RCDisplayHelper.dpToPx(0)
                recordTitle.layoutParams = params
            }
            txtDelete.setOnClickListener {
                // adapterPosition is read when the tap happens, so it follows any moves made since
                // bind, unlike the position argument.
                deleteItemCallback?.invoke(adapterPosition)
            }


            // A sub icon takes priority over the type key and the plain icon. With a remark, the
            // remark goes in the remark view and the name goes in the name view. Without a remark,
            // the name goes in the remark view and the name view is left unchanged.
            if (!TextUtils.isEmpty(data.record.subIcon)) {
                imgRecord.setImageResource(DataUtils.getResIdFromFilename(data.record.subIcon!!))
                if (!TextUtils.isEmpty(data.record.remark)) {
                    txtRecordRemark.text = data.record.remark
                    txtRecordName.text = data.record.subName
                } else {
                    txtRecordRemark.text = data.record.subName
                }
            } else {
                if (!TextUtils.isEmpty(data.record.recordTypeKey))
                    imgRecord.setImageResource(RecordResourceManager.getResource(data.record.recordTypeKey.toString()))
                // When both a type key and an icon are present, the icon is set second, so it
                // replaces the type key's image.
                if (!TextUtils.isEmpty(data.record.icon))
                    imgRecord.setImageResource(DataUtils.getResIdFromFilename(data.record.icon!!))
                if (!TextUtils.isEmpty(data.record.remark)) {
                    txtRecordRemark.text = data.record.remark
                    txtRecordName.text = data.record.name
                } else {
                    txtRecordRemark.text = data.record.name
                }

            }

            if (!TextUtils.isEmpty(data.record.remark))
                txtRecordRemark.text = data.record.remark
        } ?: throw IllegalArgumentException("cannot find the matched layout.")
    }
}
