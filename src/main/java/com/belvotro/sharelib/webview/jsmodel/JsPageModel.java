package com.belvotro.sharelib.webview.jsmodel;

import java.util.List;

/**
 * One page of results for the web page: more tells whether another page follows, nextStart where
 * it starts. Handlers that return a single list leave both at their defaults.
 */
public class JsPageModel<T> {

    private List<T> results;

    private boolean more;

    private int nextStart;

    public List<T> getResults() {
        return results;
    }

    public void setResults(List<T> results) {
        this.results = results;
    }

    public boolean getMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public int getNextStart() {
        return nextStart;
    }

    public void setNextStart(int nextStart) {
        this.nextStart = nextStart;
    }
}
