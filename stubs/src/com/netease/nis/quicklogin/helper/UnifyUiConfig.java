// Stand-in for NetEase one-click login (com.netease.nis.quicklogin, not served by any registry) used by the app.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.CustomViewListener;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.listener.MaskNumberListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The look and hooks of the one-click authorisation page: named options (sizes, colours, texts,
 * drawable names), the app's own views with where they go, and the page's listeners. The page
 * itself never opens here (see QuickLogin), so the config is only kept.
 */
public final class UnifyUiConfig {
    private final Map<String, Object> options;
    private final List<CustomView> customViews;
    private final ClickEventListener clickEventListener;
    private final MaskNumberListener maskNumberListener;
    private final LoginListener loginListener;

    private UnifyUiConfig(Builder b) {
        options = Collections.unmodifiableMap(new LinkedHashMap<>(b.options));
        customViews = Collections.unmodifiableList(new ArrayList<>(b.customViews));
        clickEventListener = b.clickEventListener;
        maskNumberListener = b.maskNumberListener;
        loginListener = b.loginListener;
    }

    /** An option by its setter's name less "set" (e.g. "LoginBtnText"), or null when unset. */
    public Object option(String name) {
        return options.get(name);
    }

    /** A view the app adds to the page: its id, where it goes (0 body, 1 title bar, 2 over all) and its tap listener. */
    public static final class CustomView {
        public final View view;
        public final String id;
        public final int positionType;
        public final CustomViewListener listener;

        CustomView(View view, String id, int positionType, CustomViewListener listener) {
            this.view = view;
            this.id = id;
            this.positionType = positionType;
            this.listener = listener;
        }
    }

    public static final class Builder {
        private final Map<String, Object> options = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();
        private ClickEventListener clickEventListener;
        private MaskNumberListener maskNumberListener;
        private LoginListener loginListener;

        private Builder put(String name, Object value) {
            options.put(name, value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            return put("StatusBarColor", value);
        }

        public Builder setStatusBarDarkColor(boolean value) {
            return put("StatusBarDarkColor", value);
        }

        public Builder setBackgroundImage(String value) {
            return put("BackgroundImage", value);
        }

        public Builder setLogoIconName(String value) {
            return put("LogoIconName", value);
        }

        public Builder setLogoWidth(int value) {
            return put("LogoWidth", value);
        }

        public Builder setLogoHeight(int value) {
            return put("LogoHeight", value);
        }

        public Builder setLogoTopYOffset(int value) {
            return put("LogoTopYOffset", value);
        }

        public Builder setLoadingVisible(boolean value) {
            return put("LoadingVisible", value);
        }

        public Builder setMaskNumberColor(int value) {
            return put("MaskNumberColor", value);
        }

        public Builder setMaskNumberSize(int value) {
            return put("MaskNumberSize", value);
        }

        public Builder setMaskNumberTypeface(Typeface value) {
            return put("MaskNumberTypeface", value);
        }

        public Builder setMaskNumberTopYOffset(int value) {
            return put("MaskNumberTopYOffset", value);
        }

        public Builder setSloganBottomYOffset(int value) {
            return put("SloganBottomYOffset", value);
        }

        public Builder setLoginBtnText(String value) {
            return put("LoginBtnText", value);
        }

        public Builder setLoginBtnTextColor(int value) {
            return put("LoginBtnTextColor", value);
        }

        public Builder setLoginBtnBackgroundDrawable(Drawable value) {
            return put("LoginBtnBackgroundDrawable", value);
        }

        public Builder setLoginBtnWidth(int value) {
            return put("LoginBtnWidth", value);
        }

        public Builder setLoginBtnHeight(int value) {
            return put("LoginBtnHeight", value);
        }

        public Builder setLoginBtnTextSize(int value) {
            return put("LoginBtnTextSize", value);
        }

        public Builder setLoginBtnTopYOffset(int value) {
            return put("LoginBtnTopYOffset", value);
        }

        public Builder setBackPressedAvailable(boolean value) {
            return put("BackPressedAvailable", value);
        }

        public Builder setCheckBoxGravity(int value) {
            return put("CheckBoxGravity", value);
        }

        public Builder setCheckedImageName(String value) {
            return put("CheckedImageName", value);
        }

        public Builder setUnCheckedImageName(String value) {
            return put("UnCheckedImageName", value);
        }

        public Builder setPrivacyTextStart(String value) {
            return put("PrivacyTextStart", value);
        }

        public Builder setPrivacyTextEnd(String value) {
            return put("PrivacyTextEnd", value);
        }

        public Builder setPrivacyTextColor(int value) {
            return put("PrivacyTextColor", value);
        }

        public Builder setPrivacyProtocolColor(int value) {
            return put("PrivacyProtocolColor", value);
        }

        public Builder setPrivacySize(int value) {
            return put("PrivacySize", value);
        }

        public Builder setPrivacyMarginLeft(int value) {
            return put("PrivacyMarginLeft", value);
        }

        public Builder setPrivacyMarginRight(int value) {
            return put("PrivacyMarginRight", value);
        }

        public Builder setPrivacyBottomYOffset(int value) {
            return put("PrivacyBottomYOffset", value);
        }

        public Builder setPrivacyTextGravityCenter(boolean value) {
            return put("PrivacyTextGravityCenter", value);
        }

        public Builder setPrivacyTextLayoutGravity(int value) {
            return put("PrivacyTextLayoutGravity", value);
        }

        public Builder setHidePrivacySmh(boolean value) {
            return put("HidePrivacySmh", value);
        }

        public Builder setPrivacyCheckBoxWidth(int value) {
            return put("PrivacyCheckBoxWidth", value);
        }

        public Builder setPrivacyCheckBoxHeight(int value) {
            return put("PrivacyCheckBoxHeight", value);
        }

        public Builder setProtocolPageNavColor(int value) {
            return put("ProtocolPageNavColor", value);
        }

        public Builder setProtocolText(String value) {
            return put("ProtocolText", value);
        }

        public Builder setProtocolLink(String value) {
            return put("ProtocolLink", value);
        }

        public Builder setProtocolConnect(String value) {
            return put("ProtocolConnect", value);
        }

        public Builder setProtocol2Text(String value) {
            return put("Protocol2Text", value);
        }

        public Builder setProtocol2Link(String value) {
            return put("Protocol2Link", value);
        }

        /** Titles of the protocol pages, in the order the page names them. */
        public Builder setProtocolPageNavTitle(String... titles) {
            return put("ProtocolPageNavTitle", titles.clone());
        }

        /** Names of the enter and exit animations of the page. */
        public Builder setActivityTranslateAnimation(String enterAnimation, String exitAnimation) {
            return put("ActivityTranslateAnimation", new String[]{enterAnimation, exitAnimation});
        }

        public Builder addCustomView(View view, String id, int positionType, CustomViewListener listener) {
            customViews.add(new CustomView(view, id, positionType, listener));
            return this;
        }

        public Builder setClickEventListener(ClickEventListener listener) {
            clickEventListener = listener;
            return this;
        }

        public Builder setMaskNumberListener(MaskNumberListener listener) {
            maskNumberListener = listener;
            return this;
        }

        public Builder setLoginListener(LoginListener listener) {
            loginListener = listener;
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
