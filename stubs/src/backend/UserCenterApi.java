// Part of the backend stand-in for the app's HTTP API: addresses, the user's coupons, merchant and therapist applications, and the therapist's own tools.
package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static backend.Json.obj;

final class UserCenterApi {
    private final Store s;
    private final Views v;

    UserCenterApi(Store s, Views v) {
        this.s = s;
        this.v = v;
    }

    void register(BackendServer b) {
        b.route("GET", "m/IndexUser/addressList", true, r -> Json.page(addressesOf(r.user), r.optInt("page", 1), 20, v::address));
        b.route("GET", "m/IndexUser/addressInfo", true, r -> v.address(ownAddress(r)));
        b.route("GET", "m/IndexUser/getDefultAddress", true, r -> addressesOf(r.user).stream().filter(a -> a.status == 1).findFirst().map(v::address).orElse(null));
        b.route("POST", "m/IndexUser/addressAdd", true, r -> v.address(saveAddress(r, new Store.Address())));
        b.route("POST", "m/IndexUser/addressUpdate", true, r -> saveAddress(r, ownAddress(r)).id);
        b.route("POST", "m/IndexUser/addressDel", true, this::deleteAddress);
        b.route("GET", "m/IndexUser/userCouponList", true, this::coupons);
        b.route("POST", "m/IndexUser/couponDel", true, this::deleteCoupon);
        b.route("POST", "m/IndexUser/applyStoreSettle", true, this::applyMerchant);
        b.route("POST", "m/IndexUser/coachApply", true, this::applyTherapist);
        b.route("GET", "m/IndexUser/coachInfo", true, this::ownTherapist);
        b.route("POST", "m/IndexCoach/coachUpdate", true, this::workingTime);
        b.route("POST", "m/IndexCoach/police", true, this::sos);
    }

    // ---------------- addresses (while any exist, exactly one is the default, status 1) ----------------
    private List<Store.Address> addressesOf(Store.Account a) {
        return s.addresses.values().stream().filter(x -> x.accountId == a.id)
                .sorted(Comparator.comparingInt((Store.Address x) -> -x.status).thenComparing(Comparator.comparingInt((Store.Address x) -> x.id).reversed())).toList();
    }

    private Store.Address ownAddress(Request r) {
        Store.Address a = s.addresses.get(r.integer("id"));
        if (a == null || a.accountId != r.user.id) throw new ApiError("地址不存在");
        return a;
    }

    private Store.Address saveAddress(Request r, Store.Address a) {
        a.userName = r.str("user_name");
        a.mobile = AccountApi.phone(r, "mobile");
        a.address = r.str("address");
        a.addressInfo = r.opt("address_info", "");
        Double lat = r.optCoordinate("lat"), lng = r.optCoordinate("lng");
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new ApiError("请选择地址位置");
        a.lat = r.str("lat"); a.lng = r.str("lng");
        a.sex = r.optInt("sex", 0);
        Store.City near = s.cat.cities.stream().min(Comparator.comparingDouble(c -> Store.km(lat, lng, c.lat, c.lng)))
                .filter(c -> Store.km(lat, lng, c.lat, c.lng) < 150).orElse(null);
        a.city = near == null ? "" : near.city1;
        a.province = near == null ? "" : s.cat.provinces.stream().filter(p -> p.provinceId == near.provinceId).map(p -> p.province1).findFirst().orElse("");
        if (a.id == 0) {
            a.id = s.nextId(); a.accountId = r.user.id; a.createdAt = r.now;
            s.addresses.put(a.id, a);
        }
        a.status = r.optInt("status", 0) == 1 ? 1 : 0;
        if (a.status == 1) addressesOf(r.user).stream().filter(x -> x != a).forEach(x -> x.status = 0);
        normalise(r.user);
        return a;
    }

    private void normalise(Store.Account user) {
        List<Store.Address> mine = addressesOf(user);
        if (!mine.isEmpty() && mine.stream().noneMatch(x -> x.status == 1)) mine.get(0).status = 1;
    }

    private Object deleteAddress(Request r) {
        Store.Address a = ownAddress(r);
        s.addresses.remove(a.id);
        normalise(r.user);
        return a.id;
    }

    // ---------------- coupons ----------------
    /** userCouponList status: 1 usable, 2 used, 3 expired; pages count from 0, 20 a page, as the coupon screen asks. */
    private Object coupons(Request r) {
        int status = r.optInt("status", 1);
        List<Store.UserCoupon> list = s.coupons.values().stream().filter(c -> c.accountId == r.user.id && c.status(r.now) == status)
                .sorted(Comparator.comparingInt((Store.UserCoupon c) -> c.id).reversed()).toList();
        return Json.page(list, r.optInt("page", 0) + 1, 20, c -> v.coupon(c, r.now, status == 1));
    }

