// Stand-in for the TalkingData analytics SDK (not served here): every call is accepted and
// nothing is recorded or sent.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public final class TCAgent {

    private TCAgent() {
    }

    public static void init(Context context, String appId, String channel) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onLogin(String accountId, TDProfile.ProfileType type, String name) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> params) {
    }
}
