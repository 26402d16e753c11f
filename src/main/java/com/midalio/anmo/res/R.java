package com.midalio.anmo.res;

public final class R {
    private R() {
    }

    // 颜色资源类
    public static final class color {
        // 颜色资源ID常量定义，不参与逻辑流程
        public static final int black;
        public static final int color_008B94 = 2131034168;
        public static final int color_010101 = 2131034169;
        public static final int color_020202 = 2131034170;
        public static final int color_02B187 = 2131034171;
        public static final int color_030303 = 2131034172;
        public static final int color_079A91 = 2131034173;
        public static final int color_0d1116;
        public static final int color_141414 = 2131034175;
        public static final int color_181818 = 2131034176;
        public static final int color_1A0000000 = 2131034177;
        public static final int color_262626 = 2131034178;
        public static final int color_2AA894;
        public static final int color_2AB59F = 2131034180;
        public static final int color_2DC440;
        public static final int color_2F7DE1 = 2131034182;
        public static final int color_2c2c2c;
        public static final int color_323232;
        public static final int color_333333;
        public static final int color_333333_50 = 2131034186;
        public static final int color_333333_80 = 2131034187;
        public static final int color_3478F6 = 2131034188;
        public static final int color_3D3D3D;
        public static final int color_3D3D3D_50 = 2131034190;
        public static final int color_444444 = 2131034191;
        public static final int color_484848 = 2131034192;
        public static final int color_4C4C4C = 2131034193;
        public static final int color_5368A1 = 2131034194;
        public static final int color_636363 = 2131034195;
        public static final int color_656565 = 2131034196;
        public static final int color_666666 = 2131034197;
        public static final int color_676767 = 2131034198;
        public static final int color_6C6C6C = 2131034199;
        public static final int color_6b420b = 2131034200;
        public static final int color_707070;
        public static final int color_727272 = 2131034202;
        public static final int color_7C7C7C = 2131034203;
        public static final int color_808080 = 2131034204;
        public static final int color_81868F = 2131034205;
        public static final int color_848484 = 2131034206;
        public static final int color_858587 = 2131034207;
        public static final int color_868686 = 2131034208;
        public static final int color_8C8C8C = 2131034209;
        public static final int color_8D8D8D = 2131034210;
        public static final int color_8a8a8a = 2131034211;
        public static final int color_8f8f8f;
        public static final int color_909090 = 2131034213;
        public static final int color_949494 = 2131034214;
        public static final int color_959595 = 2131034215;
        public static final int color_969696 = 2131034216;

        public static final int color_979797 = 2131034217;

        public static final int color_999999;
        public static final int color_99999B = 2131034219;
        public static final int color_9E9E9E = 2131034220;
        public static final int color_A5A5A5 = 2131034221;
        public static final int color_AAAAAA = 2131034222;
        public static final int color_ACACAC;
        public static final int color_ACACAC_50 = 2131034224;
        public static final int color_B0B0B0 = 2131034225;
        public static final int color_BBBBBB = 2131034226;
        public static final int color_BCBCBC = 2131034227;
        public static final int color_C0C0C0 = 2131034228;
        public static final int color_C1C1C1 = 2131034229;
        public static final int color_C8C9CC = 2131034230;
        public static final int color_C9C9C9 = 2131034231;
        public static final int color_CCCCCC = 2131034232;
        public static final int color_CDCDCD = 2131034233;
        public static final int color_CECECE = 2131034234;
        public static final int color_D2D2D2 = 2131034235;
        public static final int color_D5D5D5 = 2131034236;
        public static final int color_D8D8D8;
        public static final int color_D8D8D8_50 = 2131034238;
        public static final int color_D9D9D9 = 2131034239;
        public static final int color_DEDEDE = 2131034240;
        public static final int color_E1E1E1 = 2131034241;
        public static final int color_E1E2E5 = 2131034242;
        public static final int color_E3E3E5 = 2131034243;
        public static final int color_E4E4E4 = 2131034244;
        public static final int color_E5E4E9 = 2131034245;
        public static final int color_E5E5E5 = 2131034246;
        public static final int color_E6D6D6 = 2131034247;
        public static final int color_E6E6E8 = 2131034248;
        public static final int color_EAEAEA = 2131034249;
        public static final int color_EDEDED = 2131034250;
        public static final int color_EEFFFC = 2131034251;
        public static final int color_F2F2F2 = 2131034252;
        public static final int color_F2F3F5 = 2131034253;
        public static final int color_F4F3EF = 2131034254;
        public static final int color_F4F4F4 = 2131034255;
        public static final int color_F52525_80 = 2131034256;
        public static final int color_F6F6F6;
        public static final int color_F9F9F9 = 2131034258;
        public static final int color_FAFAF8 = 2131034259;
        public static final int color_FCFCFC = 2131034260;
        public static final int color_FDEBEB = 2131034261;
        public static final int color_acacac = 2131034262;
        public static final int color_b2b2b2 = 2131034264;
        public static final int color_black_01 = 2131034267;
        public static final int color_black_30 = 2131034268;
        public static final int color_black_50;
        public static final int color_black_70 = 2131034270;
        public static final int color_day_time = 2131034275;
        public static final int color_e2e2e2 = 2131034276;
        public static final int color_e81733 = 2131034277;
        public static final int color_f03232;
        public static final int color_f42918;
        public static final int color_f4f8f9 = 2131034280;
        public static final int color_f7f7f7 = 2131034281;
        public static final int color_f7f8fc;
        public static final int color_f8f8f8 = 2131034283;
        public static final int color_ff1300;
        public static final int color_ff2c2c = 2131034285;
        public static final int color_ff_f9 = 2131034286;
        public static final int color_ffe9c7 = 2131034287;
        public static final int color_login_btn = 2131034288;
        public static final int color_tag_comment = 2131034291;
        public static final int color_white;
        public static final int color_white_30 = 2131034294;
        public static final int color_white_50 = 2131034295;
        public static final int color_white_70 = 2131034296;

