package killer.violence.stickman.crazygame;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int my_card=0x7f020001;
        public static final int my_feedback=0x7f020002;
        public static final int my_gettag=0x7f020003;
        public static final int my_help=0x7f020004;
        public static final int my_help_trans=0x7f020005;
        public static final int my_hint=0x7f020006;
        public static final int my_hint_trans=0x7f020007;
        public static final int my_home=0x7f020008;
        public static final int my_home_trans=0x7f020009;
        public static final int my_info=0x7f02000a;
        public static final int my_info_trans=0x7f02000b;
        public static final int my_loading=0x7f02000c;
        public static final int my_navigator=0x7f02000d;
        public static final int my_navigator_trans=0x7f02000e;
        public static final int my_promote_airpush=0x7f02000f;
        public static final int my_promote_leadbolt=0x7f020010;
        public static final int my_rate=0x7f020011;
        public static final int my_review=0x7f020012;
        public static final int my_search=0x7f020013;
        public static final int my_search_trans=0x7f020014;
        public static final int my_settag=0x7f020015;
        public static final int my_setting=0x7f020016;
        public static final int my_share=0x7f020017;
        public static final int my_sound=0x7f020018;
        public static final int my_start=0x7f020019;
        public static final int my_test=0x7f02001a;
        public static final int my_word=0x7f02001b;
        public static final int push_icon=0x7f02001c;
    }
    public static final class id {
        public static final int admobLayout=0x7f050003;
        public static final int admobStartLayout=0x7f05000d;
        public static final int gameFinish=0x7f050009;
        public static final int gameFinishLayout=0x7f050008;
        public static final int gameStart=0x7f05000b;
        public static final int gameStartLayout=0x7f05000a;
        public static final int gameStartView=0x7f050002;
        public static final int imageView=0x7f050000;
        public static final int myPromoteAirpush=0x7f050005;
        public static final int myPromoteLeadbolt=0x7f050007;
        public static final int myRate=0x7f050004;
        public static final int myShare=0x7f050006;
        public static final int myStartButton=0x7f05000c;
        public static final int textView=0x7f050001;
    }
    public static final class layout {
        public static final int airpush_notify=0x7f030000;
        public static final int game_activity=0x7f030001;
        public static final int game_finish=0x7f030002;
        public static final int game_start=0x7f030003;
        public static final int load_activity=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int back_cancel=0x7f040003;
        public static final int back_exit=0x7f040004;
        public static final int back_rank=0x7f040002;
        public static final int back_title=0x7f040001;
        public static final int notify_click_ad=0x7f040005;
        public static final int share_app=0x7f040006;
        public static final int used1=0x7f040007;
        public static final int used2=0x7f040008;
        public static final int used3=0x7f040009;
        public static final int used4=0x7f04000a;
        public static final int used5=0x7f04000b;
    }
}
