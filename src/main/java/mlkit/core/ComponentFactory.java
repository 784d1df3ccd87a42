/*
 * Registered factory for InstanceStore: create looks up the Context in the component container and
 * wraps it in a new InstanceStore. The context passed in must be a ComponentContainer, or the cast
 * fails.
 */
package mlkit.core;

import android.content.Context;

import components.ComponentContainer;

public final class ComponentFactory implements components.ComponentRegistrar {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    @Override
    public Object create(components.ComponentContext componentContext) {
        return new mlkit.core.InstanceStore((Context) ((ComponentContainer) componentContext).get(Context.class));
    }
}
