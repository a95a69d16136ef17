/*
 * Swaps the default typeface of TextViews under a view tree for a font from the app's assets.
 * replaceFont(Activity) takes the first child of the content view. The recursive overload then
 * walks every ViewGroup below it. createTypeface caches each loaded Typeface by path in a shared
 * map, so each asset file is read only once.
 */
package com.belvotro.richman.commonutils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object TypefaceUtil {
    val cache: MutableMap<String, Typeface> = mutableMapOf()

    /**
     * Recursively applies the font to every TextView that uses the default typeface,
     * keeping its current style.
     */
    fun replaceFont(root: View, fontPath: String) {
        if (TextUtils.isEmpty(fontPath)) {
            return
        }
        if (root is TextView) {
            // The current style, such as bold, is kept and passed to setTypeface so it carries
            // over to the new font.
            val preTf = if (root.getTypeface() != null) root.getTypeface().style else Typeface.NORMAL
            // This is an identity check: only TextViews still holding the Typeface.DEFAULT
            // instance change. Any other typeface is left as is.
            if (root.getTypeface() == Typeface.DEFAULT) {
                root.setTypeface(createTypeface(root.getContext(), fontPath), preTf)
            }
        } else if (root is ViewGroup) {
            val vg = root as ViewGroup?
            for (i in 0 until vg!!.getChildCount()) {
                val child = vg!!.getChildAt(i)
                replaceFont(child, fontPath)
            }
        }
    }

    /**
     * Both arguments are force-unwrapped, so a null Activity or path throws.
     */
    fun replaceFont(context: Activity?, fontPath: String?) {
        val root = getRootView(context!!)
        replaceFont(root, fontPath!!)
    }

    fun createTypeface(context: Context, fontPath: String): Typeface {
        // Cache hit: the already loaded Typeface for this path is returned.
        var typeface = cache[fontPath]
        if (typeface != null) {
            return typeface
        }
        typeface = Typeface.createFromAsset(context.assets, fontPath)
        cache[fontPath] = typeface
        return typeface
    }

    private fun getRootView(context: Activity): View {
        val view = context.findViewById<View>(android.R.id.content)
        return if ((view as ViewGroup).getChildAt(0) == null) {
            // When the content view is empty, a detached blank View is returned, so the font walk
            // does nothing.
            View(context)
        } else {
            (context.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        }
    }
}
