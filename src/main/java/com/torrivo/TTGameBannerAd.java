/*
 * Shows one bottom-centred banner ad in the activity's banner_container view, using static state
 * shared by all callers. init takes AppActivity.mActivity, hides the container and builds the
 * config and event listeners. It then loads at once if the SDK config is already present, or
 * otherwise registers to load when the config arrives. loadBannerAd swaps in a fresh GMBannerAd
 * and puts its view in the container when it loads. showBanner and hideBanner switch visibility,
 * and hiding also starts a new load. init must run first, since every other method uses activity
 * or the container.
 */
package com.torrivo;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import org.cocos2dx.javascript.AppActivity;

public class TTGameBannerAd {
    public static final String TAG = Constants.TAG;

    /**
     * Set by init from AppActivity.mActivity; init's own context argument is not used.
     */
    public static AppActivity activity;
    /**
     * Looked up in init and hidden there; it becomes visible only when showBanner runs.
     */
    private static FrameLayout mBannerContainer;
    private static GMBannerAd mTTBannerViewAd;
    /**
     * Kept in a field so the destroy methods can unregister the same instance that was registered.
     */
    private static GMSettingConfigCallback mSettingConfigCallback;//聚合
    private static GMBannerAdListener ttAdBannerListener;//聚合

    public static void init(Context context) {
        activity = AppActivity.mActivity;
        mBannerContainer = activity.findViewById(AppActivity.getId("banner_container", "id"));
        mBannerContainer.setVisibility(View.GONE);
        //在config回调中加载广告
        mSettingConfigCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.d(TAG, "load ad " + "TTGameBannerAd " + "在config 回调中加载广告");
                // The config-ready path: the first load happens here when the config was missing
                // at init.
                loadBannerAd();
            }
        };


        //在页面中监听广告事件
        ttAdBannerListener = new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG, "TTGameBannerAd banner onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                //监听广告离开事件
                Log.d(TAG, "TTGameBannerAd banner onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                //监听广告关闭事件
                Log.d(TAG, "TTGameBannerAd banner onAdClosed");
            }

            @Override
            public void onAdClicked() {
                //监听广告点击事件
                Log.d(TAG, "TTGameBannerAd banner onAdClicked");
                // Every banner click is also reported through the activity's trackEvent.
                AppActivity.mActivity.trackEvent("", "");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "TTGameBannerAd banner onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                //监听广告显示失败事件
                Log.d(TAG, "TTGameBannerAd onAdShowFail");
                // A failed show triggers a full reload, which destroys the failed instance first.
                loadBannerAd();
            }
        };

        loadAdWithCallback();
    }

    private static void loadAdWithCallback() {
        // If the config is already loaded, the banner loads now. Otherwise loadBannerAd waits for
        // configLoad. The callback is unregistered only by the two destroy methods.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad " + "TTGameBannerAd " + "当前config配置存在，直接加载广告");
            loadBannerAd();
        } else {
            Log.e(TAG, "load ad " + "TTGameBannerAd " + "当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public static void loadBannerAd() {
        // Each call destroys the previous instance and overwrites the field with a new one. The
        // callbacks below read the field, so if another load has started they see the newer
        // instance.
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        // The new instance is stored before loadAd, so the listener and load callbacks act on this
        // one.
        mTTBannerViewAd = new GMBannerAd(activity, Constants.TT_BANNER_ID);
        mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);

        // The slot is rebuilt with the same settings on every load.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(4)
                //自动刷新时间间隔，单位秒
                .setRefreshTime(30)
                //是否显示关闭按钮
                .setAllowShowCloseBtn(true)
                .build();

        mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Cleared before adding, so the container holds at most one banner view, however
                // many loads have finished.
                mBannerContainer.removeAllViews();

                if (mTTBannerViewAd != null) {
                    //显示banner
                    View bannerView = mTTBannerViewAd.getBannerView();
                    if (bannerView != null) {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        // Places the banner at the bottom centre of the container, at its own
                        // size.
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        mBannerContainer.addView(bannerView, layoutParams);
                    }

                    //获取banner广告的实际有效平台
                    Logger.e(TAG, "TTGameBannerAd adNetworkPlatformId: " + mTTBannerViewAd.getAdNetworkPlatformId()
                            + "   adNetworkRitId：" + mTTBannerViewAd.getAdNetworkRitId()
                            + "   preEcpm: " + mTTBannerViewAd.getPreEcpm());
                }
                Log.i(TAG, "TTGameBannerAd banner load success ");

                if (mTTBannerViewAd != null) {
                    Log.d(TAG, "TTGameBannerAd banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                }
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                //加载广告失败，广告容器移除所有View
                Log.e(TAG, "TTGameBannerAd load banner ad error : " + adError.code + ", " + adError.message);
                // On failure the container is emptied, so any banner shown before disappears. No
                // retry is scheduled from here.
                mBannerContainer.removeAllViews();

                if (mTTBannerViewAd != null) {
                    Log.d(TAG, "TTGameBannerAd banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                }
            }
        });
    }


    /**
     * Does the same teardown as onDestroy, but posts it to the UI thread. Neither method clears
     * mTTBannerViewAd, so a later loadBannerAd calls destroy on it again before replacing it.
     */
    public static void onDestroyExpress() {
        //在页面销毁时销毁广告，并取消config回调的注册
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
                if (mTTBannerViewAd != null) {
                    mTTBannerViewAd.destroy();
                }
            }
        });
    }

    public static void onDestroy() {
        //在页面销毁时销毁广告，并取消config回调的注册
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
    }


    /**
     * Only makes the container visible. It shows whatever the last successful load placed there,
     * which may be nothing.
     */
    public static void showBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.setVisibility(View.VISIBLE);

                // Each show is reported through trackEvent, as clicks are.
                AppActivity.mActivity.trackEvent("", "");
            }
        });
    }

    /**
     * Hiding also reloads, so the next showBanner shows a newer ad once that load has finished.
     */
    public static void hideBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.setVisibility(View.GONE);
                //加载最新的banner广告
                loadBannerAd();
            }
        });
    }

    /**
     * Reloads on the calling thread, unlike hideBanner, which posts to the UI thread.
     */
    public static void switchBanner() {
        loadBannerAd();
    }


}
