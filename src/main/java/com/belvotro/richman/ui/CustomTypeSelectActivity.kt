/*
 * Lets the user pick a record type from a grouped list, name it, and store it as a custom category
 * or second-level item under the set keyed by the customType extra. Intent extras pick the mode:
 * an operationType means modify, and childPosition at zero or above targets the subList of the
 * parent at parentPosition. Event 13 fills mSelectRecordType, which the finish button passes to
 * addCustomAndSave to edit RecordResourceManager.customResList in place and save it.
 */
package com.belvotro.richman.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.databinding.ActivityCustomTypeSelectBinding
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.adapter.CustomTypeByGroupAdapter
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.DataUtils
import com.belvotro.richman.util.InitCustomTypeHelper
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.database.entity.clone
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import kotlinx.android.synthetic.main.activity_custom_type_select.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomTypeSelectActivity : BaseActivity(), EventObserver {
    /**
     * Key into RecordResourceManager.customResList naming the set being edited; replaced by the
     * intent extra in initView.
     */
    private var mCustomType: String? = ""
    private var operationType: RecordType? = null

    private var parentPosition: Int = -1
    /**
     * Zero or more makes addCustomAndSave work on the parent's subList; -1 works on top-level
     * entries.
     */
    private var childPosition: Int = -1

    override fun supportDataBinding(): Boolean = true
    /**
     * Only event 13 reaches onEvent.
     */
    override fun listEvents(): IntArray {
        return intArrayOf(13)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_type_select
    }

    /**
     * The type to save: operationType in modify mode, or a clone of the type picked in the list.
     */
    private var mSelectRecordType: RecordType? = null
    private var isModify: Boolean = false//是否是修改类目
    override fun initView(savedInstanceState: Bundle?) {
        mCustomType = intent.getStringExtra("customType")

        if (intent.getSerializableExtra("operationType") != null) {
            operationType =
                    intent.getSerializableExtra("operationType") as RecordType
        }
        parentPosition = intent.getIntExtra("parentPosition", -1)
        childPosition = intent.getIntExtra("childPosition", -1)

        // Modify mode prefills the field with the name, or the type when the name is empty, with
        // the cursor at the end and the keyboard open.
        if (operationType != null) {
            toolbar.title = "修改自定义类目"
            isModify = true
            val recordType = operationType
            mSelectRecordType = recordType
            img_icon.setImageResource(RecordResourceManager.getResource(mSelectRecordType!!.type))
            if (!TextUtils.isEmpty(mSelectRecordType?.name)) {
                ed_name.setText(mSelectRecordType?.name)
                ed_name.setSelection(mSelectRecordType!!.name.length)
            } else {
                ed_name.setText(mSelectRecordType!!.type)
                ed_name.setSelection(mSelectRecordType!!.type.length)
            }
            ed_name.requestFocus()
            val imm = ed_name.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(ed_name, 0)

        }
        EventManager.register(this)
        (dataBinding as ActivityCustomTypeSelectBinding).lifecycleOwner = this
        // Both branches save the same way, but non-empty text first overwrites the selected type's
        // name. Result 0 closes the screen; 1 and 2 only show a toast.
        btn_finish.setOnClickListener {
            val result: Int
            if (!TextUtils.isEmpty(ed_name.text.toString())) {//有自定义名称
                mSelectRecordType?.name = ed_name.text.toString()
                if (mSelectRecordType != null) {
                    mSelectRecordType!!.isSelected = false
                    result = addCustomAndSave(mSelectRecordType!!)
                    if (result == 0) {
                        toast("添加成功", this)
                        DataAnalysisService.trackEvent(TrackEvent.ITEM_CREATING_COMPLETE)
                        finish()
                    } else if (result == 1) {
                        toast("请勿重复提交", this)
                    } else {
                        toast("最多添加五个二级类目", this)
                    }
                } else {
                    toast("没有选择对应的类目", this)
                }
            } else {
                if (mSelectRecordType != null) {
                    result = addCustomAndSave(mSelectRecordType!!)
                    if (result == 0) {
                        toast("添加成功", this)
                        DataAnalysisService.trackEvent(TrackEvent.ITEM_CREATING_COMPLETE)
                        finish()
                    } else if (result == 1) {
                        toast("请勿重复提交", this)
                    } else {
                        toast("最多添加五个二级类目", this)
                    }
                } else {
                    toast("没有选择对应的类目", this)
                }
            }
        }


    }

    override fun initData() {
        /**
         * 添加自定义记录类型
         */
        val source = InitCustomTypeHelper.initData()
        select_list.adapter = CustomTypeByGroupAdapter(source)
    }

    /**
     * @param data 新插入的类目
     * @return 0 插入成功 1 重复插入 2 超过最大限制
     */
    private fun addCustomAndSave(data: RecordType): Int {
        // These lists are shared and changed in place, so edits are visible before the save runs.
        val customResList = RecordResourceManager.customResList
        // Checked before any change in every mode; a match anywhere in this set returns 1 and
        // leaves the lists untouched.
        if (duplicateCheck(customResList[mCustomType], data)) {
            return 1
        }

        if (childPosition >= 0) {//修改或添加二级类目
            if (isModify) {//修改
                // Removing and then inserting at childPosition replaces the item without changing
                // the order of the sub-list.
                customResList[mCustomType]?.get(parentPosition)?.subList?.removeAt(childPosition)
                customResList[mCustomType]?.get(parentPosition)?.subList?.add(childPosition, data)
            } else {
                // A parent holds at most five sub-items, so a sixth returns 2. Modify skips this
                // check because the size stays the same.
                if (customResList[mCustomType]?.get(parentPosition)?.subList?.size == 5) {
                    return 2
                }
                customResList[mCustomType]?.get(parentPosition)?.subList?.add(data)
                customResList[mCustomType]?.get(parentPosition)?.hasSubItems = true
            }
            EventManager.notify(10, parentPosition)
        } else {
            if (isModify) {
                // Top-level modify only copies the name; the type and subList stay.
                customResList[mCustomType]?.get(parentPosition)?.name = data.name
                EventManager.notify(10, parentPosition)
            } else {
                // Adds a clone, and event 11 reports its index as the new size minus one. For
                // example, a list growing from 4 to 5 entries reports 4.
                customResList[mCustomType]?.add(data.clone(false))
                EventManager.notify(11, customResList[mCustomType]?.size?.minus(1))
            }

        }
        // The launch is asynchronous, so this method returns 0 before the save runs.
        GlobalScope.launch(Dispatchers.Main) {
            /**
             * 并且保存
             */
            DataUtils.saveAndUpload(mCustomType!!)
        }

        return 0
    }

    /**
     * Searches depth first, checking each item's subList before the item itself. A non-empty name
     * is compared, otherwise the type, against both the name and the type of every item; a new
     * type "Food" matches an item named or typed "Food". A null list gives false.
     */
    private fun duplicateCheck(data: List<RecordType>?, subItem: RecordType): Boolean {
        if (data != null) {
            for (item in data) {
                var result = duplicateCheck(item.subList, subItem)
                if (result) {//如果重复,直接退出即可
                    return result
                }
                //判断item是否重复
                result = if (!TextUtils.isEmpty(subItem.name)) {
                    subItem.name == item.name || subItem.name == item.type
                } else {
                    subItem.type == item.name || subItem.type == item.type
                }
                if (result) {//如果重复,直接退出即可
                    return result
                }
            }
        }
        return false
    }

    /**
     * A RecordType argument becomes a cloned selection, and its type, not its name, fills the
     * field with the keyboard open. Any other argument is ignored.
     */
    override fun onEvent(event: Int, vararg args: Any?) {
        when (event) {
            13 -> {//选择了一个类型
                if (args[0] is RecordType) {
                    val data = args[0] as RecordType
                    mSelectRecordType = data.clone(false)
                    img_icon.setImageResource(RecordResourceManager.getResource(data.type))
                    ed_name.setText(data.type)
                    ed_name.setSelection(data.type.length)
                    ed_name.requestFocus()
                    val imm =
                            ed_name.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(ed_name, 0)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventManager.unregister(this)
    }
}
