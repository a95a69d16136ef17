/*
 * Row view for a list of items: it inflates item_mine into itself, then setters fill the title and
 * icon, the right-hand text and a description that is plain or span-styled.
 */
package com.belvotro.richman.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.setSpanText

class MineItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)  : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_mine, this, true)
    }

    fun setTitleAndIcon(text: String, resId: Int) {
        (findViewById(R.id.txt_title) as TextView).text = text
        (findViewById(R.id.img_icon) as ImageView).setImageResource(resId)
    }

    fun setRightText(text: String) {
        (findViewById(R.id.txt_right) as TextView).text = text
    }

    /**
     * With the default -1 the text is set as is; any other position passes start position, end
     * desc.length and colorPrimary to setSpanText, so "abcdef" with 2 gives the range 2 to 6.
     */
    fun setDesc(desc: String, position: Int = -1) {
        when (position) {
            -1 -> {
                (findViewById(R.id.txt_desc) as TextView).text = desc
            }
            else -> {
                (findViewById(R.id.txt_desc) as TextView).setSpanText(desc, position, desc.length, ContextCompat.getColor(context, R.color.colorPrimary))
            }
        }
    }

}
