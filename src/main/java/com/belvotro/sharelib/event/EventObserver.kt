/*
 * Lets a class name its event codes and receive EventManager dispatches.
 */
package com.belvotro.sharelib.event

/**
 * 事件观察者接口
 */
interface EventObserver {

    fun listEvents(): IntArray?

    fun onEvent(event: Int, vararg args: Any?)
}
