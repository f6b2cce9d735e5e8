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

        private layout() {
        }
    }

    public static final class menu {
        public static final int botom_nav_menu = 2131558400;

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

        private xml() {
        }
    }
}
