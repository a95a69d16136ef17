/*
 * Shows an update prompt as a dialog fragment whose settings travel in its arguments bundle, so
 * they survive re-creation. showFragment fills the bundle, and onCreateDialog and onUpdateClick
 * read it back. onStart replaces the positive button's click, so a tap starts a download on a
 * background thread instead of closing the dialog. Progress and the outcome are posted through the
 * main handler, which updates the message and button and opens the installer. The downloading flag
 * stops a second download, and downloadedFile lets a later tap install without downloading again.
 */
package com.belvotro.sharelib.update

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belvotro.sharelib.utils.LogUtil
import java.io.File

/**
 * The update prompt: shows the change log, and on "立即更新" downloads the APK (with its progress
 * in the dialog) into AppUpdateUtils.APP_UPDATE_DOWN_APK_PATH and opens the installer. A forced
 * update can't be closed and has no "later" button.
 */
class UpdateFragment : DialogFragment() {

    /**
     * Each key is written in showFragment and read in onCreateDialog or onUpdateClick.
     */
    companion object {
        private const val KEY_FORCE = "force"
        private const val KEY_APK_URL = "apkUrl"
        private const val KEY_APK_NAME = "apkName"
        private const val KEY_CHANGE_LOG = "changeLog"
        private const val KEY_PACKAGE_NAME = "packageName"
        private const val KEY_TITLE = "title"

        /**
         * apkName is the file name without ".apk"; packageName is the app's, its FileProvider
         * authority being "<packageName>.fileprovider"; a null title shows "发现新版本".
         * Nothing is shown without an activity or a download address.
         */
        fun showFragment(
            activity: FragmentActivity?,
            isForce: Boolean,
            apkUrl: String?,
            apkName: String,
            changeLog: String?,
            packageName: String,
            title: String?
        ) {
            if (activity == null || apkUrl.isNullOrEmpty()) {
                return
            }
            val fragment = UpdateFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(KEY_FORCE, isForce)
                putString(KEY_APK_URL, apkUrl)
                putString(KEY_APK_NAME, apkName)
                putString(KEY_CHANGE_LOG, changeLog)
                putString(KEY_PACKAGE_NAME, packageName)
                putString(KEY_TITLE, title)
            }
            fragment.show(activity.supportFragmentManager, "UpdateFragment")
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var downloading = false
    private var downloadedFile: File? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val force = args.getBoolean(KEY_FORCE)
        // A forced update can't be dismissed with back or an outside tap.
        isCancelable = !force
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE) ?: "发现新版本")
            .setMessage(args.getString(KEY_CHANGE_LOG) ?: "")
            // Its click is set in onStart, so that it doesn't close the dialog.
            .setPositiveButton("立即更新", null)
        if (!force) {
            builder.setNegativeButton("以后再说", null)
        }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // The AlertDialog's buttons exist only once the dialog is shown, so the listener is
        // replaced here; it takes the place of the default one that closes the dialog.
        val dialog = dialog as? AlertDialog ?: return
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { onUpdateClick(dialog) }
    }

    private fun onUpdateClick(dialog: AlertDialog) {
        val args = requireArguments()
        // For example, a packageName of "com.example.app" gives the authority
        // "com.example.app.fileprovider".
        val authority = args.getString(KEY_PACKAGE_NAME) + ".fileprovider"
        val appContext = requireContext().applicationContext
        // Once a download has finished, each further tap only opens the installer again.
        downloadedFile?.let {
            AppUpdateUtils.installApk(appContext, it, authority)
            return
        }
        // A tap during a download is ignored, and the button is also disabled until the download
        // ends.
        if (downloading) {
            return
        }
        downloading = true
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        button.isEnabled = false
        dialog.setMessage("正在下载 0%")
        val file = AppUpdateUtils.apkFile(appContext, args.getString(KEY_APK_NAME) ?: "update")
        val url = args.getString(KEY_APK_URL) ?: return
        // The download runs off the main thread; every view change is posted back through
        // mainHandler.
        Thread {
            val result = try {
                AppUpdateUtils.downloadApk(url, file) { progress ->
                    mainHandler.post { if (isAdded) dialog.setMessage("正在下载 $progress%") }
                }
                true
            } catch (e: Exception) {
                LogUtil.logError("apk download failed: ${e.message}")
                false
            }
            // The installer uses the application context, so it is opened even after the fragment
            // is gone; the views are touched only while it is still added.
            mainHandler.post {
                downloading = false
                if (result) {
                    downloadedFile = file
                    AppUpdateUtils.installApk(appContext, file, authority)
                }
                if (isAdded) {
                    dialog.setMessage(if (result) "下载完成" else "下载失败，请重试")
                    // Either label leads back into onUpdateClick, which installs the downloaded
                    // file or, after a failure, downloads again.
                    button.text = if (result) "安装" else "重试"
                    button.isEnabled = true
                }
            }
        }.start()
    }
}
