/*
 * Empty-state view for the budget index whose create button opens CreateBudgetActivity and records
 * a BUDGET_CREATING_CLICK tracking event tagged with page "empty".
 */
package com.belvotro.richman.ui.view.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.service.TrackEvent
import com.belvotro.richman.ui.CreateBudgetActivity
import kotlinx.android.synthetic.main.status_budget_index_empty_view.view.*

class IndexBudgetStatusEmptyView : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.status_budget_index_empty_view, this, true)


        // rl_create_budget comes from the layout inflated above, so the listener can only be set
        // after inflate; it stays for the view's lifetime.
        rl_create_budget.setOnClickListener {
            Internals.internalStartActivity(context, CreateBudgetActivity::class.java)
            DataAnalysisService.trackEvent(TrackEvent.BUDGET_CREATING_CLICK, mutableMapOf("page" to "empty"))
        }
    }
}
