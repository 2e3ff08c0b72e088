package com.sellevo.cakemaker;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int ic_launcher = 0x7f020000;
        public static final int icon = 0x7f020001;
    }

    public static final class id {
        public static final int menu_settings = 0x7f070000;
    }

    public static final class layout {
        public static final int activity_game = 0x7f030000;
    }

    public static final class menu {
        public static final int activity_game = 0x7f060000;
    }

    public static final class string {
        public static final int accuracy = 0x7f040007;
        public static final int app_name = 0x7f040000;
        public static final int menu_settings = 0x7f040001;
        public static final int quit = 0x7f040006;
        public static final int reset = 0x7f040005;
        public static final int start = 0x7f040004;
        public static final int title_1 = 0x7f040002;
        public static final int title_2 = 0x7f040003;
    }

    public static final class style {

        public static final int AppBaseTheme = 0x7f050000;

        public static final int AppTheme = 0x7f050001;

        public static final int Theme_NoBackground = 0x7f050002;
    }
}
