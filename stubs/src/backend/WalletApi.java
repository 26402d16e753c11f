// Part of the backend stand-in for the app's HTTP API: balance and income ledgers, recharge, withdraw cards and withdrawals, invitation and promotion.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static backend.Json.obj;

final class WalletApi {
    private final Store s;
    private final Views v;

    WalletApi(Store s, Views v) {
        this.s = s;
        this.v = v;
    }

    void register(BackendServer b) {
        b.route("GET", "m/IndexBalance/cardList", false, r -> Json.page(s.cat.recharge.stream()
                .sorted(Comparator.comparingInt((Store.ChargeSet c) -> c.top).reversed()).toList(), r.optInt("page", 1), r.optInt("limit", 20),
                c -> obj("create_time", "", "id", c.id, "price", c.price, "status", 1, "title", c.title, "top", c.top,
                        "true_price", c.truePrice, "uniacid", 666)));
        b.route("POST", "m/IndexBalance/payBalanceOrder", true, this::recharge);
        b.route("GET", "m/IndexBalance/transactionStatement", true, r -> bills(r, s.balanceBills).stream().map(x -> obj(
                "create_time", s.date(x.createdAt), "id", x.id, "now_balance", x.after, "order_id", x.orderId, "price", x.price,
                "title", x.title, "tt", s.time(x.createdAt), "type", x.in ? 1 : 2, "user_id", x.accountId)).toList());
        b.route("GET", "m/IndexBalance/pointsBill", true, r -> bills(r, s.incomeBills).stream().map(x -> obj(
                "create_time", s.date(x.createdAt), "now_balance", x.after, "order_id", x.orderId, "title", x.title,
                "true_price", x.price, "type", x.kind, "add", x.in ? 1 : 0, "status", 1, "tt", s.time(x.createdAt), "user_id", x.accountId)).toList());
        b.route("GET", "m/withdrawal/withdrawalInfo", true, r -> cardsOf(r.user).stream().map(this::card).toList());
        b.route("GET", "m/withdrawal/getDefWithdrawalInfo", true, r -> cardsOf(r.user).stream().filter(c -> c.isDefault).findFirst().map(this::card).orElse(null));
        b.route("POST", "m/withdrawal/setDefWithdrawalInfo", true, this::setDefaultCard);
        b.route("POST", "m/withdrawal/delWithdrawalInfo", true, this::deleteCard);
        b.route("POST", "m/withdrawal/setBankInfo", true, this::saveCard);
        b.route("POST", "m/withdrawal/withdrawal", true, this::withdraw);
        b.route("GET", "m/withdrawal/integral", true, this::incomeChart);
        b.route("POST", "m/promotion/apply", true, this::applyPromotion);
        b.route("GET", "m/promotion/detail", true, r -> {
            Store.Promotion p = v.promotion(r.user);
            return p == null ? null : v.promotionView(p);
        });
        b.route("GET", "m/promotion/cancelReason", false, r -> s.cat.cancelReasons.stream().map(x -> obj("id", x.id, "title", x.title)).toList());
        b.route("POST", "m/promotion/cancel", true, this::cancelPromotion);
        b.route("POST", "m/promotion/uncancel", true, this::keepPromotion);
        b.route("GET", "m/promotion/invitationConfiguration", false, this::invitation);
        b.route("GET", "m/promotion/showYi", true, r -> commissions(r.user).stream()
                .filter(x -> s.inMonth(x.createdAt, r.opt("year", ""), r.opt("month", ""))).map(x -> {
                    Store.Account from = s.accounts.get(x.otherAccountId);
                    return obj("avatar", from == null ? "" : s.url(from.avatar), "cash", x.price, "create_time", s.date(x.createdAt),
                            "now_balance", x.after, "order_id", x.orderId, "title", x.title, "tt", s.time(x.createdAt), "user_id", x.otherAccountId);
                }).toList());
        b.route("GET", "m/promotion/myInvite", true, r -> Json.page(invitees(r.user).stream()
                        .filter(a -> s.inMonth(a.createdAt, r.opt("year", ""), r.opt("month", ""))).toList(), r.optInt("page", 1), 10,
                a -> obj("avatarUrl", s.url(a.avatar), "create_time", s.date(a.createdAt), "id", a.id, "nickName", a.nickName, "tt", s.time(a.createdAt))));
    }

