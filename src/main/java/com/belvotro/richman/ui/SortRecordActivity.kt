/*
 * Lets the user reorder record types by dragging and saves the new order into
 * RecordResourceManager.customResList under the key from the "customType" extra. initView reads
 * the intent extras and wires the save button. initData attaches drag handling and shows either
 * the top-level list for that key or the subList of the entry at parentPosition. The adapter's
 * itemChangedCallBack fills mList, and the save click reads it, so saving does nothing until that
 * callback has fired.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.databinding.ActivityRecordSortBinding
import com.belvotro.richman.ui.adapter.IDragSwipe
import com.belvotro.richman.ui.adapter.SortRecordTypeAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.drag.DragSwipeCallback
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.event.EventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 类型排序页面
 */
class SortRecordActivity : BaseActivity() {

    /**
     * Latest order reported by the adapter; it stays null until itemChangedCallBack runs.
     */
    private var mList: List<RecordType>? = null
    private var mCustomType: String? = null
    /**
     * Both default to -1 when the extra is absent; a childPosition of -1 means the top-level list
     * is edited, not a subList.
     */
    private var parentPosition: Int = -1
    private var childPosition: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        mCustomType = intent.getStringExtra("customType")
        parentPosition = intent.getIntExtra("parentPosition", -1)
        childPosition = intent.getIntExtra("childPosition", -1)
        val dataBinding =
            getDataBinding<ActivityRecordSortBinding>()
        dataBinding.recordTypeAdapter = SortRecordTypeAdapter()
        dataBinding.lifecycleOwner = this
        dataBinding.btnSaveSort.setOnClickListener {
            mList?.let {
                // A non-negative childPosition replaces only the subList of the entry at
                // parentPosition; otherwise the whole list under mCustomType is replaced.
                if (childPosition >= 0){
                    RecordResourceManager.customResList[mCustomType!!]?.get(parentPosition)?.subList = it.toMutableList()
                    RecordResourceManager.customResList[mCustomType!!] = RecordResourceManager.customResList[mCustomType!!]!!
                    EventManager.notify(10, parentPosition)
                }else{
                    RecordResourceManager.customResList[mCustomType!!] = it.toMutableList()
                    EventManager.notify(5)
                }

                // The toast is shown only after saveAndUpload has returned for this key.
                GlobalScope.launch(Dispatchers.Main) {
                    DataUtils.saveAndUpload(mCustomType!!)
                    "保存成功".toast(this@SortRecordActivity)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_sort
    }

    override fun supportDataBinding(): Boolean {
        return true
    }

    override fun initData() {
        val dataBinding =
            getDataBinding<ActivityRecordSortBinding>()
        // Reuses the adapter set in initView, so initView must have run first; the cast fails if
        // that adapter does not implement IDragSwipe.
        val callback = DragSwipeCallback(dataBinding.recordTypeAdapter as IDragSwipe)
        ItemTouchHelper(callback).attachToRecyclerView(findViewById(R.id.custom_list))
        (dataBinding.recordTypeAdapter as SortRecordTypeAdapter).apply {
            if (childPosition == -1){
                this.submitList(RecordResourceManager.customResList[mCustomType!!])
            }else{
                this.submitList(RecordResourceManager.customResList[mCustomType!!]?.get(parentPosition)?.subList)
            }
            this.itemChangedCallBack = { mList = it }
        }
    }

}
