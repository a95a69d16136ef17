/*
 * Serializable holder wrapping one image data string, fixed once constructed.
 */
package com.belvotro.richman.js.model

import java.io.Serializable

data class ImageParmas(val imageData: String):Serializable {
}
