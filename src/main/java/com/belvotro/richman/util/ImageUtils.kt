/*
 * Saves an image given as base64 text with a comma-separated header into the device photo gallery,
 * and holds a helper that writes a bitmap as a JPEG file into the DCIM folder. saveImage runs a
 * coroutine that starts on the main thread and hops to the IO dispatcher to decode the bitmap and
 * insert it into MediaStore. It then comes back to the main thread for the media scan broadcast
 * and the toast.
 */
package com.belvotro.richman.util

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.toast
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片相关工具类
 */
object ImageUtils {


    /**
     * base64 图片数据（"头部,数据"）转换 bitmap
     */
    private suspend fun webData2bitmap(data: String): Bitmap? {
        // Only the text after the first comma is decoded. With no comma, index 1 throws, and bytes
        // that BitmapFactory cannot read give a null result.
        return withContext(Dispatchers.IO)
        {
            val bytes = Base64.decode(data.split(",".toRegex())[1], Base64.DEFAULT)
            BitmapFactory.decodeByteArray(
                bytes, 0,
                bytes.size
            )
        }

    }

    /**
     * 将 base64 图片数据保存到相册
     */
    fun saveImage(data: String?) {
        // This catch sits inside the coroutine body, so errors thrown while decoding or saving
        // reach it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // A null argument throws here and lands in the catch below, so the user sees the
                // same failure toast as for an undecodable image.
                val bitmap = webData2bitmap(data!!)
                if (bitmap != null) {
                    withContext(Dispatchers.IO) {
                        MediaStore.Images.Media.insertImage(
                            RCApplication.instance.contentResolver,
                            bitmap,
                            "invitedCode",
                            "description"
                        )
                    }
                    RCApplication.instance.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + Environment.getExternalStorageDirectory())
                        )
                    )
                    "保存成功".toast(RCApplication.instance)
                } else {
                    "保存失败".toast(RCApplication.instance)
                }
            } catch (e: Exception) {
                "保存失败".toast(RCApplication.instance)
                e.printStackTrace()
            }
        }
    }


    /**
     * 保存图片到 DCIM 目录
     *
     * @param bitmap
     * @param fileName
     * @return
     */
    private fun save2Album(bitmap: Bitmap, fileName: String): File {
        // The file goes straight under DCIM with fileName as its whole name, so an existing file
        // of that name is overwritten.
        val fileFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            fileName
        )
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(fileFolder)
            //压缩的质量(0-100)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (ee: Exception) {

            }
        }
        // The File is returned even when writing failed, because exceptions are only printed.
        return fileFolder
    }









}
