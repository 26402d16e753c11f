// Part of the backend stand-in for the app's HTTP API: the catalogue read from the data file and all in-memory state.
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

final class Store {
    // ---------------- catalogue entries (snake_case keys in the data file) ----------------
    static final class Doc { String title; String desc; }
    static final class Site { String tradingRules; String feedbackReply; String coachAppUrl; String officialAccountImg; }
    static final class Version { String current; String content; int forced; String downloadUrl; }
    static final class Invitation { int commission; int commCommission; double deposit; int feeTimes; int limitMoney; Doc com; Doc pro; }
    static final class Province { int id; int provinceId; String province; String province1; }
    static final class City { int id; int cityId; String city; String city1; int provinceId; int isHot; String pinyin; double lat; double lng; }
    static final class Merchant { int id; String storeName; int cityId; String contactsPerson; String phone; String businessLicense; String citySettle; int roleId; }
    static final class Banner { int id; String img; String link; }
    static final class TitleValue { String title; String value; }
    static final class Service {
        int id; String title; String subTitle; String cover; List<String> imgs; List<String> introduceImgs;
        int price; int initPrice; int timeLong; int maxTime; int sale; String tags; String introduce; String notice;
        List<TitleValue> explain; int actType; int top; double star; long createTime;
    }
    static final class Therapist {
        int id; String coachName; int sex; String mobile; int cityId; double lat; double lng; String address; String workImg;
        List<String> selfImg; String text; int workYears; String startTime; String endTime; int isWork; int coachTypeStatus;
        List<Integer> services; int orderNum; String idCode; List<String> idCard; List<String> license; String video;
        int merchantId; long createTime;
        /** The account that works as this therapist; 0 for catalogue therapists, whose account is found by mobile; -1 once that account is deleted. */
        int userId;
    }
    static final class CoachLevel { int id; String title; int timeLong; double balance; }
    static final class CommentSeed { int coachId; String nickName; String avatar; int star; String text; List<Integer> labels; int daysAgo; }
    static final class Tag { int id; String title; int top; }
    static final class ChargeSet { int id; String title; double price; double truePrice; int top; }
    static final class Reason { int id; String title; }
    static final class CouponTemplate { int id; String title; double discount; int full; int type; int days; List<Integer> services; String rule; String text; }
    static final class TravelConfig { int id; int carType; double distanceFree; double startDistance; double startPrice; double distancePrice; double nightStartPrice; double nightDistancePrice; }

    static final class Catalogue {
        JsonObject settings = new JsonObject(); Site site; Version version; Invitation invitation; JsonObject company;
        Map<String, Doc> agreements; List<Province> provinces; List<City> cities; List<Merchant> merchants;
        List<Banner> banners; List<Service> services; List<Therapist> therapists; List<CoachLevel> coachLevels;
        List<CommentSeed> comments; List<Tag> tags; List<ChargeSet> recharge; List<Reason> cancelReasons;
        List<CouponTemplate> coupons; List<TravelConfig> travel;
    }

    // ---------------- state ----------------
    static final class Account {
        int id; String phone = ""; String nickName; String avatar; int gender; String openId = ""; String unionId = "";
        String province = ""; String city = ""; String country = ""; BigDecimal balance = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO; int points; int pid; String inviteCode; long createdAt; int lastLoginType;
        String teenPassword; long teenResetUntil; String declinedVersion = ""; int lastReadMessage; boolean feedbackNews;
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Set<Integer> receivedCoupons = new HashSet<>();
    }
    record Token(int accountId, long expiresAt) { }
    static final class Sms { String code; long issuedAt; boolean used; }
    static final class Address {
        int id; int accountId; String userName; String mobile; String address; String addressInfo; String lng; String lat;
        String province = ""; String city = ""; String area = ""; int sex; int status; long createdAt;
    }
    static final class Line {
        int id; int serviceId; String title; String cover; int actType; BigDecimal price; int num; int timeLong;
        BigDecimal paid; int refundable; int refunded; double star = 5.0;
    }
    static final class Order {
        int id; int accountId; int therapistId; String code; final List<Line> lines = new ArrayList<>(); Address address;
        int carType; double km; BigDecimal carPrice; BigDecimal goodsTotal; BigDecimal discount; BigDecimal payPrice;
        BigDecimal balancePaid = BigDecimal.ZERO; int couponId; int process; boolean othersPay; int paymentType;
        long createdAt; long startAt; long expireAt; long paidAt; String remark; boolean commented; boolean deleted;
        long receivingAt; long setOffAt; long arriveAt; long serviceStartAt; long endAt;
        String arriveImg = ""; String arriveLat = ""; String arriveLng = ""; String arriveAddress = "";
        String endImg = ""; String endLat = ""; String endLng = ""; String endAddress = ""; String rejectText = "";

