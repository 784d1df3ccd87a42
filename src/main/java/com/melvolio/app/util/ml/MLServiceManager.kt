/*
 * Loads a TensorFlow Lite classifier and its label list once at construction, then turns each
 * bitmap into labeled probability scores. The constructor reads the model's first input and output
 * tensors to size reusable input and output buffers. processImage loads a bitmap into the shared
 * input buffer, runs the interpreter into the shared output buffer and pairs the outputs with
 * labels. Because these buffers are fields, calls to processImage should not run at the same time.
 */
package com.melvolio.app.util.ml

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.gpu.GpuDelegate
import org.tensorflow.lite.nnapi.NnApiDelegate
import org.tensorflow.lite.support.common.FileUtil
import org.tensorflow.lite.support.common.TensorProcessor
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.image.ops.ResizeWithCropOrPadOp
import org.tensorflow.lite.support.label.TensorLabel
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import java.nio.MappedByteBuffer

class MLServiceManager(ctx: Context) {
    private val tfliteOptions = Interpreter.Options()
    private var tfliteModel: MappedByteBuffer? = null
    private var tflite: Interpreter? = null
    private var labels: List<String>? = null
    private var gpuDelegate: GpuDelegate? = null
    private var nnApiDelegate: NnApiDelegate? = null

    private var inputImageBuffer: TensorImage? = null
    private var outputProbabilityBuffer: TensorBuffer? = null
    private var probabilityProcessor: TensorProcessor? = null
    private var imageSizeX = 0
    private var imageSizeY = 0

    init {
        tfliteModel = FileUtil.loadMappedFile(
            ctx,
            "ml/melvolio_mobil_optimized_default.tflite"
        )
        tfliteOptions.setNumThreads(4)
        tflite = Interpreter(tfliteModel!!, tfliteOptions)
        labels = FileUtil.loadLabels(ctx, "ml/labels.txt")
        // The input shape is read as [batch, height, width, channels], so index 1 is the height
        // and index 2 is the width; for example, [1, 224, 224, 3] gives a 224 by 224 input.
        val imageShape = tflite!!.getInputTensor(0).shape()
        imageSizeY = imageShape[1]
        imageSizeX = imageShape[2]
        val imageTensorType: DataType = tflite!!.getInputTensor(0).dataType()
        val probabilityShape =
            tflite!!.getOutputTensor(0).shape()
        val probabilityDataType: DataType = tflite!!.getOutputTensor(0).dataType()
        inputImageBuffer = TensorImage(imageTensorType)
        outputProbabilityBuffer =
            TensorBuffer.createFixedSize(probabilityShape, probabilityDataType)
        // With a mean of 0 and a standard deviation of 1, (x - 0) / 1 leaves each output
        // probability unchanged.
        probabilityProcessor = TensorProcessor.Builder().add(
            NormalizeOp(
                0.0f,
                1.0f
            )
        ).build()
    }

    fun processImage(image: Bitmap): List<Recognition> {
        val recognitions: MutableList<Recognition> = ArrayList()
        // Load the image into the input buffer
        inputImageBuffer?.load(image)
        // A centered square with the side of the shorter edge is kept before resizing, so a
        // 640x480 bitmap becomes 480x480.
        val cropDim = Math.min(image.width, image.height)
        val imageProcessor = ImageProcessor.Builder()
            .add(ResizeWithCropOrPadOp(cropDim, cropDim))
            .add(ResizeOp(imageSizeY, imageSizeX, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
            .add(NormalizeOp(128.0f, 128.0f))
            .build()
        val tensorImage = imageProcessor.process(inputImageBuffer)
        val startTime = SystemClock.uptimeMillis()
        // Rewinding resets the output buffer's position so that each run writes from the start.
        tflite?.run(inputImageBuffer?.buffer, outputProbabilityBuffer?.buffer?.rewind())
        val endTime = SystemClock.uptimeMillis()
        // Each label from labels.txt is paired with the output value at the same position.
        val labeledProbability = TensorLabel(labels!!,
            probabilityProcessor!!.process(outputProbabilityBuffer)
        ).mapWithFloatValue
        // A label that is absent from labels.txt gives null and is skipped, so the result can hold
        // zero, one or two entries, with Fincan first.
        val fincan = labeledProbability["fincan"]
        val notFincan = labeledProbability["not_fincan"]

        fincan?.let {
            recognitions.add(Recognition("Fincan", it))
        }
        notFincan?.let {
            recognitions.add(Recognition("Not Fincan", it))
        }

        return recognitions.toList()
    }
}
