/*
 * Wraps a TransactionType, and offers one shared instance for each type as a static field.
 */
package com.belvotro.sharelib.fragmentmanager.transaction

data class NavigatorTransaction constructor(val transactionType: TransactionType) {

    companion object {

        @JvmField
        val ATTACH_DETACH = NavigatorTransaction(TransactionType.ATTACH_DETACH)
        @JvmField
        val SHOW_HIDE = NavigatorTransaction(TransactionType.SHOW_HIDE)
    }
}
