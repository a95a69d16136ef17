/*
 * Serializable holder of a non-null TallyAlertContent array; data-class equality compares the
 * array by reference.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class TallyAlert(var contents: Array<TallyAlertContent>) : Serializable
