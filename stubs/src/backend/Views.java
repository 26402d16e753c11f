// Part of the backend stand-in for the app's HTTP API: JSON views of state shared by several areas (keys as the app's entities name them).
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import static backend.Json.obj;

final class Views {
    private final Store s;

    Views(Store s) {
        this.s = s;
    }

    List<String> urls(List<String> paths) {
        return paths == null ? List.of() : paths.stream().map(s::url).toList();
    }

    static String maskPhone(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone == null ? "" : phone;
    }

    JsonObject address(Store.Address a) {
        if (a == null) return null;
        return obj("id", a.id, "address_id", a.id, "uniacid", 666, "user_name", a.userName, "mobile", a.mobile,
                "province", a.province, "city", a.city, "area", a.area, "status", a.status, "lng", a.lng, "lat", a.lat,
                "address", a.address, "top", a.status, "create_time", a.createdAt, "address_info", a.addressInfo,
                "user_id", a.accountId, "sex", a.sex);
    }

    // ---------------- therapists ----------------
    private List<Store.Order> finished(Store.Therapist t) {
        return s.ordersOf(t).stream().filter(o -> o.process == 7).toList();
    }

    /** Keys the Therapist, Artisan and CoachInfoBean entities share. */
    private JsonObject coachBase(Store.Therapist t, Store.Account viewer) {
        List<Store.Order> done = finished(t);
        BigDecimal car = done.stream().map(o -> o.carPrice).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal service = done.stream().map(o -> o.payPrice.subtract(o.carPrice)).reduce(BigDecimal.ZERO, BigDecimal::add);
        Store.City city = s.city(t.cityId);
        return obj("id", t.id, "address", t.address, "admin_add", 0, "admin_id", t.merchantId, "car_price", car,
                "city", city == null ? "" : city.city1, "city_id", t.cityId, "coach_name", t.coachName,
                "collect_num", s.accounts.values().stream().filter(a -> a.favourites.contains(t.id)).count(),
                "comment_num", s.commentsOf(t.id).size(), "create_time", t.createTime, "end_time", t.endTime,
                "id_card", urls(t.idCard), "id_code", t.idCode, "is_update", 0, "is_virtual", 0, "is_work", t.isWork,
                "lat", String.valueOf(t.lat), "license", urls(t.license), "lng", String.valueOf(t.lng),
                "mobile", maskPhone(t.mobile), "order_num", t.orderNum + done.size(), "self_img", urls(t.selfImg),
                "service_price", service, "sex", t.sex, "sh_text", "", "sh_time", t.createTime, "star", s.star(t.id),
                "start_time", t.startTime, "status", 2, "text", t.text, "uniacid", 666, "user_id", s.accountIdOf(t),
                "video", s.url(t.video), "work_img", s.url(t.workImg),
                "is_collect", viewer != null && viewer.favourites.contains(t.id) ? 1 : 0);
    }

    private String distance(Store.Therapist t, Double lat, Double lng) {
        return lat == null || lng == null ? "" : String.format("%.1fkm", Store.km(lat, lng, t.lat, t.lng));
    }

    /** Therapist: start_time is the earliest bookable time today ("" when today is fully booked). */
    JsonObject therapist(Store.Therapist t, Store.Account viewer, Double lat, Double lng, long now) {
        JsonObject o = coachBase(t, viewer);
        Long first = s.earliest(t, now);
        Store.Merchant m = s.merchant(t.merchantId);
        o.addProperty("start_time", first != null && s.dayStart(first) == s.dayStart(now) ? s.time(first) : "");
        o.addProperty("audit_reason", "");
        o.addProperty("coach_type_status", t.coachTypeStatus);
        o.addProperty("distance", distance(t, lat, lng));
        o.addProperty("flag", t.isWork == 1 ? 0 : 1);
        o.addProperty("sale_sort", t.orderNum);
        o.addProperty("serviceing", s.inService(t) ? 1 : 0);
        o.addProperty("text_type", s.textType(t));
        o.addProperty("work_time", String.valueOf(t.workYears));
        o.addProperty("sub_name_code", t.idCode.length() > 8 ? t.idCode.substring(0, 4) + "**********" + t.idCode.substring(t.idCode.length() - 4) : t.idCode);
        o.add("company_name", Json.of(m == null ? null : m.storeName));
        o.add("license_image", Json.of(m == null ? null : s.url(m.businessLicense)));
        return o;
    }

