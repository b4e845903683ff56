package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968627;
        public static final int font = 2130969186;
        public static final int fontProviderAuthority = 2130969188;
        public static final int fontProviderCerts = 2130969189;
        public static final int fontProviderFetchStrategy = 2130969191;
        public static final int fontProviderFetchTimeout = 2130969192;
        public static final int fontProviderPackage = 2130969193;
        public static final int fontProviderQuery = 2130969194;
        public static final int fontStyle = 2130969196;
        public static final int fontVariationSettings = 2130969197;
        public static final int fontWeight = 2130969198;
        public static final int ttcIndex = 2130970101;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100630;
        public static final int notification_icon_bg_color = 2131100631;
        public static final int ripple_material_light = 2131100645;
        public static final int secondary_text_default_material_light = 2131100648;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165298;
        public static final int compat_button_inset_vertical_material = 2131165299;
        public static final int compat_button_padding_horizontal_material = 2131165300;
        public static final int compat_button_padding_vertical_material = 2131165301;
        public static final int compat_control_corner_material = 2131165302;
        public static final int compat_notification_large_icon_max_height = 2131165303;
        public static final int compat_notification_large_icon_max_width = 2131165304;
        public static final int notification_action_icon_size = 2131166335;
        public static final int notification_action_text_size = 2131166336;
        public static final int notification_big_circle_margin = 2131166337;
        public static final int notification_content_margin_start = 2131166338;
        public static final int notification_large_icon_height = 2131166339;
        public static final int notification_large_icon_width = 2131166340;
        public static final int notification_main_column_padding_top = 2131166341;
        public static final int notification_media_narrow_margin = 2131166342;
        public static final int notification_right_icon_size = 2131166343;
        public static final int notification_right_side_padding_top = 2131166344;
        public static final int notification_small_icon_background_padding = 2131166345;
        public static final int notification_small_icon_size_as_large = 2131166346;
        public static final int notification_subtext_size = 2131166347;
        public static final int notification_top_pad = 2131166348;
        public static final int notification_top_pad_large_text = 2131166349;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231238;
        public static final int notification_bg = 2131231239;
        public static final int notification_bg_low = 2131231240;
        public static final int notification_bg_low_normal = 2131231241;
        public static final int notification_bg_low_pressed = 2131231242;
        public static final int notification_bg_normal = 2131231243;
        public static final int notification_bg_normal_pressed = 2131231244;
        public static final int notification_icon_background = 2131231245;
        public static final int notification_template_icon_bg = 2131231247;
        public static final int notification_template_icon_low_bg = 2131231248;
        public static final int notification_tile_bg = 2131231249;
        public static final int notify_panel_notification_icon_bg = 2131231250;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361900;
        public static final int action_divider = 2131361907;
        public static final int action_image = 2131361922;
        public static final int action_text = 2131362023;
        public static final int actions = 2131362036;
        public static final int async = 2131362065;
        public static final int blocking = 2131362085;
        public static final int chronometer = 2131362189;
        public static final int forever = 2131362392;
        public static final int icon = 2131362446;
        public static final int icon_group = 2131362450;
        public static final int info = 2131362512;
        public static final int italic = 2131362518;
        public static final int line1 = 2131362554;
        public static final int line3 = 2131362555;
        public static final int normal = 2131362790;
        public static final int notification_background = 2131362792;
        public static final int notification_main_column = 2131362793;
        public static final int notification_main_column_container = 2131362794;
        public static final int right_icon = 2131362913;
        public static final int right_side = 2131362914;
        public static final int tag_transition_group = 2131363072;
        public static final int tag_unhandled_key_event_manager = 2131363073;
        public static final int tag_unhandled_key_listeners = 2131363074;
        public static final int text = 2131363077;
        public static final int text2 = 2131363078;
        public static final int time = 2131363096;
        public static final int title = 2131363098;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427405;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558605;
        public static final int notification_action_tombstone = 2131558606;
        public static final int notification_template_custom_big = 2131558613;
        public static final int notification_template_icon_group = 2131558614;
        public static final int notification_template_part_chronometer = 2131558618;
        public static final int notification_template_part_time = 2131558619;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132018036;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083259;
        public static final int TextAppearance_Compat_Notification_Info = 2132083260;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083262;
        public static final int TextAppearance_Compat_Notification_Time = 2132083265;
        public static final int TextAppearance_Compat_Notification_Title = 2132083267;
        public static final int Widget_Compat_NotificationActionContainer = 2132083720;
        public static final int Widget_Compat_NotificationActionText = 2132083721;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968627, 2130969325};
        public static final int[] FontFamily = {2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969186, 2130969196, 2130969197, 2130969198, 2130970101};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
