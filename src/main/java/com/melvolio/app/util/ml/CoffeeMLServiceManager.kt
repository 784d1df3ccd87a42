package com.melvolio.app.util.ml

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock

import java.nio.MappedByteBuffer
import java.util.Collections

import k8.j_2

import app.core.i_2

import kotlin.math.min

import o3.e_2

import org.tensorflow.lite.Interpreter

import pt.a_2

/**
 * Loads the cup model once at construction and turns each bitmap into Cup and NonCup recognitions.
 */
class CoffeeMLServiceManager(ctx: Context){

    private var tfliteModel: MappedByteBuffer? = j_2.x(ctx, "kahvefincani.tflite")
    private val tfliteOptions = Interpreter.Options()
    private var tflite: Interpreter? = null
    private var labels: List<String>? = null
    private var imageSizeX = 0
    private var imageSizeY = 0
    private var inputImageBuffer: jt.c_2? = null
    private var outputProbabilityBuffer: a_2? = null
    private var probabilityProcessor: ft.d_2? = null



    init {
        tfliteOptions.b = 4

        // If the model does not load, tflite stays null and the !! below throws during
        // construction.
        if(tfliteModel != null){
            tflite = Interpreter(tfliteModel!!, tfliteOptions)
        }

        labels = j_2.w(ctx)


        // Get the size of the input image
        val imageShape: IntArray =
            tflite!!.d().b()

        // The input shape is read as [batch, height, width, ...], so index 1 gives the height and
        // index 2 the width.
        imageSizeY = imageShape[1]
        imageSizeX = imageShape[2]


        val imageDataType = tflite!!.d().a()

        // Get the output tensor to process the inference result
        val probabilityShape: IntArray =
            tflite!!.h().b()

        val probabilityDataType = tflite!!.h().a()

        // Create an input object for the input tensor
        inputImageBuffer = jt.c_2(imageDataType)


        // Create a container for the result
        outputProbabilityBuffer =
            a_2.f(probabilityShape, probabilityDataType)


        // Post-processor for the model output
        val probabilityProcessorBuilder = ft.c_2()
        probabilityProcessorBuilder.c(
            ht.a_2(
                0f,
                1f
            )
        )
        probabilityProcessor = ft.d_2(probabilityProcessorBuilder)


    }


    fun processImage(image: Bitmap): List<Recognition> {
        val recognitions = ArrayList<Recognition>()

        inputImageBuffer?.b = e_2(image)

        // Get the shorter size of the image resolution
        val shorterSize = min(image.width, image.height)

        // Define an image processor for input tensor
        val preprocessBuilder = ft.c_2()
        // Ops run in the order added: first sized to the shorter side (a 640x480 frame gives
        // 480x480), then to the model's input size.
        preprocessBuilder.c(kt.b_2(shorterSize, shorterSize))
        preprocessBuilder.c(kt.a_2(imageSizeX, imageSizeY))
        preprocessBuilder.c(kt.c_2(ht.a_2(128f, 128f)))
        val preprocessOps = preprocessBuilder.b
        Collections.unmodifiableMap(preprocessBuilder.c)

        // Process the input image
        var processedImage = inputImageBuffer
        for (op in preprocessOps) {
            processedImage = op.apply(processedImage)
        }

        // Run model inference
        val startTimeForReference = SystemClock.uptimeMillis()

        // The output buffer is rewound so each call writes from its start.
        tflite?.i(
            arrayOf(inputImageBuffer?.b()?.a), hashMapOf<Int, Any?>(
                Pair(
                    0, outputProbabilityBuffer?.a?.rewind()
                )
            )
        )

        val endTimeForReference = SystemClock.uptimeMillis()

        // Process the result
        val outputLabels = labels!!
        var processedProbability = outputProbabilityBuffer
        for (op in probabilityProcessor!!.a) {
            processedProbability = op.apply(processedProbability)
        }
        // Results are keyed by label string: "0" is read as Cup and "1" as NonCup, so the label
        // order must match the model's outputs.
        val result = i_2(outputLabels, processedProbability).w()
        val cupProbability = result["0"]
        val nonCupProbability = result["1"]
        // A missing key leaves that entry out, so the list holds zero to two recognitions.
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

        return sm.h.a1(recognitions)
    }

    /**
     * Does nothing when the interpreter was never created.
     */
    fun stopModel(){
        tflite?.close()

    }

    enum class CupRecognition(var value: Int){
        Cup (1),
        NonCup(0)
    }

}
