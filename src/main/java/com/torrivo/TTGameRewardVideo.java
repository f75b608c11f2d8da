/*
 * Loads and shows one rewarded video ad through the mediation SDK and reports each outcome to
 * script as cc.plat.androidVideoFinish(code). init must run first: it takes the activity, builds
 * the config callback and the event listener, and starts loading either at once or when the SDK
 * config arrives. onLoadAD uses isLoading to let only one load run at a time; the load callbacks
 * clear the flag, and the load itself is posted to the UI thread. showRewardVideoAd resets
 * isGetReward, records the placement type for analytics and shows a ready ad. If no ad is ready,
 * it requests a load and clears isLoading after three seconds. The listener sends 1 on reward
 * verification and 2 on a failed show, a video error or an unverified close; each close or failed
 * show also starts the next load.
 */
package com.torrivo;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.JSBridge;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTGameRewardVideo {

    public static final String TAG = Constants.TAG;

    public static AppActivity activity;
    /**
     * Set to null on reward verification, close and video error, so loadAd then builds a new
     * instance instead of returning early.
     */
    private static GMRewardAd mttRewardAd;
    /**
     * Set by onLoadAD and cleared by each load callback and by the timer in showRewardVideoAd.
     * When loadAd returns early on a ready ad, no load callback runs, so only that timer clears
     * it.
     */
    private static boolean isLoading;
    /**
     * The placement label passed to showRewardVideoAd. It is appended to the reward analytics
     * events as the ad_type value.
     */
    private static String type;

    private static GMSettingConfigCallback mSettingConfigCallback;
    private static GMRewardedAdListener mTTRewardedAdListener;
    /**
     * Assigned when the class is first used, so the device ID is read once and used as the user ID
     * of every slot.
     */
    private static String mUserID = JSBridge.getDeviceId();
    /**
     * Records whether the current show has already sent its result. onRewardedAdClosed checks it
     * so a close does not send a second code.
     */
    private static boolean isGetReward = false;

    /**
     * Passes a result code to script on the GL thread. In this class, 1 means the reward was
     * verified and 2 means the ad ended without one, from a failed show, a video error or a close
     * before verification.
     */
    public static void sendReward(int reward){
        // For example, a reward of 1 builds the script call cc.plat.androidVideoFinish(1), which
        // then runs on the Cocos GL thread.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(String.format("cc.plat.androidVideoFinish(%s)", String.valueOf(reward)));
            }
        });
        System.out.println("android-video sendReward!");
    }

    public static void init(Context ctx)
    {
        activity = AppActivity.mActivity;

        // Registered only when the SDK config is not loaded at init. When the config arrives, this
        // starts the first load.
        mSettingConfigCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.d(TAG, "load ad " + "TTGameRewardVideo 在config 回调中加载广告");
                onLoadAD();
            }
        };

        mTTRewardedAdListener = new GMRewardedAdListener() {
            // Example sequence: showRewardVideoAd clears isGetReward, this callback sets it and
            // sends 1, and the close that follows sees it set and sends nothing more.
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                isGetReward = true;
                //激励视频广告达到奖励条件回调
                Map<String, Object> customData = rewardItem.getCustomData();
                // Only the gdt network's transaction ID is logged. Other networks, and a null map,
                // go straight to the common handling below.
                if (customData != null) {
                    String adnName = (String) customData.get("adnName");
                    switch (adnName) {
                        case "gdt":
                            /** 广点通广告平台 */
                            Log.d(TAG, "TTGameRewardVideo rewardItem gdt: "+customData.get("transId"));
                            break;
                        default:
                            break;
                    }
                }
                Log.d(TAG, "TTGameRewardVideo TTRewardedAdListener onRewardVerify");
                // Dropping the reference now makes the reload started at close build a new ad
                // instead of returning early on this one.
                mttRewardAd = null;
                sendReward(1);
                AppActivity.mActivity.trackEvent("","eventId;ad_reward_success;ad_type;" + type); //分析
            }

            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "TTGameRewardVideo TTRewardedAdListener onRewardedAdShow");
                AppActivity.mActivity.trackEvent("",""); //分析

                AppActivity.mActivity.trackEvent("","eventId;ad_reward_play;ad_type;" + type);
            }

            // A failed show reports 2 at once. The reload that follows is skipped if a load is
            // already marked in progress.
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                int code =0;
                String msg = "";
                if (adError != null) {
                    code = adError.thirdSdkErrorCode;
                    msg = adError.thirdSdkErrorMessage;
                }
                Log.d(TAG, "TTGameRewardVideo onRewardedAdShowFail, errCode: " + code + ", errMsg: " + msg);
                sendReward(2);
                onLoadAD();  //加载广告
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "TTGameRewardVideo TTRewardedAdListener onRewardClick");
                AppActivity.mActivity.trackEvent("",""); //分析

                AppActivity.mActivity.trackEvent("","eventId;ad_reward_click;ad_type;" + type);
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "TTGameRewardVideo TTRewardedAdListener onRewardedAdClosed");
                // Clearing the reference before onLoadAD lets the posted loadAd build a new ad.
                mttRewardAd = null;
                onLoadAD();  //加载广告
                AppActivity.mActivity.trackEvent("",""); //分析
                // Code 2 is sent only when neither onRewardVerify nor onVideoError has run since
                // showRewardVideoAd reset the flag.
                if (!isGetReward) {
                    sendReward(2);
                    isGetReward = false;
                }
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "TTGameRewardVideo TTRewardedAdListener onVideoComplete");

            }

            // The ad is dropped here without starting a reload. The next load starts at close or
            // at the next show attempt.
            @Override
            public void onVideoError() {
                Log.d(TAG, "TTGameRewardVideo TTRewardedAdListener onVideoError");
                mttRewardAd = null;
                // The result goes out here, so the close that may follow does not send it again.
                isGetReward = true;
                sendReward(2);
            }

            // A skip only records an analytics event. The result code still comes from
            // verification or from the close.
            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "TTGameRewardVideo TTRewardedAdListener onSkippedVideo");
                AppActivity.mActivity.trackEvent("","eventId;ad_reward_Interrupt;ad_type;" + type);
            }
        };
        loadAdWithCallback();
    }

    private static void loadAdWithCallback() {
        // If the config is already present, the load starts now. Otherwise the callback built in
        // init starts it later.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.d(TAG, "load ad " + "TTGameRewardVideo 当前config配置存在，直接加载广告");
            onLoadAD();  //加载广告
        }else {
            Log.d(TAG, "load ad " + "TTGameRewardVideo 当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public static void loadAd(String codeId, int orientation) {
        Log.d(TAG, "TTGameRewardVideo TTRewardedAdListener start load:" + mUserID);
        // A ready ad is kept and nothing more happens, so no load callback runs to clear
        // isLoading.
        if(mttRewardAd!= null && mttRewardAd.isReady())
            return;
        //step3:创建激励视频广告，设置广告参数
        mttRewardAd = new GMRewardAd(activity, codeId);
        //设置额外参数Map
        Map<String, String> extraMap = new HashMap<>();
        // The slot asks for muted playback at volume 0, an empty custom-data map, a reward of 3
        // with the given name, the device-based user ID and a SurfaceView. onLoadAD always passes
        // orientation 1.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 广点通平台需要传的值
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // 百度平台需要传的值
                .setCustomData(extraMap)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(mUserID)
                .setUseSurfaceView(true)
                .setOrientation(orientation)  //TTAdConstant.VERTICAL 竖向、 TTAdConstant.HORIZONTAL 横向
                .build();

        //step5:请求广告
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError loadAdError) {
                Log.d("mmhyxzzbj", "TTGameRewardVideo onRewardVideoLoadFail"+loadAdError.toString());
                // Every load outcome clears isLoading, so the next onLoadAD call may start a new
                // request.
                isLoading =false;

                AppActivity.mActivity.trackEvent("","eventId;ad_reward_fail;ad_type;" + type);
            }

            @Override
            public void onRewardVideoAdLoad() {
                Log.d(TAG, "TTGameRewardVideo onRewardVideoAdLoad");
                isLoading =false;
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "TTGameRewardVideo onRewardVideoCached");
                isLoading =false;
            }
        });
    }

    public static void showRewardVideoAd(String type) {
        // Both fields are set on the calling thread before the post, so they are already in place
        // when the listener or the timer runs.
        isGetReward = false;
        TTGameRewardVideo.type = type;
        activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                Log.d(TAG, "showRewardVideoAd:");
                if (mttRewardAd == null || !mttRewardAd.isReady()) {

                    // When no ready ad exists, a load is requested and this call sends no result
                    // code to script.
                    onLoadAD();
                    // 3 秒后放开加载标记，允许再次请求
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After the 3000 ms delay the flag is cleared on the GL thread. This
                            // frees onLoadAD even when loadAd returned early on a ready ad and no
                            // callback ran. The Handler is created on the UI thread, so its
                            // delayed runnable runs there first.
                            activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    isLoading =false;
                                }
                            });
                        }
                    }, 3000);
                    return;
                }

                //step6:在获取到广告后展示
                mttRewardAd.setRewardAdListener(mTTRewardedAdListener); //设置广告监听

                // The listener is attached just before the show, so this instance's events reach
                // the handlers built in init.
                AppActivity.isAd =true;

                mttRewardAd.showRewardAd(AppActivity.mActivity);
            }
        }
        );

    }

    public static void destroyVideo() {
        // Unregistering stops a config that arrives later from starting a load. The stored
        // reference and the flags keep their values.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
    }

    public static void onLoadAD() {
        // Calls made while a load is marked in progress return at once. At most one request is
        // posted until a callback or the timer clears the flag.
        if(isLoading)return;
        isLoading = true;
        // loadAd always runs on the UI thread, whichever thread calls onLoadAD.
        activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadAd("YOUR_REWARD_VIDEO_AD_UNIT_ID", 1); //视频广告的方向
                        }
                    }
        );

    }

}
