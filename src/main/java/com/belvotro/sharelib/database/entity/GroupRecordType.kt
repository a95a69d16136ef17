/*
 * Serializable holder for a list of RecordType values; it has no Room entity annotation.
 */
package com.belvotro.sharelib.database.entity

import java.io.Serializable

data class GroupRecordType(
    var list: List<RecordType>
) : Serializable
