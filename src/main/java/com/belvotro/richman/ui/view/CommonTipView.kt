/*
 * Compound view that inflates item_tip_view into itself at construction and lets callers replace
 * the tip text shown in txt_tip.
 */
package com.belvotro.richman.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvotro.richman.R

class CommonTipView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)  : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_tip_view, this, true)
    }

    /**
     * The view is found by id on each call rather than cached in a field.
     */
    fun setTipText(text: String) {
        (findViewById(R.id.txt_tip) as TextView).text = text
    }

}
