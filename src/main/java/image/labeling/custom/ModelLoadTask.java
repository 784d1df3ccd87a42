/*
 * Loads the custom labeling model for one CustomImageLabeler and reports the outcome, while the
 * same fields also drive an Ogg seeker. load resolves the model file, then finds or computes and
 * caches its hash. It records modelInfo and the resolution time, creates or reuses the labeler's
 * ModelResource, and keeps its initialization status in modelResult. reportResult reads that
 * status, so for a task built by release it needs load to have run first.
 */
package image.labeling.custom;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzac;
import com.google.android.gms.internal.mlkit_common.zzh;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaij;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaki;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zziz;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import common.MlKitException;

import mlkit.core.MlKitContext;
import core.PrefsStore;

import flac.SeekTable;

import media.ExtractorInput;
import media.SeekMap;
import media.SeekTableSeekMap;
import media.StreamMetadata;

import model.LocalModel;

import modelutil.ModelInfo;
import modelutil.ModelUtils;

import ogg.OggSeeker;

import options.ImageLabelerOptions;

import pipeline.ModelResource;
import pipeline.PipelineConfig;
import pipeline.PipelineStatus;

import util.Checks;
import util.SdkConfig;

// The fields serve both the model loading callbacks and the seeking methods.
public final class ModelLoadTask implements OggSeeker {

    /**
     * Milliseconds spent resolving and hashing the model in load; createSeekMap treats -1 as
     * unset.
     */
    public long loadTimeMs;
    public Object labeler;
    public long seekOffset;
    public Object modelResult;


    public final void reportResult() throws MlKitException {
        CustomImageLabeler task;
        zziz errorCode;
        // Latency measured from the moment release queued this task.
        long elapsedRealtime = SystemClock.elapsedRealtime() - seekOffset;
        if (Preconditions.checkNotNull((PipelineStatus) modelResult).success) {
            errorCode = zziz.NO_ERROR;
            task = (CustomImageLabeler) labeler;
            PipelineStatus status = Preconditions.checkNotNull((PipelineStatus) modelResult);
            CustomImageLabeler.logMetrics(task, errorCode, status, elapsedRealtime, this.loadTimeMs);
            return;
        }
        task = (CustomImageLabeler) labeler;
        // A failed load is tagged LOCAL_MODEL_INVALID when the options carry a local model and
        // REMOTE_MODEL_INVALID otherwise; metrics are logged before any pipeline exception is
        // thrown.
        if (task.options.localModel != null) {
            errorCode = zziz.LOCAL_MODEL_INVALID;
        } else {
            errorCode = zziz.REMOTE_MODEL_INVALID;
        }
        PipelineStatus status2 = Preconditions.checkNotNull((PipelineStatus) this.modelResult);
        CustomImageLabeler.logMetrics(task, errorCode, status2, elapsedRealtime, this.loadTimeMs);
        MlKitException exception = Preconditions.checkNotNull((PipelineStatus) this.modelResult).exception;
        if (exception != null) {
            throw exception;
        }
    }

