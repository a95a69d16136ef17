/*
 * Shows the privacy-consent text, with the user agreement and privacy policy titles colored and
 * clickable. Each title opens WebViewActivity with a title and the matching URL from AppConfig.
 * Agree and cancel pass true or false to the callback set by showFragment and then close the
 * dialog. isCancel returns false for this dialog.
 */
package com.belvotro.richman.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belvotro.richman.R
import com.belvotro.richman.commonutils.AppConfig
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.ui.WebViewActivity
import com.belvotro.sharelib.update.BaseDialogFragment

class UserPrivateFragment : BaseDialogFragment() {

    /**
     * Receives true from the agree button and false from cancel. It stays null if showFragment was
     * given null.
     */
    var callBack: ((isAgree: Boolean) -> Unit)? = null

    override fun bindView(view: View) {
        view.run {
            val okBtn = findViewById<RelativeLayout>(R.id.rl_ok)
            val cancelBtn = findViewById<TextView>(R.id.tv_cancel)
            val descTv = findViewById<TextView>(R.id.tv_desc)
            val descSpannable = SpannableStringBuilder()
            descSpannable.append("欢迎使用Rich记账！\n\nRich记账非常重视你的隐私保护和个人信息保护，请仔细阅读和确认《Rich记账用户协议》和《Rich记账隐私政策》等条款，以了解详尽的个人信息处理规则。我们将严格按照政策内容使用和保护您的个人信息。\n\n1.在你使用Rich记账时，我们将收集你的设备信息（安卓客户端需要获取IMEI、IMSI、MAC地址、机型等设备信息，iOS客户端需要获取你的IDFA等设备信息），操作日志用于数据统计分析，用以持续优化产品功能。\n\n2.在你使用“意见反馈”功能，需要上传截图时，为了可以获取本地图片，我们需要获取你的存储权限、相机权限、相册权限。\n\n3.Rich记账中包含第三方SDK，同意隐私协议后，SDK将收集你设备信息。你可以查看Rich记账隐私协议，了解具体收集信息，未经您的同意，我们不会向第三方主动提供，分享您的信息。\n\n点击“同意”开始使用Rich记账。")

            val userProtocolClick = object :ClickableSpan() {
                override fun onClick(p0: View) {
                    // requireActivity throws if the fragment is no longer attached when the span
                    // is tapped.
                    val context = requireActivity()
                    Internals.internalStartActivity(
                        context,
                        WebViewActivity::class.java,
                        arrayOf(
                            Pair("EXTRAS_TITLE", "用户协议"),
                            Pair("EXTRAS_URL", AppConfig.USER_PROTOCOL_URL)
                        )
                    )
                }

                // super sets the link color and an underline; only the underline is turned off
                // afterwards.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }

            val userPolicyClick = object :ClickableSpan() {
                override fun onClick(p0: View) {
                    val context = requireActivity()
                    Internals.internalStartActivity(
                        context,
                        WebViewActivity::class.java,
                        arrayOf(
                            Pair("EXTRAS_TITLE", "隐私政策"),
                            Pair("EXTRAS_URL", AppConfig.USER_PRIVICY_URL)
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }

            val protocolSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF556D"))
            val policySpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF556D"))

            // Ranges cover the two agreement titles in the text above
            descSpannable.setSpan(userProtocolClick, 45, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            descSpannable.setSpan(userPolicyClick, 58, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The offsets are fixed UTF-16 indices into the string above: 45 to 57 covers the 12
            // characters of the first bracketed title, brackets included, and 58 to 70 covers the
            // second. Editing text before or inside the titles shifts the ranges, and an end past
            // the text length makes setSpan throw.
            descSpannable.setSpan(protocolSpan, 45, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            descSpannable.setSpan(policySpan, 58, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            descTv.text = descSpannable

            descTv.movementMethod = ScrollingMovementMethod.getInstance()
            // This replaces the scrolling method set just before. LinkMovementMethod routes taps
            // to the ClickableSpans, and as a subclass of ScrollingMovementMethod it still lets
            // the text scroll.
            descTv.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the background flash on the tapped title.
            descTv.highlightColor = resources.getColor(android.R.color.transparent)

            cancelBtn.setOnClickListener {
                // The answer is reported before dismissDialog. With no callback set, the button
                // only closes the dialog.
                callBack?.invoke(false)
                dismissDialog()
            }
            okBtn.setOnClickListener {
                callBack?.invoke(true)
                dismissDialog()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_user_private
    }

    override fun isCancel(): Boolean {
        return false
    }

    companion object {
        fun showFragment(activity: FragmentActivity, callBack: ((isAgree: Boolean) -> Unit)?) {
            val fragment = UserPrivateFragment()
            fragment.callBack = callBack
            fragment.show(activity.supportFragmentManager)
        }
    }
}
