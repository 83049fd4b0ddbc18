package com.code.datetoday;

public final class R {
    private R() {}

    public static final class color {
        public static final int activity_background=2131034139;
        public static final int bdba=2131034146;
        public static final int black=2131034147;
        public static final int btnColor=2131034158;
        public static final int btnSeparatorColor=2131034159;
        public static final int btnTextColor=2131034160;
        public static final int cardSeparatorColor=2131034163;
        public static final int card_background=2131034164;
        public static final int cardview_bg=2131034165;
        public static final int cardview_border=2131034166;
        public static final int clickColor=2131034171;
        public static final int colorAccent=2131034172;
        public static final int colorAccent2=2131034173;
        public static final int colorAccent3=2131034174;
        public static final int colorBlack=2131034175;
        public static final int colorDefault=2131034176;
        public static final int colorGrey=2131034177;
        public static final int colorLightBlack=2131034178;
        public static final int colorLightPrimary=2131034179;
        public static final int colorPrimary=2131034180;
        public static final int colorPrimary2=2131034181;
        public static final int colorPrimary5=2131034182;
        public static final int colorPrimaryDark=2131034183;
        public static final int colorRed=2131034184;
        public static final int colorText=2131034185;
        public static final int colorTextDark=2131034186;
        public static final int colorWhite=2131034187;
        public static final int colorred=2131034188;
        public static final int drakwhite=2131034242;
        public static final int hint=2131034249;
        public static final int icon_bg=2131034250;
        public static final int icon_bg_click=2131034251;
        public static final int lightRed=2131034252;
        public static final int light_shadow=2131034253;
        public static final int miancolor=2131034685;
        public static final int miancolore=2131034686;
        public static final int noBoarderColor=2131034742;
        public static final int purple_200=2131034753;
        public static final int purple_500=2131034754;
        public static final int purple_700=2131034755;
        public static final int secondary_text=2131034758;
        public static final int seprater=2131034763;
        public static final int teal_200=2131034770;
        public static final int teal_700=2131034771;
        public static final int txtBlue=2131034774;
        public static final int txtGreen=2131034775;
        public static final int txtHintColor=2131034776;
        public static final int white=2131034777;

        private color() {}
    }

    public static final class drawable {
        public static final int ad_btn_bg=2131165298;
        public static final int arrow=2131165301;
        public static final int border_date=2131165304;
        public static final int border_edittext=2131165305;
        public static final int border_edittext_light=2131165306;
        public static final int buttonclick=2131165315;
        public static final int calendar=2131165316;
        public static final int green_btn2=2131165343;
        public static final int ic_baseline=2131165344;
        public static final int ic_baseline_exit_to_app_24=2131165345;
        public static final int ic_baseline_home_24=2131165346;
        public static final int ic_baseline_more=2131165347;
        public static final int ic_baseline_more_vert_24=2131165348;
        public static final int ic_baseline_policy_24=2131165349;
        public static final int ic_baseline_settings_24=2131165350;
        public static final int ic_baseline_share_24=2131165351;
        public static final int ic_baseline_star_rate_24=2131165352;
        public static final int ic_launcher_background=2131165355;
        public static final int ic_launcher_foreground=2131165356;
        public static final int icon=2131165364;

        private drawable() {}
    }

