package com.belvotro.analytics;

/**
 * A ConfigOptions represents the optional config arguments used to
 * customize the SDK's behavior.
 */
public class ConfigOptions {
    // Max size of tracking DB (Default 32MB)
    long mMaxCacheSize = 32 * 1024 * 1024;
    int mFlushInterval;
    String mServerUrl;
    String userToken;

    /**
     * Only the server URL is set here; the rest keep their field defaults.
     */
    public ConfigOptions(String serverUrl) {
        mServerUrl = serverUrl;
    }
}
