/*
 * Feeds bitmaps drawn in the test to CoffeeMLServiceManager.processImage and checks the ranked
 * Recognition list it returns. Native graphics mode makes Canvas paint real pixels, so the model
 * sees the drawn shapes.
 */
package com.melvolio.app.util.ml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The coffee-cup check of a photo before a coffee reading is sent (threshold 0.85 by default). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoffeeMLServiceManagerTest {

    /**
     * Built on the Robolectric application context; JUnit makes a new test instance, and so a new
     * manager, for each test.
     */
    private final CoffeeMLServiceManager manager =
            new CoffeeMLServiceManager(RuntimeEnvironment.getApplication());

    @Test
    public void aCupFromAboveIsACup() {
        // Concentric circles on a brown background mimic a cup seen from above: a pale ring of
        // radius 110 around a dark disc of radius 70, both centred at (160, 120) in a 320x240
        // frame.
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(90, 70, 60));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(245, 245, 240));
        canvas.drawCircle(160, 120, 110, paint);
        paint.setColor(Color.rgb(60, 35, 20));
        canvas.drawCircle(160, 120, 70, paint);

        List<Recognition> result = manager.processImage(photo);

        // Results are read by position: index 0 carries the Cup label with its confidence, index 1
        // the NonCup label.
        assertEquals("Cup", result.get(0).getLabel());
        assertTrue(result.get(0).getConfidence() >= 0.85f);
        assertEquals("NonCup", result.get(1).getLabel());
    }

    @Test
    public void aPlainPictureIsNoCup() {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 90, 200));

        List<Recognition> result = manager.processImage(photo);

        // For a flat blue picture the first entry is still labelled Cup, so the verdict rests on
        // its confidence staying below 0.5.
        assertEquals("Cup", result.get(0).getLabel());
        assertTrue(result.get(0).getConfidence() < 0.5f);
    }
}
