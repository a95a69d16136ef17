/*
 * Serializable wrapper around a nullable array of Content; data-class equality compares the array
 * by reference.
 */
package com.belvotro.sharelib.model

import java.io.Serializable

data class Reminder(
    var contents: Array<Content>?
) : Serializable