    private Object deleteCoupon(Request r) {
        Store.UserCoupon c = s.coupons.get(r.integer("coupon_id"));
        if (c == null || c.accountId != r.user.id) throw new ApiError("优惠券不存在");
        Store.Order o = s.orders.get(c.orderId);
        if (o != null && o.process == 1) throw new ApiError("优惠券正被待支付订单使用");
        s.coupons.remove(c.id);
        return c.id;
    }

    // ---------------- applications (status 1 in review, 2 approved) ----------------
    private Object applyMerchant(Request r) {
        if (s.merchantApplications.values().stream().anyMatch(m -> m.accountId == r.user.id && m.status == 1))
            throw new ApiError("申请审核中，请勿重复提交");
        Store.MerchantApplication m = new Store.MerchantApplication();
        m.city = r.str("city");
        m.phone = AccountApi.phone(r, "phone");
        m.wechat = r.str("wx_code");
        m.id = s.nextId(); m.accountId = r.user.id; m.status = 1; m.createdAt = r.now;
        s.merchantApplications.put(m.id, m);
        s.message(r.user.id, 4, m.id, "商户入驻申请已提交，等待审核", r.now);
        return m.id;
    }

    /** coachApply: the RequestArtisanApply form; approval makes the account a therapist. */
    private Object applyTherapist(Request r) {
        if (s.therapistOf(r.user) != null) throw new ApiError("您已是认证技师");
        if (s.coachApplications.values().stream().anyMatch(a -> a.accountId == r.user.id && a.status == 1))
            throw new ApiError("申请审核中，请勿重复提交");
        JsonObject form = r.bodyObject();
        r.str("coach_name");
        AccountApi.phone(r, "mobile");
        r.optInt("sex", 0);
        r.optInt("work_time", 0);
        r.optInt("store_seller_id", 0);
        if (!r.str("id_code").matches("\\d{17}[\\dXx]")) throw new ApiError("请输入真实有效的身份证号");
        if (s.city(r.integer("city_id")) == null) throw new ApiError("请选择工作城市");
        if (r.opt("work_img", "").isEmpty()) throw new ApiError("请上传工作照");
        Store.CoachApplication a = new Store.CoachApplication();
        a.id = s.nextId(); a.accountId = r.user.id; a.status = 1; a.form = form.deepCopy(); a.createdAt = r.now;
        s.coachApplications.put(a.id, a);
        s.message(r.user.id, 4, a.id, "技师入驻申请已提交，等待审核", r.now);
        return a.id;
    }

    /** CoachInfoBean of the caller as therapist (status 2), or of the last application (status 1); null when neither. */
    private Object ownTherapist(Request r) {
        Store.Therapist t = s.therapistOf(r.user);
        if (t != null) return v.coachInfo(t, r.user, 2, r.now);
        return s.coachApplications.values().stream().filter(a -> a.accountId == r.user.id).reduce((x, y) -> y)
                .map(a -> {
                    JsonObject o = v.coachInfo(s.fromApplication(a), r.user, a.status, r.now);
                    o.addProperty("id", 0);
                    return o;
                }).orElse(null);
    }

    private Store.Therapist mine(Request r, String refusal) {
        Store.Therapist t = s.therapistOf(r.user);
        if (t == null) throw new ApiError(refusal);
        return t;
    }

    /** coachUpdate: whether the therapist takes orders, and the daily working hours ("HH:mm"; an end before the start is the next day). */
    private Object workingTime(Request r) {
        Store.Therapist t = mine(r, "仅技师可设置工作时间");
        if (r.integer("id") != t.id) throw new ApiError("无权修改该技师");
        String start = r.str("start_time"), end = r.str("end_time");
        if (!start.matches("([01]\\d|2[0-3]):[0-5]\\d") || !end.matches("([01]\\d|2[0-3]):[0-5]\\d")) throw new ApiError("时间格式错误");
        t.isWork = r.integer("is_work") == 1 ? 1 : 0;
        t.startTime = start;
        t.endTime = end;
        return obj("id", t.id, "is_work", t.isWork, "start_time", start, "end_time", end);
    }

    private Object sos(Request r) {
        Store.Therapist t = mine(r, "仅技师可使用一键求救");
        Store.Alert a = new Store.Alert(s.nextId(), t.id, r.now);
        s.alerts.add(a);
        System.out.println("[backend] SOS from therapist " + t.id + " (" + t.coachName + ") at " + s.dateTime(r.now));
        return obj("id", a.id());
    }
}
