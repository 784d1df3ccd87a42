package com.melvolio.app.ml;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.DataType;

import ot.a_2;
import ot.b_2;

/**
 * Same structure as Kahvefincani but loads a different model file. Every process call allocates a
 * fresh FLOAT32 output buffer.
 */
public final class Modelno2 {
    @NonNull
    private final b_2 model;

    /**
     * Builds a new {@link Modelno2}.
     *
     * @param context      The Android {@link Context} in which the model should be run.
     * @param modelOptions The desired modelOptions to build with.
     * @throws IOException if an I/O error occurs when loading the tflite model.
     */
    private Modelno2(@NonNull Context context, @NonNull a_2 modelOptions)
            throws IOException {
        // The model is loaded by this exact file name, so renaming the asset breaks loading with
        // an IOException.
        model = b_2.a(context, "modelno2.tflite", modelOptions);
        new me.b_2(model.b);
    }

    /**
     * Creates a new {@link Modelno2}.
     *
     * @param context The Android {@link Context} in which the model should be run.
     */
    @NonNull
    public static Modelno2 newInstance(@NonNull Context context)
            throws IOException {
        return new Modelno2(context, new a_2());
    }

    /**
     * Creates a new {@link Modelno2}.
     *
     * @param context      The Android {@link Context} in which the model should be run.
     * @param modelOptions The desired modelOptions to build with.
     */
    @NonNull
    public static Modelno2 newInstance(@NonNull Context context, @NonNull a_2 modelOptions)
            throws IOException {
        return new Modelno2(context, modelOptions);
    }

    /**
     * Does nothing when the field is null. process is not guarded after close.
     */
    public void close() {
        if (model.a != null)
            model.a.close();
    }

    @NonNull
    public Outputs process(@NonNull pt.a_2 inputFeature0) {
        // A new Outputs for each call keeps results from earlier calls intact.
        Outputs outputs = new Outputs(model);
        // Exactly one input is passed, and it is not checked against the model's expected shape.
        Object[] inputBuffers = {inputFeature0.a};
        Map<Integer, Object> outputBuffers = outputs.getBuffer();
        this.model.a.i(inputBuffers, outputBuffers);
        return outputs;
    }

    public class Outputs {
        private pt.a_2 outputFeature0;

        private Outputs(b_2 model) {
            // The output shape is read from the model, so the buffer always matches it.
            int[] outputFeature0Shape = model.a.h().b();
            this.outputFeature0 = pt.a_2.f(outputFeature0Shape, DataType.FLOAT32);
        }

        @NonNull
        private Map<Integer, Object> getBuffer() {
            Map<Integer, Object> outputBuffers = new HashMap<>();
            // Only output index 0 is registered.
            outputBuffers.put(0, outputFeature0.a);
            return outputBuffers;
        }

        @NonNull
        public pt.a_2 getOutputFeature0AsTensorBuffer() {
            return outputFeature0;
        }
    }
}