    /** A ledger page for year/month (both optional), newest first. */
    private List<Store.Bill> bills(Request r, List<Store.Bill> ledger) {
        int limit = Math.max(1, r.optInt("limit", 20)), page = Math.max(1, r.optInt("page", 1));
        return ledger.stream().filter(x -> x.accountId == r.user.id && s.inMonth(x.createdAt, r.opt("year", ""), r.opt("month", "")))
                .sorted(Comparator.comparingInt((Store.Bill x) -> x.id).reversed()).skip((long) (page - 1) * limit).limit(limit).toList();
    }

    private static int thirdParty(int payType) {
        return switch (payType) {
            case 2 -> 1;
            case 3 -> 2;
            default -> throw new ApiError("请选择支付方式");
        };
    }

    /** payBalanceOrder: a preset (card_id) or a custom price, paid by WeChat (pay_type 2) or AliPay (3); such payments cannot complete here. */
    private Object recharge(Request r) {
        int cardId = r.optInt("card_id", 0);
        BigDecimal price = r.optMoney("price");
        BigDecimal pay, credit;
        if (cardId > 0) {
            Store.ChargeSet c = s.cat.recharge.stream().filter(x -> x.id == cardId).findFirst().orElseThrow(() -> new ApiError("充值套餐不存在"));
            pay = BigDecimal.valueOf(c.price);
            credit = BigDecimal.valueOf(c.truePrice);
        } else if (price != null && price.signum() > 0) {
            pay = credit = price;
        } else {
            throw new ApiError("请输入充值金额");
        }
        if (pay.compareTo(BigDecimal.valueOf(50000)) > 0) throw new ApiError("单笔充值不能超过50000元");
        int method = thirdParty(r.optInt("pay_type", 0));
        String tradeNo = "CZ" + s.date(r.now).replace("-", "") + s.nextId();
        return v.payment(method, tradeNo, pay, "余额充值，到账" + Json.text(credit) + "元", r.now);
    }

    // ---------------- withdraw cards and withdrawals ----------------
    private List<Store.WithdrawCard> cardsOf(Store.Account a) {
        return s.cards.values().stream().filter(c -> c.accountId == a.id)
                .sorted(Comparator.comparing((Store.WithdrawCard c) -> !c.isDefault).thenComparingInt(c -> c.id)).toList();
    }

    private JsonObject card(Store.WithdrawCard c) {
        return obj("id", c.id, "name", c.name, "bank_id", c.bankId, "belong", c.belong);
    }

    private Store.WithdrawCard ownCard(Request r, String key) {
        Store.WithdrawCard c = s.cards.get(r.integer(key));
        if (c == null || c.accountId != r.user.id) throw new ApiError("提现账户不存在");
        return c;
    }

    private Object setDefaultCard(Request r) {
        Store.WithdrawCard c = ownCard(r, "id");
        cardsOf(r.user).forEach(x -> x.isDefault = x == c);
        return c.id;
    }

    private Object deleteCard(Request r) {
        Store.WithdrawCard c = ownCard(r, "id");
        s.cards.remove(c.id);
        if (c.isDefault) cardsOf(r.user).stream().findFirst().ifPresent(x -> x.isDefault = true);
        return c.id;
    }

    /** setBankInfo: {id?, name, bank_id, belong}; without id a new card, the first one becoming the default. */
    private Object saveCard(Request r) {
        Store.WithdrawCard c = r.optInt("id", 0) > 0 ? ownCard(r, "id") : new Store.WithdrawCard();
        String name = r.str("name"), bank = r.str("bank_id").replace(" ", ""), belong = r.str("belong");
        if (!bank.matches("\\d{8,30}")) throw new ApiError("请输入正确的银行卡号");
        if (c.id == 0) {
            c.id = s.nextId(); c.accountId = r.user.id; c.isDefault = cardsOf(r.user).isEmpty();
            s.cards.put(c.id, c);
        }
        c.name = name; c.bankId = bank; c.belong = belong;
        return c.id;
    }

