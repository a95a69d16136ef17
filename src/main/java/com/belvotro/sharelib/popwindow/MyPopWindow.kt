/*
 * A minimal BasePopWindow that inflates R.layout.pop_layout and supplies no input view, dismiss
 * view or animators, so it opens and closes without animation.
 */
package com.belvotro.sharelib.popwindow

import android.animation.Animator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.belvotro.sharelib.R

class MyPopWindow(context: Activity, w: Int, h: Int): BasePopWindow(context, w, h) {
    override val inputView: View?
        get() = null
    override val clickToDismissView: View?
        get() = null
    override val popupView: View
        get() {
            // A non-null root makes inflate attach the layout and return that new FrameLayout.
            return LayoutInflater.from(activity).inflate(R.layout.pop_layout, FrameLayout(activity))
        }
    override val showAnimator: Animator?
        get() = null
    override val exitAnimator: Animator?
        get() = null
}