        public static final int line_color;
        public static final int translucent;

        static {
            black = 2131034152;
            color_0d1116 = 2131034174;
            color_2AA894 = 2131034179;
            color_2DC440 = 2131034181;
            color_2c2c2c = 2131034183;
            color_323232 = 2131034184;
            color_333333 = 2131034185;
            color_3D3D3D = 2131034189;
            color_707070 = 2131034201;
            color_8f8f8f = 2131034212;
            color_999999 = 2131034218;
            color_ACACAC = 2131034223;
            color_D8D8D8 = 2131034237;
            color_F6F6F6 = 2131034257;
            color_black_50 = 2131034269;
            color_f03232 = 2131034278;
            color_f42918 = 2131034279;
            color_f7f8fc = 2131034282;
            color_ff1300 = 2131034284;
            color_white = 2131034293;
            line_color = 2131034367;
            translucent = 2131035069;
        }

        private color() {
        }
    }

    /**
     * 尺寸资源类
     */
    public static final class dimen {
        // 尺寸资源ID常量定义，不参与逻辑流程
        public static final int pt_0_25 = 2131100441;
        public static final int pt_0_5 = 2131100442;
        public static final int pt_0_8 = 2131100443;
        public static final int pt_1 = 2131100444;
        public static final int pt_10 = 2131100446;
        public static final int pt_100 = 2131100447;
        public static final int pt_101 = 2131100448;
        public static final int pt_102 = 2131100449;
        public static final int pt_103 = 2131100450;
        public static final int pt_104 = 2131100451;
        public static final int pt_105 = 2131100452;
        public static final int pt_106 = 2131100453;
        public static final int pt_107 = 2131100454;
        public static final int pt_108 = 2131100455;
        public static final int pt_109 = 2131100456;
        public static final int pt_11 = 2131100457;
        public static final int pt_110 = 2131100458;
        public static final int pt_111 = 2131100459;
        public static final int pt_112 = 2131100460;
        public static final int pt_113 = 2131100461;
        public static final int pt_114 = 2131100462;
        public static final int pt_115 = 2131100463;
        public static final int pt_116 = 2131100464;
        public static final int pt_117 = 2131100465;
        public static final int pt_118 = 2131100466;
        public static final int pt_119 = 2131100467;
        public static final int pt_12 = 2131100468;
        public static final int pt_120 = 2131100469;
        public static final int pt_121 = 2131100470;
        public static final int pt_122 = 2131100471;
        public static final int pt_123 = 2131100472;
        public static final int pt_124 = 2131100473;
        public static final int pt_125 = 2131100474;
        public static final int pt_126 = 2131100475;
        public static final int pt_127 = 2131100476;
        public static final int pt_128 = 2131100477;
        public static final int pt_129 = 2131100478;
        public static final int pt_13 = 2131100479;
        public static final int pt_130 = 2131100480;
        public static final int pt_131 = 2131100481;
        public static final int pt_132 = 2131100482;
        public static final int pt_133 = 2131100483;
        public static final int pt_134 = 2131100484;
        public static final int pt_135 = 2131100485;
        public static final int pt_136 = 2131100486;
        public static final int pt_137 = 2131100487;
        public static final int pt_138 = 2131100488;
        public static final int pt_139 = 2131100489;
        public static final int pt_14 = 2131100490;
        public static final int pt_140 = 2131100491;
        public static final int pt_141 = 2131100492;
        public static final int pt_142 = 2131100493;
        public static final int pt_143 = 2131100494;
        public static final int pt_144 = 2131100495;
        public static final int pt_145 = 2131100496;
        public static final int pt_146 = 2131100497;
        public static final int pt_147 = 2131100498;
        public static final int pt_148 = 2131100499;
        public static final int pt_149 = 2131100500;
        public static final int pt_15 = 2131100501;
        public static final int pt_150 = 2131100502;
        public static final int pt_151 = 2131100503;
        public static final int pt_152 = 2131100504;
        public static final int pt_153 = 2131100505;
        public static final int pt_154 = 2131100506;
        public static final int pt_155 = 2131100507;
        public static final int pt_156 = 2131100508;
        public static final int pt_157 = 2131100509;
        public static final int pt_158 = 2131100510;
        public static final int pt_159 = 2131100511;
        public static final int pt_16 = 2131100512;
        public static final int pt_160 = 2131100513;
        public static final int pt_161 = 2131100514;
        public static final int pt_162 = 2131100515;
        public static final int pt_163 = 2131100516;
        public static final int pt_164 = 2131100517;
        public static final int pt_165 = 2131100518;
        public static final int pt_166 = 2131100519;
        public static final int pt_167 = 2131100520;
        public static final int pt_168 = 2131100521;
        public static final int pt_169 = 2131100522;
        public static final int pt_17 = 2131100523;
        public static final int pt_170 = 2131100524;
        public static final int pt_171 = 2131100525;
        public static final int pt_172 = 2131100526;
        public static final int pt_173 = 2131100527;
        public static final int pt_174 = 2131100528;
        public static final int pt_175 = 2131100529;
        public static final int pt_176 = 2131100530;
        public static final int pt_177 = 2131100531;
        public static final int pt_178 = 2131100532;
        public static final int pt_179 = 2131100533;
        public static final int pt_18 = 2131100534;
        public static final int pt_180 = 2131100535;
        public static final int pt_181 = 2131100536;
        public static final int pt_182 = 2131100537;
        public static final int pt_183 = 2131100538;
        public static final int pt_184 = 2131100539;
        public static final int pt_185 = 2131100540;
        public static final int pt_186 = 2131100541;
        public static final int pt_187 = 2131100542;
        public static final int pt_188 = 2131100543;
        public static final int pt_189 = 2131100544;
        public static final int pt_19 = 2131100545;
        public static final int pt_190 = 2131100546;
        public static final int pt_191 = 2131100547;
        public static final int pt_192 = 2131100548;
        public static final int pt_193 = 2131100549;
        public static final int pt_194 = 2131100550;
        public static final int pt_195 = 2131100551;
        public static final int pt_196 = 2131100552;
        public static final int pt_197 = 2131100553;
        public static final int pt_198 = 2131100554;
        public static final int pt_199 = 2131100555;
        public static final int pt_1_5 = 2131100445;
        public static final int pt_2 = 2131100556;
        public static final int pt_20 = 2131100557;
        public static final int pt_200 = 2131100558;
        public static final int pt_201 = 2131100559;
        public static final int pt_202 = 2131100560;
        public static final int pt_203 = 2131100561;
        public static final int pt_204 = 2131100562;
        public static final int pt_205 = 2131100563;
        public static final int pt_206 = 2131100564;
        public static final int pt_207 = 2131100565;
        public static final int pt_208 = 2131100566;
        public static final int pt_209 = 2131100567;
        public static final int pt_21 = 2131100568;
        public static final int pt_210 = 2131100569;
        public static final int pt_22 = 2131100570;
        public static final int pt_223 = 2131100571;
        public static final int pt_224 = 2131100572;
        public static final int pt_225 = 2131100573;
        public static final int pt_23 = 2131100574;
        public static final int pt_233 = 2131100575;
        public static final int pt_234 = 2131100576;
        public static final int pt_235 = 2131100577;
        public static final int pt_24 = 2131100578;
        public static final int pt_240 = 2131100579;
        public static final int pt_243 = 2131100580;
        public static final int pt_245 = 2131100581;
        public static final int pt_25 = 2131100582;
        public static final int pt_250 = 2131100583;
        public static final int pt_255 = 2131100584;
        public static final int pt_26 = 2131100585;
        public static final int pt_260 = 2131100586;
        public static final int pt_263 = 2131100587;
        public static final int pt_266 = 2131100588;
        public static final int pt_267 = 2131100589;
        public static final int pt_268 = 2131100590;
        public static final int pt_269 = 2131100591;
        public static final int pt_27 = 2131100592;
        public static final int pt_270 = 2131100593;
        public static final int pt_273 = 2131100594;
        public static final int pt_275 = 2131100595;
        public static final int pt_27_7 = 2131100596;
        public static final int pt_28 = 2131100597;
        public static final int pt_280 = 2131100598;
        public static final int pt_283 = 2131100599;
        public static final int pt_287 = 2131100600;
        public static final int pt_29 = 2131100601;
        public static final int pt_293 = 2131100602;
        public static final int pt_295 = 2131100603;
        public static final int pt_3 = 2131100604;
        public static final int pt_30 = 2131100605;
        public static final int pt_300 = 2131100606;
        public static final int pt_31 = 2131100607;
        public static final int pt_315 = 2131100608;
        public static final int pt_32 = 2131100609;
        public static final int pt_321 = 2131100610;
        public static final int pt_33 = 2131100611;
        public static final int pt_34 = 2131100612;
        public static final int pt_35 = 2131100613;
        public static final int pt_350 = 2131100614;
        public static final int pt_36 = 2131100615;
        public static final int pt_37 = 2131100616;
        public static final int pt_38 = 2131100617;
        public static final int pt_39 = 2131100618;
        public static final int pt_4;
        public static final int pt_40 = 2131100620;
        public static final int pt_400 = 2131100621;
        public static final int pt_41 = 2131100622;
        public static final int pt_42 = 2131100623;
        public static final int pt_43 = 2131100624;
        public static final int pt_44 = 2131100625;
        public static final int pt_45 = 2131100626;
        public static final int pt_450 = 2131100627;
        public static final int pt_455 = 2131100628;
        public static final int pt_46 = 2131100629;
        public static final int pt_47 = 2131100630;
        public static final int pt_48 = 2131100631;
        public static final int pt_49 = 2131100632;
        public static final int pt_5 = 2131100633;
        public static final int pt_50 = 2131100634;
        public static final int pt_500 = 2131100635;
        public static final int pt_51 = 2131100636;
        public static final int pt_513 = 2131100637;
        public static final int pt_52 = 2131100638;
        public static final int pt_53 = 2131100639;
        public static final int pt_54 = 2131100640;
        public static final int pt_540 = 2131100641;
        public static final int pt_55 = 2131100642;
        public static final int pt_56 = 2131100643;
        public static final int pt_57 = 2131100644;
        public static final int pt_58 = 2131100645;
        public static final int pt_59 = 2131100646;
        public static final int pt_6 = 2131100647;
        public static final int pt_60 = 2131100649;
        public static final int pt_600 = 2131100650;
        public static final int pt_61 = 2131100651;
        public static final int pt_62 = 2131100652;
        public static final int pt_63 = 2131100653;
        public static final int pt_64 = 2131100654;
        public static final int pt_65 = 2131100655;
        public static final int pt_66 = 2131100656;
        public static final int pt_67 = 2131100657;
        public static final int pt_68 = 2131100658;
        public static final int pt_69 = 2131100659;
        public static final int pt_6_5 = 2131100648;
        public static final int pt_7 = 2131100660;
        public static final int pt_70 = 2131100661;
        public static final int pt_71 = 2131100662;
        public static final int pt_72 = 2131100663;
        public static final int pt_73 = 2131100664;
        public static final int pt_74 = 2131100665;
        public static final int pt_75 = 2131100666;
        public static final int pt_76 = 2131100667;
        public static final int pt_77 = 2131100668;
        public static final int pt_78 = 2131100669;
        public static final int pt_79 = 2131100670;
        public static final int pt_8;
        public static final int pt_80 = 2131100672;
        public static final int pt_81 = 2131100673;
        public static final int pt_82 = 2131100674;
        public static final int pt_83 = 2131100675;
        public static final int pt_84 = 2131100676;
        public static final int pt_85 = 2131100677;
        public static final int pt_86 = 2131100678;
        public static final int pt_87 = 2131100679;
        public static final int pt_88 = 2131100680;
        public static final int pt_89 = 2131100681;
        public static final int pt_9 = 2131100682;
        public static final int pt_90 = 2131100683;
        public static final int pt_91 = 2131100684;
        public static final int pt_92_5 = 2131100685;
        public static final int pt_93 = 2131100686;
        public static final int pt_94 = 2131100687;
        public static final int pt_95 = 2131100688;
        public static final int pt_96 = 2131100689;
        public static final int pt_97 = 2131100690;
        public static final int pt_98 = 2131100691;
        public static final int pt_99 = 2131100692;

