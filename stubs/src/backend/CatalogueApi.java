// Part of the backend stand-in for the app's HTTP API: home, services, therapists, comments, cities, service times, new-user coupons and favourites.
package backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static backend.Json.obj;

final class CatalogueApi {
    private final Store s;
    private final Views v;

    CatalogueApi(Store s, Views v) {
        this.s = s;
        this.v = v;
    }

    void register(BackendServer b) {
        b.route("GET", "m/Index/index", false, r -> obj("banner", s.cat.banners.stream()
                .map(x -> obj("id", x.id, "img", s.url(x.img), "link", x.link)).toList()));
        b.route("GET", "m/Index/serviceList", false, this::services);
        b.route("GET", "m/Index/serviceInfo", false, this::serviceInfo);
        b.route("GET", "m/Index/serviceCoachList", false, this::therapists);
        b.route("GET", "m/Index/coachInfo", false, r -> v.therapist(s.therapist(r.integer("id")), r.user,
                r.optCoordinate("lat"), r.optCoordinate("lng"), r.now));
        b.route("GET", "m/Index/coachNearTime", false, this::nearTimes);
        b.route("GET", "m/Index/commentList", false, this::comments);
        b.route("GET", "m/Index/coachServiceList", false, r -> obj("data", s.therapist(r.integer("coach_id")).services.stream()
                .map(s::service).map(v::serviceItem).toList()));
        b.route("GET", "m/IndexOrder/lableList", false, r -> s.cat.tags.stream().sorted(Comparator.comparingInt((Store.Tag t) -> t.top).reversed())
                .map(t -> obj("id", t.id, "uniacid", 666, "title", t.title, "top", t.top, "create_time", 0, "is_select", false, "status", 1)).toList());
        b.route("GET", "m/Index/couponList", false, r -> s.cat.coupons.stream()
                .filter(t -> r.user == null || !r.user.receivedCoupons.contains(t.id)).map(t -> v.couponTemplate(t, r.now)).toList());
        b.route("POST", "m/Index/userGetCoupon", true, this::receiveCoupons);
        b.route("GET", "m/Index/getCity", false, r -> s.cat.cities.stream().map(c -> obj("id", c.id, "city_name", c.city1,
                "merchants", s.cat.merchants.stream().filter(m -> m.cityId == c.id).map(v::merchant).toList())).toList());
        b.route("GET", "m/IndexUser/provinceList", false, this::provinces);
        b.route("GET", "m/IndexOrder/dayText", false, this::days);
        b.route("GET", "m/IndexOrder/timeText", false, this::periods);
        b.route("GET", "m/IndexUser/coachQualificeInfo", false, this::company);
        b.route("GET", "m/IndexCoach/coachDownloadUrl", false, r -> obj("down_android_url", s.url(s.cat.site.coachAppUrl)));
        b.route("POST", "m/IndexUser/addCollect", true, this::addFavourite);
        b.route("POST", "m/IndexUser/delCollect", true, this::removeFavourite);
        b.route("GET", "m/IndexUser/coachCollectList", true, r -> Json.page(r.user.favourites.stream().map(s::therapist).toList(),
                r.optInt("page", 1), 10, t -> v.therapist(t, r.user, r.optCoordinate("lat"), r.optCoordinate("lng"), r.now)));
    }

    // ---------------- services ----------------
    /** sort is "<field> <asc|desc>" over top, price, total_sale or star; anything else sorts by top. */
    private Object services(Request r) {
        String[] sort = r.opt("sort", "top desc").toLowerCase(Locale.ROOT).split("\\s+");
        Comparator<Store.Service> by = switch (sort[0]) {
            case "price" -> Comparator.comparingInt(x -> x.price);
            case "total_sale" -> Comparator.comparingInt(x -> x.sale + v.trueSale(x.id));
            case "star" -> Comparator.comparingDouble(x -> x.star);
            default -> Comparator.comparingInt(x -> x.top);
        };
        if (sort.length < 2 || !sort[1].equals("asc")) by = by.reversed();
        List<Store.Service> list = s.cat.services.stream().sorted(by.thenComparingInt(x -> x.id)).toList();
        return Json.page(list, r.optInt("page", 1), r.optInt("limit", 100), v::serviceItem);
    }

    private Object serviceInfo(Request r) {
        Store.Service x = s.service(r.integer("id"));
        JsonObject o = v.serviceItem(x);
        o.remove("service_num");
        o.addProperty("act_option", "");
        o.addProperty("com_balance", s.cat.invitation.commission);
        o.addProperty("create_time", x.createTime);
        o.addProperty("create_time_text", s.date(x.createTime));
        o.add("explain", Json.of(x.explain.stream().map(e -> obj("title", e.title, "value", e.value)).toList()));
        o.addProperty("introduce", x.introduce);
        List<String> intro = v.urls(x.introduceImgs);
        o.addProperty("introduce_img_url", intro.isEmpty() ? "" : intro.get(0));
        o.addProperty("introduce_img_more_url", String.join(",", intro));
        o.addProperty("notice", x.notice);
        o.addProperty("star", x.star);
        o.addProperty("top", x.top);
        o.addProperty("uniacid", 666);
        return o;
    }

