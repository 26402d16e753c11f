package com.didi.drouter.loader.host;

import com.didi.drouter.router.ActivityResultLauncherInterceptor;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The interceptor table DRouter's build plugin writes; RouterStore loads it with RouterLoader. Its one
 * global interceptor starts a request that carries an ActivityResultLauncher through that launcher.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class InterceptorLoader extends MetaLoader {
    @Override
    public void load(Map data) {
        data.put(ActivityResultLauncherInterceptor.class, RouterMeta.build(RouterMeta.INTERCEPTOR)
                .assembleInterceptor(ActivityResultLauncherInterceptor.class, null, 0, true, 0));
    }
}
