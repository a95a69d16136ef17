/*
 * Binds one record row in a list: a record whose type selects one of three layouts for amount,
 * icon and text, plus a swipe-reveal layer with delete and edit buttons. Each call to bindData
 * first cancels any account lookup left over from an earlier bind. It then asks for the next page
 * when the last row is shown, and fills the binding. Tapping edit or the row body opens
 * RecordEditActivity with an id key chosen by type. Tapping delete reports the row's live adapter
 * position to deleteItemCallback.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.RecordDetailListItemBinding
import com.belvotro.richman.repository.AssetAccountRepository
import com.belvotro.richman.ui.RecordEditActivity
import com.belvotro.richman.ui.adapter.RecordDetailDataAdapter
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel
import com.belvotro.richman.util.CaluateUtils
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.utils.RCDisplayHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RecordDetailViewHolder(view: View, var adapter: RecordDetailDataAdapter) :
    DataBindingViewHolder<RecordAndRevenueDetailModel>(view) {
    /**
     * Set by the owner. It is called only when the last item of adapter.currentList is bound, with
     * 5 and the current list size.
     */
    var onNextPage: OnNextPage? = null
    /**
     * Receives the adapter position of the row whose delete button was tapped. If it is unset, the
     * tap does nothing.
     */
    var deleteItemCallback: ((position: Int) -> Unit)? = null
    /**
     * Keeps the open or closed state of the swipe layout, keyed per row by its create_time text.
     * Each holder has its own helper.
     */
    private val viewBinderHelper = ViewBinderHelper()
    /**
     * Set once this holder binds position 0 and never reset. It only changes the layout of
     * position 1 when the same holder later binds that position.
     */
    private var hasAds = false
    var assetAccountRepository = AssetAccountRepository()
    /**
     * The account-name lookup started by the last bind, kept so that the next bind can cancel it.
     */
    private var accountJob: Job? = null
    override fun bindData(data: RecordAndRevenueDetailModel, position: Int) {
        // Without this, a lookup from an earlier bind could finish after the view is recycled and
        // write another row's account name into rightBottom.
        accountJob?.cancel()
        // Only the last row triggers paging. For example, with 20 items, binding position 19 calls
        // onNextPage(5, 20).
        if (position == adapter.currentList.size - 1) {
            onNextPage?.onNextPage(5, adapter.currentList.size)
        }
        val binding = DataBindingUtil.bind<RecordDetailListItemBinding>(view)
            ?: throw IllegalArgumentException("cannot find the matched layout.")
        binding.model = data
        // Throws if revenueAndRecord or create_time is null. Rows with equal create_time text
        // share one swipe state.
        viewBinderHelper.bind(binding.swipeReveal, data.revenueAndRecord!!.create_time!!.toString())
        binding.executePendingBindings()
        // Sets the title's top margin: 0 at position 0, -11 dp at position 1 when this holder has
        // not bound position 0, and 10 dp everywhere else. Every branch writes the margin, so a
        // recycled view never keeps an old one.
        if (position == 0) {
            hasAds = true
            val params = binding.recordTitle.layoutParams as LinearLayout.LayoutParams
            params.topMargin = 0
            binding.recordTitle.layoutParams = params
        } else if (!hasAds && position == 1) {
            val params = binding.recordTitle.layoutParams as LinearLayout.LayoutParams
            params.topMargin = RCDisplayHelper.dpToPx(-11)
            binding.recordTitle.layoutParams = params
        } else {
            val params = binding.recordTitle.layoutParams as LinearLayout.LayoutParams
            params.topMargin = RCDisplayHelper.dpToPx(10)
            binding.recordTitle.layoutParams = params
        }

        // The position is read at click time, so the callback gets the row's current index.
        binding.txtDelete.setOnClickListener {
            val currentPosition = adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                deleteItemCallback?.invoke(currentPosition)
            }
        }

        binding.txtEdit.setOnClickListener {
            // Types 1, 2 and 3 pass the id under recordId, revenueId and transferId. For any other
            // type the tap does nothing.
            when (data.revenueAndRecord.type) {
                1 -> Internals.internalStartActivity(
                    context(),
                    RecordEditActivity::class.java,
                    arrayOf("recordId" to data.revenueAndRecord.id)
                )
                2 -> Internals.internalStartActivity(
                    context(),
                    RecordEditActivity::class.java,
                    arrayOf("revenueId" to data.revenueAndRecord.id)
                )
                3 -> Internals.internalStartActivity(
                    context(),
                    RecordEditActivity::class.java,
                    arrayOf("transferId" to data.revenueAndRecord.id)
                )
            }
        }

        binding.conDetail.setOnClickListener {
            // Uses the same mapping as the edit button, so tapping the row body and tapping edit
            // open the same screen.
            when (data.revenueAndRecord.type) {
                1 -> Internals.internalStartActivity(
                    context(),
                    RecordEditActivity::class.java,
                    arrayOf("recordId" to data.revenueAndRecord.id)
                )
                2 -> Internals.internalStartActivity(
                    context(),
                    RecordEditActivity::class.java,
                    arrayOf("revenueId" to data.revenueAndRecord.id)
                )
                3 -> Internals.internalStartActivity(
                    context(),
                    RecordEditActivity::class.java,
                    arrayOf("transferId" to data.revenueAndRecord.id)
                )
            }
        }
        val recordItemDetailModel = data.revenueAndRecord
        // 支出收入
        when (recordItemDetailModel.type) {
            1, 2 -> {
                binding.rightBottom.visibility = View.GONE

                // Type 1 shows the amount in black with a minus sign; type 2 shows it in the
                // parsed color with a plus sign. Both format the number through
                // CaluateUtils.displayMoney.
                if (recordItemDetailModel.type == 1) {
                        binding.txtRecordMoney.setTextColor(Color.BLACK)
                        binding.txtRecordMoney.text =
                            "-￥${CaluateUtils.displayMoney(recordItemDetailModel.money)}"

                } else {
                    binding.txtRecordMoney.setTextColor(Color.parseColor("#ff34ca9d"))
                    binding.txtRecordMoney.text =
                        "+￥${CaluateUtils.displayMoney(recordItemDetailModel.money)}"
                }
                // A non-empty sub_icon takes priority. sub_name then serves as the title, or moves
                // to the remark line when the remark is empty.
                if (!TextUtils.isEmpty(recordItemDetailModel.sub_icon)) {
                    binding.imgRecord.setImageResource(
                        DataUtils.getResIdFromFilename(
                            recordItemDetailModel.sub_icon!!
                        )
                    )
                    // txtRecordName is only written when a remark exists. Otherwise it keeps
                    // whatever the layout binding gave it.
                    if (!TextUtils.isEmpty(recordItemDetailModel.remark)) {
                        binding.txtRecordRemark.text = recordItemDetailModel.remark
                        binding.txtRecordName.text = recordItemDetailModel.sub_name
                    } else {
                        binding.txtRecordRemark.text = recordItemDetailModel.sub_name
                    }
                } else {
                    // Without a sub icon, the typeKey resource is set first and a non-empty icon
                    // file then replaces it. So icon wins when both exist.
                    if (!TextUtils.isEmpty(recordItemDetailModel.typeKey)) {
                        binding.imgRecord.setImageResource(
                            RecordResourceManager.getResource(
                                recordItemDetailModel.typeKey.toString()
                            )
                        )
                    }

                    if (!TextUtils.isEmpty(recordItemDetailModel.icon)) {
                        binding.imgRecord.setImageResource(
                            DataUtils.getResIdFromFilename(
                                recordItemDetailModel.icon!!
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(recordItemDetailModel.remark)) {
                        binding.txtRecordRemark.text = recordItemDetailModel.remark
                        binding.txtRecordName.text = recordItemDetailModel.name
                    } else {
                        binding.txtRecordRemark.text = recordItemDetailModel.name
                    }
                }
                // The account label is shown only for rows that have an account id and the exact
                // name 余额更新. rightBottom was hidden above, so every other type 1 or 2 row keeps it
                // hidden.
                if (recordItemDetailModel.asset_account_id != null) {
                    if (recordItemDetailModel.name == "余额更新") {
                        // 账户
                        binding.rightBottom.visibility = View.VISIBLE
                        // Runs on the main thread and fills the text only if the repository
                        // returns an account. accountJob lets the next bind cancel this lookup.
                        accountJob = MainScope().launch(Dispatchers.Main) {
                            assetAccountRepository.getAssetAccountData(
                                recordItemDetailModel.asset_account_id!!
                            )?.let {
                                binding.rightBottom.text = it.name
                            }
                        }
                    } else {
                        binding.rightBottom.visibility = View.GONE

                    }

                }
            }
            // 账户转账
            3 -> {
                // A null icon throws here, so transfer rows must carry one.
                binding.imgRecord.setImageResource(
                    DataUtils.getResIdFromFilename(
                        recordItemDetailModel.icon!!
                    )
                )


                if (!TextUtils.isEmpty(recordItemDetailModel.remark)) {
                    binding.txtRecordRemark.text = recordItemDetailModel.remark
                    binding.txtRecordName.text = recordItemDetailModel.name
                } else {
                    binding.txtRecordRemark.text = recordItemDetailModel.name
                }
                // Transfer amounts are black and have no sign. The from and to account names go
                // into their own views.
                binding.txtRecordMoney.setTextColor(Color.BLACK)
                binding.txtRecordMoney.text =
                    "￥${CaluateUtils.displayMoney(recordItemDetailModel.money)}"
                binding.rightBottom.visibility = View.GONE
                binding.accountFrom.text = recordItemDetailModel.from_a_name
                binding.accountTo.text = recordItemDetailModel.to_a_name
            }
        }

    }
}
