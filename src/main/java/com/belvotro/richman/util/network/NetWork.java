/*
 * Static helpers over the OkGo client that send requests to the configured service host. init
 * installs a client, and in debug builds setDebugHttLog replaces it with a copy that carries a
 * body-level logging interceptor. POST and GET calls build their URL from
 * AppConfig.getServiceHost() plus a relative path, add the stored token as a header and tag the
 * request with that path, so cancel(path) can drop it. POST helpers either serialize a Map to a
 * JSON body, pass a JSON string through, or attach form params.
 */
package com.belvotro.richman.util.network;

import android.app.Application;

import com.belvotro.richman.commonutils.AppConfig;
import com.belvotro.sharelib.utils.PreferenceManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class NetWork {

    /**
     * init has to run before setDebugHttLog, because that method reads the client installed here
     * through getOkHttpClient.
     */
    public static void init(Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkGo.getInstance().init(application).setOkHttpClient(builder.build());
        setDebugHttLog();
    }

    /**
     * The token is read from PreferenceManager on every request, so a new token applies from the
     * next call.
     */
    public static String getToken() {
        PreferenceManager preferenceManager = PreferenceManager.Companion.getInstance();
        return preferenceManager.getAuthInfo().getToken();
    }

    public static void setDebugHttLog() {
        if (AppConfig.DEBUG) {
            // newBuilder starts from the current client's settings, so the logging interceptor is
            // added on top of them rather than to a fresh client.
            OkHttpClient.Builder builder = OkGo.getInstance().getOkHttpClient().newBuilder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("RICH");
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);      //log打印级别，决定了log显示的详细程度
            loggingInterceptor.setColorLevel(Level.INFO);               //log颜色级别，决定了log在控制台显示的颜色
            builder.addInterceptor(loggingInterceptor);
            OkGo.getInstance().setOkHttpClient(builder.build());
        }
    }

    /**
     * Cancels every pending request regardless of its tag.
     */
    public static void cancelTag() {
        OkGo.getInstance().cancelAll();
    }

    public static void cancel(String tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * Here tag is the full URL. It is not prefixed with the service host and gets no token header.
     */
    public static void getFile(String tag, AbsCallback fileCallback) {
        ((GetRequest) OkGo.get(tag).tag(tag)).execute(fileCallback);
    }


    /**
     * Unlike post(url, Map, callback), the map is attached as OkGo request params instead of being
     * serialized into a JSON body.
     */
    public static void paramsPost(String url, Map params, AbsCallback stringCallback) {
        PostRequest request = post(url, new HttpHeaders());
        request.params(params).execute(stringCallback);
    }

    public static void paramsPost(String url, Map params, String upJson, AbsCallback stringCallback) {
        PostRequest request = post(url, new HttpHeaders());
        request.upJson(upJson).params(params).execute(stringCallback);
    }

    /**
     * Passes an empty map, which is serialized through GsonUtils as the JSON body.
     */
    public static void post(String url, AbsCallback stringCallback) {
        NetWork.post(url, null, new HashMap(), stringCallback);
    }

    public static void post(String url, Map params, AbsCallback stringCallback) {
        NetWork.post(url, null, params, stringCallback);
    }

    public static void post(String url, String jsonParams, AbsCallback stringCallback) {
        NetWork.post(url, null, jsonParams, stringCallback);
    }

    private static void post(String url, HttpHeaders headers, String jsonParams, AbsCallback stringCallback) {
        PostRequest request = post(url, headers);
        request.upJson(jsonParams).execute(stringCallback);
    }

    /**
     * Null headers or params are replaced with empty ones, so a body is still built and sent.
     */
    private static void post(String url, HttpHeaders headers, Map params, AbsCallback stringCallback) {
        if (headers == null) {
            headers = new HttpHeaders();
        }
        if (params == null) {
            params = new HashMap();
        }
        PostRequest request = post(url, headers);
        String json = GsonUtils.toJson(params);
        request.upJson(json).execute(stringCallback);
    }

    /**
     * The token goes in a "token" header. The tag is the relative url: post("user/info", ...) is
     * tagged "user/info", so cancel("user/info") stops it.
     */
    private static PostRequest post(String url, HttpHeaders headers) {
        if (headers == null) {
            headers = new HttpHeaders();
        }
        headers.put("token", getToken());
        return (PostRequest) OkGo.<String>post(AppConfig.getServiceHost() + url)
                .headers(headers)
                .tag(url);
    }


    public static void get(String method, Map<String, String> param, AbsCallback stringCallback) {
        get(method, null, param, stringCallback);
    }

    /**
     * GET sends the token as "Authorization: Bearer <token>" rather than the "token" header used
     * by POST, and adds param as request params.
     */
    private static void get(String method, HttpHeaders headers, Map<String, String> param, AbsCallback stringCallback) {
        if (headers == null) {
            headers = new HttpHeaders();
        }
        headers.put("Authorization", "Bearer " + getToken());
        GetRequest getRequest = (GetRequest) ((GetRequest) OkGo.<String>get(AppConfig.getServiceHost() + method)
                .tag(method)
                .params(param))
                .headers(headers);
        getRequest.execute(stringCallback);
    }


}
