package com.belvotro.analytics;

import android.content.Context;
import android.util.Log;

import com.belvotro.analytics.data.DbAdapter;
import com.belvotro.analytics.utils.AppInfoUtils;

import org.json.JSONObject;

/**
 * Entry point of the event queue: track stores an event through AnalyticsMessages, which pushes
 * the stored events to the server URL; pullEventData reads other devices' events back.
 */
public class DataApi {
    private static final String TAG = "DataApi";
    // Used when the options leave the flush interval at 0, so events tracked close together
    // ride along with one flush.
    private static final int DEFAULT_FLUSH_INTERVAL = 15 * 1000;

    private static DataApi sInstance;

    private final ConfigOptions mConfigOptions;
    private final AnalyticsMessages mMessages;
    private final String mAppVersion;

    /**
     * Called back with the pulled body and false, or with "" and true when the pull failed.
     */
    public interface PullDataResultCallback {
        void pullDataResult(String data, Boolean error);
    }

    private DataApi(Context context, ConfigOptions configOptions) {
        Context appContext = context.getApplicationContext();
        mConfigOptions = configOptions;
        if (mConfigOptions.mFlushInterval == 0) {
            mConfigOptions.mFlushInterval = DEFAULT_FLUSH_INTERVAL;
        }
        // The store must exist before AnalyticsMessages, whose constructor takes it.
        DbAdapter.getInstance(appContext, mConfigOptions.mMaxCacheSize);
        mMessages = AnalyticsMessages.getInstance(appContext);
        mAppVersion = AppInfoUtils.getAppVersionName(appContext);
    }

    /**
     * Creates the shared instance on the first call; later calls return it unchanged, whatever
     * serverUrl they pass.
     */
    public static DataApi sharedInstance(Context context, String serverUrl) {
        synchronized (DataApi.class) {
            if (sInstance == null) {
                sInstance = new DataApi(context, new ConfigOptions(serverUrl));
            }
            return sInstance;
        }
    }

    /**
     * Null until sharedInstance(context, serverUrl) has run.
     */
    public static DataApi sharedInstance() {
        synchronized (DataApi.class) {
            if (sInstance == null) {
                Log.e(TAG, "sharedInstance(context, serverUrl) has not been called");
            }
            return sInstance;
        }
    }

    /**
     * Milliseconds a stored event waits before the queue is pushed.
     */
    public long getFlushInterval() {
        return mConfigOptions.mFlushInterval;
    }

    public String getServerUrl() {
        return mConfigOptions.mServerUrl;
    }

    public String getUserToken() {
        return mConfigOptions.userToken;
    }

    /**
     * A null or empty token makes the senders fall back to the stored session token.
     */
    public void setUserToken(String userToken) {
        mConfigOptions.userToken = userToken;
    }

    /**
     * Stores {id, time, type:"track", event, properties} with "$app_version" added to a copy of
     * the properties; id is the properties' logId, or 0 when there is none, so the pusher asks for
     * one. The row is pushed after the flush interval.
     */
    public void track(String eventName, JSONObject properties) {
        try {
            JSONObject eventProperties = properties == null ? new JSONObject()
                    : new JSONObject(properties.toString());
            eventProperties.put("$app_version", mAppVersion);
            JSONObject event = new JSONObject();
            event.put("id", eventProperties.optLong("logId", 0));
            event.put("time", System.currentTimeMillis());
            event.put("type", "track");
            event.put("event", eventName);
            event.put("properties", eventProperties);
            mMessages.enqueueEventMessage(eventName, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pulls the events after logId ("" for the first pull) at once; a pull already queued takes
     * this log id and callback instead.
     */
    public void pullEventData(String logId, PullDataResultCallback callback) {
        mMessages.enqueuePullEventMessage(callback, logId == null ? "" : logId, 0);
    }
}
