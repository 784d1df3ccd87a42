/*
 * Stand-in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite), whose inference
 * runs in a native library that does not load on the JVM under Robolectric. It keeps the public
 * names the app calls (Interpreter(ByteBuffer, Options), Options.setNumThreads, getInputTensor,
 * getOutputTensor, run, runForMultipleInputsOutputs, close) and runs a small plain-text model
 * instead of a TensorFlow Lite flatbuffer:
 *
 *   input 1 64 64 3          shape of the one FLOAT32 input (an image, values as fed)
 *   output 1 2               shape of the one FLOAT32 output
 *   scale 0 255              the range the input values come in (-1 1 when left out)
 *   features a b ...         image features, computed from the input, named below
 *   row w_a w_b ... bias     one line for each output: a linear layer, then softmax
 *
 * Features (pixel luminance in the input's normalised scale, -1 dark .. 1 light):
 * mean_r, mean_g, mean_b, lum_mean, lum_std, dark_frac (lum < -0.3), light_frac (lum > 0.5),
 * both_frac (the smaller of dark_frac and light_frac), warm (mean_r - mean_b).
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Interpreter implements AutoCloseable {

  public static class Options {
    int numThreads = -1;

    public Options setNumThreads(int numThreads) {
      this.numThreads = numThreads;
      return this;
    }
  }

  private final StubTensor input;
  private final StubTensor output;
  private final List<String> features = new ArrayList<>();
  private final List<float[]> rows = new ArrayList<>();
  private float low = -1f;
  private float high = 1f;
  private boolean closed;

  public Interpreter(ByteBuffer model, Options options) {
    ByteBuffer copy = model.duplicate();
    copy.rewind();
    byte[] bytes = new byte[copy.remaining()];
    copy.get(bytes);
    int[] in = null;
    int[] out = null;
    for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
      String[] p = line.trim().split("\\s+");
      if (p[0].isEmpty() || p[0].startsWith("#")) continue;
      switch (p[0]) {
        case "input": in = ints(p); break;
        case "output": out = ints(p); break;
        case "scale": low = Float.parseFloat(p[1]); high = Float.parseFloat(p[2]); break;
        case "features": for (int i = 1; i < p.length; i++) features.add(p[i]); break;
        case "row": {
          float[] r = new float[p.length - 1];
          for (int i = 1; i < p.length; i++) r[i - 1] = Float.parseFloat(p[i]);
          rows.add(r);
          break;
        }
        default: throw new IllegalArgumentException("Not a model of this stand-in: " + line);
      }
    }
    if (in == null || out == null || rows.size() != out[out.length - 1]) {
      throw new IllegalArgumentException("Model lacks its input, output or rows");
    }
    input = new StubTensor(in, "input", 0);
    output = new StubTensor(out, "output", 0);
  }

  private static int[] ints(String[] p) {
    int[] r = new int[p.length - 1];
    for (int i = 1; i < p.length; i++) r[i - 1] = Integer.parseInt(p[i]);
    return r;
  }

  public Tensor getInputTensor(int index) {
    check(index);
    return input;
  }

  public Tensor getOutputTensor(int index) {
    check(index);
    return output;
  }

  public void run(Object in, Object out) {
    Object[] inputs = {in};
    java.util.HashMap<Integer, Object> outputs = new java.util.HashMap<>();
    outputs.put(0, out);
    runForMultipleInputsOutputs(inputs, outputs);
  }

  public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
    if (closed) throw new IllegalStateException("Interpreter has been closed");
    FloatBuffer pixels = ((ByteBuffer) inputs[0]).duplicate().order(ByteOrder.nativeOrder()).rewind().asFloatBuffer();
    int channels = input.shape[input.shape.length - 1];
    int count = input.numElements() / channels;
    if (pixels.remaining() < count * channels) throw new IllegalArgumentException("Input is smaller than " + count * channels + " floats");
    double r = 0, g = 0, b = 0, lum = 0, lum2 = 0, dark = 0, light = 0;
    for (int i = 0; i < count; i++) {
      float pr = unit(pixels.get(i * channels)), pg = unit(pixels.get(i * channels + 1)), pb = unit(pixels.get(i * channels + 2));
      double l = 0.299 * pr + 0.587 * pg + 0.114 * pb;
      r += pr; g += pg; b += pb; lum += l; lum2 += l * l;
      if (l < -0.3) dark++;
      if (l > 0.5) light++;
    }
    r /= count; g /= count; b /= count; lum /= count; dark /= count; light /= count;
    double std = Math.sqrt(Math.max(0, lum2 / count - lum * lum));
    double[] f = new double[features.size()];
    for (int i = 0; i < f.length; i++) {
      switch (features.get(i)) {
        case "mean_r": f[i] = r; break;
        case "mean_g": f[i] = g; break;
        case "mean_b": f[i] = b; break;
        case "lum_mean": f[i] = lum; break;
        case "lum_std": f[i] = std; break;
        case "dark_frac": f[i] = dark; break;
        case "light_frac": f[i] = light; break;
        case "both_frac": f[i] = Math.min(dark, light); break;
        case "warm": f[i] = r - b; break;
        default: throw new IllegalArgumentException("Unknown feature " + features.get(i));
      }
    }
    double[] logits = new double[rows.size()];
    double max = Double.NEGATIVE_INFINITY;
    for (int k = 0; k < logits.length; k++) {
      float[] w = rows.get(k);
      double s = w[w.length - 1];
      for (int i = 0; i < f.length; i++) s += w[i] * f[i];
      logits[k] = s;
      max = Math.max(max, s);
    }
    double sum = 0;
    for (int k = 0; k < logits.length; k++) sum += (logits[k] = Math.exp(logits[k] - max));
    FloatBuffer dst = ((ByteBuffer) outputs.get(0)).duplicate().order(ByteOrder.nativeOrder()).rewind().asFloatBuffer();
    for (int k = 0; k < logits.length; k++) dst.put(k, (float) (logits[k] / sum));
  }

  private float unit(float v) {
    return (v - low) / (high - low) * 2f - 1f;
  }

  private void check(int index) {
    if (index != 0) throw new IllegalArgumentException("The model has one input and one output, not " + index);
  }

  @Override
  public void close() {
    closed = true;
  }

  private static final class StubTensor implements Tensor {
    final int[] shape;
    final String name;
    final int index;

    StubTensor(int[] shape, String name, int index) {
      this.shape = shape;
      this.name = name;
      this.index = index;
    }

    @Override public DataType dataType() { return DataType.FLOAT32; }
    @Override public int numDimensions() { return shape.length; }
    @Override public int numBytes() { return numElements() * 4; }
    @Override public int numElements() {
      int n = 1;
      for (int d : shape) n *= d;
      return n;
    }
    @Override public int[] shape() { return shape.clone(); }
    @Override public int[] shapeSignature() { return shape.clone(); }
    @Override public int index() { return index; }
    @Override public String name() { return name; }
    @Override public QuantizationParams quantizationParams() { return new QuantizationParams(0f, 0); }
    @Override public ByteBuffer asReadOnlyBuffer() { return ByteBuffer.allocate(numBytes()).asReadOnlyBuffer(); }
  }
}
