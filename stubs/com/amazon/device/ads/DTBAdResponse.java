// Stand-in for Amazon Publisher Services (the APS/DTB ad SDK, not served by any registry): a bid
// for the requested slots.
package com.amazon.device.ads;

import java.util.List;

public class DTBAdResponse {
    private final List<DTBAdSize> sizes;

    public DTBAdResponse(List<DTBAdSize> sizes) {
        this.sizes = sizes;
    }
}
