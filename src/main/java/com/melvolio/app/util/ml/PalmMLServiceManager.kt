package com.melvolio.app.util.ml

import android.content.Context
import android.graphics.Bitmap

import java.nio.MappedByteBuffer
import java.util.Collections

import k8.j_2

import app.core.i_2

import kotlin.math.min

import o3.e_2

import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter

import pt.a_2

/**
 * Loads the palm model once and turns each bitmap into NonPalm and Palm recognitions.
 */
class PalmMLServiceManager(ctx: Context){

    private var tfliteModel: MappedByteBuffer? = j_2.x(ctx, "modelno2.tflite")
    private val tfliteOptions = Interpreter.Options()
    private var tflite: Interpreter? = null
    private var labels: List<String>? = null
    private var imageSizeX = 0
    private var imageSizeY = 0
    private var inputImageBuffer: jt.c_2? = null
    private var outputProbabilityBuffer: a_2? = null

    init {
        tfliteOptions.b = 4

        // If the model does not load, the !! calls below throw during construction.
        if (tfliteModel != null) {
            tflite = Interpreter(tfliteModel!!, tfliteOptions)
        }

        labels = j_2.w(ctx)


        // Get the size of the input image
        val imageShape: IntArray =
            tflite!!.d().b()

        // Shape index 1 is the height and index 2 the width of the model input.
        imageSizeY = imageShape[1]
        imageSizeX = imageShape[2]


        // Get the output tensor to process the inference result
        val probabilityShape: IntArray =
            tflite!!.h().b()

        val probabilityDataType = tflite!!.h().a()

        // Create an input object for the input tensor
        inputImageBuffer = jt.c_2(DataType.FLOAT32)


        // Create a container for the result
        outputProbabilityBuffer =
            a_2.f(probabilityShape, probabilityDataType)
    }


    fun processImage(image: Bitmap): List<Recognition> {
        val recognitions = ArrayList<Recognition>()

        inputImageBuffer?.b = e_2(image)

        // Get the shorter size of the image resolution
        val shorterSize = min(image.width, image.height)

        // Define an image processor for input tensor
        val preprocessBuilder = ft.c_2()
        // First sized to the shorter side (640x480 gives 480x480), then to the model input size.
        preprocessBuilder.c(kt.b_2(shorterSize, shorterSize))
        preprocessBuilder.c(kt.a_2(imageSizeX, imageSizeY))
        preprocessBuilder.c(
            kt.c_2(
                ht.a_2(128f, 128f)
            )
        )
        val preprocessOps = preprocessBuilder.b
        Collections.unmodifiableMap(preprocessBuilder.c)

        // Process the input image
        var processedImage = inputImageBuffer
        for (op in preprocessOps) {
            processedImage = op.apply(processedImage)
        }

        // Run model inference

        tflite?.i(arrayOf(processedImage!!.b().a),
            hashMapOf<Int, Any?>(
                Pair(
                    0, outputProbabilityBuffer?.a
                )
            )
        );

        // Process the result
        val result = i_2(labels!!, outputProbabilityBuffer!!).w()
        // Here "0" is NonPalm and "1" is Palm, the reverse of the cup model's label order.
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

        return sm.h.a1(recognitions)
    }


    /**
     * Does nothing when the interpreter was never created.
     */
    fun stopModel() {
        tflite?.close()

    }

    enum class PalmRecognition(var value: Int) {
        Palm(1),
        NonPalm(0)
    }
}
