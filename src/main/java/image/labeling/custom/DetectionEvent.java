/*
 * Carries one detection's data from CustomImageLabeler.logDetection to the metrics logger: the
 * labeler, latency in milliseconds, error code, pipeline status, a flag and the input with its
 * resulting labels.
 */
package image.labeling.custom;

import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zziz;

import java.util.List;

import input.VisionInput;

import pipeline.PipelineStatus;

public final class DetectionEvent {
    public final CustomImageLabeler labeler;
    public final long latencyMs;
    public final zziz errorCode;
    public final PipelineStatus result;
    /**
     * Filled from logDetection's isColdCall argument.
     */
    public final boolean isSuccessful;
    public final VisionInput input;
    public final List labels;

    public DetectionEvent(CustomImageLabeler labeler, long latencyMs, zziz errorCode, PipelineStatus result, boolean isSuccessful, VisionInput input, List labels) {
        this.labeler = labeler;
        this.latencyMs = latencyMs;
        this.errorCode = errorCode;
        this.result = result;
        this.isSuccessful = isSuccessful;
        this.input = input;
        this.labels = labels;
    }
}
