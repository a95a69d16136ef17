package com.belvotro.sharelib.view.wheel.base

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A picker column: rows of text that scroll and fling and always come to rest with one row in the
 * middle, the selected one. [showCount] rows are visible; an odd count keeps one in the middle.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnSelectedListener {
        /**
         * Called when the user has turned the wheel and it comes to rest on another row. Setting
         * the selection from code does not call it.
         */
        fun onSelected(context: Context, selectedIndex: Int)
    }

    private var items: Array<out IWheel?> = emptyArray()
    private var onSelectedListener: OnSelectedListener? = null
    private val rowLayoutManager = LinearLayoutManager(context)
    private var selected = 0

    var showCount = 5
        set(value) {
            field = value
            requestLayout()
        }

    /** Pixels of room above and below the text of each row, together. */
    var itemVerticalSpace = (12 * resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            refreshRows()
        }

    /** Text size in pixels. */
    var textSize = (16 * resources.displayMetrics.scaledDensity).toInt()
        set(value) {
            field = value
            refreshRows()
        }

    /** Moves the text of every row sideways by this many pixels, e.g. to pull an outer column in. */
    var totalOffsetX = 0
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var selectedIndex: Int
        get() = selected
        set(value) = selectedIndex(value, false)

    /** Height of one row: the text line plus [itemVerticalSpace]. */
    internal val rowHeight: Int
        get() {
            val metrics = Paint().also { it.textSize = textSize.toFloat() }.fontMetricsInt
            return metrics.descent - metrics.ascent + itemVerticalSpace
        }

    init {
        layoutManager = rowLayoutManager
        adapter = RowAdapter()
        LinearSnapHelper().attachToRecyclerView(this)
        // The padding above and below lets the first and last rows reach the middle.
        clipToPadding = false
        overScrollMode = OVER_SCROLL_NEVER
        itemAnimator = null
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                tintRows()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE) return
                val middle = middleRow() ?: return
                val index = getChildAdapterPosition(middle)
                if (index != NO_POSITION && index != selected) {
                    selected = index
                    onSelectedListener?.onSelected(context, index)
                }
            }
        })
    }

    fun setOnSelectedListener(listener: OnSelectedListener?) {
        onSelectedListener = listener
    }

    /** Replaces the rows; the selection stays at its index, moved inside the new rows if needed. */
    fun setItems(items: Array<out IWheel?>) {
        this.items = items
        refreshRows()
    }

    /** Selects a row, turning the wheel to it with an animation when [smooth] and already shown. */
    fun selectedIndex(index: Int, smooth: Boolean) {
        if (items.isEmpty()) {
            // Kept until there are rows to select.
            selected = index
            return
        }
        selected = index.coerceIn(0, items.size - 1)
        val middle = middleRow()
        if (smooth && middle != null && isLaidOut) {
            val distance = (selected - getChildAdapterPosition(middle)) * rowHeight + middle.top - paddingTop
            smoothScrollBy(0, distance)
        } else {
            stopScroll()
            // The offset counts from the top padding, which ends where the middle row begins.
            rowLayoutManager.scrollToPositionWithOffset(selected, 0)
        }
    }

    private fun refreshRows() {
        adapter?.notifyDataSetChanged()
        requestLayout()
        selectedIndex(selected, false)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val row = rowHeight
        val size = MeasureSpec.getSize(heightSpec)
        val height = when (MeasureSpec.getMode(heightSpec)) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> minOf(size, row * showCount)
            else -> row * showCount
        }
        val top = maxOf(0, (height - row) / 2)
        val bottom = maxOf(0, height - row - top)
        if (paddingTop != top || paddingBottom != bottom) {
            setPadding(paddingLeft, top, paddingRight, bottom)
        }
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        tintRows()
    }

    private fun middleRow(): View? {
        val middle = height / 2
        var nearest: View? = null
        var nearestDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val distance = abs((child.top + child.bottom) / 2 - middle)
            if (distance < nearestDistance) {
                nearest = child
                nearestDistance = distance
            }
        }
        return nearest
    }

    /** The middle row is dark, the others grey and fainter the further out they are. */
    private fun tintRows() {
        val middle = height / 2f
        val row = rowHeight.toFloat()
        for (i in 0 until childCount) {
            val child = getChildAt(i) as TextView
            val rows = abs((child.top + child.bottom) / 2f - middle) / row
            child.setTextColor(if (rows < 0.5f) SELECTED_TEXT_COLOR else TEXT_COLOR)
            child.alpha = (1f - rows * 0.25f).coerceAtLeast(0.3f)
        }
    }

    private inner class RowAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val text = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            return object : ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, rowHeight)
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            text.translationX = totalOffsetX.toFloat()
            text.text = items[position]?.showText
        }
    }

    companion object {
        private const val SELECTED_TEXT_COLOR = 0xFF333333.toInt()
        private const val TEXT_COLOR = 0xFF999999.toInt()
    }
}
