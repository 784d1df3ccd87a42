/*
 * Builds the custom labeling components, with the kind set at construction choosing what to build.
 * Kind 0 makes a LabelerFactory from the shared MlKitContext, and kind 1 wraps that factory and a
 * ComponentHolder in a LabelerComponent. Any other kind gathers the registered LabelerComponent
 * set into a LabelerProvider.
 */
package image.labeling.custom;

import components.ComponentCreator;
import components.ComponentSource;
import components.ScopedComponentSource;

import mlkit.core.ComponentHolder;
import mlkit.core.MlKitContext;

import provider.LabelerProvider;

public final class ComponentRegistrar implements ComponentCreator {

    public static final ComponentRegistrar LABELER_FACTORY = new ComponentRegistrar(0);

    public static final ComponentRegistrar COMPONENT_FACTORY = new ComponentRegistrar(1);

    public static final ComponentRegistrar TASK_FACTORY = new ComponentRegistrar(2);
    public final int kind;

    public ComponentRegistrar(int i) {
        this.kind = i;
    }


    @Override
    public final Object create(ComponentSource source) {
        // Every branch casts source to ScopedComponentSource, so a different source type fails
        // with ClassCastException, and any kind other than 0 or 1 falls to default.
        switch (kind) {
            case 0:
                MlKitContext mlKitContext = (MlKitContext) ((ScopedComponentSource) source).get(MlKitContext.class);
                return new LabelerFactory(mlKitContext);
            case 1:
                ScopedComponentSource scoped = (ScopedComponentSource) source;
                return new LabelerComponent((LabelerFactory) scoped.get(LabelerFactory.class), (ComponentHolder) scoped.get(ComponentHolder.class));
            default:
                return new LabelerProvider(((ScopedComponentSource) source).getSet(LabelerComponent.class));
        }
    }
}
