/*
 * When the scheduler starts this job, it posts a fixed "hit"/"record" notification through
 * PushUtil with ID 1001 and the current time.
 */
package com.belvotro.richman.service

import android.app.job.JobParameters
import android.app.job.JobService
import com.belvotro.richman.R
import com.belvotro.richman.util.PushUtil
import com.belvotro.sharelib.model.Content

class MyJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {

        val message = Content("hit", "record", R.drawable.app_icon_round, null)
        val timestamp = System.currentTimeMillis()
        PushUtil.notifyMsg(baseContext, message, 1001, timestamp)

        // False tells the scheduler the work finished synchronously, so no jobFinished call is
        // needed.
        return false
    }

    /**
     * False asks the scheduler not to reschedule a stopped job.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
