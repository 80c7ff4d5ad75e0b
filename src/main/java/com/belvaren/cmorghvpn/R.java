package com.belvaren.cmorghvpn;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fade_alpha = 2130771996;

    public static final int fadeout_alpha = 2130771997;

    public static final int slide_left = 2130772016;

    public static final int slide_right = 2130772017;

    private anim() {}
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int blue = 2131034146;

    public static final int blue_dark = 2131034147;

    public static final int blue_light = 2131034148;

    public static final int gray = 2131034210;

    public static final int green = 2131034211;

    public static final int ic_launcher_background = 2131034214;

    public static final int none = 2131034838;

    public static final int red = 2131034850;

    public static final int white = 2131034867;

    public static final int white_alpha = 2131034868;

    public static final int yellow = 2131034869;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_app = 2131165319;

    public static final int ic_calendar = 2131165324;

    public static final int ic_checkmark = 2131165331;

    public static final int ic_cloud_download = 2131165334;

    public static final int ic_cloud_upload = 2131165335;

    public static final int ic_cloudy = 2131165336;

    public static final int ic_copy = 2131165337;

    public static final int ic_desktop = 2131165338;

    public static final int ic_download = 2131165339;

    public static final int ic_launcher_background = 2131165341;

    public static final int ic_launcher_foreground = 2131165342;

    public static final int ic_notifications = 2131165350;

    public static final int ic_people = 2131165351;

    public static final int ic_person = 2131165352;

    public static final int ic_pin = 2131165353;

    public static final int ic_power = 2131165354;

    public static final int ic_profile = 2131165355;

    public static final int ic_row_left = 2131165356;

    public static final int ic_star = 2131165358;

    public static final int ic_stopwatch = 2131165359;

    public static final int ic_swap = 2131165360;

    public static final int ic_upload = 2131165361;

    public static final int ic_us = 2131165362;

    public static final int ic_web = 2131165363;

    public static final int ic_wifi_bad = 2131165364;

    public static final int ic_wifi_mid = 2131165365;

    public static final int ic_wifi_ok = 2131165366;

    public static final int sh_bg_account = 2131165439;

    public static final int sh_bg_bottomsheet = 2131165440;

    public static final int sh_bg_btn = 2131165441;

    public static final int sh_bg_btn2 = 2131165442;

    public static final int sh_bg_copy = 2131165443;

    public static final int sh_bg_corners = 2131165444;

    public static final int sh_bg_edt = 2131165445;

    public static final int sh_bg_icon = 2131165446;

    public static final int sh_bg_icon2 = 2131165447;

    public static final int sh_bg_login = 2131165448;

    public static final int sh_bg_notification = 2131165449;

    public static final int sh_bg_notifications = 2131165450;

    public static final int sh_bg_power_off = 2131165451;

    public static final int sh_bg_power_on = 2131165452;

    public static final int sh_bg_servers = 2131165453;

    public static final int sh_bg_views = 2131165454;

    public static final int sh_bg_vpn = 2131165455;

    public static final int sh_bg_vpn_btn_off = 2131165456;

    public static final int sh_bg_vpn_btn_on = 2131165457;

    public static final int sh_bg_web_icon = 2131165458;

    public static final int sh_ripple = 2131165459;

    private drawable() {}
  }

  public static final class font {
    public static final int iransans_light = 2131230720;

    private font() {}
  }

  public static final class id {
    public static final int account_btn = 2131296327;

    public static final int account_status_txt = 2131296328;

    public static final int account_type_txt = 2131296329;

    public static final int action_loginFragment_to_homeFragment = 2131296344;

    public static final int action_splashFragment_to_homeFragment = 2131296350;

    public static final int action_splashFragment_to_loginFragment = 2131296351;

    public static final int animationView = 2131296364;

    public static final int authorized_users_txt = 2131296370;

    public static final int callback_btn = 2131296390;

    public static final int chooseserver_btn = 2131296403;

    public static final int connect_vpn_btn = 2131296414;

    public static final int content_txt = 2131296419;

    public static final int copy_username_btn = 2131296423;

    public static final int disconnect_vpn_btn = 2131296450;

    public static final int download_and_upload_txt = 2131296452;

    public static final int empty_text = 2131296470;

    public static final int expire_date_txt = 2131296478;

    public static final int fragmentContainerView = 2131296493;

    public static final int gotit_btn = 2131296500;

    public static final int homeFragment = 2131296511;

    public static final int loading_progress = 2131296541;

    public static final int loginFragment = 2131296543;

    public static final int login_btn = 2131296544;

    public static final int login_progress = 2131296545;

    public static final int main = 2131296549;

    public static final int notif_badge = 2131296626;

    public static final int notif_text = 2131296627;

    public static final int notifdate_text = 2131296628;

    public static final int notifications_btn = 2131296632;

    public static final int notifications_recycler = 2131296633;

    public static final int open_pannel_btn = 2131296637;

    public static final int password_edt = 2131296647;

    public static final int remaining_bandwidth_txt = 2131296666;

    public static final int remaining_days_txt = 2131296667;

    public static final int server_flag_img = 2131296718;

    public static final int server_item = 2131296719;

    public static final int server_name_txt = 2131296720;

    public static final int server_pin_view = 2131296721;

    public static final int server_ping_img = 2131296722;

    public static final int server_selected_view = 2131296723;

    public static final int servers_recycler = 2131296724;

    public static final int splashFragment = 2131296746;

    public static final int splash_progress = 2131296747;

    public static final int state_vpn_txt = 2131296762;

    public static final int timer_vpn_txt = 2131296802;

    public static final int total_bandwidth_txt = 2131296809;

    public static final int update_btn = 2131296823;

    public static final int usage_bandwidth_txt = 2131296824;

    public static final int username_edt = 2131296826;

    public static final int username_txt = 2131296827;

    public static final int vap_layout = 2131296828;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 2131492892;

    public static final int bottomsheet_account = 2131492893;

    public static final int bottomsheet_callbackmessage = 2131492894;

    public static final int bottomsheet_message = 2131492895;

    public static final int bottomsheet_notifications = 2131492896;

    public static final int bottomsheet_servers = 2131492897;

    public static final int bottomsheet_update = 2131492898;

    public static final int fragment_home = 2131492916;

    public static final int fragment_login = 2131492917;

    public static final int fragment_splash = 2131492918;

    public static final int item_notification = 2131492920;

    public static final int item_server = 2131492921;

    public static final int view_empty = 2131492999;

    public static final int view_loading = 2131493000;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int main = 2131689472;

    private navigation() {}
  }

  public static final class raw {
    public static final int vpn_anim = 2131820545;

    private raw() {}
  }

  public static final class string {
    public static final int account = 2131886107;

    public static final int account_disabled = 2131886108;

    public static final int account_status = 2131886109;

    public static final int account_type = 2131886110;

    public static final int active = 2131886111;

    public static final int app_name = 2131886113;

    public static final int app_name_title = 2131886114;

    public static final int app_title = 2131886115;

    public static final int authenticating_server = 2131886117;

    public static final int authorized_users = 2131886118;

    public static final int choose_server = 2131886135;

    public static final int connected = 2131886138;

    public static final int connecting = 2131886139;

    public static final int copied = 2131886140;

    public static final int default_web_client_id = 2131886142;

    public static final int disconnected = 2131886144;

    public static final int download_and_upload = 2131886145;

    public static final int error_connection = 2131886147;

    public static final int expire_date = 2131886150;

    public static final int gcm_defaultSenderId = 2131886154;

    public static final int get_newversion = 2131886155;

    public static final int google_api_key = 2131886156;

    public static final int google_app_id = 2131886157;

    public static final int google_crash_reporting_api_key = 2131886158;

    public static final int google_storage_bucket = 2131886159;

    public static final int gotit = 2131886160;

    public static final int inactive = 2131886163;

    public static final int login = 2131886165;

    public static final int login_pannel = 2131886166;

    public static final int login_title = 2131886167;

    public static final int logout = 2131886168;

    public static final int need_charge = 2131886270;

    public static final int need_renewal = 2131886271;

    public static final int network_connection_error = 2131886272;

    public static final int new_version = 2131886273;

    public static final int notfound = 2131886275;

    public static final int notifications = 2131886276;

    public static final int password = 2131886277;

    public static final int project_id = 2131886284;

    public static final int reconnecting = 2131886285;

    public static final int remaining_bandwidth = 2131886286;

    public static final int remaining_days = 2131886287;

    public static final int server_connection_error = 2131886292;

    public static final int server_not_selected = 2131886293;

    public static final int servers = 2131886294;

    public static final int total_bandwidth = 2131886299;

    public static final int tryagain = 2131886300;

    public static final int unknown_error = 2131886301;

    public static final int update = 2131886302;

    public static final int usage_bandwidth = 2131886303;

    public static final int user_noutfound = 2131886304;

    public static final int username = 2131886305;

    public static final int userpass_wrong = 2131886306;

    public static final int version = 2131886309;

    public static final int vpn_mustbe_granted = 2131886310;

    public static final int watinit_for_server = 2131886311;

    private string() {}
  }

  public static final class style {
    public static final int Base_Theme_CmorghVpn = 2131951703;

    public static final int TextAppearance_MyTheme_Body1 = 2131952208;

    public static final int TextAppearance_MyTheme_Body2 = 2131952209;

    public static final int TextAppearance_MyTheme_Button = 2131952210;

    public static final int TextAppearance_MyTheme_Caption = 2131952211;

    public static final int TextAppearance_MyTheme_Headline6 = 2131952212;

    public static final int Theme_CmorghVpn = 2131952238;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    private xml() {}
  }
}
