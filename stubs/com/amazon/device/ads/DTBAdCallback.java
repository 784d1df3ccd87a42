// Stand-in for Amazon Publisher Services (the APS/DTB ad SDK, not served by any registry): the
// answer to a bid request.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onSuccess(DTBAdResponse response);

    void onFailure(AdError error);
}
