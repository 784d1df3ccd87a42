/*
 * Per-image state: path and index, upload and selection flags, and ML labels with their
 * confidence.
 */
package com.melvolio.app.Datamodels;

import java.util.ArrayList;

public class GalleryImage {
    public String path;
    public int index;
    public float mlConfidence = 0;
    public String mlText = null;
    public boolean didUpload = false;
    public boolean isSelected = false;
    public ArrayList<MLResult> mlResults;
}
