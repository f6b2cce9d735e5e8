package com.evdera.wifiscane;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int array_dot_active = 2130903040;
        public static final int array_dot_inactive = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int dot_dark_screen1 = 2131099751;
        public static final int dot_dark_screen2 = 2131099752;
        public static final int dot_light_screen1 = 2131099753;
        public static final int dot_light_screen2 = 2131099754;
        public static final int ic_launcher_background = 2131099761;
        public static final int purple_200 = 2131100246;
        public static final int purple_500 = 2131100247;
        public static final int purple_700 = 2131100248;
        public static final int teal_200 = 2131100262;
        public static final int teal_700 = 2131100263;
        public static final int white = 2131100269;
        public static final int outline = 2131099648;
        public static final int splash_color = 2131099649;

        private color() {
        }
    }

    public static final class drawable {
        public static final int animation_bg = 2131230806;
        public static final int background_shape = 2131230809;
        public static final int design_shape = 2131230844;
        public static final int ic_baseline_add_a_photo_24 = 2131230848;
        public static final int ic_baseline_arrow_back_24 = 2131230849;
        public static final int ic_baseline_attach_file_24 = 2131230850;
        public static final int ic_baseline_contact_phone_24 = 2131230851;
        public static final int ic_baseline_email_24 = 2131230852;
        public static final int ic_baseline_image_24 = 2131230853;
        public static final int ic_baseline_insert_link_24 = 2131230854;
        public static final int ic_baseline_list_24 = 2131230855;
        public static final int ic_baseline_lock_24 = 2131230856;
        public static final int ic_baseline_qr_code_24 = 2131230857;
        public static final int ic_baseline_security_24 = 2131230858;
        public static final int ic_baseline_text_snippet_24 = 2131230859;
        public static final int ic_center_focus_strong_black_24dp = 2131230860;
        public static final int ic_launcher_background = 2131230867;
        public static final int ic_launcher_foreground = 2131230868;
        public static final int ic_menu_camera = 2131230872;
        public static final int ic_textsms_black_24dp = 2131230877;
        public static final int ic_wifi_black_24dp = 2131230878;
        public static final int round_bg_button = 2131230920;
        public static final int baseline_qr_code_scanner_24 = 2131230720;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BackPress = 2131296259;
        public static final int Qrcode_type_messege_id = 2131296267;
        public static final int WifiLabelName = 2131296275;
        public static final int WifiLabelPassword = 2131296276;
        public static final int Wifi_scan_layout_id = 2131296277;
        public static final int animationView = 2131296345;
        public static final int appbar_lay_id = 2131296348;
        public static final int attach_image_id = 2131296352;
        public static final int backpress_id = 2131296358;
        public static final int botom_nav_id = 2131296365;
        public static final int btnNext = 2131296371;
        public static final int btn_skip = 2131296372;
        public static final int date_time_id = 2131296427;
        public static final int frame_view_id = 2131296489;
        public static final int imageview_id = 2131296515;
        public static final int input_network_ssid_name_id = 2131296519;
        public static final int layout_password_id = 2131296529;
        public static final int layoutDots = 2131296528;
        public static final int linear_layout_id_two = 2131296537;
        public static final int list_id = 2131296539;
        public static final int mainrelative_layout_id = 2131296542;
        public static final int make_qr_code_id = 2131296543;
        public static final int materialCard = 2131296547;
        public static final int name_id = 2131296603;
        public static final int network_password_id = 2131296611;
        public static final int password_id = 2131296639;
        public static final int qrcode_type_id = 2131296650;
        public static final int qrcode_type_image_id = 2131296651;
        public static final int recycular_view_id = 2131296656;
        public static final int scan_qr_id = 2131296670;
        public static final int scanner_view_id = 2131296671;
        public static final int spinner_network_type_id = 2131296709;
        public static final int tab_id = 2131296733;
        public static final int tablayoutid = 2131296734;
        public static final int text1_id = 2131296753;
        public static final int text2_id = 2131296755;
        public static final int text3_id = 2131296756;
        public static final int type_id = 2131296788;
        public static final int view_pager = 2131296796;
        public static final int viewpagerid = 2131296802;
        public static final int wifi_connect_id = 2131296807;
        public static final int wifi_qr_code_gen_id = 2131296808;
        public static final int wifi_qr_code_imageview_id = 2131296809;
        public static final int about_app = 2131296256;
        public static final int ad_view = 2131296257;
        public static final int add_button = 2131296258;
        public static final int add_note = 2131296260;
        public static final int back_button = 2131296261;
        public static final int desc = 2131296262;
        public static final int description_text = 2131296263;
        public static final int disclaimer = 2131296264;
        public static final int history = 2131296265;
        public static final int info = 2131296266;
        public static final int input_note = 2131296268;
        public static final int input_title_note = 2131296269;
        public static final int instructions = 2131296270;
        public static final int license = 2131296271;
        public static final int main = 2131296272;
        public static final int note_input = 2131296273;
        public static final int note_list = 2131296274;
        public static final int notes = 2131296278;
        public static final int privacy_policy = 2131296279;
        public static final int rate_us = 2131296280;
        public static final int recent_recycler = 2131296281;
        public static final int recent_section = 2131296282;
        public static final int recent_title = 2131296283;
        public static final int review = 2131296284;
        public static final int s1 = 2131296285;
        public static final int s2 = 2131296286;
        public static final int save = 2131296287;
        public static final int scan_qr = 2131296288;
        public static final int scanner_view = 2131296289;
        public static final int share_app = 2131296290;
        public static final int show_ad = 2131296291;
        public static final int terms = 2131296292;
        public static final int title = 2131296293;
        public static final int title_text = 2131296294;
        public static final int toolbar_back = 2131296295;
        public static final int toolbar_title = 2131296296;
        public static final int address_field = 2131296297;
        public static final int email_field = 2131296298;
        public static final int format_spinner = 2131296299;
        public static final int generate_button = 2131296300;
        public static final int input_field = 2131296301;
        public static final int message_field = 2131296302;
        public static final int name_field = 2131296303;
        public static final int password_input = 2131296304;
        public static final int permission_button = 2131296305;
        public static final int phone_field = 2131296306;
        public static final int qr_image = 2131296307;
        public static final int qr_image_view = 2131296308;
        public static final int save_button = 2131296309;
        public static final int spinner = 2131296310;
        public static final int ssid_input = 2131296311;
        public static final int empty_text = 2131296312;
        public static final int encrypt_button = 2131296313;
        public static final int list = 2131296314;
        public static final int note_label_txt = 2131296315;
        public static final int title_txt = 2131296316;
        public static final int view_list_button = 2131296317;
        public static final int pdfRV = 2131296318;
        public static final int recycler_view = 2131296319;
        public static final int submit_button = 2131296320;
        public static final int camera_preview = 2131296321;
        public static final int video_button = 2131296322;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_intro = 2131492892;
        public static final int activity_introduction = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_scan_result = 2131492895;
        public static final int activity_show_item_result = 2131492896;
        public static final int fragment_create = 2131492915;
        public static final int fragment_list = 2131492916;
        public static final int fragment_makeqrcode = 2131492917;
        public static final int fragment_scan = 2131492918;
        public static final int fragment_scancodehistory = 2131492919;
        public static final int intro1 = 2131492920;
        public static final int intro2 = 2131492921;
        public static final int intro3 = 2131492922;
        public static final int item_qrcode_sample_design = 2131492923;
        public static final int activity_dash_board_uiactivity = 2131492864;
        public static final int activity_details = 2131492865;
        public static final int activity_note = 2131492866;
        public static final int activity_note_create = 2131492867;
        public static final int activity_qrcode_scan = 2131492868;
        public static final int dialog_note_editor = 2131492869;
        public static final int activity_barcode_design = 2131492870;
        public static final int activity_emaile__qrgenerate = 2131492871;
        public static final int activity_persional__card__information = 2131492872;
        public static final int activity_telephone_qrgenerate = 2131492873;
        public static final int activity_text_qrcode_generate = 2131492874;
        public static final int activity_wifi_qrgeneratore = 2131492875;
        public static final int activity_text_decode = 2131492876;
        public static final int activity_text_encript = 2131492877;
        public static final int activity_text_encryptions = 2131492878;
        public static final int activity_show_all_pdf = 2131492879;
        public static final int activity_add_question = 2131492880;
        public static final int activity_question = 2131492881;
        public static final int activity_text_scanner = 2131492882;

        private layout() {
        }
    }

    public static final class menu {
        public static final int botom_nav_menu = 2131558400;
        public static final int main = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int qrcode_scan = 2131755008;
        public static final int scan_animation = 2131755009;
        public static final int successfully_connection = 2131755010;
        public static final int welcome = 2131755011;
        public static final int welcome_animation = 2131755012;
        public static final int wifi_connect_animation = 2131755013;
        public static final int wifi_scan = 2131755014;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int next = 2131820697;
        public static final int start = 2131820705;
        public static final int QuizDetailsInterstitial = 2131820544;
        public static final int TextScannerDetailsInterstitial = 2131820545;
        public static final int about = 2131820546;
        public static final int disclaimer = 2131820547;
        public static final int instructions = 2131820548;
        public static final int license = 2131820549;
        public static final int privacy = 2131820550;
        public static final int terms = 2131820551;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_WifiScane = 2131886691;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;

        private xml() {
        }
    }

    public static final class font {
        public static final int arial = 2131427328;
        public static final int calibri = 2131427329;
        public static final int times = 2131427330;

        private font() {
        }
    }
}
