package com.belvotro.sharelib.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder that inflates its row with a view-binding class's inflate, e.g. ItemXxxBinding::inflate.
 */
abstract class ViewBindingViewHolder<VB : ViewBinding, T> private constructor(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, inflate: (LayoutInflater, ViewGroup, Boolean) -> VB) :
            this(inflate(LayoutInflater.from(parent.context), parent, false))

    abstract fun bindData(data: T)
}
