/*
 * Runs custom-model image labeling and records metrics for each model load and each detection. The
 * constructor attaches a ModelLoader that it shares with any labeler whose local model has the
 * same string form. release hands a ModelLoadTask to that loader, and the task fills in modelInfo
 * and the detector that process later calls. process turns a rotated frame into a ModelResource
 * call and the pipeline labels into Label objects, then reports latency, outcome and the cold-call
 * flag through logDetection.
 */
package image.labeling.custom;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzcq;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzcs;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zziy;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zziz;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzja;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzjb;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzkb;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzkg;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzme;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzmj;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzml;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzmm;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzmu;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.MlKitException;

import mlkit.core.MainThreadExecutor;
import mlkit.core.MlKitContext;
import mlkit.core.TaskRunner;

import input.VisionInput;

import label.Label;

import loader.ModelLoader;

import model.LocalModel;

import options.ImageLabelerOptions;

import pipeline.ModelResource;
import pipeline.PipelineLabel;
import pipeline.PipelineResult;
import pipeline.PipelineStatus;

import provider.LabelerConfig;

public final class CustomImageLabeler extends TaskRunner {
    public static final LabelerConfig DEFAULT_CONFIG = LabelerConfig.DEFAULT;
    public final zzmj metricsLogger;
    public final ModelLoader detectorCache;
    public final MlKitContext app;
    public final ImageLabelerOptions options;
    public final zzml metricsSource;
    /**
     * Starts from D(options, null), and ModelLoadTask.load replaces it with the resolved model
     * details; both metric paths read it.
     */
    public zzkg modelInfo;
    /**
     * Set by ModelLoadTask.load and set back to null when initialization fails; process returns an
     * empty list while it is null.
     */
    public ModelResource detector;

    public CustomImageLabeler(MlKitContext app, ImageLabelerOptions options) {
        super();
        zzmj logger = zzmu.zzb("image-labeling-custom");
        Preconditions.checkNotNull(app, "Context can not be null");
        Preconditions.checkNotNull(options, "ImageLabelerOptions can not be null");
        this.app = app;
        this.options = options;
        this.metricsLogger = logger;
        this.metricsSource = zzml.zza(app.getApplicationContext());
        this.modelInfo = com.bumptech.glide.c_2.D(options, null);

        LocalModel localModel = options.localModel;
        GmsLogger loaderLogger = ModelLoader.logger;
        ModelLoader modelLoader;
        // The class lock makes lookup and insert one step, so two labelers built at once for the
        // same model string get the same loader.
        synchronized (ModelLoader.class) {
            // Throws if the options carry no local model, so construction requires one.
            String key = Preconditions.checkNotNull(localModel).toString();
            HashMap map = ModelLoader.instances;
            if (!map.containsKey(key)) {
                map.put(key, new ModelLoader(app, localModel));
            }
            modelLoader = (ModelLoader) map.get(key);
        }
        this.detectorCache = modelLoader;
    }

    /**
     * Builds one load event from the labeler's current modelInfo, error code and pipeline status,
     * the time since the load was queued and the file-resolution time, and logs it under
     * CUSTOM_IMAGE_LABEL_LOAD.
     */
    public static void logMetrics(CustomImageLabeler labeler, zziz errorCode, PipelineStatus status, long latencyMs, long loadTimeMs) {
        zzjb event = new zzjb();
        event.zze(zziy.TYPE_THICK);
        zzkb loadEvent = new zzkb();
        loadEvent.zzc(labeler.modelInfo);
        loadEvent.zzd(zzar.zzk(errorCode));
        loadEvent.zzf(com.bumptech.glide.c_2.C(status));
        loadEvent.zzg(latencyMs);
        loadEvent.zze(loadTimeMs);
        event.zzi(loadEvent.zzh());
        labeler.metricsLogger.zzd(zzmm.zzd(event), zzja.CUSTOM_IMAGE_LABEL_LOAD);
    }


    @Override
    public final synchronized void release() {
        // The start time travels in seekOffset so ModelLoadTask.reportResult can compute the load
        // latency; loadTimeMs and modelResult start empty until ModelLoadTask.load fills them.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ModelLoader loader = detectorCache;

        ModelLoadTask modelLoadTask = new ModelLoadTask();
        modelLoadTask.labeler = this;
        modelLoadTask.seekOffset = elapsedRealtime;
        modelLoadTask.loadTimeMs = 0;
        modelLoadTask.modelResult = null;
        loader.load(modelLoadTask);
    }