        static {
            pt_4 = 2131100619;
            pt_8 = 2131100671;
        }

        private dimen() {
        }

    }

    public static final class drawable {
        // drawable资源ID常量定义，不参与逻辑流程

        public static final int adolescent_mode_tips = 2131165303;


        public static final int bg__5dc07a_corner_4 = 2131165307;
        public static final int bg__eaf6f3_corner_4 = 2131165308;
        public static final int bg__white_corner_4;
        public static final int bg_2aa894_500 = 2131165306;
        public static final int bg_another = 2131165310;
        public static final int bg_banner = 2131165311;
        public static final int bg_bill_title = 2131165312;
        public static final int bg_charge_set_item = 2131165313;
        public static final int bg_charge_top = 2131165314;
        public static final int bg_coupon_orange = 2131165315;
        public static final int bg_coupon_red = 2131165316;
        public static final int bg_f7_500 = 2131165317;
        public static final int bg_home_details = 2131165318;
        public static final int bg_label = 2131165319;
        public static final int bg_login_btn = 2131165320;
        public static final int bg_login_code_btn = 2131165321;
        public static final int bg_me_top = 2131165322;
        public static final int bg_pop_new_coupon = 2131165323;
        public static final int bg_white_top_corner_16 = 2131165326;
        public static final int check_select_black = 2131165339;
        public static final int check_unselect_black = 2131165340;
        public static final int chevron_right = 2131165341;
        public static final int collect_select = 2131165342;
        public static final int gradient_02b187_008b94_6 = 2131165350;
        public static final int gradient_02b187_008b94_6_left = 2131165351;
        public static final int gradient_02b187_008b94_6_right = 2131165352;
        public static final int gradient_1e1e19_666463_500 = 2131165353;
        public static final int hyper_market_tab_indicator = 2131165356;
        public static final int ic_account_balance_image = 2131165357;
        public static final int ic_address = 2131165359;