    /** withdrawal: {iid?, wid: card id, price}; takes from income (new_cash), at least limit_money, at most fee_times a day. */
    private Object withdraw(Request r) {
        Store.WithdrawCard c = ownCard(r, "wid");
        BigDecimal price = r.optMoney("price");
        if (price == null || price.signum() <= 0) throw new ApiError("请输入提现金额");
        Store.Invitation rules = s.cat.invitation;
        if (price.compareTo(BigDecimal.valueOf(rules.limitMoney)) < 0) throw new ApiError("最低提现金额为" + rules.limitMoney + "元");
        long today = s.incomeBills.stream().filter(x -> x.accountId == r.user.id && x.kind == 5 && s.dayStart(x.createdAt) == s.dayStart(r.now)).count();
        if (today >= rules.feeTimes) throw new ApiError("今日提现次数已用完");
        if (price.compareTo(r.user.income) > 0) throw new ApiError("可提现余额不足");
        String tail = c.bankId.substring(Math.max(0, c.bankId.length() - 4));
        s.withdraw(r.user, price, "提现至" + c.belong + "(尾号" + tail + ")", r.now);
        s.message(r.user.id, 3, c.id, "提现" + Json.text(price) + "元已提交至" + c.belong + "(尾号" + tail + ")", r.now);
        return obj("new_cash", r.user.income);
    }

    /** NetworkIncomeRecords: all income earned, and the last seven days one by one. */
    private Object incomeChart(Request r) {
        List<Store.Bill> earned = commissions(r.user);
        long today = s.dayStart(r.now);
        return obj("total", Json.text(earned.stream().map(x -> x.price).reduce(BigDecimal.ZERO, BigDecimal::add)),
                "list", Stream.iterate(6, d -> d >= 0, d -> d - 1).map(d -> {
                    long day = s.dayStart(today - d * 86400L + 3600);
                    return obj("cash", Json.text(earned.stream().filter(x -> s.dayStart(x.createdAt) == day)
                            .map(x -> x.price).reduce(BigDecimal.ZERO, BigDecimal::add)), "date", s.date(day));
                }).toList());
    }

    // ---------------- invitation ----------------
    private List<Store.Bill> commissions(Store.Account a) {
        return s.incomeBills.stream().filter(x -> x.accountId == a.id && x.kind == 4)
                .sorted(Comparator.comparingInt((Store.Bill x) -> x.id).reversed()).toList();
    }

    private List<Store.Account> invitees(Store.Account a) {
        return s.accounts.values().stream().filter(x -> x.pid == a.id)
                .sorted(Comparator.comparingInt((Store.Account x) -> x.id).reversed()).toList();
    }