    @Override
    public final ArrayList process(VisionInput input) throws MlKitException {
        synchronized (this) {
            Preconditions.checkNotNull(input, "Mobile vision input can not be null");
            // Start of the whole call, used for logDetection's latency; elapsedRealtime2 below is
            // the frame timestamp placed in the image metadata.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (detector == null) {
                Log.e("CustomImageLabelerTask", "Image labeler is not initialized.");
                return new ArrayList();
            }

            int rotation;
            int width = input.width;
            int height = input.height;
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            int degrees = input.rotation;
            // Maps degrees to a quarter-turn index, so 270 becomes 3; any other value, such as 45,
            // throws IllegalArgumentException with "Invalid rotation: 45".
            switch (degrees) {
                case 0:
                    rotation = 0;
                    break;
                case 90:
                    rotation = 1;
                    break;
                case 180:
                    rotation = 2;
                    break;
                case 270:
                    rotation = 3;
                    break;
                default:
                    StringBuilder sb = new StringBuilder(29);
                    sb.append("Invalid rotation: ");
                    sb.append(degrees);
                    throw new IllegalArgumentException(sb.toString());
            }
            PipelineResult result = this.detector.detect(input, new VisionImageMetadataParcel(width, height, 0, elapsedRealtime2, rotation));
            PipelineStatus status = result.status;
            // A failure is logged as UNKNOWN_ERROR before the pipeline's exception is rethrown, so
            // a thrown failure is still counted; with no exception the caller gets an empty list.
            if (!status.success) {
                logDetection(zziz.UNKNOWN_ERROR, status, input, zzar.zzj(), result.isColdCall, elapsedRealtime);
                MlKitException exception = status.exception;
                if (exception != null) {
                    throw exception;
                }
                return new ArrayList();
            }

            List labels = result.labels;
            ArrayList arrayList = new ArrayList();
            if (!labels.isEmpty()) {
                // Each pipeline label keeps its index, text, confidence and id, in order; an empty
                // result still reaches logDetection with NO_ERROR.
                for (PipelineLabel label : (List<PipelineLabel>) labels) {
                    arrayList.add(new Label(label.index, label.text, label.confidence, label.labelId));
                }
            }
            logDetection(zziz.NO_ERROR, status, input, arrayList, result.isColdCall, elapsedRealtime);
            return arrayList;
        }
    }

    /**
     * Reports one detection three ways: a DetectionEvent to the metrics logger, an aggregated
     * record handed to MainThreadExecutor with the same latency, and a timed entry in
     * metricsSource.
     */
    public final void logDetection(zziz errorCode, PipelineStatus status, VisionInput input, List list, boolean isColdCall, long startTime) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        DetectionEvent detectionEvent = new DetectionEvent(this, elapsedRealtime, errorCode, status, isColdCall, input, list);
        metricsLogger.zzf(detectionEvent, zzja.CUSTOM_IMAGE_LABEL_DETECT);

        zzcq aggregateBuilder = new zzcq();
        aggregateBuilder.zza(this.modelInfo);
        aggregateBuilder.zzb(errorCode);
        aggregateBuilder.zzc(isColdCall);
        zzcs aggregate = aggregateBuilder.zzd();
        AggregatedEventBuilder eventBuilder = AggregatedEventBuilder.INSTANCE;
        zzja eventName = zzja.AGGREGATED_CUSTOM_IMAGE_LABEL_DETECTION;
        MainThreadExecutor.INSTANCE.execute(new zzme(this.metricsLogger, eventName, aggregate, elapsedRealtime, eventBuilder, null));
        long currentTimeMillis = System.currentTimeMillis();
        int code = errorCode.zza();
        // The start wall-clock time is derived from the latency: 40 ms elapsed at
        // currentTimeMillis 1,000,000 gives an entry spanning 999,960 to 1,000,000.
        metricsSource.zzc(24308, code, currentTimeMillis - elapsedRealtime, currentTimeMillis);
    }
}
