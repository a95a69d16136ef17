package com.belvotro.sharelib.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belvotro.sharelib.utils.LogUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Native side of the page's window.WebViewJavascriptBridge (res/raw/test.js). The page calls
 * _handleMessageFromJs on the JavascriptInterface "_WebViewJavascriptBridge"; the app answers and
 * calls the page through WebViewJavascriptBridge._handleMessageFromJava(messageJSON). Data travel
 * as text both ways, objects as JSON text.
 */
public class WebViewJavascriptBridge {

    private static final String TAG = "WebViewJavascriptBridge";
    private static final String INTERFACE_NAME = "_WebViewJavascriptBridge";

    private final Activity mContext;
    private final WebView mWebView;
    private final WVJBHandler mMessageHandler;
    private final Map<String, WVJBHandler> mMessageHandlers = new HashMap<>();

    /**
     * Handles one message from the page; jsCallback answers it.
     */
    public interface WVJBHandler {
        void handle(String data, WVJBResponseCallback jsCallback);
    }

    /**
     * Sends the answer back to the page's callback; without one the answer is dropped.
     */
    public interface WVJBResponseCallback {
        void callback(String data);
    }

    /**
     * handler takes the page's messages sent without a handler name or with one not registered.
     */
    @SuppressLint("AddJavascriptInterface")
    public WebViewJavascriptBridge(Activity context, WebView webView, WVJBHandler handler) {
        mContext = context;
        mWebView = webView;
        mMessageHandler = handler;
        mWebView.addJavascriptInterface(this, INTERFACE_NAME);
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        mMessageHandlers.put(handlerName, handler);
    }

    /**
     * Calls the page's handler handlerName with data; no answer is asked for.
     */
    public void callHandler(String handlerName, String data) {
        try {
            JSONObject message = new JSONObject();
            message.put("handlerName", handlerName);
            message.put("data", data);
            dispatchMessage(message);
        } catch (Exception e) {
            LogUtil.INSTANCE.logError(TAG + " callHandler: " + e);
        }
    }

    /**
     * Called by the page on the WebView's JavaBridge thread; the handler runs on the UI thread.
     * An answer (responseId set) needs no handling, since the app's own calls ask for none.
     */
    @JavascriptInterface
    public void _handleMessageFromJs(final String data, String responseId, String responseData,
                                     final String callbackId, final String handlerName) {
        if (responseId != null) {
            return;
        }
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WVJBHandler handler = handlerName == null ? null : mMessageHandlers.get(handlerName);
                if (handler == null) {
                    handler = mMessageHandler;
                }
                if (handler == null) {
                    LogUtil.INSTANCE.logError(TAG + " no handler for " + handlerName);
                    return;
                }
                try {
                    handler.handle(data, new CallbackJs(callbackId));
                } catch (Exception e) {
                    LogUtil.INSTANCE.logError(TAG + " handler " + handlerName + " failed: " + e);
                }
            }
        });
    }

    /**
     * Answers the page call callbackId with {responseId, responseData}; a call made without a
     * callback id gets nothing.
     */
    private class CallbackJs implements WVJBResponseCallback {
        private final String mCallbackId;

        CallbackJs(String callbackId) {
            mCallbackId = callbackId;
        }

        @Override
        public void callback(String data) {
            if (mCallbackId == null) {
                return;
            }
            try {
                JSONObject message = new JSONObject();
                message.put("responseId", mCallbackId);
                message.put("responseData", data);
                dispatchMessage(message);
            } catch (Exception e) {
                LogUtil.INSTANCE.logError(TAG + " callback: " + e);
            }
        }
    }

    /**
     * Passes the message to the page as a JS string literal; runs on the UI thread, as the WebView
     * requires, whichever thread calls it.
     */
    private void dispatchMessage(JSONObject message) {
        final String script = "WebViewJavascriptBridge._handleMessageFromJava("
                + JSONObject.quote(message.toString()) + ");";
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(script, null);
            }
        });
    }

    /**
     * Reads the whole stream as UTF-8 and closes it; "" when it cannot be read.
     */
    public static String convertStreamToString(InputStream is) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            byte[] data = new byte[8192];
            int nRead;
            while ((nRead = is.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.INSTANCE.logError(TAG + " convertStreamToString: " + e);
            return "";
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }
}
