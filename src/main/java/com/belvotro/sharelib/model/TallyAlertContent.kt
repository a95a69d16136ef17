/*
 * Plain data class holding a mutable title and body pair, one entry of TallyAlert.contents.
 */
package com.belvotro.sharelib.model

data class TallyAlertContent(var title: String, var body: String)
