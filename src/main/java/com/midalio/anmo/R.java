package com.midalio.anmo;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int slide_left_in = 0x7f010048;

        public static final int slide_left_out = 0x7f010049;

        public static final int slide_right_in = 0x7f01004a;

        public static final int slide_right_out = 0x7f01004b;
    }

    public static final class color {
        private color() {
        }

        public static final int color_main_tab = 0x7f0500b2;
    }

    public static final class id {
        private id() {
        }


        public static final int artificer = 0x7f08008f;
        public static final int bg = 0x7f0800af;
        public static final int bottom_layout = 0x7f0800b5;
        public static final int container = 0x7f080125;
        public static final int home = 0x7f0801ef;
        public static final int me = 0x7f0802ee;
        public static final int order = 0x7f08034b;
    }

    public static final class layout {
        private layout() {
        }


        public static final int activity_main = 0x7f0b0041;
        public static final int activity_splash = 0x7f0b0049;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_Midalio = 0x7f120241;
        public static final int Theme_Splash = 0x7f12028c;
        public static final int activityAnimation = 0x7f120474;
    }

    public static final class xml {
        private xml() {
        }


        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        public static final int network_security_config = 0x7f130002;
    }
}
