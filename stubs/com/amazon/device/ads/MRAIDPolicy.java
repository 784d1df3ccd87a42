// Stand-in for Amazon Publisher Services (the APS/DTB ad SDK, not served by any registry): rich
// media policies.
package com.amazon.device.ads;

public enum MRAIDPolicy {
    AUTO_DETECT, MOPUB, DFP, CUSTOM, NONE
}
