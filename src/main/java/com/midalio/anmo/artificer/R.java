package com.midalio.anmo.artificer;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int arrow=2131230862;
        public static final int back=2131230881;
        public static final int bg=2131230895;
        public static final int certLabel=2131230954;
        public static final int cl_user=2131230979;
        public static final int close=2131230986;
        public static final int comment=2131231008;
        public static final int container=2131231013;
        public static final int content=2131231014;
        public static final int crown=2131231039;
        public static final int divider1=2131231086;
        public static final int divider2=2131231087;
        public static final int ed_name=2131231114;
        public static final int empty_view=2131231123;
        public static final int enable=2131231124;
        public static final int favorite=2131231144;
        public static final int huawei=2131231225;
        public static final int ic_avatar=2131231229;
        public static final int iconRelation=2131231237;
        public static final int img_item=2131231257;
        public static final int inc=2131231259;
        public static final int incCert=2131231260;
        public static final int incIcon=2131231261;
        public static final int incMark=2131231262;
        public static final int indicator=2131231272;
        public static final int info=2131231274;
        public static final int itemView=2131231294;
        public static final int ivAvatar=2131231298;
        public static final int ivClose=2131231299;
        public static final int ivCover=2131231300;
        public static final int ivEmpty=2131231304;
        public static final int ivVideoCover=2131231325;
        public static final int ivVideoPlay=2131231326;
        public static final int iv_clean=2131231333;
        public static final int iv_cover=2131231335;
        public static final int iv_head=2131231336;
        public static final int iv_rahmen=2131231347;
        public static final int iv_sex=2131231348;
        public static final int iv_tag=2131231350;
        public static final int iv_title=2131231351;
        public static final int label1=2131231358;
        public static final int label2=2131231359;
        public static final int label3=2131231360;
        public static final int label4=2131231361;
        public static final int labelRecyclerView=2131231363;
        public static final int like=2131231399;
        public static final int ll_base_info=2131231408;
        public static final int ll_bg=2131231409;
        public static final int ll_certificate=2131231410;
        public static final int ll_life_photos=2131231412;
        public static final int ll_name=2131231413;
        public static final int ll_video=2131231418;
        public static final int location=2131231429;
        public static final int name=2131231526;
        public static final int pager=2131231576;
        public static final int rbStar=2131231646;
        public static final int rb_star=2131231651;
        public static final int recyclerView=2131231657;
        public static final int refresh=2131231660;
        public static final int rv=2131231694;
        public static final int ry_certificate=2131231698;
        public static final int ry_photo=2131231701;
        public static final int search=2131231718;
        public static final int selfCert=2131231757;
        public static final int selfMark=2131231758;
        public static final int tag_flow_layout=2131231851;
        public static final int time=2131231888;
        public static final int tips=2131231891;
        public static final int title=2131231892;
        public static final int title_layout=2131231902;
        public static final int toolbar=2131231907;
        public static final int tvDesc=2131231949;
        public static final int tvMore=2131231967;
        public static final int tvName=2131231970;
        public static final int tvWorkYear=2131232021;
        public static final int tv_browse=2131232033;
        public static final int tv_city=2131232036;
        public static final int tv_collect=2131232038;
        public static final int tv_content=2131232042;
        public static final int tv_des=2131232049;
        public static final int tv_fist_time=2131232055;
        public static final int tv_label=2131232060;
        public static final int tv_location=2131232061;
        public static final int tv_name=2131232065;
        public static final int tv_order_num=2131232069;
        public static final int tv_relation=2131232087;
        public static final int tv_score=2131232092;
        public static final int tv_sex=2131232097;
        public static final int tv_state=2131232098;
        public static final int tv_subscribe=2131232100;
        public static final int tv_tip=2131232105;
        public static final int tv_year=2131232117;
        public static final int view_pager=2131232162;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_artificer=0x7f0b0071;
        public static final int fragment_artificer_item=0x7f0b0072;
        public static final int inc_certifications=0x7f0b0083;
        public static final int item_artificer_common=0x7f0b008e;
        public static final int item_artificer_list=0x7f0b008f;
        public static final int item_comment=0x7f0b009a;
        public static final int item_comment_empty=0x7f0b009b;
        public static final int item_comment_label=0x7f0b009c;
        public static final int item_grid_imag=0x7f0b00a3;
        public static final int pop_artificer_common=0x7f0b0110;
        public static final int therapist_certifications=0x7f0b0145;
        public static final int therapist_comment_scene=0x7f0b0146;
        public static final int therapist_selection=0x7f0b014a;
        public static final int activity_artificer_detail=0x7f0b0034;
    }
}
