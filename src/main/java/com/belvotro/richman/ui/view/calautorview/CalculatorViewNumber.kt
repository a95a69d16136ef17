/*
 * A digits-only keypad that wires the same CalculatorImpl engine and result callback as
 * CalculatorView, then hides the plus, minus, commit, back and btn_exit buttons. What remains is
 * the ten digits, the decimal key and img_exit, which clears input. Each digit press goes to the
 * engine and is followed by a request for the current result. That result arrives in showNewResult
 * and is forwarded to calcResult.
 */
package com.belvotro.richman.ui.view.calautorview

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.belvotro.richman.R
import com.belvotro.sharelib.utils.LogUtil
import kotlinx.android.synthetic.main.calautor_view.view.*

@Suppress("DEPRECATION")
/**
 * 纯数字
 */
class CalculatorViewNumber : LinearLayout, Calculator {

    private var calc: CalculatorImpl

    private var mResult = ""

    private var mNewFormula = ""

    private var vibrateOnButtonPress = true

    private lateinit var mContext: Context

    var calcResult: ((String, Boolean) -> Unit)? = null

    // Read only by the commit listener, and commit is GONE once the constructor ends, so users
    // cannot tap it.
    private var isFinishStatus = false

    var finishCalculator: (() -> Unit)? = null


    override fun showNewResult(value: String, context: Context, result: Boolean) {
        LogUtil.logInfo("calautor value: $value")
        mResult = value
        // No "+" and no "-" in the result; with the minus key hidden, no result is negative.
        isFinishStatus = !value.contains("+") && !mResult.contains("-")
        // Forwards every result, and callers get the engine's Boolean flag unchanged.
        calcResult?.invoke(mResult, result)
    }

    override fun showNewFormula(value: String, context: Context) {
        LogUtil.logInfo("calautor formula: $value")
        mNewFormula = value
    }

    private fun checkHaptic(v: View) {
        if (vibrateOnButtonPress) {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
        // Uses the calautor_view layout, not the calautor_view_2 layout used by CalculatorView.
        LayoutInflater.from(context).inflate(R.layout.calautor_view, this, true)
        calc = CalculatorImpl(this, context)

        val numpadIds = getButtonIds()
        btn_plus.setOnClickListener {
            calc.handleOperation("plus")
            checkHaptic(it)
        }

        btn_minus.setOnClickListener {
            calc.handleOperation("minus")
            checkHaptic(it)
        }

        btn_commit.setOnClickListener {
            if (isFinishStatus) {
                finishCalculator?.invoke()
            } else {
                calc.handleEquals()
                checkHaptic(it)
            }
        }


        // Each key passes its own view id to numpadClicked, then requests the current result.
        for (id in numpadIds) {
            id.setOnClickListener {
                calc.numpadClicked(it.id)
                calc.handleCurrentResult()
                checkHaptic(it)
            }
        }

        // With back hidden there is no single-key delete, so img_exit's clear is the only way to
        // undo input.
        btn_back.visibility = View.GONE

        btn_plus.visibility = View.GONE

        btn_commit.visibility = View.GONE

        btn_minus.visibility = View.GONE

        btn_exit.visibility = View.GONE

        img_exit.visibility = View.VISIBLE

        btn_exit.setOnClickListener {
            calc.handleClear()
            checkHaptic(it)
        }

        // Unlike CalculatorView's back key, this clears without requesting the current result
        // afterwards.
        img_exit.setOnClickListener {
            calc.handleClear()
            checkHaptic(it)
        }
    }

    private fun getButtonIds() = arrayOf(
            btn_decimal, btn_0, btn_1, btn_2, btn_3, btn_4, btn_5,
            btn_6, btn_7, btn_8, btn_9
    )
}
