/*
 * Sends native-to-page messages over a WebViewJavascriptBridge, and every call goes to the page
 * handler named "_callNavtiveHandler". Each public method returns without doing anything when the
 * bridge is null. Otherwise it builds a JSON string and passes it to callHandler. jsInit builds
 * that string with Gson, and the notification methods fill fixed "postNotification" templates with
 * String.format. One lazily created instance holds the single Gson used for serialization.
 */
package com.belvotro.sharelib.webview;

import com.belvotro.sharelib.utils.LogUtil;
import com.belvotro.sharelib.webview.jsmodel.InvokeInit;
import com.google.gson.Gson;

import java.util.Locale;

public class JsInvoker {

    private static final String TAG = "JsInvoker";

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static JsInvoker instance;

    private Gson mGson;

    /**
     *
     * Common
     *
     */

    private JsInvoker() {
        mGson = new Gson();
    }

    public static JsInvoker getInstance() {
        if (null == instance) {
            instance = new JsInvoker();
        }
        return instance;
    }

    /**
     * Wraps data in an InvokeInit whose method is "init", then serializes it with Gson against the
     * InvokeInit class.
     */
    public void jsInit(WebViewJavascriptBridge bridge, String data) {
        if (null == bridge) {
            return;
        }
        InvokeInit init = new InvokeInit();
        init.setMethod("init");
        init.setParams(new InvokeInit.Params(data));
        bridge.callHandler("_callNavtiveHandler", mGson.toJson(init, InvokeInit.class));
    }

    /**
     * Forwards params unchanged, so the caller must supply the complete JSON message, method and
     * params included.
     */
    public void jsPostNotification(WebViewJavascriptBridge bridge, String params) {
        if (null == bridge) {
            return;
        }
        bridge.callHandler("_callNavtiveHandler", params);
    }

    /**
     *
     * js notification
     *
     */
    private static final String JS_VIDEO_END_NOTIFICATION = "{\"method\":\"postNotification\",\"params\":{\"name\":" +
            "\"video_ended\",\"data\":{}}}";

    public void jsPostNotificationOnVideoEnd(WebViewJavascriptBridge bridge) {
        if (null == bridge) {
            return;
        }
        // The template has no format specifiers, so formatting passes the text through as it is.
        String data = String.format(JS_VIDEO_END_NOTIFICATION);
        LogUtil.INSTANCE.logDebug("JS_VIDEO_END_NOTIFICATION data: " + data);
        bridge.callHandler("_callNavtiveHandler", data);
    }

    private static final String JS_LOGIN_NOTIFICATION = "{\"method\":\"postNotification\",\"params\":{\"name\":" +
            "\"login_success\",\"data\":{\"user_id\":%d,\"username\":\"%s\"}}}";

    public void jsPostNotificationOnLogin(WebViewJavascriptBridge bridge, int userId, String username) {
        if (null == bridge) {
            return;
        }
        // Locale.US keeps %d as ASCII digits; for example, userId 42 and username "amy" yield
        // "user_id":42,"username":"amy". The username is placed between the quotes exactly as
        // given.
        String data = String.format(Locale.US, JS_LOGIN_NOTIFICATION, userId, username);
        LogUtil.INSTANCE.logDebug("JS_LOGIN_NOTIFICATION data: " + data);
        bridge.callHandler("_callNavtiveHandler", data);
    }

    private static final String JS_OPEN_VIEW_NOTIFICATION = "{\"method\":\"postNotification\",\"params\":{\"name\":" +
            "\"open_view\",\"data\":{\"url\":\"%s\"}}}";

    public void jsPostNotificationOpenView(WebViewJavascriptBridge bridge, String url) {
        if (null == bridge) {
            return;
        }
        // Formats with the default locale and inserts the url between quotes exactly as given.
        String data = String.format(JS_OPEN_VIEW_NOTIFICATION, url);

        LogUtil.INSTANCE.logDebug("JS_OPEN_VIEW_NOTIFICATION data: " + data);
        bridge.callHandler("_callNavtiveHandler", data);
    }

    private static final String JS_LOGOUT_NOTIFICATION = "{\"method\":\"postNotification\",\"params\":{\"name\":" +
            "\"logout_success\",\"data\":{}}}";

    public void jsPostNotificationOnLogout(WebViewJavascriptBridge bridge) {
        if (null == bridge) {
            return;
        }
        bridge.callHandler("_callNavtiveHandler", JS_LOGOUT_NOTIFICATION);
    }

    /**
     * Shared by the music start, stop and error notifications: %s receives the notification name
     * and %d the song id.
     */
    private static final String JS_MUSIC_NOTIFICATION = "{\n" +
            "    \"method\": \"postNotification\",\n" +
            "    \"params\": {\n" +
            "        \"name\": \"%s\",\n" +
            "        \"data\": {\n" +
            "            \"song_id\": %d\n" +
            "        }\n" +
            "    }\n" +
            "}";

    public void jsPostNotificationMusicStart(WebViewJavascriptBridge bridge, long songId) {
        jsPostNotificationMusicAction(bridge, "music_start", songId);
    }

    public void jsPostNotificationMusicStop(WebViewJavascriptBridge bridge, long songId) {
        jsPostNotificationMusicAction(bridge, "music_stop", songId);
    }

    public void jsPostNotificationMusicError(WebViewJavascriptBridge bridge, long songId) {
        jsPostNotificationMusicAction(bridge, "music_error", songId);
    }

    /**
     * Any name works, not only the three used above; for example, name "music_stop" and songId 7
     * produce "name": "music_stop" and "song_id": 7, with digits kept ASCII by Locale.US.
     */
    public void jsPostNotificationMusicAction(WebViewJavascriptBridge bridge, String name, long songId) {
        if (null == bridge) {
            return;
        }
        String data = String.format(Locale.US, JS_MUSIC_NOTIFICATION, name, songId);
        bridge.callHandler("_callNavtiveHandler", data);
    }

}