        int minutes() {
            return lines.stream().mapToInt(l -> l.timeLong * l.num).sum();
        }
    }
    static final class Refund {
        int id; int orderId; int accountId; String code; String text; List<String> imgs; final Map<Integer, Integer> lines = new LinkedHashMap<>();
        BigDecimal applyPrice; BigDecimal carPrice; BigDecimal refundPrice = BigDecimal.ZERO; int status; long createdAt; long decidedAt; long canceledAt;
    }
    static final class UserCoupon {
        int id; int accountId; int templateId; int orderId; boolean used; long createdAt; long endAt; long useTime;

        /** 1 usable, 2 used, 3 expired. */
        int status(long now) {
            return used ? 2 : now >= endAt ? 3 : 1;
        }
    }
    static final class Comment {
        int id; int coachId; int accountId; int orderId; int star; String nickName; String avatar; String text;
        List<Integer> labels; long createdAt;
    }
    static final class Feedback { int id; int accountId; int status; String text; String phone; List<String> imgs; String dealText = ""; long createdAt; long dealtAt; }
    static final class Message { int id; int accountId; int type; int relaId; int reasonId; int payStatus; String msg; String reason = ""; String tradeNo = ""; long createdAt; }
    static final class WithdrawCard { int id; int accountId; String name; String bankId; String belong; boolean isDefault; }
    /** A line of a money ledger; kind: 1 order payment, 2 refund, 3 gift, 4 commission, 5 withdrawal, 6 recharge. */
    static final class Bill { int id; int accountId; int kind; int orderId; int otherAccountId; String title; boolean in; BigDecimal price; BigDecimal after; long createdAt; }
    static final class CoachApplication { int id; int accountId; int status; JsonObject form; long createdAt; }
    static final class MerchantApplication { int id; int accountId; int status; String city; String phone; String wechat; long createdAt; }
    static final class Promotion {
        int id; int accountId; int status; int number; int sex; int city; int cityId; int payType; int reasonId;
        String name; String phone; String address; String idCard; String imgFront; String imgBack; String lifePhoto; String video;
        String remark = ""; BigDecimal deposit; long createdAt; long statusAt;
    }
    record Alert(int id, int therapistId, long createdAt) { }
    record Slot(long start, boolean free) { }

    static final Gson SNAKE = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    final Catalogue cat;
    final String baseUrl;
    final ZoneId zone;
    final Path uploadDir;
    final SecureRandom random = new SecureRandom();
    final long tokenTtl, payExpire, review, smsValid;
    final int bookingDays, slotMinutes;

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, Sms> sms = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Refund> refunds = new LinkedHashMap<>();
    final Map<Integer, UserCoupon> coupons = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<Integer, Feedback> feedbacks = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Integer, WithdrawCard> cards = new LinkedHashMap<>();
    final List<Bill> balanceBills = new ArrayList<>();
    final List<Bill> incomeBills = new ArrayList<>();
    final Map<Integer, CoachApplication> coachApplications = new LinkedHashMap<>();
    final Map<Integer, MerchantApplication> merchantApplications = new LinkedHashMap<>();
    final Map<Integer, Promotion> promotions = new LinkedHashMap<>();
    final List<Alert> alerts = new ArrayList<>();
    /** Upload file name on disk -> content type. */
    final Map<String, String> uploads = new LinkedHashMap<>();
    String anonymousDeclinedVersion = "";
    private int sequence = 1000;

