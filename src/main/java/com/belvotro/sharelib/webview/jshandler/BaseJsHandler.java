/*
 * Base for native handlers that JavaScript invokes. The caller injects request data, WebView,
 * Context and the JS response callback through setters, then calls doExec, which runs the
 * subclass's exec. Subclasses read the request through getData or parseObjectOrNull. They reply
 * through jsCallback, which wraps a status and payload in JsCallBackData, serializes it with Gson
 * and hands the string to the stored callback; when no callback is set, nothing is sent.
 */
package com.belvotro.sharelib.webview.jshandler;

import android.content.Context;
import android.webkit.WebView;

import com.belvotro.sharelib.webview.WebViewJavascriptBridge;
import com.belvotro.sharelib.webview.jsmodel.JsCallBackData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Js法基类
 */
public abstract class BaseJsHandler implements JsHandler {

    /**
     * Status values that subclasses pass to jsCallback and that end up in the callback JSON.
     */
    protected static final int SUCCESS = 200;
    protected static final int ERROR = 0;

    private Gson mGson = new Gson();

    private WebViewJavascriptBridge.WVJBResponseCallback mJsCallBack;

    private String mData;

    private Context mContext;

    private WebView mWebView;


    @Override
    public void doExec() {
        exec();
    }

    /**
     * Does nothing here; subclasses override it when they hold resources.
     */
    @Override
    public void onDestroy() {

    }


    /**
     * Sends an already built string, and silently drops it when no callback has been set.
     */
    protected void jsCallback(String data) {
        if (null != mJsCallBack) {
            mJsCallBack.callback(data);
        }
    }

    @Override
    public void jsCallback(int status, Object data) {
        String callback = assembleCallBack(status, data);
        jsCallback(callback);
    }


    @Override
    public void setJsCallBack(WebViewJavascriptBridge.WVJBResponseCallback callback) {
        mJsCallBack = callback;
    }

    protected WebViewJavascriptBridge.WVJBResponseCallback getJsCallBack() {
        return mJsCallBack;
    }

    @Override
    public void setData(String data) {
        mData = data;
    }

    @Override
    public void setWebView(WebView webView) {
        mWebView = webView;
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    protected String getData() {
        return mData;
    }

    protected WebView getWebView() {
        return mWebView;
    }

    /**
     * Returns null instead of throwing when the stored data is not valid JSON for classType.
     */
    protected <T> T parseObjectOrNull(Class<T> classType) {
        try {
            return mGson.fromJson(mData, classType);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    protected abstract void exec();

    /**
     * If building or serializing fails, the empty string is returned and jsCallback still sends
     * it.
     */
    private String assembleCallBack(int status, Object data) {
        String callBack = "";
        try {
            JsCallBackData callBackData = new JsCallBackData();
            callBackData.setStatus(status);
            callBackData.setData(data);
            callBack = mGson.toJson(callBackData);
        } catch (Exception e) {

        }
        return callBack;
    }


}