    /** Artisan (the therapist inside an order preview). */
    JsonObject artisan(Store.Therapist t) {
        JsonObject o = coachBase(t, null);
        o.remove("is_collect");
        o.addProperty("work_time", t.workYears);
        return o;
    }

    /** CoachInfoBean; status 1 under review, 2 approved. The therapist reading their own sees their full mobile. */
    JsonObject coachInfo(Store.Therapist t, Store.Account viewer, int status, long now) {
        JsonObject o = coachBase(t, viewer);
        int served = finished(t).stream().mapToInt(Store.Order::minutes).sum();
        Store.CoachLevel level = s.cat.coachLevels.stream().filter(l -> l.timeLong <= served)
                .reduce((a, b) -> b).orElse(null);
        Store.Merchant m = s.merchant(t.merchantId);
        o.addProperty("status", status);
        o.addProperty("work_time", t.workYears);
        o.add("coach_level", level == null ? null : obj("balance", level.balance, "create_time", t.createTime, "id", level.id,
                "status", 1, "time_long", level.timeLong, "title", level.title, "uniacid", 666));
        o.addProperty("distance", "");
        o.addProperty("near_time", nearText(t, now));
        o.addProperty("text_type", s.textType(t));
        o.addProperty("coach_type_status", t.coachTypeStatus);
        o.addProperty("store_name", m == null ? "" : m.storeName);
        if (viewer != null && (t.userId == viewer.id || (t.userId == 0 && t.mobile.equals(viewer.phone)))) o.addProperty("mobile", t.mobile);
        return o;
    }

    /** The earliest bookable time as "今天 14:30", "明天 09:00" or "05-03 10:00"; "" when none. */
    String nearText(Store.Therapist t, long now) {
        Long first = s.earliest(t, now);
        if (first == null) return "";
        long days = (s.dayStart(first) - s.dayStart(now)) / 86400;
        String day = days == 0 ? "今天" : days == 1 ? "明天" : s.date(first).substring(5);
        return day + " " + s.time(first);
    }

    // ---------------- services and coupons ----------------
    int trueSale(int serviceId) {
        return s.orders.values().stream().filter(o -> o.process >= 2)
                .flatMap(o -> o.lines.stream()).filter(l -> l.serviceId == serviceId).mapToInt(l -> l.num - l.refunded).sum();
    }

    JsonObject serviceItem(Store.Service v) {
        int real = trueSale(v.id);
        return obj("id", v.id, "title", v.title, "cover", s.url(v.cover), "price", (double) v.price, "sale", v.sale,
                "true_sale", real, "total_sale", v.sale + real, "time_long", v.timeLong, "max_time", v.maxTime, "status", 1,
                "imgs", urls(v.imgs), "lock", 0, "init_price", v.initPrice, "sub_title", v.subTitle, "service_num", 0,
                "tags", v.tags, "act_type", v.actType);
    }

    private List<JsonObject> couponServices(Store.CouponTemplate t) {
        return t.services.stream().map(s::service).map(v -> obj("create_time_text", s.date(v.createTime), "goods_id", v.id,
                "id", v.id, "price", v.price, "title", v.title)).toList();
    }

    private JsonObject couponBase(Store.CouponTemplate t) {
        return obj("coupon_id", t.id, "discount", t.discount, "full", t.full, "is_show", 1, "num", 1, "pid", 0,
                "rule", t.rule, "service", couponServices(t), "text", t.text, "title", t.title, "type", t.type);
    }

    /** A coupon the new user can still receive. */
    JsonObject couponTemplate(Store.CouponTemplate t, long now) {
        JsonObject o = couponBase(t);
        o.addProperty("id", t.id);
        o.addProperty("create_time", now);
        o.addProperty("end_time", now + t.days * 86400L);
        o.addProperty("order_id", 0);
        o.addProperty("start_time", s.date(now));
        o.addProperty("status", 1);
        o.addProperty("use_time", 0);
        o.addProperty("user_id", 0);
        o.addProperty("is_use", 1);
        return o;
    }

