/*
 * Starts the game and serves calls from its script. onCreate sets mActivity and shows
 * activity_main first, since getId and the ad classes find views through them. It then stores the
 * device ID and starts Ranger, the ad SDK and the ad slots, loading the splash last.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.torrivo.Constants;
import com.torrivo.TTAdManagerHolder;
import com.torrivo.TTGameBigBannerAd;
import com.torrivo.TTSpashAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher activity. The ad classes find their containers through mActivity, so it is set and
 * its layout shown before they start.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity mActivity;
    /**
     * Never written in this class; FullScreenVideoAdTest expects it false after start and true
     * once a full-screen video has played.
     */
    public static boolean isAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getId("activity_main", "layout"));
        // Stored before the ads start: TTGameRewardVideo reads it once as its user ID.
        Constants.DEVICE_ID = TTAdManagerHolder.getAndroidId(this);
        AppLog.init(this, new InitConfig(Constants.RANGER_APPID, Constants.RANGER_CHANNEL));

        // The ad SDK has to be up before any load: AdsBeforeSdkTest shows that a splash or reward
        // load made earlier fails.
        TTAdManagerHolder.init(this);
        TTAdManagerHolder.initOpen(this);
        TTAdManagerHolder.initAd(this);
        TTGameBigBannerAd.init(this);
        TTSpashAd.loadSplashAd();
    }

    public static int getId(String name, String type) {
        return mActivity.getResources().getIdentifier(name, type, mActivity.getPackageName());
    }

    /**
     * params holds "key;value" pairs: the value of eventId names the event, the other pairs are its
     * properties. Params without an eventId send nothing. The token is not used.
     */
    public static void trackEvent(String token, String params) {
        // Items are read in pairs, so "eventId;ad_reward_play;ad_type;box" sends ad_reward_play
        // with {"ad_type":"box"}. An odd last item is dropped by the i + 1 bound, a later pair
        // replaces an earlier one with the same key, and "" splits to one empty item, so nothing
        // is sent.
        String[] pairs = params.split(";");
        String eventId = null;
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                if ("eventId".equals(pairs[i])) {
                    eventId = pairs[i + 1];
                } else {
                    properties.put(pairs[i], pairs[i + 1]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Constants.IS_RANGER && eventId != null) {
            AppLog.onEventV3(eventId, properties);
        }
    }

    /**
     * The game's script does the login.
     */
    public void login() {
        // evalString has to run on the GL thread where the script engine runs, so the call is
        // queued there and login returns before the script starts.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.plat.login()");
            }
        });
    }

    public void removeSplashView() {
        View splash = findViewById(getId("splash_container", "id"));
        if (splash != null) {
            ((ViewGroup) splash.getParent()).removeView(splash);
        }
    }
}
