/*
 * A LinearLayout that shows one banner ad image and opens the banner's target URL when tapped.
 * Each constructor calls init. Only the constructor taking an SAdBanner assigns the banner before
 * init, so the other three constructors get a click listener but no image. The image comes from
 * the cached file when it exists and from the banner's URL otherwise, with loadFromUrl as the
 * fallback when the file fails to load.
 */
package com.melvolio.app.SAD;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.SAD.DataModels.SAdBanner;
import com.melvolio.app.Utils.CrashlyticsReporter;

import java.io.File;

public class SADBannerView extends LinearLayout {

    public SADBannerView(Context context) {
        super(context);
        init(context);
    }

    public SADBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SADBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SAdBanner banner;
    ImageView imageView;

    /**
     * Skipped in edit mode, so layout previews neither inflate the layout nor load images.
     */
    private void init(final Context context) {
        if (!isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.sad_banner_view, this);
            imageView = findViewById(R.id.imgView);
            // The banner is read when the tap happens, and the intent starts from FalApp's current
            // activity rather than this view's context. Any exception is logged.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(banner.targetURL));
                        FalApp.getInstance().currentActivity.startActivity(i);
                    } catch (Exception e) {
                        CrashlyticsReporter.logException(e);
                    }
                }
            });
            if (banner == null) {
                return;
            }
            File file = new File(banner.getImageFilePath());

            if (file.exists()) {
                // A cached file of exactly 4096 bytes is not used: the image loads from the URL
                // and the file is deleted.
                if (file.length() == 4096) {
                    Glide.with(context).load(banner.adImgURL).into(imageView);
                    file.delete();
                } else {
                    // If decoding the cached file fails, the image falls back to the URL.
                    // Returning false leaves Glide's own handling in place.
                    Glide.with(context).load(file).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loadFromUrl();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(imageView);
                }
            } else {
                // No cached file: the image is loaded from its URL.
                loadFromUrl();
            }
        }
    }

    /**
     * Does nothing without a banner. Exceptions are only printed.
     */
    public void loadFromUrl() {
        try {
            if (banner != null) {
                Glide.with(getContext()).load(banner.adImgURL).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by SADManager.loadBanner. The banner is set before init, so the image loading in init
     * runs.
     */
    public SADBannerView(Context context, SAdBanner adBanner) {
        super(context);
        banner = adBanner;
        init(context);
    }
}
