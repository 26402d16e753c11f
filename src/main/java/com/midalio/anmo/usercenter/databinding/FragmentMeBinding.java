/*
 * Binds the fragment_me layout, whose root is a PageRefreshLayout, to 40 typed public view
 * references. The inflate overloads inflate the layout and pass its root to bind. bind checks 39
 * child ids one by one, takes the root itself as refresh, and only then calls the private
 * constructor, so a returned instance has no null field. The first id not found ends the lookups
 * and becomes a NullPointerException naming that id, while a child or root of the wrong class
 * fails with ClassCastException instead.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.base.view.HSImageView;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Satisfies ViewBinding through getRoot alone; beyond that its surface is the public final fields.
 */
public final class FragmentMeBinding implements ViewBinding {
    /**
     * The root of the inflated tree; the refresh field holds this very object, so both names reach
     * the same PageRefreshLayout.
     */
    @NonNull
    private final PageRefreshLayout rootView;

    @NonNull
    public final TextView artificerBill;

    @NonNull
    public final ConstraintLayout artificerBillLayout;

    @NonNull
    public final TextView artificerBillText;

    @NonNull
    public final LinearLayout artificerOrderLayout;

    @NonNull
    public final HSImageView avatar;

    @NonNull
    public final TextView carCostText;

    @NonNull
    public final TextView carPay;

    @NonNull
    public final BLTextView cashOut;

    @NonNull
    public final TextView coachLevel;

    @NonNull
    public final TextView couponCount;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final BLView eye;

    @NonNull
    public final BLLinearLayout functionLayout;

    @NonNull
    public final TextView income;

    @NonNull
    public final TextView incomeText;

    /**
     * Typed only as View, so any view class carrying the line id satisfies bind; only its absence
     * fails.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout markArtificer;

    @NonNull
    public final BLLinearLayout markNormalUser;

    @NonNull
    public final BLLinearLayout markPromoter;

    @NonNull
    public final TextView markVisitor;

    @NonNull
    public final TextView money;

    @NonNull
    public final BLLinearLayout moneyLayout;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final ImageView notice;

    @NonNull
    public final BLTextView noticeNum;

    @NonNull
    public final BLLinearLayout orderLayout;

    @NonNull
    public final ImageView orders;

    @NonNull
    public final BLTextView recharge;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not a child: bind fills this from the root itself, so it never triggers the missing-view
     * exception and is the same object getRoot() returns.
     */
    @NonNull
    public final PageRefreshLayout refresh;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final TextView showTitle;

    @NonNull
    public final ConstraintLayout userBillLayout;

    @NonNull
    public final LinearLayout userOrderLayout;

    @NonNull
    public final LinearLayout userOrderNeedComment;

    @NonNull
    public final LinearLayout userOrderNeedPay;

    @NonNull
    public final LinearLayout userOrderNeedService;

    @NonNull
    public final LinearLayout userOrderServicing;

    @NonNull
    public final TextView withdraw;

    @NonNull
    public final TextView withdrawLabel;

    /**
     * Private, so bind is the only path to an instance and its null checks cover every argument.
     * Parameters are positional and many neighbours share a type such as TextView, so a swapped
     * pair here or at the call in bind still compiles but binds the wrong view; keep both lists in
     * field order.
     */
    private FragmentMeBinding(@NonNull PageRefreshLayout rootView, @NonNull TextView artificerBill,
            @NonNull ConstraintLayout artificerBillLayout, @NonNull TextView artificerBillText,
            @NonNull LinearLayout artificerOrderLayout, @NonNull HSImageView avatar,
            @NonNull TextView carCostText, @NonNull TextView carPay, @NonNull BLTextView cashOut,
            @NonNull TextView coachLevel, @NonNull TextView couponCount,
            @NonNull TextView couponText, @NonNull BLView eye,
            @NonNull BLLinearLayout functionLayout, @NonNull TextView income,
            @NonNull TextView incomeText, @NonNull View line, @NonNull LinearLayout markArtificer,
            @NonNull BLLinearLayout markNormalUser, @NonNull BLLinearLayout markPromoter,
            @NonNull TextView markVisitor, @NonNull TextView money,
            @NonNull BLLinearLayout moneyLayout, @NonNull TextView nickName, @NonNull ImageView notice,
            @NonNull BLTextView noticeNum, @NonNull BLLinearLayout orderLayout,
            @NonNull ImageView orders, @NonNull BLTextView recharge, @NonNull RecyclerView recyclerView,
            @NonNull PageRefreshLayout refresh, @NonNull ImageView setting,
            @NonNull TextView showTitle, @NonNull ConstraintLayout userBillLayout,
            @NonNull LinearLayout userOrderLayout, @NonNull LinearLayout userOrderNeedComment,
            @NonNull LinearLayout userOrderNeedPay, @NonNull LinearLayout userOrderNeedService,
            @NonNull LinearLayout userOrderServicing, @NonNull TextView withdraw,
            @NonNull TextView withdrawLabel) {
        this.rootView = rootView;
        // Plain stores with no checks, so the non-null guarantee rests entirely on bind.
        this.artificerBill = artificerBill;
        this.artificerBillLayout = artificerBillLayout;
        this.artificerBillText = artificerBillText;
        this.artificerOrderLayout = artificerOrderLayout;
        this.avatar = avatar;
        this.carCostText = carCostText;
        this.carPay = carPay;
        this.cashOut = cashOut;
        this.coachLevel = coachLevel;
        this.couponCount = couponCount;
        this.couponText = couponText;
        this.eye = eye;
        this.functionLayout = functionLayout;
        this.income = income;
        this.incomeText = incomeText;
        this.line = line;
        this.markArtificer = markArtificer;
        this.markNormalUser = markNormalUser;
        this.markPromoter = markPromoter;
        this.markVisitor = markVisitor;
        this.money = money;
        this.moneyLayout = moneyLayout;
        this.nickName = nickName;
        this.notice = notice;
        this.noticeNum = noticeNum;
        this.orderLayout = orderLayout;
        this.orders = orders;
        this.recharge = recharge;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.setting = setting;
        this.showTitle = showTitle;
        this.userBillLayout = userBillLayout;
        this.userOrderLayout = userOrderLayout;
        this.userOrderNeedComment = userOrderNeedComment;
        this.userOrderNeedPay = userOrderNeedPay;
        this.userOrderNeedService = userOrderNeedService;
        this.userOrderServicing = userOrderServicing;
        this.withdraw = withdraw;
        this.withdrawLabel = withdrawLabel;
    }

