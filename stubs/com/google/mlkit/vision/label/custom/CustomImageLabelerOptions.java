/*
 * Stand-in for ML Kit's CustomImageLabelerOptions (not served, see common/model/LocalModel).
 */
package com.google.mlkit.vision.label.custom;

import com.google.mlkit.common.model.LocalModel;

public class CustomImageLabelerOptions {
  /**
   * ImageLabeling's labeler reads these public fields directly, but ML Kit's own options class
   * publishes no fields, only its Builder.
   */
  public final LocalModel localModel;
  public final float confidenceThreshold;
  public final int maxResultCount;

  private CustomImageLabelerOptions(Builder b) {
    localModel = b.localModel;
    confidenceThreshold = b.confidenceThreshold;
    maxResultCount = b.maxResultCount;
  }

  public static class Builder {
    private final LocalModel localModel;
    private float confidenceThreshold = 0.5f;
    private int maxResultCount = 10;

    public Builder(LocalModel localModel) {
      if (localModel == null) throw new NullPointerException();
      this.localModel = localModel;
    }

    public Builder setConfidenceThreshold(float threshold) {
      if (threshold < 0f || threshold > 1f) {
        throw new IllegalArgumentException("Confidence Threshold should be in range [0.0f, 1.0f].");
      }
      confidenceThreshold = threshold;
      return this;
    }

    public Builder setMaxResultCount(int count) {
      if (count <= 0) throw new IllegalArgumentException("maxResultCount value " + count + " should be positive");
      maxResultCount = count;
      return this;
    }

    public CustomImageLabelerOptions build() {
      return new CustomImageLabelerOptions(this);
    }
  }
}