        public static final int ic_address_edit;
        public static final int ic_address_image = 2131165361;
        public static final int ic_address_manage;
        public static final int ic_address_no_underline = 2131165363;
        public static final int ic_adolescent_background = 2131165364;
        public static final int ic_adolescent_delete = 2131165365;
        public static final int ic_adolescent_lock = 2131165366;
        public static final int ic_adolescent_mode;

        public static final int ic_aftermarket_empty_image = 2131165368;
        public static final int ic_ali_pay = 2131165369;

        public static final int ic_ali_pay_circle;
        public static final int ic_appeal;

        public static final int ic_appeal_records = 2131165372;
        public static final int ic_apply_artificer;
        public static final int ic_apply_promoter;
        public static final int ic_arrow_right = 2131165376;
        public static final int ic_artificer = 2131165377;
        public static final int ic_artificer_check = 2131165378;
        public static final int ic_artificer_mark = 2131165379;
        public static final int ic_artificer_uncheck = 2131165380;
        public static final int ic_audit_successful = 2131165381;
        public static final int ic_authentication = 2131165382;
        public static final int ic_back = 2131165383;
        public static final int ic_back_black = 2131165384;
        public static final int ic_back_white = 2131165385;
        public static final int ic_balance;
        public static final int ic_browse = 2131165387;
        public static final int ic_calendar_black = 2131165388;
        public static final int ic_cancel_apply_image = 2131165403;
        public static final int ic_charge_bill = 2131165404;
        public static final int ic_charge_tag = 2131165405;
        public static final int ic_check_charge_pay_type = 2131165406;
        public static final int ic_check_charge_pay_type_checked = 2131165407;
        public static final int ic_check_charge_pay_type_uncheck = 2131165408;
        public static final int ic_check_login = 2131165409;
        public static final int ic_city_back = 2131165410;
        public static final int ic_city_location = 2131165411;
        public static final int ic_city_position = 2131165412;
        public static final int ic_clear_x = 2131165414;
        public static final int ic_close = 2131165416;
        public static final int ic_close2 = 2131165417;