    /**
     * Narrows the ViewBinding return type from View to PageRefreshLayout, so callers can use the
     * refresh container without a cast.
     */
    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params are generated for it; false keeps the inflater
        // from attaching, which is done by hand below.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // With attachToParent true, parent must be non-null or addView throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, however it was inflated, as long as it has all 39 ids
     * below it and a PageRefreshLayout root.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which names it in the exception below.
        int id;
        // Each step stores its id in id before searching, and a null result breaks out of this
        // block, so at the throw below id holds the first id not found. Lookups run in field
        // order: with both avatar and withdraw absent, only avatar is reported.
        missingId: {
            id = R.id.artificer_bill;
            // The generic lookup casts to the variable's type, so a view with this id but another
            // class raises ClassCastException here rather than the missing-view exception.
            TextView artificerBill = ViewBindings.findChildViewById(rootView, id);
            if (artificerBill == null) {
                break missingId;
            }

            id = R.id.artificer_bill_layout;
            ConstraintLayout artificerBillLayout = ViewBindings.findChildViewById(rootView, id);
            if (artificerBillLayout == null) {
                break missingId;
            }

            id = R.id.artificer_bill_text;
            TextView artificerBillText = ViewBindings.findChildViewById(rootView, id);
            if (artificerBillText == null) {
                break missingId;
            }

            id = R.id.artificer_order_layout;
            LinearLayout artificerOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (artificerOrderLayout == null) {
                break missingId;
            }

            id = R.id.avatar;
            HSImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.car_cost_text;
            TextView carCostText = ViewBindings.findChildViewById(rootView, id);
            if (carCostText == null) {
                break missingId;
            }

            id = R.id.car_pay;
            TextView carPay = ViewBindings.findChildViewById(rootView, id);
            if (carPay == null) {
                break missingId;
            }

            // The declared class only decides the cast, so the layout must use BLTextView or a
            // subclass for cash_out, as with every other typed lookup.
            id = R.id.cash_out;
            BLTextView cashOut = ViewBindings.findChildViewById(rootView, id);
            if (cashOut == null) {
                break missingId;
            }

            id = R.id.coach_level;
            TextView coachLevel = ViewBindings.findChildViewById(rootView, id);
            if (coachLevel == null) {
                break missingId;
            }

            id = R.id.coupon_count;
            TextView couponCount = ViewBindings.findChildViewById(rootView, id);
            if (couponCount == null) {
                break missingId;
            }

            id = R.id.coupon_text;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }

            id = R.id.eye;
            BLView eye = ViewBindings.findChildViewById(rootView, id);
            if (eye == null) {
                break missingId;
            }

            id = R.id.function_layout;
            BLLinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
            if (functionLayout == null) {
                break missingId;
            }

            id = R.id.income;
            TextView income = ViewBindings.findChildViewById(rootView, id);
            if (income == null) {
                break missingId;
            }

