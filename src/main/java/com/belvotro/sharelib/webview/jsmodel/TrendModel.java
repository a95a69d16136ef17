package com.belvotro.sharelib.webview.jsmodel;

/**
 * The params of the page's chart requests (getTrend, getRecordGroup, getCategoryGroup,
 * getRecordDetail, getPaymentsDetail): {"method":"...","params":{...}}, times in epoch
 * milliseconds. Each request fills only the params it needs.
 */
public class TrendModel {

    private Params params = new Params();

    public Params getParams() {
        return params;
    }

    public static class Params {

        /**
         * "record" or "revenue".
         */
        private String type;

        /**
         * "month", "year", anything else meaning days.
         */
        private String timeType;

        private long startDate;

        private long endDate;

        private String name;

        private String icon;

        private String subName;

        private String subIcon;

        /**
         * The sort column; "time" stands for the record's or revenue's own time column.
         */
        private String orderType;

        /**
         * "asc" or "desc".
         */
        private String order;

        /**
         * Offset of the first row and page size; a limit of 0 or less asks for every row.
         */
        private int start;

        private int limit;

        public String getType() {
            return type;
        }

        public String getTimeType() {
            return timeType;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getSubName() {
            return subName;
        }

        public String getSubIcon() {
            return subIcon;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrder() {
            return order;
        }

        public int getStart() {
            return start;
        }

        public int getLimit() {
            return limit;
        }
    }
}
