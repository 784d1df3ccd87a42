// Stand-in for Amazon Publisher Services (the APS/DTB ad SDK, not served by any registry): a bid
// request. No bid can be had here: loadAd answers on the main thread through onFailure, with
// NO_FILL, or REQUEST_ERROR when no slot size was set.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public void setSizes(DTBAdSize... adSizes) {
        sizes.clear();
        sizes.addAll(Arrays.asList(adSizes));
    }

    public void loadAd(DTBAdCallback callback) {
        final AdError error = sizes.isEmpty()
                ? new AdError(AdError.ErrorCode.REQUEST_ERROR, "No ad size set")
                : new AdError(AdError.ErrorCode.NO_FILL, "No bid for slot " + sizes.get(0).getSlotUUID());
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(error));
    }
}
