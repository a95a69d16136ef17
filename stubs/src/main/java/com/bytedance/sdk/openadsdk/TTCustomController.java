// Stand-in for the Pangle ad SDK's privacy controller (not served here): the app overrides what
// the SDK may read.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    public boolean isCanUsePhoneState() {
        return true;
    }
}
