package com.belvotro.sharelib.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads and installs the update APK for UpdateFragment.
 */
object AppUpdateUtils {

    /**
     * Folder, relative to the app's external cache (or files) folder, that update APKs are saved
     * in.
     */
    var APP_UPDATE_DOWN_APK_PATH = "apk"

    /**
     * Where the APK named fileName is saved. The external cache is used where there is one, as
     * the installer of Android below 7.0 can read only files outside the app's private folder.
     */
    fun apkFile(context: Context, fileName: String): File {
        val baseDir = context.externalCacheDir ?: context.filesDir
        return File(File(baseDir, APP_UPDATE_DOWN_APK_PATH), "$fileName.apk")
    }

    /**
     * Blocking download of url into file, through a temporary file so a broken download never
     * leaves a partial APK under the final name. onProgress gets 0..100 on the calling thread
     * when the size is known. Throws IOException on failure.
     */
    fun downloadApk(url: String, file: File, onProgress: (Int) -> Unit) {
        file.parentFile?.mkdirs()
        val temp = File(file.path + ".tmp")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for $url")
            }
            val total = connection.contentLength.toLong()
            connection.inputStream.use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    var lastProgress = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            val progress = (done * 100 / total).toInt()
                            if (progress != lastProgress) {
                                lastProgress = progress
                                onProgress(progress)
                            }
                        }
                    }
                }
            }
            file.delete()
            if (!temp.renameTo(file)) {
                throw IOException("cannot save ${file.path}")
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Opens the system installer for the APK. From Android 7.0 the file goes through the
     * FileProvider of authority (which must cover the folder apkFile uses).
     */
    fun installApk(context: Context, file: File, authority: String) {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, authority, file)
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
