/*
 * Serializable text and icon fields, each nullable so any of them may be absent.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class Content(var title: String?, var body: String?, var icon: Int?, var subText: String?) :
    Serializable
