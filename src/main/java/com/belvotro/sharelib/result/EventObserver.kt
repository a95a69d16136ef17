/*
 * Adapts a callback into an Observer of Event, invoking it only with a non-null value from
 * getContentIfNotHandled; null events are skipped.
 */
package com.belvotro.sharelib.result

import androidx.lifecycle.Observer

/**
 * class EventObserver
 * 仅在事件内容尚未被处理时回调
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
