package com.belvotro.richman.commonutils

/**
 * The app's callers reach the one Internals of sharelib under this name.
 */
typealias Internals = com.belvotro.sharelib.utils.Internals
