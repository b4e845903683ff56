package com.telnotia.telnotia;

public final class BuildConfig {
    public static final boolean API_LOG = false;
    public static final String APPLICATION_ID = "com.telnotia.telnotia";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "pro";
    public static final String SERVER_BASE_URL = "https://api.app.example/api/";
    public static final int VERSION_CODE = 3005;
    public static final String VERSION_NAME = "3.0.5";
    public static final String WEB_URL_BASE = "https://web.app.example";
    public static final String WEB_URL_BASE_ARTIST = "https://artist.app.example";
    public static final String WS_BASE_URL = "wss://ws.app.example";
}
