/*
 * Data-binding adapters: one clips any view to a circular outline, and two load an image into an
 * ImageView with Glide. The string adapter parses its URL and hands the result to the Uri adapter,
 * so both attributes share one loading path, and either attribute may be bound without a
 * placeholder.
 */
package com.belvotro.richman.ui.binding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvotro.richman.util.CircularOutlineProvider

@BindingAdapter("clipToCircle")
fun View.clipToCircle(clip: Boolean) {
    clipToOutline = clip
    outlineProvider = if (clip) CircularOutlineProvider else null
}


@BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
fun ImageView.imageUrl(imageUrl: String?, placeholder: Drawable?) {
    val imageUri = if (imageUrl == null) null else Uri.parse(imageUrl)
    this.imageUri(imageUri, placeholder)
}

@BindingAdapter(value = ["imageUri", "placeholder"], requireAll = false)
fun ImageView.imageUri(imageUri: Uri?, placeholder: Drawable?) {
    // With no image, the placeholder drawable itself is loaded through Glide, so it still replaces
    // whatever the view showed before.
    if (imageUri == null) {
        Glide.with(this).load(placeholder).into(this)
    } else {
        val options = RequestOptions()
                .placeholder(placeholder)
        Glide.with(this)
                .load(imageUri)
                .apply(options)
                .into(this)
    }
}
