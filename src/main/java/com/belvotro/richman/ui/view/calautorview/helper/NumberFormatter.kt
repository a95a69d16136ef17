package com.belvotro.richman.ui.view.calautorview.helper

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Money form: thousands separated by ",", at most two decimals, e.g. 1234.5 gives "1,234.5".
 */
object Formatter {

    fun doubleToString(value: Double): String {
        val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value)
    }
}
