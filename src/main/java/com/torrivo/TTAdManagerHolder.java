/*
 * Starts the ad mediation SDK and the separate ad types, each group at most once per process. init
 * builds a config with buildV2Config and hands it to GMMediationAdSdk.initialize; initOpen starts
 * the splash ad; initAd starts the reward video, banner, full-screen video and interaction ads.
 * Three static flags guard the three groups independently, so repeat calls do nothing. Nothing
 * here makes init run before the other two, and the flags are plain booleans with no
 * synchronization.
 */
package com.torrivo;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

public class TTAdManagerHolder {
    /**
     * Set by doInit once the SDK has been initialized; nothing here resets it.
     */
    private static boolean sInit;
    private static boolean sInitAd;
    private static boolean sInitOpenAd;

    public static void init(final Context context) {
        doInit(context);
    }

    public static void initOpen(final Context context) {
        if (!sInitOpenAd) {
            // The flag is set before the init call, so if TTSpashAd.init throws, later calls do
            // not retry it.
            sInitOpenAd = true;
            TTSpashAd.init(context);
        }
    }

    public static void initAd(final Context context) {
        if (!sInitAd) {
            // Set before the four init calls, so an exception in any of them leaves the rest of
            // the group unstarted for good.
            sInitAd = true;
            TTGameRewardVideo.init(context);
            // TTGameBannerAd.init ignores the context and takes its activity from
            // AppActivity.mActivity instead.
            TTGameBannerAd.init(context);
            TTGameFullScreenVideoAd.init(context);
            TTInteractionExpress.init(context);
        }
    }

    private static void doInit(Context context) {
        if (!sInit) {
            //GMAdConfig是MSDK的配置信息类，不能传空
            GMMediationAdSdk.initialize(context, buildV2Config(context));

            // Set only after initialize returns, so an initialize that throws leaves init free to
            // try again.
            sInit = true;
        }
    }

    /**
     * Builds a new config on each call. The segment fields are fixed literals rather than values
     * read from the user or the device; only the publisher device id comes from getAndroidId.
     */
    public static GMAdConfig buildV2Config(Context context) {
        //个性化定向设置
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        userInfoForSegment.setUserId("msdk-demo");
        userInfoForSegment.setGender("male");
        userInfoForSegment.setChannel("msdk-channel");
        userInfoForSegment.setSubChannel("msdk-sub-channel");
        userInfoForSegment.setAge(999);
        userInfoForSegment.setUserValueGroup("msdk-demo-user-value-group");
        Map<String, String> customInfos = new HashMap<>();
        customInfos.put("aaaa", "test111");
        customInfos.put("bbbb", "test222");
        userInfoForSegment.setCustomInfos(customInfos);


        // Debug mode follows Constants.DEBUG. The publisher id is the Android ID, which is null if
        // the lookup in getAndroidId failed.
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(Constants.TT_ID)
                .setAppName("小主装扮间")
                .setDebug(Constants.DEBUG)
                .setPublisherDid(getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)//个性化定向
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)//设置计费方式
                        .setTitleBarTheme(1) //设置落地页标题栏主题
                        .setAllowShowNotify(true)//是否允许sdk展示通知栏提示
                        .setAllowShowPageWhenScreenLock(true)// 是否在锁屏场景支持展示落地页
                        .setDirectDownloadNetworkType(4, 3)//允许直接下载的网络条件
                        .setIsUseTextureView(true)//使用TextureView控件播放视频
                        .setNeedClearTaskReset()//点击广告开启落地页，下载完成或者打开其他应用时，清空应用的activity栈
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // Only this privacy question is overridden; every other answer keeps the
                    // default from GMPrivacyConfig.
                    @Override
                    public boolean isCanUsePhoneState() {
                        //允许广告SDK读取手机状态
                        return true;
                    }
                })
                .build();
        return config;
    }


    /**
     * 获取Android唯一ID
     *
     * @param context
     * @return
     */
    public static String getAndroidId(final Context context) {
        // Starts as null, so a failed lookup returns null instead of throwing. Callers must accept
        // a null id.
        String android_id = null;
        try {
            android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // The exception is only printed, not rethrown.
            e.printStackTrace();
        }
        return android_id;
    }

}
