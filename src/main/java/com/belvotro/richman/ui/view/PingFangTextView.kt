/*
 * Text view that measures its width from the label drawn in the PingFang medium font from assets.
 * It lets super set the height, then picks the width from the width spec mode and the measured
 * text width.
 */
package com.belvotro.richman.ui.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.belvotro.sharelib.utils.RCDisplayHelper

class PingFangTextView: AppCompatTextView {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(context,attributeSet,defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // 文本实际的长度
        var textWidth = 0

        // textSize is truncated to Int, passed through RCDisplayHelper.px2sp, then multiplied by
        // scaledDensity before measuring.
        resources.run {
            // 字号转换成实际像素
            val txtSize = displayMetrics.scaledDensity * RCDisplayHelper.px2sp(getContext(), textSize.toInt())

            //计算对应字号的文本长度
            textWidth = getLineWidth(text.toString().toString(), txtSize)
        }
        //宽度
        var finalWidth = textWidth
        when (widthSpecMode) {
            // 最大和精确
            MeasureSpec.AT_MOST -> {
                // wrap_content
                val width = if (widthSpecSize > textWidth) minOf(textWidth + 100, widthSpecSize) else widthSpecSize
                finalWidth = width
            }
            MeasureSpec.EXACTLY -> {
                // match_content或者指定值
                finalWidth = widthSpecSize
            }
            // With no limit the raw text width is used, with no added margin.
            MeasureSpec.UNSPECIFIED ->{
                finalWidth = textWidth
            }
        }

        // The measured width follows the width mode: the text width found in the PingFang face,
        // bounded by the parent's maximum or set to its exact size. The height is kept from super.
        setMeasuredDimension(finalWidth, measuredHeight)
    }

    private fun getLineWidth(string: String, txtSize: Float): Int {
        return Paint(Paint.ANTI_ALIAS_FLAG).run {
            // The typeface is loaded from assets and a new Paint is created on every measure pass.
            val typeface = Typeface.createFromAsset(resources.assets, "fonts/pingfang_sc_medium.otf")
            setTypeface(typeface)
            textSize = txtSize
            val fontWidth = measureText(string).toInt()
            return@run fontWidth
        }
    }
}
