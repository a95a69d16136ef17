/*
 * Row kinds for a list that nests child records under parent records.
 */
package com.belvotro.richman.ui.adapter

enum class ITEM_VIEW_TYPE {
    TYPE_DEFAULT, //预留类型
    TYPE_PARENT_RECORD, //父节点-Record
    TYPE_CHILD_RECORD //子节点-Record
}
