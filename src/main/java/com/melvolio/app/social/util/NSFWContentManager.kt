/*
 * Classifies a bitmap with a bundled TensorFlow Lite model through ML Kit custom image labeling
 * and reports the verdict through a callback. The model, options and labeler are built once, when
 * the object is first used, and are shared by every call. isNSFW returns at once and the callback
 * runs later. On success, the first label decides between "NSFW" and "SAFE". An exception while
 * reading the labels gives "error", and a failed task gives "fail". Every callback receives the
 * original bitmap.
 */
package com.melvolio.app.social.util

import timber.log.Timber
import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.LocalModel
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabel
import com.google.mlkit.vision.label.ImageLabeler
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.custom.CustomImageLabelerOptions

object NSFWContentManager {

    private const val CONFIDENCE_THRESHOLD = 0.6f

    private val nsfwModel: LocalModel = LocalModel.Builder().setAssetFilePath("nsfwModel/NSFW.tflite").build()

    // Confidence 0.5 and at most 5 results.
    private val options: CustomImageLabelerOptions = CustomImageLabelerOptions.Builder(nsfwModel)
        .setConfidenceThreshold(0.5f)
        .setMaxResultCount(5)
        .build()

    private val labeler: ImageLabeler = ImageLabeling.getClient(options)

    /**
     * The threshold only filters above 0.5, because the labeler never returns labels under its own
     * 0.5 cutoff.
     */
    fun isNSFW(bitmap: Bitmap, threshold: Float = CONFIDENCE_THRESHOLD, callback: (String, Float, Bitmap?) -> Unit) {
        // The labeler fails the task when it is closed or the image is smaller than 32 x 32.
        val task: Task<List<ImageLabel>> = labeler.process(InputImage.fromBitmap(bitmap, 0))

        task
            .addOnSuccessListener {
                try {
                    var category: String
                    // The first label is the verdict; an empty list throws here and ends in the
                    // "error" branch.
                    val result = it[0]

                    it.forEach { item ->
                        Timber.tag("NSFWContentManager").d("%s",
                        item.toString()
                        )
                    }

                    // Index 0 counts as safe; any other index is NSFW with enough confidence, e.g.
                    // index 1 at 0.7 with the default 0.6 gives NSFW, and at 0.55 gives SAFE.
                    category = if(result.index > 0 && result.confidence >= threshold){
                        "NSFW"
                    }else {
                        "SAFE"
                    }
                    callback.invoke(category, result.confidence, bitmap)
                } catch (e: Exception) {
                    Timber.tag("NSFWContentManager").d("%s",
                    e.localizedMessage
                    )
                    callback.invoke("error", 0F, bitmap)
                }
            }
            .addOnFailureListener { e ->
                Timber.tag("NSFWContentManager").d("%s",
                e.localizedMessage
                )
                // Confidence is reported as 0 for both "error" and "fail".
                callback.invoke("fail", 0F, bitmap)
            }
    }

}
