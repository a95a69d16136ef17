/*
 * Names three modes: editing, sorting and deleting.
 */
package com.belvotro.richman.ui.dialog

enum class EditType{
    TYPE_EDIT,
    TYPE_SORT,
    TYPE_DELETE
}
