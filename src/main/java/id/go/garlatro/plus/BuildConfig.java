package id.go.garlatro.plus;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "id.go.garlatro.plus.debug";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "1.0.3-debug";
    public static final String DEFAULT_BASE_URL = "https://server.example/";
}
