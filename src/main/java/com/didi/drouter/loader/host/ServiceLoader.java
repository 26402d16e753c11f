package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/** The service table DRouter's build plugin writes; the app declares no DRouter services. */
@SuppressWarnings("rawtypes")
public class ServiceLoader extends MetaLoader {
    @Override
    public void load(Map data) {
    }
}
