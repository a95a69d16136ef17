// Stand-in for the Pangle ad SDK's ad loader interface (not served here).
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    /** timeout in milliseconds. */
    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);
}
