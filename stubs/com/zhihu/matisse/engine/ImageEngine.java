// Stand-in for Matisse (com.zhihu.android:matisse, not served by any registry): the picker is the
// system's content chooser (ACTION_GET_CONTENT) for the chosen image types; the result comes
// back to the caller's onActivityResult under its request code.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
