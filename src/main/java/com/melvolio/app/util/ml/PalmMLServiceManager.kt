/*
 * Loads a second TensorFlow Lite two-class classifier with its label list and sizes the input and
 * output buffers once from the model's tensors. processImage crops, resizes and normalizes a
 * bitmap, runs inference into the reused output buffer and turns the label-keyed scores into
 * NonPalm and Palm recognitions. The buffers are fields shared by every call, and stopModel closes
 * the interpreter for good.
 */
package com.melvolio.app.util.ml

import android.content.Context
import android.graphics.Bitmap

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

import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

class PalmMLServiceManager(ctx: Context){

    private var tfliteModel: MappedByteBuffer? = FileUtil.loadMappedFile(ctx, "modelno2.tflite")
    private val tfliteOptions = Interpreter.Options()
    private var tflite: Interpreter? = null
    private var labels: List<String>? = null
    private var imageSizeX = 0
    private var imageSizeY = 0
    private var inputImageBuffer: TensorImage? = null
    private var outputProbabilityBuffer: TensorBuffer? = null

    init {
        // Set before the Interpreter is created, since the options are applied at construction.
        tfliteOptions.setNumThreads(4)

        if (tfliteModel != null) {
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


        // Get the output tensor to process the inference result
        val probabilityShape: IntArray =
            tflite!!.getOutputTensor(0).shape()

        val probabilityDataType = tflite!!.getOutputTensor(0).dataType()

        // Create an input object for the input tensor
        inputImageBuffer = TensorImage(DataType.FLOAT32)


        // Create a container for the result
        outputProbabilityBuffer =
            TensorBuffer.createFixedSize(probabilityShape, probabilityDataType)
    }


    fun processImage(image: Bitmap): List<Recognition> {
        val recognitions = ArrayList<Recognition>()

        inputImageBuffer?.load(image)

        // Get the shorter size of the image resolution
        val shorterSize = min(image.width, image.height)

        // Define an image processor for input tensor
        val preprocessBuilder = ImageProcessor.Builder()
        // Center-crops to a square of the shorter side, so 1280x720 becomes 720x720, and the next
        // op then scales it to the model's input size.
        preprocessBuilder.add(ResizeWithCropOrPadOp(shorterSize, shorterSize))
        preprocessBuilder.add(ResizeOp(imageSizeY, imageSizeX, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
        // (x - 128) / 128 maps a pixel of 0 to -1 and 255 to about 0.992, kept as float32 to match
        // the input buffer.
        preprocessBuilder.add(NormalizeOp(128f, 128f))

        // Process the input image
        var processedImage = preprocessBuilder.build().process(inputImageBuffer)

        // Run model inference

        tflite?.runForMultipleInputsOutputs(arrayOf(processedImage!!.buffer),
            hashMapOf<Int, Any?>(
                Pair(
                    0, outputProbabilityBuffer?.buffer
                )
            )
        );

        // Process the result
        val result = TensorLabel(labels!!, outputProbabilityBuffer!!).mapWithFloatValue
        // Label "0" becomes NonPalm and "1" becomes Palm. TensorLabel needs one label per output
        // class, and any label absent from dict.txt adds no recognition.
        val nonPalmProbability = result["0"]
        val palmProbability = result["1"]

        if (nonPalmProbability != null) {
            recognitions.add(
                Recognition(
                    "NonPalm",
                    nonPalmProbability
                )
            )

        }

        if (palmProbability != null) {
            recognitions.add(
                Recognition(
                    "Palm",
                    palmProbability
                )
            )
        }

        return recognitions.toList()
    }


    /**
     * Later processImage calls reach a closed interpreter, because nothing here reopens it.
     */
    fun stopModel() {
        tflite?.close()

    }

    enum class PalmRecognition(var value: Int) {
        Palm(1),
        NonPalm(0)
    }
}
