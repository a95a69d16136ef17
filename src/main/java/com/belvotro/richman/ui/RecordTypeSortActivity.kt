/*
 * Shows one level of the custom record types stored under a custom type key, lets the user reorder
 * it by dragging, and writes the new order back. initView reads the intent extras and wires the
 * save button. initData attaches drag handling and submits either the top-level list or one
 * parent's subList, depending on whether a child position was passed. The adapter reports each new
 * order into mList. Saving puts that list into RecordResourceManager.customResList, sends an
 * EventManager notification, then saves and uploads on the main thread.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import com.belvotro.richman.R
import com.belvotro.richman.databinding.ActivityRecordSortBinding
import com.belvotro.richman.ui.adapter.SortRecordTypeAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.view.drag.DragSwipeCallback
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.richman.commonutils.toast
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.event.EventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecordTypeSortActivity : BaseActivity() {
    private var mCustomType: String? = null
    private var mList: List<RecordType>? = null
    /**
     * Both stay -1 when the extras are missing; childPosition only switches to sublist mode, while
     * parentPosition indexes the parent entry.
     */
    private var parentPosition = -1
    private var childPosition = -1
    override fun initView(savedInstanceState: Bundle?) {
        mCustomType = intent.getStringExtra("customType")
        parentPosition = intent.getIntExtra("parentPosition", -1)
        childPosition = intent.getIntExtra("childPosition", -1)
        val dataBinding = dataBinding as ActivityRecordSortBinding
        dataBinding.recordTypeAdapter = SortRecordTypeAdapter()
        dataBinding.lifecycleOwner = this
        dataBinding.btnSaveSort.setOnClickListener {
            // mList is null until the adapter reports an order, so tapping save before any drag
            // does nothing.
            val list = mList ?: return@setOnClickListener
            if (childPosition >= 0) {
                val typeList = RecordResourceManager.customResList[mCustomType!!]
                val parent = typeList?.get(parentPosition)
                // The reordered copy replaces the parent's subList, then the same list object is
                // stored back under the key.
                parent?.subList = list.toMutableList()
                RecordResourceManager.customResList[mCustomType!!] = typeList!!
                EventManager.notify(10, parentPosition)
            } else {
                RecordResourceManager.customResList.set(mCustomType!!, list.toMutableList())
                EventManager.notify(5)
            }
            // Runs after the in-memory map is updated, so saveAndUpload works on the new order.
            GlobalScope.launch(Dispatchers.Main) {
                DataUtils.saveAndUpload(mCustomType!!)
                toast("保存成功", this@RecordTypeSortActivity)
            }

        }
    }

    override fun initData() {
        val dataBinding = dataBinding as ActivityRecordSortBinding
        val callback: ItemTouchHelper.Callback = DragSwipeCallback(dataBinding.recordTypeAdapter)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(findViewById(R.id.custom_list))
        val recordTypeAdapter = dataBinding.recordTypeAdapter as SortRecordTypeAdapter
        if (childPosition == -1) recordTypeAdapter.submitList(RecordResourceManager.customResList[mCustomType!!]) else {
            recordTypeAdapter.submitList(RecordResourceManager.customResList[mCustomType!!]?.get(parentPosition)?.subList)
        }
        // Keeps the latest order reported by the adapter for btnSaveSort to save.
        recordTypeAdapter.itemChangedCallBack = {
            mList = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_sort
    }

    override fun supportDataBinding(): Boolean {
       return true
    }
}
