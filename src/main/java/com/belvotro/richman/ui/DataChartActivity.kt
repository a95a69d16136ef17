/*
 * Chart screen that only binds the activity_chart layout; its view and data setup are empty.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import com.belvotro.richman.R
import com.belvotro.richman.ui.base.BaseActivity

class DataChartActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_chart

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
