/*
 * Empty-state view for float records whose message is set at construction and can be replaced
 * later through setEmptyText.
 */
package com.belvotro.richman.ui.view.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvotro.richman.R
import kotlinx.android.synthetic.main.status_float_record_empty_view.view.*

class FloatRecordStatusEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, showText: String = "") : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.status_float_record_empty_view, this, true)

        // This needs the inflate above first, since txt_empty is found among this view's inflated
        // children.
        txt_empty.text = showText
    }

    fun setEmptyText(text: String) {
        txt_empty.text = text
    }
}
