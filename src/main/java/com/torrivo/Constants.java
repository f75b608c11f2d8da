/*
 * Compile-time settings for the ad and analytics code. The mediation app id, the banner slot ids,
 * the debug switch and the log tag are read by TTAdManagerHolder and the two banner classes; the
 * other fields are not read in the classes here.
 */
package com.torrivo;

public class Constants {

    public static final String PRODUCT_CODE = "YOUR_PRODUCT_CODE";
    public static final String RANGER_APPID = "YOUR_RANGER_APPID";//采集id
    public static final String RANGER_CHANNEL = "xiaozhuzhuangbanjian";
    public static final String TT_ID = "YOUR_TT_APP_ID";
    public static final String TT_GAME_NAME = "mmhykkgzj";
    public static final String TT_SPLASH_ID = "YOUR_TT_SPLASH_ID";
    public static final String TT_BANNER_ID = "YOUR_TT_BANNER_ID";
    public static final String TT_BIG_BANNER_ID = "";
    public static final String TT_INSERT_ID = "YOUR_TT_INSERT_ID";
    public static final String TT_REEARD_VIDEO_ID = "YOUR_TT_REWARD_VIDEO_ID";
    public static final String TT_FULL_VIDEO_ID = "YOUR_TT_FULL_VIDEO_ID";


    /**
     * Both banner classes copy this into their own TAG, so their log lines share this one tag.
     */
    public static final String TAG = TT_GAME_NAME;
    //t 测试，f 正式环境
    public static final Boolean DEBUG = false;
    /**
     * The only non-final field here, so code elsewhere can assign it at runtime; nothing here
     * writes it.
     */
    public static String DEVICE_ID="";
    //t 有ranger采集，f无ranger采集
    public static final Boolean IS_RANGER = true;

    public static final String ADJUST_TOKEN = "";

    //付费事件的linktoken
    public static final String TOKEN_BANNER_SHOW = "";
    public static final String TOKEN_BANNER_CLICK = "";
    public static final String TOKEN_INSERT_SHOW = "";
    public static final String TOKEN_INSERT_CLICK = "";
    public static final String TOKEN_INSERT_CLOSE = "";
    public static final String TOKEN_VIDEO_SHOW = "";
    public static final String TOKEN_VIDEO_CLOSE = "";
    public static final String TOKEN_VIDEO_CLICK = "";

    //非付费，无论何时调用的linktoken
    public static final String TOKEN_UNIVERSAL = "";

    public static final String DEFAULT_SPLASH = "";

    public static final String PRODUCT_KEY = "YOUR_PRODUCT_KEY";

}
