/*
 * Stand-in for ML Kit's ImageLabeling (com.google.mlkit:image-labeling-custom, not served; see
 * common/model/LocalModel). getClient gives a labeler that runs the options' asset model through
 * the TensorFlow Lite interpreter (org.tensorflow.lite.Interpreter, itself a stand-in in stubs/
 * that runs the plain-text placeholder models): the bitmap is scaled to the model's input, fed as
 * 0..255 RGB floats, and each output at or above the confidence threshold becomes a label, highest
 * first, at most maxResultCount. Work runs on one background thread; listeners without an executor
 * are called on the main thread, as with ML Kit.
 */
package com.google.mlkit.vision.label;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.custom.CustomImageLabelerOptions;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.tensorflow.lite.Interpreter;

public final class ImageLabeling {
  private ImageLabeling() {}

  public static ImageLabeler getClient(CustomImageLabelerOptions options) {
    return new CustomLabeler(options);
  }

  private static final class CustomLabeler implements ImageLabeler {
    private final CustomImageLabelerOptions options;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Interpreter interpreter;
    private boolean closed;

    CustomLabeler(CustomImageLabelerOptions options) {
      this.options = options;
    }

    @Override
    public synchronized Task<List<ImageLabel>> process(InputImage image) {
      if (closed) return Tasks.forException(new IllegalStateException("This detector is already closed!"));
      if (image.getWidth() < 32 || image.getHeight() < 32) {
        return Tasks.forException(new IllegalArgumentException("InputImage width and height should be at least 32!"));
      }
      return Tasks.call(executor, () -> label(image.getBitmapInternal()));
    }

    private List<ImageLabel> label(Bitmap bitmap) throws Exception {
      Interpreter model = model();
      int[] shape = model.getInputTensor(0).shape();
      int h = shape[1], w = shape[2];
      Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
      ByteBuffer in = ByteBuffer.allocateDirect(w * h * 3 * 4).order(ByteOrder.nativeOrder());
      int[] pixels = new int[w * h];
      scaled.getPixels(pixels, 0, w, 0, 0, w, h);
      for (int p : pixels) {
        in.putFloat((p >> 16) & 0xff).putFloat((p >> 8) & 0xff).putFloat(p & 0xff);
      }
      int count = model.getOutputTensor(0).numElements();
      ByteBuffer out = ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder());
      model.run(in, out);
      List<ImageLabel> labels = new ArrayList<>();
      for (int i = 0; i < count; i++) {
        float confidence = out.getFloat(i * 4);
        if (confidence >= options.confidenceThreshold) labels.add(new ImageLabel("", confidence, i));
      }
      labels.sort((a, b) -> Float.compare(b.getConfidence(), a.getConfidence()));
      return labels.size() > options.maxResultCount ? labels.subList(0, options.maxResultCount) : labels;
    }

    private synchronized Interpreter model() throws Exception {
      if (interpreter == null) {
        String path = options.localModel.getAssetFilePath();
        try (InputStream stream = ActivityThread.currentApplication().getAssets().open(path)) {
          ByteArrayOutputStream bytes = new ByteArrayOutputStream();
          stream.transferTo(bytes);
          ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.size());
          buffer.put(bytes.toByteArray()).rewind();
          interpreter = new Interpreter(buffer, new Interpreter.Options());
        }
      }
      return interpreter;
    }

    @Override
    public synchronized void close() {
      closed = true;
      if (interpreter != null) interpreter.close();
      executor.shutdown();
    }
  }
}