            id = R.id.income_text;
            TextView incomeText = ViewBindings.findChildViewById(rootView, id);
            if (incomeText == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // All four mark_* views are required together, so the layout has to contain each of
            // them for bind to succeed.
            id = R.id.mark_artificer;
            LinearLayout markArtificer = ViewBindings.findChildViewById(rootView, id);
            if (markArtificer == null) {
                break missingId;
            }

            id = R.id.mark_normal_user;
            BLLinearLayout markNormalUser = ViewBindings.findChildViewById(rootView, id);
            if (markNormalUser == null) {
                break missingId;
            }

            id = R.id.mark_promoter;
            BLLinearLayout markPromoter = ViewBindings.findChildViewById(rootView, id);
            if (markPromoter == null) {
                break missingId;
            }

            id = R.id.mark_visitor;
            TextView markVisitor = ViewBindings.findChildViewById(rootView, id);
            if (markVisitor == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            // Ids map to fields by turning snake_case into camelCase, for example money_layout
            // into moneyLayout; renaming an id in the layout needs the matching R.id here.
            id = R.id.money_layout;
            BLLinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (moneyLayout == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.notice;
            ImageView notice = ViewBindings.findChildViewById(rootView, id);
            if (notice == null) {
                break missingId;
            }

            id = R.id.notice_num;
            BLTextView noticeNum = ViewBindings.findChildViewById(rootView, id);
            if (noticeNum == null) {
                break missingId;
            }

            id = R.id.order_layout;
            BLLinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.orders;
            ImageView orders = ViewBindings.findChildViewById(rootView, id);
            if (orders == null) {
                break missingId;
            }

            id = R.id.recharge;
            BLTextView recharge = ViewBindings.findChildViewById(rootView, id);
            if (recharge == null) {
                break missingId;
            }

            // recycler_view is required like the rest; this class only finds the RecyclerView and
            // sets no adapter or layout manager on it.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a PageRefreshLayout throws
            // ClassCastException at this point, before setting and the later ids are checked.
            PageRefreshLayout refresh = (PageRefreshLayout) rootView;

            id = R.id.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.show_title;
            TextView showTitle = ViewBindings.findChildViewById(rootView, id);
            if (showTitle == null) {
                break missingId;
            }

            // Both the user_* and artificer_* groups are required, so a layout carrying only one
            // group fails bind at the first absent id of the other.
            id = R.id.user_bill_layout;
            ConstraintLayout userBillLayout = ViewBindings.findChildViewById(rootView, id);
            if (userBillLayout == null) {
                break missingId;
            }

            id = R.id.user_order_layout;
            LinearLayout userOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (userOrderLayout == null) {
                break missingId;
            }

            // These four are found independently of user_order_layout; bind only checks that each
            // exists somewhere under the root, not that it sits inside that layout.
            id = R.id.user_order_need_comment;
            LinearLayout userOrderNeedComment = ViewBindings.findChildViewById(rootView, id);
            if (userOrderNeedComment == null) {
                break missingId;
            }

            id = R.id.user_order_need_pay;
            LinearLayout userOrderNeedPay = ViewBindings.findChildViewById(rootView, id);
            if (userOrderNeedPay == null) {
                break missingId;
            }

            id = R.id.user_order_need_service;
            LinearLayout userOrderNeedService = ViewBindings.findChildViewById(rootView, id);
            if (userOrderNeedService == null) {
                break missingId;
            }

            id = R.id.user_order_servicing;
            LinearLayout userOrderServicing = ViewBindings.findChildViewById(rootView, id);
            if (userOrderServicing == null) {
                break missingId;
            }

            id = R.id.withdraw;
            TextView withdraw = ViewBindings.findChildViewById(rootView, id);
            if (withdraw == null) {
                break missingId;
            }

            // This id is camelCase in the layout, unlike its neighbours, and the field keeps the
            // same spelling; R.id.withdrawLabel must match it exactly.
            id = R.id.withdrawLabel;
            TextView withdrawLabel = ViewBindings.findChildViewById(rootView, id);
            if (withdrawLabel == null) {
                break missingId;
            }

            // The root is cast again here and passed as rootView, while refresh carries the
            // earlier cast of the same object, so both fields reference one view.
            return new FragmentMeBinding((PageRefreshLayout) rootView, artificerBill,
                    artificerBillLayout, artificerBillText, artificerOrderLayout, avatar,
                    carCostText, carPay, cashOut, coachLevel, couponCount, couponText, eye,
                    functionLayout, income, incomeText, line, markArtificer, markNormalUser,
                    markPromoter, markVisitor, money, moneyLayout, nickName, notice, noticeNum,
                    orderLayout, orders, recharge, recyclerView, refresh, setting, showTitle,
                    userBillLayout, userOrderLayout, userOrderNeedComment, userOrderNeedPay,
                    userOrderNeedService, userOrderServicing, withdraw, withdrawLabel);
        }
        // getResourceName gives the full name, so a missing coupon_count yields a message ending
        // in :id/coupon_count, with the resource package before the colon.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so callers
        // wishing to catch a layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
