package com.belvotro.sharelib.view.wheel.base

/**
 * An entry of a wheel: the wheel shows its text on one row.
 */
interface IWheel {
    val showText: String
}