    public static final class id {
        public static final int LinearLayout02=2131230725;
        public static final int TextView01=2131230735;
        public static final int TextView06=2131230736;
        public static final int action_exit=2131230784;
        public static final int action_menu=2131230786;
        public static final int action_rate=2131230792;
        public static final int action_share=2131230793;
        public static final int adView=2131230797;
        public static final int ad_advertiser=2131230798;
        public static final int ad_app_icon=2131230799;
        public static final int ad_body=2131230800;
        public static final int ad_call_to_action=2131230801;
        public static final int ad_headline=2131230802;
        public static final int ad_media=2131230803;
        public static final int ad_price=2131230804;
        public static final int ad_stars=2131230805;
        public static final int ad_store=2131230806;
        public static final int app=2131230819;
        public static final int drawer=2131230911;
        public static final int etSelectDate=2131230924;
        public static final int hadder=2131230954;
        public static final int linearLayout3=2131230987;
        public static final int llDate=2131230990;
        public static final int llMain=2131230991;
        public static final int menu_home=2131231015;
        public static final int menu_privacy=2131231016;
        public static final int menu_quit=2131231017;
        public static final int menu_rate=2131231018;
        public static final int menu_share=2131231019;
        public static final int navmenu=2131231061;
        public static final int splash_activity_image=2131231146;
        public static final int splash_activity_title=2131231147;
        public static final int sv=2131231169;
        public static final int timer=2131231201;
        public static final int toolbar=2131231206;
        public static final int toolbar_title=2131231207;
        public static final int tv0=2131231219;
        public static final int tv1=2131231220;
        public static final int tv2=2131231221;
        public static final int tv3=2131231222;
        public static final int tv4=2131231223;
        public static final int tv5=2131231224;
        public static final int tv6=2131231225;
        public static final int tv7=2131231226;
        public static final int tv8=2131231227;
        public static final int tv9=2131231228;
        public static final int tvAddDays=2131231229;
        public static final int tvClear=2131231230;
        public static final int tvDate=2131231231;
        public static final int tvDay=2131231232;
        public static final int tvMinus=2131231233;
        public static final int tvResult=2131231234;
        public static final int webview=2131231249;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main=2131427356;
        public static final int activity_privcacy=2131427357;
        public static final int activity_splash=2131427358;
        public static final int ad_unified=2131427359;
        public static final int content_main=2131427363;
        public static final int navheader=2131427428;

        private layout() {}
    }

    public static final class menu {
        public static final int home=2131558400;
        public static final int iconmenu=2131558401;

        private menu() {}
    }

    public static final class mipmap {
        public static final int icon=2131623936;

        private mipmap() {}
    }

    public static final class string {
        public static final int AppID=2131755008;
        public static final int _5=2131755009;
        public static final int ad_attribution=2131755037;
        public static final int age=2131755038;
        public static final int app_name=2131755040;
        public static final int banner_adsid=2131755042;
        public static final int cancel=2131755049;
        public static final int close=2131755054;
        public static final int contact_rateit_appname=2131755073;
        public static final int contact_rateit_content=2131755074;
        public static final int date_of_birth=2131755076;
        public static final int difference=2131755077;
        public static final int emailTotalDay=2131755078;
        public static final int empty_student_list_message=2131755079;
        public static final int enter_days=2131755080;
        public static final int heading_delete=2131755089;
        public static final int heading_remove_photo=2131755090;
        public static final int imgDescription=2131755093;
        public static final int invalid_date=2131755094;
        public static final int main_activity=2131755107;
        public static final int main_activity_text=2131755108;
        public static final int menu_delete=2131755129;
        public static final int menu_edit=2131755130;
        public static final int menu_exit=2131755131;
        public static final int menu_rate_it=2131755132;
        public static final int menu_settings=2131755133;
        public static final int menu_sort_by=2131755134;
        public static final int message_delete=2131755135;
        public static final int message_remove_photo=2131755136;
        public static final int no=2131755196;
        public static final int no_contact=2131755197;
        public static final int open=2131755205;
        public static final int openads=2131755206;
        public static final int select_date=2131755220;
        public static final int splash_activity_image_text=2131755221;
        public static final int splash_activity_text=2131755222;
        public static final int txtADay=2131755224;
        public static final int txtAHour=2131755225;
        public static final int txtAMin=2131755226;
        public static final int txtAMonth=2131755227;
        public static final int txtASec=2131755228;
        public static final int txtAWeek=2131755229;
        public static final int txtAYear=2131755230;
        public static final int txtAgeETC=2131755231;
        public static final int txtAgeIn=2131755232;
        public static final int txtBirthday=2131755233;
        public static final int txtCalculate=2131755234;
        public static final int txtClear=2131755235;
        public static final int txtDays=2131755236;
        public static final int txtDoubleZero=2131755237;
        public static final int txtExtra=2131755238;
        public static final int txtMonths=2131755239;
        public static final int txtNextBirth=2131755240;
        public static final int txtTodayDate=2131755241;
        public static final int txtUpComingBday=2131755242;
        public static final int txtYears=2131755243;
        public static final int txtZero=2131755244;
        public static final int update=2131755245;
        public static final int version=2131755246;
        public static final int wish_himherbest=2131755247;
        public static final int yes=2131755248;

        private string() {}
    }

    public static final class style {
        public static final int AdBtn=2131820544;
        public static final int Theme_DateToDay=2131821052;
        public static final int Theme_DateToDay_AdAttribution=2131821053;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules=2131951616;
        public static final int data_extraction_rules=2131951617;

        private xml() {}
    }
}
