package com.midalio.anmo.camera;

public final class R {
    private R() {}

    public static final class anim {
        public static final int image_dialog_enter = 2130772003;
        public static final int image_dialog_exit = 2130772004;
        public static final int image_fade_in = 2130772005;
        public static final int image_fade_out = 2130772006;

        private anim() {}
    }

    public static final class attr {
        public static final int duration_max = 2130903790;
        public static final int iconLeft = 2130903984;
        public static final int iconMargin = 2130903985;
        public static final int iconRight = 2130903987;
        public static final int iconSize = 2130903988;
        public static final int iconSrc = 2130903989;
        public static final int image_color = 2130904038;
        public static final int image_gallery_select_shade = 2130904039;
        public static final int image_gallery_span_count = 2130904040;
        public static final int image_stroke_color = 2130904041;

        private attr() {}
    }

    public static final class color {
        public static final int image_color_accent = 2131034348;
        public static final int image_color_black = 2131034349;
        public static final int image_color_blue = 2131034350;
        public static final int image_color_cyan = 2131034351;
        public static final int image_color_green = 2131034352;
        public static final int image_color_primary = 2131034353;
        public static final int image_color_purple = 2131034354;
        public static final int image_color_red = 2131034355;
        public static final int image_color_text = 2131034356;
        public static final int image_color_white = 2131034357;
        public static final int image_color_yellow = 2131034358;

        private color() {}
    }

    public static final class dimen {
        public static final int image_color = 2131099812;
        public static final int image_color_margin = 2131099813;
        public static final int image_mode_space = 2131099814;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_send = 2131165324;
        public static final int bg_shape_done = 2131165325;
        public static final int ic_camera = 2131165395;
        public static final int ic_camera_back = 2131165396;
        public static final int ic_camera_dim = 2131165397;
        public static final int ic_camera_doodle = 2131165398;
        public static final int ic_camera_down_back = 2131165399;
        public static final int ic_camera_edit = 2131165400;
        public static final int ic_camera_emoji = 2131165401;
        public static final int ic_camera_text = 2131165402;
        public static final int ic_flash_auto = 2131165436;
        public static final int ic_flash_off = 2131165437;
        public static final int ic_flash_on = 2131165438;
        public static final int ic_photo = 2131165507;
        public static final int icon_002_cover = 2131165550;
        public static final int icon_007_cover = 2131165551;
        public static final int icon_010_cover = 2131165552;
        public static final int icon_012_cover = 2131165553;
        public static final int icon_013_cover = 2131165554;
        public static final int icon_018_cover = 2131165555;
        public static final int icon_019_cover = 2131165556;
        public static final int icon_020_cover = 2131165557;
        public static final int icon_021_cover = 2131165558;
        public static final int icon_022_cover = 2131165559;
        public static final int icon_024_cover = 2131165560;
        public static final int icon_027_cover = 2131165561;
        public static final int icon_029_cover = 2131165562;
        public static final int icon_030_cover = 2131165563;
        public static final int icon_035_cover = 2131165564;
        public static final int icon_040_cover = 2131165565;
        public static final int image_bg_bottom = 2131165567;
        public static final int image_bg_top = 2131165568;
        public static final int image_btn_cancel = 2131165569;
        public static final int image_btn_ok = 2131165570;
        public static final int image_btn_rotate = 2131165571;
        public static final int image_btn_undo = 2131165572;
        public static final int image_dialog_bg_bottom = 2131165573;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_clip = 2131230924;
        public static final int btn_text = 2131230929;
        public static final int btn_undo = 2131230930;
        public static final int capture_layout = 2131230941;
        public static final int cg_colors = 2131230956;
        public static final int cr_red = 2131231036;
        public static final int cr_white = 2131231037;
        public static final int et_text = 2131231135;
        public static final int ib_clip_cancel = 2131231226;
        public static final int ib_clip_done = 2131231227;
        public static final int ib_clip_rotate = 2131231228;
        public static final int image = 2131231243;
        public static final int image_canvas = 2131231244;
        public static final int image_flash = 2131231245;
        public static final int image_photo = 2131231246;
        public static final int image_switch = 2131231247;
        public static final int img_edit_tool_view = 2131231256;
        public static final int iv_back = 2131231331;
        public static final int iv_photo_back = 2131231342;
        public static final int layout_op_sub = 2131231387;
        public static final int mVideo = 2131231436;
        public static final int rb_doodle = 2131231648;
        public static final int rb_image = 2131231649;
        public static final int rb_mosaic = 2131231650;
        public static final int recycler_view = 2131231659;
        public static final int rg_modes = 2131231672;
        public static final int rl_Video = 2131231679;
        public static final int rl_photo = 2131231680;
        public static final int tv_cancel = 2131232034;
        public static final int tv_clip_reset = 2131232037;
        public static final int tv_done = 2131232052;
        public static final int tv_txt_done = 2131232112;
        public static final int tv_video_send = 2131232114;
        public static final int video_preview = 2131232149;
        public static final int view_bottom = 2131232158;
        public static final int view_top = 2131232164;
        public static final int vs_op = 2131232172;
        public static final int vs_op_sub = 2131232173;

        private id() {}
    }

    public static final class layout {
        public static final int flow_camera_view = 2131427439;
        public static final int image_color_layout = 2131427451;
        public static final int image_edit_activity = 2131427452;
        public static final int image_edit_clip_layout = 2131427453;
        public static final int image_edit_opt_layout = 2131427454;
        public static final int image_edit_tool_view = 2131427455;
        public static final int image_image_dialog = 2131427456;
        public static final int image_item_image = 2131427457;
        public static final int image_text_dialog = 2131427458;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_cancel = 2131623937;
        public static final int image_ic_adjust = 2131623938;
        public static final int image_ic_cancel = 2131623939;
        public static final int image_ic_cancel_pressed = 2131623940;
        public static final int image_ic_delete = 2131623941;
        public static final int image_ic_ok = 2131623942;
        public static final int image_ic_ok_pressed = 2131623943;
        public static final int image_ic_rotate = 2131623944;
        public static final int image_ic_rotate_pressed = 2131623945;
        public static final int image_ic_undo = 2131623946;
        public static final int image_ic_undo_disable = 2131623947;

        private mipmap() {}
    }

    public static final class string {
        public static final int image_mosaic_tip = 2131820663;
        public static final int image_reset = 2131820664;
        public static final int shooting_tips = 2131820888;
        public static final int shooting_tips_camera = 2131820889;
        public static final int shooting_tips_short_recording_time = 2131820890;
        public static final int shooting_tips_take_photos = 2131820891;

        private string() {}
    }

    public static final class style {
        public static final int ImageDialogAnimation = 2131886371;
        public static final int ImageTextDialog = 2131886372;

        private style() {}
    }

    public static final class styleable {
        public static final int[] HSCameraView = new int[]{2130903790, 2130903984, 2130903985, 2130903987, 2130903988, 2130903989};
        public static final int HSCameraView_duration_max = 0;
        public static final int HSCameraView_iconLeft = 1;
        public static final int HSCameraView_iconMargin = 2;
        public static final int HSCameraView_iconRight = 3;
        public static final int HSCameraView_iconSize = 4;
        public static final int HSCameraView_iconSrc = 5;
        public static final int[] IMGColorRadio = new int[]{2130904038, 2130904041};
        public static final int IMGColorRadio_image_color = 0;
        public static final int IMGColorRadio_image_stroke_color = 1;

        private styleable() {}
    }
}