    /** A coupon the user holds; isUse says whether it can be used for the goods in question. */
    JsonObject coupon(Store.UserCoupon c, long now, boolean isUse) {
        JsonObject o = couponBase(s.template(c.templateId));
        o.addProperty("id", c.id);
        o.addProperty("create_time", c.createdAt);
        o.addProperty("end_time", c.endAt);
        o.addProperty("order_id", c.orderId);
        o.addProperty("start_time", s.date(c.createdAt));
        o.addProperty("status", c.status(now));
        o.addProperty("use_time", c.useTime);
        o.addProperty("user_id", c.accountId);
        o.addProperty("is_use", isUse ? 1 : 0);
        return o;
    }

    JsonObject merchant(Store.Merchant m) {
        return obj("id", m.id, "business_license", s.url(m.businessLicense), "city_id", m.cityId, "city_settle", m.citySettle,
                "contacts_person", m.contactsPerson, "phone", m.phone, "role_id", m.roleId, "store_name", m.storeName);
    }

    // ---------------- accounts and payments ----------------
    JsonObject userBean(Store.Account a) {
        return obj("app_openid", "", "avatarUrl", s.url(a.avatar), "balance", a.balance, "cap_id", 0, "cash", a.points,
                "city", a.city, "country", a.country, "create_time", s.dateTime(a.createdAt), "gender", a.gender, "id", a.id,
                "is_fx", promoter(a) ? 1 : 0, "language", "zh_CN", "last_login_type", a.lastLoginType, "lock", 0,
                "new_cash", a.income, "nickName", a.nickName, "openid", a.openId, "phone", a.phone, "pid", a.pid,
                "province", a.province, "session_key", "", "status", 1, "uniacid", 666, "unionid", a.unionId,
                "web_openid", "", "wechat_openid", a.openId);
    }

    Store.Promotion promotion(Store.Account a) {
        return s.promotions.values().stream().filter(p -> p.accountId == a.id).findFirst().orElse(null);
    }

    /** Promotion (also the PromotionDetailBean keys). */
    JsonObject promotionView(Store.Promotion p) {
        return obj("address", p.address, "city", p.city, "create_time", s.dateTime(p.createdAt), "id", p.id, "id_card", p.idCard,
                "id_card_imgg", s.url(p.imgBack), "id_card_imgr", s.url(p.imgFront), "id_card_imgs", "",
                "intro_video", s.url(p.video), "life_photo", p.lifePhoto, "name", p.name, "number", p.number, "phone", p.phone,
                "sex", p.sex, "status", p.status, "user_id", p.accountId, "work_time", s.dateTime(p.statusAt));
    }

    boolean promoter(Store.Account a) {
        Store.Promotion p = promotion(a);
        return p != null && (p.status == 2 || p.status == 3);
    }

    /**
     * NetworkPayment. Balance (method 0) needs nothing more; for WeChat (1) and AliPay (2) this is what the app would hand
     * to the SDK. No SDK can report back here, so such a payment never completes.
     */
    JsonObject payment(int method, String tradeNo, BigDecimal amount, String subject, long now) {
        if (method == 1) {
            String appId = s.setting("wechat_app_id", ""), partner = s.setting("wechat_partner_id", "");
            // WeChat Pay issues the prepay id from its own unified order API and checks paySign
            // against a signature keyed with the merchant's API key; this stub builds the prepay
            // id locally from the trade number and signs with a plain, unkeyed SHA-256 digest.
            String nonce = s.hex(16), prepay = "wx" + tradeNo, ts = String.valueOf(now);
            String sign = sha256("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                    + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
            return obj("pay_list", obj("appid", appId, "noncestr", nonce, "package", "Sign=WXPay", "partnerid", partner,
                    "prepayid", prepay, "paySign", sign, "timestamp", ts), "ali_info", "");
        }
        if (method == 2) {
            String biz = obj("out_trade_no", tradeNo, "total_amount", Json.text(amount), "subject", subject,
                    "product_code", "QUICK_MSECURITY_PAY").toString();
            String content = "app_id=" + s.setting("alipay_app_id", "") + "&biz_content=" + enc(biz)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(s.dateTime(now)) + "&version=1.0";
            // Alipay expects sign to be an RSA2 signature made with the merchant's private key
            // over the sorted parameters; this stub puts the URL-encoded SHA-256 hex digest of the
            // content there instead.
            return obj("pay_list", null, "ali_info", content + "&sign=" + enc(sha256(content)));
        }
        return obj("pay_list", null, "ali_info", "");
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    private static String sha256(String v) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(v.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
