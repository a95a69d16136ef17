/*
 * onPreExecute creates the controller and chains it ahead of the existing default handler.
 */
package com.belvotro.sharelib.crash

/***
 * 崩溃日志处理核心类
 */
class CrashlyticsCore {

    private var controller: CrashlyticsController? = null


    fun onPreExecute() {
        controller = CrashlyticsController()
        controller?.enableExceptionHandling(Thread.getDefaultUncaughtExceptionHandler())
    }


}
