/*
 * Registers one activity route per path in the map passed to load, so a lookup by path yields
 * metadata naming the activity to start. Every entry is built the same way: RouterMeta.build with
 * ACTIVITY, then assembleRouter with two empty strings, the path, the activity's fully qualified
 * class name as a string, three nulls and two zeros, then false. Because each activity is named by
 * a string rather than a class literal, a renamed or moved activity is not caught when this class
 * compiles.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The route table DRouter's build plugin writes from @Router annotations; the app has none, so the
 * paths of HSRouterList are registered here, each to the activity whose extras match its helper in
 * MidalioRouter. RouterStore loads this class by name.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RouterLoader extends MetaLoader {
    // Each entry goes through the inherited put, which takes the key, the meta and the map, rather
    // than through data.put directly.
    @Override
    public void load(Map data) {
        // The key is the path after a shared prefix, and the third argument repeats the path
        // alone. Moving a route means editing both in step, or the key and the meta's path
        // disagree.
        put("@@$$/app/activity/splash", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/splash", "com.midalio.anmo.ui.SplashActivity", null, null, null, 0, 0, false), data);
        put("@@$$/app/activity/appmain", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/appmain", "com.midalio.anmo.ui.MainActivity", null, null, null, 0, 0, false), data);
        put("@@$$/app/activity/artificer/details", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/artificer/details", "com.midalio.anmo.artificer.ui.ArtificerDetailActivity", null, null, null, 0, 0, false), data);
        // This activity sits under a different package root than the rest, so moving it means
        // updating this string by hand.
        put("@@$$/app/activity/service/details", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/service/details", "com.rallavia.precontacting.home.ui.MidalioDetailsActivity", null, null, null, 0, 0, false), data);
        put("@@$$/app/activity/order/pay", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/order/pay", "com.midalio.anmo.order.ui.OrderPayActivity", null, null, null, 0, 0, false), data);
        put("@@$$/app/activity/artificer", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/artificer", "com.midalio.anmo.artificer.ui.SelectTherapistActivity", null, null, null, 0, 0, false), data);
        put("@@$$/app/activity/therapist/comments", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/therapist/comments", "com.midalio.anmo.artificer.ui.TherapistCommentScene", null, null, null, 0, 0, false), data);
        put("@@$$/app/activity/therapist/apply", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/therapist/apply", "com.midalio.anmo.usercenter.ui.artificer.ApplyArtificerActivity", null, null, null, 0, 0, false), data);
        put("@@$$/app/activity/address", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/address", "com.midalio.anmo.usercenter.ui.address.AddressManagerActivity", null, null, null, 0, 0, false), data);
        put("@@$$/app/activity/order/comment", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/order/comment", "com.midalio.anmo.order.ui.OrderCommentActivity", null, null, null, 0, 0, false), data);
        // The only path here outside the /app tree. The /login prefix is part of the key and must
        // match exactly.
        put("@@$$/login/activity/loginHint", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/login/activity/loginHint", "com.midalio.anmo.login.ui.ThirdPartyLoginScene", null, null, null, 0, 0, false), data);
        // This path and /app/activity/order/pay are separate keys that start different activities.
        // Neither matches the other, because each is its own map entry.
        put("@@$$/app/activity/order/another/pay", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/activity/order/another/pay", "com.midalio.anmo.order.ui.OrderAnotherActivity", null, null, null, 0, 0, false), data);
    }
}
