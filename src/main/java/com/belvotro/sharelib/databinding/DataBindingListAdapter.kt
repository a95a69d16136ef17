package com.belvotro.sharelib.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * ListAdapter whose rows come from layout(viewType) and are bound by the holder that
 * viewHolder(viewType, view) makes for them; submitList diffs with the given callback.
 */
abstract class DataBindingListAdapter<T>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, DataBindingViewHolder<T>>(callback) {

    @LayoutRes
    abstract fun layout(viewType: Int): Int

    abstract fun viewHolder(viewType: Int, view: View): DataBindingViewHolder<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(layout(viewType), parent, false)
        return viewHolder(viewType, view)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        holder.bindData(getItem(position), position)
    }
}
