/*
 * Binds one RecordAndRevenueDetailModel row into the record detail list item layout, wires its
 * swipe-reveal actions and fills amount, icon and texts according to the record's type code. The
 * owning adapter sets deleteItemCallback and gets back the row's adapter index when the delete
 * action is tapped. The edit action and a tap on the detail area both open RecordEditActivity with
 * an id extra whose key depends on the type. For rows with an asset account and the fixed name
 * literal, the account name is loaded from AssetAccountRepository in a coroutine and written only
 * if the holder still shows the same model.
 */
package com.belvotro.richman.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.RecordDetailListItemBinding
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.ui.RecordEditActivity
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.utils.RCDisplayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AssetTransactionViewHolder(view: View) :
    DataBindingViewHolder<RecordAndRevenueDetailModel>(view) {

    /**
     * Tracks swipe-reveal open or closed state under the string key passed to bind below.
     */
    private val viewBinderHelper = ViewBinderHelper()

    /**
     * Set by the adapter and receives the adapter index of the row whose delete action was tapped;
     * while it is null the tap does nothing.
     */
    var deleteItemCallback: ((Int) -> Unit)? = null
    /**
     * Queried for the linked account's name on rows that show rightBottom; it is public, so a
     * caller can replace it.
     */
    var assetAccountRepository = AssetAccountRepository()

    override fun bindData(data: RecordAndRevenueDetailModel, position: Int) {
        // DataBindingUtil.bind returns null when the view was not inflated from a data-binding
        // layout; the cast below assumes the record detail list item binding.
        val bind = DataBindingUtil.bind<ViewDataBinding>(view)
        require(bind != null) { "cannot find the matched layout." }
        val b = bind as RecordDetailListItemBinding

        b.model = data

        // The swipe-state key is create_time as a string, so two rows with equal create_time share
        // their open state; the non-null assertion throws if create_time is null.
        viewBinderHelper.bind(b.swipeReveal, data.revenueAndRecord?.create_time!!.toString())
        // Runs the binding expressions now, before the manual text, color and visibility changes
        // below, instead of after them.
        b.executePendingBindings()


        // The first row gets no top margin above its title and every other row gets 11dp; position
        // 0 gives dpToPx(0), position 3 gives dpToPx(11).
        if (position == 0) {
            val layoutParams = b.recordTitle.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = RCDisplayHelper.dpToPx(0)
            b.recordTitle.layoutParams = layoutParams
        } else {
            val layoutParams = b.recordTitle.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = RCDisplayHelper.dpToPx(11)
            b.recordTitle.layoutParams = layoutParams
        }

        b.txtDelete.setOnClickListener {
            // The position is read at click time, so the callback gets the row's current index.
            val currentPosition = adapterPosition
            // adapterPosition is NO_POSITION while the row is being removed or not yet laid out,
            // so such taps are dropped instead of being passed on as -1.
            if (currentPosition != RecyclerView.NO_POSITION) {
                deleteItemCallback?.invoke(currentPosition)
            }
        }

        b.txtEdit.setOnClickListener {
            // Type 1 passes recordId, 2 passes revenueId and 3 passes transferId to the same
            // editor; any other type makes the tap do nothing.
            when (data.revenueAndRecord.type) {
                1 -> {
                    Internals.internalStartActivity(
                        context(), RecordEditActivity::class.java, arrayOf("recordId" to data.revenueAndRecord.id)
                    )
                }
                2 -> {
                    Internals.internalStartActivity(
                        context(), RecordEditActivity::class.java, arrayOf("revenueId" to data.revenueAndRecord.id)
                    )
                }
                3 -> {
                    Internals.internalStartActivity(
                        context(), RecordEditActivity::class.java, arrayOf("transferId" to data.revenueAndRecord.id)
                    )
                }
            }
        }

        // A tap on the detail area opens the editor in exactly the same way as the edit action.
        b.conDetail.setOnClickListener {
            when (data.revenueAndRecord.type) {
                1 -> {
                    Internals.internalStartActivity(
                        context(), RecordEditActivity::class.java, arrayOf("recordId" to data.revenueAndRecord.id)
                    )
                }
                2 -> {
                    Internals.internalStartActivity(
                        context(), RecordEditActivity::class.java, arrayOf("revenueId" to data.revenueAndRecord.id)
                    )
                }
                3 -> {
                    Internals.internalStartActivity(
                        context(), RecordEditActivity::class.java, arrayOf("transferId" to data.revenueAndRecord.id)
                    )
                }
            }
        }

        // The amount sign follows the type: 1 shows "-￥" in black, 2 shows "+￥" in its own color,
        // 3 shows a plain "￥"; in each case displayMoney's text follows the sign.
        when (data.revenueAndRecord.type) {
            1, 2 -> {
                // Hidden by default for types 1 and 2; it is shown again below only for rows with
                // an asset account and the fixed name literal.
                b.rightBottom.visibility = View.GONE
                if (data.revenueAndRecord.type == 1) {
                    b.txtRecordMoney.setTextColor(Color.BLACK)
                    b.txtRecordMoney.text = "-￥" + CaluateUtils.displayMoney(data.revenueAndRecord.money)
                } else {
                    b.txtRecordMoney.setTextColor(Color.parseColor("#FF34CA9D"))
                    b.txtRecordMoney.text = "+￥" + CaluateUtils.displayMoney(data.revenueAndRecord.money)
                }

                // Without a sub_icon the row uses the main category: typeKey picks an image
                // resource first, and a non-empty icon then overrides it.
                if (TextUtils.isEmpty(data.revenueAndRecord.sub_icon)
                ) {
                    if (!TextUtils.isEmpty(data.revenueAndRecord.typeKey)) {
                        b.imgRecord.setImageResource(
                            RecordResourceManager.getResource(
                                java.lang.String.valueOf(
                                    data.revenueAndRecord.typeKey
                                )
                            )
                        )
                    }

                    if (!TextUtils.isEmpty(data.revenueAndRecord.icon)) {
                        b.imgRecord.setImageResource(DataUtils.getResIdFromFilename(data.revenueAndRecord.icon!!))
                    }

                    // With a remark, the remark goes into the remark view and name into the name
                    // view; without one, name fills the remark view and txtRecordName keeps
                    // whatever the binding set.
                    if (!TextUtils.isEmpty(data.revenueAndRecord.remark)) {
                        b.txtRecordRemark.text = data.revenueAndRecord.remark
                        b.txtRecordName.text = data.revenueAndRecord.name
                    } else {
                        b.txtRecordRemark.text = data.revenueAndRecord.name
                    }
                } else {
                    // A non-empty sub_icon takes precedence over icon and typeKey, and sub_name
                    // takes the place of name in the text views.
                    b.imgRecord.setImageResource(DataUtils.getResIdFromFilename(data.revenueAndRecord.sub_icon!!))
                    if (!TextUtils.isEmpty(data.revenueAndRecord.remark)) {
                        b.txtRecordRemark.text = data.revenueAndRecord.remark
                        b.txtRecordName.text = data.revenueAndRecord.sub_name
                    } else {
                        b.txtRecordRemark.text = data.revenueAndRecord.sub_name
                    }
                }

                // Rows without asset_account_id skip this block, so rightBottom stays hidden from
                // the default set above.
                data.revenueAndRecord.asset_account_id?.let {
                    if (data.revenueAndRecord.name == "余额更新") {
                        b.rightBottom.visibility = View.VISIBLE

                        // Load the linked asset account and show its name
                        MainScope().launch(Dispatchers.Main) {
                            val asset = assetAccountRepository.getAssetAccountData(data.revenueAndRecord.asset_account_id!!)
                            // The holder may be rebound to another row before the lookup returns,
                            // so the name is written only if the binding still holds this same
                            // model instance; a null result leaves the old text.
                            if (asset != null && b.model === data) {
                                b.rightBottom.text = asset.name
                            }
                        }

                    } else {
                        b.rightBottom.visibility = View.GONE
                    }
                }

            }
            3 -> {
                // Type 3 rows read icon with a non-null assertion, so a null icon throws here;
                // they also show the from and to account names.
                b.imgRecord.setImageResource(DataUtils.getResIdFromFilename(data.revenueAndRecord.icon!!))
                if (!TextUtils.isEmpty(data.revenueAndRecord.remark)) {
                    b.txtRecordRemark.text = data.revenueAndRecord.remark
                    b.txtRecordName.text = data.revenueAndRecord.name
                } else {
                    b.txtRecordRemark.text = data.revenueAndRecord.name
                }
                b.txtRecordMoney.setTextColor(Color.BLACK)
                b.txtRecordMoney.text = "￥" + CaluateUtils.displayMoney(data.revenueAndRecord.money)
                b.rightBottom.visibility = View.GONE

                b.accountFrom.text = data.revenueAndRecord.from_a_name
                b.accountTo.text = data.revenueAndRecord.to_a_name
            }
        }
    }
}
