// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {
    private final Map<String, Object> mCustomData;

    public RewardItem(Map<String, Object> customData) {
        mCustomData = customData;
    }

    public Map<String, Object> getCustomData() {
        return mCustomData;
    }
}
