package com.obrevex;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int a0=0x7f020000;
        public static final int a1=0x7f020001;
        public static final int a2=0x7f020002;
        public static final int a3=0x7f020003;
        public static final int a4=0x7f020004;
        public static final int a5=0x7f020005;
        public static final int a6=0x7f020006;
        public static final int a7=0x7f020007;
        public static final int a8=0x7f020008;
        public static final int a9=0x7f020009;
        public static final int armshootani=0x7f02000a;
        public static final int armwhandsized=0x7f02000b;
        public static final int blastpowerupsized=0x7f02000c;
        public static final int boss1=0x7f02000d;
        public static final int boss2=0x7f02000e;
        public static final int boss3=0x7f02000f;
        public static final int boss3stick=0x7f020010;
        public static final int boss4ani=0x7f020011;
        public static final int boss4still=0x7f020012;
        public static final int cloud=0x7f020013;
        public static final int clouds1=0x7f020014;
        public static final int clouds1dark=0x7f020015;
        public static final int clouds2=0x7f020016;
        public static final int clouds2dark=0x7f020017;
        public static final int clouds3=0x7f020018;
        public static final int clouds3dark=0x7f020019;
        public static final int congrats=0x7f02001a;
        public static final int dialogback=0x7f02001b;
        public static final int difficulty=0x7f02001c;
        public static final int difhighlight=0x7f02001d;
        public static final int enemy7glow=0x7f02001e;
        public static final int enemy7sized=0x7f02001f;
        public static final int enemyredbulletsized=0x7f020020;
        public static final int enemyredshootblastsized=0x7f020021;
        public static final int exitbutton=0x7f020022;
        public static final int expert=0x7f020023;
        public static final int explosion8=0x7f020024;
        public static final int gameoverback=0x7f020025;
        public static final int healthpowerupsized=0x7f020026;
        public static final int highscorebutton=0x7f020027;
        public static final int highscorer=0x7f020028;
        public static final int holddevice=0x7f020029;
        public static final int icon=0x7f02002a;
        public static final int instructionsbutton=0x7f02002b;
        public static final int instructionstitle=0x7f02002c;
        public static final int laser=0x7f02002d;
        public static final int lev1back=0x7f02002e;
        public static final int lev1desc=0x7f02002f;
        public static final int lev1front=0x7f020030;
        public static final int lev1sky=0x7f020031;
        public static final int lev2back=0x7f020032;
        public static final int lev2desc=0x7f020033;
        public static final int lev2front=0x7f020034;
        public static final int lev2sky=0x7f020035;
        public static final int lev3back=0x7f020036;
        public static final int lev3desc=0x7f020037;
        public static final int lev3front=0x7f020038;
        public static final int lev3sky=0x7f020039;
        public static final int lev4back=0x7f02003a;
        public static final int lev4desc=0x7f02003b;
        public static final int lev4front=0x7f02003c;
        public static final int lev4sky=0x7f02003d;
        public static final int lev5desc=0x7f02003e;
        public static final int lev6desc=0x7f02003f;
        public static final int lev7desc=0x7f020040;
        public static final int lev8desc=0x7f020041;
        public static final int level1=0x7f020042;
        public static final int level2=0x7f020043;
        public static final int level3=0x7f020044;
        public static final int level4=0x7f020045;
        public static final int level5=0x7f020046;
        public static final int level6=0x7f020047;
        public static final int level7=0x7f020048;
        public static final int level8=0x7f020049;
        public static final int levelintro=0x7f02004a;
        public static final int menubackwface=0x7f02004b;
        public static final int moon=0x7f02004c;
        public static final int newgamebutton=0x7f02004d;
        public static final int normalbulletsized=0x7f02004e;
        public static final int novice=0x7f02004f;
        public static final int orangesparkle=0x7f020050;
        public static final int pausebutton=0x7f020051;
        public static final int paused=0x7f020052;
        public static final int redsparkle=0x7f020053;
        public static final int resumebutton=0x7f020054;
        public static final int resumegamebutton=0x7f020055;
        public static final int rixfaceside1=0x7f020056;
        public static final int rixfaceside2=0x7f020057;
        public static final int rixhurtfacesized=0x7f020058;
        public static final int robot1ani=0x7f020059;
        public static final int robot2shootani=0x7f02005a;
        public static final int robot2still=0x7f02005b;
        public static final int robot3=0x7f02005c;
        public static final int robot4=0x7f02005d;
        public static final int robot5bladesized=0x7f02005e;
        public static final int robot5centersized=0x7f02005f;
        public static final int robot5stick=0x7f020060;
        public static final int robot8=0x7f020061;
        public static final int score=0x7f020062;
        public static final int scorebox=0x7f020063;
        public static final int settingsun=0x7f020064;
        public static final int shootblastsized=0x7f020065;
        public static final int shurikenbutton=0x7f020066;
        public static final int shurikenol=0x7f020067;
        public static final int shurikenpupsized=0x7f020068;
        public static final int sparkle=0x7f020069;
        public static final int stillflyani=0x7f02006a;
        public static final int syncingorientation=0x7f02006b;
        public static final int syncorientationbutton=0x7f02006c;
        public static final int theinst=0x7f02006d;
        public static final int touchscreen=0x7f02006e;
        public static final int windesc=0x7f02006f;
        public static final int wsun=0x7f020070;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int buttonsoundn=0x7f040000;
        public static final int hitexplosion=0x7f040001;
        public static final int music1=0x7f040002;
        public static final int music2=0x7f040003;
        public static final int shipexploden=0x7f040004;
        public static final int shootsound=0x7f040005;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
