/*
 * Lists five transition animations between Fragments: four directional ones and one fade.
 */
package com.belvotro.sharelib.fragmentmanager.transitionanimation

/**
 * Description:Fragment间的转场的动画效果
 */
enum class TransitionAnimationType {

    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    BOTTOM_TO_TOP,
    TOP_TO_BOTTOM,
    FADE_IN_OUT
}
