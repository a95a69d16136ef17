package com.belvotro.richman.commonutils

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Lets the user close a screen by pulling its list down: once [scrollView] is scrolled to its top,
 * a further downward drag moves the whole screen with the finger. Let go more than a quarter of
 * the screen down and the activity finishes; otherwise the screen springs back.
 */
class DragCloseLayout(private val activity: Activity, private val scrollView: View) {

    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private var anchorY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    fun bind() {
        scrollView.setOnTouchListener { _, event -> onTouch(event) }
    }

    private fun onTouch(event: MotionEvent): Boolean {
        val content = activity.findViewById<View>(android.R.id.content) ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                anchorY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    if (scrollView.canScrollVertically(-1) || event.rawY < anchorY) {
                        // The list still scrolls: the pull counts from here.
                        anchorY = event.rawY
                    } else if (event.rawY - anchorY > touchSlop) {
                        dragging = true
                        anchorY = event.rawY
                        // The list's own gesture ends; the rest of it moves the screen.
                        val cancel = MotionEvent.obtain(event)
                        cancel.action = MotionEvent.ACTION_CANCEL
                        scrollView.onTouchEvent(cancel)
                        cancel.recycle()
                    }
                }
                if (dragging) {
                    content.translationY = (event.rawY - anchorY).coerceAtLeast(0f)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (content.translationY > content.height / 4f) {
                    content.animate().translationY(content.height.toFloat()).setDuration(200).withEndAction {
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                } else {
                    content.animate().translationY(0f).setDuration(200)
                }
                return true
            }
        }
        return false
    }
}
