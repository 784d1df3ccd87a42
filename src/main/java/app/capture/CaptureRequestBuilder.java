/*
 * Collects the pieces of a camera capture request (surface-like entries, option values, a template
 * type, capture callbacks, an enabled flag and string-keyed tags) in mutable form, and `build`
 * freezes them into an `n_2`. The copy constructor does the reverse: it unpacks an existing `n_2`
 * into fresh builder state, so edits never reach the source. `mergeParameters` folds another
 * option set into `sessionConfig`, joining set-valued options item by item. Callbacks are kept
 * unique in insertion order.
 */
package app.capture;

import android.util.ArrayMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import vi.j_2;

import z.h0_2;
import z.i0_2;
import z.j0_2;
import z.n_2;
import z.r0_2;
import z.r_2;

public final class CaptureRequestBuilder {
    /**
     * A `HashSet`, so duplicate entries collapse and `build` hands them out in no fixed order. The
     * three-argument constructor stores a String here instead.
     */
    public final Serializable captureCallbacks;
    /**
     * Keeps insertion order. `addCallback` rejects equal duplicates, but the copy constructor adds
     * the source's callbacks without that check.
     */
    public final List callbackList;
    public boolean enabled;
    public Object parameters;
    public Object sessionConfig;
    /**
     * Starts at -1 in the first two constructors, as long as no template type has been set.
     */
    public int templateType;

    /**
     * Stops at the first duplicate with an exception. Callbacks added before it stay in the list.
     */
    public void addAllCallbacks(List<z.e_2> callbacks) {
        Iterator iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            addCallback((z.e_2) iterator.next());
        }
    }

    /**
     * Uses `List.contains`, so equality is decided by the callback's `equals` and each check scans
     * the whole list.
     */
    public void addCallback(z.e_2 callback) {
        if (!callbackList.contains(callback)) {
            callbackList.add(callback);
            return;
        }
        throw new IllegalArgumentException("duplicate camera capture callback");
    }

    // Multi-value options are merged into the existing set instead of replacing it.
    public void mergeParameters(r_2 captureConfig) {
        for (z.b_2 option : (Set<z.b_2>) captureConfig.i()) {
            j0_2 options = (h0_2) sessionConfig;
            Object existing = null;
            // Finding nothing makes the lookup throw `IllegalArgumentException`, which is
            // swallowed so that `existing` stays null and the option is stored fresh below.
            try {
                existing = options.E(option);
            } catch (IllegalArgumentException e) {
            }

            Object copy = captureConfig.E(option);
            // The option already holds a set, so the incoming items go into that same set object
            // and nothing is written back with `l`.
            if (existing instanceof r.b_2) {
                r.b_2 existingSet = (r.b_2) existing;
                r.b_2 newSet = (r.b_2) copy;
                List items = Collections.unmodifiableList(new ArrayList<>(newSet.a));
                existingSet.a.addAll(items);
                continue;
            }

            // Copies the incoming items into a set from `r.b_2.a()`, so the builder never stores
            // the same set object that `captureConfig` holds.
            if (copy instanceof r.b_2) {
                r.b_2 source = (r.b_2) copy;
                r.b_2 clone = r.b_2.a();
                List items = Collections.unmodifiableList(new ArrayList<>(source.a));
                clone.a.addAll(items);
                copy = clone;
            }

            ((h0_2) sessionConfig).l(option, captureConfig.a(option), copy);
        }
    }

    public n_2 build() {
        ArrayMap arrayMap = new ArrayMap<>();
        r0_2 tags = (i0_2) parameters;
        for (String name : (Set<String>) tags.a.keySet()) {
            arrayMap.put(name, tags.a(name));
        }
        // Callbacks and tags are copied into new containers. `callbackList` itself is passed, so
        // later builder edits to it are visible through the built object.
        return new n_2(new ArrayList((HashSet) captureCallbacks), j0_2.b((h0_2) sessionConfig), templateType, (ArrayList) callbackList, enabled, new r0_2(arrayMap));
    }

    public CaptureRequestBuilder() {
        captureCallbacks = new HashSet<>();
        sessionConfig = h0_2.c();
        templateType = -1;
        callbackList = new ArrayList();
        enabled = false;
        parameters = i0_2.b();
    }

    public CaptureRequestBuilder(n_2 captureConfig) {
        captureCallbacks = new HashSet<>();
        sessionConfig = h0_2.c();
        templateType = -1;
        callbackList = new ArrayList();
        this.enabled = false;
        this.parameters = i0_2.b();
        ((Set) captureCallbacks).addAll(captureConfig.a);
        // `h0_2.g` receives the source's options rather than `captureConfig.b` being stored
        // directly.
        this.sessionConfig = h0_2.g(captureConfig.b);
        this.templateType = captureConfig.c;
        this.callbackList.addAll(captureConfig.d);
        this.enabled = captureConfig.e;
        ArrayMap arrayMap = new ArrayMap<>();
        r0_2 tags = captureConfig.f;

        // Rebuilds the tags one entry at a time into a new map, so the builder's tags are separate
        // from `captureConfig.f`.
        for (String name : (Set<String>) tags.a.keySet()) {
            arrayMap.put(name, tags.a(name));
        }

        parameters = new i0_2(arrayMap);
    }

    /**
     * Sets `templateType` to 1 and fills the fields with values of other types than the other
     * constructors use.
     */
    public CaptureRequestBuilder(String templateId, String sessionConfig, boolean enabled) {
        captureCallbacks = templateId;
        templateType = 1;
        this.enabled = enabled;
        this.sessionConfig = sessionConfig;
        callbackList = j_2.b;
        parameters = com.spotify.protocol.mappers.gson.a_2.a();
    }
}
