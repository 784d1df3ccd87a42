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
 * Wraps the bundled model file with a single input and a single FLOAT32 output. Each process call
 * allocates its own output buffer.
 */
public final class Kahvefincani {
    @NonNull
    private final b_2 model;

    /**
     * Builds a new {@link Kahvefincani}.
     *
     * @param context      The Android {@link Context} in which the model should be run.
     * @param modelOptions The desired modelOptions to build with.
     * @throws IOException if an I/O error occurs when loading the tflite model.
     */
    private Kahvefincani(@NonNull Context context, @NonNull a_2 modelOptions)
            throws IOException {
        // The model is loaded by this exact file name, so renaming the asset breaks loading with
        // an IOException from here.
        model = b_2.a(context, "kahvefincani.tflite", modelOptions);
        new me.b_2(model.b);
    }

    /**
     * Creates a new {@link Kahvefincani}.
     *
     * @param context The Android {@link Context} in which the model should be run.
     */
    @NonNull
    public static Kahvefincani newInstance(@NonNull Context context)
            throws IOException {
        // Uses a freshly built default options object, so callers need no options of their own.
        return new Kahvefincani(context, new a_2());
    }

    /**
     * Creates a new {@link Kahvefincani}.
     *
     * @param context      The Android {@link Context} in which the model should be run.
     * @param modelOptions The desired modelOptions to build with.
     */
    @NonNull
    public static Kahvefincani newInstance(@NonNull Context context, @NonNull a_2 modelOptions)
            throws IOException {
        return new Kahvefincani(context, modelOptions);
    }

    /**
     * The null check lets close run when the field was never set. Later calls to process are not
     * guarded against a closed model.
     */
    public void close() {
        if (model.a != null)
            model.a.close();
    }

    @NonNull
    public Outputs process(@NonNull pt.a_2 inputFeature0) {
        // A new Outputs per call means an earlier result is never overwritten by a later run.
        Outputs outputs = new Outputs(model);
        // The model is fed exactly one input, taken from the buffer inside inputFeature0. Its
        // shape and type are not checked here.
        Object[] inputBuffers = {inputFeature0.a};
        Map<Integer, Object> outputBuffers = outputs.getBuffer();
        this.model.a.i(inputBuffers, outputBuffers);
        return outputs;
    }

    public class Outputs {
        private pt.a_2 outputFeature0;

        private Outputs(b_2 model) {
            // The output shape comes from the loaded model rather than being fixed in code, so a
            // model with a different output size still fits.
            int[] outputFeature0Shape = model.a.h().b();
            this.outputFeature0 = pt.a_2.f(outputFeature0Shape, DataType.FLOAT32);
        }

        @NonNull
        private Map<Integer, Object> getBuffer() {
            Map<Integer, Object> outputBuffers = new HashMap<>();
            // Key 0 binds this buffer to the model's first output, and no other outputs are
            // registered.
            outputBuffers.put(0, outputFeature0.a);
            return outputBuffers;
        }

        @NonNull
        public pt.a_2 getOutputFeature0AsTensorBuffer() {
            return outputFeature0;
        }
    }
}
