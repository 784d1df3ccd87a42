package com.facebook.ads.internal.dynamicloading;

import handlers.DynamicInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class g_2 {

    public Method a;
    public final DynamicInvocationHandler b = new DynamicInvocationHandler(this, 1);

    // Creates a proxy of the given interface whose calls go to the handler b.
    public final Object a(Class proxyInterface) {
        Object proxy = Proxy.newProxyInstance(
                DynamicLoaderFallback.class.getClassLoader(),
                new Class[]{proxyInterface},
                b);

        return proxyInterface.cast(proxy);
    }
}
