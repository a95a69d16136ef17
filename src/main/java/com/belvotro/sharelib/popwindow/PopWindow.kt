/*
 * Declares the views and animators a popup subclass supplies; BasePopWindow reads popupView,
 * clickToDismissView and both animators once during construction.
 */
package com.belvotro.sharelib.popwindow

import android.animation.Animator
import android.view.View

interface PopWindow {
    /**
     * 是否需要弹出软键盘
     */
    val inputView: View?

    /**
     * 子类需要实现的必要方法，同 onCreateView
     */
    val popupView: View

    /**
     * 设置显示动画
     */
    val showAnimator: Animator?

    /**
     * 背景点击消失
     */
    val clickToDismissView: View?

    /**
     * 设置退出动画
     */
    val exitAnimator: Animator?
}
