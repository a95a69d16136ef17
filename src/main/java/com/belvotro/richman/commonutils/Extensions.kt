/*
 * Extension helpers for Android UI code. They get ViewModels from a factory, scoped to an
 * activity, a fragment or a fragment's host activity. They also run fragment transactions, start
 * activities with extras, map LiveData, color or make clickable ranges of a TextView's text, and
 * show plain toasts. Each function works alone, and none keeps state between calls.
 */
package com.belvotro.richman.commonutils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.map as liveDataMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import android.view.View

/**
 * Returns the View Model scoped to this Activity.
 * @param provider factory that will be use to construct the VM with parameter.
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(provider: ViewModelProvider.Factory) =
    ViewModelProviders.of(this, provider)
        .get(VM::class.java)

/**
 * Returns the ViewModel scoped to this Fragment, built by the given factory.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(provider: ViewModelProvider.Factory) =
    ViewModelProviders.of(this, provider)
        .get(VM::class.java)

/**
 * Returns view model using an activity scoped view model factory.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(
    provider: ViewModelProvider.Factory
) = ViewModelProviders.of(requireActivity(), provider)
    .get(VM::class.java)

/**
 * The lambda runs on a fresh transaction and must return a transaction, which is then committed.
 * FragmentTransaction builder calls return the same transaction, so a chain such as replace(...)
 * works.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

/**
 * Passes the reified Activity class and the key/value pairs on to Internals.internalStartActivity.
 * When the receiver is an Activity, Kotlin picks this overload over the Context one.
 */
inline fun <reified T : Activity> Activity.startActivity(vararg params: Pair<String, Any?>) {
    Internals.internalStartActivity(this, T::class.java, params)
}

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    Internals.internalStartActivity(this, T::class.java, params)
}

val View.isRtl get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * The androidx map is imported under the alias liveDataMap, so this call does not resolve to this
 * same function and recurse.
 */
fun <X, Y> LiveData<X>.map(body: (X) -> Y): LiveData<Y> =
    this.liveDataMap(body)

/**
 * Colors from index to the end of content. For example, "Total: 5" with index 7 colors only "5".
 * An index outside 0..content.length makes setSpan throw. EXCLUSIVE_INCLUSIVE lets text later
 * appended at the end take the color.
 */
fun TextView.setSpanText(content: String, index: Int, @ColorInt color: Int) {
    val builder = SpannableStringBuilder(content)
    builder.setSpan(
        ForegroundColorSpan(color),
        index,
        content.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    text = builder
}

/**
 * The length argument is passed to setSpan as the end offset, not as a count. For example, index 2
 * and length 5 color characters 2 to 4.
 */
fun TextView.setSpanText(
    content: String,
    index: Int,
    length: Int,
    @ColorInt color: Int
) {
    val builder = SpannableStringBuilder(content)
    builder.setSpan(
        ForegroundColorSpan(color),
        index,
        length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    text = builder
}

/**
 * Each triple is read as (start, end, span). Both the clickable span and the color are set on that
 * range.
 */
fun TextView.setSpanText(
    content: String,
    listIndexs: List<Triple<Int, Int, ClickableSpan>>,
    @ColorInt color: Int
) {
    val builder = SpannableStringBuilder(content)
    // ClickableSpan gets no clicks unless the TextView uses LinkMovementMethod. The transparent
    // highlight hides the background shown while a link is pressed.
    movementMethod = LinkMovementMethod.getInstance()
    setHighlightColor(Color.TRANSPARENT)
    listIndexs.forEach {
        builder.setSpan(
            it.third,
            it.first,
            it.second,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(color),
            it.first,
            it.second,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = builder
}

/**
 * Shows the receiver's toString(), so any object, not only text, can be toasted.
 */
fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this.toString(), duration).show()
}

/**
 * The call form toast(message, context), beside Any.toast(context); both come in with the one
 * import of commonutils.toast.
 */
fun toast(message: CharSequence, context: Context) = message.toast(context)
