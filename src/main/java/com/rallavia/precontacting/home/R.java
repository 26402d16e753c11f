package com.rallavia.precontacting.home;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int banner = 2131230888;
        public static final int cl_info = 2131230976;
        public static final int cl_parent = 2131230977;
        public static final int cl_root = 2131230978;
        public static final int download = 2131231092;
        public static final int iconTime = 2131231238;
        public static final int image = 2131231243;
        public static final int indicator = 2131231272;
        public static final int iv_cover = 2131231335;
        public static final int layoutBottom = 2131231368;
        public static final int ll_base_info = 2131231408;
        public static final int ll_project = 2131231416;
        public static final int recyclerView = 2131231657;
        public static final int refresh = 2131231660;
        public static final int rv = 2131231694;
        public static final int selection = 2131231754;
        public static final int summary = 2131231833;
        public static final int summaryLabel = 2131231834;
        public static final int summaryRv = 2131231835;
        public static final int title = 2131231892;
        public static final int title_layout = 2131231902;
        public static final int tl = 2131231904;
        public static final int topBg = 2131231910;
        public static final int tv_content = 2131232042;
        public static final int tv_label = 2131232060;
        public static final int tv_money = 2131232064;
        public static final int tv_name = 2131232065;
        public static final int tv_original_cost = 2131232071;
        public static final int tv_original_price = 2131232072;
        public static final int tv_sel = 2131232093;
        public static final int tv_time = 2131232104;
        public static final int tv_total_sale = 2131232110;
        public static final int tv_turnover = 2131232111;
        public static final int value = 2131232140;
        public static final int view_pager = 2131232162;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_home_details = 2131427389;
        public static final int fragment_home = 2131427445;
        public static final int fragment_home_item = 2131427446;
        public static final int item_home_banner = 2131427492;
        public static final int item_home_midalio = 2131427493;
        public static final int item_midalio_details_summary = 2131427499;
        public static final int item_project_image = 2131427512;
    }
}
