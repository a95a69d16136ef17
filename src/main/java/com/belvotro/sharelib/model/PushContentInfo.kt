/*
 * Immutable, serializable title, URL and content triple, held as an entry in PushModel.contents.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class PushContentInfo(
    val title: String,
    val url: String,
    val content: String,
) : Serializable
