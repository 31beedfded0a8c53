package com.dorderex.TinyPushHeroes.jinli;

/**
 * An instane class wrapping the resource IDs defined in res/ directory.
 */
public final class R {
    public static final class color {
        public static final int ca_pay_color_error       = 0x7f060000;
        public static final int ca_pay_color_true        = 0x7f060001;
        public static final int ca_pay_color_warning     = 0x7f060002;
        public static final int ca_pay_windows_background = 0x7f060003;
    }
    public static final class dimen {
        public static final int ca_pay_btn_close_margin_top = 0x7f070000;
        public static final int ca_pay_dialog_height     = 0x7f070001;
        public static final int ca_pay_dialog_width      = 0x7f070002;
        public static final int ca_pay_drawable_padding  = 0x7f070003;
        public static final int ca_pay_text_50px         = 0x7f070004;
        public static final int ca_pay_toast_height      = 0x7f070005;
        public static final int ca_pay_toast_padding     = 0x7f070006;
        public static final int ca_pay_toast_radius      = 0x7f070007;
        public static final int ca_pay_toast_width       = 0x7f070008;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    public static final class string {
        public static final int app_name                 = 0x7f050000;
        public static final int banner_ad_unit_id        = 0x7f050001;
        public static final int facebook_app_id          = 0x7f050002;
        public static final int facebook_authorities     = 0x7f050003;
        public static final int gaode_api_key            = 0x7f050004;
        public static final int google_purchase_key      = 0x7f050005;
        public static final int qq_app_id                = 0x7f050006;
        public static final int qq_app_key               = 0x7f050007;
        public static final int qq_scheme                = 0x7f050008;
        public static final int sina_app_id              = 0x7f050009;
        public static final int sina_app_secret          = 0x7f05000a;
        public static final int twitter_app_id           = 0x7f05000b;
        public static final int twitter_app_key          = 0x7f05000c;
        public static final int umeng_app_key            = 0x7f05000d;
        public static final int umeng_message_secret     = 0x7f05000e;
        public static final int wechat_app_id            = 0x7f05000f;
        public static final int wechat_app_secret        = 0x7f050010;
    }
    public static final class style {
        public static final int Theme_Dorderex_Transparent_Dialog = 0x7f090000;
        public static final int Theme_IAPTheme           = 0x7f090001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize           = 0;
        public static final int AdsAttrs_adSizes          = 1;
        public static final int AdsAttrs_adUnitId         = 2;
        public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
    public static final class mipmap{
    	public static final int icon = 0x7f030000;
    }
    public static final class layout{
    	public static final int fy_splash = 0x7f040000;
    }
    public static final class id{
    	public static final int fy_splash_image_view  = 0x7f060001;
    	public static final int fy_splash_layout = 0x7f060000;
    }
    public static final class drawable{
    	public static final int fy_splash = 0x7f020000;
    	public static final int icon = 0x7f020001;
    }
    public static final class attr{
    }
}
