/*
 * Serializable holder for a single token string, which may be null.
 */
package com.belvotro.richman.js.model

import java.io.Serializable

data class ResultToken(var token:String?):Serializable {
}
