/*
 * Keeps one observer list per event code and delivers events on the Android main thread. register
 * and unregister read listEvents to pick the lists, and notify posts one callback per observer.
 * All methods lock the same object.
 */
package com.belvotro.sharelib.event

import android.os.Handler
import android.os.Looper
import android.util.SparseArray

import java.util.LinkedList

/**
 * 事件管理器
 */
object EventManager {

    private val HANDLER = Handler(Looper.getMainLooper())
    private val OBSERVER_ARRAY: SparseArray<LinkedList<EventObserver>> = SparseArray(16)

    @Synchronized
    fun register(observer: EventObserver?) {
        val events = observer?.listEvents()
        if (observer != null && events != null) {
            events.forEach { event ->
                observer.let {
                    // On the first registration for a code, a new list is created and stored; an
                    // observer already in the list is not added again.
                    OBSERVER_ARRAY[event].let { listener ->
                        listener ?: LinkedList<EventObserver>().apply {
                            OBSERVER_ARRAY.put(event, this)
                        }
                    }.takeIf { observers ->
                        observers.contains(it).not()
                    }?.add(it)
                }
            }
        }
    }

    @Synchronized
    fun unregister(observer: EventObserver?) {
        val events = observer?.listEvents()
        if (observer != null && events != null) {
            events.forEach { event ->
                observer.let {
                    // Uses the codes listEvents returns now, so an observer whose codes changed
                    // since register stays in the old lists.
                    OBSERVER_ARRAY[event].let { listener ->
                        listener?.removeLastOccurrence(it)
                    }
                }
            }
        }
    }

    @Synchronized
    fun notify(event: Int, vararg args: Any?) {
        OBSERVER_ARRAY[event]?.forEach { listener ->
            HANDLER.post {
                listener.onEvent(event, *args)
            }
        }
    }

    @Synchronized
    fun clearEvent(event: Int) {
        OBSERVER_ARRAY[event]?.clear()
    }

}
