/*
 * Serializable pair of token strings; both are mutable and non-null.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class AuthInfo(var imToken: String, var token: String) : Serializable
