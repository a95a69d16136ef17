/*
 * Posts a request with no parameters to the logoff apply path; unregister returns whatever the
 * base call yields.
 */
package com.belvotro.sharelib.datasource.user

import android.content.Context

import com.belvotro.sharelib.datasource.NetWorkDataSource
import com.belvotro.sharelib.net.METHDO

class UnregisterDataSource(context: Context) :NetWorkDataSource<Unit,Any>(context){
    override fun getApiPath()="/oauth/logoff/apply/"

    override fun requestMethod()= METHDO.POST

    fun unregister()=getRemoteNetWorkData()
}
