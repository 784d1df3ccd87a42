/*
 * Stand-in for ML Kit's LocalModel (com.google.mlkit:image-labeling-custom, which no registry that
 * this build reaches serves): a model shipped in the app's assets, named by its asset path.
 */
package com.google.mlkit.common.model;

public class LocalModel {
  private final String assetFilePath;

  private LocalModel(String assetFilePath) {
    this.assetFilePath = assetFilePath;
  }

  public String getAssetFilePath() {
    return assetFilePath;
  }

  public static class Builder {
    private String assetFilePath;

    public Builder setAssetFilePath(String assetFilePath) {
      this.assetFilePath = assetFilePath;
      return this;
    }

    public LocalModel build() {
      if (assetFilePath == null || assetFilePath.isEmpty()) {
        throw new IllegalArgumentException("Set one of filePath, assetFilePath and URI.");
      }
      return new LocalModel(assetFilePath);
    }
  }
}
