/*
 * Turns the app resource named by the page into a Base64 PNG string and sends it inside ImageData.
 * A missing name or an undecodable resource gets an empty string, still with status 200.
 */
package com.belvotro.richman.ui.view.webview.handler

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import com.belvotro.richman.util.DataUtils
import com.belvotro.sharelib.webview.jshandler.BaseJsHandler
import com.belvotro.sharelib.webview.jsmodel.ImageModel
import java.io.ByteArrayOutputStream
import java.io.Serializable

class GetImageHandler: BaseJsHandler() {

    data class ImageData(val imageData: String = ""): Serializable

    override fun exec() {
        var jsData = parseObjectOrNull(ImageModel::class.java) ?: return
        if (TextUtils.isEmpty(jsData.params.name)) {
            jsCallback(200, "")
            return
        }
        val id = DataUtils.getResIdFromFilename(jsData.params.name)
        // decodeResource returns null when the id gives no decodable bitmap, and the next check
        // turns that into an empty reply.
        val img = BitmapFactory.decodeResource(context.resources, id)
        if (img == null) {
            jsCallback(200, "")
            return
        }
        val os = ByteArrayOutputStream()
        img.compress(Bitmap.CompressFormat.PNG, 100, os)
        val bytes = os.toByteArray()
        val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        jsCallback(200, ImageData(base64))
    }
}