    Store(Path cataloguePath, String baseUrl) throws IOException {
        this.cat = SNAKE.fromJson(Files.readString(cataloguePath), Catalogue.class);
        this.baseUrl = baseUrl;
        this.zone = ZoneId.of(setting("time_zone", "Asia/Shanghai"));
        this.tokenTtl = Long.parseLong(setting("token_ttl_seconds", "604800"));
        this.payExpire = Long.parseLong(setting("pay_expire_seconds", "900"));
        this.review = Long.parseLong(setting("review_seconds", "300"));
        this.smsValid = Long.parseLong(setting("sms_valid_seconds", "600"));
        this.bookingDays = Integer.parseInt(setting("booking_days", "7"));
        this.slotMinutes = Integer.parseInt(setting("slot_minutes", "30"));
        this.uploadDir = Files.createTempDirectory("backend-uploads");
        long now = System.currentTimeMillis() / 1000;
        for (CommentSeed c : cat.comments) {
            Comment m = new Comment();
            m.id = nextId(); m.coachId = c.coachId; m.star = c.star; m.nickName = c.nickName; m.avatar = c.avatar;
            m.text = c.text; m.labels = c.labels; m.createdAt = now - c.daysAgo * 86400L;
            comments.add(m);
        }
    }

    /** A setting: system property "backend.<key>" first, then the data file's settings, then the default. */
    String setting(String key, String fallback) {
        String p = System.getProperty("backend." + key);
        if (p != null) return p;
        return cat.settings.has(key) ? cat.settings.get(key).getAsString() : fallback;
    }

    int nextId() {
        return ++sequence;
    }

    /** A path on this server (or an absolute URL) as an absolute URL. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path == null ? "" : path;
        return baseUrl + path.replaceFirst("^/+", "");
    }

    // ---------------- time ----------------
    ZonedDateTime at(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(zone);
    }

    String dateTime(long s) { return s == 0 ? "" : DATE_TIME.format(at(s)); }
    String minute(long s) { return s == 0 ? "" : MINUTE.format(at(s)); }
    String date(long s) { return s == 0 ? "" : DATE.format(at(s)); }
    String time(long s) { return s == 0 ? "" : TIME.format(at(s)); }

    long dayStart(long s) {
        return at(s).toLocalDate().atStartOfDay(zone).toEpochSecond();
    }

    boolean isNight(long s) {
        LocalTime t = at(s).toLocalTime();
        LocalTime from = LocalTime.parse(setting("night_start", "22:00"));
        LocalTime to = LocalTime.parse(setting("night_end", "06:00"));
        return from.isAfter(to) ? !t.isBefore(from) || t.isBefore(to) : !t.isBefore(from) && t.isBefore(to);
    }

    boolean inMonth(long s, String year, String month) {
        if (year == null || year.isBlank() || month == null || month.isBlank()) return true;
        LocalDate d = at(s).toLocalDate();
        return d.getYear() == Integer.parseInt(year.trim()) && d.getMonthValue() == Integer.parseInt(month.trim());
    }

    // ---------------- accounts, tokens, codes ----------------
    Account signedIn(String token, long now) {
        if (token == null || token.isBlank()) return null;
        Token t = tokens.get(token);
        if (t == null) return null;
        if (t.expiresAt() <= now) {
            tokens.remove(token);
            return null;
        }
        return accounts.get(t.accountId());
    }

    String issueToken(Account a, long now) {
        String token = hex(24);
        tokens.put(token, new Token(a.id, now + tokenTtl));
        return token;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String issueSms(String phone, long now) {
        int length = 4 + random.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        Sms s = new Sms();
        s.code = code.toString(); s.issuedAt = now;
        sms.put(phone, s);
        System.out.println("[backend] SMS code for " + phone + ": " + s.code);
        return s.code;
    }

    /** Checks a code for a phone and uses it up. */
    boolean useSms(String phone, String code, long now) {
        Sms s = sms.get(phone);
        if (s == null || s.used || now - s.issuedAt > smsValid || !s.code.equals(code)) return false;
        s.used = true;
        return true;
    }

