/*
 * Groups four mutable strings into one value that supports Java serialization.
 */
package com.belvotro.sharelib.datasource.user

import java.io.Serializable

/**
 * Data class equality compares all four fields, so identical field values compare equal.
 */
data class AdsReq(
    var adPlaces: String,
    var appCode: String,
    var appVersion: String,
    var deviceId: String

) : Serializable
