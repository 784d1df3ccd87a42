// Stand-in for Amazon Publisher Services (the APS/DTB ad SDK, not served by any registry): the
// mediation network the app names.
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
    private final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }
}
