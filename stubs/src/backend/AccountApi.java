// Part of the backend stand-in for the app's HTTP API: sign-in, SMS codes, the user's profile, version check, adolescent mode, feedback, messages and uploads.
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.Json.obj;

final class AccountApi {
    private final Store s;
    private final Views v;

    AccountApi(Store s, Views v) {
        this.s = s;
        this.v = v;
    }

    void register(BackendServer b) {
        b.route("GET", "m/IndexUser/checkAppUpdate", false, this::checkUpdate);
        b.route("GET", "m/IndexUser/cancleAppUpdate", false, this::declineUpdate);
        b.route("POST", "index/webH5Login", false, this::smsLogin);
        b.route("POST", "m/IndexUser/clickLogin", false, this::onePassLogin);
        b.route("POST", "index/appLogin", false, this::wechatLogin);
        b.route("POST", "m/IndexUser/sendShortMsg", false, this::sendSms);
        b.route("POST", "m/IndexUser/bindUserPhone", true, this::bindPhone);
        b.route("GET", "m/IndexUser/index", true, this::userInfo);
        b.route("POST", "m/IndexUser/changeNick", true, this::changeNick);
        b.route("POST", "m/IndexUser/changeAva", true, this::changeAvatar);
        b.route("POST", "m/IndexUser/cancellation", true, this::deleteAccount);
        b.route("POST", "m/teen/add", true, this::teenAdd);
        b.route("POST", "m/teen/close", true, this::teenClose);
        b.route("GET", "m/teen/hasTeen", true, r -> r.user.teenPassword != null);
        b.route("POST", "m/teen/check", true, this::teenCheck);
        b.route("POST", "m/teen/changePwd", true, this::teenChange);
        b.route("POST", "m/teen/checkSmsCode", true, this::teenSmsCheck);
        b.route("POST", "m/teen/phoneForget", true, this::teenForget);
        b.route("POST", "m/IndexUser/addAppeal", true, this::addFeedback);
        b.route("GET", "m/IndexUser/appealList", true, this::feedbacks);
        b.route("GET", "m/promotion/message", true, this::messages);
        b.route("POST", "admin/app/wx/uploadFile", true, this::upload);
    }

    static String phone(Request r, String key) {
        String phone = r.str(key);
        if (!phone.matches("1\\d{10}")) throw new ApiError("手机号格式错误");
        return phone;
    }

