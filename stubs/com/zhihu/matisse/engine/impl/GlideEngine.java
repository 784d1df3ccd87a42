// Stand-in for Matisse (com.zhihu.android:matisse, not served by any registry): the picker is the
// system's content chooser (ACTION_GET_CONTENT) for the chosen image types; the result comes
// back to the caller's onActivityResult under its request code.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resizeX, resizeY).into(imageView);
    }
}
