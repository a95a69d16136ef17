/*
 * Holds the Application handed to onCreate for later use.
 */
package com.belvotro.sharelib

import android.app.Application

object ShareApplication {

    lateinit var instance: Application

    fun onCreate(application: Application) {
        instance = application
    }

}
