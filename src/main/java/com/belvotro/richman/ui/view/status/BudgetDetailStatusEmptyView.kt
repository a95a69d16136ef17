/*
 * Shows a fixed message on an inflated empty-state layout; the text comes only from the
 * constructor argument and has no setter to change it later.
 */
package com.belvotro.richman.ui.view.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvotro.richman.R
import kotlinx.android.synthetic.main.status_budget_detail_empty_view.view.*

class BudgetDetailStatusEmptyView : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, showText: String = "") : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.status_budget_detail_empty_view, this, true)

        // txt_empty is found among the children inflated just above, so this must come after
        // inflate.
        txt_empty.text = showText
    }
}