        public static final int ic_close7 = 2131165418;
        public static final int ic_close_x;

        public static final int ic_collect;
        public static final int ic_collect_artificer;
        public static final int ic_collect_un;
        public static final int ic_customer_service;
        public static final int ic_defalut_order = 2131165424;
        public static final int ic_default_avatar = 2131165425;
        public static final int ic_default_avatar2;
        public static final int ic_down = 2131165427;
        public static final int ic_edit_info = 2131165428;
        public static final int ic_excellence;
        public static final int ic_eye = 2131165430;
        public static final int ic_eye_close = 2131165431;
        public static final int ic_eye_open = 2131165432;
        public static final int ic_feedback = 2131165433;
        public static final int ic_feedback_done = 2131165434;
        public static final int ic_feedback_dot = 2131165435;

        public static final int ic_home = 2131165439;
        public static final int ic_home_check = 2131165440;
        public static final int ic_home_default = 2131165441;
        public static final int ic_home_logo = 2131165442;
        public static final int ic_home_time = 2131165443;
        public static final int ic_home_uncheck = 2131165444;
        public static final int ic_inc = 2131165446;
        public static final int ic_invitation_bg = 2131165447;
        public static final int ic_invitation_copy_link = 2131165448;
        public static final int ic_invitation_header = 2131165449;
        public static final int ic_invitation_office_accounts = 2131165450;
        public static final int ic_invitation_poster;
        public static final int ic_invitation_rules = 2131165452;
        public static final int ic_invitation_save = 2131165453;
        public static final int ic_invitation_timeline = 2131165454;
        public static final int ic_invitation_wechat = 2131165455;
        public static final int ic_invitation_withdraw = 2131165456;
        public static final int ic_invite_friend;
        public static final int ic_location = 2131165459;
        public static final int ic_location_check = 2131165460;
        public static final int ic_location_delete = 2131165461;
        public static final int ic_location_permission = 2131165462;
        public static final int ic_login_circle = 2131165463;
        public static final int ic_login_mobile = 2131165464;
        public static final int ic_login_tips = 2131165465;
        public static final int ic_logo = 2131165466;
        public static final int ic_logo_circle = 2131165467;
        public static final int ic_logo_with_text = 2131165468;
        public static final int ic_man;
        public static final int ic_map_custom_location = 2131165473;
        public static final int ic_map_custom_market;

