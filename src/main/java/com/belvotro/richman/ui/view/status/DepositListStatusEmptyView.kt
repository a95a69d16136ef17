/*
 * Empty-state view for the deposit plan list whose create button opens
 * CreateNewDepositPlanActivity and records a PLAN_CREATING_CLICK tracking event tagged with page
 * "empty".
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
import com.belvotro.richman.ui.CreateNewDepositPlanActivity
import kotlinx.android.synthetic.main.status_deposit_index_empty_view.view.*

class DepositListStatusEmptyView : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.status_deposit_index_empty_view, this, true)

        // rl_create_budget lives in the layout inflated above, so the listener can only be
        // attached after inflate; it is set once here and stays for the view's lifetime.
        rl_create_budget.setOnClickListener {
            Internals.internalStartActivity(context, CreateNewDepositPlanActivity::class.java)
            DataAnalysisService.trackEvent(TrackEvent.PLAN_CREATING_CLICK, mutableMapOf("page" to "empty"))
        }
    }
}
