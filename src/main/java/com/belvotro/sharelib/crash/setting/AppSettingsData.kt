/*
 * Holds app settings: a status, which is meant to be one of the companion's three values, plus two
 * URLs and an update flag.
 */
package com.belvotro.sharelib.crash.setting

data class AppSettingsData(
        val status: String,
        val url: String,
        val reportsUrl: String,
        val updateRequired: Boolean
) {
    companion object {
        val STATUS_NEW = "new"
        val STATUS_CONFIGURED = "configured"
        val STATUS_ACTIVATED = "activated"
    }
}
