// Stand-in for OkGo 3's AbsCallback (the OkGo HTTP library, not served here): turns the OkHttp
// response into T off the main thread, then hears success or error, and finish, on the main
// thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
