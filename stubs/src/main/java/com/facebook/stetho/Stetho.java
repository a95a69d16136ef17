// Stand-in for Stetho, the debug bridge to desktop developer tools (not served here): there is
// no bridge, so starting it does nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
