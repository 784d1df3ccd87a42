/*
 * Holds a fixed pair of a dispatcher and a registry. The two constructors take the same arguments
 * in opposite order and set identical fields.
 */
package app.capture;

import app.dispatch3.TaggedDispatcher;

public final class SourcePair {
    public final TaggedDispatcher primary;
    public final ServiceRegistry secondary;

    public SourcePair(TaggedDispatcher primary, ServiceRegistry secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public SourcePair(ServiceRegistry secondary, TaggedDispatcher primary) {
        this.secondary = secondary;
        this.primary = primary;
    }
}
