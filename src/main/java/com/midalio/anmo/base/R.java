package com.midalio.anmo.base;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * background color
     */
    public static final int boxBackgroundColor = 0x7f03018e;
    /**
     * stroke color
     */
    public static final int boxFocusStrokeColor = 0x7f030195;
    public static final int boxNum = 0x7f030196;
    /**
     * stroke color
     */
    public static final int boxStrokeColor = 0x7f030197;
    /**
     * stroke width
     */
    public static final int boxStrokeWidth = 0x7f030199;
    public static final int boxWidth = 0x7f03019b;
    public static final int ciphertext = 0x7f03021f;
    public static final int clickable = 0x7f030229;
    /**
     * count down
     */
    public static final int countdown = 0x7f0302ac;
    /**
     * hs_attrs
     */
    public static final int hs_border_color = 0x7f0303a7;
    public static final int hs_border_width = 0x7f0303a8;
    public static final int hs_press_alpha = 0x7f0303a9;
    public static final int hs_press_color = 0x7f0303aa;
    public static final int hs_radius = 0x7f0303ab;
    public static final int hs_shape_type = 0x7f0303ac;
    public static final int max = 0x7f0304e1;
    public static final int maxProgress = 0x7f0304ea;
    public static final int progress = 0x7f030577;
    /**
     * ProgressbarBackgroundColor
     */
    public static final int progressbarBackgroundColor = 0x7f03057a;
    /**
     * ProgressbarColor
     */
    public static final int progressbarColor = 0x7f03057b;
    public static final int pwv_asterisk = 0x7f03057f;
    public static final int pwv_borderColor = 0x7f030580;
    public static final int pwv_borderStyle = 0x7f030581;
    public static final int pwv_haveInputBorderColor = 0x7f030582;
    public static final int pwv_maxLength = 0x7f030583;
    public static final int pwv_pwdColor = 0x7f030584;
    public static final int pwv_pwdStyle = 0x7f030585;
    public static final int pwv_radius = 0x7f030586;
    public static final int pwv_spacing = 0x7f030587;
    public static final int pwv_strokeWidth = 0x7f030588;
    public static final int radius = 0x7f030591;
    public static final int separator = 0x7f0305be;
    public static final int starCount = 0x7f03063c;
    public static final int starEmpty = 0x7f03063d;
    public static final int starFill = 0x7f03063e;
    public static final int starHalf = 0x7f03063f;
    public static final int starImageSize = 0x7f030640;
    public static final int starPadding = 0x7f030641;
    public static final int starStep = 0x7f030642;
    public static final int stepSize = 0x7f030657;
    public static final int strokeWidth = 0x7f030659;
    public static final int text = 0x7f030707;
    public static final int textColor = 0x7f030733;
    public static final int textSize = 0x7f030745;
    public static final int unit = 0x7f0307d1;

    private attr() {}
  }

  public static final class id {

    public static final int Full = 0x7f080011;

    public static final int Half = 0x7f080016;
    /**
     * 密码星号符号
     */
    public static final int asterisk = 0x7f080097;
    public static final int bottom = 0x7f0800b3;
    public static final int box = 0x7f0800bc;
    public static final int btn_0 = 0x7f0800c1;
    public static final int btn_1 = 0x7f0800c2;
    public static final int btn_2 = 0x7f0800c3;
    public static final int btn_3 = 0x7f0800c4;
    public static final int btn_4 = 0x7f0800c5;
    public static final int btn_5 = 0x7f0800c6;
    public static final int btn_6 = 0x7f0800c7;
    public static final int btn_7 = 0x7f0800c8;
    public static final int btn_8 = 0x7f0800c9;
    public static final int btn_9 = 0x7f0800ca;
    public static final int btn_del = 0x7f0800ce;
    public static final int btn_done = 0x7f0800cf;
    public static final int cancel = 0x7f0800da;
    public static final int circle = 0x7f0800fb;
    public static final int confirm = 0x7f080122;
    /**
     * 文本内容
     */
    public static final int content = 0x7f080126;
    /**
     * 封面
     */
    public static final int cover = 0x7f08013b;
    public static final int decrement = 0x7f080154;
    public static final int empty_view = 0x7f080193;
    public static final int flowCamera = 0x7f0801bd;
    public static final int h = 0x7f0801e6;
    public static final int horizontal = 0x7f0801f2;
    public static final int increment = 0x7f080224;
    public static final int itemView = 0x7f08023e;
    public static final int ivEmpty = 0x7f080248;
    public static final int iv_back = 0x7f080263;
    public static final int iv_close = 0x7f080266;
    public static final int iv_left = 0x7f08026a;
    public static final int later = 0x7f080285;
    public static final int layout_phone_call = 0x7f08029c;
    public static final int line = 0x7f0802a8;
    public static final int logo = 0x7f0802c8;
    public static final int m = 0x7f0802ca;
    public static final int message = 0x7f0802f7;
    public static final int money = 0x7f0802fe;
    public static final int name = 0x7f080326;
    public static final int none = 0x7f080338;
    public static final int num = 0x7f080341;
    public static final int originalPrice = 0x7f080350;
    public static final int phone = 0x7f08036a;
    public static final int placeholder = 0x7f080373;
    public static final int plaintext = 0x7f080375;
    public static final int rectangle = 0x7f0803a6;
    public static final int round = 0x7f0803c6;
    public static final int rv = 0x7f0803ce;
    public static final int ry_coupon = 0x7f0803d3;
    public static final int s = 0x7f0803d6;
    public static final int sold = 0x7f080427;
    public static final int time = 0x7f080490;
    /**
     * 文本title
     */
    public static final int title = 0x7f080494;
    public static final int total = 0x7f0804ab;
    public static final int tv_affirm = 0x7f080519;
    public static final int tv_cancel = 0x7f080522;
    public static final int tv_confirm = 0x7f080527;
    public static final int tv_content = 0x7f08052a;
    public static final int tv_data_empty = 0x7f08052e;
    public static final int tv_des = 0x7f080531;
    public static final int tv_get = 0x7f080539;
    public static final int tv_money = 0x7f080540;
    public static final int tv_pay = 0x7f08054b;
    public static final int tv_tip = 0x7f080569;
    public static final int tv_title = 0x7f08056b;
    public static final int upgrade = 0x7f08057e;
    public static final int version = 0x7f080590;
    public static final int vertical = 0x7f080591;
    public static final int web_view = 0x7f0805b0;

    private id() {}
  }

  public static final class layout {
    public static final int activity_shoot = 0x7f0b0048;
    public static final int activity_webview = 0x7f0b004b;

    public static final int dialog_confirm = 0x7f0b0063;
    /**
     * 空数据
     */
    public static final int empty_coupon_data = 0x7f0b006b;
    public static final int empty_data = 0x7f0b006c;
    public static final int include_title = 0x7f0b0085;

    public static final int item_new_user_counpon = 0x7f0b00ad;
    public static final int item_order_service = 0x7f0b00b2;
    public static final int lay_number_keyboard = 0x7f0b00ba;
    public static final int pop_center_affirm = 0x7f0b0111;
    public static final int pop_center_confirm = 0x7f0b0113;
    public static final int pop_loading = 0x7f0b0116;
    public static final int pop_new_user_coupon = 0x7f0b0118;
    public static final int pop_phone_call = 0x7f0b0119;
    public static final int popup_artisan = 0x7f0b011e;
    public static final int popup_upgrade = 0x7f0b0121;

    public static final int state_empty = 0x7f0b0142;
    public static final int state_error = 0x7f0b0143;

    private layout() {}
  }

  public static final class style {

    public static final int NoTitleTranslucentTheme = 0x7f120139;
    public static final int Text = 0x7f12019d;
    public static final int Text_33 = 0x7f12019e;
    public static final int Text_66 = 0x7f12019f;
    public static final int Text_70 = 0x7f1201a0;
    public static final int Text_8f = 0x7f1201a1;
    public static final int Text_99 = 0x7f1201a2;
    public static final int Text_9c7 = 0x7f1201a3;
    public static final int Text_ff = 0x7f1201a4;
    public static final int Text_title = 0x7f1201a5;

    private style() {}
  }

  public static final class styleable {
    public static final int CircularProgressBar_maxProgress = 0;
    public static final int CircularProgressBar_progress = 1;
    public static final int CircularProgressBar_progressbarBackgroundColor = 2;
    public static final int CircularProgressBar_progressbarColor = 3;
    public static final int CircularProgressBar_radius = 4;
    public static final int CircularProgressBar_strokeWidth = 5;
    public static final int CircularProgressBar_text = 6;
    public static final int CircularProgressBar_textColor = 7;
    public static final int CircularProgressBar_textSize = 8;

    public static final int EasyEditText_boxBackgroundColor = 0;
    public static final int EasyEditText_boxFocusStrokeColor = 1;
    public static final int EasyEditText_boxNum = 2;
    public static final int EasyEditText_boxStrokeColor = 3;
    public static final int EasyEditText_boxStrokeWidth = 4;
    public static final int EasyEditText_boxWidth = 5;
    public static final int EasyEditText_ciphertext = 6;
    public static final int EasyEditText_textColor = 7;
    public static final int EasyEditText_textSize = 8;

    public static final int HSImageView_hs_border_color = 0;
    public static final int HSImageView_hs_border_width = 1;
    public static final int HSImageView_hs_press_alpha = 2;
    public static final int HSImageView_hs_press_color = 3;
    public static final int HSImageView_hs_radius = 4;
    public static final int HSImageView_hs_shape_type = 5;

    public static final int HSRatingBar_clickable = 0;
    public static final int HSRatingBar_starCount = 1;
    public static final int HSRatingBar_starEmpty = 2;
    public static final int HSRatingBar_starFill = 3;
    public static final int HSRatingBar_starHalf = 4;
    public static final int HSRatingBar_starImageSize = 5;
    public static final int HSRatingBar_starPadding = 6;
    public static final int HSRatingBar_starStep = 7;
    public static final int HSRatingBar_stepSize = 8;

    public static final int MacAddressEditText_boxBackgroundColor = 0;
    public static final int MacAddressEditText_boxStrokeColor = 1;
    public static final int MacAddressEditText_boxStrokeWidth = 2;
    public static final int MacAddressEditText_boxWidth = 3;
    public static final int MacAddressEditText_separator = 4;
    public static final int MacAddressEditText_textColor = 5;
    public static final int MacAddressEditText_textSize = 6;

    public static final int PasswordInputView_pwv_asterisk = 0;
    public static final int PasswordInputView_pwv_borderColor = 1;
    public static final int PasswordInputView_pwv_borderStyle = 2;
    public static final int PasswordInputView_pwv_haveInputBorderColor = 3;
    public static final int PasswordInputView_pwv_maxLength = 4;
    public static final int PasswordInputView_pwv_pwdColor = 5;
    public static final int PasswordInputView_pwv_pwdStyle = 6;
    public static final int PasswordInputView_pwv_radius = 7;
    public static final int PasswordInputView_pwv_spacing = 8;
    public static final int PasswordInputView_pwv_strokeWidth = 9;

    public static final int TimingTextView_countdown = 0;
    public static final int TimingTextView_max = 1;
    public static final int TimingTextView_unit = 2;

    public static final int[] CircularProgressBar = {
            0x7f0304ea, 0x7f030577, 0x7f03057a, 0x7f03057b
            , 0x7f030591, 0x7f030659, 0x7f030707, 0x7f030733
            , 0x7f030745
    };
    public static final int[] EasyEditText = {
            0x7f03018e, 0x7f030195, 0x7f030196, 0x7f030197
            , 0x7f030199, 0x7f03019b, 0x7f03021f, 0x7f030733
            , 0x7f030745
    };
    public static final int[] HSImageView = {
            0x7f0303a7, 0x7f0303a8, 0x7f0303a9, 0x7f0303aa
            , 0x7f0303ab, 0x7f0303ac
    };
    public static final int[] HSRatingBar = {
            0x7f030229, 0x7f03063c, 0x7f03063d, 0x7f03063e
            , 0x7f03063f, 0x7f030640, 0x7f030641, 0x7f030642
            , 0x7f030657
    };
    public static final int[] MacAddressEditText = {
            0x7f03018e, 0x7f030197, 0x7f030199, 0x7f03019b
            , 0x7f0305be, 0x7f030733, 0x7f030745
    };
    public static final int[] PasswordInputView = {
            0x7f03057f, 0x7f030580, 0x7f030581, 0x7f030582
            , 0x7f030583, 0x7f030584, 0x7f030585, 0x7f030586
            , 0x7f030587, 0x7f030588
    };
    public static final int[] TimingTextView = {
            0x7f0302ac, 0x7f0304e1, 0x7f0307d1
    };

    private styleable() {}
  }
}
