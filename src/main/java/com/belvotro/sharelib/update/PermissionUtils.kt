package com.belvotro.sharelib.update

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belvotro.sharelib.utils.AppManager

/**
 * Runtime permission requests without an activity at hand, e.g.
 * PermissionUtils.permission(*permissions).callback(callback).request().
 * The request is made from the top activity (AppManager's) through a fragment without a view, and
 * the result comes back to the callback. init must have been called with the application first.
 */
class PermissionUtils private constructor(private val permissions: Array<out String>) {

    interface FullCallback {
        fun onGranted(permissionsGranted: List<String>?)

        /**
         * permissionsDeniedForever is the part of permissionsDenied that the system will no
         * longer ask for ("don't ask again").
         */
        fun onDenied(permissionsDeniedForever: List<String>?, permissionsDenied: List<String>?)
    }

    private var callback: FullCallback? = null

    fun callback(callback: FullCallback): PermissionUtils {
        this.callback = callback
        return this
    }

    /**
     * Already granted permissions are reported at once; the rest are asked for. Without a
     * FragmentActivity on top they count as denied.
     */
    fun request() {
        val context = application ?: throw IllegalStateException("PermissionUtils.init was not called")
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback?.onGranted(permissions.toList())
            return
        }
        val activity = try {
            AppManager.getTopActivity() as? FragmentActivity
        } catch (e: Exception) {
            null
        }
        if (activity == null || activity.supportFragmentManager.isStateSaved) {
            callback?.onDenied(emptyList(), missing)
            return
        }
        val fragment = PermissionFragment()
        fragment.request = this
        fragment.missing = missing.toTypedArray()
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNow()
    }

    private fun onResult(activity: FragmentActivity) {
        val granted = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        val denied = permissions.filter { it !in granted }
        if (denied.isEmpty()) {
            callback?.onGranted(granted)
        } else {
            val deniedForever = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            callback?.onDenied(deniedForever, denied)
        }
    }

    /**
     * Asks for the missing permissions once it is created and removes itself with the answer.
     */
    class PermissionFragment : Fragment() {

        companion object {
            const val TAG = "PermissionUtils.PermissionFragment"
            private const val REQUEST_CODE = 1
        }

        internal var request: PermissionUtils? = null
        internal var missing: Array<String> = emptyArray()

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Re-created by the system after its activity was, there is nobody left to answer.
            if (request == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            requestPermissions(missing, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        @Suppress("DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode != REQUEST_CODE) {
                return
            }
            val activity = activity
            if (activity != null) {
                request?.onResult(activity)
            }
            request = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {

        private var application: Application? = null

        fun init(application: Application) {
            this.application = application
        }

        fun permission(vararg permissions: String): PermissionUtils {
            return PermissionUtils(permissions)
        }
    }
}
