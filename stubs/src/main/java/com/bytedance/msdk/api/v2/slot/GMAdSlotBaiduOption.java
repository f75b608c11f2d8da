// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves: options for a network that is not reached here.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
