package com.belvotro.sharelib.webview.jsmodel;

/**
 * The answer a JsHandler sends to the page, as {"status":200,"data":...}.
 */
public class JsCallBackData {

    private int status;

    private Object data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
