/*
 * Holds the environment flag and the constants chosen by it. These are string keys, which DataPipe
 * aliases to register remote config listeners, and integer event codes. Each constant picks one of
 * two values on IS_PROD when the class initialises, so the field values are fixed for the life of
 * the process.
 */
package com.norroro.memorybooster;

/**
 * AppConfig
 * 管理App程序的配置
 */
public class AppConfig {

    /**
     * This compares two equal literals, so it is always true, and every IS_PROD ? prod : test
     * choice below resolves to its first value.
     */
    public static final boolean IS_PROD = "prod".equals("prod");
    /**
     * Yields "prod", given IS_PROD above.
     */
    public static final String ENV_NAME = IS_PROD ? "prod" : "test";

    /**
     * Each key pairs a production value with a test value. DataPipe refers to these by field, and
     * several of its letter-named aliases point at differently lettered fields here.
     */
    public static final String APP_KEY_C = IS_PROD ? "5871d7de353f37d4e8061292"
            : "5861e425e4b003bda6f16a7c";

    public static final String APP_KEY_AD_SWITCH = IS_PROD ? "5809318db523384040b63d9b"
            : "5861e424e4b003bda6f16a73";

    public static final String APP_KEY_E = IS_PROD ? "5848d67052e409bd051eeb02"
            : "5861e425e4b003bda6f16a7a";

    public static final String APP_KEY_F = IS_PROD ? "58eca3d0e2d3a6fbd9b0da84"
            : "5861e425e4b003bda6f16a78";

    public static final String APP_KEY_G = IS_PROD ? "5876a6dc88c52844c2219d98"
            : "5861e425e4b003bda6f16a79";

    public static final String APP_KEY_OPEN_SETTINGS = IS_PROD ? "5810216f18bc3aaf1ce3b1c6"
            : "5861e424e4b003bda6f16a6b";

    public static final String APP_KEY_I = IS_PROD ? "5812c1c38371700a0be1dac5"
            : "5861e424e4b003bda6f16a70";

    /**
     * DataPipe registers AdConfigCallback under this key, so config pushed for it reaches
     * AdConfigManager.
     */
    public static final String APP_KEY_AD_CONFIG = IS_PROD ? "58aab462aad2addd61c78a54"
            : "5861e425e4b003bda6f16a7e";

    public static final String APP_KEY_K = IS_PROD ? "58199056b34f38af496633ac"
            : "5861e424e4b003bda6f16a6f";

    public static final String APP_KEY_L = IS_PROD ? "581827276f5a67e704889fc9"
            : "5861e425e4b003bda6f16a7d";

    public static final String APP_KEY_SPLASH_SWITCH = IS_PROD ? "58d2184fd7aa714b3ddeebed"
            : "5861e424e4b003bda6f16a74";

    public static final String APP_KEY_NOTIFY_SETTINGS = IS_PROD ? "5837f3e6899e8fe508a139a7"
            : "5861e424e4b003bda6f16a71";

    public static final String APP_KEY_DIALOG_SETTINGS = IS_PROD ? "588e91c7e78c3be2b0ff7970"
            : "5861e424e4b003bda6f16a72";

    public static final String APP_KEY_P = IS_PROD ? "58ee52af20072ba9cd42bfff"
            : "5861e425e4b003bda6f16a76";

    /**
     * DataPipeInitTask reads this key's stored value and passes it to
     * AdTestConfig.applyRemoteConfig through DataPipe.applyAdTestConfig.
     */
    public static final String APP_KEY_AD_TEST = IS_PROD ? "5834f15ebcfeb2313fd74c7a"
            : "5861e424e4b003bda6f16a6e";

    public static final String APP_KEY_SPLASH_CONFIG = IS_PROD ? "589bad24d92c383e285a18ba"
            : "5861e425e4b003bda6f16a77";

    /**
     * Its value is parsed by DataPipe.applyTriggerMaxShowNum into the daily trigger cap kept in
     * GlobalPrefs.
     */
    public static final String APP_KEY_TRIGGER_LIMIT = IS_PROD ? "58eed6255a43c0f8b2b8d717"
            : "5861e425e4b003bda6f16a7b";

    /**
     * Its value is parsed by DataPipe.applySwipeSwitches into the swipe switches and protect time.
     */
    public static final String APP_KEY_SWIPE_SWITCH = IS_PROD ? "58b17da3838e93c9be235e99"
            : "5861e425e4b003bda6f16a7f";

    /**
     * Event codes are plain ints chosen the same way. Neither the production nor the test numbers
     * run in letter order, so look each one up by name, not by position.
     */
    public static final int EVENT_CODE_U = IS_PROD ? 133487 : 21461;
    public static final int EVENT_CODE_V = IS_PROD ? 133496 : 21460;
    public static final int EVENT_CODE_W = IS_PROD ? 133512 : 21472;
    public static final int EVENT_CODE_X = IS_PROD ? 133495 : 21462;
    public static final int EVENT_CODE_Y = IS_PROD ? 133494 : 21463;
    public static final int EVENT_CODE_Z = IS_PROD ? 133493 : 21464;
    public static final int EVENT_CODE_A = IS_PROD ? 133492 : 21465;
    public static final int EVENT_CODE_B = IS_PROD ? 133489 : 21466;
    public static final int EVENT_CODE_C = IS_PROD ? 133488 : 21467;
    public static final int EVENT_CODE_D = IS_PROD ? 133491 : 21468;
    public static final int EVENT_CODE_E = IS_PROD ? 133490 : 21469;
    public static final int EVENT_CODE_F = IS_PROD ? 133498 : 21471;
    public static final int EVENT_CODE_G = IS_PROD ? 133497 : 21470;
    public static final int EVENT_CODE_H = IS_PROD ? 133511 : 21473;
    public static final int EVENT_CODE_I = IS_PROD ? 133519 : 21479;
    public static final int EVENT_CODE_J = IS_PROD ? 133517 : 21474;
    public static final int EVENT_CODE_K = IS_PROD ? 133518 : 21475;
    public static final int EVENT_CODE_L = IS_PROD ? 133516 : 21477;
    public static final int EVENT_CODE_M = IS_PROD ? 133515 : 21476;
    public static final int EVENT_CODE_N = IS_PROD ? 133520 : 21478;
    public static final int EVENT_CODE_O = IS_PROD ? 133522 : 21481;
    public static final int EVENT_CODE_P = IS_PROD ? 133524 : 21483;
    public static final int EVENT_CODE_Q = IS_PROD ? 133521 : 21480;
    public static final int EVENT_CODE_R = IS_PROD ? 133523 : 21482;
}
