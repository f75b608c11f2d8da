// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves: what its ads share here.
// No ad network is reached: a load fails before GMMediationAdSdk.initialize and succeeds at once after
// it, from one network ("pangle", platform id 1); an ad is ready from its load until it is shown or
// destroyed, and showing plays it through at once (or fails, see failNextShow).
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.ArrayList;
import java.util.List;

public class GMBaseAd {
    public static final String ADN_NAME = "pangle";
    private static boolean sSkipNextVideo;
    private static boolean sFailNextShow;

    protected final Activity mActivity;
    protected final String mAdUnitId;
    private final List<String> mLoadInfos = new ArrayList<>();
    private boolean mReady;

    public GMBaseAd(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    /**
     * For tests only: the next video shown is skipped before its end.
     */
    public static void skipNextVideo() {
        sSkipNextVideo = true;
    }

    /**
     * For tests only: the next show fails, and the ad stays ready.
     */
    public static void failNextShow() {
        sFailNextShow = true;
    }

    /**
     * Returns the error the show ends with, or null when it goes on.
     */
    protected AdError showError() {
        boolean fail = sFailNextShow;
        sFailNextShow = false;
        return fail ? new AdError(AdError.ERROR_CODE_SHOW_FAIL, "the ad failed to show") : null;
    }

    /**
     * Returns the error the load ends with, or null when it succeeds and the ad is ready.
     */
    protected AdError load() {
        AdError error = GMMediationAdSdk.configLoadSuccess() ? null
                : new AdError(AdError.ERROR_CODE_NOT_INIT, "GMMediationAdSdk is not initialized");
        mReady = error == null;
        mLoadInfos.add(ADN_NAME + " " + mAdUnitId + ": " + (mReady ? "loaded" : error.message));
        return error;
    }

    /**
     * Marks the ad shown and returns whether its video is to be skipped.
     */
    protected boolean show() {
        mReady = false;
        boolean skip = sSkipNextVideo;
        sSkipNextVideo = false;
        return skip;
    }

    protected TextView placeholder(String text, int color) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * Only clears the ready flag; the SDK also frees the loaded ad.
     */
    public void destroy() {
        mReady = false;
    }

    public List<String> getAdLoadInfoList() {
        return mLoadInfos;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    /**
     * Gives the mediation unit ID passed at construction, where the SDK gives the ad network's own
     * unit ID.
     */
    public String getAdNetworkRitId() {
        return mAdUnitId;
    }

    /**
     * Always "0"; the SDK gives the loaded ad's eCPM.
     */
    public String getPreEcpm() {
        return "0";
    }
}
