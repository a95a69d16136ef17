/*
 * Gives a view an oval outline sized to the largest square inside its padding, centred on the
 * longer axis.
 */
package com.belvotro.richman.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆形轮廓，配合clipToOutline把View裁成圆形；宽高不等时取内切圆，居中
 */
object CircularOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = view.width - view.paddingLeft - view.paddingRight
        val height = view.height - view.paddingTop - view.paddingBottom
        val size = Math.min(width, height)
        // Width 100, height 60, no padding: size 60, left 20, top 0.
        val left = view.paddingLeft + (width - size) / 2
        val top = view.paddingTop + (height - size) / 2
        outline.setOval(left, top, left + size, top + size)
    }
}
