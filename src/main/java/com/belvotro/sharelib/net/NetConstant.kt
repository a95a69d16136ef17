/*
 * Holds the server base addresses; a JVM "richman.api" system property overrides the release one.
 */
package com.belvotro.sharelib.net

object NetConstant {
    //正式服
    val API_RELEASE: String = System.getProperty("richman.api") ?: "http://release-api.example"
    //测试服
    val API_BETA = "http://beta-api.example"
}
