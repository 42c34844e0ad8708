package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class styleable {
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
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
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {}
        
        static {
            FontFamily = new int[]{2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968831, 2130968839, 2130968840, 2130968841, 2130969243};
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820896;
        public static final int TextAppearance_Compat_Notification_Info = 2131820897;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820899;
        public static final int TextAppearance_Compat_Notification_Time = 2131820902;
        public static final int TextAppearance_Compat_Notification_Title = 2131820904;
        public static final int Widget_Compat_NotificationActionContainer = 2131821090;
        public static final int Widget_Compat_NotificationActionText = 2131821091;

        private style() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755646;

        private string() {}
    }

    public static final class layout {
        public static final int notification_action = 2131493082;
        public static final int notification_action_tombstone = 2131493083;
        public static final int notification_template_custom_big = 2131493090;
        public static final int notification_template_icon_group = 2131493091;
        public static final int notification_template_part_chronometer = 2131493095;
        public static final int notification_template_part_time = 2131493096;

        private layout() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {}
    }

    public static final class id {
        public static final int action_container = 2131296274;
        public static final int action_divider = 2131296276;
        public static final int action_image = 2131296278;
        public static final int action_text = 2131296295;
        public static final int actions = 2131296300;
        public static final int async = 2131296314;
        public static final int blocking = 2131296321;
        public static final int chronometer = 2131296393;
        public static final int dataBinding = 2131296429;
        public static final int forever = 2131296491;
        public static final int icon = 2131296507;
        public static final int icon_group = 2131296509;
        public static final int info = 2131296525;
        public static final int italic = 2131296526;
        public static final int line1 = 2131296573;
        public static final int line3 = 2131296574;
        public static final int normal = 2131296696;
        public static final int notification_background = 2131296697;
        public static final int notification_main_column = 2131296698;
        public static final int notification_main_column_container = 2131296699;
        public static final int right_icon = 2131296757;
        public static final int right_side = 2131296758;
        public static final int text = 2131296852;
        public static final int text2 = 2131296854;
        public static final int time = 2131296870;
        public static final int title = 2131296871;

        private id() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231154;
        public static final int notification_bg = 2131231155;
        public static final int notification_bg_low = 2131231156;
        public static final int notification_bg_low_normal = 2131231157;
        public static final int notification_bg_low_pressed = 2131231158;
        public static final int notification_bg_normal = 2131231159;
        public static final int notification_bg_normal_pressed = 2131231160;
        public static final int notification_icon_background = 2131231162;
        public static final int notification_template_icon_bg = 2131231163;
        public static final int notification_template_icon_low_bg = 2131231164;
        public static final int notification_tile_bg = 2131231165;
        public static final int notify_panel_notification_icon_bg = 2131231166;

        private drawable() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165275;
        public static final int compat_button_inset_vertical_material = 2131165276;
        public static final int compat_button_padding_horizontal_material = 2131165277;
        public static final int compat_button_padding_vertical_material = 2131165278;
        public static final int compat_control_corner_material = 2131165279;
        public static final int notification_action_icon_size = 2131165445;
        public static final int notification_action_text_size = 2131165446;
        public static final int notification_big_circle_margin = 2131165447;
        public static final int notification_content_margin_start = 2131165448;
        public static final int notification_large_icon_height = 2131165449;
        public static final int notification_large_icon_width = 2131165450;
        public static final int notification_main_column_padding_top = 2131165451;
        public static final int notification_media_narrow_margin = 2131165452;
        public static final int notification_right_icon_size = 2131165453;
        public static final int notification_right_side_padding_top = 2131165454;
        public static final int notification_small_icon_background_padding = 2131165455;
        public static final int notification_small_icon_size_as_large = 2131165456;
        public static final int notification_subtext_size = 2131165457;
        public static final int notification_top_pad = 2131165458;
        public static final int notification_top_pad_large_text = 2131165459;

        private dimen() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099801;
        public static final int notification_icon_bg_color = 2131099802;
        public static final int ripple_material_light = 2131099823;
        public static final int secondary_text_default_material_light = 2131099827;

        private color() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {}
    }

    public static final class attr {
        public static final int font = 2130968831;
        public static final int fontProviderAuthority = 2130968833;
        public static final int fontProviderCerts = 2130968834;
        public static final int fontProviderFetchStrategy = 2130968835;
        public static final int fontProviderFetchTimeout = 2130968836;
        public static final int fontProviderPackage = 2130968837;
        public static final int fontProviderQuery = 2130968838;
        public static final int fontStyle = 2130968839;
        public static final int fontWeight = 2130968841;

        private attr() {}
    }

}
