/*
 * Binds a RecordType into a sort-type list row, setting parentData and choosing the icon in one of
 * two ways.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvotro.richman.databinding.ItemSortTypeListBinding
import com.belvotro.richman.util.RecordResourceManager
import com.belvotro.sharelib.database.entity.RecordType
import com.belvotro.sharelib.databinding.DataBindingViewHolder

class SortTypeViewHolder(view: View) : DataBindingViewHolder<RecordType>(view) {
    override fun bindData(data: RecordType, position: Int) {
        val binder = DataBindingUtil.bind<ViewDataBinding>(view)
            ?: throw IllegalArgumentException("cannot find the matched layout.")

        binder as ItemSortTypeListBinding
        binder.parentData = data
        // A non-empty type string is mapped to a drawable by RecordResourceManager. Otherwise
        // typeIcon is used directly as a resource id, and it must not be null or the !! throws.
        if (!TextUtils.isEmpty(data.type)) {
            binder.imgIcon.setImageResource(RecordResourceManager.getResource(data.type!!))
        } else {
            binder.imgIcon.setImageResource(data.typeIcon!!)
        }
        binder.executePendingBindings()
    }


}
