/*
 * A plain holder for the init message: method names the call, and params wraps one data string
 * that is set only through the constructor.
 */
package com.belvotro.sharelib.webview.jsmodel;

/**
 * The init message JsInvoker sends to the page: {"method":"init","params":{"data":"..."}}.
 */
public class InvokeInit {

    private String method;

    private Params params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public static class Params {

        private String data;

        /**
         * Params has no setter and no no-argument constructor, so its data is fixed when it is
         * created.
         */
        public Params(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }
}
