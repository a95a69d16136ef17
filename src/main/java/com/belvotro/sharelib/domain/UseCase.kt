package com.belvotro.sharelib.domain

import com.belvotro.sharelib.exception.ApiException
import com.belvotro.sharelib.result.ResultData
import com.belvotro.sharelib.utils.LogUtil

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in P, out R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * Runs execute on the given dispatcher. Any Exception it throws, other than cancellation, is
     * logged and returned as ResultData.Error instead of being rethrown.
     */
    suspend operator fun invoke(parameters: P): ResultData<R> {
        return try {
            withContext(coroutineDispatcher) {
                ResultData.Success(execute(parameters))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.let {
                if (it is ApiException) {
                }
            }
            LogUtil.logInfo("${this::class.java.canonicalName} error: ${e.message}")
            ResultData.Error(e)
        }
    }

    protected abstract suspend fun execute(parameters: P): R
}
