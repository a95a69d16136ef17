/*
 * Binds the home header row that holds an ad close button and a VIP bar. Both report taps through
 * the single onClickListener, passing the tapped view's id so the caller can tell which control
 * was pressed.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.belvotro.richman.databinding.IndexItemAdsBinding
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder

/**
 * 首页广告位、会员栏
 */
class HeaderViewHolder(view: View) :
    DataBindingViewHolder<RecordAndRevenueDetailModel>(view) {

    /**
     * Read at tap time rather than at bind time, so a listener set after binding still receives
     * taps; while null, taps do nothing.
     */
    var onClickListener: ((Int)->Unit)?=null
    override fun bindData(data: RecordAndRevenueDetailModel, position: Int) {
        // A null binding ends in the exception below rather than leaving the two controls without
        // listeners.
        DataBindingUtil.bind<IndexItemAdsBinding>(view)?.apply {
            adsClose.setOnClickListener {
                // it.id is the resource id of adsClose or clVip, the only value the callback gets.
                onClickListener?.invoke(it.id)
            }
            clVip.setOnClickListener {
                onClickListener?.invoke(it.id)
            }
        }?:throw IllegalArgumentException("cannot find the matched layout.")


    }

}
