package com.belvotro.richman.ui.view.calautorview.helper

/**
 * Helper for formatting Double to String.
 */
fun Double.format(): String {
    // Extension form, so callers can write value.format() on any Double.
    return Formatter.doubleToString(this)
}
