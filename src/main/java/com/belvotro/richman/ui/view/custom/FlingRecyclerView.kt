/*
 * RecyclerView that replaces the built-in fling with a vertical smooth scroll whose length and
 * time come from a spline deceleration model. fling turns the vertical speed into a log-scaled
 * deceleration value, derives a distance and a duration from it, stretches both, and scrolls with
 * a decelerating interpolator. Horizontal velocity is ignored.
 */
package com.belvotro.richman.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FlingRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    private val INFLEXION: Float = 0.35f // Tension lines cross at (INFLEXION, 1)

    // 流动摩擦因数，默认为 viewConfiguration.getScrollFriction()
    private val mFlingFriction = ViewConfiguration.getScrollFriction()

    /**
     * About 2.358 (ln 0.78 / ln 0.9); distance and duration both use it through DECELERATION_RATE
     * - 1, about 1.358.
     */
    private val DECELERATION_RATE = (ln(0.78) / ln(0.9)).toFloat()

    /**
     * Zero means not yet computed; getPhysicalCoeff fills it on first use.
     */
    private var mPhysicalCoeff: Float = 0f
    private var mInterpolator: Interpolator = object : Interpolator {
        override fun getInterpolation(input: Float): Float {
            if (input <= 0.8f) {
                val f = 1 - input
                return 1.0f - f * f
            } else {
                return 0.96f  + (input - 0.8f) * 0.2f
            }
        }
    }

    /**
     * Never calls super, so the default fling does not run, and returning true reports the fling
     * as handled. The sign of velocityY picks the direction, the distance is cut to an Int and
     * then scaled by 3/2, and the duration is doubled. A velocity of 0 gives ln(0), so both
     * distance and duration come out as 0.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        if (velocityY > 0)
            smoothScrollBy(0 , getSplineFlingDistance(velocityY).toInt() * 3 / 2, DecelerateInterpolator(0.9f), getSplineFlingDuration(velocityY) * 2)
        else
            smoothScrollBy(0 , -getSplineFlingDistance(velocityY).toInt() * 3 / 2, DecelerateInterpolator(0.9f), getSplineFlingDuration(velocityY) * 2)
        return true
    }

    /**
     * Distance is friction * coefficient * e^(1.736 * l), where 1.736 is DECELERATION_RATE /
     * (DECELERATION_RATE - 1); when l is 0 the distance equals friction * coefficient.
     */
    private fun getSplineFlingDistance(velocity: Int): Double {
        val l: Double = getSplineDeceleration(velocity)
        val decelMinusOne = DECELERATION_RATE - 1.0
        return mFlingFriction * getPhysicalCoeff() * exp(DECELERATION_RATE / decelMinusOne * l)
    }

    private fun getVelocity(distance: Double): Int {
        val decelMinusOne = DECELERATION_RATE - 1.0
        return Math.abs(exp(ln(distance / (mFlingFriction * mPhysicalCoeff)) * decelMinusOne / DECELERATION_RATE) * (mFlingFriction * mPhysicalCoeff) / INFLEXION).toInt()
    }

    // Converts a given velocity to a deceleration value
    // based on the Android configuration-defined "physical" characteristics
    // like gravity, screen density, scroll friction, (and others...)
    // May want to make a permanent member if this can be set-by-user.
    private fun getSplineDeceleration(velocity: Int): Double {
        // Same coefficient as getPhysicalCoeff, recomputed on each call rather than read from
        // mPhysicalCoeff.
        val physicalCoeff = resources.displayMetrics.density * 160.0f * 386.0878f * 0.84f
        // l rises with the logarithm of speed: doubling the velocity adds ln 2 to l.
        return ln((INFLEXION * abs(velocity)).toDouble() / (mFlingFriction * physicalCoeff))
    }

    private fun getPhysicalCoeff(): Float {
        if (mPhysicalCoeff == 0.0f) {
            mPhysicalCoeff = resources.displayMetrics.density * 160.0f * 386.0878f * 0.84f
        }
        return mPhysicalCoeff
    }

    // Returns the time spent in a fling animation for a given velocity.
    private fun getSplineFlingDuration(velocity: Int): Int {
        val l: Double = getSplineDeceleration(velocity)
        val decelMinusOne = DECELERATION_RATE - 1.0
        // Milliseconds are 1000 * e^(l / 1.358); for l = 0 this is 1000 ms, which fling doubles to
        // 2000.
        return (1000.0 * exp(l / decelMinusOne)).toInt()
    }

}
