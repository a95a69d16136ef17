/*
 * Shows the custom record types stored under one category key, which arrives as the "customType"
 * intent extra, and lets the user add, edit, sort or delete parent types and their child types.
 * initData relies on the adapter that initView stored in the data binding, so initView must
 * already have run. Edits, sorts and additions are handed to other activities together with parent
 * and child positions. Deletions happen here: they change the adapter's list, write it back to
 * RecordResourceManager.customResList, save it in a coroutine and send event 12. Events 5, 10 and
 * 11 reload the list from that shared map and refresh the adapter.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.util.Log
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ActivityCustomRecordTypeBinding
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.adapter.CustomRecordTypeAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.ui.dialog.EditType
import com.belvotro.richman.ui.dialog.TypeEditDialogFragment
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.event.EventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecordTypeCustomActivity : BaseActivity() {
    /**
     * Stays null until initData reads it, and every later use forces it with !!, so the activity
     * cannot work without the "customType" extra.
     */
    private var mCustomType: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_custom_record_type
    }

    override fun supportDataBinding(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        val dataBinding: ActivityCustomRecordTypeBinding =
            getDataBinding() as ActivityCustomRecordTypeBinding
        // The adapter is held only by the binding, and initData and onEvent read it back from
        // there.
        val recordTypeAdapter = CustomRecordTypeAdapter()
        dataBinding.recordTypeAdapter = recordTypeAdapter
        dataBinding.lifecycleOwner = this
        // The add button sends only the category key and no positions, unlike the edit paths
        // below.
        dataBinding.btnAdd.setOnClickListener {
            Internals.internalStartActivity(
                this,
                CustomTypeSelectActivity::class.java,
                arrayOf(Pair("customType", mCustomType))
            )
            DataAnalysisService.trackEvent(TrackEvent.ITEM_CREATING_ADD)

        }
    }

    override fun initData() {
        mCustomType = intent.getStringExtra("customType")
        val dataBinding: ActivityCustomRecordTypeBinding =
            getDataBinding() as ActivityCustomRecordTypeBinding
        val recordTypeAdapter = dataBinding.recordTypeAdapter as CustomRecordTypeAdapter
        // The adapter gets the list stored in the shared map for this key, and the !! throws if
        // the map has no entry for it.
        recordTypeAdapter.setData(RecordResourceManager.customResList[mCustomType!!]!!)
        recordTypeAdapter.setOnEditClickCallback { position, view ->
            val parent = recordTypeAdapter.dataList.get(position)
            TypeEditDialogFragment.showFragment(
                this,
                parent
            ) { editType, dialog ->
                when (editType) {
                    EditType.TYPE_EDIT -> {
                        dialog.dismissDialog()
                        // Parent rows always send childPosition -1, while child rows send their
                        // real index. The parent object itself goes out as "operationType".
                        Internals.internalStartActivity(
                            this,
                            CustomTypeSelectActivity::class.java,
                            arrayOf(
                                Pair("customType", mCustomType),
                                Pair("operationType", parent),
                                Pair("parentPosition", position),
                                Pair("childPosition", -1)
                            )
                        )
                    }
                    EditType.TYPE_SORT -> {
                        dialog.dismissDialog()

                        Internals.internalStartActivity(
                            this,
                            SortRecordActivity::class.java,
                            arrayOf(
                                Pair("customType", mCustomType),
                                Pair("parentPosition", position),
                                Pair("childPosition", -1)
                            )
                        )
                    }
                    EditType.TYPE_DELETE -> {
                        dialog.dismissDialog()

                        // The item is removed from the adapter's list, and then that same list
                        // object is put back into the shared map, so the map and the adapter
                        // agree.
                        recordTypeAdapter.dataList.removeAt(position)
                        recordTypeAdapter.notifyItemRemoved(position)
                        RecordResourceManager.customResList[mCustomType!!] =
                            recordTypeAdapter.dataList
                        // The save is launched on the main dispatcher and not awaited, so event 12
                        // below is sent before saveAndUpload finishes.
                        GlobalScope.launch(Dispatchers.Main) {
                            DataUtils.saveAndUpload(mCustomType!!)
                        }

                        // This activity does not subscribe to event 12, because listEvents returns
                        // only 5, 10 and 11.
                        EventManager.notify(12);
                    }
                    else -> {
                    }
                }
            }
        }
        // The callback gets the parent row and an index into that parent's subList, and the index
        // can be one past the last child.
        recordTypeAdapter.setOnChildClickCallback { parentPosition, childPosition ->
            val subList = recordTypeAdapter.dataList.get(parentPosition).subList
            // the slot after the last child is the "add" entry
            if (childPosition == subList.size) {
                // With 3 children, childPosition 3 reaches this branch and is passed on unchanged,
                // with no "operationType".
                Internals.internalStartActivity(
                    this,
                    CustomTypeSelectActivity::class.java,
                    arrayOf(
                        Pair("customType", mCustomType),
                        Pair("parentPosition", parentPosition),
                        Pair("childPosition", childPosition)
                    )
                )
            } else {
                TypeEditDialogFragment.showFragment(
                    this,
                    subList[childPosition]
                ) { editType, dialog ->
                    when (editType) {
                        EditType.TYPE_EDIT -> {
                            dialog.dismissDialog()
                            Internals.internalStartActivity(
                                this,
                                CustomTypeSelectActivity::class.java,
                                arrayOf(
                                    Pair("customType", mCustomType),
                                    Pair(
                                        "operationType",
                                        subList[childPosition]
                                    ),
                                    Pair("parentPosition", parentPosition),
                                    Pair("childPosition", childPosition)
                                )
                            )
                        }
                        EditType.TYPE_SORT -> {
                            dialog.dismissDialog()

                            Internals.internalStartActivity(
                                this,
                                SortRecordActivity::class.java,
                                arrayOf(
                                    Pair("customType", mCustomType),
                                    Pair("parentPosition", parentPosition),
                                    Pair("childPosition", childPosition)
                                )
                            )
                        }
                        EditType.TYPE_DELETE -> {
                            dialog.dismissDialog()
                            val parent = recordTypeAdapter.dataList.get(parentPosition)
                            // The child is removed by value rather than by index, so
                            // MutableList.remove drops the first element equal to it.
                            val child = parent?.subList?.get(childPosition)
                            parent?.subList?.remove(child)
                            // When the last child is deleted, the list size becomes 0 and
                            // hasSubItems is set to false for that parent.
                            if (parent?.subList?.size == 0) {
                                parent?.hasSubItems = false
                            }
                            // Only the parent row is refreshed, because the number of top-level
                            // rows has not changed.
                            recordTypeAdapter.notifyItemChanged(parentPosition)
                            RecordResourceManager.customResList[mCustomType!!] =
                                recordTypeAdapter.dataList
                            GlobalScope.launch(Dispatchers.Main) {
                                DataUtils.saveAndUpload(mCustomType!!)
                            }
                            EventManager.notify(12)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * These are the event ids this activity subscribes to, and each one is handled in onEvent.
     */
    override fun listEvents(): IntArray {
        return intArrayOf(
            5,
            10,
            11
        )
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        // Event 5 reloads the whole list. Events 10 and 11 expect an Int position in args[0], and
        // the cast throws for anything else.
        if (event == 5) {
            Log.e("recordupdate", "onEvent: ");
            val recordTypeAdapter =
                (getDataBinding() as ActivityCustomRecordTypeBinding).recordTypeAdapter
            if (recordTypeAdapter != null) {
                // The adapter's list is replaced with the map's current list for this key and then
                // fully redrawn.
                recordTypeAdapter.dataList = RecordResourceManager.customResList[mCustomType!!]!!
                recordTypeAdapter.notifyDataSetChanged()
            }
        }else if(event==10){
            val position = args[0] as Int
            val recordTypeAdapter =
                (getDataBinding() as ActivityCustomRecordTypeBinding).recordTypeAdapter
            if (recordTypeAdapter != null) {

                // Event 10 swaps in the map's list before announcing that one row changed.
                recordTypeAdapter.dataList = RecordResourceManager.customResList[mCustomType!!]!!
                recordTypeAdapter.notifyItemChanged(position)
            }
        }else if(event==11){
            val position = args[0] as Int
            Log.e("recorditeminsert", "onEvent: "+position);
            val recordTypeAdapter =
                (getDataBinding() as ActivityCustomRecordTypeBinding).recordTypeAdapter
            if (recordTypeAdapter != null) {

                // Event 11 swaps in the map's list before notifyItemInserted, so the adapter's
                // item count already includes the new row at that position.
                recordTypeAdapter.dataList = RecordResourceManager.customResList[mCustomType!!]!!
                recordTypeAdapter.notifyItemInserted(position)
            }
        }
    }
}
