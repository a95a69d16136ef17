/*
 * Draws a horizontal slider: a black bar left of the thumb x currX, a translucent white bar right
 * of it, and a marker line and triangle under the thumb. onMeasure must run before any other
 * method, because it fills in the sizes, the triangle inset padding and the step oneDegree that
 * everything else dereferences. Touch and the step methods clamp currX to the track and report the
 * position as a fraction.
 */
package com.belvotro.richman.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class BeautySlider : View {

  private var width: Float? = null
  private var height: Float? = null
  private var initialX: Float? = null
  private var initialY: Float? = null
  private var currX: Float? = 0f
  private var currY: Float? = 0f

  /// current progress.
  private var currentProgress: Int? = null

  /// padding of triangle.
  var padding: Float? = null
    private set

  /// width of triangle is 1/23 of the view width.
  private var triangleWidth: Float? = null
  /**
   * Step size for add and minus, equal to a tenth of the track between the insets.
   */
  private var oneDegree: Float? = null
  private var listener: OnProgressChangeListener? = null

  interface OnProgressChangeListener {
    fun onProgressChange(value: Float, auto: Boolean)
  }

  constructor(context: Context) : super(context)
  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
  constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attributeSet, defStyleAttr)

  /**
   * For example, a measured width of 500 with 20 px view padding on each side gives width 460,
   * triangleWidth 20, padding 10 and oneDegree (460 - 20) / 10 = 44. currX starts at 0f, so the
   * first measure parks the thumb at the left track end.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
    val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
    val averageWidth = measuredWidth - paddingLeft - paddingRight
    val averageHeight = measuredHeight - paddingTop - paddingBottom
    setMeasuredDimension(averageWidth, averageHeight)

    this.width = averageWidth * 1f
    this.height = averageHeight * 1f
    this.triangleWidth = this.width!! / 23
    padding = this.triangleWidth!! / 2
    oneDegree = (this.width!! - 2 * padding!!) / 10
    if (currX == 0f) {
      currX = padding
    }
  }

  fun getWidthExceptPadding(): Float {
    return width!! - 2 * padding!!
  }

  override fun onDraw(canvas: Canvas?) {
    val paintFrontGround = Paint(Paint.ANTI_ALIAS_FLAG)
    paintFrontGround.color = Color.BLACK
    val paintBackGround = Paint(Paint.ANTI_ALIAS_FLAG)
    paintBackGround.color = Color.parseColor("#80ffffff")
    val paintIndecator = Paint(Paint.ANTI_ALIAS_FLAG)
    paintIndecator.color = Color.BLACK

    // The bars fill the top half, so with height 40 they span 0 to 20, the marker runs to 25 and
    // the triangle spans 26 to the bottom.
    canvas?.drawRect(padding!!, 0f, currX!!, height!! / 2, paintFrontGround)
    canvas?.drawRect(currX!!, 0f, width!! - padding!!, height!! / 2, paintBackGround)
    canvas?.drawLine(
      currX!!,
      0f,
      currX!!,
      height!! / 2 + (height!! / 40) * 5,
      paintIndecator
    )
    drawTriangle(canvas!!, currX!!)
  }

  /**
   * Always returns true, so the view consumes the gesture and keeps receiving move events. With
   * padding 10 and width 460, a touch at x 230 reports (230 - 10) / 440 = 0.5 with the flag true.
   */
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    when (event?.actionMasked) {
      MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
        currX = event.x
        currY = event.y
        if (currX!! > width!! - padding!!) {
          currX = width!! - padding!!
        }
        if (currX!! < padding!!) {
          currX = padding
        }
        val prog = (currX!! - padding!!)
        listener?.onProgressChange(prog / (width!! - 2 * padding!!), true)
        invalidate()
      }
    }
    return true
  }

  /**
   * prog is a pixel offset from the left track edge, not a fraction, and it is used as given; the
   * listener gets the flag false here and true on touch and steps.
   */
  fun setCurrentProgress(prog: Float) {
    currX = padding!! + prog
    listener?.onProgressChange(prog / (width!! - 2 * padding!!), false)
    invalidate()
  }

  fun addCurrentProgress() {
    currX = currX!! + oneDegree!!
    if (currX!! > width!! - padding!!) {
      currX = width!! - padding!!
    }
    if (currX!! < padding!!) {
      currX = padding
    }
    val prog = (currX!! - padding!!)
    listener?.onProgressChange(prog / (width!! - 2 * padding!!), true)
    invalidate()
  }

  fun minusCurrentProgress() {
    currX = currX!! - oneDegree!!
    if (currX!! > width!! - padding!!) {
      currX = width!! - padding!!
    }
    if (currX!! < padding!!) {
      currX = padding
    }
    val prog = (currX!! - padding!!)
    listener?.onProgressChange(prog / (width!! - 2 * padding!!), true)
    invalidate()
  }

  /**
   * Returns the raw thumb x in view pixels, including the left inset, not the fraction sent to the
   * listener.
   */
  fun getCurrentProgress(): Float? {
    return currX
  }

  /**
   * The apex sits at the point and the base, triangleWidth wide, lies on the bottom edge;
   * CornerPathEffect rounds the corners with a 5 px radius.
   */
  fun drawTriangle(c: Canvas, point: Float) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = Color.BLACK
    val startHeight = height!! / 2 + (height!! / 40) * 6
    val path = Path()
    path.moveTo(point, startHeight)
    path.lineTo(point + triangleWidth!! / 2, height!!)
    path.lineTo(point - triangleWidth!! / 2, height!!)
    path.close()
    paint.isDither = true
    paint.pathEffect = CornerPathEffect(5f)
    paint.strokeWidth = 2f
    paint.style = Paint.Style.FILL_AND_STROKE
    c.drawPath(path, paint)
  }

  fun setOnProgressChangeListener(listener: OnProgressChangeListener) {
    this.listener = listener
  }
}
