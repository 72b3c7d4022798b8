package net.synevio.dertag;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "net.synevio.dertag";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2024121302;

  public static final String VERSION_NAME = "11.50.0";

  public static final String PUSH_NOTIFICATION = "YOUR_NOTIFICATION_HUB_NAME";


  public static final String APPCENTER_ID = "YOUR_APPCENTER_ID";

  public static final String BASE_URL = "https://api.example";

  public static final String BASE_URL_PROD = "https://api.example";

  public static final String PUSH_CONNECTION = "Endpoint=sb://notifications.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=YOUR_SHARED_ACCESS_KEY";

  public static final String PUSH_TRACKING_URL = "";

  public BuildConfig() {
  }
}
