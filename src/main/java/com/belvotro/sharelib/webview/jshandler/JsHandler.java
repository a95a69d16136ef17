package com.belvotro.sharelib.webview.jshandler;

import android.content.Context;
import android.webkit.WebView;

import com.belvotro.sharelib.webview.WebViewJavascriptBridge;

/**
 * Js法接口
 */
public interface JsHandler {

    /**
     * 执行Native实现
     */
    void doExec();

    /**
     * 释放资源
     */
    void onDestroy();

    /**
     * 设置操作数据
     */
    void setData(String data);

    /**
     * 设置WebView
     */
    void setWebView(WebView webView);

    /**
     * 设置Js中的回调
     */
    void setJsCallBack(WebViewJavascriptBridge.WVJBResponseCallback callback);

    /**
     * Js回调
     */
    void jsCallback(int status, Object data);

    /**
     * 设置Context
     */
    void setContext(Context context);

}
