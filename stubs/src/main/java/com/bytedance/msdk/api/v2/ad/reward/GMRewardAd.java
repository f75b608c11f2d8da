// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves: see GMBaseAd. A load that succeeds is
// loaded, then cached. Showing: shown, then completed and the reward verified with custom data naming the
// network (adnName), then closed; a skipped video (GMBaseAd.skipNextVideo) is skipped, then closed, unrewarded.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener mListener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        // Calls back before loadAd returns, unlike the SDK, which loads over the network.
        AdError error = load();
        if (error != null) {
            callback.onRewardVideoLoadFail(error);
        } else {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void showRewardAd(Activity activity) {
        // Fires every listener call before returning, unlike the SDK, which reports them as the
        // video plays.
        boolean skip = show();
        mListener.onRewardedAdShow();
        if (skip) {
            mListener.onSkippedVideo();
        } else {
            mListener.onVideoComplete();
            Map<String, Object> customData = new HashMap<>();
            customData.put("adnName", ADN_NAME);
            mListener.onRewardVerify(new RewardItem(customData));
        }
        mListener.onRewardedAdClosed();
    }
}
