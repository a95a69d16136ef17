/*
 * Wraps an inflated keypad layout around a CalculatorImpl engine and passes itself in as the
 * Calculator that receives results and formulas back. Each button press goes to the engine. Digit
 * and back presses then ask it for the current result. Each result arrives in showNewResult, which
 * forwards it to calcResult and sets isFinishStatus. The commit button reads that flag: while it
 * is set, commit calls finishCalculator; otherwise it asks the engine to evaluate. setViewMode
 * swaps the plus and minus keys for the ll_plus_decrease group, and setBaseValue seeds the engine
 * with a starting number.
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
import kotlinx.android.synthetic.main.calautor_view_2.view.*

class CalculatorView : LinearLayout, Calculator {

    // Built in the constructor after inflation, and every button handler routes through it.
    private var calc: CalculatorImpl

    private var mResult = ""

    private var mNewFormula = ""

    private var vibrateOnButtonPress = true

    private lateinit var mContext: Context

    var calcResult: ((String, Boolean) -> Unit)? = null

    // Written only by showNewResult and read only by the commit button's listener.
    private var isFinishStatus = false

    var finishCalculator: (() -> Unit)? = null

    var calculatMode = CALCULATOR_MODE

    override fun showNewResult(value: String, context: Context, result: Boolean) {
        LogUtil.logInfo("calautor value: $value")
        // For example, "-12" drops to "12" and counts as finished, while "5-3" and "5+3" do not.
        mResult = value
        // Finished only when the result holds neither "+" nor a "-" after its sign. The commit
        // button then ends input instead of evaluating.
        isFinishStatus = !value.contains("+") && !mResult.drop(1).contains("-")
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

    // Seeds the engine and its displayed formula with one number; Double.toString shows 12.0 as
    // "12.0", not "12".
    fun setBaseValue(baseValue: Double) {
        calc.setBaseValue(baseValue)
        calc.setLastKey("digit")
        calc.setInputDisplayedFormula(baseValue.toString())
    }

    fun setColorTheme(resColor: Int){
        btn_commit.setBackgroundResource(resColor)
    }

    // Commit ends up visible in both modes. img_exit gets its clear listener only here, and that
    // listener stays after a later switch back to CALCULATOR_MODE.
    fun setViewMode(mode:Int){
        calculatMode = mode
        if (calculatMode == CALCULATOR_MODE) {
            btn_plus.visibility = View.VISIBLE
            btn_commit.visibility = View.VISIBLE
            btn_minus.visibility = View.VISIBLE
            ll_plus_decrease.visibility = View.GONE
            btn_commit.visibility = View.VISIBLE
        } else {
            btn_plus.visibility = View.GONE
            btn_commit.visibility = View.GONE
            btn_minus.visibility = View.GONE
            ll_plus_decrease.visibility = View.VISIBLE
            btn_commit.visibility = View.VISIBLE

            img_exit.setOnClickListener {
                calc.handleClear()
                checkHaptic(it)
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    // Inflation must come first, because the synthetic button properties are looked up among the
    // inflated children.
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
        LayoutInflater.from(context).inflate(R.layout.calautor_view_2, this, true)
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
            // Finishing skips the haptic feedback that evaluating gives.
            if (isFinishStatus) {
                finishCalculator?.invoke()
            } else {
                calc.handleEquals()
                checkHaptic(it)
            }
        }

        // Clears, then requests the current result, the same refresh each digit key does.
        btn_back.setOnClickListener {
            calc.handleClear()
            calc.handleCurrentResult()
            checkHaptic(it)
        }

        // Returning true consumes the long press, so the back key's click listener does not also
        // fire.
        btn_back.setOnLongClickListener {
            calc.handleReset()
            true
        }

        for (id in numpadIds) {
            id.setOnClickListener {
                calc.numpadClicked(it.id)
                calc.handleCurrentResult()
                checkHaptic(it)
            }
        }
    }


    private fun getButtonIds() = arrayOf(
            btn_decimal, btn_0, btn_1, btn_2, btn_3, btn_4, btn_5,
            btn_6, btn_7, btn_8, btn_9
    )

}
