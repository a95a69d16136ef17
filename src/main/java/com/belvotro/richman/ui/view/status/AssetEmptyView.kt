/*
 * Shows an empty-asset screen. Tapping the create label swaps it for a two-page ViewPager with a
 * page title and a back control, and hides the host activity's header. The back area runs
 * clickCallback and then finishes hostActivity, an adapter click also finishes it, and page
 * changes swap the two indicator images.
 */
package com.belvotro.richman.ui.view.status

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.EmptyAssetPagerAdaper

class AssetEmptyView @JvmOverloads constructor(
  activity: Activity,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0,
  showText: String = ""
) : ConstraintLayout(activity, attributeSet, defStyleAttr) {

  /** Hosting activity; its header is hidden and it is finished from this view. */
  @set:JvmName("setContext")
  var hostActivity: Activity = activity

  /**
   * Optional hook that runs before hostActivity is finished on a back-area click; if it is left
   * null, the click only finishes the activity.
   */
  var clickCallback: ((View) -> Unit)? = null

  init {
    LayoutInflater.from(activity)
      .inflate(R.layout.status_asset_empty_view, this, true)
    val imgCreate = findViewById<TextView>(R.id.txt_create_asset)
    // This is a one-way switch, since nothing in this view shows cl_empty or the host header again
    // after it runs.
    imgCreate.setOnClickListener {
      findViewById<TextView>(R.id.txt_left).text = "返回"
      findViewById<TextView>(R.id.txt_left).visibility = View.VISIBLE
      findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
      // This is looked up in the host activity, not in this view, so that activity's layout must
      // contain ll_header.
      hostActivity.findViewById<LinearLayout>(R.id.ll_header).visibility = View.GONE
      findViewById<ConstraintLayout>(R.id.cl_empty).visibility = View.GONE
      findViewById<ViewPager>(R.id.vp_asset).visibility = View.VISIBLE
      findViewById<LinearLayout>(R.id.pager_title).visibility = View.VISIBLE
    }

    val leftImg = findViewById<LinearLayout>(R.id.ll_left)
    leftImg.setOnClickListener {
      clickCallback?.invoke(it)
      hostActivity.finish()
    }

    val adapter = EmptyAssetPagerAdaper()
    // Adapter clicks finish the activity directly, without running clickCallback.
    adapter.onClickListener = {
      hostActivity.finish()
    }
    findViewById<ViewPager>(R.id.vp_asset).adapter = adapter

    findViewById<ViewPager>(R.id.vp_asset).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
      }

      override fun onPageSelected(position: Int) {
        // Only positions 0 and 1 are handled; the selected page gets the black drawable and the
        // other gets the white one.
        when (position) {
          0 -> {
            findViewById<ImageView>(R.id.iv_first).setImageResource(R.drawable.circle_black_one)
            findViewById<ImageView>(R.id.iv_second).setImageResource(R.drawable.circle_white_two)
          }
          1 -> {
            findViewById<ImageView>(R.id.iv_first).setImageResource(R.drawable.circle_white_one)
            findViewById<ImageView>(R.id.iv_second).setImageResource(R.drawable.circle_black_two)
          }
        }
      }

      override fun onPageScrollStateChanged(state: Int) {
      }
    })
  }
}
