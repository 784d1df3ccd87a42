/*
 * Supplies one ImageListViewItem per GalleryImage to an adapter-backed list. getView builds the
 * custom view with the stored context only when no row is offered for reuse. It then passes the
 * image at that position to updateView, which does all the drawing.
 */
package com.melvolio.app.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvolio.app.Datamodels.GalleryImage;
import com.melvolio.app.UIObjects.ImageListViewItem;

import java.util.ArrayList;

public class GalleryImagesAdapter extends BaseAdapter {


    ArrayList<GalleryImage> images;
    Context context;

    public GalleryImagesAdapter(Context context, ArrayList<GalleryImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            // The cast below relies on every reused view being an ImageListViewItem, and this is
            // the only row type created here.
            view = new ImageListViewItem(context);
        }

        ((ImageListViewItem)(view)).updateView(images.get(position));

        return view;
    }
}
