package com.belvotro.richman.ui.view.calautorview

import android.content.Context

import com.belvotro.richman.R
import com.belvotro.richman.ui.view.calautorview.helper.format
import com.belvotro.richman.util.CaluateUtils

/**
 * Keeps the typed formula (numbers joined by "+" and "-") and reports it to the view.
 * While typing, showNewResult gets the formula with false; after equals it gets the formatted
 * result with true. Nothing typed is reported as "0", since callers parse the result as a number.
 */
class CalculatorImpl(private val calculator: Calculator, private val context: Context) {

    private var inputDisplayedFormula = ""

    private var lastKey = ""

    private var baseValue = 0.0

    fun setBaseValue(value: Double) {
        baseValue = value
    }

    fun setLastKey(key: String) {
        lastKey = key
    }

    fun setInputDisplayedFormula(formula: String) {
        inputDisplayedFormula = formula
        calculator.showNewFormula(inputDisplayedFormula, context)
    }

    fun numpadClicked(id: Int) {
        val key = when (id) {
            R.id.btn_decimal -> "."
            R.id.btn_0 -> "0"
            R.id.btn_1 -> "1"
            R.id.btn_2 -> "2"
            R.id.btn_3 -> "3"
            R.id.btn_4 -> "4"
            R.id.btn_5 -> "5"
            R.id.btn_6 -> "6"
            R.id.btn_7 -> "7"
            R.id.btn_8 -> "8"
            R.id.btn_9 -> "9"
            else -> return
        }
        // A key after equals starts a new formula instead of extending the result.
        if (lastKey == "equals") {
            inputDisplayedFormula = ""
        }
        val number = inputDisplayedFormula.substringAfterLast('+').substringAfterLast('-')
        if (key == ".") {
            if (number.contains(".")) {
                return
            }
            inputDisplayedFormula += if (number.isEmpty()) "0." else "."
        } else if (number == "0") {
            inputDisplayedFormula = inputDisplayedFormula.dropLast(1) + key
        } else {
            inputDisplayedFormula += key
        }
        lastKey = "digit"
        calculator.showNewFormula(inputDisplayedFormula, context)
    }

    /**
     * "plus" or "minus". An operator typed right after another one replaces it.
     */
    fun handleOperation(operation: String) {
        if (inputDisplayedFormula.isEmpty()) {
            return
        }
        val sign = if (operation == "minus") "-" else "+"
        if (endsWithOperator()) {
            inputDisplayedFormula = inputDisplayedFormula.dropLast(1)
        }
        inputDisplayedFormula += sign
        lastKey = operation
        handleCurrentResult()
    }

    fun handleEquals() {
        if (endsWithOperator()) {
            inputDisplayedFormula = inputDisplayedFormula.dropLast(1)
        }
        val result = if (inputDisplayedFormula.isEmpty()) {
            if (baseValue == 0.0) "0" else baseValue.format()
        } else {
            calculate(inputDisplayedFormula).format()
        }
        inputDisplayedFormula = result.replace(",", "")
        lastKey = "equals"
        calculator.showNewFormula(inputDisplayedFormula, context)
        calculator.showNewResult(result, context, true)
    }

    fun handleCurrentResult() {
        calculator.showNewFormula(inputDisplayedFormula, context)
        calculator.showNewResult(inputDisplayedFormula.ifEmpty { "0" }, context, false)
    }

    /**
     * Removes the last typed character.
     */
    fun handleClear() {
        inputDisplayedFormula = inputDisplayedFormula.dropLast(1)
        lastKey = "clear"
        handleCurrentResult()
    }

    fun handleReset() {
        inputDisplayedFormula = ""
        baseValue = 0.0
        lastKey = ""
        handleCurrentResult()
    }

    private fun endsWithOperator() = inputDisplayedFormula.endsWith("+") || inputDisplayedFormula.endsWith("-")

    /**
     * Left to right; a leading "-" makes the first number negative.
     */
    private fun calculate(formula: String): Double {
        var result = 0.0
        var sign = '+'
        var number = ""
        for (c in "$formula+") {
            if (c == '+' || c == '-') {
                val value = number.toDoubleOrNull() ?: 0.0
                result = if (sign == '-') CaluateUtils.sub(result, value) else CaluateUtils.add(result, value)
                sign = c
                number = ""
            } else {
                number += c
            }
        }
        return result
    }
}
