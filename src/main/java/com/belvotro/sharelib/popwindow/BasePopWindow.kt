/*
 * Builds a focusable, outside-touchable PopupWindow around a view that the subclass supplies, then
 * shows it centered over an anchor and later dismisses it. The constructor runs initView, which
 * reads the PopWindow properties from the subclass and wires them in. When an exit animator
 * exists, it carries dismissAnimatorListener, so dismiss() only starts the animation and the
 * window closes when the animation ends. The window's dismiss listener then sets the activity
 * window alpha back to 1.
 */
package com.belvotro.sharelib.popwindow

import android.animation.Animator
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * w and h default to MATCH_PARENT, so the popup fills the screen unless a size is passed.
 */
abstract class BasePopWindow @JvmOverloads constructor(ctx: Activity, w: Int = ViewGroup.LayoutParams.MATCH_PARENT, h: Int = ViewGroup.LayoutParams.MATCH_PARENT) : PopWindow{
    protected var mShowAnimator: Animator? = null
    protected var mExitAnimator: Animator? = null
    protected var mDismissView: View? = null
    protected lateinit var mPopView: View
    protected lateinit var mPopUpWindow: PopupWindow
    protected lateinit var activity: Activity

    // Must be initialized before initView runs, which attaches it to the exit animator
    private val dismissAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        // The window is closed here, once the exit animation has ended, instead of directly in
        // dismiss().
        override fun onAnimationEnd(animation: Animator) {
            mPopUpWindow.dismiss()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    init {
        initView(ctx, w, h)
    }

    private fun initView(ctx: Activity, w: Int, h: Int) {
        activity = ctx
        mPopView = popupView
        mPopView.isFocusableInTouchMode = true
        // Both specs are 0 (UNSPECIFIED), so the view is measured at its natural size.
        mPopView.measure(0, 0)
        mPopUpWindow = PopupWindow(mPopView, w, h)
        mPopUpWindow.setOnDismissListener { backgroundAlpha(1f) }
        // A color of 0 gives a fully transparent background drawable, set together with the
        // outside-touch flag below.
        mPopUpWindow.setBackgroundDrawable(ColorDrawable(0))
        mPopUpWindow.isFocusable = true
        mPopUpWindow.isOutsideTouchable = true
        backgroundAlpha(0.5f)

        mDismissView = clickToDismissView
        mShowAnimator = showAnimator
        mExitAnimator = exitAnimator
        // A tap on the dismiss view goes through dismiss(), so the exit animation plays when there
        // is one.
        mDismissView?.setOnClickListener{dismiss()}
        mExitAnimator?.addListener(dismissAnimatorListener)

    }

    @JvmOverloads
    fun showPopWindow(res: Int = 0, view: View? = null) {
        // A nonzero res together with a non-null view is rejected, so at most one anchor source
        // reaches tryShowPopWindow.
        if (res != 0 && view != null) {
            throw IllegalArgumentException("can not input two view resource")
        }
        tryShowPopWindow(res, view)
    }

    /**
     * Exactly one branch matches: with no arguments the popup is anchored to android.R.id.content,
     * with res alone to activity.findViewById(res), and with view alone to that view. The show
     * animator starts after the window is shown.
     */
    private fun tryShowPopWindow(res: Int, view: View?) {
        if (res == 0 && view == null) {
            mPopUpWindow.showAtLocation(activity.findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
        }
        if (res != 0 && view == null) {
            mPopUpWindow.showAtLocation(activity.findViewById<View>(res), Gravity.CENTER, 0, 0)
        }
        if (res == 0 && view != null) {
            mPopUpWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
        mShowAnimator?.start()
    }


    /**
     * 设置背景透明度
     * @param alpha   背景透明度
     */
    private fun backgroundAlpha(alpha: Float) {
        // Writes alpha into the window attributes and adds FLAG_DIM_BEHIND. It is called with 0.5
        // during construction and with 1 from the dismiss listener.
        val window: Window  = activity.window
        val lp = window.attributes
        lp.alpha = alpha
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }


    fun dismiss() {
        // With an exit animator, closing waits for its end listener; without one, the window
        // closes at once.
        if (mExitAnimator != null) mExitAnimator?.start() else mPopUpWindow.dismiss()
    }
}
