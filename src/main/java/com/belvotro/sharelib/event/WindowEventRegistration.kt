package com.belvotro.sharelib.event

import android.view.View

/**
 * Keeps [observer] registered with EventManager while the view it is added to is in a window, so an
 * observer whose screen is gone stops listening.
 */
class WindowEventRegistration(private val observer: EventObserver) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = EventManager.register(observer)
    override fun onViewDetachedFromWindow(v: View) = EventManager.unregister(observer)
}
