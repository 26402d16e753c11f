// Part of the backend stand-in for the app's HTTP API: order preview, travel fee, payment, order states, comments and refunds.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Json.obj;

/**
 * Order states (OrderItemBean.pay_type, as the app's OrderProcess names them): -1 cancelled, 1 waiting for payment, 2 paid,
 * 3 accepted, 4 therapist set off, 5 arrived, 6 in service, 7 finished. Refund states: 1 in review, 2 refunded, 3 refused,
 * -1 withdrawn by the user.
 */
final class OrderApi {
    private final Store s;
    private final Views v;

    OrderApi(Store s, Views v) {
        this.s = s;
        this.v = v;
    }

    void register(BackendServer b) {
        b.route("GET", "m/IndexOrder/payOrderInfo", true, this::preview);
        b.route("POST", "m/IndexOrder/payOrderCarPrice", false, this::travelFee);
        b.route("GET", "m/IndexOrder/getIsBus", false, r -> s.isNight(time(r.optLong("start_time", 0), r.now)) ? 0 : 1);
        b.route("GET", "m/IndexOrder/couponList", true, this::usableCoupons);
        b.route("POST", "m/IndexOrder/payOrder", true, r -> place(r, false));
        b.route("POST", "m/IndexOrder/othersPayNow", true, r -> place(r, true));
        b.route("POST", "m/IndexOrder/rePayOrder", true, this::payAgain);
        b.route("GET", "m/IndexOrder/orderList", true, this::orders);
        b.route("GET", "m/IndexOrder/orderInfo", true, r -> view(readable(r, r.integer("id")), r.now));
        b.route("POST", "m/IndexOrder/cancelOrder", true, this::cancel);
        b.route("POST", "m/IndexOrder/delOrder", true, this::delete);
        b.route("POST", "m/IndexCoach/updateOrder", true, this::advance);
        b.route("POST", "m/IndexOrder/addComment", true, this::comment);
        b.route("POST", "m/IndexOrder/applyOrder", true, this::applyRefund);
        b.route("GET", "m/IndexOrder/refundOrderList", true, this::refunds);
        b.route("GET", "m/IndexOrder/refundOrderInfo", true, r -> refundView(ownRefund(r, r.integer("id")), false, r.now));
        b.route("POST", "m/IndexOrder/cancelRefundOrder", true, this::cancelRefund);
    }

    private static long time(long requested, long now) {
        return requested > 0 ? requested : now;
    }

