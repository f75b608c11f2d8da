/*
 * Loads, keeps and shows one full-screen video ad through the mediation SDK, with all state in
 * static fields that every caller shares. init must run first: it takes the activity, builds the
 * config callback and the event listener, then loads at once or waits for the SDK config. Each
 * load goes through onLoadAD, which clears loadSuccess before loadAd either keeps a ready ad or
 * requests a new one whose callbacks set the flag again. playFullScrennVideo shows the ad on the
 * UI thread only when the flag is set and the ad reports ready; otherwise it asks for a new load.
 * Closing the ad destroys it, starts the next load and calls cc.plat.onFullComplete() in script on
 * the GL thread.
 */
package com.torrivo;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTGameFullScreenVideoAd {

    /**
     * The single current ad. loadAd replaces it, and close, video error and skip set it to null so
     * that the next loadAd builds a new one.
     */
    private static GMFullVideoAd mTTFullVideoAd;
    private static final String TAG = Constants.TAG;
    private static AppActivity activity;
    /**
     * Set by the load and cache callbacks, or by loadAd keeping a ready ad. Cleared by onLoadAD
     * and by a load failure. It is one of the three conditions playFullScrennVideo checks before
     * showing.
     */
    private static boolean loadSuccess;
    private static boolean mHasShowDownloadActive;

    private static GMSettingConfigCallback mSettingConfigCallback;

    private static GMFullVideoAdListener mTTFullVideoAdListener;
    private static boolean mIsExpress;

    private static void sendReward(int reward){
        // Script code has to run on the Cocos GL thread, so the call is posted there instead of
        // running inside the listener callback.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.plat.onFullComplete()");
            }
        });
    }

    public static void init(Context ctx){
        activity = AppActivity.mActivity;

        // Registered only when the SDK config is not yet loaded at init. When the config arrives,
        // this starts the first load.
        mSettingConfigCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.d(TAG, "load ad " + "在config 回调中加载广告");
                onLoadAD();
            }
        };

        //step3:创建全屏视频广告监听器
        mTTFullVideoAdListener = new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                Log.d(TAG, "mTTFullVideoAdListener onFullVideoAdShow");
                AppActivity.mActivity.trackEvent("",""); //分析

                AppActivity.mActivity.trackEvent("","eventId;ad_inter_success");
            }

            // After a failed show the ad is still stored. If it still reports ready, loadAd keeps
            // it and sets loadSuccess again; otherwise a new request starts.
            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                Log.d(TAG, "TTGameFullScreenVideoAd onFullVideoAdShowFail");
                //全屏视频广告展示失败
                onLoadAD();
            }

            @Override
            public void onFullVideoAdClick() {
                Log.d(TAG, "TTGameFullScreenVideoAd mTTFullVideoAdListener onFullVideoAdClick");
                AppActivity.mActivity.trackEvent("",""); //分析

                AppActivity.mActivity.trackEvent("","eventId;ad_inter_click");
            }

            // The next load is requested before script is told. Script gets onFullComplete on
            // every close, because onVideoComplete does nothing either way.
            @Override
            public void onFullVideoAdClosed() {
                Log.d(TAG, "TTGameFullScreenVideoAd mTTFullVideoAdListener onFullVideoAdClosed");
                // The closed ad is destroyed, and clearing the reference before onLoadAD makes
                // loadAd build a new ad instead of returning early on it.
                if (mTTFullVideoAd != null) {
                    mTTFullVideoAd.destroy();
                }
                mTTFullVideoAd = null;
                onLoadAD();
                AppActivity.mActivity.trackEvent("",""); //分析
                sendReward(1);
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "TTGameFullScreenVideoAd mTTFullVideoAdListener onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "TTGameFullScreenVideoAd mTTFullVideoAdListener onVideoError");
                // Dropping the reference makes the next loadAd build a new instance instead of
                // returning early on this one.
                mTTFullVideoAd = null;
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "TTGameFullScreenVideoAd mTTFullVideoAdListener onSkippedVideo");
                // As with a video error, the next loadAd builds a new instance instead of reusing
                // this one.
                mTTFullVideoAd = null;
            }
        };
        // Called last so that mSettingConfigCallback already exists when loadAdWithCallback may
        // register it. Called earlier, it would register null.
        loadAdWithCallback();
    }

    private static void loadAdWithCallback() {
        // If the config is already present, the load starts now. Otherwise the callback built in
        // init starts it when the config arrives.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.d(TAG, "load ad " + "TTGameFullScreenVideoAd 当前config配置存在，直接加载广告");
            onLoadAD();  //加载广告
        }else {
            Log.d(TAG, "load ad " + "TTGameFullScreenVideoAd  当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * An ad that already exists and is ready is kept and marked loaded again, and the call
     * returns. Otherwise a new instance replaces the stored one and a request starts.
     */
    public static void loadAd(String codeId, int orientation) {
        //step4:创建全屏视频广告，传入activity
        if(mTTFullVideoAd!=null && (mTTFullVideoAd.isReady())){
            // onLoadAD cleared the flag just before calling here. It must be set again, or
            // playFullScrennVideo would never show this ready ad.
            loadSuccess = true;
            return;
        }
            // A stored ad that is not ready is replaced. The new instance has no event listener
            // until playFullScrennVideo sets one.
            mTTFullVideoAd = new GMFullVideoAd(activity,codeId);

        // The orientation comes from the caller, and onLoadAD always passes 1. The options for the
        // two networks are the defaults from GMAdOptionUtil.
        GMAdSlotFullVideo gmAdSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 广点通平台需要传的值
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // 百度平台需要传的值
                .setUserID("user123")
                .setOrientation(orientation)       //视频广告展示的旋转方向 TTAdConstant.VERTICAL 竖向 、 TTAdConstant.HORIZONTAL 横向
                .build();

        //step5:请求广告，对请求回调的广告作渲染处理
        mTTFullVideoAd.loadAd(gmAdSlotFullVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // With the flag false, the next playFullScrennVideo call requests another load
                // instead of showing.
                loadSuccess = false;
                Log.d(TAG, "TTGameFullScreenVideoAd onFullVideoLoadFail....全屏加载失败！");

                AppActivity.mActivity.trackEvent("","eventId;ad_inter_fail");

                if(mTTFullVideoAd != null) {

                    Log.e(TAG, "ad load TTGameFullScreenVideoAd infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onFullVideoAdLoad() {
                // Either this callback or onFullVideoCached can enable showing, whichever runs
                // first. playFullScrennVideo still checks isReady as well.
                loadSuccess = true;
                Log.d(TAG, "onFullVideoAdLoad");
                Log.d(TAG, "onFullVideoAdLoad....加载成功！");

                if(mTTFullVideoAd != null) {
                    Log.d(TAG, "ad load TTGameFullScreenVideoAd infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onFullVideoCached() {
                loadSuccess = true;
                Log.d(TAG, "TTGameFullScreenVideoAd onFullVideoCached....缓存成功！");
            }
        });
    }

    /**
     * Every reload goes through here: the config callback, a failed show, a close, and a play call
     * that finds no ready ad.
     */
    public static void onLoadAD() {
        // Clearing the flag first stops playFullScrennVideo from showing until a load or cache
        // callback, or loadAd keeping a ready ad, sets it again.
        loadSuccess = false;
        loadAd("YOUR_FULL_VIDEO_AD_UNIT_ID", 1); //视频广告的方向
    }

    public static void destroyFullScreen() {
        // Unregistering stops a config that arrives later from starting a load. The stored
        // reference and loadSuccess keep their values.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTFullVideoAd != null) {
            mTTFullVideoAd.destroy();
        }
    }

    /**
     * init must have run, because activity is set only there.
     */
    public static void playFullScrennVideo() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //step6:在获取到广告后展示
                if (loadSuccess && mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                    AppActivity.isAd = true;

                    // The listener is attached right before each show, so this instance's close,
                    // failure and click events reach the handlers built in init.
                    mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener); //设置广告事件监听

                    mTTFullVideoAd.showFullAd(activity);
                } else {
                    // A missing or unready ad only triggers a load here. The caller has to call
                    // again later to show it.
                    onLoadAD();
                }
            }
        });
    }
}
