/*
 * Base for the app's activities. onCreate registers with AppManager and EventManager and installs
 * the layout, using data binding when supportDataBinding is true. It then applies the font and
 * light status bar and calls initView, the toolbar setup and initData, in that order. onDestroy
 * undoes both registrations, and onStart and onPause report page start and end. Every resume after
 * the first may relaunch SplashActivity after a long stay in the background.
 */
package com.belvotro.richman.ui.base

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.TypefaceUtil
import com.belvotro.richman.service.DataAnalysisService
import com.belvotro.richman.ui.SplashActivity
import com.belvotro.sharelib.event.EventManager
import com.belvotro.sharelib.event.EventObserver
import com.belvotro.sharelib.utils.AppManager
import com.belvotro.sharelib.utils.PreferenceManager
import com.belvotro.sharelib.utils.RCStatusBarHelper
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseActivity : FragmentActivity(), EventObserver,
    CustomAdapt {

    /**
     * This is the runtime class's simple name, so each subclass reports its own name to
     * DataAnalysisService.
     */
    val pageName: String = javaClass.simpleName

    @JvmField
    protected var dataBinding: ViewDataBinding? = null
    private var dialog: AlertDialog? = null

    /**
     * Because isBaseOnWidth returns false, AutoSize scales this activity so the screen height
     * counts as 732 dp.
     */
    override fun getSizeInDp(): Float {
        return 732f
    }

    override fun onEvent(event: Int, vararg args: Any?) {
    }

    override fun listEvents(): IntArray {
        return intArrayOf()
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * This is an unchecked cast to whatever binding type the caller expects, so a mismatched type
     * surfaces where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T : ViewDataBinding> getDataBinding(): T {
        return dataBinding as T
    }

    open fun onNavFinish() {
        finish()
    }

    protected open fun supportDataBinding(): Boolean {
        return false
    }

    protected open fun initData() {

    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    fun showDialog() {
        // A dialog that is already visible is kept, so repeated calls don't stack loading dialogs.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = AlertDialog.Builder(this).create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable())
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        // The content is set after show(), because AlertDialog installs its own layout when first
        // shown and would replace one set earlier.
        dialog?.setContentView(R.layout.loading_dialog)

    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.addActivity(this)
        if (supportDataBinding()) {
            dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        } else {
            // A layout id of 0 lets a subclass skip setContentView here and build its view in
            // initView.
            if (getLayoutId() != 0) {
                setContentView(getLayoutId())
            }
        }
        TypefaceUtil.replaceFont(this, "fonts/pingfang_sc_regular.ttf")
        EventManager.register(this)
        RCStatusBarHelper.setStatusBarLightMode(this)
        // The toolbar lookup and initData run after initView, so they see any views it adds.
        initView(savedInstanceState)
        initToolsBar()
        initData()
    }

    private fun initToolsBar() {
        if (findViewById<View>(R.id.toolBar) != null) {
            val toolbar = findViewById<Toolbar>(R.id.toolBar)
            // The navigation icon calls onNavFinish, which subclasses can override; by default it
            // finishes the activity.
            toolbar.setNavigationOnClickListener { view -> onNavFinish() }

        }
    }

    open fun closeKeybord() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = this.window.decorView
        // Flags of 0 hide the keyboard unconditionally, using the decor view's window token.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.removeActivity(this)
        // This pairs with the registrations in onCreate, so the destroyed activity no longer
        // receives events or stays in AppManager.
        EventManager.unregister(this)
    }

    override fun onStart() {
        super.onStart()
        DataAnalysisService.onPageStart(this, pageName)
    }

    override fun onPause() {
        super.onPause()
        DataAnalysisService.onPageEnd(this, pageName)
    }

    /**
     * The first onResume follows onCreate rather than a return from the background, so it is
     * skipped.
     */
    private var firstResume = true
    override fun onResume() {
        super.onResume()
        showAdsFromBackground()
    }

    /**
     * For example, a stored background time of 1,000,000, a threshold of 30,000 and a current time
     * of 1,040,000 give 40,000 > 30,000, so SplashActivity opens. A missing or non-positive value
     * in either setting fails the > 0 test, and nothing happens.
     */
    private fun showAdsFromBackground() {
        // The splash screen never relaunches itself.
        if (this is SplashActivity) {
            return
        }
        if (firstResume) {
            firstResume = false
            return
        }
        if (!PreferenceManager.getInstance().getShowAds()) return
        val backgroudTime = PreferenceManager.getInstance().getBackgroudTime() ?: -1L
        val AD_SCREEN_WAKEUP_TIME =
            PreferenceManager.getInstance().getAdsCondition()?.AD_SCREEN_WAKEUP_TIME?.toLong() ?: -1L
        if (backgroudTime > 0 && AD_SCREEN_WAKEUP_TIME > 0) {
            if (System.currentTimeMillis() - backgroudTime > AD_SCREEN_WAKEUP_TIME)
                showSplashActivity()
        }
    }

    private fun showSplashActivity() {
        Internals.internalStartActivity(this, SplashActivity::class.java, arrayOf("isStartFromActivity" to true))
        overridePendingTransition(0, 0)
        // Resetting the stored time to -1 stops the check from firing again until a new background
        // time is saved.
        PreferenceManager.getInstance().setInBackgroundTime(-1)
    }

}
