package com.belvotro.sharelib.view.wheel.base

/**
 * A plain wheel entry that is just its text.
 */
class WheelItem(override val showText: String) : IWheel
