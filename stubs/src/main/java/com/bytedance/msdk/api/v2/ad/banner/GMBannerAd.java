// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves: see GMBaseAd. A loaded banner is a blue
// placeholder view of the slot's size in dp; destroy takes it away from where it is shown.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    private View mBannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * The listener is dropped, so no show, click or close callback fires; the SDK calls it for
     * those events.
     */
    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        AdError error = load();
        if (error != null) {
            callback.onAdFailedToLoad(error);
            return;
        }
        float density = mActivity.getResources().getDisplayMetrics().density;
        mBannerView = placeholder("横幅广告", 0xFF1565C0);
        mBannerView.setMinimumWidth((int) (adSlot.width * density));
        mBannerView.setMinimumHeight((int) (adSlot.height * density));
        callback.onAdLoaded();
    }

    public View getBannerView() {
        return mBannerView;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mBannerView != null && mBannerView.getParent() != null) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
        }
        mBannerView = null;
    }
}
