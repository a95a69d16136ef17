package com.belvotro.sharelib.webview.jsmodel;

/**
 * The page's buyProduct request, {"method":"buyProduct","params":{"id":...}}, id being the
 * inventory to buy. BuyProduct also reads the server's inventory record into this class, of which
 * it takes only salePrice (the whole record is sharelib.model.Inventory).
 */
public class Inventory {

    private Params params;

    private int salePrice;

    public Params getParams() {
        return params;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public static class Params {

        private int id;

        public int getId() {
            return id;
        }
    }
}