    private BigDecimal sum(List<Store.Bill> bills, long from, long to) {
        return bills.stream().filter(x -> x.createdAt >= from && x.createdAt < to).map(x -> x.price).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** InvitationRules: the rules, recent rewards on the platform and, when signed in, the caller's own figures. */
    private Object invitation(Request r) {
        Store.Invitation rules = s.cat.invitation;
        Store.Account a = r.user;
        long today = s.dayStart(r.now), yesterday = s.dayStart(today - 3600);
        List<Store.Bill> mine = a == null ? List.of() : commissions(a);
        List<Store.Account> invited = a == null ? List.of() : invitees(a);
        List<Store.Bill> recent = s.incomeBills.stream().filter(x -> x.kind == 4 && x.createdAt > r.now - 86400).toList();
        return obj("comm_commission", rules.commCommission, "commission", rules.commission, "deposit", rules.deposit,
                "fee_times", rules.feeTimes, "limit_money", rules.limitMoney,
                "mock_tx_info", obj("num", recent.stream().map(x -> x.accountId).distinct().count(), "tt", 24),
                "mock_tx_slider", recent.stream().sorted(Comparator.comparingInt((Store.Bill x) -> x.id).reversed()).limit(10).map(x -> {
                    Store.Account who = s.accounts.get(x.accountId);
                    return (who == null ? "用户" : Views.maskPhone(who.phone.isEmpty() ? who.nickName : who.phone)) + " 获得邀请奖励" + Json.text(x.price) + "元";
                }).toList(),
                "ruleDesc", obj("com", obj("desc", rules.com.desc, "title", rules.com.title), "pro", obj("desc", rules.pro.desc, "title", rules.pro.title)),
                "sum_commission", sum(mine, 0, Long.MAX_VALUE), "sum_invite", invited.size(),
                "today_commission", sum(mine, today, Long.MAX_VALUE), "today_invite", invited.stream().filter(x -> x.createdAt >= today).count(),
                "yesterday_commission", sum(mine, yesterday, today),
                "yesterday_invite", invited.stream().filter(x -> x.createdAt >= yesterday && x.createdAt < today).count(),
                "withdrawal_commission", a == null ? BigDecimal.ZERO : s.incomeBills.stream().filter(x -> x.accountId == a.id && x.kind == 5)
                        .map(x -> x.price).reduce(BigDecimal.ZERO, BigDecimal::add),
                "userInfo", a == null ? obj("avatarUrl", "", "hb_url", "", "id", 0, "invitation_code", "", "nickName", "", "pid", 0, "share_domain", "")
                        : obj("avatarUrl", s.url(a.avatar), "hb_url", s.url("img/poster-" + a.inviteCode + ".png"), "id", a.id,
                        "invitation_code", a.inviteCode, "nickName", a.nickName, "pid", a.pid, "share_domain", s.url("share")));
    }

    // ---------------- promotion specialist (status 0 waiting for the deposit, 1 in review, 2 approved, 3 being revoked) ----------------
    private Object applyPromotion(Request r) {
        Store.Promotion old = v.promotion(r.user);
        if (old != null && old.status != 0) throw new ApiError("您已提交过申请");
        Store.Promotion p = new Store.Promotion();
        p.name = r.str("name");
        p.phone = AccountApi.phone(r, "phone");
        p.idCard = r.str("id_card");
        if (!p.idCard.matches("\\d{17}[\\dXx]")) throw new ApiError("请输入真实有效的身份证号");
        p.address = r.str("address");
        p.imgFront = r.opt("id_card_imgr", ""); p.imgBack = r.opt("id_card_imgg", "");
        if (p.imgFront.isEmpty() || p.imgBack.isEmpty()) throw new ApiError("请上传身份证正反面照片");
        p.lifePhoto = r.opt("life_photo", ""); p.video = r.opt("intro_video", "");
        p.sex = r.optInt("sex", 0); p.city = r.integer("city"); p.cityId = r.optInt("city_id", p.city);
        p.payType = r.optInt("pay_type", 0);
        p.deposit = BigDecimal.valueOf(s.cat.invitation.deposit);
        p.id = s.nextId(); p.accountId = r.user.id; p.createdAt = p.statusAt = r.now;
        if (old != null) s.promotions.remove(old.id);
        s.promotions.put(p.id, p);
        if (p.deposit.signum() <= 0) {
            p.status = 1;
            s.message(r.user.id, 2, p.id, "推广专员申请已提交，等待审核", r.now);
            return v.payment(0, "TG" + p.id, BigDecimal.ZERO, "推广专员保证金", r.now);
        }
        return v.payment(thirdParty(p.payType), "TG" + s.date(r.now).replace("-", "") + p.id, p.deposit, "推广专员保证金", r.now);
    }

    private Store.Promotion ownPromotion(Request r) {
        Store.Promotion p = s.promotions.get(r.integer("id"));
        if (p == null || p.accountId != r.user.id) throw new ApiError("申请不存在");
        return p;
    }

    private Object cancelPromotion(Request r) {
        Store.Promotion p = ownPromotion(r);
        if (p.status != 2) throw new ApiError("当前状态不能撤销");
        Matcher m = Pattern.compile("\\d+").matcher(r.opt("reason_id", ""));
        p.reasonId = m.find() ? Integer.parseInt(m.group()) : 0;
        p.remark = r.opt("remark", "");
        p.status = 3;
        p.statusAt = r.now;
        Store.Message msg = s.message(r.user.id, 2, p.id, "撤销推广专员的申请已提交", r.now);
        msg.reasonId = p.reasonId;
        msg.reason = s.cat.cancelReasons.stream().filter(x -> x.id == p.reasonId).map(x -> x.title).findFirst().orElse(p.remark);
        return new BackendServer.Reply(p.status, "撤销申请已提交");
    }

    private Object keepPromotion(Request r) {
        Store.Promotion p = ownPromotion(r);
        if (p.status != 3) throw new ApiError("没有进行中的撤销申请");
        p.status = 2;
        p.statusAt = r.now;
        s.message(r.user.id, 2, p.id, "已取消撤销推广专员的申请", r.now);
        return new BackendServer.Reply(p.status, "已取消撤销申请");
    }
}
