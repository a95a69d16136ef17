/*
 * Compound view that inflates budget_detail_free_money into itself when constructed and shows a
 * single amount, formatted by CaluateUtils.displayMoney and prefixed with ￥.
 */
package com.belvotro.richman.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belvotro.richman.R
import com.belvotro.richman.util.CaluateUtils

class BudgetFrozenMoneyView @JvmOverloads constructor( context: Context,  attrs: AttributeSet? = null,
     defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.budget_detail_free_money, this,true)
    }


    /**
     * Looks up txt_total_money on each call; it is found because init has already attached the
     * inflated layout to this view.
     */
    fun setData(frozenMoney: Long) {
        (findViewById(R.id.txt_total_money) as TextView).text =
            "￥${CaluateUtils.displayMoney(frozenMoney)}"
    }

}
