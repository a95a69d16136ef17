/*
 * Stores analytics events in a local database and uploads them in batches over HTTP, and can also
 * fetch data for a log id from a fixed endpoint and pass it to a callback. Public and package
 * methods only post messages; the Worker's single handler thread runs the uploads, fetches and
 * deletes one at a time. sendData repeatedly takes a batch of up to 50 events from DbAdapter and
 * sends it with a PUT. A batch is removed only after that request succeeds or when its payload is
 * empty. Callers and the worker share the DbAdapter, which is locked while events are added or a
 * batch is read; volatile fields pass the fetch listener and log id to the worker.
 */
package com.belvotro.analytics;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.belvotro.analytics.data.DbAdapter;
import com.belvotro.analytics.utils.JSONUtils;
import com.belvotro.analytics.utils.NetworkUtils;
import com.belvotro.sharelib.utils.UserSessionUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsMessages {
    private static final String TAG = "AnalyticsMessages";
    /**
     * Keyed by application context, so every Context of one app resolves to the same instance; the
     * map itself is the lock for lookups and inserts.
     */
    private static final Map<Context, AnalyticsMessages> S_INSTANCES =
            new HashMap<>();
    /**
     * Message codes read by handleMessage; runMessageOnce deduplicates by these values, so each
     * task needs its own code.
     */
    private static final int DELETE_ALL = 4;
    private static final int FLUSH_QUEUE = 3;
    private static final int PULL_DATA = 5;
    private static final int UNREGISTER_ACCOUNT = 6;

    private final Worker mWorker;
    private final Context mContext;
    private final DbAdapter mDbAdapter;

    /**
     * Private, so getInstance is the only way in; building the Worker starts its background thread
     * at once, and that thread lives as long as the instance.
     */
    private AnalyticsMessages(Context context) {
        mContext = context;
        mDbAdapter = DbAdapter.getInstance();
        mWorker = new Worker();
    }

    /**
     * Get the AnalyticsMessages instance corresponding to the given
     * context.
     */
    public static AnalyticsMessages getInstance(Context messageContext) {
        synchronized (S_INSTANCES) {
            // Normalizing to the application context makes an Activity and its Application share
            // one instance, and the map never holds the Activity itself.
            Context appContext = messageContext.getApplicationContext();
            AnalyticsMessages ret;
            if (!S_INSTANCES.containsKey(appContext)) {
                ret = new AnalyticsMessages(appContext);
                S_INSTANCES.put(appContext, ret);
            } else {
                ret = S_INSTANCES.get(appContext);
            }
            return ret;
        }
    }

    /**
     * Adds the event, then schedules one flush after the flush interval; if a flush is already
     * pending, no new one is queued, so events added in the meantime go out with that pending
     * flush. Any failure here is only printed, so the caller is never told the event was not
     * stored.
     */
    void enqueueEventMessage(String eventName, JSONObject eventJsonObj) {
        try {
            synchronized (mDbAdapter) {
                mDbAdapter.addJSON(eventJsonObj);
                Message m = Message.obtain();
                m.what = FLUSH_QUEUE;
                int interval =
                        (int) DataApi.sharedInstance().getFlushInterval();
                mWorker.runMessageOnce(m, interval);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one listener is kept: each enqueuePullEventMessage replaces it, and the worker reads
     * whatever is current when the fetch runs.
     */
    private volatile DataApi.PullDataResultCallback mPullDataListeners = null;
    private volatile String mCurrentLogId = "";

    /**
     * A concat_flag of -1 delays the fetch by the flush interval; any other value asks for an
     * immediate one. If a fetch is already pending, no second one is queued, but the log id and
     * listener set here are still overwritten, so the pending fetch uses the newest values.
     */
    void enqueuePullEventMessage(DataApi.PullDataResultCallback pullListener,
                                 String logId, long concat_flag) {
        try {
            mCurrentLogId = logId;
            synchronized (mDbAdapter) {
                mPullDataListeners = pullListener;
                Message m = Message.obtain();
                m.what = PULL_DATA;
                int interval = 0;
                if (concat_flag == -1) {
                    interval = (int) DataApi.sharedInstance().getFlushInterval();
                }
                mWorker.runMessageOnce(m, interval);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses runMessage, not runMessageOnce, so every call queues its own delete even when one is
     * already waiting.
     */
    void deleteAll() {
        Message m = Message.obtain();
        m.what = DELETE_ALL;

        mWorker.runMessage(m);
    }

    /**
     * Not deduplicated: each call queues a flush even if a delayed one is pending; extra flushes
     * run back to back on the worker thread.
     */
    public void flush() {
        Message m = Message.obtain();
        m.what = FLUSH_QUEUE;
        mWorker.runMessage(m);
    }

    /**
     * count starts at 100 only so the loop body runs; after each batch it holds what cleanupEvents
     * returns, which the log reports as the events left. For example, returns of 70, 20 and 0 give
     * three batches. The loop also stops at the first failed upload.
     */
    private void sendData() {
        try {
            if (!NetworkUtils.isNetworkAvailable(mContext)) return;
            int count = 100;
            while (count > 0) {
                boolean deleteEvents = true;
                String[] eventsData;
                synchronized (mDbAdapter) {
                    // The array is read as last id at index 0, payload at index 1 and gzip flag at
                    // index 2; up to 50 rows per batch are requested.
                    eventsData = mDbAdapter.generateDataString("events", 50);
                }

                String lastId = eventsData[0];
                String rawMessage = eventsData[1];
                String gzip = eventsData[2];
                try {
                    // An empty payload skips the request but still reaches cleanupEvents with its
                    // lastId.
                    if (!TextUtils.isEmpty(rawMessage)) {
                        sendHttpRequest(
                                DataApi.sharedInstance().getServerUrl(),
                                rawMessage, gzip, rawMessage,
                                !deleteEvents);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Leave the events in the database and stop flushing.
                    break;
                }
                // This runs only when no exception came from sendHttpRequest, so a failed batch
                // stays stored for the next flush.
                count = mDbAdapter.cleanupEvents(lastId);
                Log.i(TAG, String.format(Locale.CHINA, "Events flushed" +
                        ". [left" + " = %d]", count));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No request is made while the network is unavailable, and the listener is not called in that
     * case. The fetch always asks for at most 180 entries from the shared API base, not from the
     * upload server URL.
     */
    private void pullData() {
        if (!NetworkUtils.isNetworkAvailable(mContext)) return;
        pullDataRequest(com.belvotro.sharelib.net.NetConstant.INSTANCE.getAPI_RELEASE() + "/syncer/pull/", 180,
                mCurrentLogId);
    }

    private void pullDataRequest(String endpointUrl, int limit, String logId) {
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            // The request takes the form endpoint?logId=<id>&limit=180.
            final URL url =
                    new URL(endpointUrl + "?" + "logId" + "=" + logId + "&" +
                            "limit" + "=" + String.valueOf(limit));
            Log.i(TAG, "pull url:" + endpointUrl + "?" + "logId" +
                    "=" + logId + "&" + "limit" + "=" + String.valueOf(limit));
            connection = (HttpURLConnection) url.openConnection();
            if (connection == null) return;
            // If DataApi has no token, the session's token is used and cached back into DataApi.
            // If that is empty too, the exception goes to the catch below, which reports a failure
            // to the listener.
            String token = DataApi.sharedInstance().getUserToken();
            if (TextUtils.isEmpty(token)) {
                token = UserSessionUtil.INSTANCE.getAuthInfo().getToken();
                DataApi.sharedInstance().setUserToken(token);
                Log.e(TAG, "PULL_MESSAGE_RECREATE_USERTOKEN");
            }
            if (TextUtils.isEmpty(token)) {
                throw new IllegalAccessException("YOU CAN NOT PULL DATA WHEN" +
                        " TOKEN NULL");
            }
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.setRequestProperty("Content-Type",
                    "application/json");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("GET");
            connection.connect();
            // The status is read first, because for error statuses getInputStream throws. A
            // FileNotFoundException is reported to the listener as a failure; the error stream is
            // kept only so that it gets closed.
            final int responseCode = connection.getResponseCode();
            try {
                in = connection.getInputStream();
            } catch (FileNotFoundException e) {
                in = connection.getErrorStream();
                if (mPullDataListeners != null) {
                    mPullDataListeners.pullDataResult("", true);
                }
                return;
            }

            final byte[] responseBody;
            try {
                responseBody = slurp(in);
                // Setting in to null after closing stops the finally blocks from closing it a
                // second time.
                in.close();
                in = null;
                String responseData = new String(responseBody, "UTF-8");
                // The listener gets the body with error=false whatever the status code; the status
                // only decides which line is logged.
                if (mPullDataListeners != null) {
                    mPullDataListeners.pullDataResult(responseData, false);
                }
                if (responseCode >= 200 && responseCode < 300) {
                    Log.i(TAG, String.format(Locale.CHINA,
                            "pull ret_content: %s", responseData));
                } else {
                    Log.i(TAG, String.format(Locale.CHINA,
                            "ret_code: %d", responseCode));
                }
            } finally {
                if (null != in) in.close();
            }

        } catch (Exception e) {
            // Every other failure, including a missing token, a timeout or an IOException from an
            // error status, reaches the listener as an empty string with error=true.
            if (mPullDataListeners != null) {
                mPullDataListeners.pullDataResult("", true);
            }
            e.printStackTrace();
        } finally {
            closeStream(null, null, in, connection);
        }
    }

    /**
     * Errors, including a non-2xx status, are logged and rethrown unchecked, so the caller learns
     * that the upload failed.
     */
    private void sendHttpRequest(String endpointUrl, String rawMessage,
                                 String gzip, String originalMessage,
                                 boolean deleteEventsOnFailure) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        DataOutputStream postOut = null;
        try {
            final URL url = new URL(endpointUrl);
            connection = (HttpURLConnection) url.openConnection();
            if (connection == null) return;
            final Uri.Builder builder = new Uri.Builder();
            if (!TextUtils.isEmpty(rawMessage)) {
                // The crc is Java's 32-bit String.hashCode of the payload and may be negative; for
                // example, "a" gives 97.
                int ver = rawMessage.hashCode();
                builder.appendQueryParameter("crc", String.valueOf(ver));
            }
            builder.appendQueryParameter("gzip", gzip);
            builder.appendQueryParameter("data_list", rawMessage);
            // Only the emptiness of this encoded query is checked; the bytes written to the
            // request are originalMessage in UTF-8.
            final String postBody = builder.build().getEncodedQuery();
            if (!TextUtils.isEmpty(postBody)) {
                connection.setDoOutput(true);
                connection.setDoInput(true);
                String token = DataApi.sharedInstance().getUserToken();
                if (TextUtils.isEmpty(token)) {
                    token =
                            UserSessionUtil.INSTANCE.getAuthInfo().getToken();
                    DataApi.sharedInstance().setUserToken(token);
                    Log.e(TAG, "PUSH_MESSAGE_RECREATE_USERTOKEN");
                }
                if (TextUtils.isEmpty(token)) {
                    throw new IllegalAccessException("YOU CAN NOT SEND DATA " +
                            "WHEN TOKEN NULL");
                }
                connection.setRequestProperty("Authorization", "Bearer" + " " +
                        token);
                connection.setRequestMethod("PUT");
                connection.setRequestProperty("Content-Type",
                        "application/json");
                connection.connect();
                postOut = new DataOutputStream(connection.getOutputStream());
                postOut.write(originalMessage.getBytes(StandardCharsets.UTF_8));
                postOut.flush();
                // Closing the stream ends the request body before the response is read.
                postOut.close();
            } else {
                return;
            }
            final int responseCode = connection.getResponseCode();
            // For error statuses getInputStream can throw FileNotFoundException; the error stream
            // is then read so its body can be logged.
            try {
                in = connection.getInputStream();
            } catch (FileNotFoundException e) {
                in = connection.getErrorStream();
            }
            final byte[] responseBody;
            try {
                final String responseData;
                responseBody = slurp(in);
                in.close();
                in = null;
                responseData = new String(responseBody, "UTF-8");
                String originalMsg = JSONUtils.formatJson(originalMessage);
                // A non-2xx status becomes an IOException that the catch below wraps as unchecked.
                // sendData catches that, breaks its loop and leaves the batch stored.
                if (responseCode >= 200 && responseCode < 300) {
                    Log.i(TAG, "valid message: \n" + originalMsg);
                } else {
                    Log.i(TAG, "invalid message: \n" + originalMsg);
                    Log.i(TAG, String.format(Locale.CHINA,
                            "ret_code: %d", responseCode));
                    Log.i(TAG, String.format(Locale.CHINA,
                            "ret_content: %s", responseData));
                    throw new IOException("ret_code: " + responseCode);
                }
            } finally {
                if (null != in) in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            closeStream(postOut, out, in, connection);
        }
    }

    /**
     * Each resource is closed in its own guarded step, so one failing close does not skip the
     * rest; null arguments are skipped.
     */
    private void closeStream(DataOutputStream postOut, OutputStream out,
                             InputStream in, HttpURLConnection connection) {
        if (null != postOut) try {
            postOut.close();
        } catch (final Exception ignored) {
        }
        if (null != out) try {
            out.close();
        } catch (final Exception ignored) {
        }
        if (null != in) try {
            in.close();
        } catch (final Exception ignored) {
        }
        if (null != connection) try {
            connection.disconnect();
        } catch (final Exception ignored) {
        }
    }

    // Worker will manage the (at most single) IO thread associated with
    // this AnalyticsMessages instance.
    private class Worker {

        /**
         * One looper thread at minimum priority runs every task in order, so uploads, fetches and
         * deletes never overlap.
         */
        Worker() {
            HandlerThread thread =
                    new HandlerThread("com.belvotro.analytics" +
                            ".AnalyticsMessages.Worker",
                            Thread.MIN_PRIORITY);
            thread.start();
            mHandler = new AnalyticsMessageHandler(thread.getLooper());
        }

        void runMessage(Message msg) {
            synchronized (mHandlerLock) {
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }
        }

        /**
         * The delay is in milliseconds. If a message with the same code is still waiting, the new
         * one is dropped. For example, with a 60000 ms interval, events added at 0 s and 1 s lead
         * to one flush at about 60 s.
         */
        void runMessageOnce(Message msg, long delay) {
            synchronized (mHandlerLock) {
                if (mHandler != null) {
                    // hasMessages sees only messages not yet dispatched, so once a flush starts
                    // running a new event schedules the next one.
                    if (!mHandler.hasMessages(msg.what)) {
                        mHandler.sendMessageDelayed(msg, delay);
                    }
                }
            }
        }

        class AnalyticsMessageHandler extends Handler {
            AnalyticsMessageHandler(Looper looper) {
                super(looper);
            }

            /**
             * RuntimeExceptions are caught so a failing task does not end the looper thread and
             * later messages still run.
             */
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg.what == FLUSH_QUEUE) {
                        sendData();
                    } else if (msg.what == PULL_DATA) {
                        pullData();
                    } else if (msg.what == DELETE_ALL) {
                        try {
                            mDbAdapter.deleteAllEvents();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (msg.what == UNREGISTER_ACCOUNT) {
                        unregister();
                    }
                } catch (final RuntimeException e) {
                }
            }
        }

        /**
         * mHandlerLock guards reads of mHandler by caller threads that post messages.
         */
        private final Object mHandlerLock = new Object();
        private Handler mHandler;
    }

    private void unregister() {
    }

    /**
     * Reads to end of stream in 8 KB chunks and keeps the whole body in memory; closing the stream
     * is left to the caller.
     */
    private static byte[] slurp(final InputStream inputStream)
            throws IOException {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[8192];

        while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
            buffer.write(data, 0, nRead);
        }

        buffer.flush();
        return buffer.toByteArray();
    }

}
