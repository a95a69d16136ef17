/*
 * Fills one row of a floating list of expense, revenue and transfer entries, keyed on the row's
 * `type`. It first pushes the model into data binding, then sets the title margin by position and
 * a click handler that opens RecordEditActivity. After that it sets the icon, amount, name and
 * remark by hand for each type. For "余额更新" rows that have an account id, it starts a main-thread
 * coroutine that asks AssetAccountRepository for the account name. That job is kept in a field so
 * the next bind cancels it before the holder shows another row.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.FloatRecordDetailListItemBinding
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.ui.RecordEditActivity
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.utils.RCDisplayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FloatRecordDetailViewHolder(view: View) :
    DataBindingViewHolder<RecordAndRevenueDetailModel>(view) {
    var assetAccountRepository = AssetAccountRepository()
    /**
     * Holds the account-name lookup from the latest "余额更新" bind; a row of any other kind leaves
     * the previous job here.
     */
    private var accountJob: Job? = null
    override fun bindData(data: RecordAndRevenueDetailModel, position: Int) {
        // Cancelling first stops a lookup started for an earlier row from writing its account name
        // into rightBottom after this recycled holder shows a different row.
        accountJob?.cancel()
        with(bind<FloatRecordDetailListItemBinding>()) {
            model = data
            // Applies the layout's bound values now, so the view changes made below come after
            // them.
            executePendingBindings()

            // Both branches set the margin because a recycled holder keeps its old one: a holder
            // bound at position 3 (10dp) and then at 0 would keep 10dp without the else.
            if (position != 0) {
                val paramsTop: LinearLayout.LayoutParams =
                    recordTitle!!.layoutParams as LinearLayout.LayoutParams
                paramsTop.topMargin = RCDisplayHelper.dpToPx(10)
                recordTitle!!.layoutParams = paramsTop
            } else {
                val paramsTop: LinearLayout.LayoutParams =
                    recordTitle!!.layoutParams as LinearLayout.LayoutParams
                paramsTop.topMargin = 0
                recordTitle!!.layoutParams = paramsTop
            }

            conDetail.setOnClickListener {
                // The type picks the extra key: 1 → "recordId", 2 → "revenueId", 3 → "transferId".
                // A null or other type makes the click do nothing.
                when (data.revenueAndRecord?.type) {
                    1 -> Internals.internalStartActivity(
                        context(), RecordEditActivity::class.java,
                        arrayOf<Pair<String, Any?>>("recordId" to (data.revenueAndRecord?.id))
                    )

                    2 -> Internals.internalStartActivity(
                        context(), RecordEditActivity::class.java,
                        arrayOf<Pair<String, Any?>>("revenueId" to (data.revenueAndRecord?.id))
                    )

                    3 -> Internals.internalStartActivity(
                        context(), RecordEditActivity::class.java,
                        arrayOf<Pair<String, Any?>>("transferId" to (data.revenueAndRecord?.id))
                    )

                    else -> {
                    }
                }
            }

            with(data.revenueAndRecord) {
                // `this` is the nullable revenueAndRecord, so a null entry reaches the empty else
                // and none of the views below change.
                when (this?.type) {
                    1, 2 -> {
                        rightBottom?.visibility = View.GONE

                        // Type 1 shows a black amount with a "-" sign and type 2 a green one with
                        // "+", each put before "￥" and the displayMoney text.
                        if (this.type == 1) {
                            txtRecordMoney?.setTextColor(Color.BLACK)
                            txtRecordMoney?.text = "-￥${CaluateUtils.displayMoney(this.money)}"
                        } else {
                            txtRecordMoney?.setTextColor(Color.parseColor("#ff34ca9d"))
                            txtRecordMoney?.text = "+￥${CaluateUtils.displayMoney(this.money)}"
                        }

                        // A non-empty sub_icon gives both the icon and the sub_name label. With a
                        // remark, the remark goes in txtRecordRemark and sub_name in
                        // txtRecordName; without one, sub_name goes in txtRecordRemark and
                        // txtRecordName keeps its bound value.
                        if (!TextUtils.isEmpty(this.sub_icon)) {
                            imgRecord?.setImageResource(
                                DataUtils.getResIdFromFilename(
                                    this.sub_icon!!
                                )
                            )
                            if (!TextUtils.isEmpty(this.remark)) {
                                txtRecordRemark?.text = this.remark
                                txtRecordName?.text = this.sub_name
                            } else {
                                txtRecordRemark?.text = this.sub_name
                            }
                        } else {
                            // When neither value is empty, the icon set from typeKey is replaced
                            // by the one from icon, so icon wins.
                            this.typeKey?.run {
                                if (!TextUtils.isEmpty(this)) {
                                    imgRecord?.setImageResource(
                                        RecordResourceManager.getResource(
                                            this
                                        )
                                    )
                                }
                            }
                            this.icon?.run {
                                if (!TextUtils.isEmpty(this)) {
                                    imgRecord?.setImageResource(DataUtils.getResIdFromFilename(this))
                                }
                            }

                            if (!TextUtils.isEmpty(this.remark)) {
                                txtRecordRemark?.text = this.remark
                                txtRecordName?.text = this.name
                            } else {
                                txtRecordRemark?.text = this.name
                            }
                        }

                        // With a null asset_account_id, rightBottom stays hidden from the step
                        // above.
                        if (this.asset_account_id != null) {
                            //余额更新记录显示所属账户
                            if (this.name == "余额更新") {
                                rightBottom?.visibility = View.VISIBLE
                                // The name only shows if the repository returns an account; a null
                                // result leaves rightBottom visible with its current text.
                                accountJob = MainScope().launch(Dispatchers.Main) {
                                    // `this@with` reaches revenueAndRecord, since `this` inside
                                    // launch is the CoroutineScope.
                                    assetAccountRepository.getAssetAccountData(this@with?.asset_account_id!!)
                                        ?.let {
                                            rightBottom?.text = it.name
                                        }
                                }

                            } else {
                                rightBottom?.visibility = View.GONE
                            }
                        }
                    }

                    // Transfers show an unsigned black amount and the from/to account names, with
                    // rightBottom hidden.
                    3 -> {
                        imgRecord?.setImageResource(
                            DataUtils.getResIdFromFilename(
                                this.icon!!
                            )
                        )
                        if (!TextUtils.isEmpty(this.remark)) {
                            txtRecordRemark?.text = this.remark
                            txtRecordName?.text = this.name
                        } else {
                            txtRecordRemark?.text = this.name
                        }
                        txtRecordMoney?.setTextColor(Color.BLACK)
                        txtRecordMoney?.text = "￥${CaluateUtils.displayMoney(this.money)}"
                        //底部账号
                        rightBottom?.visibility = View.GONE
                        accountFrom?.text = this.from_a_name
                        accountTo?.text = this.to_a_name
                    }

                    else -> {
                    }
                }

            }

        }
    }
}
