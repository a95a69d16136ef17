/*
 * Uploads analytics events queued in the local database to the server. getInstance keeps one
 * instance per application Context. sendData runs on the IO dispatcher and reads batches of up to
 * 50 events from DbAdapter. It fetches a server log ID for any event that lacks one, then PUTs the
 * batch as JSON through sendHttpRequest. The batch's rows are deleted unless the send throws. A
 * failure ends the loop and keeps the rows for a later call. closeStream releases whatever
 * sendHttpRequest opened.
 */
package com.belvotro.richman.service

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.belvotro.analytics.DataApi
import com.belvotro.analytics.data.DbAdapter
import com.belvotro.analytics.utils.JSONUtils
import com.belvotro.analytics.utils.NetworkUtils
import com.belvotro.richman.repository.DataLogRepository
import com.belvotro.sharelib.database.entity.PushMessage
import com.belvotro.sharelib.datasource.user.LogIdParams
import com.belvotro.sharelib.utils.UserSessionUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from getInstance.
 */
class PushMessages private constructor(private val mContext: Context) {
    /**
     * The DbAdapter singleton is shared, and sendData also locks on it while reading a batch.
     */
    private val mDbAdapter: DbAdapter

    init {
        mDbAdapter = DbAdapter.getInstance()
    }

    companion object {
        /**
         * Keyed by application context, so two activities of one app get the same instance;
         * entries are never removed, and access is synchronized on this map.
         */
        private val S_INSTANCES: MutableMap<Context, PushMessages> = HashMap()
        private const val DELETE_ALL = 4
        private const val FLUSH_QUEUE = 3
        private const val PULL_DATA = 5
        private const val UNREGISTER_ACCOUNT = 6
        private const val FLUSH_QUEUE_LOCAL = 7
        private const val TAG = "RC.AnalyticsMessages"

        fun getInstance(messageContext: Context): PushMessages {
            synchronized(S_INSTANCES) {
                val appContext = messageContext.applicationContext
                val ret: PushMessages
                if (!S_INSTANCES.containsKey(appContext)) {
                    ret = PushMessages(appContext)
                    S_INSTANCES[appContext] = ret
                } else {
                    ret = S_INSTANCES[appContext]!!
                }
                return ret
            }
        }

        @Throws(IOException::class)
        private fun slurp(inputStream: InputStream?): ByteArray {
            val buffer = ByteArrayOutputStream()
            val data = ByteArray(8192)
            var nRead: Int
            while (inputStream!!.read(data, 0, data.size).also { nRead = it } != -1) {
                buffer.write(data, 0, nRead)
            }
            buffer.flush()
            return buffer.toByteArray()
        }
    }

