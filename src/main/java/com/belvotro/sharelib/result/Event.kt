package com.belvotro.sharelib.result

/**
 * LiveData content that is handled only once, so an observer attached again (after a rotation,
 * say) doesn't act on an old event. Read it through EventObserver.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * The content on the first call, null on every later one.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
