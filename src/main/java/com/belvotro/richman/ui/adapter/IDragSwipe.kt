/*
 * Declares callbacks for drag and swipe gestures on list rows, each keyed by adapter position.
 */
package com.belvotro.richman.ui.adapter

/**
 * 拖拽监听
 */
interface IDragSwipe {
    fun onItemClear(fromPosition: Int)

    /** 删除此条 */
    fun onItemDeleted(position: Int)

    /** 标识此条完成 */
    fun onItemDone(position: Int)

    /** 两条之间进行位置交换 */
    fun onItemSwapped(fromPosition: Int, toPosition: Int)
}
