/*
 * Copies a RecordType, with or without its children.
 */
@file:JvmName("RecordTypeKt")

package com.belvotro.sharelib.database.entity

fun RecordType.clone(subItems: Boolean): RecordType {
    return if (subItems) {
        // New list holding the same child objects.
        RecordType(
            type, name, typeIcon, iconName, isSelected, isExpanded, hasSubItems, subList.toMutableList()
        )
    } else {
        // Drops children: empty subList, hasSubItems false.
        RecordType(
            type,
            name,
            typeIcon,
            iconName,
            isSelected,
            isExpanded,
            false
        )
    }
}
