package com.belvotro.sharelib.webview.jsmodel;

/**
 * The page's getImage request: {"method":"getImage","params":{"name":"..."}}, name being the
 * file name of a drawable.
 */
public class ImageModel {

    private Params params = new Params();

    public Params getParams() {
        return params;
    }

    public static class Params {

        private String name;

        public String getName() {
            return name;
        }
    }
}
