/*
 * The same banner flow as the regular banner, but for a larger banner in big_banner_container,
 * with its own static state, its own slot id and a set 600 by 260 image size. init takes the
 * activity from its context argument, hides the container, and either loads at once or waits for
 * the SDK config callback. loadBannerAd swaps in a new ad and places its view; showBanner and
 * hideBanner switch visibility, and hiding also reloads. The two banner classes share no fields,
 * so each must be initialized and destroyed on its own.
 */
package com.torrivo;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import org.cocos2dx.javascript.AppActivity;

public class TTGameBigBannerAd {
    public static final String TAG = Constants.TAG;

    /**
     * Unlike the regular banner, this is set from init's context argument and not from
     * AppActivity.mActivity.
     */
    public static AppActivity activity;
    private static FrameLayout mBannerContainer;
    private static GMBannerAd mTTBannerViewAd;
    private static GMSettingConfigCallback mSettingConfigCallback;//聚合
    private static GMBannerAdListener ttAdBannerListener;//聚合

    public static void init(Context context) {
        // The cast throws ClassCastException unless the context passed in is an AppActivity.
        activity = (AppActivity) context;
        mBannerContainer = activity.findViewById(AppActivity.getId("big_banner_container", "id"));
        mBannerContainer.setVisibility(View.GONE);
        //在config回调中加载广告
        mSettingConfigCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.d(TAG, "load ad " + "在config 回调中加载广告");
                loadBannerAd();
            }
        };


        //在页面中监听广告事件
        ttAdBannerListener = new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                // These listener logs reuse the regular banner's text, so log lines alone do not
                // tell the two banners apart.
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
                // Clicks are reported through trackEvent, as in the regular banner.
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
                // A failed show reloads, and the reload destroys the failed instance first.
                loadBannerAd();
            }
        };

        loadAdWithCallback();
    }

    private static void loadAdWithCallback() {
        // Loads now if the config is ready; otherwise configLoad starts the first load later.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.d(TAG, "load ad 当前config配置存在，直接加载广告");
            loadBannerAd();
        } else {
            Log.d(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public static void loadBannerAd() {
        // A new instance every call, after the previous one is destroyed. The callbacks below read
        // the static field, so overlapping loads see the latest one.
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        // Uses the big-banner slot id, so this load is separate from the regular banner's slot.
        mTTBannerViewAd = new GMBannerAd(activity, Constants.TT_BIG_BANNER_ID);
        mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);

        // Unlike the regular banner, the slot sets an explicit image size of 600 by 260 along with
        // its size code.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                //自定义Banner广告的尺寸
                .setImageAdSize(600, 260)
                //自动刷新时间间隔，单位秒
                .setRefreshTime(30)
                //是否显示关闭按钮
                .setAllowShowCloseBtn(true)
                .build();

        mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "banner onAdLoaded:");
                // Emptied first, so the container never holds more than one banner view.
                mBannerContainer.removeAllViews();

                if (mTTBannerViewAd != null) {
                    //显示banner
                    View bannerView = mTTBannerViewAd.getBannerView();
                    if (bannerView != null) {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        mBannerContainer.addView(bannerView, layoutParams);
                    }
                }
            }

            // Failure empties the container without a retry; only a later show failure, hideBanner
            // or switchBanner loads again.
            @Override
            public void onAdFailedToLoad(AdError adError) {
                //加载广告失败，广告容器移除所有View
                mBannerContainer.removeAllViews();
                Log.d(TAG, "banner onAdFailedToLoad:" + adError.toString());
            }
        });
    }


    /**
     * Posts to the UI thread the same teardown that onDestroy runs on the calling thread. The
     * field keeps the destroyed instance until the next load replaces it.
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
     * Unlike the regular banner, showing here reports no event.
     */
    public static void showBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hiding also starts a new load, so the next show can show a newer ad.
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
     * Reloads on the calling thread, with no posting to the UI thread.
     */
    public static void switchBanner() {
        loadBannerAd();
    }


}