    // ---------------- version ----------------
    private static int compare(String a, String b) {
        int[] x = Arrays.stream((a == null || a.isBlank() ? "0" : a).split("\\.")).mapToInt(p -> p.replaceAll("\\D", "").isEmpty() ? 0 : Integer.parseInt(p.replaceAll("\\D", ""))).toArray();
        int[] y = Arrays.stream((b == null || b.isBlank() ? "0" : b).split("\\.")).mapToInt(p -> p.replaceAll("\\D", "").isEmpty() ? 0 : Integer.parseInt(p.replaceAll("\\D", ""))).toArray();
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private String latest() {
        return s.setting("current_version", s.cat.version.current);
    }

    /** AppVersion against the `appversion` header: click_cancle 1 means there is nothing to prompt (up to date or declined). */
    private Object checkUpdate(Request r) {
        Store.Version ver = s.cat.version;
        String latest = latest();
        boolean newer = compare(latest, r.appVersion) > 0;
        boolean forced = newer && ver.forced == 1;
        String declined = r.user != null ? r.user.declinedVersion : s.anonymousDeclinedVersion;
        return obj("click_cancle", !newer || (!forced && latest.equals(declined)) ? 1 : 0, "isUpdate", forced ? 1 : 0,
                "version", obj("content", ver.content, "type", 1, "version", latest, "way", ver.forced, "download_url", s.url(ver.downloadUrl)),
                "download_url", s.url(ver.downloadUrl), "version_red_new", newer ? 1 : 0);
    }

    private Object declineUpdate(Request r) {
        if (s.cat.version.forced == 1) throw new ApiError("当前版本需要更新后才能使用");
        if (r.user != null) r.user.declinedVersion = latest();
        else s.anonymousDeclinedVersion = latest();
        return obj("version", latest());
    }

    // ---------------- sign-in ----------------
    private JsonObject signIn(Store.Account a, int type, long now) {
        a.lastLoginType = type;
        return obj("autograph", s.issueToken(a, now), "data", v.userBean(a));
    }

    private Object smsLogin(Request r) {
        String phone = phone(r, "phone");
        if (!s.useSms(phone, r.str("code"), r.now)) throw new ApiError("验证码错误");
        Store.Account a = s.byPhone(phone);
        if (a == null) a = s.createAccount(phone, null, r.opt("invitation_code", ""), r.now);
        return signIn(a, 1, r.now);
    }

    /** One-pass sign-in: the carrier would turn the token into a number; here only a token that is itself a number resolves. */
    private Object onePassLogin(Request r) {
        String phone = r.str("phone_token");
        r.str("access_token");
        if (!phone.matches("1\\d{10}")) throw new ApiError("一键登录校验失败，请使用验证码登录");
        Store.Account a = s.byPhone(phone);
        if (a == null) a = s.createAccount(phone, null, r.opt("invitation_code", ""), r.now);
        return signIn(a, 2, r.now);
    }

    private Object wechatLogin(Request r) {
        JsonObject body = r.bodyObject();
        JsonObject w = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        String openId = text(w, "openId"), unionId = text(w, "unionId");
        if (openId.isEmpty() && unionId.isEmpty()) throw new ApiError("微信授权信息缺失");
        Store.Account a = s.accounts.values().stream()
                .filter(x -> (!unionId.isEmpty() && unionId.equals(x.unionId)) || (!openId.isEmpty() && openId.equals(x.openId)))
                .findFirst().orElse(null);
        if (a == null) {
            String code = text(w, "invitation_code");
            int pid = Store.num(w, "pid");
            if (code.isEmpty() && s.accounts.containsKey(pid)) code = s.accounts.get(pid).inviteCode;
            a = s.createAccount("", text(w, "nickName"), code, r.now);
            a.openId = openId; a.unionId = unionId; a.gender = Store.num(w, "gender");
            a.city = text(w, "city"); a.province = text(w, "province"); a.country = text(w, "country");
            if (!text(w, "avatarUrl").isEmpty()) a.avatar = text(w, "avatarUrl");
        }
        return signIn(a, 3, r.now);
    }

    private static String text(JsonObject o, String k) {
        return Store.str(o, k).trim();
    }

    /** ShortMsgBean: the account already registered to the phone, if any. */
    private Object sendSms(Request r) {
        String phone = phone(r, "phone");
        s.issueSms(phone, r.now);
        Store.Account a = s.byPhone(phone);
        return obj("user", a == null ? null : obj("avatarUrl", s.url(a.avatar), "id", a.id, "invitation_code", a.inviteCode, "nickName", a.nickName));
    }

    private Object bindPhone(Request r) {
        String phone = phone(r, "phone");
        if (!s.useSms(phone, r.str("short_code"), r.now)) throw new ApiError("验证码错误");
        Store.Account other = s.byPhone(phone);
        if (other != null && other != r.user) throw new ApiError("该手机号已绑定其他账号");
        r.user.phone = phone;
        return obj("phone", phone);
    }

    // ---------------- profile ----------------
    private Object userInfo(Request r) {
        Store.Account a = r.user;
        Store.Therapist t = s.therapistOf(a);
        Store.CoachApplication app = s.coachApplications.values().stream().filter(x -> x.accountId == a.id).reduce((x, y) -> y).orElse(null);
        int coachStatus = t != null ? 2 : app == null ? 0 : app.status;
        // The two apply buttons (1 shown): merchant entry until an application is approved, therapist entry until the account is one.
        int storeStatus = s.merchantApplications.values().stream().filter(x -> x.accountId == a.id).mapToInt(x -> x.status).reduce((x, y) -> y).orElse(0);
        Store.Promotion p = v.promotion(a);
        int fx = p == null ? 0 : p.status;
        List<Store.Order> served = t == null ? List.of() : s.ordersOf(t).stream().filter(o -> o.process == 7).toList();
        return obj("avatarUrl", s.url(a.avatar), "balance", a.balance, "new_cash", a.income, "cash", a.points,
                "channel_status", 0, "channel_text", "", "coach_status", coachStatus,
                "coupon_count", s.coupons.values().stream().filter(c -> c.accountId == a.id && c.status(r.now) == 1).count(),
                "fx_status", fx, "fx_text", switch (fx) { case 1 -> "审核中"; case 2 -> "推广专员"; case 3 -> "撤销中"; default -> ""; },
                "id", a.id, "invitation_code", a.inviteCode, "is_admin", 0, "is_atv", 1, "lock", 0, "nickName", a.nickName,
                "openid", a.openId, "phone", a.phone, "pid", a.pid, "promotion", v.promoter(a) ? v.promotionView(p) : null,
                "service_time_long", served.stream().mapToInt(Store.Order::minutes).sum(),
                "sh_text", coachStatus == 1 ? "审核中" : "", "status", 1, "uniacid", 666, "unionid", a.unionId,
                "wechat_openid", a.openId, "history_bill_num", served.size(),
                "msg_num", s.messages.stream().filter(m -> m.accountId == a.id && m.id > a.lastReadMessage).count(),
                "down_url", s.url("img/download-qr-" + a.inviteCode + ".png"),
                "attention_to_gzh", s.url(s.cat.site.officialAccountImg),
                "qr_code", s.url("img/poster-" + a.inviteCode + ".png"), "appeal_msg", a.feedbackNews ? 1 : 0,
                "store_apple_button", storeStatus == 2 ? 0 : 1, "coach_apple_button", t == null ? 1 : 0);
    }

    private Object changeNick(Request r) {
        String nick = r.opt("nickName", "");
        if (nick.isEmpty()) throw new ApiError("昵称不能为空");
        if (nick.length() > 20) throw new ApiError("昵称不能超过20个字");
        r.user.nickName = nick;
        return obj("nickName", nick);
    }

    private Object changeAvatar(Request r) {
        r.user.avatar = r.str("avatarUrl");
        return obj("avatarUrl", r.user.avatar);
    }

    /** Account deletion: refused while a paid order of the account (as customer or therapist) is still to be served. */
    private Object deleteAccount(Request r) {
        Store.Therapist t = s.therapistOf(r.user);
        if (s.orders.values().stream().anyMatch(o -> (o.accountId == r.user.id || (t != null && o.therapistId == t.id)) && o.process >= 2 && o.process <= 6))
            throw new ApiError("您有进行中的订单，暂时无法注销");
        s.deleteAccount(r.user);
        return obj("id", r.user.id);
    }

    // ---------------- adolescent mode (success messages travel in `error`) ----------------
    private static String password(Request r, String key) {
        String p = r.str(key);
        if (!p.matches("\\d{4}")) throw new ApiError("请输入4位数字密码");
        return p;
    }

    private static void requireTeen(Request r) {
        if (r.user.teenPassword == null) throw new ApiError("青少年模式未开启");
    }

    private Object teenAdd(Request r) {
        String p = password(r, "password");
        if (r.user.teenPassword != null) throw new ApiError("青少年模式已开启");
        r.user.teenPassword = p;
        return new BackendServer.Reply(true, "青少年模式已开启");
    }

    private Object teenClose(Request r) {
        requireTeen(r);
        r.user.teenPassword = null;
        return new BackendServer.Reply(false, "青少年模式已关闭");
    }

    private Object teenCheck(Request r) {
        requireTeen(r);
        if (!r.user.teenPassword.equals(r.str("password"))) throw new ApiError("密码错误");
        return new BackendServer.Reply(true, "密码正确");
    }

    private Object teenChange(Request r) {
        requireTeen(r);
        if (!r.user.teenPassword.equals(r.str("password"))) throw new ApiError("原密码错误");
        r.user.teenPassword = password(r, "new_password");
        return new BackendServer.Reply(true, "密码修改成功");
    }

    private Object teenSmsCheck(Request r) {
        requireTeen(r);
        String phone = phone(r, "phone");
        if (!phone.equals(r.user.phone)) throw new ApiError("手机号与当前账号不一致");
        if (!s.useSms(phone, r.str("code"), r.now)) throw new ApiError("验证码错误");
        r.user.teenResetUntil = r.now + s.smsValid;
        return new BackendServer.Reply(true, "验证成功");
    }

    private Object teenForget(Request r) {
        requireTeen(r);
        if (r.user.teenResetUntil < r.now) throw new ApiError("请先完成短信验证");
        r.user.teenPassword = password(r, "new_password");
        r.user.teenResetUntil = 0;
        return new BackendServer.Reply(true, "密码已重置");
    }

    // ---------------- feedback, messages, uploads ----------------
    private Object addFeedback(Request r) {
        Store.Feedback f = new Store.Feedback();
        f.text = r.opt("appeal_text", "");
        if (f.text.isEmpty()) throw new ApiError("请填写反馈内容");
        f.phone = r.opt("appeal_phone", "");
        if (!f.phone.isEmpty() && !f.phone.matches("1\\d{10}")) throw new ApiError("手机号格式错误");
        f.imgs = Arrays.stream(r.opt("appeal_img", "").split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
        f.id = s.nextId(); f.accountId = r.user.id; f.createdAt = r.now;
        s.feedbacks.put(f.id, f);
        return f.id;
    }

    private Object feedbacks(Request r) {
        r.user.feedbackNews = false;
        List<Store.Feedback> mine = s.feedbacks.values().stream().filter(f -> f.accountId == r.user.id)
                .sorted(Comparator.comparingInt((Store.Feedback f) -> f.id).reversed()).toList();
        int limit = Math.max(1, r.optInt("limit", 100)), from = (Math.max(1, r.optInt("page", 1)) - 1) * limit;
        return mine.stream().skip(from).limit(limit).map(f -> obj("appeal_img", v.urls(f.imgs), "appeal_phone", f.phone,
                "appeal_text", f.text, "create_time", s.dateTime(f.createdAt), "deal_text", f.dealText, "deal_time", s.dateTime(f.dealtAt),
                "delete_time", "", "id", f.id, "status", f.status, "update_time", Math.max(f.createdAt, f.dealtAt), "user_id", f.accountId)).toList();
    }

    private Object messages(Request r) {
        List<Store.Message> mine = s.messages.stream().filter(m -> m.accountId == r.user.id)
                .sorted(Comparator.comparingInt((Store.Message m) -> m.id).reversed()).toList();
        mine.stream().mapToInt(m -> m.id).max().ifPresent(id -> r.user.lastReadMessage = Math.max(r.user.lastReadMessage, id));
        return Json.page(mine, r.optInt("page", 1), r.optInt("limit", 20), m -> obj("create_time", s.dateTime(m.createdAt),
                "id", m.id, "msg", m.msg, "number", 1, "out_trade_no", m.tradeNo, "pay_status", m.payStatus, "reason", m.reason,
                "reason_id", m.reasonId, "rela_id", m.relaId, "transaction_id", "", "type", m.type, "create_timestamp", m.createdAt));
    }

    /** UploadInfoBean; the file is kept in a temp folder and served back at attachment_path. */
    private Object upload(Request r) throws IOException {
        if (r.upload == null) throw new ApiError("请选择要上传的文件");
        String type = r.opt("type", "picture");
        String original = r.upload.filename().isBlank() ? "file" : r.upload.filename();
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "") : "";
        String name = s.nextId() + "-" + s.hex(4) + ext;
        Files.write(s.uploadDir.resolve(name), r.upload.bytes());
        s.uploads.put(name, r.upload.contentType());
        return obj("attachment", "uploads/" + name, "attachment_path", s.url("uploads/" + name), "createtime", r.now,
                "filename", original, "from", "app", "longbing_driver", "local",
                "type", switch (type) { case "picture" -> 1; case "video" -> 2; default -> 3; },
                "uid", r.user.id, "uniacid", 666);
    }
}
