// Stand-in for Matisse (com.zhihu.android:matisse, not served by any registry): the picker is the
// system's content chooser (ACTION_GET_CONTENT) for the chosen image types; the result comes
// back to the caller's onActivityResult under its request code.
package com.zhihu.matisse;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