        public static final int ic_me = 2131165475;
        public static final int ic_me_check = 2131165476;
        public static final int ic_me_history_orders = 2131165477;
        public static final int ic_me_text_logo = 2131165478;
        public static final int ic_me_uncheck = 2131165479;

        public static final int ic_new;

        public static final int ic_no_data = 2131165485;
        public static final int ic_normal_user = 2131165486;
        public static final int ic_notice = 2131165487;
        public static final int ic_one_pass_bg = 2131165488;
        public static final int ic_order = 2131165489;
        public static final int ic_order_arrive_enable = 2131165490;
        public static final int ic_order_arrive_unable = 2131165491;
        public static final int ic_order_check = 2131165492;
        public static final int ic_order_service_enable = 2131165493;
        public static final int ic_order_service_finish_enable = 2131165494;
        public static final int ic_order_service_finish_unable = 2131165495;
        public static final int ic_order_service_unable = 2131165496;
        public static final int ic_order_servicing = 2131165497;
        public static final int ic_order_set_off_enable = 2131165498;
        public static final int ic_order_set_off_unable = 2131165499;
        public static final int ic_order_taking_enable = 2131165500;
        public static final int ic_order_taking_unable = 2131165501;
        public static final int ic_order_unappraise = 2131165502;
        public static final int ic_order_uncheck = 2131165503;
        public static final int ic_order_unpay = 2131165504;
        public static final int ic_order_unservice = 2131165505;
        public static final int ic_phone_call = 2131165506;
        public static final int ic_play_normal_image = 2131165508;
        public static final int ic_play_select_image = 2131165509;
        public static final int ic_promoter = 2131165510;
        public static final int ic_rahmen = 2131165511;
        public static final int ic_real_name = 2131165512;
        public static final int ic_reason_normal_image = 2131165513;
        public static final int ic_reason_select_image = 2131165514;
        public static final int ic_refund;
        public static final int ic_relation = 2131165516;
        public static final int ic_search = 2131165517;

