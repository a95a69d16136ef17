/*
 * Provides a fixed two-page pager of static step layouts for an empty asset state. instantiateItem
 * inflates the page, adds it to the container and returns the view itself as the page key.
 * isViewFromObject and destroyItem both rely on that key being the view.
 */
package com.belvotro.richman.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.belvotro.richman.R

class EmptyAssetPagerAdaper() :PagerAdapter(){
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the view, so an equality check matches each page
        // to its view.
        return view == obj
    }

    var onClickListener:(()->Unit)? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view : View
        // Page 0 uses the first layout and any other position uses the second; with getCount at 2,
        // only 0 and 1 occur.
        when(position){
            0 -> {
                view = LayoutInflater.from(container.context).inflate(R.layout.status_asset_step_first, container, false)
                // PagerAdapter expects instantiateItem to add the page to the container itself.
                container.addView(view)
            }
            1 -> {
                view = LayoutInflater.from(container.context).inflate(R.layout.status_asset_step_second, container, false)
                container.addView(view)
            }
            else ->{
                view = LayoutInflater.from(container.context).inflate(R.layout.status_asset_step_second, container, false)
                container.addView(view)
            }
        }
        return view

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // This cast holds because instantiateItem returned the View as the key.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return 2
    }
}