    Account byPhone(String phone) {
        return phone == null || phone.isEmpty() ? null
                : accounts.values().stream().filter(a -> a.phone.equals(phone)).findFirst().orElse(null);
    }

    Account createAccount(String phone, String nick, String inviteCode, long now) {
        Account a = new Account();
        a.id = nextId();
        a.phone = phone;
        a.nickName = nick != null && !nick.isBlank() ? nick : "用户" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : a.id);
        a.avatar = "img/avatar-" + a.id + ".png";
        a.createdAt = now;
        do a.inviteCode = hex(3).toUpperCase(); while (accounts.values().stream().anyMatch(x -> x.inviteCode.equals(a.inviteCode)));
        accounts.values().stream().filter(x -> inviteCode != null && x.inviteCode.equalsIgnoreCase(inviteCode.trim()))
                .findFirst().ifPresent(inviter -> a.pid = inviter.id);
        accounts.put(a.id, a);
        BigDecimal gift = new BigDecimal(setting("new_user_balance", "0"));
        if (gift.signum() > 0) credit(a, gift, 3, 0, "新用户赠送余额", now);
        return a;
    }

    void deleteAccount(Account a) {
        accounts.remove(a.id);
        tokens.values().removeIf(t -> t.accountId() == a.id);
        addresses.values().removeIf(x -> x.accountId == a.id);
        coupons.values().removeIf(x -> x.accountId == a.id);
        cards.values().removeIf(x -> x.accountId == a.id);
        feedbacks.values().removeIf(x -> x.accountId == a.id);
        messages.removeIf(x -> x.accountId == a.id);
        promotions.values().removeIf(x -> x.accountId == a.id);
        coachApplications.values().removeIf(x -> x.accountId == a.id);
        merchantApplications.values().removeIf(x -> x.accountId == a.id);
        orders.values().stream().filter(o -> o.accountId == a.id).forEach(o -> {
            if (o.process == 1) cancelOrder(o);
            o.deleted = true;
        });
        accounts.values().stream().filter(x -> x.pid == a.id).forEach(x -> x.pid = 0);
        cat.therapists.stream().filter(t -> t.userId == a.id).forEach(t -> {
            t.userId = -1;
            t.isWork = 0;
        });
    }

    // ---------------- money ----------------
    void credit(Account a, BigDecimal amount, int kind, int orderId, String title, long now) {
        a.balance = a.balance.add(amount);
        balanceBills.add(bill(a, kind, orderId, 0, title, true, amount, a.balance, now));
    }

    void debit(Account a, BigDecimal amount, int kind, int orderId, String title, long now) {
        if (a.balance.compareTo(amount) < 0) throw new ApiError("余额不足");
        a.balance = a.balance.subtract(amount);
        balanceBills.add(bill(a, kind, orderId, 0, title, false, amount, a.balance, now));
    }

    void earn(Account a, BigDecimal amount, int orderId, int fromAccount, String title, long now) {
        a.income = a.income.add(amount);
        incomeBills.add(bill(a, 4, orderId, fromAccount, title, true, amount, a.income, now));
    }

    void withdraw(Account a, BigDecimal amount, String title, long now) {
        a.income = a.income.subtract(amount);
        incomeBills.add(bill(a, 5, 0, 0, title, false, amount, a.income, now));
    }

    private Bill bill(Account a, int kind, int orderId, int other, String title, boolean in, BigDecimal price, BigDecimal after, long now) {
        Bill b = new Bill();
        b.id = nextId(); b.accountId = a.id; b.kind = kind; b.orderId = orderId; b.otherAccountId = other; b.title = title;
        b.in = in; b.price = Json.money(price); b.after = Json.money(after); b.createdAt = now;
        return b;
    }

    /** A notice for the account; type 1 order, 2 promotion, 3 withdrawal, 4 application. */
    Message message(int accountId, int type, int relaId, String msg, long now) {
        Message m = new Message();
        m.id = nextId(); m.accountId = accountId; m.type = type; m.relaId = relaId; m.msg = msg; m.createdAt = now;
        messages.add(m);
        return m;
    }

    // ---------------- catalogue lookups ----------------
    Therapist therapist(int id) {
        return cat.therapists.stream().filter(t -> t.id == id).findFirst().orElseThrow(() -> new ApiError("技师不存在"));
    }

    Service service(int id) {
        return cat.services.stream().filter(s -> s.id == id).findFirst().orElseThrow(() -> new ApiError("服务不存在"));
    }

    City city(int id) {
        return cat.cities.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    Merchant merchant(int id) {
        return cat.merchants.stream().filter(m -> m.id == id).findFirst().orElse(null);
    }

    CouponTemplate template(int id) {
        return cat.coupons.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    /** The therapist an account works as: linked by id, or a catalogue therapist whose mobile is the account's phone. */
    Therapist therapistOf(Account a) {
        if (a == null) return null;
        return cat.therapists.stream().filter(t -> t.userId == a.id || (t.userId == 0 && !a.phone.isEmpty() && a.phone.equals(t.mobile)))
                .findFirst().orElse(null);
    }

    int accountIdOf(Therapist t) {
        if (t.userId != 0) return Math.max(0, t.userId);
        Account a = byPhone(t.mobile);
        return a == null ? 0 : a.id;
    }

    List<Comment> commentsOf(int coachId) {
        return comments.stream().filter(c -> c.coachId == coachId).sorted(Comparator.comparingLong((Comment c) -> c.createdAt).reversed()).toList();
    }

    double star(int coachId) {
        List<Comment> list = commentsOf(coachId);
        double avg = list.stream().mapToInt(c -> c.star).average().orElse(5.0);
        return BigDecimal.valueOf(avg).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    List<Order> ordersOf(Therapist t) {
        return orders.values().stream().filter(o -> o.therapistId == t.id).toList();
    }

    boolean inService(Therapist t) {
        return ordersOf(t).stream().anyMatch(o -> o.process == 6);
    }

    /** 0 cannot serve, 1 can serve, 2 serving now. */
    int textType(Therapist t) {
        return inService(t) ? 2 : t.isWork == 1 ? 1 : 0;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = 0.5 - Math.cos((lat2 - lat1) * p) / 2
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    // ---------------- service times ----------------
    /** The bookable periods of one day for a therapist: every slot of the working hours, free or not. */
    List<Slot> slots(Therapist t, long anyTimeOfDay, long now) {
        long day = dayStart(anyTimeOfDay);
        List<Slot> out = new ArrayList<>();
        if (day < dayStart(now) || day >= dayStart(now) + bookingDays * 86400L) return out;
        long from = day + LocalTime.parse(t.startTime).toSecondOfDay();
        long to = day + LocalTime.parse(t.endTime).toSecondOfDay();
        if (to <= from) to += 86400;
        for (long s = from; s < to; s += slotMinutes * 60L) out.add(new Slot(s, free(t, s, slotMinutes, now)));
        return out;
    }

    /** Whether [start, start+minutes) is bookable: the therapist works, it is in the future and no live order overlaps. */
    boolean free(Therapist t, long start, int minutes, long now) {
        if (t.isWork != 1 || start < now) return false;
        long end = start + minutes * 60L;
        return ordersOf(t).stream().filter(o -> o.process >= 1 && o.process <= 6)
                .noneMatch(o -> o.startAt < end && start < o.startAt + o.minutes() * 60L);
    }

    /** Whether start is one of the therapist's periods (of its day, or of the day before when hours pass midnight) and the whole service fits. */
    boolean bookable(Therapist t, long start, int minutes, long now) {
        boolean period = Stream.of(start, start - 86400).flatMap(d -> slots(t, d, now).stream()).anyMatch(x -> x.start() == start);
        return period && free(t, start, Math.max(minutes, slotMinutes), now);
    }

    Long earliest(Therapist t, long now) {
        for (int d = 0; d < bookingDays; d++)
            for (Slot s : slots(t, now + d * 86400L, now)) if (s.free()) return s.start();
        return null;
    }

    // ---------------- state changes shared by several areas ----------------
    void cancelOrder(Order o) {
        o.process = -1;
        UserCoupon c = coupons.get(o.couponId);
        if (c != null && c.orderId == o.id) {
            c.used = false; c.orderId = 0; c.useTime = 0;
        }
    }

    void approveRefund(Refund f, long now) {
        Order o = orders.get(f.orderId);
        f.status = 2; f.refundPrice = f.applyPrice; f.decidedAt = now;
        for (Line l : o.lines) l.refunded += f.lines.getOrDefault(l.id, 0);
        Account a = accounts.get(f.accountId);
        if (a != null && f.refundPrice.signum() > 0) credit(a, f.refundPrice, 2, o.id, "订单退款", now);
        if (o.lines.stream().allMatch(l -> l.refunded >= l.num)) o.process = -1;
        message(f.accountId, 1, f.id, "退款成功，" + Json.text(f.refundPrice) + "元已退回余额", now);
    }

    /** Advances whatever time decides: unpaid orders expire, and reviews finish after the review time. */
    void tick(long now) {
        orders.values().stream().filter(o -> o.process == 1 && o.expireAt <= now).forEach(this::cancelOrder);
        long due = now - review;
        refunds.values().stream().filter(f -> f.status == 1 && f.createdAt <= due).forEach(f -> approveRefund(f, now));
        for (CoachApplication a : coachApplications.values())
            if (a.status == 1 && a.createdAt <= due) approveCoach(a, now);
        for (MerchantApplication m : merchantApplications.values())
            if (m.status == 1 && m.createdAt <= due) {
                m.status = 2;
                message(m.accountId, 4, m.id, "商户入驻申请已通过审核", now);
            }
        for (Promotion p : promotions.values())
            if (p.status == 1 && p.statusAt <= due) {
                p.status = 2; p.number = 10000 + p.id; p.statusAt = now;
                message(p.accountId, 2, p.id, "推广专员申请已通过审核", now);
            }
        promotions.values().removeIf(p -> {
            if (p.status != 3 || p.statusAt > due) return false;
            message(p.accountId, 2, p.id, "推广专员身份已撤销", now);
            return true;
        });
        for (Feedback f : feedbacks.values())
            if (f.status == 0 && f.createdAt <= due) {
                f.status = 1; f.dealText = cat.site.feedbackReply; f.dealtAt = now;
                Account a = accounts.get(f.accountId);
                if (a != null) a.feedbackNews = true;
            }
    }

    private void approveCoach(CoachApplication app, long now) {
        app.status = 2;
        Therapist t = fromApplication(app);
        t.id = nextId();
        t.createTime = now;
        cat.therapists.add(t);
        message(app.accountId, 4, app.id, "技师入驻申请已通过审核", now);
    }

    Therapist fromApplication(CoachApplication app) {
        JsonObject f = app.form;
        Therapist t = new Therapist();
        t.userId = app.accountId;
        t.coachName = str(f, "coach_name"); t.mobile = str(f, "mobile"); t.sex = num(f, "sex"); t.workYears = num(f, "work_time");
        t.cityId = num(f, "city_id"); t.address = str(f, "address"); t.text = str(f, "text"); t.idCode = str(f, "id_code");
        t.workImg = str(f, "work_img"); t.video = str(f, "video"); t.merchantId = num(f, "store_seller_id");
        t.lat = parseOr(str(f, "lat")); t.lng = parseOr(str(f, "lng"));
        t.idCard = list(f, "id_card"); t.license = list(f, "license"); t.selfImg = list(f, "self_img");
        t.startTime = "09:00"; t.endTime = "22:00"; t.isWork = 1; t.coachTypeStatus = 3;
        t.services = cat.services.stream().map(s -> s.id).toList();
        t.createTime = app.createdAt;
        return t;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }

    static int num(JsonObject o, String k) {
        try {
            return o.has(k) && o.get(k).isJsonPrimitive() ? new BigDecimal(o.get(k).getAsString()).intValue() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> list(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
        });
        return out;
    }

    private static double parseOr(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void deleteUploads() {
        try (var files = Files.walk(uploadDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
