// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves: see GMBaseAd. A load that succeeds is
// loaded, then cached. Showing: shown, then completed (or skipped, see GMBaseAd.skipNextVideo), then closed; or the
// show fails (GMBaseAd.failNextShow).
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener mListener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        // Calls back before loadAd returns, unlike the SDK, whose load completes later over the
        // network.
        AdError error = load();
        if (error != null) {
            callback.onFullVideoLoadFail(error);
        } else {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        mListener = listener;
    }

    public void showFullAd(Activity activity) {
        AdError error = showError();
        if (error != null) {
            mListener.onFullVideoAdShowFail(error);
            return;
        }
        boolean skip = show();
        mListener.onFullVideoAdShow();
        if (skip) {
            mListener.onSkippedVideo();
        } else {
            mListener.onVideoComplete();
        }
        mListener.onFullVideoAdClosed();
    }
}
