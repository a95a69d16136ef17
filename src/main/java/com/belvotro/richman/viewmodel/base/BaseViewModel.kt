/*
 * Gives view models a shared CompositeDisposable: each subscriber built by getSubscribe is added
 * to it, so all are disposed together when the view model is cleared.
 */
package com.belvotro.richman.viewmodel.base

import androidx.lifecycle.ViewModel

import com.belvotro.richman.viewmodel.DataSubscribe

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    val mDisposable = CompositeDisposable()

    protected fun <T : Any> getSubscribe(resultCallBack: (T) -> Unit): DataSubscribe<T> {
        val subScribe = object : DataSubscribe<T>() {
            override fun onResult(t: T) {
                resultCallBack(t)
            }
        }
        mDisposable.add(subScribe)
        return subScribe
    }


    override fun onCleared() {
        super.onCleared()
        // clear disposes the subscribers but leaves the container usable for later additions.
        mDisposable.clear()
    }

}
