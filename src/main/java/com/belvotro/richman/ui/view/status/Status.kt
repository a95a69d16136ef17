/*
 * Six display states that StatusContainer.setStatus switches between.
 */
package com.belvotro.richman.ui.view.status

enum class Status {
    STATUS_NORMAL, STATUS_EMPTY, STATUS_ERROR, STATUS_LOADING, STATUS_RELOAD, STATUS_NO_LOGIN
}
