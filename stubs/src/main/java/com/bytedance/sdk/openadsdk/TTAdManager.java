// Stand-in for the Pangle ad SDK's ad manager (not served here): hands out a loader that has no
// ads, and says so on the main thread as a real load would.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {

    /** The SDK's "no ad to fill" error code. */
    private static final int NO_AD = 20001;

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(NO_AD, "no ad");
                    }
                });
            }
        };
    }
}
