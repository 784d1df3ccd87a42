// Stand-in for Amazon Publisher Services (the APS/DTB ad SDK, not served by any registry): the
// mediation networks a bid can go through.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    GOOGLE_AD_MANAGER, ADMOB, MAX, IRON_SOURCE, OTHER
}
