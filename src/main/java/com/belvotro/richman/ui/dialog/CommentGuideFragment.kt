/*
 * Prompt asking the user to rate the app. The not-OK row opens the in-app web view on the feedback
 * URL. The OK row opens the store listing through a market URI. Cancel closes. None of the other
 * actions dismiss the dialog.
 */
package com.belvotro.richman.ui.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.AppConfig
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.ui.WebViewActivity
import com.belvotro.sharelib.update.BaseDialogFragment
import com.belvotro.sharelib.utils.PreferenceManager

class CommentGuideFragment : BaseDialogFragment() {


    companion object {
        fun showFragment(activity: FragmentActivity?) {
            activity?.also {
               val fragment = CommentGuideFragment()
               fragment.show(it.supportFragmentManager)
               // The value is written as soon as the dialog is shown, before the user picks
               // anything. The write is skipped if getInstance returns null.
               PreferenceManager.getInstance()?.also {
                   it.setAppCommentGuide(1713)
               }
            }
        }
    }


    override fun bindView(view: View) {
        val rlNotOk=view.findViewById<RelativeLayout>(R.id.rl_not_ok)
        val rlOk=view.findViewById<RelativeLayout>(R.id.rl_ok)
        val tvCancel=view.findViewById<TextView>(R.id.tv_cancel)
        // The web view opens on top while this dialog stays open underneath.
        rlNotOk.setOnClickListener {
            requireActivity().let { it1->Internals.internalStartActivity(it1,WebViewActivity::class.java,"EXTRAS_TITLE" to "意见反馈","EXTRAS_URL" to AppConfig.USER_FEEDBACK_URL) }
        }
        tvCancel.setOnClickListener {
            dismissDialog()
        }
        // The market URI opens the listing for this app's own package name.
        rlOk.setOnClickListener{
                try{
                    val intent= Intent(Intent.ACTION_VIEW)
                    intent.data= Uri.parse("market://details?id=${activity?.packageName}")
                    // With no app that handles market URIs, startActivity throws. The catch turns
                    // that into a toast instead of a crash.
                    startActivity(intent)
                }catch (e:Exception){
                    "您的手机没有安装Android应用市场".toast(requireActivity())
                    e.printStackTrace()
                }
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_comment_guide
    }

    override fun isCancel(): Boolean {
        return true
    }
}
