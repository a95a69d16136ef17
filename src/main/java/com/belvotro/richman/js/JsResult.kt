/*
 * Carries a status, optional message, generic payload and optional method sign; serializable.
 */
package com.belvotro.richman.js

import java.io.Serializable

data class JsResult<T>(var status:Int, var message:String? = null, var data:T,var methodSign:String? = null): Serializable{
}
