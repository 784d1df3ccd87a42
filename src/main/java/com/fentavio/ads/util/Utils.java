/*
 * Static helpers for placing an ad on screen and for small conversions: dp and pixel conversion
 * with the system display density, a text reason for an error code, offsets and gravity for seven
 * position codes, and a reflective call that sets a PopupWindow's window layout type. The offset
 * methods log and fall back to centre or bottom placement for an unknown code, while
 * getLayoutGravityForPositionCode throws for it, so passing POSITION_CUSTOM to the gravity method
 * throws.
 */
package com.fentavio.ads.util;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.fentavio.ads.logging.ASLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Utils {

    /**
     * Position codes run from 0 to 6; POSITION_CUSTOM (-1) matches no case in the switches below.
     */
    private static final int POSITION_BOTTOM = 1;

    private static final int POSITION_BOTTOM_LEFT = 4;
    private static final int POSITION_BOTTOM_RIGHT = 5;
    private static final int POSITION_CENTER = 6;

    public static final int POSITION_CUSTOM = -1;
    private static final int POSITION_TOP = 0;
    private static final int POSITION_TOP_LEFT = 2;
    private static final int POSITION_TOP_RIGHT = 3;

    /**
     * Uses the system display density, so no Context is needed: 16 dp at density 2.0 gives 32.0
     * px, and convertPixelsToDp divides by the same factor.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Codes 0 to 3 map to fixed reasons; any other code logs a warning and returns an empty
     * string.
     */
    public static String getErrorReason(int error) {
        switch (error) {
            case 3:
                return "No fill";
            case 0:
                return "Internal error";
            case 1:
                return "Invalid request";
            case 2:
                return "Network Error";
        }
        ASLog.w(String.format("Unexpected error code: %s", error));
        return "";
    }

    public static int getHorizontalOffsetForPositionCode(int positionCode, int adWidthPixels, int screenWidthPixels) {
        switch (positionCode) {
            case POSITION_TOP:
            case POSITION_BOTTOM:
            case POSITION_CENTER:
                // Centres the ad: screen 1080 and ad 320 give (1080 - 320) / 2 = 380; an ad wider
                // than the screen gives a negative offset.
                return (screenWidthPixels - adWidthPixels) / 2;
            case POSITION_TOP_RIGHT:
            case POSITION_BOTTOM_RIGHT:
                // Right-aligned: screen 1080 and ad 320 give 760.
                return screenWidthPixels - adWidthPixels;
            case POSITION_TOP_LEFT:
            case POSITION_BOTTOM_LEFT:
                return 0;
            default:
                ASLog.w("Attempted to position ad with invalid ad position. Using default center horizontal position.");
                return (screenWidthPixels - adWidthPixels) / 2;
        }
    }

    public static int getLayoutGravityForPositionCode(int positionCode) {
        switch (positionCode) {
            case POSITION_TOP:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case POSITION_BOTTOM:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case POSITION_TOP_LEFT:
                return Gravity.TOP | Gravity.LEFT;
            case POSITION_TOP_RIGHT:
                return Gravity.TOP | Gravity.RIGHT;
            case POSITION_BOTTOM_LEFT:
                return Gravity.BOTTOM | Gravity.LEFT;
            case POSITION_BOTTOM_RIGHT:
                return Gravity.BOTTOM | Gravity.RIGHT;
            case POSITION_CENTER:
                return Gravity.CENTER;
            default:
                throw new IllegalArgumentException("Attempted to position ad with invalid ad position.");
        }
    }

    public static int getVerticalOffsetForPositionCode(int positionCode, int adHeightPixels, int screenHeightPixels) {
        switch (positionCode) {
            case POSITION_TOP:
            case POSITION_TOP_LEFT:
            case POSITION_TOP_RIGHT:
                // Top positions return the negated screen height and bottom positions the negated
                // ad height, so for non-negative sizes every result is zero or negative.
                return -screenHeightPixels;
            case POSITION_BOTTOM:
            case POSITION_BOTTOM_LEFT:
            case POSITION_BOTTOM_RIGHT:
                return -adHeightPixels;
            case POSITION_CENTER:
                // Integer division truncates toward zero: screen 1920 and ad 51 give -1971 / 2 =
                // -985.
                return (-screenHeightPixels - adHeightPixels) / 2;
            default:
                ASLog.w("Attempted to position ad with invalid ad position. Using default bottom vertical position.");
                return -adHeightPixels;
        }
    }

    /**
     * Calls PopupWindow's declared setWindowLayoutType(int) through reflection with access checks
     * turned off; each of the three caught failures is only logged, the invocation error at debug
     * level and the others as warnings, and the popup keeps its current type.
     */
    public static void setPopUpWindowLayoutType(PopupWindow popupWindow, int windowLayoutType) {
        try {
            Method method = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", int.class);
            method.setAccessible(true);
            method.invoke(popupWindow, windowLayoutType);
        } catch (NoSuchMethodException e) {
            ASLog.w(String.format("Unable to set popUpWindow window layout type: %s",e.getLocalizedMessage()));
        } catch (IllegalAccessException e) {
            ASLog.w(String.format("Unable to set popUpWindow window layout type: %s",  e.getLocalizedMessage()));
        } catch (InvocationTargetException e) {
            ASLog.d(String.format("Unable to set popUpWindow window layout type: %s", e.getLocalizedMessage()));
        }
    }
}
