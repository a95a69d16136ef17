// Stand-in for Walle's channel reader (not served here), which reads the distribution channel
// written into the signed APK. This build carries no channel, so there is none to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
