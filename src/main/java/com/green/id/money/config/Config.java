package com.green.id.money.config;

public class Config {

    public static final String APP_CHANNEL = "google_play";

    /**
     * Shared with the server, which rebuilds the sign of every request with it.
     */
    public static final String APP_REQUEST_KEY = "GmId#2019!req";

    /**
     * Must end with "/". The system property "green.money.api" points the app at another server.
     */
    public static final String BASE_URL = System.getProperty("green.money.api", "https://api.loan-site.example/");

    public static class EventType {
        public static final String EVENT_HOMEVIEW = "home_view";
        public static final String EVENT_DETAILVIEW = "detail_view";
        public static final String EVENT_CLICKDOWN = "click_download";
        public static final String EVENT_RECOMMEND = "click_recommend";
    }
}
