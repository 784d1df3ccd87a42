/*
 * Callback that hands its implementer a list of selected GalleryImage objects.
 */
package com.melvolio.app.Interfaces;

import com.melvolio.app.Datamodels.GalleryImage;

import java.util.ArrayList;

public interface DidSelectPhoto {
    void didSelectPhoto(ArrayList<GalleryImage> dialPosition);
}
