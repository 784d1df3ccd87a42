package com.melvolio.app.social.util

import timber.log.Timber
import android.graphics.Bitmap
import android.os.SystemClock
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_common.zzkc
import com.google.android.gms.internal.mlkit_vision_common.zzke
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zziy
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zziz
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzja
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzjb
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzjv
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzmm
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.label.internal.ImageLabelerImpl
import java.util.concurrent.Executor
import pe.g_2
import mlkit.core.f_2
import mlkit.core.h
import xg.c_2

/**
 * The model, options and labeler are built once, on first access. An exception here surfaces on
 * that first use.
 */
object NSFWContentManager {

    /**
     * Default for the threshold argument of isNSFW.
     */
    private const val CONFIDENCE_THRESHOLD = 0.6f

    private val nsfwModel: tg.b_2

    private val options: zg.b_2

    private val labeler: yg.b_2

    init {
        // These checks run on literals, so they pass as long as the literals stay valid.
        Preconditions.checkNotEmpty("nsfwModel/NSFW.tflite", "Model Source file path can not be empty")
        Preconditions.checkArgument(
            true,
            "A local model source is from absolute file path, asset file path or URI, you can only set one of them."
        )
        Preconditions.checkArgument(true, "Set one of filePath, assetFilePath and URI.")
        nsfwModel = tg.b_2(null, "nsfwModel/NSFW.tflite", false)

        val optionsBuilder = zg.a_2()
        optionsBuilder.a = -1.0f
        optionsBuilder.c = 10
        Preconditions.checkNotNull(nsfwModel)
        optionsBuilder.b = nsfwModel
        // 0.5 lies inside [0, 1]. Moving the threshold outside that range makes initialisation
        // throw.
        Preconditions.checkArgument(
            0.5f.compareTo(0.0f) >= 0 && 0.5f.compareTo(1.0f) <= 0,
            "Confidence Threshold should be in range [0.0f, 1.0f]."
        )
        // Final values are confidence 0.5 and at most 5 results. The earlier -1.0 and 10 are
        // overwritten.
        optionsBuilder.a = 0.5f
        Preconditions.checkArgument(true, "maxResultCount value %d should be positive", 5)
        optionsBuilder.c = 5
        options = zg.b_2(optionsBuilder)
        Preconditions.checkNotNull(options, "options cannot be null")

        // The registry lookup is serialized on the c_2 class.
        val registry = synchronized(c_2::class.java) {
            h.c().a(c_2::class.java) as c_2
        }
        val labelerFactory = Preconditions.checkNotNull(registry.a.get(zg.b_2::class.java) as xf.b_2).get() as ah.a_2

        // Logs the creation of the custom labeler
        val eventBuilder = zzjb()
        eventBuilder.zze(zziy.TYPE_THICK)
        val optionsEvent = zzjv()
        optionsEvent.zzb(com.bumptech.glide.c_2.D(options, null))
        optionsEvent.zzc(zziz.NO_ERROR)
        eventBuilder.zzg(optionsEvent.zzd())
        val event = zzmm.zze(eventBuilder, 1)
        labelerFactory.c.zzd(event, zzja.CUSTOM_IMAGE_LABEL_CREATE)

        // The labeler runs the delegate on the executor supplied by the factory.
        val labelerDelegate = labelerFactory.a.get(options) as f_2
        val executor = labelerFactory.b.a.get() as Executor
        labeler = ImageLabelerImpl(labelerDelegate, executor)
    }

    /**
     * The callback receives category, confidence and the input bitmap. Category is NSFW or SAFE
     * from the first result, "error" when reading the result throws, and "fail" when the task
     * fails. Confidence is 0 in both error cases.
     */
    fun isNSFW(bitmap: Bitmap, threshold: Float = CONFIDENCE_THRESHOLD, callback: (String, Float, Bitmap?) -> Unit) {
        val startTime = SystemClock.elapsedRealtime()
        val image = wg.a_2(bitmap)
        zzke.zza(
            zzkc.zzb("vision-common"),
            -1,
            1,
            startTime,
            bitmap.height,
            bitmap.width,
            bitmap.allocationByteCount,
            0
        )

        val imageLabeler = labeler as ImageLabelerImpl
        // The closed check and the task start happen under one lock on the labeler.
        val task: Task<List<yg.a_2>> = synchronized(imageLabeler) {
            Preconditions.checkNotNull(image, "InputImage can not be null")
            if (imageLabeler.b.get()) {
                Tasks.forException(qg.a_2("This detector is already closed!"))
            } else if (image.b >= 32 && image.c >= 32) {
                @Suppress("UNCHECKED_CAST")
                imageLabeler.c.a(imageLabeler.f, g_2(imageLabeler, image), imageLabeler.d.token) as Task<List<yg.a_2>>
            } else {
                Tasks.forException(qg.a_2("InputImage width and height should be at least 32!"))
            }
        }

        task
            .addOnSuccessListener {
                try {
                    var category: String
                    // An empty result list throws here, and the catch turns that into "error".
                    val result = it[0]

                    it.forEach { item ->
                        Timber.tag("NSFWContentManager")
                        item.toString()
                    }

                    // Only the first result decides the category.
                    category = if(result.c > 0){
                        "NSFW"
                    }else {
                        "SAFE"
                    }
                    callback.invoke(category, result.b, bitmap)
                } catch (e: Exception) {
                    Timber.tag("NSFWContentManager")
                    e.localizedMessage
                    callback.invoke("error", 0F, bitmap)
                }
            }
            .addOnFailureListener { e ->
                Timber.tag("NSFWContentManager")
                e.localizedMessage
                callback.invoke("fail", 0F, bitmap)
            }
    }

}
