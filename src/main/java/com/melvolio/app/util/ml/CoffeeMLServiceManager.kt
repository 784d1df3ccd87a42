/*
 * Wraps a TensorFlow Lite two-class image classifier. The constructor loads the bundled model and
 * label list and sizes reusable input and output buffers from the model's tensor shapes.
 * processImage then crops, resizes and normalizes a bitmap, runs inference and turns the
 * label-keyed scores into Cup and NonCup recognitions. The buffers are fields reused by every
 * call, so calls share them. After stopModel closes the interpreter, processImage can no longer
 * run inference.
 */
package com.melvolio.app.util.ml

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock

import java.nio.MappedByteBuffer
import java.util.Collections

import org.tensorflow.lite.support.common.FileUtil

import org.tensorflow.lite.support.label.TensorLabel

import kotlin.math.min

import org.tensorflow.lite.support.common.TensorProcessor
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.image.ops.ResizeWithCropOrPadOp

import org.tensorflow.lite.Interpreter

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

class CoffeeMLServiceManager(ctx: Context){

    private var tfliteModel: MappedByteBuffer? = FileUtil.loadMappedFile(ctx, "kahvefincani.tflite")
    private val tfliteOptions = Interpreter.Options()
    private var tflite: Interpreter? = null
    private var labels: List<String>? = null
    private var imageSizeX = 0
    private var imageSizeY = 0
    private var inputImageBuffer: TensorImage? = null
    private var outputProbabilityBuffer: TensorBuffer? = null
    private var probabilityProcessor: TensorProcessor? = null



    init {
        // Options are read when the Interpreter is built, so the thread count must be set before
        // the next step.
        tfliteOptions.setNumThreads(4)

        if(tfliteModel != null){
            tflite = Interpreter(tfliteModel!!, tfliteOptions)
        }

        labels = FileUtil.loadLabels(ctx, "dict.txt")


        // Get the size of the input image
        val imageShape: IntArray =
            tflite!!.getInputTensor(0).shape()

        // Index 1 is read as height and index 2 as width, so the model input is expected in
        // [batch, height, width, channels] order.
        imageSizeY = imageShape[1]
        imageSizeX = imageShape[2]


        val imageDataType = tflite!!.getInputTensor(0).dataType()

        // Get the output tensor to process the inference result
        val probabilityShape: IntArray =
            tflite!!.getOutputTensor(0).shape()

        val probabilityDataType = tflite!!.getOutputTensor(0).dataType()

        // Create an input object for the input tensor
        inputImageBuffer = TensorImage(imageDataType)


        // Create a container for the result
        outputProbabilityBuffer =
            TensorBuffer.createFixedSize(probabilityShape, probabilityDataType)


        // Post-processor for the model output
        val probabilityProcessorBuilder = TensorProcessor.Builder()
        // A mean of 0 and a standard deviation of 1 leave each score at its raw value.
        probabilityProcessorBuilder.add(
            NormalizeOp(
                0f,
                1f
            )
        )
        probabilityProcessor = probabilityProcessorBuilder.build()


    }


    fun processImage(image: Bitmap): List<Recognition> {
        val recognitions = ArrayList<Recognition>()

        inputImageBuffer?.load(image)

        // Get the shorter size of the image resolution
        val shorterSize = min(image.width, image.height)

        // Define an image processor for input tensor
        val preprocessBuilder = ImageProcessor.Builder()
        // Crops or pads the frame to a centered square of its shorter side before scaling it to
        // the model's size, so 640x480 becomes 480x480.
        preprocessBuilder.add(ResizeWithCropOrPadOp(shorterSize, shorterSize))
        preprocessBuilder.add(ResizeOp(imageSizeY, imageSizeX, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
        // Maps pixel values with (x - 128) / 128, so 0 becomes -1 and 255 becomes about 0.992.
        preprocessBuilder.add(NormalizeOp(128f, 128f))

        // Process the input image
        var processedImage = preprocessBuilder.build().process(inputImageBuffer)

        // Run model inference
        val startTimeForReference = SystemClock.uptimeMillis()

        // Rewinding puts the reused output buffer back at position 0, so each run writes from its
        // start.
        tflite?.runForMultipleInputsOutputs(
            arrayOf(inputImageBuffer?.buffer), hashMapOf<Int, Any?>(
                Pair(
                    0, outputProbabilityBuffer?.buffer?.rewind()
                )
            )
        )

        val endTimeForReference = SystemClock.uptimeMillis()

        // Process the result
        val outputLabels = labels!!
        val processedProbability = probabilityProcessor!!.process(outputProbabilityBuffer)
        // TensorLabel pairs each label with its score, so dict.txt must list as many labels as the
        // output has classes.
        val result = TensorLabel(outputLabels, processedProbability).mapWithFloatValue
        // Label "0" is reported as Cup and "1" as NonCup. A label missing from dict.txt adds no
        // entry, so the list holds zero to two items.
        val cupProbability = result["0"]
        val nonCupProbability = result["1"]
        if (cupProbability != null) {
            recognitions.add(
                Recognition(
                    "Cup",
                    cupProbability
                )
            )
        }
        if (nonCupProbability != null) {
            recognitions.add(
                Recognition(
                    "NonCup",
                    nonCupProbability
                )
            )
        }

        return recognitions.toList()
    }

    fun stopModel(){
        tflite?.close()

    }

    enum class CupRecognition(var value: Int){
        Cup (1),
        NonCup(0)
    }

}