    public final boolean load(LocalModel localModel) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Context applicationContext = ((CustomImageLabeler) labeler).app.getApplicationContext();
        GmsLogger logger = ModelUtils.logger;
        String assetPath = localModel.assetFilePath;
        String filePath = localModel.absoluteFilePath;
        ModelInfo modelInfo = null;
        // Any failure in this block breaks out with modelInfo still null; the detector is still
        // created afterwards, and load's result depends only on its initialization.
        resolve:
        {
            long length;
            // An asset path takes priority over an absolute file path; with neither, an error is
            // logged and no model details are recorded.
            if (assetPath == null) {
                if (filePath == null) {
                    logger.e("ModelUtils", "Local model doesn't have any valid path.");
                    break resolve;
                }
                // A manifest is first resolved by ModelUtils.getModelPath, which gets false for
                // file paths and true for assets; a null result abandons the details.
                if (localModel.isManifestFile) {
                    filePath = ModelUtils.getModelPath(applicationContext, filePath, false);
                    if (filePath == null) {
                        break resolve;
                    }
                }
                length = new File(filePath).length();
            } else {
                if (localModel.isManifestFile) {
                    assetPath = ModelUtils.getModelPath(applicationContext, assetPath, true);
                    if (assetPath == null) {
                        break resolve;
                    }
                }
                // The asset descriptor supplies the length and is closed by try-with-resources; an
                // IOException is logged and ends resolution.
                try (AssetFileDescriptor descriptor = applicationContext.getAssets().openFd(assetPath)) {
                    length = descriptor.getLength();
                } catch (IOException e) {
                    logger.e("ModelUtils", "Failed to open model file", e);
                    break resolve;
                }
            }
            PrefsStore store = (PrefsStore) MlKitContext.getInstance().get(PrefsStore.class);
            String modelPath = assetPath != null ? assetPath : filePath != null ? filePath : ((Uri) Preconditions.checkNotNull(null)).toString();
            String hash;
            synchronized (store) {
                // The cached hash is keyed by path and length, so "model.tflite" of 2048 bytes
                // gives cached_local_model_hash_model.tflite_2048, and a file whose size changes
                // misses the cache.
                hash = store.getPrefs().getString(String.format("cached_local_model_hash_%1s_%2s", Preconditions.checkNotNull(modelPath), Long.valueOf(length)), null);
            }
            // On a cache miss the model is streamed once to compute its hash, which is saved under
            // the same path and length unless it is null.
            if (hash == null) {
                InputStream inputStream = null;
                try {
                    if (assetPath != null) {
                        inputStream = applicationContext.getAssets().open(assetPath);
                    } else if (filePath != null) {
                        inputStream = new FileInputStream(new File(filePath));
                    } else {
                        inputStream = zzh.zzb(applicationContext, Preconditions.checkNotNull(null));
                    }
                    String computedHash;
                    if (inputStream != null) {
                        computedHash = ModelUtils.computeHash(inputStream);
                    } else {
                        computedHash = null;
                    }
                    if (computedHash != null) {
                        store.cacheModelHash(length, modelPath, computedHash);
                    }
                    // An IOException skips this line and leaves modelInfo null; finally closes any
                    // opened stream and logs a close failure instead of throwing it.
                    modelInfo = new ModelInfo(length, localModel.isManifestFile, zzac.zzb(computedHash));
                } catch (IOException e) {
                    logger.e("ModelUtils", "Failed to open model file", e);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            logger.e("ModelUtils", "Failed to close model file", e);
                        }
                    }
                }
            } else {
                modelInfo = new ModelInfo(length, localModel.isManifestFile, zzac.zzb(hash));
            }
        }
        CustomImageLabeler task = (CustomImageLabeler) this.labeler;
        task.modelInfo = com.bumptech.glide.c_2.D(task.options, modelInfo);
        // Only path resolution and hashing are timed, not the detector work below.
        this.loadTimeMs = SystemClock.elapsedRealtime() - elapsedRealtime;
        CustomImageLabeler task2 = (CustomImageLabeler) this.labeler;
        // An existing detector is reused, so later loads only re-run initialize; a new one takes
        // the threshold, result limit and local model from the options.
        if (task2.detector == null) {
            Context context = task2.app.getApplicationContext();
            ImageLabelerOptions options = task2.options;
            task2.detector = new ModelResource(context, new PipelineConfig(options.confidenceThreshold, options.maxResultCount, localModel), zzaki.zzb("vision-internal-vkp"), Preconditions.checkNotNull(zzaij.zza()));
        }
        modelResult = Preconditions.checkNotNull(task2.detector).initialize();
        // A failed initialization closes and clears the detector, so process returns empty lists
        // and the next load builds a fresh detector.
        if (!Preconditions.checkNotNull((PipelineStatus) modelResult).success) {
            Preconditions.checkNotNull(((CustomImageLabeler) this.labeler).detector).close();
            ((CustomImageLabeler) this.labeler).detector = null;
        }
        return Preconditions.checkNotNull((PipelineStatus) modelResult).success;
    }

    @Override
    public final SeekMap createSeekMap() {
        boolean hasOffset;
        // A loadTimeMs of -1 fails Checks.checkState; otherwise modelResult is read as
        // StreamMetadata.
        if (this.loadTimeMs != -1) {
            hasOffset = true;
        } else {
            hasOffset = false;
        }
        Checks.checkState(hasOffset);
        return new SeekTableSeekMap((StreamMetadata) modelResult, loadTimeMs);
    }

    @Override
    public final long read(ExtractorInput extractorInput) {
        // Returns a pending seek position once: a seekOffset of 100 returns -102 and resets to -1,
        // and later calls return -1 until seekOffset is set again.
        long position = seekOffset;
        if (position < 0) {
            return -1;
        }
        seekOffset = -1;
        return -(position + 2);
    }

    @Override
    public final void startSeek(long timeUs) {
        // The floor index for timeUs in the labeler's seek table, found by
        // SdkConfig.binarySearchFloor, picks the sample number that read hands out next.
        long[] sampleNumbers = (long[]) ((SeekTable) labeler).pointSampleNumbers;
        seekOffset = sampleNumbers[SdkConfig.binarySearchFloor(sampleNumbers, timeUs, true)];
    }
}
