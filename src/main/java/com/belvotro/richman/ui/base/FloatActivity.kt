/*
 * Closing slides the activity out with push_bottom_out and no enter animation.
 */
package com.belvotro.richman.ui.base

import com.belvotro.richman.R

abstract class FloatActivity : BaseActivity() {
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.push_bottom_out)
    }
}
