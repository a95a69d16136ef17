/*
 * Overlays a status page on this FrameLayout's content: a white, full-size RelativeLayout, built
 * on first use, holds at most one registered status view. The set*View methods only store views
 * and return this for chaining, so views must be registered before setStatus needs them. setStatus
 * swaps the matching view in, or empties and hides the overlay for STATUS_NORMAL, then tells the
 * listener the old and new status.
 */
package com.belvotro.richman.ui.view.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belvotro.richman.R

@Suppress("unused")
class StatusContainer : FrameLayout, IStatusContainer {

    private var mStatusContainer: RelativeLayout? = null
    /**
     * Starts at STATUS_NORMAL, so a first setStatus(STATUS_NORMAL) returns early and creates no
     * overlay.
     */
    private var mCurrentStatus = Status.STATUS_NORMAL
    /**
     * Pixels from the overlay's top; 0 means status views are centered instead, see addStatusView.
     */
    private var marginTop = 0

    /**
     * Each registered view is read only when setStatus switches to its status; null makes that
     * status fall back to STATUS_NORMAL.
     */
    private var mEmptyView: View? = null
    private var mErrorView: View? = null
    private var mLoadingView: View? = null
    private var mReloadView: View? = null
    private var mNoLoginView: View? = null

    private var mOnStatusChangedListener: IStatusContainer.OnStatusChangedListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)


    override fun setEmptyView(emptyView: View): IStatusContainer {
        this.mEmptyView = emptyView
        return this
    }

    override fun setMarginTop(margin: Int): IStatusContainer {
        this.marginTop = margin
        return this
    }

    override fun setErrorView(errorView: View?): IStatusContainer {
        this.mErrorView = errorView
        return this
    }

    override fun setLoadingView(loadingView: View): IStatusContainer {
        this.mLoadingView = loadingView
        return this
    }

    override fun setReloadView(reloadView: View): IStatusContainer {
        this.mReloadView = reloadView
        return this
    }

    override fun setNoLoginView(view: View): IStatusContainer {
        this.mNoLoginView = view
        return this
    }

    fun getCurrentStatus(): Status {
        return mCurrentStatus
    }

    /**
     * An unchanged status returns early, so re-registering the view for the current status does
     * not refresh the screen and the listener hears nothing.
     */
    override fun setStatus(status: Status) {
        val formerStatus = mCurrentStatus
        if (mCurrentStatus == status) {
            return
        }
        mCurrentStatus = status

        when (status) {
            Status.STATUS_NORMAL -> {
                // Emptying and hiding the full-size, click-swallowing overlay lets touches and
                // drawing reach the content underneath again.
                getStatusContainer()?.removeAllViews()
                getStatusContainer()?.visibility = View.GONE
                mOnStatusChangedListener?.onStatusChanged(formerStatus, status)
            }
            Status.STATUS_EMPTY -> {
                // Fallback example: with no empty view, setStatus(STATUS_EMPTY) stores EMPTY, then
                // the recursive setStatus(STATUS_NORMAL) passes the equality check, clears the
                // overlay and reports (STATUS_EMPTY, STATUS_NORMAL) to the listener.
                if (mEmptyView != null) {
                    getStatusContainer()?.visibility = View.VISIBLE
                    addStatusView(mEmptyView!!)
                    mOnStatusChangedListener?.onStatusChanged(formerStatus, status)
                } else {
                    setStatus(Status.STATUS_NORMAL)
                }
            }
            Status.STATUS_ERROR -> {
                if (mErrorView != null) {
                    getStatusContainer()?.visibility = View.VISIBLE
                    addStatusView(mErrorView!!)
                    mOnStatusChangedListener?.onStatusChanged(formerStatus, status)
                } else {
                    setStatus(Status.STATUS_NORMAL)
                }
            }
            Status.STATUS_RELOAD -> {
                if (mReloadView != null) {
                    getStatusContainer()?.visibility = View.VISIBLE
                    addStatusView(mReloadView!!)
                    mOnStatusChangedListener?.onStatusChanged(formerStatus, status)
                } else {
                    setStatus(Status.STATUS_NORMAL)
                }
            }
            Status.STATUS_LOADING -> {
                if (mLoadingView != null) {
                    getStatusContainer()?.visibility = View.VISIBLE
                    addStatusView(mLoadingView!!)
                    mOnStatusChangedListener?.onStatusChanged(formerStatus, status)
                } else {
                    setStatus(Status.STATUS_NORMAL)
                }
            }
            Status.STATUS_NO_LOGIN -> {
                if (mNoLoginView != null) {
                    getStatusContainer()?.visibility = View.VISIBLE
                    addStatusView(mNoLoginView!!)
                    mOnStatusChangedListener?.onStatusChanged(formerStatus, status)
                } else {
                    setStatus(Status.STATUS_NORMAL)
                }
            }
        }
    }

    /**
     * Replaces whatever the overlay holds with the given view at full width and wrapped height;
     * marginTop 0 centers it, while marginTop 48 pins its top 48 px below the overlay's top.
     */
    private fun addStatusView(view: View) {
        getStatusContainer()!!.removeAllViews()
        val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        if(marginTop == 0) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.topMargin = marginTop
        }

        getStatusContainer()!!.addView(view, params)
    }

    /**
     * Builds the overlay once, full size and white so the content beneath is hidden, and adds it
     * as the newest child so it draws above children added before it.
     */
    private fun getStatusContainer(): RelativeLayout? {
        if (mStatusContainer == null) {
            mStatusContainer = RelativeLayout(context)
            mStatusContainer?.setBackgroundColor(resources.getColor(R.color.white))
            // swallow clicks so they don't reach the content underneath
            mStatusContainer?.setOnClickListener { }
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(mStatusContainer, params)
        }
        return mStatusContainer
    }

}
