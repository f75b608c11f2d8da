/*
 * Runs a splash-screen ad on the game's activity. init binds a container view and one shared
 * listener. loadSplashAd builds a fresh GMSplashAd, requests it, and shows it in the container as
 * soon as it loads. Load failure, timeout, skip and dismiss all lead to hideSpashAd, which hides
 * the container on the UI thread and calls firstSplash. All state is static, so there is one
 * splash per process, and init must run before hideSpashAd or showSpashAd because both dereference
 * activity and the container.
 */
package com.torrivo;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import org.cocos2dx.javascript.AppActivity;

public class TTSpashAd {
    /**
     * Set from AppActivity.mActivity in init and used as the context for new ads and for
     * runOnUiThread.
     */
    public static AppActivity activity =null;

    private static GMSplashAd mTTSplashAd;
    private String mAdUnitId;
    /**
     * Passed to the ad slot's setTimeOut, and when that limit is reached onAdLoadTimeout hides the
     * splash.
     */
    private static final int AD_TIME_OUT = 3500;
    private static FrameLayout mSplashContainer;
    private boolean mForceGoMain;

    private static boolean mCanShowSplash = false;
    private static boolean onPaused = false;

    private static boolean baiduSplashAdClicked;
    private static boolean isBaiduSplashAd = false;

    private final static String TAG=Constants.TAG;

    private static boolean mHasLoaded;

    private static final int MSG_GO_MAIN = 1;


    public TTSpashAd() {
        this.mAdUnitId = null;
    }

    /**
     * firstSplash clears this, so the login runs only once per process however many times the
     * splash is hidden.
     */
    private static boolean isFirst =true;

    /**
     * Built once in init and attached to every GMSplashAd that loadSplashAd creates.
     */
    private static GMSplashAdListener mSplashAdListener;


    public static void init( Context context) {
        activity =AppActivity.mActivity;


        // The container is found by resource name through AppActivity.getId.
        mSplashContainer = activity.findViewById(AppActivity.getId("splash_container", "id"));

        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "TTSpashAd onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "TTSpashAd onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                showToast("TTSpashAd 开屏广告展示失败");
                Log.d(TAG, "TTSpashAd onAdShowFail");
                // A show failure starts a whole new load, and that load destroys and replaces
                // mTTSplashAd.
                loadSplashAd();
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "TTSpashAd onAdSkip");
                hideSpashAd();
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "TTSpashAd onAdDismiss");
                hideSpashAd();

            }
        };


        // The container stays hidden until loadSplashAd or showSpashAd makes it visible.
        mSplashContainer.setVisibility(View.GONE);
    }

    public static void loadSplashAd() {
       
       // Before init the container is null, so a load request is silently ignored instead of
       // failing.
       if(mSplashContainer==null){
           return;
       }
        mSplashContainer.setVisibility(View.VISIBLE);
        Log.d(TAG, "TTSpashAd loadSplashAd");
        // The previous ad is destroyed before it is replaced, so repeated loads, such as those
        // from onAdShowFail, keep only one live instance.
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
        mTTSplashAd = new GMSplashAd(activity, "YOUR_SPLASH_AD_UNIT_ID");
        mTTSplashAd.setAdSplashListener(mSplashAdListener);
        // The slot asks for a 1080x1920 image and uses AD_TIME_OUT as its load limit.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder().
                setImageAdSize(1080, 1920)
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .build();



        PangleNetworkRequestInfo pangleNetworkRequestInfo;


       // Both branches build the same request info, and only the log line differs.
       if (Constants.IS_RANGER) {
           Log.d(TAG, "TTSpashAd loadSplashAd  IS_RANGER    YOUR_PANGLE_APP_ID  ");
           pangleNetworkRequestInfo = new PangleNetworkRequestInfo( "YOUR_PANGLE_APP_ID", "");
       }else{
           Log.d(TAG, "TTSpashAd loadSplashAd  other    YOUR_PANGLE_APP_ID  ");
           pangleNetworkRequestInfo = new PangleNetworkRequestInfo( "YOUR_PANGLE_APP_ID", "");
       }


        mTTSplashAd.loadAd(adSlot, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // Hiding after a failed load still triggers the first-time login through
                // firstSplash.
                mHasLoaded = true;
                Log.e(TAG, "load splash TTSpashAd ad error : " + adError.code + ", " + adError.message);
                hideSpashAd();

            }
            @Override
            public void onSplashAdLoadSuccess() {
                // The field can be null here if destroySplash ran before this callback arrived,
                // and then nothing is shown.
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load TTSpashAd infos: " + mTTSplashAd.getAdLoadInfoList());
                    // The ad is shown as soon as it loads, without waiting for showSpashAd.
                    mTTSplashAd.showAd(mSplashContainer);

                    // network platform id 6 marks a Baidu splash ad
                    isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;

                    Logger.e(TAG, "adNetworkPlatformId: "+mTTSplashAd.getAdNetworkPlatformId()+"   adNetworkRitId："+
                            mTTSplashAd.getAdNetworkRitId()+"   preEcpm: "+mTTSplashAd.getPreEcpm() );

                    if(mTTSplashAd != null){
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                    }

                }
                Log.e(TAG, "TTSpashAd load splash ad success ");
            }

            @Override
            public void onAdLoadTimeout() {
                mHasLoaded = true;
                showToast("TTSpashAd 开屏广告加载超时");
                Log.i(TAG, "TTSpashAd 开屏广告加载超时.......");
                if (mTTSplashAd != null){
                    Log.d(TAG, "TTSpashAd ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                hideSpashAd();
            }
        });
    }

    /**
     * Only sets the flag and makes the container visible on the UI thread. It does not request or
     * show an ad.
     */
    public static void showSpashAd() {
        Log.i("9999999999","9999999999 TTSpashAd showSpashAd");
        mCanShowSplash = true;
        activity. runOnUiThread( new Runnable() {
            @Override
            public void run() {
                mSplashContainer.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * The work is posted to the UI thread, so any thread may call this. firstSplash also runs
     * there.
     */
    public static void hideSpashAd() {
        activity. runOnUiThread( new Runnable() {
            @Override
            public void run() {
                mSplashContainer.setVisibility(View.GONE);
                firstSplash();

            }
        });

    }



    // Starts the login once, after the first splash is hidden
    public static void  firstSplash(){
        Log.e(TAG, "load splash TTSpashAd firstSplash "+isFirst);
        if(isFirst) {
            isFirst = false;
            AppActivity.mActivity. login();
        }
    }


    /**
     * Nulling the field makes a late load-success callback skip showing, and removing the view is
     * left to the activity.
     */
    public static void destroySplash(){
        System.out.println("TTSpashAd 开屏销毁");
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
            mTTSplashAd = null;
        }
        activity.removeSplashView();
    }



    /**
     * Prints to standard output rather than showing anything on screen.
     */
    private static void showToast(String msg) {
        System.out.println("TAG" + msg);
    }

}
