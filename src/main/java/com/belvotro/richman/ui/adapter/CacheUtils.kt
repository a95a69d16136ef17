/*
 * Keeps one shared, lazily created list of integers with duplicates allowed: addCache appends,
 * hasCache checks membership, remoceCache drops the first equal value and removeLast pops the
 * newest.
 */
package com.belvotro.richman.ui.adapter

import kotlin.LazyThreadSafetyMode

class CacheUtils {
    private val list = mutableListOf<Int>()

    companion object {
        val instance: CacheUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheUtils() }
    }

    fun addCache(i: Int) {
        list.add(i)
    }

    fun remoceCache(i: Int) {
        list.remove(i)
    }

    fun removeLast() {
        if (list.size > 0) {
            list.removeAt(list.size - 1)
        }
    }

    fun hasCache(i: Int): Boolean {
        return list.contains(i)
    }
}
