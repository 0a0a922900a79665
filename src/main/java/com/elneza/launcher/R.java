package com.elneza.launcher;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bounce = 0x7f010010;

    public static final int expand_in = 0x7f010023;

    public static final int fade_in = 0x7f01002a;

    public static final int fade_out = 0x7f01002b;

    public static final int slide_in_left = 0x7f010040;

    public static final int slide_in_right = 0x7f010041;

    public static final int slide_out_left = 0x7f010042;

    public static final int slide_out_right = 0x7f010043;

    private anim() {}
  }

  public static final class animator {
    public static final int credit_score_path_animator = 0x7f020000;

    private animator() {}
  }

  public static final class array {
    public static final int blocked_sites = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030002;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030003;

    public static final int initial_release_year = 0x7f030005;

    public static final int preloaded_fonts = 0x7f030009;

    public static final int videourl_filters = 0x7f030017;

    private array() {}
  }

  public static final class attr {
    public static final int background_color = 0x7f040055;

    public static final int hint_text_color = 0x7f04028a;

    public static final int hint_text_size = 0x7f04028b;

    public static final int text_color = 0x7f040524;

    public static final int text_color_1 = 0x7f040525;

    public static final int uvv_autoRotation = 0x7f04057f;

    public static final int uvv_fitXY = 0x7f040580;

    public static final int uvv_scalable = 0x7f040581;

    private attr() {}
  }

  public static final class color {
    public static final int background = 0x7f06001d;

    public static final int background_color = 0x7f06001e;

    public static final int background_gray = 0x7f060021;

    public static final int black = 0x7f060024;

    public static final int black1 = 0x7f060025;

    public static final int blackGray = 0x7f060026;

    public static final int blue = 0x7f060028;

    public static final int blueGray = 0x7f060029;

    public static final int blueSearch = 0x7f06002a;

    public static final int blueTextSearch = 0x7f06002b;

    public static final int blue_azure = 0x7f06002c;

    public static final int blue_light = 0x7f06002d;

    public static final int blue_neon = 0x7f06002e;

    public static final int border = 0x7f06002f;

    public static final int button1 = 0x7f06003d;

    public static final int button2 = 0x7f06003e;

    public static final int button3 = 0x7f06003f;

    public static final int colorAdButton = 0x7f06004c;

    public static final int colorBackSeries = 0x7f06004f;

    public static final int colorBackTop = 0x7f060050;

    public static final int colorBackTop2 = 0x7f060051;

    public static final int colorBackTopRed = 0x7f060052;

    public static final int colorBlue = 0x7f060053;

    public static final int colorCard = 0x7f060054;

    public static final int colorDarkMode = 0x7f060055;

    public static final int colorDarkModeSecondary = 0x7f060056;

    public static final int colorDivider = 0x7f060057;

    public static final int colorFilter1 = 0x7f060058;

    public static final int colorFilter2 = 0x7f060059;

    public static final int colorFilter3 = 0x7f06005a;

    public static final int colorFilter4 = 0x7f06005b;

    public static final int colorFilter5 = 0x7f06005c;

    public static final int colorFilter6 = 0x7f06005d;

    public static final int colorFilterBackground = 0x7f06005e;

    public static final int colorFour = 0x7f06005f;

    public static final int colorGreenIS = 0x7f060060;

    public static final int colorGreenStatus = 0x7f060061;

    public static final int colorGreenWS = 0x7f060062;

    public static final int colorMainBackGround = 0x7f060064;

    public static final int colorMatchStatus = 0x7f060065;

    public static final int colorOnPrimary = 0x7f060066;

    public static final int colorOrangeDS = 0x7f060067;

    public static final int colorPrimaryVariant = 0x7f06006c;

    public static final int colorPrimaryn = 0x7f06006d;

    public static final int colorSecondary = 0x7f060070;

    public static final int colorSecondaryBackGround = 0x7f060071;

    public static final int colorSecondaryVariant = 0x7f060072;

    public static final int colorSix = 0x7f060073;

    public static final int colorTabText = 0x7f060074;

    public static final int colorTextBlack = 0x7f060075;

    public static final int colorTextGray = 0x7f060076;

    public static final int colorWhiteLightBlue = 0x7f060077;

    public static final int colorWicket = 0x7f060078;

    public static final int colorYellow = 0x7f060079;

    public static final int color_ad_title = 0x7f06007a;

    public static final int colorlight = 0x7f060083;

    public static final int cyan_ = 0x7f06008f;

    public static final int darkBlue = 0x7f060090;

    public static final int darkGrayishMagenta_ = 0x7f060091;

    public static final int darkGreen_ = 0x7f060092;

    public static final int darkMagenta_ = 0x7f060093;

    public static final int darkRed_ = 0x7f060094;

    public static final int divider = 0x7f0600c3;

    public static final int gray_ad_border = 0x7f0600d5;

    public static final int green = 0x7f0600d6;

    public static final int green_ = 0x7f0600d7;

    public static final int green_color = 0x7f0600d8;

    public static final int hint_text_color = 0x7f0600dc;

    public static final int imageBackground = 0x7f0600dd;

    public static final int navBack = 0x7f06036e;

    public static final int navBackSelected = 0x7f06036f;

    public static final int navBackUnSelected = 0x7f060370;

    public static final int orange = 0x7f060374;

    public static final int orangeLight = 0x7f060375;

    public static final int pink_ = 0x7f060376;

    public static final int primaryBlack = 0x7f06037c;

    public static final int primaryBlack1 = 0x7f06037d;

    public static final int primaryDarkBlue = 0x7f06037e;

    public static final int primaryRed = 0x7f06037f;

    public static final int progress = 0x7f060388;

    public static final int progress_dark_blue = 0x7f060389;

    public static final int progress_dark_red = 0x7f06038a;

    public static final int progress_light_blue = 0x7f06038b;

    public static final int progress_light_red = 0x7f06038c;

    public static final int purple_ = 0x7f06038d;

    public static final int red = 0x7f06038e;

    public static final int redLight = 0x7f06038f;

    public static final int skyBlue = 0x7f060397;

    public static final int tabBackgroundColor = 0x7f06039f;

    public static final int tabSelectedTextColor = 0x7f0603a0;

    public static final int textBlackLight = 0x7f0603a4;

    public static final int textColorDefault = 0x7f0603a5;

    public static final int textFmBold = 0x7f0603a6;

    public static final int textFmLight = 0x7f0603a7;

    public static final int textFmNormal = 0x7f0603a8;

    public static final int textLightBlue = 0x7f0603a9;

    public static final int textLightGray = 0x7f0603aa;

    public static final int textRedDark = 0x7f0603ab;

    public static final int textSkyBlue = 0x7f0603ac;

    public static final int textWhite = 0x7f0603ad;

    public static final int text_Fantasy = 0x7f0603ae;

    public static final int text_color = 0x7f0603b0;

    public static final int text_color_black = 0x7f0603b1;

    public static final int text_color_white = 0x7f0603b2;

    public static final int tint_color = 0x7f0603b4;

    public static final int tint_color_white = 0x7f0603b5;

    public static final int trackPlextPrimary = 0x7f0603b8;

    public static final int trackPlextTheme = 0x7f0603b9;

    public static final int trackPlextThemeSec = 0x7f0603ba;

    public static final int transperent_0 = 0x7f0603bd;

    public static final int transperent_10 = 0x7f0603be;

    public static final int transperent_100 = 0x7f0603bf;

    public static final int transperent_15 = 0x7f0603c0;

    public static final int transperent_20 = 0x7f0603c1;

    public static final int transperent_25 = 0x7f0603c2;

    public static final int transperent_30 = 0x7f0603c3;

    public static final int transperent_35 = 0x7f0603c4;

    public static final int transperent_40 = 0x7f0603c5;

    public static final int transperent_45 = 0x7f0603c6;

    public static final int transperent_5 = 0x7f0603c7;

    public static final int transperent_50 = 0x7f0603c8;

    public static final int transperent_55 = 0x7f0603c9;

    public static final int transperent_60 = 0x7f0603ca;

    public static final int transperent_65 = 0x7f0603cb;

    public static final int transperent_70 = 0x7f0603cc;

    public static final int transperent_75 = 0x7f0603cd;

    public static final int transperent_80 = 0x7f0603ce;

    public static final int transperent_85 = 0x7f0603cf;

    public static final int transperent_90 = 0x7f0603d0;

    public static final int transperent_95 = 0x7f0603d1;

    public static final int white = 0x7f0603d2;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 0x7f07032e;

    private dimen() {}
  }

  public static final class drawable {
    public static final int analytics = 0x7f08007d;

    public static final int back_hori_tringle = 0x7f080085;

    public static final int back_primary = 0x7f080086;

    public static final int back_round_gray = 0x7f080087;

    public static final int back_round_white = 0x7f080088;

    public static final int banner_gb_whatsapp = 0x7f08008b;

    public static final int banner_movie = 0x7f08008c;

    public static final int banner_social_media = 0x7f08008d;

    public static final int bg_btn_corner = 0x7f080090;

    public static final int bg_search = 0x7f080091;

    public static final int bg_search_white = 0x7f080092;

    public static final int border_red = 0x7f080094;

    public static final int border_start = 0x7f080095;

    public static final int bottom_nav = 0x7f080096;

    public static final int btn_dialog = 0x7f08009c;

    public static final int close = 0x7f0800ad;

    public static final int color_splash = 0x7f0800b0;

    public static final int cta_button_selector = 0x7f0800c8;

    public static final int divider = 0x7f0800cf;

    public static final int drawer_back = 0x7f0800d0;

    public static final int gradient_cta_background = 0x7f08073d;

    public static final int gradient_cta_background_pressed = 0x7f08073e;

    public static final int ic_about_app_gray = 0x7f080744;

    public static final int ic_add = 0x7f080747;

    public static final int ic_ads = 0x7f080748;

    public static final int ic_album = 0x7f080749;

    public static final int ic_arrow_down = 0x7f08074b;

    public static final int ic_arrow_up = 0x7f08074c;

    public static final int ic_back = 0x7f08074d;

    public static final int ic_check = 0x7f080756;

    public static final int ic_close = 0x7f08075b;

    public static final int ic_credit_score = 0x7f08075d;

    public static final int ic_delete = 0x7f08075e;

    public static final int ic_discover = 0x7f080761;

    public static final int ic_download = 0x7f080763;

    public static final int ic_filter = 0x7f080767;

    public static final int ic_home = 0x7f080768;

    public static final int ic_imdb = 0x7f08076b;

    public static final int ic_launcher_background = 0x7f08076d;

    public static final int ic_launcher_foreground = 0x7f08076e;

    public static final int ic_logo = 0x7f08076f;

    public static final int ic_more = 0x7f080774;

    public static final int ic_movie_roll = 0x7f080775;

    public static final int ic_no_internet_no_bg = 0x7f08077a;

    public static final int ic_placeholder = 0x7f08077e;

    public static final int ic_popular = 0x7f080780;

    public static final int ic_privacy_policy_gray = 0x7f080781;

    public static final int ic_progress = 0x7f080782;

    public static final int ic_rate_us_gray = 0x7f080784;

    public static final int ic_schedule = 0x7f080788;

    public static final int ic_share_app_gray = 0x7f08078c;

    public static final int icon_down = 0x7f08079f;

    public static final int icon_fantasy = 0x7f0807a1;

    public static final int icon_google = 0x7f0807a2;

    public static final int icon_google_search = 0x7f0807a3;

    public static final int icon_menu = 0x7f0807a4;

    public static final int icon_next = 0x7f0807a5;

    public static final int icon_play = 0x7f0807a6;

    public static final int icon_shorts = 0x7f0807a7;

    public static final int icon_sound = 0x7f0807a8;

    public static final int icon_true = 0x7f0807a9;

    public static final int icon_up = 0x7f0807aa;

    public static final int icon_update = 0x7f0807ab;

    public static final int img_back = 0x7f0807b8;

    public static final int movies = 0x7f0807e8;

    public static final int network = 0x7f080814;

    public static final int round = 0x7f080875;

    public static final int rounded_button = 0x7f080877;

    public static final int splash_background = 0x7f080890;

    private drawable() {}
  }

  public static final class font {
    public static final int avenirltstd_medium = 0x7f090000;

    public static final int b612_mono = 0x7f090001;

    public static final int droid_sans_mono = 0x7f090002;

    public static final int irish_grover_regular = 0x7f090003;

    public static final int lobster_regular = 0x7f090004;

    public static final int montserrat = 0x7f090005;

    public static final int montserrat_black = 0x7f090006;

    public static final int montserrat_bold = 0x7f090007;

    public static final int montserrat_bolditalic = 0x7f090008;

    public static final int montserrat_extra_bold = 0x7f090009;

    public static final int montserrat_extrabold = 0x7f09000a;

    public static final int montserrat_extrabolditalic = 0x7f09000b;

    public static final int montserrat_extralight = 0x7f09000c;

    public static final int montserrat_extralightitalic = 0x7f09000d;

    public static final int montserrat_italic = 0x7f09000e;

    public static final int montserrat_lackitalic = 0x7f09000f;

    public static final int montserrat_light = 0x7f090010;

    public static final int montserrat_lightitalic = 0x7f090011;

    public static final int montserrat_medium = 0x7f090012;

    public static final int montserrat_mediumitalic = 0x7f090013;

    public static final int montserrat_regular = 0x7f090014;

    public static final int montserrat_semibold = 0x7f090015;

    public static final int montserrat_semibolditalic = 0x7f090016;

    public static final int montserrat_thin = 0x7f090017;

    public static final int montserrat_thinitalic = 0x7f090018;

    public static final int muli_bold = 0x7f090019;

    public static final int oswald_medium = 0x7f09001a;

    public static final int ubuntu_bold = 0x7f09001d;

    public static final int ubuntu_medium = 0x7f09001e;

    public static final int ubuntu_regular = 0x7f09001f;

    private font() {}
  }

  public static final class id {
    public static final int CoordinatorLayout = 0x7f0a000d;

    public static final int ad_app_icon = 0x7f0a00a3;

    public static final int ad_banner = 0x7f0a00a4;

    public static final int ad_body = 0x7f0a00a6;

    public static final int ad_call_to_action = 0x7f0a00a7;

    public static final int ad_choices_container = 0x7f0a00a8;

    public static final int ad_container = 0x7f0a00a9;

    public static final int ad_headline = 0x7f0a00aa;

    public static final int ad_icon = 0x7f0a00ab;

    public static final int ad_one = 0x7f0a00ae;

    public static final int ad_price = 0x7f0a00af;

    public static final int ad_stars = 0x7f0a00b0;

    public static final int ad_store = 0x7f0a00b1;

    public static final int animation_view = 0x7f0a00be;

    public static final int app_title = 0x7f0a00c1;

    public static final int bannerImage = 0x7f0a00d3;

    public static final int bottomNavigationView = 0x7f0a00de;

    public static final int btn_aboutApp_ok = 0x7f0a00eb;

    public static final int btn_cancel = 0x7f0a00ec;

    public static final int btn_last_year = 0x7f0a00ee;

    public static final int btn_retry = 0x7f0a00f0;

    public static final int btn_this_year = 0x7f0a00f1;

    public static final int btn_update = 0x7f0a00f2;

    public static final int card_explore = 0x7f0a0104;

    public static final int card_filter = 0x7f0a0105;

    public static final int card_filter_remove = 0x7f0a0106;

    public static final int card_genres = 0x7f0a0107;

    public static final int card_rating = 0x7f0a0108;

    public static final int card_release_year = 0x7f0a0109;

    public static final int card_splash_banner = 0x7f0a010a;

    public static final int card_view = 0x7f0a010b;

    public static final int container = 0x7f0a012c;

    public static final int downloadProgressDelete = 0x7f0a0160;

    public static final int downloadProgressRename = 0x7f0a0161;

    public static final int drawer_layout = 0x7f0a016a;

    public static final int drawer_layout_aboutApp = 0x7f0a016b;

    public static final int drawer_layout_privacy = 0x7f0a016c;

    public static final int drawer_layout_rateUs = 0x7f0a016d;

    public static final int drawer_layout_shareApp = 0x7f0a016e;

    public static final int drawer_populer = 0x7f0a016f;

    public static final int edt_google_search = 0x7f0a017d;

    public static final int edt_search = 0x7f0a017e;

    public static final int frame_container = 0x7f0a01b2;

    public static final int img_aboutApp = 0x7f0a01e8;

    public static final int img_aboutApp_logo = 0x7f0a01e9;

    public static final int img_arrow = 0x7f0a01ea;

    public static final int img_back = 0x7f0a01eb;

    public static final int img_close = 0x7f0a01ee;

    public static final int img_dNext = 0x7f0a01ef;

    public static final int img_detail_large = 0x7f0a01f0;

    public static final int img_detail_main = 0x7f0a01f1;

    public static final int img_filter = 0x7f0a01f4;

    public static final int img_genresNext = 0x7f0a01f5;

    public static final int img_icon = 0x7f0a01f6;

    public static final int img_item_exp_cat_icon = 0x7f0a01f7;

    public static final int img_item_sub_category = 0x7f0a01f8;

    public static final int img_menu = 0x7f0a01f9;

    public static final int img_poster = 0x7f0a01fb;

    public static final int img_privacy = 0x7f0a01fc;

    public static final int img_provider = 0x7f0a01fd;

    public static final int img_rate = 0x7f0a01fe;

    public static final int img_ratingNext = 0x7f0a01ff;

    public static final int img_remove = 0x7f0a0200;

    public static final int img_ryNext = 0x7f0a0201;

    public static final int img_search = 0x7f0a0202;

    public static final int img_selected = 0x7f0a0203;

    public static final int img_serach = 0x7f0a0204;

    public static final int img_share = 0x7f0a0205;

    public static final int img_splash = 0x7f0a0206;

    public static final int img_splash_close = 0x7f0a0207;

    public static final int img_toolbar_category = 0x7f0a0208;

    public static final int item_main_rv_category = 0x7f0a0214;

    public static final int item_main_txt_category = 0x7f0a0215;

    public static final int item_rl_ad = 0x7f0a0216;

    public static final int item_rv_img = 0x7f0a0217;

    public static final int item_season = 0x7f0a0218;

    public static final int linearlayout = 0x7f0a022b;

    public static final int ll_about_button = 0x7f0a0230;

    public static final int ll_about_line = 0x7f0a0231;

    public static final int ll_about_top = 0x7f0a0232;

    public static final int ll_cast = 0x7f0a0233;

    public static final int ll_content = 0x7f0a0234;

    public static final int ll_date = 0x7f0a0235;

    public static final int ll_description = 0x7f0a0236;

    public static final int ll_detail = 0x7f0a0237;

    public static final int ll_director = 0x7f0a0238;

    public static final int ll_drawer = 0x7f0a0239;

    public static final int ll_drawer_filter = 0x7f0a023a;

    public static final int ll_filter_done = 0x7f0a023c;

    public static final int ll_genres = 0x7f0a023d;

    public static final int ll_google_search = 0x7f0a023e;

    public static final int ll_item_explore = 0x7f0a023f;

    public static final int ll_item_sub_category = 0x7f0a0240;

    public static final int ll_like = 0x7f0a0241;

    public static final int ll_main = 0x7f0a0242;

    public static final int ll_more_category = 0x7f0a0243;

    public static final int ll_no_data = 0x7f0a0244;

    public static final int ll_rating = 0x7f0a0245;

    public static final int ll_release_year = 0x7f0a0246;

    public static final int ll_release_year_detail = 0x7f0a0247;

    public static final int ll_search_result = 0x7f0a0248;

    public static final int ll_season = 0x7f0a0249;

    public static final int ll_sort = 0x7f0a024a;

    public static final int ll_synopsis = 0x7f0a024b;

    public static final int ll_top = 0x7f0a024c;

    public static final int ll_trending_searches = 0x7f0a024d;

    public static final int ll_watch = 0x7f0a024e;

    public static final int loader_animation = 0x7f0a0250;

    public static final int main_container = 0x7f0a0256;

    public static final int my_template = 0x7f0a02a0;

    public static final int native_ad_body = 0x7f0a02a4;

    public static final int native_ad_call_to_action = 0x7f0a02a5;

    public static final int native_ad_icon = 0x7f0a02a6;

    public static final int native_ad_media = 0x7f0a02a7;

    public static final int native_ad_social_context = 0x7f0a02a8;

    public static final int native_ad_sponsored_label = 0x7f0a02a9;

    public static final int native_ad_title = 0x7f0a02aa;

    public static final int native_icon_view = 0x7f0a02ac;

    public static final int native_privacy_information_icon_layout = 0x7f0a02ad;

    public static final int navAlbum = 0x7f0a02ae;

    public static final int navDownload = 0x7f0a02af;

    public static final int navProgress = 0x7f0a02b1;

    public static final int nav_criclytics = 0x7f0a02b2;

    public static final int nav_discover = 0x7f0a02b3;

    public static final int nav_fantasy = 0x7f0a02b4;

    public static final int nav_filter = 0x7f0a02b5;

    public static final int nav_home = 0x7f0a02b6;

    public static final int nav_more = 0x7f0a02b7;

    public static final int nav_movie = 0x7f0a02b8;

    public static final int nav_popular = 0x7f0a02b9;

    public static final int nav_schedules = 0x7f0a02ba;

    public static final int nav_score = 0x7f0a02bb;

    public static final int nav_short = 0x7f0a02bc;

    public static final int nav_social = 0x7f0a02bd;

    public static final int progressBar1 = 0x7f0a0306;

    public static final int range_release_year = 0x7f0a030c;

    public static final int rlTestAd = 0x7f0a032e;

    public static final int rl_actor_data = 0x7f0a032f;

    public static final int rl_adView_bottom = 0x7f0a0330;

    public static final int rl_ad_bottom = 0x7f0a0331;

    public static final int rl_data = 0x7f0a0333;

    public static final int rl_detail_main = 0x7f0a0334;

    public static final int rl_discover = 0x7f0a0335;

    public static final int rl_episodes = 0x7f0a0336;

    public static final int rl_item_explore = 0x7f0a0338;

    public static final int rl_populer_main = 0x7f0a0339;

    public static final int rl_toolbar = 0x7f0a033c;

    public static final int rl_top = 0x7f0a033d;

    public static final int rv_actor_data = 0x7f0a0344;

    public static final int rv_all_app = 0x7f0a0345;

    public static final int rv_banner = 0x7f0a0346;

    public static final int rv_cast = 0x7f0a0347;

    public static final int rv_category = 0x7f0a0348;

    public static final int rv_category_list = 0x7f0a0349;

    public static final int rv_content = 0x7f0a034a;

    public static final int rv_data = 0x7f0a034b;

    public static final int rv_episodes = 0x7f0a034c;

    public static final int rv_genres = 0x7f0a034d;

    public static final int rv_home_main = 0x7f0a034e;

    public static final int rv_item_sub_category = 0x7f0a034f;

    public static final int rv_liked = 0x7f0a0350;

    public static final int rv_more_category = 0x7f0a0351;

    public static final int rv_platform = 0x7f0a0352;

    public static final int rv_populer_main = 0x7f0a0353;

    public static final int rv_provider = 0x7f0a0354;

    public static final int rv_search_item = 0x7f0a0355;

    public static final int rv_season = 0x7f0a0356;

    public static final int rv_toolbar = 0x7f0a0357;

    public static final int rv_trending_search = 0x7f0a0358;

    public static final int rv_watch_now = 0x7f0a0359;

    public static final int slider_rating = 0x7f0a0398;

    public static final int sv_main = 0x7f0a03bb;

    public static final int tabLayout = 0x7f0a03be;

    public static final int toolbar = 0x7f0a03ee;

    public static final int toolbar_appApp = 0x7f0a03ef;

    public static final int toolbartitle = 0x7f0a03f2;

    public static final int tv_message = 0x7f0a0405;

    public static final int tv_please_turn_on = 0x7f0a0406;

    public static final int tv_title = 0x7f0a0407;

    public static final int txt1 = 0x7f0a0409;

    public static final int txt10 = 0x7f0a040a;

    public static final int txt11 = 0x7f0a040b;

    public static final int txt2 = 0x7f0a040c;

    public static final int txt3 = 0x7f0a040d;

    public static final int txt4 = 0x7f0a040e;

    public static final int txt5 = 0x7f0a040f;

    public static final int txt6 = 0x7f0a0410;

    public static final int txt7 = 0x7f0a0411;

    public static final int txt8 = 0x7f0a0412;

    public static final int txt9 = 0x7f0a0413;

    public static final int txt_aboutApp = 0x7f0a0416;

    public static final int txt_aboutApp_detail = 0x7f0a0417;

    public static final int txt_aboutApp_title = 0x7f0a0418;

    public static final int txt_ad = 0x7f0a0419;

    public static final int txt_alphabetical = 0x7f0a041a;

    public static final int txt_availbale = 0x7f0a041b;

    public static final int txt_check = 0x7f0a041c;

    public static final int txt_date = 0x7f0a041d;

    public static final int txt_des = 0x7f0a041e;

    public static final int txt_description = 0x7f0a041f;

    public static final int txt_director = 0x7f0a0420;

    public static final int txt_dob = 0x7f0a0421;

    public static final int txt_done = 0x7f0a0422;

    public static final int txt_episode = 0x7f0a0423;

    public static final int txt_episode_title = 0x7f0a0424;

    public static final int txt_genres = 0x7f0a0425;

    public static final int txt_imdb = 0x7f0a0426;

    public static final int txt_item = 0x7f0a0427;

    public static final int txt_item_exp_cat = 0x7f0a0428;

    public static final int txt_item_main_category = 0x7f0a0429;

    public static final int txt_item_main_category_seeAll = 0x7f0a042a;

    public static final int txt_item_sub_category = 0x7f0a042b;

    public static final int txt_name = 0x7f0a042d;

    public static final int txt_no_data = 0x7f0a042e;

    public static final int txt_popularity = 0x7f0a042f;

    public static final int txt_privacy = 0x7f0a0430;

    public static final int txt_provide = 0x7f0a0431;

    public static final int txt_random = 0x7f0a0432;

    public static final int txt_rateUs = 0x7f0a0433;

    public static final int txt_rating = 0x7f0a0434;

    public static final int txt_release_date = 0x7f0a0435;

    public static final int txt_release_year = 0x7f0a0436;

    public static final int txt_reset = 0x7f0a0437;

    public static final int txt_retry = 0x7f0a0438;

    public static final int txt_role = 0x7f0a0439;

    public static final int txt_runtime = 0x7f0a043a;

    public static final int txt_search = 0x7f0a043b;

    public static final int txt_season = 0x7f0a043c;

    public static final int txt_selectAll = 0x7f0a043d;

    public static final int txt_shareApp = 0x7f0a043e;

    public static final int txt_short_description = 0x7f0a043f;

    public static final int txt_skip = 0x7f0a0440;

    public static final int txt_sort_type = 0x7f0a0441;

    public static final int txt_synopsis = 0x7f0a0442;

    public static final int txt_title = 0x7f0a0443;

    public static final int txt_title_ = 0x7f0a0444;

    public static final int txt_title_video = 0x7f0a0445;

    public static final int txt_tmdb = 0x7f0a0446;

    public static final int txt_toolbar_title = 0x7f0a0447;

    public static final int txt_total_title = 0x7f0a0448;

    public static final int txt_trending = 0x7f0a0449;

    public static final int txt_type = 0x7f0a044a;

    public static final int txt_unSelectAll = 0x7f0a044b;

    public static final int txt_year = 0x7f0a044c;

    public static final int webview = 0x7f0a0478;

    public static final int youtubeFragment = 0x7f0a048a;

    private id() {}
  }

  public static final class layout {
    public static final int activity_all_app = 0x7f0d001c;

    public static final int activity_home = 0x7f0d001d;

    public static final int activity_search = 0x7f0d001e;

    public static final int activity_socialmedia = 0x7f0d001f;

    public static final int activity_splash = 0x7f0d0020;

    public static final int activity_splash_image = 0x7f0d0021;

    public static final int activity_test_ad = 0x7f0d0022;

    public static final int activity_tp_actor_detail = 0x7f0d0023;

    public static final int activity_tp_category_screen = 0x7f0d0024;

    public static final int activity_tp_detail = 0x7f0d0025;

    public static final int activity_tp_filter_genres = 0x7f0d0026;

    public static final int activity_tp_filter_rating = 0x7f0d0027;

    public static final int activity_tp_filter_release_year = 0x7f0d0028;

    public static final int activity_tp_main = 0x7f0d0029;

    public static final int activity_tp_provider = 0x7f0d002a;

    public static final int activity_tp_provider_content = 0x7f0d002b;

    public static final int activity_tp_season_detail = 0x7f0d002c;

    public static final int activity_tp_youtube_video_player = 0x7f0d002d;

    public static final int activity_web_view = 0x7f0d002e;

    public static final int ad_facebook_native_card = 0x7f0d002f;

    public static final int ad_facebook_native_medium = 0x7f0d0030;

    public static final int ad_facebook_native_small = 0x7f0d0031;

    public static final int ad_google_native_card = 0x7f0d0032;

    public static final int ad_google_native_medium = 0x7f0d0033;

    public static final int ad_google_native_small = 0x7f0d0034;

    public static final int ad_layout = 0x7f0d0035;

    public static final int ad_load_dialog = 0x7f0d0038;

    public static final int bottom_sheet_popular_sorting = 0x7f0d003a;

    public static final int dialog_about_app = 0x7f0d004d;

    public static final int dialog_app_update = 0x7f0d004e;

    public static final int dialog_exit = 0x7f0d004f;

    public static final int dialog_nointernet = 0x7f0d0050;

    public static final int fragment_blank = 0x7f0d0056;

    public static final int fragment_social = 0x7f0d0057;

    public static final int fragment_tp_discover = 0x7f0d0058;

    public static final int fragment_tp_filters = 0x7f0d0059;

    public static final int fragment_tp_populer = 0x7f0d005a;

    public static final int item_ad = 0x7f0d005f;

    public static final int item_ad_card = 0x7f0d0060;

    public static final int item_ad_medium = 0x7f0d0061;

    public static final int item_ad_small = 0x7f0d0062;

    public static final int item_banner = 0x7f0d0063;

    public static final int item_cast = 0x7f0d0064;

    public static final int item_category_drawer = 0x7f0d0065;

    public static final int item_episodes = 0x7f0d0066;

    public static final int item_explore = 0x7f0d0067;

    public static final int item_filter = 0x7f0d0068;

    public static final int item_filter_genres = 0x7f0d0069;

    public static final int item_filter_genres_small = 0x7f0d006a;

    public static final int item_main_category = 0x7f0d006b;

    public static final int item_main_category_social = 0x7f0d006c;

    public static final int item_new_provider = 0x7f0d006d;

    public static final int item_provider = 0x7f0d006e;

    public static final int item_provider_large = 0x7f0d006f;

    public static final int item_rv_category = 0x7f0d0070;

    public static final int item_search = 0x7f0d0071;

    public static final int item_search_provider = 0x7f0d0072;

    public static final int item_season = 0x7f0d0073;

    public static final int item_sub_category = 0x7f0d0074;

    public static final int item_watch_now = 0x7f0d0075;

    public static final int loader_lottie = 0x7f0d007a;

    public static final int process_dialog = 0x7f0d0109;

    private layout() {}
  }

  public static final class menu {
    public static final int bn_shorts = 0x7f0f0000;

    public static final int bottom_navigation = 0x7f0f0001;

    public static final int download_progress_menu = 0x7f0f0002;

    public static final int main_bottom_navigation = 0x7f0f0003;

    public static final int main_bottom_navigation_ = 0x7f0f0004;

    public static final int tp_bottom_navigation = 0x7f0f0008;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100004;

    public static final int ic_launcher_foreground = 0x7f100005;

    public static final int ic_launcher_round = 0x7f100006;

    private mipmap() {}
  }

  public static final class raw {
    public static final int credit_score_animation = 0x7f12002d;

    private raw() {}
  }

  public static final class string {
    public static final int Copy = 0x7f130000;

    public static final int _0 = 0x7f130001;

    public static final int _00 = 0x7f130002;

    public static final int _00_0_overs_rr_00_00 = 0x7f130003;

    public static final int _1 = 0x7f130004;

    public static final int _1st_bat_win = 0x7f130005;

    public static final int _1st_batting_avg = 0x7f130006;

    public static final int _1st_batting_win = 0x7f130007;

    public static final int _1st_odi = 0x7f130008;

    public static final int _1st_t20 = 0x7f130009;

    public static final int _1st_test = 0x7f13000a;

    public static final int _4s = 0x7f13000b;

    public static final int _4s_6s = 0x7f13000c;

    public static final int _50s_100s = 0x7f13000d;

    public static final int _5w = 0x7f13000e;

    public static final int _6s = 0x7f13000f;

    public static final int about_app = 0x7f13002b;

    public static final int accessibility = 0x7f13002c;

    public static final int adBlockON = 0x7f13002d;

    public static final int adFiltersLastUpdated = 0x7f13002e;

    public static final int ad_attribution = 0x7f13002f;

    public static final int ad_icon = 0x7f130030;

    public static final int all_app = 0x7f130031;

    public static final int all_rounder = 0x7f130032;

    public static final int allow_access = 0x7f130033;

    public static final int allow_storage_access = 0x7f130034;

    public static final int app_name = 0x7f130036;

    public static final int author = 0x7f130038;

    public static final int average = 0x7f130039;

    public static final int average_1st_innings_score = 0x7f13003a;

    public static final int average_1st_innings_score_odi = 0x7f13003b;

    public static final int average_1st_innings_score_t20 = 0x7f13003c;

    public static final int b = 0x7f13003d;

    public static final int b_0_lb_0_nb_0_wd_0 = 0x7f13003e;

    public static final int balls = 0x7f13003f;

    public static final int bat_s_r = 0x7f130040;

    public static final int batter = 0x7f130041;

    public static final int batting_state = 0x7f130042;

    public static final int batting_style = 0x7f130043;

    public static final int birth_place = 0x7f130044;

    public static final int born = 0x7f130045;

    public static final int bowl_s_r = 0x7f13004c;

    public static final int bowler = 0x7f13004d;

    public static final int bowling_ends = 0x7f13004e;

    public static final int bowling_state = 0x7f13004f;

    public static final int bowling_style = 0x7f130050;

    public static final int bullet = 0x7f130051;

    public static final int callTime = 0x7f130052;

    public static final int cancel = 0x7f13005a;

    public static final int capacity = 0x7f13005b;

    public static final int career = 0x7f13005c;

    public static final int category = 0x7f13005d;

    public static final int categorys = 0x7f13005e;

    public static final int chatText = 0x7f130062;

    public static final int city = 0x7f130063;

    public static final int cleanSuccess = 0x7f130064;

    public static final int clear = 0x7f130065;

    public static final int clearCatch = 0x7f130066;

    public static final int close = 0x7f130069;

    public static final int commentary = 0x7f13006a;

    public static final int completed = 0x7f13007d;

    public static final int confirm = 0x7f13007e;

    public static final int contact_us = 0x7f13007f;

    public static final int copy = 0x7f130080;

    public static final int date = 0x7f130082;

    public static final int date_amp_time = 0x7f130083;

    public static final int debut = 0x7f130084;

    public static final int default_message = 0x7f130085;

    public static final int default_snackbar_message = 0x7f130086;

    public static final int default_title = 0x7f130087;

    public static final int defaults = 0x7f130088;

    public static final int del_status = 0x7f130089;

    public static final int delete = 0x7f13008a;

    public static final int delete_alert = 0x7f13008b;

    public static final int delete_error = 0x7f13008c;

    public static final int delete_success = 0x7f13008d;

    public static final int deleted = 0x7f13008e;

    public static final int deliveryStatus = 0x7f13008f;

    public static final int desh = 0x7f130090;

    public static final int details = 0x7f130091;

    public static final int directChatInfo = 0x7f130092;

    public static final int directChatInfoNote = 0x7f130093;

    public static final int discover = 0x7f130094;

    public static final int domestic = 0x7f130096;

    public static final int donaldTrump = 0x7f130097;

    public static final int draw = 0x7f130098;

    public static final int eco = 0x7f130099;

    public static final int economy = 0x7f13009a;

    public static final int editMessage = 0x7f13009b;

    public static final int editProfile = 0x7f13009c;

    public static final int emoji = 0x7f13009d;

    public static final int enterMessage = 0x7f13009e;

    public static final int enterName = 0x7f13009f;

    public static final int enterNumber = 0x7f1300a0;

    public static final int enterYourName = 0x7f1300a1;

    public static final int enterYourStatus = 0x7f1300a2;

    public static final int error_message = 0x7f1300a5;

    public static final int exit = 0x7f1300a6;

    public static final int explore = 0x7f1300a7;

    public static final int extras = 0x7f1300a9;

    public static final int failed = 0x7f1300ac;

    public static final int fall_of_wickets = 0x7f1300ad;

    public static final int fastscroll__app_name = 0x7f1300b1;

    public static final int fc = 0x7f1300b2;

    public static final int filter = 0x7f1300b3;

    public static final int first_fragment_label = 0x7f1300b4;

    public static final int format = 0x7f1300b5;

    public static final int free = 0x7f1300b6;

    public static final int free_coin = 0x7f1300b7;

    public static final int full_name = 0x7f1300b8;

    public static final int getStart = 0x7f1300b9;

    public static final int google_play = 0x7f1300ba;

    public static final int google_search = 0x7f1300bb;

    public static final int hello_blank_fragment = 0x7f1300bc;

    public static final int hello_first_fragment = 0x7f1300bd;

    public static final int hello_second_fragment = 0x7f1300be;

    public static final int hey_you_seem = 0x7f1300bf;

    public static final int highest_odi_score = 0x7f1300c1;

    public static final int highest_score_chased = 0x7f1300c2;

    public static final int highest_t20_score = 0x7f1300c3;

    public static final int highest_test_score = 0x7f1300c4;

    public static final int highlights = 0x7f1300c5;

    public static final int home = 0x7f1300c6;

    public static final int icc_rankings = 0x7f1300c7;

    public static final int image = 0x7f1300c9;

    public static final int info = 0x7f1300ca;

    public static final int info_send_email_to_prompt = 0x7f1300cb;

    public static final int innings = 0x7f1300cc;

    public static final int international = 0x7f1300cd;

    public static final int ipl = 0x7f1300ce;

    public static final int just_now = 0x7f1300d0;

    public static final int keeper = 0x7f1300d1;

    public static final int keeping_state = 0x7f1300d2;

    public static final int last_played = 0x7f1300d3;

    public static final int learn_more = 0x7f1300d4;

    public static final int live = 0x7f1300d6;

    public static final int lowest_odi_score = 0x7f1300d7;

    public static final int lowest_t20_score = 0x7f1300d8;

    public static final int lowest_test_score = 0x7f1300d9;

    public static final int m = 0x7f1300da;

    public static final int macth_referee = 0x7f1300eb;

    public static final int match_info = 0x7f1300ec;

    public static final int match_no = 0x7f1300ed;

    public static final int match_officials = 0x7f1300ee;

    public static final int match_status = 0x7f1300ef;

    public static final int matches = 0x7f1300f0;

    public static final int menu_criclytics = 0x7f130107;

    public static final int menu_fantasy = 0x7f130108;

    public static final int menu_home = 0x7f130109;

    public static final int menu_ipl = 0x7f13010a;

    public static final int menu_more = 0x7f13010b;

    public static final int menu_schedules = 0x7f13010c;

    public static final int menu_score = 0x7f13010d;

    public static final int message = 0x7f13010e;

    public static final int message_need_permission = 0x7f13010f;

    public static final int message_number_empty = 0x7f130110;

    public static final int message_number_error = 0x7f130111;

    public static final int message_permission = 0x7f130112;

    public static final int mobile_data = 0x7f130113;

    public static final int more = 0x7f130114;

    public static final int more_app = 0x7f130115;

    public static final int my = 0x7f130154;

    public static final int myFriend = 0x7f130155;

    public static final int name = 0x7f130156;

    public static final int native_privacy_information_icon_image = 0x7f13015a;

    public static final int native_text = 0x7f13015b;

    public static final int native_title = 0x7f13015c;

    public static final int navAlbum = 0x7f13015d;

    public static final int navDownload = 0x7f13015e;

    public static final int navProgress = 0x7f13015f;

    public static final int nav_header_subtitle = 0x7f130160;

    public static final int nav_header_title = 0x7f130161;

    public static final int navigation_header = 0x7f130162;

    public static final int newChat = 0x7f130163;

    public static final int newLineOn = 0x7f130164;

    public static final int newtext = 0x7f130165;

    public static final int next = 0x7f130166;

    public static final int no = 0x7f130167;

    public static final int noOfRepeatText = 0x7f130168;

    public static final int no_result_found = 0x7f130169;

    public static final int no_video_resource_message = 0x7f13016a;

    public static final int note = 0x7f13016b;

    public static final int o = 0x7f13016f;

    public static final int odis = 0x7f130170;

    public static final int ok = 0x7f130179;

    public static final int ongoing = 0x7f13017a;

    public static final int online = 0x7f13017b;

    public static final int openWhatsapp = 0x7f13017c;

    public static final int otherleagues = 0x7f13017d;

    public static final int over = 0x7f13017e;

    public static final int photo = 0x7f130184;

    public static final int photos = 0x7f130185;

    public static final int picture_description = 0x7f130186;

    public static final int picture_title = 0x7f130187;

    public static final int player = 0x7f130188;

    public static final int player_bio = 0x7f130189;

    public static final int player_s_homeground = 0x7f13018a;

    public static final int playing_xi = 0x7f13018b;

    public static final int please_turn_on = 0x7f13018c;

    public static final int please_wait = 0x7f13018d;

    public static final int policyAccept = 0x7f13018e;

    public static final int populer = 0x7f13018f;

    public static final int previous = 0x7f130190;

    public static final int privacy_policy = 0x7f130191;

    public static final int profile = 0x7f130192;

    public static final int r = 0x7f130198;

    public static final int rankings = 0x7f130199;

    public static final int rateUs = 0x7f13019a;

    public static final int rateUsButtonText = 0x7f13019b;

    public static final int rateUsCancel = 0x7f13019c;

    public static final int rateUsPopup = 0x7f13019d;

    public static final int rateUsText = 0x7f13019e;

    public static final int rate_dialog_title = 0x7f13019f;

    public static final int rate_now = 0x7f1301a0;

    public static final int rate_the_app = 0x7f1301a1;

    public static final int rate_us = 0x7f1301a2;

    public static final int readMessage = 0x7f1301a3;

    public static final int receive = 0x7f1301a4;

    public static final int recent_odi = 0x7f1301a5;

    public static final int recent_status = 0x7f1301a6;

    public static final int recent_t20 = 0x7f1301a7;

    public static final int recent_test = 0x7f1301a8;

    public static final int records = 0x7f1301a9;

    public static final int repeat = 0x7f1301aa;

    public static final int repeatText = 0x7f1301ab;

    public static final int repost = 0x7f1301ac;

    public static final int results = 0x7f1301ad;

    public static final int retry = 0x7f1301ae;

    public static final int role = 0x7f1301af;

    public static final int runs = 0x7f1301b0;

    public static final int save = 0x7f1301b8;

    public static final int save_error = 0x7f1301b9;

    public static final int save_success = 0x7f1301ba;

    public static final int saved_status = 0x7f1301bb;

    public static final int saved_success = 0x7f1301bc;

    public static final int score = 0x7f1301bd;

    public static final int scorecard = 0x7f1301be;

    public static final int search = 0x7f1301bf;

    public static final int second_fragment_label = 0x7f1301c5;

    public static final int see_all = 0x7f1301c6;

    public static final int seenStatus = 0x7f1301c7;

    public static final int select_all = 0x7f1301c8;

    public static final int select_country = 0x7f1301c9;

    public static final int send = 0x7f1301ca;

    public static final int sends = 0x7f1301cb;

    public static final int series = 0x7f1301cc;

    public static final int series_name = 0x7f1301cd;

    public static final int setting = 0x7f1301ce;

    public static final int shakeInfo = 0x7f1301cf;

    public static final int shakeToOpenWhatsapp = 0x7f1301d0;

    public static final int shakeToOpenWhatsappEnable = 0x7f1301d1;

    public static final int share = 0x7f1301d2;

    public static final int share_app = 0x7f1301d3;

    public static final int share_message = 0x7f1301d4;

    public static final int share_via = 0x7f1301d5;

    public static final int shorts = 0x7f1301d6;

    public static final int soundON = 0x7f1301d9;

    public static final int spinner_title = 0x7f1301da;

    public static final int sponsored = 0x7f1301db;

    public static final int squads = 0x7f1301dc;

    public static final int sr = 0x7f1301dd;

    public static final int stadium_details = 0x7f1301de;

    public static final int stadiums = 0x7f1301df;

    public static final int start = 0x7f1301e0;

    public static final int stats = 0x7f1301e1;

    public static final int status = 0x7f1301e2;

    public static final int status_not_available = 0x7f1301e4;

    public static final int summary = 0x7f1301e6;

    public static final int t20s = 0x7f1301e7;

    public static final int tab_all = 0x7f1301e8;

    public static final int tab_movie = 0x7f1301e9;

    public static final int tab_tvShow = 0x7f1301ea;

    public static final int tagLine = 0x7f1301eb;

    public static final int tap_to_open = 0x7f1301ec;

    public static final int team = 0x7f1301ed;

    public static final int team_batting_1st_winning = 0x7f1301ee;

    public static final int team_batting_1st_winning_odi = 0x7f1301ef;

    public static final int team_batting_1st_winning_t20 = 0x7f1301f0;

    public static final int team_s_homeground = 0x7f1301f1;

    public static final int test = 0x7f1301f2;

    public static final int thanks_for_using_app = 0x7f1301f3;

    public static final int third_umpire = 0x7f1301f4;

    public static final int title = 0x7f1301f5;

    public static final int title_activity_fielding_stats = 0x7f1301f6;

    public static final int to = 0x7f1301f7;

    public static final int today = 0x7f1301f8;

    public static final int todo = 0x7f1301f9;

    public static final int toss = 0x7f1301fa;

    public static final int total = 0x7f1301fb;

    public static final int transform = 0x7f1301fc;

    public static final int typeMessage = 0x7f1301fd;

    public static final int typing = 0x7f1301fe;

    public static final int umpires = 0x7f1301ff;

    public static final int upcoming = 0x7f130200;

    public static final int userName = 0x7f130201;

    public static final int venue = 0x7f130202;

    public static final int venue_guide = 0x7f130203;

    public static final int vibrateON = 0x7f130204;

    public static final int videos = 0x7f130205;

    public static final int voiceCall = 0x7f130206;

    public static final int w = 0x7f130207;

    public static final int walk = 0x7f130208;

    public static final int walkNChatInstruction = 0x7f130209;

    public static final int wallpaper = 0x7f13020a;

    public static final int wapp = 0x7f13020b;

    public static final int wapp_permission = 0x7f13020c;

    public static final int wbapp = 0x7f13020e;

    public static final int went_wrong = 0x7f13020f;

    public static final int whatsappCleaner = 0x7f130210;

    public static final int whatsapp_business = 0x7f130211;

    public static final int wickets = 0x7f130212;

    public static final int wifi = 0x7f130213;

    public static final int write_permission_request = 0x7f130214;

    public static final int yes = 0x7f130215;

    public static final int yet_to_bat = 0x7f130216;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f14000c;

    public static final int AppTheme_AdAttribution = 0x7f14000d;

    public static final int BottomNavigation = 0x7f140124;

    public static final int BottomNavigationView = 0x7f140125;

    public static final int BottomNavigationView_Active = 0x7f140126;

    public static final int BottomNavigationWhite = 0x7f140127;

    public static final int BottomSheetDialog = 0x7f140128;

    public static final int CardPrediction = 0x7f14012a;

    public static final int CustomActivityAnimation = 0x7f14012e;

    public static final int MontserratExtraBold = 0x7f140147;

    public static final int MyDialog = 0x7f140148;

    public static final int PredictionTitle = 0x7f140159;

    public static final int RobotoTextViewStyle = 0x7f14015b;

    public static final int SplashTheme = 0x7f1401ab;

    public static final int TabScheduleText = 0x7f1401ad;

    public static final int TabTextAppearance = 0x7f1401ae;

    public static final int TabTextAppearanceIpl = 0x7f1401af;

    public static final int Theme_BlueDark = 0x7f140243;

    public static final int Theme_CricketApp = 0x7f140244;

    public static final int Theme_CricketApp_AppBarOverlay = 0x7f140245;

    public static final int Theme_CricketApp_NoActionBar = 0x7f140246;

    public static final int Theme_CricketApp_PopupOverlay = 0x7f140247;

    public static final int Theme_FaceTrackingApp_AppBarOverlay = 0x7f14024e;

    public static final int Theme_FaceTrackingApp_PopupOverlay = 0x7f14024f;

    public static final int Theme_Fantasy = 0x7f140250;

    public static final int Theme_TrackPlex = 0x7f1402a0;

    public static final int UbuntuBold = 0x7f140313;

    public static final int bottomSheetStyleWrapper = 0x7f140497;

    public static final int customTabLayout = 0x7f140498;

    public static final int customTabLayoutIpl = 0x7f140499;

    public static final int homeIcon = 0x7f14049a;

    public static final int homeText = 0x7f14049b;

    public static final int progressBar = 0x7f14049c;

    public static final int textBold = 0x7f14049d;

    public static final int tooltip = 0x7f14049e;

    public static final int tooltipShOverylay = 0x7f14049f;

    private style() {}
  }

  public static final class styleable {
    public static final int CustomMediaController_uvv_scalable = 0;

    public static final int CustomVideoView_uvv_autoRotation = 0;

    public static final int CustomVideoView_uvv_fitXY = 1;

    public static final int SeekBarWithHint_hint_text_color = 0;

    public static final int SeekBarWithHint_hint_text_size = 1;

    public static final int ds_background_color = 0;

    public static final int ds_text_color = 1;

    public static final int ds_text_color_1 = 2;

    public static final int[] CustomMediaController = { 0x7f040581 };

    public static final int[] CustomVideoView = { 0x7f04057f, 0x7f040580 };

    public static final int[] SeekBarWithHint = { 0x7f04028a, 0x7f04028b };

    public static final int[] ds = { 0x7f040055, 0x7f040524, 0x7f040525 };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    public static final int network_security_config = 0x7f160003;

    public static final int provider_path = 0x7f160004;

    private xml() {}
  }
}
