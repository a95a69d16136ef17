/*
 * Plain holder with no fields of its own; NewDepositTimeAdapter looks up its views on each bind.
 */
package com.belvotro.richman.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NewDepositTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
