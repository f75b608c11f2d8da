/*
 * Loads and shows one interstitial ad through the mediation SDK, with its state in static fields.
 * init must run first: it takes the activity, builds the config callback and the event listener,
 * then loads at once or when the SDK config arrives. Every load goes through loadInsertAd and
 * loadExpressAd, which destroy the stored ad and request a new one whose callback sets
 * isLoadSuccess. showInsert shows on the UI thread only when the flag is set and the ad reports
 * ready; otherwise it requests another load. A failed show or a close also starts the next load,
 * and nothing here notifies script.
 */
package com.torrivo;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import org.cocos2dx.javascript.AppActivity;

public class TTInteractionExpress {

    public static final String TAG = Constants.TAG;
    private static GMInterstitialAd mInterstitialAd;
    private static AppActivity activity;
    /**
     * Set only by the load callbacks and not cleared when a new load starts, so it may still hold
     * the previous ad's result. For that reason showInsert also checks isReady on the current ad.
     */
    private static boolean isLoadSuccess;
    private static GMSettingConfigCallback mSettingConfigCallback;
    private static GMInterstitialAdListener interstitialListener;

    public static void init(Context ctx)
    {
        activity = AppActivity.mActivity;

        // Registered only when the config is missing at init. When the config arrives, this starts
        // the first load.
        mSettingConfigCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.d(TAG, "load ad " + "TTInteractionExpress 在config 回调中加载广告");
                loadInsertAd(); //加载广告
            }
        };

        interstitialListener = new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                Log.d(TAG, "TTInteractionExpress TTInterstitialAdListener onInterstitialShow");

            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                Log.d(TAG, "TTInteractionExpress 插屏广告 onInterstitialShowFail" + "    " + "插屏广告展示失败");

                // The new load first destroys the ad whose show failed, then builds a new one.
                loadInsertAd(); //加载广告
            }

            @Override
            public void onInterstitialAdClick() {
                Log.d(TAG, "TTInteractionExpress 插屏广告 TTInterstitialAdListener onInterstitialAdClick");
            }

            @Override
            public void onInterstitialClosed() {
                Log.d(TAG, "TTInteractionExpress 插屏广告 TTInterstitialAdListener onInterstitialClosed");
                // loadExpressAd destroys the closed ad as the next one is requested, so the same
                // instance is never shown again.
                loadInsertAd();
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "TTInteractionExpress 插屏广告 TTInterstitialAdListener onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "TTInteractionExpress 插屏广告 TTInterstitialAdListener onAdLeftApplication");
            }
        };
        // Runs last so the config callback already exists if it has to be registered.
        loadAdWithCallback(); //加载广告

    }

    private static void loadAdWithCallback() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.d(TAG, "load ad " + "TTInteractionExpress 当前config配置存在，直接加载广告");
            loadInsertAd();  //加载广告
        }else {
            Log.d(TAG, "load ad " + "TTInteractionExpress 当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Each call destroys the stored ad and creates a new one, with no readiness check. The
     * requested image size is a fixed 600 by 600, at half volume.
     */
    private static void loadExpressAd(String adId, int imageAcceptedWidth, int imageAcceptedHeight) {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        mInterstitialAd = new GMInterstitialAd(activity,adId);
        GMAdSlotInterstitial gmAdSlotInterstitial = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // 百度平台需要传的值
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 广点通平台需要传的值
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .build();

        mInterstitialAd.loadAd(gmAdSlotInterstitial, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // With the flag false, showInsert requests another load instead of showing.
                isLoadSuccess = false;
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
            }

        });
    }

    public static void loadInsertAd() {
        loadExpressAd("YOUR_INTERSTITIAL_AD_UNIT_ID", 350, 450);
    }

    public static void showInsert() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All three checks must pass. The listener is set just before each show so this
                // instance's events reach the handlers built in init.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    mInterstitialAd.setAdInterstitialListener(interstitialListener);
                    mInterstitialAd.showAd(activity);
                } else {
                    // When no ad is ready, the stored ad is destroyed and a new request starts, so
                    // a load still in progress is dropped as well.
                    loadInsertAd();
                }

            }
        });
    }

    public static void destroyInsert() {
        // Unregistering stops a config that arrives later from starting a load. The reference and
        // isLoadSuccess keep their values.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }
}
