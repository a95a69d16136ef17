/*
 * Custom header row that inflates a layout holding a label and an arrow image, lets callers set
 * the label text, and rotates the arrow by half a turn to show expanding or collapsing. It keeps
 * no expanded flag, so callers must choose which of animateExpand and animateCollapse to call.
 */
package com.belvotro.richman.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belvotro.richman.R

class ExpandView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        // Passing this as root with attach set to true adds the inflated layout as a child, so
        // later findViewById calls on this view reach the label and arrow.
        LayoutInflater.from(context).inflate(R.layout.include_select_expand, this, true)
    }

    fun setExpandName(text: String) {
        val txt_expand: TextView = findViewById(R.id.txt_expand)
        txt_expand.text = text
    }

    fun animateExpand() {
        // Turns the arrow from 360 to 180 degrees about its own centre over 300 ms; fillAfter
        // keeps it at 180 afterwards, the angle animateCollapse starts from.
        val rotate = RotateAnimation(360f, 180f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        rotate.fillAfter = true
        val img_arrow: ImageView = findViewById(R.id.img_arrow)
        img_arrow.animation = rotate
    }

    fun animateCollapse() {
        val rotate = RotateAnimation(180f, 360f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 300
        rotate.fillAfter = true
        val img_arrow: ImageView = findViewById(R.id.img_arrow)
        img_arrow.animation = rotate
    }
}
