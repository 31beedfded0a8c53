package com.dorderex.TinyPushHeroes;

public final class R {

    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class color {
        public static final int ca_pay_color_error=0x7f060000;
        public static final int ca_pay_color_true=0x7f060001;
        public static final int ca_pay_color_warning=0x7f060002;
        public static final int ca_pay_windows_background=0x7f060003;
    }
    public static final class dimen {
        public static final int ca_pay_btn_close_margin_top=0x7f070000;
        public static final int ca_pay_dialog_height=0x7f070001;
        public static final int ca_pay_dialog_width=0x7f070002;
        public static final int ca_pay_drawable_padding=0x7f070003;
        public static final int ca_pay_text_50px=0x7f070004;
        public static final int ca_pay_toast_height=0x7f070005;
        public static final int ca_pay_toast_padding=0x7f070006;
        public static final int ca_pay_toast_radius=0x7f070007;
        public static final int ca_pay_toast_width=0x7f070008;
    }
    public static final class drawable {
        public static final int ca_pay_bg_dialog=0x7f020000;
        public static final int ca_pay_bg_green=0x7f020001;
        public static final int ca_pay_bg_orange=0x7f020002;
        public static final int ca_pay_bg_red=0x7f020003;
        public static final int ca_pay_btn_dialog_close=0x7f020004;
        public static final int ca_pay_btn_dialog_close_shadow=0x7f020005;
        public static final int ca_pay_icon_error=0x7f020006;
        public static final int ca_pay_icon_true=0x7f020007;
        public static final int ca_pay_icon_warning=0x7f020008;
        public static final int icon=0x7f020009;
    }
    public static final class id {
        public static final int adjust_height=0x7f0a0000;
        public static final int adjust_width=0x7f0a0001;
        public static final int background=0x7f0a0004;
        public static final int bg_toast=0x7f0a000a;
        public static final int iv_close=0x7f0a0008;
        public static final int layout_close=0x7f0a0006;
        public static final int layout_content=0x7f0a0007;
        public static final int layout_dialog_body=0x7f0a0005;
        public static final int none=0x7f0a0002;
        public static final int parent=0x7f0a0003;
        public static final int tv_toast_text=0x7f0a000b;
        public static final int webView=0x7f0a0009;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int ca_pay_activity_pay_web=0x7f040000;
        public static final int ca_pay_view_custom_toast=0x7f040001;
    }
    public static final class mipmap {
        public static final int icon=0x7f030000;
    }
    public static final class string {
        public static final int accept=0x7f05001a;
        public static final int app_name=0x7f050001;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f05001b;
        public static final int auth_google_play_services_client_google_display_name=0x7f05001c;
        public static final int banner_ad_unit_id=0x7f050002;
        public static final int ca_pay_cancel=0x7f050012;
        public static final int ca_pay_cancel_pay=0x7f050013;
        public static final int ca_pay_confirm=0x7f050014;
        public static final int ca_pay_download=0x7f050015;
        public static final int ca_pay_failed_pay=0x7f050016;
        public static final int ca_pay_network_error=0x7f050017;
        public static final int ca_pay_success_pay=0x7f050018;
        public static final int ca_pay_unfinish_pay=0x7f050019;
        public static final int common_google_play_services_unknown_issue=0x7f050000;
        public static final int create_calendar_message=0x7f05001d;
        public static final int create_calendar_title=0x7f05001e;
        public static final int decline=0x7f05001f;
        public static final int facebook_app_id=0x7f050003;
        public static final int facebook_authorities=0x7f050004;
        public static final int gaode_api_key=0x7f050005;
        public static final int google_purchase_key=0x7f050006;
        public static final int qq_app_id=0x7f050007;
        public static final int qq_app_key=0x7f050008;
        public static final int qq_scheme=0x7f050009;
        public static final int sina_app_id=0x7f05000a;
        public static final int sina_app_secret=0x7f05000b;
        public static final int store_picture_message=0x7f050020;
        public static final int store_picture_title=0x7f050021;
        public static final int twitter_app_id=0x7f05000c;
        public static final int twitter_app_key=0x7f05000d;
        public static final int umeng_app_key=0x7f05000e;
        public static final int umeng_message_secret=0x7f05000f;
        public static final int wechat_app_id=0x7f050010;
        public static final int wechat_app_secret=0x7f050011;
    }
    public static final class style {
        public static final int Theme_Dorderex_Transparent_Dialog=0x7f090000;
        public static final int Theme_IAPTheme=0x7f090001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={0x7f010000, 0x7f010001, 0x7f010002};
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] LoadingImageView={0x7f010003, 0x7f010004, 0x7f010005};
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    }
}
