package com.belvotro.sharelib.exception

/**
 * The server answered, but its body's status is not the success status; status and msg are the
 * body's own fields.
 */
class ApiException(val status: Int, val msg: String) : Exception(msg)
