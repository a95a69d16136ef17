/*
 * Plain holder; DepositTypeAdapter looks up the row's child views itself.
 */
package com.belvotro.richman.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DepositTypeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
