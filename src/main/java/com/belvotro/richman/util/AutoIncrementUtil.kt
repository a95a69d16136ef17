package com.belvotro.richman.util

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

/**
 * 数字从0滚动到目标值的动画
 */
object AutoIncrementUtil {

    /**
     * value is in cents. "FloatType" shows it as yuan with two decimals (12345 gives "123.45"),
     * any other type as the whole number. prefix goes before the number, e.g. "￥".
     */
    fun startAnimation(type: String, textView: TextView, value: Long, prefix: String, duration: Long) {
        val animator = ValueAnimator.ofFloat(0f, value.toFloat())
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            // The last frame shows the exact value rather than the rounded float.
            val current = if (it.animatedFraction >= 1f) value else (it.animatedValue as Float).toLong()
            textView.text = prefix + if (type == "FloatType") CaluateUtils.displayMoney(current) else current.toString()
        }
        animator.start()
    }
}
