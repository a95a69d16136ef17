/*
 * Adapts an RxJava DisposableObserver so subclasses only implement onResult. An error shows its
 * message as a toast, or a fixed fallback text when the message is null or empty. Completion does
 * nothing.
 */
package com.belvotro.richman.viewmodel

import android.text.TextUtils
import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.toast
import com.belvotro.sharelib.utils.LogUtil
import io.reactivex.observers.DisposableObserver

/**
 * 自定义DataSubscribe，把结果交给onResult，出错时弹出提示
 */
abstract class DataSubscribe<T : Any> : DisposableObserver<T>() {

    abstract fun onResult(data: T)

    override fun onNext(t: T) {
        onResult(t)
        LogUtil.logDebug("DataSubscribe onNext: $t")
    }

    override fun onError(e: Throwable) {
        if (!TextUtils.isEmpty(e.message)) {
            e.message?.let {
                toast(it, RCApplication.instance)
            }
        } else {
            toast("数据异常", RCApplication.instance)
        }
    }

    override fun onComplete() {
    }

}
