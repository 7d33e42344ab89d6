package com.lannetro.tools;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class R {

    // @formatter:off
    private R() {}
    // @formatter:on

    public static final class styleable {
        // @formatter:off
        private styleable() {}
        // @formatter:on

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_android_font = 0;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        @SuppressWarnings("WeakerAccess")
        public static final int FontFamilyFont_android_fontStyle = 2;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_android_fontWeight = 1;

        /**
         * <p>This symbol is the offset where the {@link R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_font = 3;

        /**
         * <p>This symbol is the offset where the {@link com.lannetro.tools.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_fontStyle = 4;

        /**
         * <p>This symbol is the offset where the {@link com.lannetro.tools.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_fontWeight = 5;

        /**
         * <p>This symbol is the offset where the {@link com.lannetro.tools.R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderAuthority = 0;

        /**
         * <p>This symbol is the offset where the {@link com.lannetro.tools.R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderCerts = 1;

        /**
         * <p>This symbol is the offset where the {@link com.lannetro.tools.R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;

        /**
         * <p>This symbol is the offset where the {@link com.lannetro.tools.R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;

        /**
         * <p>This symbol is the offset where the {@link com.lannetro.tools.R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderPackage = 4;

        /**
         * <p>This symbol is the offset where the {@link com.lannetro.tools.R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderQuery = 5;

        /**
         * Attributes that can be used with a FontFamily.
         */
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage, R.attr.fontProviderQuery
        };

        /**
         * Attributes that can be used with a FontFamilyFont.
         */
        public static final int[] FontFamilyFont = {
                android.R.attr.font,
                android.R.attr.fontWeight,
                android.R.attr.fontStyle,
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontWeight
        };
    }

    public static final class attr {
        // @formatter:off
        private attr() {}
        // @formatter:on

        public static final int font = 2130968763;

        public static final int fontProviderAuthority = 2130968765;

        public static final int fontProviderCerts = 2130968766;

        public static final int fontProviderFetchStrategy = 2130968767;

        public static final int fontProviderFetchTimeout = 2130968768;

        public static final int fontProviderPackage = 2130968769;

        public static final int fontProviderQuery = 2130968770;

        public static final int fontStyle = 2130968771;

        public static final int fontWeight = 2130968772;
    }

    public static final class color {
        // @formatter:off
        private color() {}
        // @formatter:on

        public static final int notification_action_color_filter = 0x7f060098;

        public static final int notification_icon_bg_color = 0x7f060099;

        public static final int ripple_material_light = 0x7f0600ab;

        public static final int secondary_text_default_material_light = 0x7f0600ad;
    }

    public static final class dimen {
        // @formatter:off
        private dimen() {}
        // @formatter:on

        public static final int compat_button_inset_horizontal_material = 0x7f070051;

        public static final int compat_button_inset_vertical_material = 0x7f070052;

        public static final int compat_button_padding_horizontal_material = 0x7f070053;

        public static final int compat_button_padding_vertical_material = 0x7f070054;

        public static final int compat_control_corner_material = 0x7f070055;

        public static final int notification_action_icon_size = 0x7f070090;

        public static final int notification_action_text_size = 0x7f070091;

        public static final int notification_big_circle_margin = 0x7f070092;

        public static final int notification_content_margin_start = 0x7f070093;

        public static final int notification_large_icon_height = 0x7f070094;

        public static final int notification_large_icon_width = 0x7f070095;

        public static final int notification_main_column_padding_top = 0x7f070096;

        public static final int notification_media_narrow_margin = 0x7f070097;

        public static final int notification_right_icon_size = 0x7f070098;

        public static final int notification_right_side_padding_top = 0x7f070099;

        public static final int notification_small_icon_background_padding = 0x7f07009a;

        public static final int notification_small_icon_size_as_large = 0x7f07009b;

        public static final int notification_subtext_size = 0x7f07009c;

        public static final int notification_top_pad = 0x7f07009d;

        public static final int notification_top_pad_large_text = 0x7f07009e;
    }

    public static final class bool {
        // @formatter:off
        private bool() {}
        // @formatter:on

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class drawable {
        // @formatter:off
        private drawable() {}
        // @formatter:on

        public static final int notification_action_background = 0x7f080422;

        public static final int notification_bg = 0x7f080423;

        public static final int notification_bg_low = 0x7f080424;

        public static final int notification_bg_low_normal = 0x7f080425;

        public static final int notification_bg_low_pressed = 0x7f080426;

        public static final int notification_bg_normal = 0x7f080427;

        public static final int notification_bg_normal_pressed = 0x7f080428;

        public static final int notification_icon_background = 0x7f080429;

        public static final int notification_template_icon_bg = 0x7f08042a;

        public static final int notification_template_icon_low_bg = 0x7f08042b;

        public static final int notification_tile_bg = 0x7f08042c;

        public static final int notify_panel_notification_icon_bg = 0x7f08042d;
    }

    public static final class id {
        // @formatter:off
        private id() {}
        // @formatter:on

        public static final int action_container = 0x7f09000f;

        public static final int action_divider = 0x7f090011;

        public static final int action_image = 0x7f090012;

        public static final int action_text = 0x7f090018;

        public static final int actions = 0x7f090019;

        public static final int async = 0x7f090032;

        public static final int blocking = 0x7f090037;

        public static final int chronometer = 0x7f090081;

        public static final int forever = 0x7f0900da;

        public static final int icon = 0x7f090116;

        public static final int icon_group = 0x7f090118;

        public static final int info = 0x7f09011f;

        public static final int italic = 0x7f090121;

        public static final int line1 = 0x7f090169;

        public static final int line3 = 0x7f09016a;

        public static final int normal = 0x7f090189;

        public static final int notification_background = 0x7f09018d;

        public static final int notification_main_column = 0x7f09018e;

        public static final int notification_main_column_container = 0x7f09018f;

        public static final int right_icon = 0x7f0901c6;

        public static final int right_side = 0x7f0901c8;

        public static final int text = 0x7f090218;

        public static final int text2 = 0x7f090219;

        public static final int time = 0x7f09022b;

        public static final int title = 0x7f09022e;
    }

    public static final class integer {
        // @formatter:off
        private integer() {}
        // @formatter:on

        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;
    }

    public static final class layout {
        // @formatter:off
        private layout() {}
        // @formatter:on

        public static final int notification_action = 0x7f0b006f;

        public static final int notification_action_tombstone = 0x7f0b0070;

        public static final int notification_template_custom_big = 0x7f0b0077;

        public static final int notification_template_icon_group = 0x7f0b0078;

        public static final int notification_template_part_chronometer = 0x7f0b007c;

        public static final int notification_template_part_time = 0x7f0b007d;
    }

    public static final class string {
        // @formatter:off
        private string() {}
        // @formatter:on

        public static final int status_bar_notification_info_overflow = 0x7f0e01c7;
    }

    public static final class style {
        // @formatter:off
        private style() {}
        // @formatter:on

        public static final int TextAppearance_Compat_Notification = 0x7f0f00f8;

        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f00f9;

        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f00fb;

        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f00fe;

        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f0100;

        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f017b;

        public static final int Widget_Compat_NotificationActionText = 0x7f0f017c;
    }
}