    // ---------------- goods, travel, prices ----------------
    /** goods: [{"coach_id", "service_id", "num"}]; without it, service_id (or the therapist's first service) once. */
    private List<Store.Line> goods(String json, int serviceId, Store.Therapist t) {
        Map<Integer, Integer> nums = new LinkedHashMap<>();
        if (json != null && !json.isBlank()) {
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(json);
            } catch (JsonParseException e) {
                throw new ApiError("服务项目格式错误");
            }
            if (!parsed.isJsonArray()) throw new ApiError("服务项目格式错误");
            for (JsonElement e : parsed.getAsJsonArray()) {
                JsonObject g = item(e);
                if (g.has("coach_id") && number(g, "coach_id") != t.id) throw new ApiError("只能预约同一位技师的服务");
                int num = g.has("num") ? (int) number(g, "num") : 1;
                if (num > 0) nums.merge((int) number(g, "service_id"), num, Integer::sum);
            }
        } else {
            if (serviceId <= 0 && t.services.isEmpty()) throw new ApiError("该技师暂无可预约服务");
            nums.put(serviceId > 0 ? serviceId : t.services.get(0), 1);
        }
        if (nums.isEmpty()) throw new ApiError("请选择服务项目");
        List<Store.Line> lines = new ArrayList<>();
        nums.forEach((id, num) -> {
            if (!t.services.contains(id)) throw new ApiError("该技师不提供此服务");
            Store.Service x = s.service(id);
            Store.Line l = new Store.Line();
            l.id = s.nextId(); l.serviceId = id; l.title = x.title; l.cover = x.cover; l.actType = x.actType;
            l.price = BigDecimal.valueOf(x.price); l.num = num; l.timeLong = x.timeLong; l.paid = l.price.multiply(BigDecimal.valueOf(num));
            lines.add(l);
        });
        return lines;
    }

    private static JsonObject item(JsonElement e) {
        if (!e.isJsonObject()) throw new ApiError("请求数据格式错误");
        return e.getAsJsonObject();
    }

    /** A number in a JSON item (numbers may come as text). */
    private static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(o.get(key).getAsString());
        } catch (RuntimeException e) {
            throw new ApiError("参数 " + key + " 格式错误");
        }
    }

    private static List<JsonElement> array(JsonObject body, String key) {
        List<JsonElement> out = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) body.getAsJsonArray(key).forEach(out::add);
        return out;
    }

    private static BigDecimal total(List<Store.Line> lines) {
        return lines.stream().map(l -> l.price.multiply(BigDecimal.valueOf(l.num))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static boolean needsVisit(List<Store.Line> lines) {
        return lines.stream().anyMatch(l -> l.actType == 0);
    }

    private record Travel(Store.TravelConfig config, double km, BigDecimal fee, int flag, String tip, String text) {
    }

    /** Fee by distance from the therapist to the address: free within distance_free, else a start price plus a per-km price (night prices at night). */
    private Travel travel(Store.Therapist t, Store.Address a, int carType, long at) {
        Store.TravelConfig c = s.cat.travel.stream().filter(x -> x.carType == carType).findFirst().orElse(s.cat.travel.get(0));
        String name = c.carType == 2 ? "公交/地铁" : "出租车";
        if (a == null) return new Travel(c, 0, BigDecimal.ZERO, 0, "", "请先选择服务地址");
        double km = Store.km(t.lat, t.lng, Double.parseDouble(a.lat), Double.parseDouble(a.lng));
        boolean night = s.isNight(at);
        int flag = c.carType == 2 && night ? 1 : 0;
        String tip = flag == 1 ? "夜间公交地铁已停运，请选择出租车" : "";
        double start = night ? c.nightStartPrice : c.startPrice, per = night ? c.nightDistancePrice : c.distancePrice;
        BigDecimal fee = km <= c.distanceFree ? BigDecimal.ZERO : Json.money(start + Math.max(0, km - c.startDistance) * per);
        String text = km <= c.distanceFree ? String.format("%s：全程%.1f公里，%.0f公里内免车费", name, km, c.distanceFree)
                : String.format("%s：全程%.1f公里，起步价%s元（%s公里内），超出后%s元/公里", name, km, plain(start), plain(c.startDistance), plain(per));
        return new Travel(c, km, fee, flag, tip, text);
    }

    private static String plain(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private JsonObject travelConfig(Store.TravelConfig c) {
        return obj("id", c.id, "car_type", c.carType, "distance_free", c.distanceFree, "distance_price", c.distancePrice,
                "night_distance_price", c.nightDistancePrice, "night_start_price", c.nightStartPrice,
                "start_distance", c.startDistance, "start_price", c.startPrice, "uniacid", 666);
    }

    private Store.Address address(Request r, int id) {
        Store.Address a = s.addresses.get(id);
        return a == null || (r.user != null && a.accountId != r.user.id) ? null : a;
    }

    private Store.Address defaultAddress(Store.Account a) {
        return s.addresses.values().stream().filter(x -> x.accountId == a.id && x.status == 1).findFirst().orElse(null);
    }

    /** Whether a held coupon fits the goods: usable, and its services (if any) include one of them. */
    private boolean fits(Store.UserCoupon c, List<Store.Line> lines, long now) {
        Store.CouponTemplate t = s.template(c.templateId);
        return c.status(now) == 1 && (t.services.isEmpty() || lines.stream().anyMatch(l -> t.services.contains(l.serviceId)));
    }

    private boolean reaches(Store.UserCoupon c, BigDecimal goodsTotal) {
        return goodsTotal.compareTo(BigDecimal.valueOf(s.template(c.templateId).full)) >= 0;
    }

    private List<Store.UserCoupon> fitting(Store.Account a, List<Store.Line> lines, long now) {
        return s.coupons.values().stream().filter(c -> c.accountId == a.id && fits(c, lines, now)).toList();
    }

    private Store.UserCoupon coupon(Request r, List<Store.Line> lines) {
        int id = r.optInt("coupon_id", 0);
        if (id <= 0) return null;
        Store.UserCoupon c = s.coupons.get(id);
        if (c == null || c.accountId != r.user.id || !fits(c, lines, r.now)) throw new ApiError("优惠券不可用");
        if (!reaches(c, total(lines))) throw new ApiError("未达到优惠券使用门槛");
        return c;
    }

    // ---------------- preview and travel ----------------
    /** Order (the preview before paying). */
    private Object preview(Request r) {
        Store.Therapist t = s.therapist(r.integer("coach_id"));
        int serviceId = r.optInt("service_id", 0);
        List<Store.Line> lines = goods(r.opt("goods", null), serviceId, t);
        int addressId = r.optInt("address_id", 0);
        Store.Address a = addressId > 0 ? address(r, addressId) : defaultAddress(r.user);
        BigDecimal goodsTotal = total(lines);
        Travel travel = travel(t, needsVisit(lines) ? a : null, r.optInt("car_type", 1), r.now);
        List<Store.UserCoupon> held = fitting(r.user, lines, r.now);
        Store.UserCoupon chosen = held.stream().filter(c -> c.id == r.optInt("coupon_id", 0) && reaches(c, goodsTotal)).findFirst().orElse(null);
        BigDecimal discount = chosen == null ? BigDecimal.ZERO : BigDecimal.valueOf(s.template(chosen.templateId).discount).min(goodsTotal);
        return obj("address_info", v.address(a), "balance", Json.text(r.user.balance),
                "canUseCoupon", held.stream().filter(c -> reaches(c, goodsTotal)).count(),
                "car_config", travelConfig(travel.config()), "car_price", travel.fee(), "coach_id", String.valueOf(t.id),
                "coach_info", v.artisan(t), "coach_user_id", s.accountIdOf(t), "coupon_id", chosen == null ? 0 : chosen.id,
                "discount", Json.whole(discount), "distance", String.format("%.1fkm", travel.km()), "goods_price", Json.whole(goodsTotal),
                "has_new", s.orders.values().stream().anyMatch(o -> o.accountId == r.user.id && o.paidAt > 0) ? 0 : 1,
                "init_goods_price", lines.stream().mapToInt(l -> s.service(l.serviceId).initPrice * l.num).sum(),
                "order_goods", lines.stream().map(l -> midalio(l, t)).toList(),
                "pay_price", Json.money(goodsTotal.add(travel.fee()).subtract(discount)),
                "trading_rules", s.cat.site.tradingRules, "tralel_text", travel.text());
    }

    private JsonObject midalio(Store.Line l, Store.Therapist t) {
        Store.Service x = s.service(l.serviceId);
        return obj("title", l.title, "act_type", l.actType, "all_price", x.price * l.num, "coach_id", t.id, "cover", s.url(l.cover),
                "init_price", x.initPrice, "num", l.num, "price", x.price, "service_id", x.id, "time_long", x.timeLong,
                "total_sale", x.sale + v.trueSale(x.id), "true_price", x.price);
    }

    /** TravelOverview; pay_price is the travel part of the payment. */
    private Object travelFee(Request r) {
        Store.Therapist t = s.therapist(r.integer("coach_id"));
        Travel x = travel(t, address(r, r.optInt("address_id", 0)), r.optInt("car_type", 1), time(r.optLong("service_time", 0), r.now));
        return obj("car_config", travelConfig(x.config()), "car_price", x.fee(), "distance", String.format("%.1fkm", x.km()),
                "distance_flag", x.flag(), "pay_price", x.fee(), "tip_text", x.tip(), "tralel_text", x.text());
    }

    private Object usableCoupons(Request r) {
        Store.Therapist t = s.therapist(r.integer("coach_id"));
        List<Store.Line> lines = goods(r.opt("goods", null), 0, t);
        BigDecimal goodsTotal = total(lines);
        return Json.page(fitting(r.user, lines, r.now), r.optInt("page", 1), 10, c -> v.coupon(c, r.now, reaches(c, goodsTotal)));
    }

    // ---------------- placing and paying ----------------
    private Object place(Request r, boolean onBehalf) {
        Store.Therapist t = s.therapist(r.integer("coach_id"));
        List<Store.Line> lines = goods(r.opt("goods", null), 0, t);
        Store.Order o = new Store.Order();
        o.id = s.nextId(); o.accountId = r.user.id; o.therapistId = t.id; o.lines.addAll(lines); o.createdAt = r.now;
        o.code = s.at(r.now).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.remark = r.opt("text", ""); o.othersPay = onBehalf; o.carType = r.optInt("car_type", 1);
        o.goodsTotal = total(lines);
        o.carPrice = BigDecimal.ZERO;
        if (needsVisit(lines)) {
            o.address = address(r, r.optInt("address_id", 0));
            if (o.address == null) throw new ApiError("请选择服务地址");
            o.startAt = r.optLong("start_time", 0);
            if (o.startAt <= 0) throw new ApiError("请选择服务时间");
            if (!s.bookable(t, o.startAt, o.minutes(), r.now)) throw new ApiError("该时间段已被预约，请重新选择");
            Travel travel = travel(t, o.address, o.carType, o.startAt);
            if (travel.flag() == 1) throw new ApiError(travel.tip());
            o.km = travel.km(); o.carPrice = travel.fee();
        }
        Store.UserCoupon c = coupon(r, lines);
        o.discount = c == null ? BigDecimal.ZERO : BigDecimal.valueOf(s.template(c.templateId).discount).min(o.goodsTotal);
        o.payPrice = Json.money(o.goodsTotal.add(o.carPrice).subtract(o.discount));
        spreadDiscount(o);
        o.process = 1;
        o.expireAt = r.now + s.payExpire;
        if (onBehalf) {
            keep(o, c, r.now);
            return obj("orderId", o.id);
        }
        Object payment = pay(o, r.user, r.optInt("is_balance", 0) == 1, r.optInt("payment_type", 0), r.now);
        keep(o, c, r.now);
        return payment;
    }

    private void keep(Store.Order o, Store.UserCoupon c, long now) {
        s.orders.put(o.id, o);
        if (c != null) {
            c.used = true; c.orderId = o.id; c.useTime = now; o.couponId = c.id;
        }
    }

    /** Each line's share of what is paid for goods, so refunds return what was paid. */
    private static void spreadDiscount(Store.Order o) {
        BigDecimal left = o.discount;
        for (int i = 0; i < o.lines.size(); i++) {
            Store.Line l = o.lines.get(i);
            BigDecimal gross = l.price.multiply(BigDecimal.valueOf(l.num));
            BigDecimal share = i == o.lines.size() - 1 || o.goodsTotal.signum() == 0 ? left
                    : o.discount.multiply(gross).divide(o.goodsTotal, 2, RoundingMode.HALF_UP);
            l.paid = gross.subtract(share).max(BigDecimal.ZERO);
            l.refundable = l.num;
            left = left.subtract(share);
        }
    }

    /** Balance settles the order now; WeChat (1) or AliPay (2) leave it waiting for a payment that cannot complete here. */
    private Object pay(Store.Order o, Store.Account a, boolean useBalance, int method, long now) {
        if (useBalance || o.payPrice.signum() == 0) {
            if (o.payPrice.signum() > 0) s.debit(a, o.payPrice, 1, o.id, "订单支付", now);
            o.balancePaid = o.payPrice; o.process = 2; o.paidAt = now; o.paymentType = 0; o.expireAt = 0;
            Store.Message m = s.message(a.id, 1, o.id, "订单" + o.code + "已支付，技师将按时上门", now);
            m.tradeNo = o.code;
            m.payStatus = 1;
            return v.payment(0, o.code, o.payPrice, "上门服务订单", now);
        }
        if (method != 1 && method != 2) throw new ApiError("请选择支付方式");
        o.paymentType = method;
        return v.payment(method, o.code, o.payPrice, "上门服务订单", now);
    }

    /** rePayOrder: {"id", "is_balance", "payment_type"}. */
    private Object payAgain(Request r) {
        Store.Order o = own(r, r.integer("id"));
        if (o.process != 1) throw new ApiError("订单状态已变更，无需支付");
        return pay(o, r.user, r.optInt("is_balance", 0) == 1, r.optInt("payment_type", 0), r.now);
    }

    // ---------------- reading orders ----------------
    private Store.Order own(Request r, int id) {
        Store.Order o = s.orders.get(id);
        if (o == null || o.deleted || o.accountId != r.user.id) throw new ApiError("订单不存在");
        return o;
    }

    /** The owner's order, or one served by the caller as therapist. */
    private Store.Order readable(Request r, int id) {
        Store.Order o = s.orders.get(id);
        Store.Therapist mine = s.therapistOf(r.user);
        if (o == null || !((o.accountId == r.user.id && !o.deleted) || (mine != null && o.therapistId == mine.id))) throw new ApiError("订单不存在");
        return o;
    }

    /** pay_type filter as the order tabs send it: 0 all, 1 unpaid, 5 waiting for service (2-5), 6 in service, 7 finished. */
    private Object orders(Request r) {
        int filter = r.optInt("pay_type", 0);
        List<Store.Order> list = s.orders.values().stream().filter(o -> o.accountId == r.user.id && !o.deleted)
                .filter(o -> switch (filter) {
                    case 0 -> true;
                    case 5 -> o.process >= 2 && o.process <= 5;
                    default -> o.process == filter;
                })
                .sorted(Comparator.comparingInt((Store.Order o) -> o.id).reversed()).toList();
        return Json.page(list, r.optInt("page", 1), 10, o -> view(o, r.now));
    }

    /** OrderItemBean. */
    private JsonObject view(Store.Order o, long now) {
        Store.Therapist t = s.therapist(o.therapistId);
        boolean refundPossible = o.process >= 2 && o.process <= 5;
        long payLeft = o.process == 1 ? Math.max(0, o.expireAt - now) : 0;
        return obj("id", o.id, "order_goods", o.lines.stream().map(l -> obj("id", l.id, "goods_id", l.serviceId,
                        "goods_name", l.title, "goods_cover", s.url(l.cover), "price", l.price, "num", l.num, "coach_id", t.id,
                        "time_long", l.timeLong, "can_refund_num", refundPossible ? l.refundable : 0, "true_price", l.paid,
                        "star", l.star, "refund_num", l.refunded)).toList(),
                "coach_info", obj("id", t.id, "coach_name", t.coachName, "work_img", s.url(t.workImg)),
                "address_info", v.address(o.address), "distance", String.format("%.1fkm", o.km), "car_type", o.carType,
                "create_time", s.dateTime(o.createdAt), "start_time", s.minute(o.startAt), "time_long", o.minutes(),
                "order_code", o.code, "pay_type", o.process, "balance", o.balancePaid, "is_others_pay", o.othersPay ? 1 : 0,
                "over_time", payLeft, "coupon_id", o.couponId, "init_service_price", o.goodsTotal, "discount", o.discount,
                "true_car_price", o.carPrice, "pay_price", o.payPrice, "receiving_time", s.dateTime(o.receivingAt),
                "serout_time", s.dateTime(o.setOffAt), "arrive_time", s.dateTime(o.arriveAt), "arr_lng", o.arriveLng,
                "arr_lat", o.arriveLat, "arr_address", o.arriveAddress, "arrive_img", s.url(o.arriveImg),
                "start_service_time", s.dateTime(o.serviceStartAt), "others_pay_otime", String.valueOf(o.othersPay ? payLeft : 0),
                "order_end_time", s.dateTime(o.endAt), "end_img", s.url(o.endImg), "end_address", o.endAddress,
                "end_lng", o.endLng, "end_lat", o.endLat, "text", o.remark, "is_comment", o.commented ? 1 : 0,
                "payment_type", o.paymentType, "coach_refund_text", o.rejectText);
    }

    // ---------------- changing orders ----------------
    private Object cancel(Request r) {
        Store.Order o = own(r, r.integer("id"));
        if (o.process == -1) throw new ApiError("订单已取消");
        if (o.process != 1) throw new ApiError("订单已支付，请申请退款");
        s.cancelOrder(o);
        return o.id;
    }

    private Object delete(Request r) {
        Store.Order o = own(r, r.integer("id"));
        if (o.process != -1 && o.process != 7) throw new ApiError("进行中的订单不能删除");
        o.deleted = true;
        return o.id;
    }

    /**
     * updateOrder: type is the state to move to (3 accept, 4 set off, 5 arrive, 6 start, 7 finish) or -1 to refuse with
     * coach_refund_text. The therapist may do any step; the customer may only finish (type 7).
     */
    private Object advance(Request r) {
        Store.Order o = readable(r, r.integer("order_id"));
        int type = r.integer("type");
        Store.Therapist mine = s.therapistOf(r.user);
        boolean coach = mine != null && mine.id == o.therapistId;
        if (!coach && type != 7) throw new ApiError("只有技师可以更新此状态");
        if (s.refunds.values().stream().anyMatch(f -> f.orderId == o.id && f.status == 1)) throw new ApiError("订单退款处理中");
        if (type == -1) {
            if (o.process != 2 && o.process != 3) throw new ApiError("当前订单状态不能拒单");
            o.rejectText = r.opt("coach_refund_text", "");
            Store.Account a = s.accounts.get(o.accountId);
            BigDecimal back = o.lines.stream().filter(l -> l.refunded < l.num)
                    .map(l -> l.paid.multiply(BigDecimal.valueOf(l.num - l.refunded)).divide(BigDecimal.valueOf(l.num), 2, RoundingMode.HALF_UP))
                    .reduce(o.carPrice, BigDecimal::add);
            if (a != null && back.signum() > 0) s.credit(a, back, 2, o.id, "技师拒单退款", r.now);
            s.cancelOrder(o);
            s.message(o.accountId, 1, o.id, "技师无法接单，订单已取消，款项已退回余额", r.now);
            return obj("id", o.id, "pay_type", o.process);
        }
        if (type < 3 || type > 7 || o.process < 2 || o.process >= type) throw new ApiError("当前订单状态不能执行此操作");
        long[] at = {o.receivingAt, o.setOffAt, o.arriveAt, o.serviceStartAt, o.endAt};
        for (int step = Math.max(3, o.process + 1); step <= type; step++) at[step - 3] = r.now;
        o.receivingAt = at[0]; o.setOffAt = at[1]; o.arriveAt = at[2]; o.serviceStartAt = at[3]; o.endAt = at[4];
        if (type >= 5 && o.process < 5) {
            o.arriveImg = r.opt("arrive_img", ""); o.arriveLat = r.opt("arr_lat", ""); o.arriveLng = r.opt("arr_lng", "");
            o.arriveAddress = r.opt("arr_address", "");
        }
        o.process = type;
        if (type == 7) finish(o, r);
        return obj("id", o.id, "pay_type", o.process);
    }

    /** Finishing earns the customer points (1 per yuan) and the inviter a commission. */
    private void finish(Store.Order o, Request r) {
        o.endImg = r.opt("end_img", ""); o.endLat = r.opt("end_lat", ""); o.endLng = r.opt("end_lng", "");
        o.endAddress = r.opt("end_address", "");
        Store.Account a = s.accounts.get(o.accountId);
        if (a == null) return;
        a.points += o.payPrice.intValue();
        Store.Account inviter = s.accounts.get(a.pid);
        if (inviter != null) {
            int rate = v.promoter(inviter) ? s.cat.invitation.commission : s.cat.invitation.commCommission;
            BigDecimal cash = Json.money(o.payPrice.multiply(BigDecimal.valueOf(rate)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            if (cash.signum() > 0) s.earn(inviter, cash, o.id, a.id, "邀请好友下单奖励", r.now);
        }
    }

    /** addComment: {order_id, star, text, lable: [tag ids], service_star: [{service_id, star}]}. */
    private Object comment(Request r) {
        Store.Order o = own(r, r.integer("order_id"));
        if (o.process != 7) throw new ApiError("订单完成后才能评价");
        if (o.commented) throw new ApiError("订单已评价");
        JsonObject body = r.bodyObject();
        Store.Comment c = new Store.Comment();
        c.id = s.nextId(); c.coachId = o.therapistId; c.accountId = r.user.id; c.orderId = o.id; c.createdAt = r.now;
        BigDecimal overall = r.optMoney("star");
        c.star = overall == null ? 5 : Math.max(1, Math.min(5, overall.setScale(0, RoundingMode.HALF_UP).intValue()));
        c.text = r.opt("text", ""); c.nickName = r.user.nickName; c.avatar = r.user.avatar;
        c.labels = array(body, "lable").stream().filter(e -> e.isJsonPrimitive() && e.getAsString().matches("\\d+")).map(JsonElement::getAsInt).toList();
        for (JsonElement e : array(body, "service_star")) {
            JsonObject g = item(e);
            int serviceId = (int) number(g, "service_id");
            double star = Math.max(1, Math.min(5, number(g, "star")));
            o.lines.stream().filter(l -> l.serviceId == serviceId).forEach(l -> l.star = star);
        }
        s.comments.add(c);
        o.commented = true;
        return c.id;
    }

    // ---------------- refunds ----------------
    /** applyOrder: {order_id, text, imgs, list: [{id: goods line id, num}]}; travel is refunded too when everything is and the therapist has not set off. */
    private Object applyRefund(Request r) {
        Store.Order o = own(r, r.integer("order_id"));
        if (o.process < 2 || o.process > 5) throw new ApiError("当前订单状态不能申请退款");
        if (s.refunds.values().stream().anyMatch(f -> f.orderId == o.id && f.status == 1)) throw new ApiError("已有退款申请在处理中");
        JsonObject body = r.bodyObject();
        Store.Refund f = new Store.Refund();
        BigDecimal goods = BigDecimal.ZERO;
        for (JsonElement e : array(body, "list")) {
            JsonObject g = item(e);
            int lineId = (int) number(g, "id"), num = g.has("num") ? (int) number(g, "num") : 0;
            Store.Line l = o.lines.stream().filter(x -> x.id == lineId).findFirst().orElseThrow(() -> new ApiError("退款项目不存在"));
            if (num <= 0 || num > l.refundable - f.lines.getOrDefault(lineId, 0)) throw new ApiError("退款数量超出可退数量");
            f.lines.merge(lineId, num, Integer::sum);
            goods = goods.add(l.paid.multiply(BigDecimal.valueOf(num)).divide(BigDecimal.valueOf(l.num), 2, RoundingMode.HALF_UP));
        }
        if (f.lines.isEmpty()) throw new ApiError("请选择退款项目");
        boolean all = o.lines.stream().allMatch(l -> l.refunded + f.lines.getOrDefault(l.id, 0) >= l.num);
        f.carPrice = all && o.process < 4 ? o.carPrice : BigDecimal.ZERO;
        f.applyPrice = Json.money(goods.add(f.carPrice).min(o.payPrice));
        f.id = s.nextId(); f.orderId = o.id; f.accountId = r.user.id; f.code = "RF" + o.code.substring(0, 14) + f.id;
        f.text = r.opt("text", ""); f.createdAt = r.now; f.status = 1;
        f.imgs = array(body, "imgs").stream().filter(JsonElement::isJsonPrimitive).map(JsonElement::getAsString).toList();
        o.lines.forEach(l -> l.refundable -= f.lines.getOrDefault(l.id, 0));
        s.refunds.put(f.id, f);
        return f.id;
    }

    private Store.Refund ownRefund(Request r, int id) {
        Store.Refund f = s.refunds.get(id);
        if (f == null || f.accountId != r.user.id) throw new ApiError("退款申请不存在");
        return f;
    }

    /** refundOrderList status: 0 all, 1 in review, 2 refunded, 3 refused. */
    private Object refunds(Request r) {
        int status = r.optInt("status", 0);
        List<Store.Refund> list = s.refunds.values().stream().filter(f -> f.accountId == r.user.id && (status == 0 || f.status == status))
                .sorted(Comparator.comparingInt((Store.Refund f) -> f.id).reversed()).toList();
        JsonObject page = Json.page(list, r.optInt("page", 1), 10, f -> refundView(f, true, r.now));
        page.addProperty("agent_order_count", s.refunds.values().stream().filter(f -> f.accountId == r.user.id && f.status == 1).count());
        return page;
    }

    /** RefundOrder (times as seconds) or AfterSalesDetails (times as text). */
    private JsonObject refundView(Store.Refund f, boolean secondsAsNumbers, long now) {
        Store.Order o = s.orders.get(f.orderId);
        Store.Therapist t = s.therapist(o.therapistId);
        List<Store.Line> lines = o.lines.stream().filter(l -> f.lines.containsKey(l.id)).toList();
        BigDecimal goods = f.applyPrice.subtract(f.carPrice);
        return obj("id", f.id, "uniacid", 666, "order_code", f.code, "order_id", o.id, "user_id", f.accountId,
                "transaction_id", "", "coach_id", t.id, "pay_price", o.payPrice, "apply_price", f.applyPrice,
                "refund_price", f.refundPrice, "status", f.status, "text", f.text,
                "refund_text", f.status == 2 ? "退款已退回余额" : f.status == -1 ? "用户已撤销退款申请" : "",
                "create_time", secondsAsNumbers ? (Object) f.createdAt : s.dateTime(f.createdAt),
                "refund_time", secondsAsNumbers ? (Object) f.decidedAt : s.dateTime(f.decidedAt),
                "balance", o.balancePaid, "cancel_time", f.canceledAt, "out_refund_no", "", "car_price", f.carPrice,
                "time_long", lines.stream().mapToInt(l -> l.timeLong * f.lines.get(l.id)).sum(), "service_price", goods,
                "admin_id", 0, "pay_order_code", o.code, "all_goods_num", f.lines.values().stream().mapToInt(Integer::intValue).sum(),
                "imgs", v.urls(f.imgs), "address_info", v.address(o.address), "coach_info", v.coachInfo(t, null, 2, now),
                "order_goods", lines.stream().map(l -> obj("goods_cover", s.url(l.cover), "num", f.lines.get(l.id),
                        "goods_price", Json.text(l.price), "goods_name", l.title)).toList());
    }

    private Object cancelRefund(Request r) {
        Store.Refund f = ownRefund(r, r.integer("id"));
        if (f.status != 1) throw new ApiError("退款申请已处理，不能撤销");
        f.status = -1;
        f.canceledAt = r.now;
        s.orders.get(f.orderId).lines.forEach(l -> l.refundable += f.lines.getOrDefault(l.id, 0));
        return f.id;
    }
}
