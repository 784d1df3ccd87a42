/*
 * Groups a LabelerFactory and a ComponentHolder, as ComponentRegistrar kind 1 builds it, with a
 * metrics logger under the same "image-labeling-custom" name that CustomImageLabeler uses.
 */
package image.labeling.custom;

import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzmj;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzmu;

import mlkit.core.ComponentHolder;

public final class LabelerComponent {
    public final zzmj metricsLogger;
    public final ComponentHolder taskExecutor;
    public final LabelerFactory factory;


    public LabelerComponent(LabelerFactory labelerFactory, ComponentHolder componentHolder) {
        zzmj logger = zzmu.zzb("image-labeling-custom");
        this.factory = labelerFactory;
        this.taskExecutor = componentHolder;
        this.metricsLogger = logger;
    }
}