        public static final int ic_sel = 2131165519;

        public static final int ic_setting = 2131165520;
        public static final int ic_sex_female = 2131165521;
        public static final int ic_sex_male = 2131165522;
        public static final int ic_sex_normal_image = 2131165523;
        public static final int ic_sex_select_image = 2131165524;

        public static final int ic_sos;

        public static final int ic_star = 2131165526;
        public static final int ic_state_error = 2131165527;
        public static final int ic_switch_close = 2131165528;
        public static final int ic_switch_mode = 2131165529;
        public static final int ic_switch_start = 2131165530;
        public static final int ic_take_picture = 2131165531;
        public static final int ic_time_manage = 2131165532;
        public static final int ic_time_passed = 2131165533;
        public static final int ic_un = 2131165534;
        public static final int ic_uncheck_login = 2131165535;
        public static final int ic_upgrade = 2131165536;
        public static final int ic_verified = 2131165537;
        public static final int ic_video_play = 2131165538;
        public static final int ic_watermark = 2131165540;
        public static final int ic_wechat_green;
        public static final int ic_wechat_pay = 2131165542;
        public static final int ic_wechat_payment = 2131165543;
        public static final int ic_wechat_share_logo;
        public static final int ic_wechat_white = 2131165545;
        public static final int ic_withdraw_bg = 2131165546;
        public static final int ic_withdraw_default_card = 2131165547;
        public static final int ic_withdrawal_records = 2131165548;
        public static final int ic_woman;
        public static final int ios_switch_drawable = 2131165574;
        public static final int iv_password_back = 2131165575;
        public static final int keyboard_0 = 2131165576;
        public static final int keyboard_1 = 2131165577;
        public static final int keyboard_2 = 2131165578;
        public static final int keyboard_3 = 2131165579;
        public static final int keyboard_4 = 2131165580;
        public static final int keyboard_5 = 2131165581;
        public static final int keyboard_6 = 2131165582;
        public static final int keyboard_7 = 2131165583;
        public static final int keyboard_8 = 2131165584;
        public static final int keyboard_9 = 2131165585;
        public static final int keyboard_del = 2131165586;
        public static final int merchant;
        public static final int merchants_bg = 2131165612;
        public static final int order_car_money = 2131165663;
        public static final int order_minus = 2131165664;
        public static final int order_person = 2131165665;
        public static final int order_plus = 2131165666;
        public static final int order_time = 2131165667;
        public static final int progress_bar = 2131165668;
        public static final int reason_radio_check = 2131165731;

        public static final int safety_shopping = 2131165732;

        public static final int select_tag_comment = 2131165733;

        public static final int sex_radio_check = 2131165735;
        public static final int shape_f6f6f6_6 = 2131165736;
        public static final int shape_white_10 = 2131165738;
        public static final int shape_white_12 = 2131165739;
        public static final int shape_white_5 = 2131165740;
        public static final int shape_white_6 = 2131165741;
        public static final int splash = 2131165743;
        public static final int splash_page = 2131165744;
        public static final int star_gray_empty = 2131165745;
        public static final int star_green = 2131165746;
        public static final int star_green_empty = 2131165747;
        public static final int star_yellow = 2131165748;
        public static final int switch_bg_selector2 = 2131165749;
        public static final int text_cursor_drawable = 2131165751;
        public static final int toast = 2131165752;
        public static final int warning = 2131165795;