    // ---------------- therapists ----------------
    /** type: 0 all, 1 can serve now, 2 serving; city_id: the city's id or its area code; nearest first when the caller's position is given. */
    private Object therapists(Request r) {
        int cityId = r.optInt("city_id", 0), type = r.optInt("type", 0), serviceId = r.optInt("ser_id", 0);
        String name = r.opt("coach_name", "");
        Double lat = r.optCoordinate("lat"), lng = r.optCoordinate("lng");
        Comparator<Store.Therapist> order = lat == null || lng == null ? Comparator.comparingInt(t -> t.id)
                : Comparator.comparingDouble(t -> Store.km(lat, lng, t.lat, t.lng));
        List<Store.Therapist> list = s.cat.therapists.stream()
                .filter(t -> cityId <= 0 || t.cityId == cityId || s.city(t.cityId) != null && s.city(t.cityId).cityId == cityId)
                .filter(t -> name.isEmpty() || t.coachName.contains(name))
                .filter(t -> serviceId <= 0 || t.services.contains(serviceId))
                .filter(t -> type == 0 || s.textType(t) == type)
                .sorted(order).toList();
        return Json.page(list, r.optInt("page", 1), r.optInt("limit", 10), t -> v.therapist(t, r.user, lat, lng, r.now));
    }

    /** Appointment per therapist: the earliest bookable time, flag 1 when there is one. */
    private Object nearTimes(Request r) {
        return Arrays.stream(r.opt("coachIds", "").split(",")).map(String::trim).filter(x -> x.matches("\\d+"))
                .map(Integer::parseInt).distinct()
                .flatMap(id -> s.cat.therapists.stream().filter(t -> t.id == id))
                .map(t -> {
                    String text = v.nearText(t, r.now);
                    return obj("flag", text.isEmpty() ? 0 : 1, "id", t.id, "time", text);
                }).toList();
    }

    private Object comments(Request r) {
        Store.Therapist t = s.therapist(r.integer("coach_id"));
        return Json.page(s.commentsOf(t.id), r.optInt("page", 1), 10, c -> obj("id", c.id, "text", c.text,
                "nickName", c.nickName, "avatarUrl", s.url(c.avatar),
                "lable_text", c.labels.stream().flatMap(id -> s.cat.tags.stream().filter(x -> x.id == id)).map(x -> x.title).toList(),
                "star", c.star, "create_time", s.dateTime(c.createdAt), "coach_id", t.id, "coach_name", t.coachName));
    }

    private Object company(Request r) {
        JsonObject o = s.cat.company.deepCopy();
        o.addProperty("license_image", s.url(o.get("license_image").getAsString()));
        return o;
    }

    // ---------------- coupons, cities ----------------
    /** coupon_id holds one or more template ids, e.g. "[1, 2]"; each is received once per account. */
    private Object receiveCoupons(Request r) {
        Matcher m = Pattern.compile("\\d+").matcher(r.str("coupon_id"));
        int received = 0;
        while (m.find()) {
            Store.CouponTemplate t = s.template(Integer.parseInt(m.group()));
            if (t == null || !r.user.receivedCoupons.add(t.id)) continue;
            Store.UserCoupon c = new Store.UserCoupon();
            c.id = s.nextId(); c.accountId = r.user.id; c.templateId = t.id; c.createdAt = r.now; c.endAt = r.now + t.days * 86400L;
            s.coupons.put(c.id, c);
            received++;
        }
        if (received == 0) throw new ApiError("优惠券已领取或不存在");
        return received;
    }

    private JsonObject city(Store.City c) {
        return obj("city", c.city, "city1", c.city1, "city_id", c.cityId, "id", c.id, "is_hot", c.isHot,
                "province_id", String.valueOf(c.provinceId), "pinyin", c.pinyin);
    }

    private Object provinces(Request r) {
        return obj("hot_city", s.cat.cities.stream().filter(c -> c.isHot == 1).map(this::city).toList(),
                "province", s.cat.provinces.stream().map(p -> obj("city_list", s.cat.cities.stream()
                                .filter(c -> c.provinceId == p.provinceId).map(this::city).toList(), "id", p.id,
                        "province", p.province, "province1", p.province1, "province_id", p.provinceId)).toList());
    }

    // ---------------- service times ----------------
    /** ServiceDay for each bookable day from today. */
    private Object days(Request r) {
        s.therapist(r.integer("coachId"));
        long today = s.dayStart(r.now);
        return Stream.iterate(0, d -> d < s.bookingDays, d -> d + 1).map(d -> {
            long day = s.dayStart(today + d * 86400L + 3600);
            DayOfWeek w = s.at(day).getDayOfWeek();
            String week = w.getDisplayName(TextStyle.SHORT, Locale.CHINA);
            return obj("dat_str", day, "dat_text", s.date(day).substring(5), "week", week,
                    "week_desc", d == 0 ? "今天" : d == 1 ? "明天" : d == 2 ? "后天" : week, "year_month_time", s.date(day));
        }).toList();
    }

    /** ServicePeriod for each slot of the day that `day` (seconds, 0 for today) falls in; status 1 free, 0 taken. */
    private Object periods(Request r) {
        Store.Therapist t = s.therapist(r.integer("coach_id"));
        long day = r.optLong("day", 0);
        return s.slots(t, day <= 0 ? r.now : day, r.now).stream().map(x -> obj("time_str", x.start(), "time_text", s.time(x.start()),
                "time_texts", s.date(x.start()), "status", x.free() ? 1 : 0)).toList();
    }

    // ---------------- favourites ----------------
    private long collectors(int coachId) {
        return s.accounts.values().stream().filter(a -> a.favourites.contains(coachId)).count();
    }

    private Object addFavourite(Request r) {
        Store.Therapist t = s.therapist(r.integer("coach_id"));
        if (!r.user.favourites.add(t.id)) throw new ApiError("已收藏该技师");
        return collectors(t.id);
    }

    private Object removeFavourite(Request r) {
        Store.Therapist t = s.therapist(r.integer("coach_id"));
        if (!r.user.favourites.remove(t.id)) throw new ApiError("尚未收藏该技师");
        return collectors(t.id);
    }
}
