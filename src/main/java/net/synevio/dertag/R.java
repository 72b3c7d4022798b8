package net.synevio.dertag;

public final class R {
  private R() {}

  public static final class bool {
    public static int ll_fcm_push_services_enabled = 0x7f050008;

    public static int ll_places_enabled = 0x7f05000c;

    public static int ll_push_tracking_activity_enabled = 0x7f05000d;

    public static int ll_referral_receiver_enabled = 0x7f05000e;

    private bool() {}
  }

  public static final class color {
    public static int image_item_caption_nightmode = 0x7f0600bd;

    public static int toolbar_background_daymode = 0x7f0602db;

    public static int toolbar_background_nightmode = 0x7f0602dc;

    private color() {}
  }

  public static final class dimen {
    public static int space_tablet_default = 0x7f0702a7;

    public static int space_tablet_small = 0x7f0702a8;

    private dimen() {}
  }

  public static final class drawable {
    public static int dertag_logo = 0x7f0800c2;

    public static int ic_splash = 0x7f080136;

    private drawable() {}
  }

  public static final class id {
    public static int anchorForSnackbar = 0x7f0b005f;

    public static int audioplayer = 0x7f0b007d;

    public static int breakingNewsHeader = 0x7f0b00a6;

    public static int mainContentFragmentContainer = 0x7f0b01ce;

    public static int mainLayout = 0x7f0b01d2;

    public static int profileIcon = 0x7f0b0265;

    private id() {}
  }

  public static final class integer {
    public static int ll_session_timeout_seconds = 0x7f0c001f;

    private integer() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0e0020;

    public static int item_teaser_breaking_news = 0x7f0e009a;

    public static int item_teaser_comment = 0x7f0e009d;

    public static int item_teaser_default = 0x7f0e00a2;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f110000;

    public static int ic_launcher_foreground = 0x7f110001;

    public static int ic_launcher_round = 0x7f110002;

    private mipmap() {}
  }

  public static final class raw {
    public static int sourcepoint_config = 0x7f130006;

    private raw() {}
  }

  public static final class string {
    public static int app_label = 0x7f14002c;

    public static int app_name = 0x7f14002d;

    public static int app_name_debug = 0x7f14002e;

    public static int app_name_qa = 0x7f14002f;

    public static int breaking_news = 0x7f140070;

    public static int contact_subject = 0x7f1400b8;

    public static int default_web_client_id = 0x7f1400e0;

    public static int firebase_database_url = 0x7f140114;

    public static int gcm_defaultSenderId = 0x7f14011e;

    public static int google_api_key = 0x7f140120;

    public static int google_app_id = 0x7f140121;

    public static int google_crash_reporting_api_key = 0x7f140122;

    public static int google_storage_bucket = 0x7f140123;

    public static int ll_app_key = 0x7f140139;

    public static int ll_default_places_channel_description = 0x7f14013a;

    public static int ll_default_places_channel_id = 0x7f14013b;

    public static int ll_default_places_channel_name = 0x7f14013c;

    public static int ll_default_push_channel_description = 0x7f14013d;

    public static int ll_default_push_channel_id = 0x7f14013e;

    public static int ll_default_push_channel_name = 0x7f14013f;

    public static int project_id = 0x7f1401e3;

    public static int sharing_whatsapp_prefix = 0x7f14021b;

    private string() {}
  }

  public static final class style {
    public static int SplashTheme = 0x7f15018b;

    public static int TextAppearance_Q = 0x7f150226;

    public static int TextAppearance_Q2_Dark = 0x7f150229;

    public static int TextAppearance_Q_Dark = 0x7f150227;

    public static int TextAppearance_R = 0x7f15022a;

    private style() {}
  }

  public static final class xml {
    public static int automotive_app_desc = 0x7f170002;

    private xml() {}
  }
}