    suspend fun sendData() {
        withContext(Dispatchers.IO) {
            try {
                // Without a network, it returns before reading or deleting any row.
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    return@withContext
                }
                // 100 only serves to enter the loop; afterwards the value comes from cleanupEvents
                // (logged as the count left), and a failure sets it to 0.
                var removeEvents = 100
                while (removeEvents > 0) {

                    val rawMessage: String?
                    val lastId: String?
                    val data: Array<String>
                    // The result array holds the last row ID, the JSON list and a flag, in indexes
                    // 0, 1 and 2.
                    synchronized(mDbAdapter) {
                        data = mDbAdapter.generateDataString("events", 50)
                    }
                    lastId = data[0]
                    rawMessage = data[1]

                    val gson = Gson()
                    val type = object : TypeToken<List<PushMessage>>() {}.type
                    val pushMessages = gson.fromJson<List<PushMessage>>(rawMessage, type)
                    var deleteEvents = true
                    // fetch a log id from the server for messages that have none
                    for (pushMessage in pushMessages) {
                        // A null or 0 id means no log ID; each such message costs one remote
                        // request with its own time, and the first result's logId is assigned, or
                        // null if the response is null.
                        if (pushMessage.id == null || pushMessage.id == 0L) {
                            val params = listOf(LogIdParams(pushMessage.time))
                            val logIdInfos = DataLogRepository().getRemoteLogIdInfo(params)
                            pushMessage.id = logIdInfos?.get(0)?.logId
                            Log.e(TAG, "newlogid " + pushMessage.id)
                        }
                    }
                    Log.e(TAG, "addlogid: $pushMessages")
                    // The list is re-serialized so the uploaded JSON carries the newly assigned
                    // IDs instead of the raw database text.
                    val newRawMessage = gson.toJson(pushMessages, type)
                    try {
                        val useIPs = "1" == data[2]
                        if (!TextUtils.isEmpty(newRawMessage)) {
                            val serverUrl = DataApi.sharedInstance().serverUrl
                            // The same JSON goes in as both postBody and rawMessage; only
                            // rawMessage is written as the request body, and data[2] is passed as
                            // the gzip value.
                            sendHttpRequest(serverUrl, newRawMessage, data[2], newRawMessage, false)
                        }
                    } catch (e: Exception) {
                        // This keeps the rows and, through the finally block, stops the loop.
                        deleteEvents = false
                        e.printStackTrace()
                    } finally {
                        if (deleteEvents) {
                            // Only rows up to lastId are removed, and only after a send that did
                            // not throw, or after an empty payload.
                            removeEvents = mDbAdapter.cleanupEvents(lastId)
                            Log.i(TAG, String.format(Locale.CHINA, "Events flushed. [left = %d]", removeEvents))
                        } else {
                            removeEvents = 0
                        }
                    }
                }


            } catch (e: Exception) {
                // Any other exception, such as a JSON parse error, ends the whole flush after
                // printing.
                e.printStackTrace()
            }
        }
    }


    /**
     * PUTs rawMessage as the JSON body with a Bearer token. Errors are logged here and rethrown,
     * and a response code outside 2xx is thrown as an IOException after it is logged.
     */
    private fun sendHttpRequest(
        urlString: String,
        postBody: String,
        gzip: String,
        rawMessage: String,
        useIPs: Boolean
    ) {

        var connection: HttpURLConnection? = null

        var inputstream: InputStream? = null
        var response: ByteArray? = null
        var out: OutputStream? = null
        var bout: DataOutputStream? = null
        try {
            val url = URL(urlString)
            connection = url.openConnection() as HttpURLConnection
            // Returning here raises nothing, so sendData treats it like success and deletes the
            // batch.
            if (connection == null) {
                return
            }
            val uriBuilder = Uri.Builder()
            if (!TextUtils.isEmpty(postBody)) {
                // crc is the Java String hashCode of the body; for "a" it would be "97".
                uriBuilder.appendQueryParameter("crc", postBody.hashCode().toString())
            }
            uriBuilder.appendQueryParameter("gzip", gzip)
            uriBuilder.appendQueryParameter("data_list", postBody)
            val uri = uriBuilder.build()
            val postBodyToSend = uri.encodedQuery
            if (TextUtils.isEmpty(postBodyToSend)) {
                return
            }
            connection.doOutput = true
            connection.doInput = true
            var authorization = DataApi.sharedInstance()
                .userToken
            // When DataApi holds no token, it falls back to the stored session; if that has no
            // auth info, the !! throws, and the catch below rethrows it.
            if (TextUtils.isEmpty(authorization)) {
                authorization = UserSessionUtil.getAuthInfo()!!.token
                Log.e(
                    TAG, "when network ok ,re get user token from native"
                )
            }
            connection.setRequestProperty("Authorization", "Bearer $authorization")
            connection.requestMethod = "PUT"
            connection.setRequestProperty("Content-Type", "application/json")
            // The body is written and closed before getResponseCode, which waits for the server's
            // reply.
            connection.connect()
            bout = DataOutputStream(connection.getOutputStream())
            bout!!.write(rawMessage.toByteArray(StandardCharsets.UTF_8))
            bout.flush()
            bout.close()
            val responseCode = connection.getResponseCode()
            // HttpURLConnection throws FileNotFoundException here for some error codes such as
            // 404, so the error stream is read instead so the reply can be logged.
            try {
                inputstream = connection.getInputStream()
            } catch (e: FileNotFoundException) {
                inputstream = connection.getErrorStream()
            }
            response = slurp(inputstream)
            inputstream!!.close()
            // Nulling the stream keeps closeStream from closing it a second time.
            inputstream = null
            val responseString = String(response, Charset.forName("UTF-8"))
            val message = JSONUtils.formatJson(rawMessage)
            // Only 2xx counts as success: 204 passes, while 302 or 500 logs the body and throws,
            // so sendData keeps the events.
            if (responseCode >= 200 && responseCode < 300) {
                Log.i(
                    TAG, "valid message: \n" + message
                )
            } else {
                Log.i(TAG, "invalid message: \n" + message)
                Log.i(
                    TAG,
                    java.lang.String.format(Locale.CHINA, "ret_code: %d", responseCode)
                )
                Log.i(
                    TAG,
                    java.lang.String.format(Locale.CHINA, "ret_content: %s", responseString)
                )
                throw IOException("ret_code: $responseCode")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is rethrown so sendData's catch marks the batch as not delivered.
            throw e
        } finally {
            // Runs on every path, including the early returns.
            closeStream(bout, out, inputstream, connection)
        }
    }

    /**
     * Each close runs in its own try, so one failure doesn't skip the rest; the connection is
     * disconnected last.
     */
    private fun closeStream(
        bout: DataOutputStream?,
        out: OutputStream?,
        inputstream: InputStream?,
        connection: HttpURLConnection?
    ) {
        try {
            if (null != bout) {
                bout.close()
            }
        } catch (e: java.lang.Exception) {
           //ignore
        }
        try {
            if (null != out) {
                out.close()
            }
        } catch (e: java.lang.Exception) {
           //ignore
        }
        try {
            if (null != inputstream) {
                inputstream.close()
            }
        } catch (e: java.lang.Exception) {
            //ignore
        }
        try {
            if (null != connection) {
                connection.disconnect()
            }
        } catch (e: java.lang.Exception) {
            //ignore
        }
    }




}
