/*
 * Creates a new CustomImageLabeler for each ImageLabelerOptions it is given, bound to the
 * MlKitContext that ComponentRegistrar kind 0 supplies; an argument of any other type fails the
 * cast.
 */
package image.labeling.custom;

import mlkit.core.InstanceCache;
import mlkit.core.MlKitContext;

import options.ImageLabelerOptions;

public final class LabelerFactory extends InstanceCache {

    public final MlKitContext app;

    public LabelerFactory(MlKitContext app) {
        this.app = app;
    }

    @Override
    public final Object create(Object obj) {
        ImageLabelerOptions options = (ImageLabelerOptions) obj;
        return new CustomImageLabeler(app, options);
    }

}
