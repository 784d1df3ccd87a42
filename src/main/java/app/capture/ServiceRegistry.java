/*
 * Holds a store and an updater for the registry. A static block builds a shared codec and puts one
 * `n_2(6)` instance into both `vi.e_2.a` and `vi.e_2.b` when the class loads.
 */
package app.capture;

import media.n_2;

import s.p_2;

import vi.g_2;

public final class ServiceRegistry implements Registry {
    public static final me.b_2 codec;

    public final g_2 store;
    public volatile boolean initialized;
    public final com.google.firebase.messaging.n_2 updater;

    static {
        pa.b_2 factory = new pa.b_2(7);
        codec = new me.b_2(28, factory, new p6.a_2(7));
        n_2 defaults = new n_2(6);
        vi.e_2.b = defaults;
        vi.e_2.a = defaults;
    }

    /**
     * Only `store` and `updater` are kept. `config` and `defaults` are not stored, and
     * `initialized` starts false.
     */
    public ServiceRegistry(p_2 store, p0.n_2 config, n_2 defaults, com.google.firebase.messaging.n_2 updater) {
        this.store = store;
        this.updater = updater;
    }

}