        static {
            bg__white_corner_4 = 2131165309;
            ic_address_edit = 2131165360;
            ic_address_manage = 2131165362;
            ic_adolescent_mode = 2131165367;
            ic_ali_pay_circle = 2131165370;
            ic_appeal = 2131165371;
            ic_apply_artificer = 2131165373;
            ic_apply_promoter = 2131165374;
            ic_balance = 2131165386;
            ic_close_x = 2131165419;
            ic_collect = 2131165420;
            ic_collect_artificer = 2131165421;
            ic_collect_un = 2131165422;
            ic_customer_service = 2131165423;
            ic_default_avatar2 = 2131165426;
            ic_excellence = 2131165429;
            ic_invitation_poster = 2131165451;
            ic_invite_friend = 2131165457;
            ic_man = 2131165472;
            ic_map_custom_market = 2131165474;
            ic_new = 2131165484;
            ic_refund = 2131165515;
            ic_sos = 2131165525;
            ic_wechat_green = 2131165541;
            ic_wechat_share_logo = 2131165544;
            ic_woman = 2131165549;
            merchant = 2131165611;
        }

        // 禁止外部准备对象，内部也无需自己准备对象。
        private drawable() {
        }
    }

    public static final class id {
        // 禁止外部准备对象，内部也无需自己准备对象。
        private id() {
        }

        public static final int retry;

        static {
            retry = 2131231670;
        }
    }

    public static final class string {
        // 字符串资源ID常量定义，不参与逻辑流程
        public static final int address_details = 2131820571;
        public static final int address_mobile = 2131820572;
        public static final int address_name = 2131820573;
        public static final int address_remark = 2131820574;
        public static final int all;
        public static final int all_order = 2131820576;
        public static final int all_technician;
        public static final int another_hint = 2131820579;
        public static final int application_name = 2131820582;
        public static final int artificer_detail = 2131820583;
        public static final int await_play;
        public static final int await_service;
        public static final int can_service;
        public static final int cancel;
        public static final int confirm;
        public static final int coupon_deduction;
        public static final int coupon_expired;
        public static final int coupon_none;
        public static final int coupon_pending;
        public static final int coupon_selection;
        public static final int coupon_usable_count;
        public static final int detail = 2131820650;
        public static final int edit = 2131820651;
        public static final int good_score;
        public static final int in_service;
        public static final int logout = 2131820668;
        public static final int logoutAccount;
        public static final int logoutContent = 2131820670;
        public static final int more_photo = 2131820708;
        public static final int nickname;
        public static final int no_new_version;
        public static final int order_behalf_attention1 = 2131820773;
        public static final int order_behalf_attention2 = 2131820774;
        public static final int order_behalf_request;
        public static final int order_notification_tone = 2131820776;
        public static final int order_select_service_time;
        public static final int payment = 2131820783;
        public static final int payment_alipay = 2131820784;
        public static final int payment_balance;
        public static final int payment_wechat = 2131820786;
        public static final int price;
        public static final int privacy_agreement;
        public static final int quick_subscribe = 2131820873;
        public static final int refund_failed;
        public static final int refund_progress;
        public static final int refund_successful;
        public static final int sales;
        public static final int select_technician = 2131820882;
        public static final int service_details = 2131820883;
        public static final int service_ing;
        public static final int service_over;
        public static final int service_time = 2131820886;
        public static final int setting;
        public static final int signOut = 2131820894;
        public static final int sign_up_at;
        public static final int super_coupon = 2131820906;
        public static final int synthesize_sort;
        public static final int tip;
        public static final int user_agreement;
        public static final int version;

        static {
            all = 2131820575;
            all_technician = 2131820577;
            await_play = 2131820584;
            await_service = 2131820585;
            can_service = 2131820627;
            cancel = 2131820628;
            confirm = 2131820634;
            coupon_deduction = 2131820635;
            coupon_expired = 2131820636;
            coupon_none = 2131820637;
            coupon_pending = 2131820638;
            coupon_selection = 2131820639;
            coupon_usable_count = 2131820640;
            good_score = 2131820657;
            in_service = 2131820665;
            logoutAccount = 2131820669;
            nickname = 2131820771;
            no_new_version = 2131820772;
            order_behalf_request = 2131820775;
            order_select_service_time = 2131820777;
            payment_balance = 2131820785;
            price = 2131820795;
            privacy_agreement = 2131820796;
            refund_failed = 2131820874;
            refund_progress = 2131820875;
            refund_successful = 2131820876;
            sales = 2131820877;
            service_ing = 2131820884;
            service_over = 2131820885;
            setting = 2131820887;
            sign_up_at = 2131820895;
            synthesize_sort = 2131820907;
            tip = 2131820908;
            user_agreement = 2131820971;
            version = 2131820972;
        }

        private string() {
        }
    }
}
