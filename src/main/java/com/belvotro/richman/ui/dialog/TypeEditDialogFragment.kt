/*
 * Shows one record type's icon and name with edit, sort and delete actions. Each action is handed
 * back to the caller's callback together with this dialog, so the caller decides what to do and
 * when to close it. showFragment builds the dialog through the secondary constructor, which stores
 * the record type in the arguments and sets the callback.
 */
package com.belvotro.richman.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.update.BaseDialogFragment
import com.belvotro.sharelib.utils.RCDisplayHelper

/**
 * The record type is kept in the arguments, so the dialog rebuilt after a rotation shows the same
 * one; the callback is not kept, and its actions then do nothing.
 */
class TypeEditDialogFragment() : BaseDialogFragment() {
    constructor(recordType: RecordType, callback: (EditType, TypeEditDialogFragment) -> Unit) : this() {
        arguments = Bundle().apply { putSerializable("recordType", recordType) }
        this.callback = callback
    }

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was made
     * with the no-argument constructor and no arguments were set.
     */
    val recordType get() = requireArguments().getSerializable("recordType") as RecordType
    var callback: ((EditType, TypeEditDialogFragment) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindView(v: View?) {
        v?.run {
            val editTv = findViewById<TextView>(R.id.tv_edit)
            val sortTv = findViewById<TextView>(R.id.tv_sort)
            val deleteTv = findViewById<TextView>(R.id.tv_delete)
            val typeIv = findViewById<ImageView>(R.id.iv_type)
            val typeTv = findViewById<TextView>(R.id.tv_name)

            typeIv.setImageResource(recordType.typeIcon)
            // Fall back to the type when the record type has no name
            if (!TextUtils.isEmpty(recordType.name)) {
                typeTv.text = recordType.name
            } else {
                typeTv.text = recordType.type
            }

            editTv.setOnClickListener {
                // Nothing here dismisses the dialog; the callback receives the fragment so it can
                // close it itself, and the same holds for sort and delete.
                callback?.invoke(EditType.TYPE_EDIT, this@TypeEditDialogFragment)
            }
            sortTv.setOnClickListener {
                callback?.invoke(EditType.TYPE_SORT, this@TypeEditDialogFragment)
            }
            deleteTv.setOnClickListener {
                callback?.invoke(EditType.TYPE_DELETE, this@TypeEditDialogFragment)
            }
        }
    }

    override fun getWidth(): Int {
        // 301 dp is converted to pixels for the current screen density, for example 903 px at a
        // density of 3.
        return RCDisplayHelper.dp2px(context,301)
    }

    /**
     * Dims the content behind the dialog by half.
     */
    override fun getDimAmount(): Float {
        return 0.5F
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_edit_type_dialog
    }

    override fun isCancel(): Boolean {
        return true
    }

    companion object {
        fun showFragment(
            activity: FragmentActivity,
            recordType: RecordType,
            callback: (EditType, TypeEditDialogFragment) -> Unit
        ) {
            val fragment = TypeEditDialogFragment(recordType, callback)
            fragment.show(activity.supportFragmentManager)
        }
    }
}
