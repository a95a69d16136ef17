/*
 * Callback contract through which a display receives a new formula string and a new result string.
 */
package com.belvotro.richman.ui.view.calautorview

import android.content.Context

interface Calculator {
    fun showNewFormula(value: String, context: Context)

    fun showNewResult(value: String, context: Context, fromOnGlobalLayoutListener: Boolean)
}
