/*
 * Lists the two transaction kinds that NavigatorTransaction can wrap.
 */
package com.belvotro.sharelib.fragmentmanager.transaction

enum class TransactionType {

    SHOW_HIDE,
    ATTACH_DETACH
}
